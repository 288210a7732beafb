/*
 * Shows a non-cancelable loading dialog with an animated image and closes it after a time limit.
 * showLoading first calls cancel() to drop an earlier dialog and timer, then builds the dialog and
 * starts a LoadingTimer. The LoadingTimer runs on its own thread, polls every 10 ms and cancels
 * the dialog once its duration has passed. The dialog and timer fields are read by both the
 * caller's thread and the timer thread.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import me.saih.mvvm.R;

public class LoadingDialog {

    /**
     * Polls elapsed time against a duration in milliseconds and cancels the outer dialog when it
     * is exceeded.
     */
    class LoadingTimer implements Runnable {

        private long startTime = 0; // 运行时间
        private Thread thread = null;
        public volatile boolean running = false; // 是否运行

        private int duration;

        LoadingTimer(int duration) {
            this.duration = duration;
        }

        @Override
        public void run() {
            // The loop ends only when stop() clears running. The field is volatile, so a stop()
            // from another thread is seen here.
            while (running) {
                if (System.currentTimeMillis() - startTime > duration) {
                    // stop() ends the loop after this pass, and the timer field is cleared so a
                    // later cancel() will not stop this timer again.
                    if (running) {
                        stop();
                        timer = null;
                    }
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }

                try {
                    Thread.sleep(10);
                } catch (Exception ex) {
                }
            }
        }

        public void start() {
            thread = new Thread(this);
            running = true;
            startTime = System.currentTimeMillis();
            thread.start();
        }

        public void stop() {
            running = false;
            thread = null;
            startTime = 0;
        }

    }

    AlertDialog dialog;
    LoadingTimer timer;

    public void cancel() {
        if (null != dialog) {
            dialog.cancel();
        }
        if (null != timer && timer.running) {
            timer.stop();
            timer = null;
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    /**
     * Each call cancels the previous dialog and timer, then builds a new dialog and timer. The
     * timer cancels the dialog after timerDuration ms, and the user cannot dismiss it.
     */
    public void showLoading(Activity context, int timerDuration) {
        // The old timer thread reads the shared dialog field. If it were not stopped first, it
        // would cancel the new dialog when its own time ran out.
        cancel();
        dialog = new AlertDialog.Builder(context, R.style.loading_dialog).create();
        dialog.show();

        timer = new LoadingTimer(timerDuration);
        if (!timer.running) {
            timer.start();
        }

        Window window = dialog.getWindow();
        window.setContentView(R.layout.loadingdialog); // 设置窗口内容
        ImageView imgView = window.findViewById(R.id.imgView);
        Glide.with(context).load(R.drawable.loading_common).into(imgView);
        dialog.setCancelable(false);
    }
}
