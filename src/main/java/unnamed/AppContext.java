/*
 * Stores one application context, set by init and returned by getContext, which throws if init
 * never ran.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for code that has none at hand.
 */
public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private AppContext() {
    }

    public static void init(Context context) {
        // The application context is kept even when an activity is passed in, so the static field
        // holds no activity.
        AppContext.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }
}
