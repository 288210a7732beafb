/*
 * Item view model for one team on the cooperate page: it keeps the parent XhCooperateViewModel
 * through ViewModelHolder and exposes the HomeBean as an observable entity for the item layout.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.HomeBean;
import com.dorvimex.xh.ui.xh.xhcooperate.XhCooperateViewModel;

/**
 * One team of the 合作 page (item_xh_cooperate); the bean's drawableLeft picks the image's side.
 */
public class CooperateItemViewModel extends ViewModelHolder<XhCooperateViewModel> {
    public ObservableField<HomeBean> entity = new ObservableField<>();

    public CooperateItemViewModel(XhCooperateViewModel viewModel, HomeBean homeBean) {
        super(viewModel);
        entity.set(homeBean);
    }
}
