package unnamed;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.ui.main.home.HomeViewModel;

/**
 * Card model holding an observable drawable id, so bound views refresh when it is set.
 */
public class HomeCardViewModel extends ViewModelHolder<HomeViewModel> {

    public ObservableField<Integer> imgResId = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public HomeCardViewModel(HomeViewModel viewModel, Integer imgResId) {
        super(viewModel);
        this.imgResId.set(imgResId);
    }
}
