/*
 * Binds the cooperate screen's RecyclerView to XhCooperateViewModel's item binding and items. Bit
 * 0x1 comes from setViewModel and bit 0x2 from invalidateAll, and both schedule a rebind.
 * executeBindings reads and resets the bits under the lock. It always re-sets the adapter, but
 * installs the linear layout manager only on a full invalidation, so replacing the model keeps the
 * current layout manager.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.xh.ui.xh.xhcooperate.XhCooperateViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * fragment_xh_cooperate: binds XhCooperateViewModel's items to the RecyclerView. Dirty bits: 0x1 a replaced view model, 0x2 a
 * full invalidation.
 */
public class FragmentXhCooperateBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bound only so its tag is cleared; no expression targets it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected XhCooperateViewModel mViewModel;
    /**
     * Overwritten to 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentXhCooperateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentXhCooperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the items field itself is read once per pass and never watched.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than merges the bits, which is enough because 0x2 alone passes
                // both checks in executeBindings.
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
        // Returns false for any other variable id.
        if (BR.viewModel == variableId) {
            setViewModel((XhCooperateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable XhCooperateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, 0x2 still pending plus this OR gives 0x3, so one pass installs the
            // layout manager and the new adapter together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is deferred, so calling this twice before a frame binds only the last model.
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
            // The local copy drives this pass, while fresh bits can collect for the next.
            mDirtyFlags = 0;
        }
        XhCooperateViewModel viewModel = mViewModel;
        ItemBinding<CooperateItemViewModel> viewModelItemBinding = null;
        ObservableList<CooperateItemViewModel> viewModelItems = null;
        // A null model leaves both locals null, and the adapter then gets nulls.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.itemBinding and viewModel.items
            viewModelItemBinding = viewModel.itemBinding;
            viewModelItems = viewModel.items;
        }
        // The layout manager is set once, on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reached for 0x1, 0x2 or 0x3, that is, for a new model or the first bind.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
