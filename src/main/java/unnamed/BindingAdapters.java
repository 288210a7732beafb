package unnamed;

import android.view.View;

/**
 * Click binding: runs the command on each click; with isThrottleFirst, clicks within a second of
 * the last accepted one are ignored.
 */
public class BindingAdapters {
    public static final int CLICK_INTERVAL = 1000;

    /**
     * lastClick lives in each listener, so the throttle applies per view.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // With throttling, take clicks at 0, 600 and 1000 ms: the first runs, the second
                // is dropped without moving lastClick, and the third runs because 1000 - 0 is not
                // below 1000.
                if (isThrottleFirst && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
