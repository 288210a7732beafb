/*
 * Binds item_product to a ProductItemViewModel. Three events each set a dirty bit and request a
 * rebind: a set on viewModel.entity (0x1), a new view model (0x2) or a full invalidation (0x4). In
 * a pass, the cover, title and price are read from the current GoodsModel under mask 0x7. The
 * cover path goes through ImageUrlUtils before Glide loads it. The itemClick command is read and
 * attached to the root only under mask 0x6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.dorvimex.xh.model.GoodsModel;

/**
 * Binding of item_product: one product row with its cover (loaded with Glide), title and price; a
 * tap runs the item's click command. Dirty bits: 0x1 entity, 0x2 view model set, 0x4 full
 * invalidation.
 */
public class ItemProductBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView coverView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView priceView;
    @Nullable
    protected ProductItemViewModel mViewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll stores 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views fill slots 0 to 3: root, cover, title, price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, for viewModel.entity.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverView = (ImageView) bindings[1];
        this.coverView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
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
        // True only for BR.viewModel; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORed into pending flags. For example, 0x1 plus this bit gives 0x3, and one pass
            // refreshes both the texts and the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is always the entity field registered in executeBindings, so the cast
                // matches what was registered.
                return onChangeViewModelEntity((ObservableField<GoodsModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<GoodsModel> viewModelEntity, int fieldId) {
        // Only a whole-field notification marks 0x1; any other fieldId returns false and triggers
        // no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock so changes made during the pass schedule a later pass
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        ObservableField<GoodsModel> viewModelEntity = null;
        GoodsModel entity = null;
        String cover = null;
        String title = null;
        String price = null;
        BindingCommand viewModelItemClick = null;
        ProductItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registering each pass moves the observer to the current view model's entity
                // field, and null stops observing.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    entity = viewModelEntity.get();
                }
                // With no entity, cover, title and price stay null, and the views below are set
                // from those nulls.
                if (entity != null) {
                    cover = entity.getCover();
                    title = entity.getTitle();
                    price = entity.getPrice();
                }
        }
        // A change to the entity alone (0x1) fails this test, so the click command is not re-read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null or empty cover reaches Glide as is, and an absolute http(s) cover is used
            // unchanged. For example, "p.png" becomes the base URL followed by "files/p.png".
            Glide.with(this.coverView).load(ImageUrlUtils.getProductImgUrl(cover)).into(this.coverView);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The third argument is passed as false; a null view model hands over a null command.
            BindingAdapters.onClickCommand(this.rootLayout, viewModelItemClick, false);
        }
    }
}
