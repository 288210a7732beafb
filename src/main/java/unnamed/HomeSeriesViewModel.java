/*
 * Wraps one HomeBean in an ObservableField and keeps the parent HomeViewModel through
 * ViewModelHolder. ItemHomeClassifyBinding reads the image and title from this field and redraws
 * when it is set again.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.HomeBean;
import com.dorvimex.xh.ui.main.home.HomeViewModel;

/**
 * One product series on the home screen (image and title, item_home_classify).
 */
public class HomeSeriesViewModel extends ViewModelHolder<HomeViewModel> {
    public ObservableField<HomeBean> entity = new ObservableField<>();

    public HomeSeriesViewModel(HomeViewModel viewModel, HomeBean homeBean) {
        super(viewModel);
        entity.set(homeBean);
    }
}
