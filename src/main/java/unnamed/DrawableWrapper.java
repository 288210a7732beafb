/*
 * Lets one drawable be set and read back through a shared interface.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableWrapper {
    void setWrappedDrawable(Drawable drawable);

    Drawable getWrappedDrawable();
}
