/*
 * Converts between dp and pixels using the display density of the given context.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dp2px(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    public static int px2dp(Context context, float pxVal) {
        // Adding 0.5 before the cast rounds to nearest: at density 3, 100 px gives 33.33 + 0.5, so
        // 33.
        return (int) (pxVal / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
