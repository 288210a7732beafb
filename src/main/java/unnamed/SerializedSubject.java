/*
 * Decorator over another BaseSubject: every method forwards to actual, and the four Observer
 * callbacks are synchronized on this wrapper, so producers on different threads take turns calling
 * them.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Wraps a BaseSubject so that its onSubscribe/onNext/onError/onComplete never run concurrently.
 */
final class SerializedSubject<T> extends BaseSubject<T> {
    final BaseSubject<T> actual;

    SerializedSubject(BaseSubject<T> actual) {
        this.actual = actual;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Subscriptions go straight to the wrapped subject, so observers receive whatever actual
        // emits.
        actual.subscribe(observer);
    }

    @Override
    public synchronized void onSubscribe(Disposable disposable) {
        actual.onSubscribe(disposable);
    }

    @Override
    public synchronized void onNext(T value) {
        actual.onNext(value);
    }

    @Override
    public synchronized void onError(Throwable error) {
        actual.onError(error);
    }

    @Override
    public synchronized void onComplete() {
        actual.onComplete();
    }

    @Override
    public boolean hasObservers() {
        // The query methods are not synchronized; they read the wrapped subject's state directly.
        return actual.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return actual.hasThrowable();
    }

    @Override
    public Throwable getThrowable() {
        return actual.getThrowable();
    }

    @Override
    public boolean hasComplete() {
        return actual.hasComplete();
    }
}
