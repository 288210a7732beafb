/*
 * An overlay for a ViewGroup host that adds and removes whole views by passing them to the
 * inherited overlayViewGroup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class ViewGroupOverlay extends ViewOverlayBase {

    ViewGroupOverlay(Context context, ViewGroup hostView, View requestingView) {
        super(context, hostView, requestingView);
    }

    public void add(View view) {
        overlayViewGroup.add(view);
    }

    public void remove(View view) {
        overlayViewGroup.remove(view);
    }
}
