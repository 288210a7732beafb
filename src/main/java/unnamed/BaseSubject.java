/*
 * Abstract base for subjects: each acts both as an Observable that subscribers attach to and as an
 * Observer fed signals, and reports whether it has subscribers or has ended with an error or
 * completion.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseSubject<T> extends Observable<T> implements Observer<T> {
    public final BaseSubject<T> toSerialized() {
        // Returns itself when already a SerializedSubject, so repeated calls never stack wrappers.
        return this instanceof SerializedSubject ? this : new SerializedSubject<>(this);
    }

    public abstract boolean hasObservers();

    public abstract boolean hasThrowable();

    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable error);

    @Override
    public abstract void onNext(T value);

    @Override
    public abstract void onSubscribe(Disposable disposable);

}
