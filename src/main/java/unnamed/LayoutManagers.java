/*
 * Creates RecyclerView layout managers through factories: each factory captures its arguments and
 * builds a new manager every time create is called, taking the context from the RecyclerView
 * passed in. A fresh instance per call matters because one LayoutManager cannot be attached to two
 * RecyclerViews at once.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager factories for RecyclerBindingAdapter.setLayoutManager.
 */
public class LayoutManagers {
    /**
     * Protected, so only this package and subclasses can create an instance; everything else uses
     * the static factories.
     */
    protected LayoutManagers() {
    }

    /** A vertical LinearLayoutManager. */
    public static LayoutManagerFactory linear() {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // This constructor gives a vertical, non-reversed layout.
                return new LinearLayoutManager(recyclerView.getContext());
            }
        };
    }

    public static LayoutManagerFactory linear(final int orientation, final boolean reverseLayout) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // orientation and reverseLayout are captured once and passed unchanged to each new
                // LinearLayoutManager.
                return new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
            }
        };
    }

    public static LayoutManagerFactory grid(final int spanCount) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                // Every grid built by this factory uses the same captured spanCount.
                return new GridLayoutManager(recyclerView.getContext(), spanCount);
            }
        };
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
