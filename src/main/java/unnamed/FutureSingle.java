/*
 * Adapts a Future into a Maybe. On subscription it hands the observer a disposable, then blocks
 * the subscribing thread on the future. It emits the value as success, a null result as
 * completion, or the failure as an error. Disposing before the result arrives only suppresses
 * delivery; the shown code never cancels the future.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle<T> extends Maybe<T> {
    final Future<? extends T> future;

    final long timeout;

    final TimeUnit unit;

    public FutureSingle(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    protected void subscribeActual(final MaybeObserver<? super T> observer) {
        Disposable d = io.reactivex.disposables.Disposables.empty();
        // The observer gets the disposable before the blocking wait, so it can cancel delivery.
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }

        T v;

        try {
            long timeout = this.timeout;
            // A timeout of zero or less waits without limit; otherwise get throws TimeoutException
            // after the given time, and that exception reaches the observer through onError.
            if (timeout <= 0L) {
                v = future.get();
            } else {
                v = future.get(timeout, unit);
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // An ExecutionException is unwrapped so the observer sees the task's own failure.
            Throwable cause = ex instanceof ExecutionException ? ex.getCause() : ex;
            Exceptions.throwIfFatal(cause);
            if (!d.isDisposed()) {
                observer.onError(cause);
            }
            return;
        }

        if (!d.isDisposed()) {
            // A future that yields null ends the Maybe empty instead of emitting a value.
            if (v == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(v);
            }
        }
    }
}
