/*
 * Fragment screen that joins a data-bound layout to XhCooperateViewModel. It names the layout
 * resource and the binding variable, gets its view model through AppViewModelFactory, and styles
 * the system bars in initData.
 */
package com.dorvimex.xh.ui.xh.xhcooperate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.FragmentXhCooperateBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class XhCooperateFragment extends BaseFragment<FragmentXhCooperateBinding, XhCooperateViewModel> {
    @Override
    public void initData() {
        // Asks for dark status-bar text, the navigation-bar colour resource and dark navigation
        // icons; nothing takes effect until init() is called.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorNavigationBlack)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public XhCooperateViewModel initViewModel() {
        // The fragment must be attached here, because getActivity() is dereferenced without a
        // check.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, so repeat calls return the same instance. The
        // factory supplies the Application and repository that the constructor needs.
        return new ViewModelProvider(this, appViewModelFactory).get(XhCooperateViewModel.class);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xh_cooperate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
