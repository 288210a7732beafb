/*
 * Reads the installed app's versionCode from the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    /** The installed versionCode, or 0 if the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package yields 0 instead of an exception; the stack trace is only printed.
            return 0;
        }
    }
}
