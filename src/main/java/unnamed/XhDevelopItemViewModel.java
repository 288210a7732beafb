/*
 * Item view model for an XhDevelopViewModel list entry: it holds one HomeBean, set at
 * construction, in an observable field and exposes a click command.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.HomeBean;
import com.dorvimex.xh.ui.xh.xhdevelop.XhDevelopViewModel;

public class XhDevelopItemViewModel extends ViewModelHolder<XhDevelopViewModel> {
    public ObservableField<HomeBean> bean = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public XhDevelopItemViewModel(@NonNull XhDevelopViewModel vm, HomeBean homeBean) {
        super(vm);
        bean.set(homeBean);
    }

}
