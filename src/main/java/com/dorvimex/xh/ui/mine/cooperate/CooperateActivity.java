/*
 * Hosts the cooperation and exchange screen by naming its layout and its binding variable,
 * building its view model through the shared factory, and styling the system bars when the
 * screen's data is set up.
 */
package com.dorvimex.xh.ui.mine.cooperate;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.AppViewModelFactory;
import unnamed.ActivityCooperateBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class CooperateActivity extends BaseActivity<ActivityCooperateBinding, CooperateViewModel> {
    /**
     * Asks for dark status-bar text with 0.2 as the alpha argument, and a white navigation bar
     * with dark icons.
     */
    @Override
    public void initData() {
        //使用沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.colorNavigationWhite).navigationBarDarkIcon(true).init();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cooperate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CooperateViewModel initViewModel() {
        // The factory supplies the repository that the view model constructor needs, and
        // ViewModelProvider returns the same instance across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(CooperateViewModel.class);
    }
}
