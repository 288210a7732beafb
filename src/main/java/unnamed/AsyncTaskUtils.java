/*
 * Runs a SimpleAsyncTask in two stages: the work runs on a fresh background thread, and its result
 * is then delivered on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AsyncTaskUtils {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AsyncTaskUtils() {
    }

    /** Runs task.doInIOThread on a new background thread, then task.doInUIThread on the main thread. */
    public static <T, R> void executeAsyncTask(final SimpleAsyncTask<T, R> task) {
        // Each call starts its own thread, with no pool or queue, so several calls run in
        // parallel.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final R result = task.doInIOThread(task.getParam());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        task.doInUIThread(result);
                    }
                });
            }
        }).start();
    }
}
