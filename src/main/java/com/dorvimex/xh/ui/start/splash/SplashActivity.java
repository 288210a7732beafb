/*
 * Start-up screen that either shows the first-run privacy notice or goes straight to MainActivity.
 * initData first finishes a repeated launcher start, runs a signature check whose result only
 * decides whether an error is logged, and then reads SP_HIDE_FIRST_PRIVACY. If that flag is unset,
 * it builds and shows the policy text; if it is set, it calls enter. Agreeing in the view model
 * fires enterEvent, which sets mainInit and calls enter.
 */
package com.dorvimex.xh.ui.start.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.ui.main.MainActivity;

import unnamed.AppViewModelFactory;
import androidx.lifecycle.Observer;
import unnamed.LogUtils;
import unnamed.SignatureChecker;
import unnamed.SplashBaseBinding;
import unnamed.SpUtils;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class SplashActivity extends BaseActivity<SplashBaseBinding, SplashViewModel> {

    private boolean mainInit = false;

    /**
     * Guards enter so that MainActivity is started and this activity finished at most once, even
     * if both initData and the event observer reach it.
     */
    private boolean alreadyEnter = false;

    private void enter() {
        if (alreadyEnter) return;
        alreadyEnter = true;

        Bundle bundle = new Bundle();
        if (mainInit) bundle.putBoolean("mainInit", true);
        startActivity(MainActivity.class, bundle);
        finish();

    }

    @Override
    public void initData() {
        //使用沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorNavigationWhite)
                .navigationBarDarkIcon(true)
                .init();

        // A launcher MAIN intent arriving at an activity that is not its task's root means the app
        // was started again while a task already exists. Finishing here avoids stacking a second
        // start-up on top of it.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                LogUtils.d("防止重复启动");
                finish();
                return;
            }
        }

        SignatureChecker sc = new SignatureChecker(this, "SHA1");
        if (!sc.check()) {
            LogUtils.e("签名不正确");
        }

        //如果没有隐藏第一次隐私政策对话框
        if (!SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY")) {
            // On first run the preference is false, so the text is built and the notice shown.
            // LinkMovementMethod lets the TextView pass taps to the ClickableSpans, and enter
            // waits for agreement.
            viewModel.initPolicyContent();
            binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
            viewModel.showPolicy.set(true);
        } else {
            enter();
        }



    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initViewObservable() {
        viewModel.enterEvent.trigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // mainInit is set only on this path, so the flag reaches MainActivity only right
                // after the first-run agreement.
                mainInit = true;
                enter();
            }
        });



    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，有参数的情况下
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SplashViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
