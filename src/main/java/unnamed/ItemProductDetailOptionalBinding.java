/*
 * Shows the price and content of one optional product entry, taken from the GoodsOptionalBean held
 * in an OptionalItemViewModel's observable entity field. setViewModel, invalidateAll and a change
 * reported by that field each only set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the object lock, re-reads the field, moves the change listener
 * onto the current field and writes both texts. Because the single observed field is re-registered
 * on every pass, swapping the view model also swaps which field can trigger later rebinds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.xh.bean.GoodsOptionalBean;

/**
 * Binding of item_product_detail_optional: one optional row with its price and content.
 * Dirty bits: 0x1 entity, 0x2 view model set, 0x4 full invalidation.
 */
public class ItemProductDetailOptionalBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView contentView;
    @Nullable
    protected OptionalItemViewModel mViewModel;
    /**
     * All ones at first; the constructor's invalidateAll sets it to 0x4 so the first pass still
     * binds every view.
     */
    private long mDirtyFlags = -1L;

    public ItemProductDetailOptionalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root LinearLayout, 1 the price text and 2
        // the content text, the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProductDetailOptionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, the entity field under local id 0.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (TextView) bindings[1];
        this.priceView.setTag(null);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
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
            // Stays true from any change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout; a wrong type under BR.viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OptionalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OptionalItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding that viewModel changed; the rebind itself is scheduled
        // separately just after.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<GoodsOptionalBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<GoodsOptionalBean> viewModelEntity, int fieldId) {
        // ObservableField.set reports BR._all, so a new bean sets bit 0x1; any other id is ignored
        // and returns false.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock keeps a change made during binding,
            // since it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<GoodsOptionalBean> viewModelEntity = null;
        GoodsOptionalBean entity = null;
        String price = null;
        String content = null;
        OptionalItemViewModel viewModel = mViewModel;

        // Any dirty bit re-reads everything; for example a new view model on a clean binding gives
        // 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Also called with null, which removes the listener from the previous view model's
                // field so it no longer marks this binding dirty.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    entity = viewModelEntity.get();
                }
                // A missing view model, field or bean leaves both price and content null, so the
                // two TextViews are always bound to values from the same bean or both to null.
                if (entity != null) {
                    price = entity.getPrice();
                    content = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts are written in the same pass, since they share the 0x7 test.
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.contentView, content);
        }
    }
}
