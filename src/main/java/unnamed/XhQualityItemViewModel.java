/*
 * Wraps one HomeBean in an observable field, so a bound item layout reads it and refreshes if
 * entity is set again. The parent view model goes to the ViewModelHolder constructor.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.bean.HomeBean;

/**
 * One quality entry (image and title) for item_xh_quality, bound by ItemXhQualityBinding.
 */
public class XhQualityItemViewModel extends ViewModelHolder<BaseViewModel> {
    public ObservableField<HomeBean> entity = new ObservableField<>();

    public XhQualityItemViewModel(BaseViewModel viewModel, HomeBean homeBean) {
        super(viewModel);
        entity.set(homeBean);
    }
}
