/*
 * Row view model that holds one optional-item bean in an observable field for the row layout to
 * bind, and passes the parent detail view model up to ViewModelHolder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.GoodsOptionalBean;
import com.dorvimex.xh.ui.product.productdetail.ProductDetailViewModel;

/**
 * One optional row of the product detail (item_product_detail_optional): its price and content.
 */
public class OptionalItemViewModel extends ViewModelHolder<ProductDetailViewModel> {
    public ObservableField<GoodsOptionalBean> entity = new ObservableField<>();

    public OptionalItemViewModel(@NonNull ProductDetailViewModel viewModel, GoodsOptionalBean bean) {
        super(viewModel);
        // The bean is set once here; a null bean leaves the field empty, so the bindings read
        // null.
        entity.set(bean);
    }
}
