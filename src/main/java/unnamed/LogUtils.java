/*
 * Static debug and error logging to Logcat under one fixed tag; both calls do nothing while the
 * package-visible enabled flag is false.
 */
package unnamed;

import android.util.Log;

/**
 * Logcat output, switched on or off by AppInitializer.init.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";
    /**
     * Defaults to true, so output appears until code in this package clears it.
     */
    static boolean enabled = true;

    private LogUtils() {
    }

    public static void d(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }
}
