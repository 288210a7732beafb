/*
 * Shows the title from a SenseItemViewModel's observable entity and hands the view model's
 * clickCommand to BindingAdapters.onClickCommand for the whole row. setViewModel, invalidateAll
 * and a change reported by the entity field each only set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the object lock, then re-reads the
 * entity on any bit but re-applies the click command only on the view model and invalidation bits.
 * The listener on the entity field is moved on every pass, so only the current view model's field
 * can mark the binding dirty.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.bean.SenseBean;

/**
 * item_sense: the title of a SenseItemViewModel's article; a tap runs its clickCommand.
 * Dirty bits: 0x1 a change to viewModel.entity, 0x2 a replaced view model, 0x4 a full invalidation.
 */
public class ItemSenseBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @Nullable
    protected SenseItemViewModel mViewModel;
    /**
     * Begins as all ones; the constructor's invalidateAll sets it to 0x4, so the first pass binds
     * both title and click command.
     */
    private long mDirtyFlags = -1L;

    public ItemSenseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout that takes the click,
        // index 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false so the caller knows this layout has no such variable; a wrong
        // type under BR.viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SenseItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SenseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding that viewModel changed, separate from the rebind
        // request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewModel.entity; only its fieldId 0 marks it dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps changes made during binding, since they set a new bit
            // and ask for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SenseItemViewModel viewModel = mViewModel;
        ObservableField<SenseBean> viewModelEntity = null;
        SenseBean entity = null;
        BindingCommand clickCommand = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Called with null as well, which takes the listener off the previous view model's
            // field.
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                entity = viewModelEntity.get();
            }
        }
        // The click command is re-read only when the view model is replaced or fully invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // For example an entity update alone gives 0x1, and 0x1 & 0x6 = 0, so the click
            // command set earlier stays in place while only the title is rewritten.
            if (viewModel != null) {
                clickCommand = viewModel.clickCommand;
            }
            // Receives null when there is no view model; the false argument is forwarded
            // unchanged.
            BindingAdapters.onClickCommand(this.rootLayout, clickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title becomes null when the view model, the field or the bean is missing.
            TextViewBindingAdapter.setText(this.titleView, entity != null ? entity.getTitle() : null);
        }
    }
}
