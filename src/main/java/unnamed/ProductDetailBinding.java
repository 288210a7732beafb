/*
 * Data binding for a product detail screen backed by a ProductDetailViewModel. It shows price,
 * title and sold count, wires the back button to finishCommand, and fills two RecyclerViews from
 * observable lists. Four view-model fields are observed under local ids 0 to 3, each with its own
 * dirty bit. executeBindings therefore refreshes only the views tied to the fields that changed,
 * plus everything on a new view model or full rebind.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.stx.xhb.androidx.XBanner;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.model.GoodsModel;
import com.dorvimex.xh.ui.product.productdetail.ProductDetailViewModel;

public class ProductDetailBinding extends BaseProductDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without expressions are found by id: mapBindings puts the detail view at index 7
        // and the back_arrow view at index 8, which the constructor passes to the base class as
        // the XBanner and the ShadowLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail, 7);
        sViewsWithIds.put(R.id.back_arrow, 8);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView soldView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RecyclerView optionalRecycler;
    @NonNull
    private final RecyclerView detailRecycler;
    /**
     * Pending-change bits: 0x1 price, 0x2 detailItems, 0x4 goods, 0x8 optionalItems, 0x10 a new
     * view model and 0x20 a full rebind. The initial -1 is replaced by 0x20 in the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, local ids 0 to 3, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[6]
            , (ShadowLayout) bindings[8]
            , (XBanner) bindings[7]
            );
        this.backButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        // Tags are cleared on each bound view after lookup; setRootTag then tags the root with
        // this binding.
        this.frameLayout.setTag(null);
        this.priceView = (TextView) bindings[1];
        this.priceView.setTag(null);
        this.soldView = (TextView) bindings[2];
        this.soldView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.optionalRecycler = (RecyclerView) bindings[4];
        this.optionalRecycler.setTag(null);
        this.detailRecycler = (RecyclerView) bindings[5];
        this.detailRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings, so it refreshes all views, and it
                // is the only bit that installs the layout managers.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask except the layout-manager one, so a new view model
            // re-reads all its fields but keeps the existing layout managers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets its own bit: 0 price 0x1, 1 detailItems 0x2, 2 goods 0x4, 3
        // optionalItems 0x8. A change to one field therefore rebinds only the views that depend on
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailItems((ObservableList<DetailImageViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsDetail((ObservableField<GoodsModel>) object, fieldId);
            case 3 :
                return onChangeViewModelOptionalItems((ObservableList<OptionalItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true asks the framework for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailItems(ObservableList<DetailImageViewModel> ViewModelDetailItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsDetail(ObservableField<GoodsModel> ViewModelGoodsDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionalItems(ObservableList<OptionalItemViewModel> ViewModelOptionalItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; changes arriving during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGoodsDetailJavaLangObjectNullTitle = null;
        GoodsModel viewModelGoodsDetailJavaLangObjectNull = null;
        ItemBinding viewModelOptionalItemBinding = null;
        String viewModelPriceJavaLangObjectNullToString = null;
        String viewModelGoodsDetailJavaLangObjectNullQuantity = null;
        java.lang.String soldText = null;
        ItemBinding viewModelDetailItemBinding = null;
        BindingCommand viewModelFinishCommand = null;
        ObservableList<DetailImageViewModel> viewModelDetailItems = null;
        ObservableField<String> viewModelPrice = null;
        ObservableField<GoodsModel> viewModelGoodsDetail = null;
        ObservableList<OptionalItemViewModel> viewModelOptionalItems = null;
        ProductDetailViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so values are read for any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {


                // finishCommand depends only on the view model, so only bits 0x10 and 0x20 re-read
                // it.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
                }


                // detailItems and its item binding feed detailRecycler.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailItemBinding
                        viewModelDetailItemBinding = viewModel.detailItemBinding;
                        // read viewModel.detailItems
                        viewModelDetailItems = viewModel.detailItems;
                    }
                    // Slot 1 is pointed at the current list, or at nothing when there is no view
                    // model, so only that list's changes set bit 0x2.
                    updateRegistration(1, viewModelDetailItems);
                }


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    // Slot 0 follows the current price field; the text is then read from it.
                    updateRegistration(0, viewModelPrice);



                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceJavaLangObjectNullToString = viewModelPrice.get();
                    }
                }


                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionalItemBinding
                        viewModelOptionalItemBinding = viewModel.optionalItemBinding;
                        // read viewModel.optionalItems
                        viewModelOptionalItems = viewModel.optionalItems;
                    }
                    updateRegistration(3, viewModelOptionalItems);
                }


                // Any change to goods, the view model or a full rebind recomputes title and sold
                // text together.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goods
                        viewModelGoodsDetail = viewModel.goods;
                    }
                    updateRegistration(2, viewModelGoodsDetail);



                    if (viewModelGoodsDetail != null) {
                        // read viewModel.goods.get()
                        viewModelGoodsDetailJavaLangObjectNull = viewModelGoodsDetail.get();
                    }
                    // Title and quantity stay null when either the goods field or its GoodsModel
                    // is null.
                    if (viewModelGoodsDetailJavaLangObjectNull != null) {
                        // read viewModel.goods.get().title
                        viewModelGoodsDetailJavaLangObjectNullTitle = viewModelGoodsDetailJavaLangObjectNull.getTitle();
                        // read viewModel.goods.get().quantity
                        viewModelGoodsDetailJavaLangObjectNullQuantity = viewModelGoodsDetailJavaLangObjectNull.getQuantity();
                    }


                    // read ("已售") + (viewModel.goods.get().quantity)
                    soldText = ("已售") + (viewModelGoodsDetailJavaLangObjectNullQuantity);


                    // read ((("已售") + (viewModel.goods.get().quantity))) + ("万件")
                    soldText = (soldText) + ("万件");
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null command is passed on when there is no view model.
            BindingAdapters.onClickCommand(this.backButton, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The price string is shown exactly as stored in the field, or null without a view
            // model.
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceJavaLangObjectNullToString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // soldText is "已售" + quantity + "万件"; quantity 12 gives 已售12万件, and a null quantity is
            // concatenated as the text null, giving 已售null万件.
            TextViewBindingAdapter.setText(this.soldView, soldText);
            TextViewBindingAdapter.setText(this.titleView, viewModelGoodsDetailJavaLangObjectNullTitle);
        }
        // Layout managers are set only on a full rebind (0x20): once after construction and after
        // each invalidateAll, not on a new view model.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerBindingAdapter.setLayoutManager(this.optionalRecycler, LayoutManagers.linear());
            RecyclerBindingAdapter.setLayoutManager(this.detailRecycler, LayoutManagers.linear());
        }
        // optionalItems and its item binding feed optionalRecycler.
        if ((dirtyFlags & 0x38L) != 0) {

            // The optional adapter is set again when its list signals a change (0x8), on a new
            // view model or on a full rebind; the trailing nulls leave the remaining adapter
            // options unset.
            BindingRecyclerViewAdapters.setAdapter(this.optionalRecycler, viewModelOptionalItemBinding, viewModelOptionalItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Same rule for the detail list, driven by bit 0x2.
            BindingRecyclerViewAdapters.setAdapter(this.detailRecycler, viewModelDetailItemBinding, viewModelDetailItems, null, null, null, null);
        }
    }
}
