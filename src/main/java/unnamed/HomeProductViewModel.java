/*
 * Wraps one HomeBean in an ObservableField and keeps the parent HomeViewModel through
 * ViewModelHolder. ItemHomeQualityBinding observes this field and redraws the row when it is set
 * again.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.HomeBean;
import com.dorvimex.xh.ui.main.home.HomeViewModel;

/**
 * One quality step on the home screen (item_home_quality); the bean's drawableLeft picks the
 * image's side.
 */
public class HomeProductViewModel extends ViewModelHolder<HomeViewModel> {
    public ObservableField<HomeBean> entity = new ObservableField<>();

    public HomeProductViewModel(HomeViewModel viewModel, HomeBean homeBean) {
        super(viewModel);
        entity.set(homeBean);
    }
}
