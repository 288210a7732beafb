/*
 * Binds the explain screen's RecyclerView to an item list and item layout taken from
 * ExplainViewModel. The overlay and the video view come from ids only and no expression touches
 * them. Setting the model or invalidating sets a dirty bit and schedules a rebind. executeBindings
 * then takes a snapshot of the bits, clears them under the lock, and updates only the parts those
 * bits cover. A full invalidation also installs a linear layout manager.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.ui.main.explain.ExplainItemViewModel;
import com.dorvimex.xh.ui.main.explain.ExplainViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * fragment_explain: binds ExplainViewModel's items; the overlay and its video are looked up by id.
 * Dirty bits: 0x1 a replaced view model, 0x2 a full invalidation.
 */
public class FragmentExplainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids that have no binding expression to fixed slots, so mapBindings still finds the
        // overlay at index 2 and the video at index 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.videoView, 3);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final VideoView videoView;
    @Nullable
    protected ExplainViewModel mViewModel;
    /**
     * Overwritten to 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentExplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, list 1, overlay 2, video 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because items is read as a plain reference and a change to the
        // field itself is never seen.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.overlay = (FrameLayout) bindings[2];
        this.videoView = (VideoView) bindings[3];
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller the variable is not bound here.
        if (BR.viewModel == variableId) {
            setViewModel((ExplainViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ExplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs into the bits rather than replacing them, so a pending full invalidation (0x2)
            // survives and the result is 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change made during binding sets fresh bits and
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ExplainViewModel viewModel = mViewModel;
        ItemBinding<ExplainItemViewModel> viewModelItemBinding = null;
        ObservableList<ExplainItemViewModel> viewModelItems = null;
        // With a null model both locals stay null, and the adapter is given nulls.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelItemBinding = viewModel.itemBinding;
            viewModelItems = viewModel.items;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only on 0x2: after setViewModel alone (bits 0x1) the existing layout manager is
            // kept.
            RecyclerBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Bits 0x1, 0x2 or 0x3 all reach this line, so the adapter is re-set for a new model
            // as well as on the first bind.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
