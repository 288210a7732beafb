/*
 * Declares a six-argument function returning one result; apply may throw any Exception.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Function6<T1, T2, T3, T4, T5, T6, R> {

    R apply(@NonNull final T1 t1, @NonNull final T2 t2, @NonNull final T3 t3, @NonNull final T4 t4, @NonNull final T5 t5, @NonNull final T6 t6) throws Exception;
}
