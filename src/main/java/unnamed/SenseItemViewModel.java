/*
 * Row view model for a SenseBean: it exposes the bean for binding and, through clickCommand,
 * passes it as the "model" extra when it asks the parent SenseViewModel to open the detail screen.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.SenseBean;
import com.dorvimex.xh.ui.main.sense.SenseViewModel;
import com.dorvimex.xh.ui.sense.sensedetail.SenseDetailActivity;

/**
 * One article of the sense list; a tap opens it in SenseDetailActivity.
 */
public class SenseItemViewModel extends ViewModelHolder<SenseViewModel> {
    public ObservableField<SenseBean> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The key is the same "model" that ProductItemViewModel uses, and the bean is read
            // when the click happens, not when the row is built.
            bundle.putSerializable("model", entity.get());
            viewModel.startActivity(SenseDetailActivity.class, bundle);
        }
    });

    public SenseItemViewModel(SenseViewModel viewModel, SenseBean senseBean) {
        super(viewModel);
        entity.set(senseBean);
    }
}
