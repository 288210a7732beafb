/*
 * A shared Maybe that completes at once without emitting a value.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyMaybe extends Maybe<Object> implements ScalarCallable<Object> {

    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        // A null from a ScalarCallable is read by RxJava's operator fusion as an empty source,
        // which matches subscribeActual.
        return null;
    }
}
