/*
 * Binds item_home_product's single image to a HomeCardViewModel's imgResId, an ObservableField
 * holding a drawable id. Setting the variable (0x2), invalidating (0x4) or a new value in imgResId
 * (0x1) marks the binding dirty and requests a rebind. Each pass re-observes the current imgResId
 * field and shows its id, with null treated as 0.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * item_home_product: the banner card image of a HomeCardViewModel (imgResId holds its drawable
 * id).
 * Dirty bits: 0x1 a change to viewModel.imgResId, 0x2 a replaced view model, 0x4 a full invalidation.
 */
public class ItemHomeProductBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @Nullable
    protected HomeCardViewModel mViewModel;
    /**
     * -1 sets every bit until the constructor narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the FrameLayout root and the image, with no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, used for viewModel.imgResId.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((HomeCardViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that an imgResId change already pending is served by the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewModel.imgResId; only its fieldId 0 marks it dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Only a whole-field notification on slot 0 is taken, and true makes the base class
            // request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means changes that arrive mid-pass trigger a
            // new pass.
            mDirtyFlags = 0;
        }
        HomeCardViewModel viewModel = mViewModel;
        ObservableField<Integer> viewModelImgResId = null;
        Integer imgResId = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.imgResId
                viewModelImgResId = viewModel.imgResId;
            }
            // Called even when viewModelImgResId is null, so dropping or replacing the view model
            // also moves observation away from the old field.
            updateRegistration(0, viewModelImgResId);
            if (viewModelImgResId != null) {
                imgResId = viewModelImgResId.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null id into 0. For example, with no view model imgResId stays
            // null and the image gets resource 0.
            ImageBindingAdapter.setImgResId(this.imageView, safeUnbox(imgResId));
        }
    }
}
