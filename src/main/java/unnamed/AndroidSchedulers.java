package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Android平台的调度器.
 */
public final class AndroidSchedulers {

    private AndroidSchedulers() {
        throw new AssertionError("No instances.");
    }

    /**
     * The holder class defers creating the main-thread scheduler until first use.
     */
    private static final class MainThreadHolder {
        static final Scheduler instance
            = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    /**
     * The default scheduler is routed through RxAndroidPlugins both when created and on every
     * mainThread call.
     */
    private static final Scheduler mainThreadScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call()  {
            return MainThreadHolder.instance;
        }
    });

    /**
     * A {@link Scheduler} which executes actions on {@code looper}.
     */
    public static Scheduler from(Looper looper) {
        return from(looper, false);
    }

    /**
     * 在UI主线程调度执行
     */
    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
    }

    /**
     * A {@link Scheduler} which executes actions on {@code looper}.
     *
     * @param async If true, the scheduler will use async messaging on API >= 16, provided that
     * below API 22 the method is actually available. The default is synchronous.
     */
    @SuppressLint("NewApi")
    // Guarded by version check.
    public static Scheduler from(Looper looper, boolean async) {
        Objects.requireNonNull(looper, "looper == null");

        // Below API 16 async messaging is never used.
        if (Build.VERSION.SDK_INT < 16) {
            async = false;
        } else if (async && Build.VERSION.SDK_INT < 22) {
            // Below API 22, confirm that setAsynchronous is available before relying on it.
            Message m = Message.obtain();
            // Below API 22 a probe call on a pooled message decides whether async can be used.
            try {
                m.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            // The probe message goes back to the pool whether or not the call succeeded.
            m.recycle();
        }
        return new HandlerScheduler(new Handler(looper), async);
    }

}
