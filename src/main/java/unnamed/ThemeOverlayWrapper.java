/*
 * Picks the Context a view should use when its attributes or default style name a
 * materialThemeOverlay. wrap reads that overlay id first. If it is set and the context is not
 * already a ContextThemeWrapper with that same theme, wrap builds a new wrapper. It then layers
 * any android:theme or app theme from the attributes on top. Otherwise the given context is
 * returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayWrapper {
    private static final int[] ANDROID_THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    private ThemeOverlayWrapper() {}

    @SuppressWarnings("ResourceType")
    private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, ANDROID_THEME_ATTRS);
        int themeOverlayId = attributes.getResourceId(0, 0);
        int appThemeOverlayId = attributes.getResourceId(1, 0);
        attributes.recycle();

        // getResourceId yields 0 for an unset attribute. So android:theme wins, and the app theme
        // is used only when android:theme is absent.
        return themeOverlayId == 0 ? appThemeOverlayId : themeOverlayId;
    }

    private static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    private static int obtainMaterialThemeOverlayId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayId = attributes.getResourceId(0, 0);
        attributes.recycle();

        return themeOverlayId;
    }

    public static Context wrap(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
        // Prevents stacking the same overlay twice when the context already carries it.
        boolean isAlreadyThemeOverlayInflated =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId != 0 && !isAlreadyThemeOverlayInflated) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);
            // the android:theme overlay is read from the original context, not the wrapper
            int androidThemeOverlayId = obtainAndroidThemeOverlayId(context, attrs);
            if (androidThemeOverlayId != 0) {
                // force=true lets the android:theme values override those of the material overlay
                // in the wrapper's theme.
                contextThemeWrapper.getTheme().applyStyle(androidThemeOverlayId, true);
            }
            return contextThemeWrapper;
        }

        return context;
    }
}
