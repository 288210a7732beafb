/*
 * Abstract data binding for a layout with an included toolbar. The subclass builds the toolbar's
 * own binding and passes it in, and supplies the setter that stores the InfoShareViewModel and
 * schedules a rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.settings.infoshare.InfoShareViewModel;

/**
 * Binding of activity_infoshare: the included toolbar. InfoShareBinding is the implementation.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includeView;

    @Nullable
    protected InfoShareViewModel mViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding and sets how many observable fields the
     * subclass can register.
     */
    protected FragmentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ToolbarBinding includeView) {
        super(bindingComponent, root, localFieldCount);
        this.includeView = includeView;
    }

    /**
     * The implementation must store the model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable InfoShareViewModel viewModel);
}
