/*
 * Fragment for the sense screen. It inflates fragment_sense, binds SenseViewModel under the
 * viewModel variable and styles the system bars in initData, and it starts no loading. Its view
 * model comes from the shared AppViewModelFactory through a ViewModelProvider scoped to this
 * fragment.
 */
package com.dorvimex.xh.ui.main.sense;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.FragmentSenseBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class SenseFragment extends BaseFragment<FragmentSenseBinding, SenseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sense;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // These are the same bar settings as the other main-screen fragments, so switching between
        // them keeps the bars looking the same.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.colorNavigationBlack)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public SenseViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SenseViewModel.class);
    }
}
