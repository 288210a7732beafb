/*
 * Base class that keeps a given BaseViewModel subtype in a protected field for subclasses.
 */
package unnamed;

import com.dorvimex.mvvm.base.BaseViewModel;

public class ViewModelHolder<VM extends BaseViewModel> {

    protected VM viewModel;

    public ViewModelHolder(VM viewModel) {
        this.viewModel = viewModel;
    }
}
