/*
 * Holds the state the product-detail layout binds to: the product, the price text and two
 * observable row lists, together with the item layouts used to draw them. ProductDetailActivity
 * fills these fields in initData, and finishCommand closes the screen when the layout triggers it.
 */
package com.dorvimex.xh.ui.product.productdetail;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.model.GoodsModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DetailImageViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.OptionalItemViewModel;
import unnamed.XhRepository;

public class ProductDetailViewModel extends BaseViewModel<XhRepository> {
    public ObservableField<GoodsModel> goods = new ObservableField<>();
    /**
     * The text shown as the price: either the list price or a "first-last" range, as set by the
     * activity.
     */
    public ObservableField<String> price = new ObservableField<>();
    public ObservableList<OptionalItemViewModel> optionalItems = new ObservableArrayList<>();
    /**
     * Each optional row is inflated from item_product_detail_optional, with its row view model
     * bound as viewModel.
     */
    public ItemBinding<OptionalItemViewModel> optionalItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_product_detail_optional);
    public ObservableList<DetailImageViewModel> detailItems = new ObservableArrayList<>();
    public ItemBinding<DetailImageViewModel> detailItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_product_detail);

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ProductDetailViewModel(Application application, XhRepository model) {
        super(application, model);
    }

}
