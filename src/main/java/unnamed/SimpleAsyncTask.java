/*
 * Abstract two-step job that stores one parameter for its runner to read through getParam;
 * subclasses supply the background computation and the main-thread consumer of its result.
 */
package unnamed;

/**
 * A task run by AsyncTaskUtils: doInIOThread(param) on a background thread, then doInUIThread
 * with its result on the main thread.
 */
public abstract class SimpleAsyncTask<T, R> {
    private final T param;

    public SimpleAsyncTask(T param) {
        this.param = param;
    }

    public T getParam() {
        return param;
    }

    public abstract R doInIOThread(T t);

    public abstract void doInUIThread(R r);
}
