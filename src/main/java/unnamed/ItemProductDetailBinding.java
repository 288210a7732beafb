/*
 * Loads one product detail image: the address in a DetailImageViewModel's observable imgUrl field
 * goes through ImageUrlUtils.getProductImgUrl and Glide puts the result into the layout's only
 * ImageView. Each change source only sets a bit in mDirtyFlags and asks for a rebind: setViewModel
 * for a new view model, onFieldChange for an update inside imgUrl, and invalidateAll for
 * everything. executeBindings later takes and clears those bits under the object lock, re-reads
 * the field, moves the change listener onto it and reloads the image. The lock on this guards only
 * mDirtyFlags, so changes may arrive from any thread.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

/**
 * Binding of item_product_detail: one detail image, loaded with Glide. Dirty bits: 0x1 imgUrl,
 * 0x2 view model set, 0x4 full invalidation.
 */
public class ItemProductDetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ImageView imageView;
    @Nullable
    protected DetailImageViewModel mViewModel;
    /**
     * Starts as all ones, but the constructor's invalidateAll narrows it to 0x4, which still makes
     * the first executeBindings bind everything.
     */
    private long mDirtyFlags = -1L;

    public ItemProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views mapBindings collects from the layout; index 0 of the
        // returned array is the ImageView the private constructor picks up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 1 counts the observable fields the binding listens to, matching the single local id
        // 0 that onFieldChange handles.
        super(bindingComponent, root, 1);
        this.imageView = (ImageView) bindings[0];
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
            // True from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout declares no such
        // variable; a value of another type under BR.viewModel fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DetailImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DetailImageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding itself that viewModel changed, apart from the rebind
        // scheduled on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImgUrl(ObservableField<String> viewModelImgUrl, int fieldId) {
        // ObservableField.set reports BR._all, so that is the case that sets bit 0x1; any other id
        // returns false and changes nothing.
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
            // Copying and zeroing inside the lock means a change arriving while the view is being
            // set raises a fresh bit and asks for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelImgUrl = null;
        String imgUrl = null;
        DetailImageViewModel viewModel = mViewModel;

        // Any of the three bits leads here; for example an imgUrl update alone gives 0x1, and 0x1
        // & 0x7 = 1, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                // Registering even when viewModelImgUrl is null drops the listener on the previous
                // view model's field, so that field can no longer mark this binding dirty.
                updateRegistration(0, viewModelImgUrl);
                if (viewModelImgUrl != null) {
                    imgUrl = viewModelImgUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or an empty field, imgUrl stays null and is still passed through
            // ImageUrlUtils.getProductImgUrl before Glide loads the result into the same view.
            Glide.with(this.imageView).load(ImageUrlUtils.getProductImgUrl(imgUrl)).into(this.imageView);
        }
    }
}
