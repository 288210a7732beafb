/*
 * Drives a data-bound page from onCreate in a fixed order: initParam, then layout inflation and
 * view model binding, then observers for the view model's dialog, navigation and finish events,
 * then initData and initViewObservable. Because of this order, every hook after the first can use
 * binding and viewModel. onDestroy unbinds the layout and closes any open dialog.
 */
package com.dorvimex.mvvm.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.LoadingDialog;

/**
 * Binds the layout to the view model and carries out the view model's UI events.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // Must run before registorUIChangeLiveDataCallBack, which dereferences viewModel.
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // VM is the second type argument of the subclass, e.g. BaseActivity<XBinding, XViewModel>.
            Class modelClass;
            // Only the immediate superclass is read, so a non-generic subclass of a concrete page
            // falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // Scoped to this activity: after rotation the stored instance of modelClass is
            // returned instead of a new one.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        // The id comes from the subclass, such as BR.viewModel (2); a binding that does not
        // declare it returns false and binds nothing.
        binding.setVariable(viewModelId, viewModel);
        // Lets LiveData used in layout expressions update the views while the activity is active.
        binding.setLifecycleOwner(this);
    }

    protected void registorUIChangeLiveDataCallBack() {
        viewModel.getUC().showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                // The title carried by the event is not used.
                showDialog();
            }
        });
        viewModel.getUC().dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // CLASS is always present, but BUNDLE only when the view model passed one, so
                // bundle may be null.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
    }

    public void showDialog() {
        // One dialog at a time; it cancels itself after 10 s if the request never ends.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new LoadingDialog();
        dialog.showLoading(this, 10000);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            // Cleared so the next showDialog creates a fresh dialog.
            dialog = null;
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void initParam() {
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * Override to build the view model another way; returning null lets the base class resolve it
     * from the type argument.
     */
    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
