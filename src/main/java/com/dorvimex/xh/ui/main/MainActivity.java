/*
 * Hosts the five-page main screen: a ViewPager2 holding five prebuilt fragments, driven only by a
 * bottom tab strip. initData must run initFragment before initViewPager, because the adapter and
 * the offscreen limit read mFragments, and initBottomTab before setSelect, because the controller
 * is built there. When the "mainInit" extra is true it starts crash reporting and analytics on a
 * background thread. It also starts a version check whose LiveData result opens an update popup,
 * and shows a blocking dialog when no network is available. Back requires two presses within two
 * seconds to exit.
 */
package com.dorvimex.xh.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.dialog.AppUpdaterPopup;
import com.dorvimex.xh.model.VersionUpdateModel;
import com.dorvimex.xh.ui.main.home.HomeFragment;
import com.dorvimex.xh.ui.main.mine.MineFragment;
import com.dorvimex.xh.ui.main.product.ProductFragment;
import com.dorvimex.xh.ui.main.sense.SenseFragment;
import com.dorvimex.xh.ui.main.xhcare.XhcareFragment;
import com.dorvimex.xh.view.TabNormal;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import unnamed.ActivityMainBinding;
import unnamed.AppManager;
import unnamed.AsyncTaskUtils;
import unnamed.DensityUtils;
import unnamed.DeviceInfo;
import unnamed.NetworkUtils;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import unnamed.ScreenUtils;
import unnamed.SimpleAsyncTask;
import unnamed.ToastUtils;
import unnamed.AppViewModelFactory;
import com.lxj.xpopup.XPopup;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Starts at 0, so the first back press always lands in the toast branch.
     */
    private long exitTime = 0;

    private NavigationController navigationController;
    private List<Fragment> mFragments;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorWhite)
                .navigationBarDarkIcon(true)
                .init();
        DeviceInfo.initDeviceData();
        DeviceInfo.umid = UMConfigure.getUMIDString(this);
        initFragment();
        initViewPager();

        initBottomTab();
        // Tab 2 maps to pager page 0 through the listener registered in initBottomTab.
        navigationController.setSelect(2);

        boolean mainInit = getIntent().getBooleanExtra("mainInit", false);
        // Runs only when the launching intent sets mainInit; the UI-thread callback ignores the
        // result.
        if (mainInit)
            AsyncTaskUtils.executeAsyncTask(new SimpleAsyncTask<String, Boolean>("") {
                @Override
                public Boolean doInIOThread(String s) {
                    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                    UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    return true;
                }

                @Override
                public void doInUIThread(Boolean aBoolean) {

                }
            });
        String shortCuts = getIntent().getStringExtra("shortCuts");
        if (!TextUtils.isEmpty(shortCuts)) {
        }

        // The version request is sent even when the network check below fails.
        viewModel.versionUpdate();

        // The dialog cannot be dismissed by an outside touch or by back, and its only button
        // finishes the activity. Its width is 80% of the screen, for example 864 px on a 1080 px
        // screen.
        if (!NetworkUtils.isNetworkAvailable(this)){
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .maxWidth((int) (ScreenUtils.getScreenWidth(this) * 0.8))
                    .asConfirm(null, "网络不可用，请检查网络设置", null, "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, true)
                    .show();
        }
    }

    @Override
    public void initViewObservable() {
        // Every model emitted by MainViewModel opens a new update popup that ignores outside
        // touches and back presses.
        viewModel.updateEvent.versionLiveData.observe(this, new Observer<VersionUpdateModel>() {
            @Override
            public void onChanged(@Nullable VersionUpdateModel info) {
                AppUpdaterPopup popup = new AppUpdaterPopup(MainActivity.this, info);
                new XPopup.Builder(MainActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(popup).show();

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each back press is consumed. For example, presses at 10000 ms and 11500 ms are 1500 ms
        // apart, which is not over 2000, so the app exits. A press at 12500 ms would show the
        // toast again and restart the window.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(getApplicationContext());
                AppManager.getAppManager().AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        //需要使用单例的ViewModelProvider去创建ViewModel（ViewModel实例不会因为屏幕的旋转而重建）
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // A factory is needed because MainViewModel's constructor takes an XhRepository in
        // addition to the Application.
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        return provider.get(MainViewModel.class);
    }

    private void initBottomTab() {

        // The width is in dp, so tabs scale up only on wider screens: 411 dp gives 411 / 360,
        // about 1.14. At or below 360 dp the scale stays 1.0, so tabs never shrink.
        int screenWidth = DensityUtils.px2dp(this, ScreenUtils.getScreenWidth(this));
        float scale;
        if (screenWidth > 360) {
            scale = screenWidth / 360.0f;
        } else {
            scale = 1.0f;
        }
        navigationController = binding.bottomTab.custom()                          //自定义模式
                .addItem(newItem(scale, R.drawable.icon_homepage_normal, R.drawable.icon_homepage_selected, getString(R.string.homepage_label), getResources().getColor(R.color.tab_default), getResources().getColor(R.color.tab_selected)))
                .addItem(newItem(scale, R.drawable.icon_consumer_normal, R.drawable.icon_consumer_selected, getString(R.string.consume_label), getResources().getColor(R.color.tab_default), getResources().getColor(R.color.tab_selected)))
                .addItem(newItem(scale, R.drawable.icon_xh_normal, R.drawable.icon_xh_selected, getString(R.string.xh_label), getResources().getColor(R.color.tab_default), getResources().getColor(R.color.tab_selected)))
                .addItem(newItem(scale, R.drawable.icon_product_normal, R.drawable.icon_product_selected, getString(R.string.product_label), getResources().getColor(R.color.tab_default), getResources().getColor(R.color.tab_selected)))
                .addItem(newItem(scale, R.drawable.icon_mine_normal, R.drawable.icon_mine_selected, getString(R.string.mine_label), getResources().getColor(R.color.tab_default), getResources().getColor(R.color.tab_selected)))
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
                    @Override
                    public void onSelected(int index, int old) {
                        // Tab order and page order differ: tabs 0, 1 and 2 show pages 1, 2 and 0,
                        // while tabs 3 and 4 show the page with the same index. Changes are made
                        // without animation.
                        switch (index) {
                            case 0:
                                binding.viewPager.setCurrentItem(1, false);
                                break;
                            case 1:
                                binding.viewPager.setCurrentItem(2, false);
                                break;
                            case 2:
                                binding.viewPager.setCurrentItem(0, false);
                                break;
                            default:
                                binding.viewPager.setCurrentItem(index, false);
                                break;
                        }
                    }

                    @Override
                    public void onRepeat(int index) {

                    }
                });
    }

    /**
     * List order sets the page indexes that the tab switch in initBottomTab relies on.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new XhcareFragment());
        mFragments.add(new ProductFragment());
        mFragments.add(new SenseFragment());
        mFragments.add(new MineFragment());
    }

    private void initViewPager() {
        // With swiping disabled, pages change only through the tab listener.
        binding.viewPager.setUserInputEnabled(false);
        // The first child of a ViewPager2 is its internal RecyclerView; turning overscroll off
        // removes the edge glow.
        View child = binding.viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        MainActivity.PageAdapter adapter = new MainActivity.PageAdapter(getSupportFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, five, so pages that are not shown are kept alive.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Returns the instances built in initFragment, so each position always yields the same
     * Fragment object instead of a new one.
     */
    public class PageAdapter extends FragmentStateAdapter {
        public PageAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }

    /**
     * scale sizes the tab as computed in initBottomTab.
     */
    private BaseTabItem newItem(float scale, int normalDrawable, int selectedDrawable, String text, int tabDefault, int tabSelected) {
        // The tab is sized by scale, given its unselected and selected icons and label, then its
        // text colours for both states.
        TabNormal tabNormalItem = new TabNormal(this, scale);
        tabNormalItem.initialize(normalDrawable, selectedDrawable, text);
        tabNormalItem.setTextDefaultColor(tabDefault);
        tabNormalItem.setTextCheckedColor(tabSelected);
        return tabNormalItem;
    }
}
