/*
 * Fragment screen for XhDevelopViewModel. It supplies the fragment_xh_develop layout and the
 * viewModel binding id, gets its view model through AppViewModelFactory, and sets the system-bar
 * styling.
 */
package com.dorvimex.xh.ui.xh.xhdevelop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.FragmentXhDevelopBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class XhDevelopFragment extends BaseFragment<FragmentXhDevelopBinding, XhDevelopViewModel> {
    @Override
    public void initData() {
        // Uses the same bar styling as the cooperate screen: dark status font, the navigation
        // colour resource and dark navigation icons. These are applied by init().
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
    public XhDevelopViewModel initViewModel() {
        // getActivity() is dereferenced, so this needs an attached fragment.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The instance is fragment-scoped, and the factory provides the constructor's Application
        // and repository.
        return new ViewModelProvider(this, appViewModelFactory).get(XhDevelopViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xh_develop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
