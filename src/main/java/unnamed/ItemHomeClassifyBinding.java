/*
 * Binds item_home_classify's image and title to the HomeBean inside a HomeSeriesViewModel. Setting
 * the variable (0x2), invalidating (0x4) or a set on viewModel.entity (0x1) marks the binding
 * dirty and requests a rebind. The pass re-registers the observer on the current entity field and
 * then redraws both views from the bean.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.bean.HomeBean;

/**
 * item_home_classify: image and title of a HomeSeriesViewModel.
 * Dirty bits: 0x1 a change to viewModel.entity, 0x2 a replaced view model, 0x4 a full invalidation.
 */
public class ItemHomeClassifyBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    @Nullable
    protected HomeSeriesViewModel mViewModel;
    /**
     * Every bit is set until the constructor's invalidateAll stores 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root, image and title into slots 0, 1 and 2 by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, local id 0, for viewModel.entity.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass can read all three views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((HomeSeriesViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeSeriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps any pending bits. For example, 0x1 from a field change plus this 0x2 gives
            // 0x3, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; views change when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewModel.entity; only its fieldId 0 marks it dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // True tells the base class a rebind is needed; other local ids or field ids return
            // false and cause none.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets hasPendingBindings report false once the flags have been
            // taken.
            mDirtyFlags = 0;
        }
        HomeSeriesViewModel viewModel = mViewModel;
        ObservableField<HomeBean> viewModelEntity = null;
        HomeBean entity = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Re-registering on each pass drops the old view model's field when a new one is set;
            // null leaves slot 0 without a listener.
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                entity = viewModelEntity.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without an entity the image receives 0 and the title null, so stale content is
            // cleared.
            ImageBindingAdapter.setImgResId(this.imageView, entity != null ? entity.getDrawable() : 0);
            TextViewBindingAdapter.setText(this.titleView, entity != null ? entity.getTitle() : null);
        }
    }
}
