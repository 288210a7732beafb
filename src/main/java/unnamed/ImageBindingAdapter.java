/*
 * Shows a drawable resource id in an ImageView; the bindings here pass 0 when they have no entity
 * to show.
 */
package unnamed;

import android.widget.ImageView;

public class ImageBindingAdapter {
    public static void setImgResId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
