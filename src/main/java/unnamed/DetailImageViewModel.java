/*
 * Item view model for one detail image: it keeps the parent ProductDetailViewModel through
 * ViewModelHolder and exposes the image path as an observable string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.xh.ui.product.productdetail.ProductDetailViewModel;

/**
 * One detail image row of the product detail (item_product_detail): the image path from the
 * product's detailImgs.
 */
public class DetailImageViewModel extends ViewModelHolder<ProductDetailViewModel> {
    public ObservableField<String> imgUrl = new ObservableField<>();

    public DetailImageViewModel(@NonNull ProductDetailViewModel viewModel, String img) {
        super(viewModel);
        imgUrl.set(img);
    }
}
