/*
 * Guide screen shown before the main screen. initData styles the bars, reads the mainInit flag
 * from the launching intent, sets the banner's indicator visibility from a one-item guide list,
 * and then calls startFirstMain right away. startFirstMain records the current version code in
 * shared preferences, opens MainActivity with mainInit passed on, and finishes this activity. The
 * view model's toggle event also leads to startFirstMain.
 */
package com.dorvimex.xh.ui.start.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.model.GuideModel;
import com.dorvimex.xh.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.AppViewModelFactory;
import androidx.lifecycle.Observer;
import unnamed.ActivityGuideBinding;
import unnamed.SpUtils;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {

    /**
     * Passed on to MainActivity only when true; it stays false if the launching intent has no such
     * extra.
     */
    private boolean mainInit = false;

    @Override
    public void initData() {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorNavigationBlack)
                .navigationBarDarkIcon(true)
                .init();

        mainInit = getIntent().getBooleanExtra("mainInit", false);

        List<GuideModel> guideModelList = new ArrayList<>();
        GuideModel model = new GuideModel();
        model.setFormat(1);
        model.setImageResId(R.drawable.guide_image);
        guideModelList.add(model);

        // Only one entry is added above, so the size is 1 and the points are hidden.
        if (guideModelList.size() > 1) {
            binding.banner.setPointsIsVisible(true);
        } else {
            binding.banner.setPointsIsVisible(false);
        }

        // Called at the end of initData, so the activity moves on to MainActivity and finishes
        // during its own setup.
        startFirstMain();

    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initViewObservable() {
        viewModel.guideEvent.trigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                startFirstMain();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void startFirstMain() {
        // Stores this build's version code under SP_FIRST_INSTALL_VERSION before leaving. Every
        // call writes it again, so a second call just overwrites it with the same value.
        SpUtils.getInstance().put("SP_FIRST_INSTALL_VERSION", AppUtils.getVersionCode(this));
        Bundle bundle = new Bundle();
        if (mainInit) bundle.putBoolean("mainInit", true);
        startActivity(MainActivity.class, bundle);
        finish();
    }

    @Override
    public GuideViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，把参数传进去
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(GuideViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
