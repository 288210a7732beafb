/*
 * Row view model for a product list: it keeps a GoodsModel in an observable field and, on click,
 * puts it into a Bundle and asks the parent ProductViewModel to start the detail screen with it.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.xh.model.GoodsModel;
import com.dorvimex.xh.ui.main.product.ProductViewModel;
import com.dorvimex.xh.ui.product.productdetail.ProductDetailActivity;

/**
 * One row of the product tab (item_product): the product's cover, title and price. A tap opens
 * ProductDetailActivity with the product as the "model" extra.
 */
public class ProductItemViewModel extends ViewModelHolder<ProductViewModel> {
    public ObservableField<GoodsModel> entity = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The field is read when the click happens, so a later entity.set changes what is
            // sent; putSerializable needs GoodsModel to be Serializable.
            bundle.putSerializable("model", entity.get());
            viewModel.startActivity(ProductDetailActivity.class, bundle);
        }
    });

    public ProductItemViewModel(@NonNull ProductViewModel viewModel, GoodsModel goodsModel) {
        super(viewModel);
        entity.set(goodsModel);
    }
}
