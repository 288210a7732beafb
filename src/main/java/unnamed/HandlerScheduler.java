/*
 * Wraps the Scheduler that AndroidSchedulers.from builds from a Handler's looper and forwards
 * direct scheduling and worker creation to it unchanged. Delays, ordering and cancellation through
 * the returned Disposable therefore behave exactly as in the wrapped scheduler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * A Scheduler that runs actions on the handler's looper: RxAndroid's own, which it keeps
 * package-private, reached through its public AndroidSchedulers.from.
 */
final class HandlerScheduler extends Scheduler {
    private final Scheduler scheduler;

    HandlerScheduler(Handler handler, boolean async) {
        // Only the handler's looper is used, and the async flag is passed straight through.
        scheduler = io.reactivex.android.schedulers.AndroidSchedulers.from(handler.getLooper(), async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
