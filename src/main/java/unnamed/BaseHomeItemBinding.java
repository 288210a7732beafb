/*
 * Abstract binding for a home team list item, holding its HomeTeamViewModel; setViewModel is left
 * to the implementation.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * item_home_team's binding as the list sees it; HomeItemBinding fills it in.
 */
public abstract class BaseHomeItemBinding extends ViewDataBinding {

    protected HomeTeamViewModel mViewModel;

    /**
     * The component is typed as Object and passed straight to the base constructor.
     */
    protected BaseHomeItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(HomeTeamViewModel viewModel);
}
