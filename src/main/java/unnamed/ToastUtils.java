/*
 * Shows short or long toasts built from the shared application context, so callers need no Context
 * of their own.
 */
package unnamed;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
