/*
 * Wraps one HomeBean in an ObservableField and adds a BindingCommand for the item, with the parent
 * HomeViewModel held through ViewModelHolder. The bean is stored once, in the constructor.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.HomeBean;
import com.dorvimex.xh.ui.main.home.HomeViewModel;

/**
 * One team card on the home screen (item_home_team, bound by HomeItemBinding).
 */
public class HomeTeamViewModel extends ViewModelHolder<HomeViewModel> {
    public ObservableField<HomeBean> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public HomeTeamViewModel(HomeViewModel viewModel, HomeBean homeBean) {
        super(viewModel);
        entity.set(homeBean);
    }
}
