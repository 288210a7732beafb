/*
 * Splits setup across the fragment lifecycle. onCreate calls initParam, and onCreateView inflates
 * the subclass layout into binding. onViewCreated then resolves and binds the view model,
 * registers the event observers, and calls initData and initViewObservable. Everything tied to the
 * view uses getViewLifecycleOwner, so it is torn down in onDestroyView and rebuilt when the view
 * is recreated.
 */
package com.dorvimex.mvvm.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.LoadingDialog;

/**
 * Fragment counterpart of BaseActivity: binding inflated in onCreateView, hooks run in onViewCreated.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private LoadingDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because getViewLifecycleOwner is only available once onCreateView has returned
        // a view.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
        // The dialog is closed along with the view, whose observers are about to stop.
        dismissDialog();
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // VM is the second type argument of the subclass, e.g. BaseFragment<XBinding, XViewModel>.
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Only the immediate superclass is read; a non-generic subclass of a concrete
                // fragment falls back to BaseViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, not its activity, so sibling fragments get separate
            // instances.
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // Using the view's owner stops updates once the view is destroyed, even while the fragment
        // stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    protected void registorUIChangeLiveDataCallBack() {
        // Observers tied to the view owner are removed in onDestroyView, so the next onViewCreated
        // registers fresh ones without duplicates.
        viewModel.getUC().showDialogEvent.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog();
            }
        });
        viewModel.getUC().dismissDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Finishes the host activity, not only this fragment.
                getActivity().finish();
            }
        });
    }

    public void showDialog() {
        // One dialog at a time; it cancels itself after 10 s if the request never ends.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new LoadingDialog();
        // Shown on the host activity; getActivity() is null if the fragment is not attached.
        dialog.showLoading(getActivity(), 10000);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Fragment.startActivity(Intent) launches through the host activity.
        startActivity(intent);
    }

    public void initParam() {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
