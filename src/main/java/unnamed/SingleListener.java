package unnamed;

import io.reactivex.disposables.Disposable;
/**
 * Callbacks for a Single. onSubscribe hands over the Disposable used to cancel.
 */
public interface SingleListener<T> {
    /**
     * Called once the Single got an element.
     * @param value the value emitted by the Single
     */
    void onSuccess(T value);

    /**
     * Called once if the Single encountered an error.
     * @param error the exception
     */
    void onError(Throwable error);

    void onComplete();

    void onSubscribe(Disposable d);
}
