/*
 * Abstract binding for the product tab's list that holds the ProductViewModel; the implementing
 * class maps the views and binds them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.main.product.ProductViewModel;

/**
 * Binding of fragment_product (the product tab's list). ProductListBinding is the implementation.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @Nullable
    protected ProductViewModel mViewModel;

    protected BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProductViewModel viewModel);
}
