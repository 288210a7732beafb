/*
 * Abstract binding for the product detail screen. The back arrow, the service button and the image
 * banner are public fields, and the ProductDetailViewModel is held here. The implementing class
 * maps the layout and binds it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.product.productdetail.ProductDetailViewModel;
import com.lihang.ShadowLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding of activity_product_detail: the back arrow, the service button and the banner that
 * ProductDetailActivity reaches. ProductDetailBinding is the implementation.
 */
public abstract class BaseProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ShadowLayout serviceButton;
    @NonNull
    public final XBanner banner;

    @Nullable
    protected ProductDetailViewModel mViewModel;

    /**
     * The implementation hands in the mapped views; this constructor only stores them.
     */
    protected BaseProductDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       ImageView backButton, ShadowLayout serviceButton, XBanner banner) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.serviceButton = serviceButton;
        this.banner = banner;
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);
}
