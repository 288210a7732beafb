/*
 * Gives a RecyclerView a layout manager built by a factory, which receives the RecyclerView itself
 * so it can build one for that view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingAdapter {
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
