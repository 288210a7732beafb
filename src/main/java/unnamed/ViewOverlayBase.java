/*
 * Captures the host ViewGroup's overlay once, at construction, so subclasses can add views that
 * draw above the host's own content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of ViewGroupOverlay: overlayViewGroup is the host's platform overlay, which draws the views
 * added to it over the host.
 */
class ViewOverlayBase {
    protected final android.view.ViewGroupOverlay overlayViewGroup;

    ViewOverlayBase(Context context, ViewGroup hostView, View requestingView) {
        overlayViewGroup = hostView.getOverlay();
    }
}
