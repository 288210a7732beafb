/*
 * Shows one SenseBean passed in the Intent under "model". initData styles the system bars, stores
 * the bean in the ViewModel for the layout, and copies its title into the toolbar. viewModel must
 * already exist when initData runs, because it is read right away.
 */
package com.dorvimex.xh.ui.sense.sensedetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.bean.SenseBean;

import unnamed.AppViewModelFactory;
import unnamed.ActivitySenseDetailBinding;

public class SenseDetailActivity extends BaseActivity<ActivitySenseDetailBinding, SenseDetailViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sense_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SenseDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(SenseDetailViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorBottom)
                .navigationBarDarkIcon(true)
                .init();

        // The extra must be a SenseBean, since the next line reads its title at once.
        viewModel.sense.set((SenseBean) this.getIntent().getSerializableExtra("model"));
        viewModel.setTitle(viewModel.sense.get().getTitle());
    }
}
