/*
 * Hosts the privacy settings screen. It styles the system bars, gets a SettingViewModel through
 * the shared factory, and supplies the layout and binding variable id so the layout can reach the
 * view model's commands.
 */
package com.dorvimex.xh.ui.settings.setting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.AppViewModelFactory;
import unnamed.ActivitySettingBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    /**
     * Dark status-bar text with a white navigation bar and dark navigation icons, which suits this
     * screen's light background.
     */
    @Override
    public void initData() {
        //使用沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorNavigationWhite)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public SettingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，有参数的情况下
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so the same SettingViewModel survives
        // configuration changes; the factory is needed because the constructor also takes a
        // repository.
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
