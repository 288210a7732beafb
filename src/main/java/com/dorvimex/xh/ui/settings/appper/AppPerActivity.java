/*
 * Hosts a settings page whose layout, activity_appper, is bound to AppPerViewModel through the
 * viewModel variable. initData only styles the system bars; the title and toolbar come from the
 * ViewModel's constructor, not from this activity.
 */
package com.dorvimex.xh.ui.settings.appper;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

import unnamed.ActivityAppperBinding;
import unnamed.AppViewModelFactory;

public class AppPerActivity extends BaseActivity<ActivityAppperBinding, AppPerViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appper;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AppPerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(AppPerViewModel.class);
    }

    @Override
    public void initData() {
        // Dark status text and dark navigation icons over colorSecondary, where the product and
        // sense pages use colorBottom.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorSecondary)
                .navigationBarDarkIcon(true)
                .init();
    }
}
