/*
 * Applies start-up options; init only copies the log switch into LogUtils.enabled.
 */
package unnamed;

/**
 * Framework start-up switches set by the application.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    /** isShowLog: whether LogUtils writes to logcat. */
    public static void init(boolean isShowLog) {
        LogUtils.enabled = isShowLog;
    }
}
