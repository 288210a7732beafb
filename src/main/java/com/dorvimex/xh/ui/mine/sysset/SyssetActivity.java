/*
 * Shows the system settings screen. On start it styles the system bars, makes the record view open
 * a web page, shows the app version name, and writes the cache size into the view model's
 * cacheSize field for the layout. It observes two view-model events. Any change of clearCacheEvent
 * clears Glide's memory cache and the app cache directory, then re-reads the size.
 * versionUpdateEvent opens an update popup that neither an outside tap nor the back key can
 * dismiss.
 */
package com.dorvimex.xh.ui.mine.sysset;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.dialog.AppUpdaterPopup;
import com.dorvimex.xh.model.VersionUpdateModel;

import java.io.File;

import unnamed.AppContext;
import unnamed.AppViewModelFactory;
import unnamed.BaseDataBinding;
import unnamed.CacheUtils;
import androidx.lifecycle.Observer;
import unnamed.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class SyssetActivity extends BaseActivity<BaseDataBinding, SyssetViewModel> {
    @Override
    public void initData() {
        //使用沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.colorNavigationWhite).navigationBarDarkIcon(true).init();

        //设置跳转网页监听
        binding.icpRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https Uri hands the page to whatever app handles web links.
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/#/Integrated/recordQuery"));
                startActivity(webIntent);
            }
        });

        //版本名称
        binding.versionNameView.setText(getCurAppVersionName());

        //获取缓存文件大小并显示出来
        getCacheSizeAndRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sysset;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SyssetViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return new ViewModelProvider(this, factory).get(SyssetViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //注册UI事件监听
        //监听清除缓存开关状态
        viewModel.uiEvents.clearCacheEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value, true or false, triggers a clear, because the view model flips
                // the value on each tap only to fire this event.
                clearCache();
            }
        });

        //版本升级回调
        viewModel.uiEvents.versionUpdateEvent.observe(this, new Observer<VersionUpdateModel>() {
            @Override
            public void onChanged(VersionUpdateModel versionUpdateModel) {
                // The popup receives the server's version model; with outside-touch and back
                // dismissal turned off, neither a tap outside nor the back key closes it.
                AppUpdaterPopup pop = new AppUpdaterPopup(SyssetActivity.this, versionUpdateModel);
                new XPopup.Builder(SyssetActivity.this)
                        .dismissOnTouchOutside(false)  //不可点击空白区域取消弹窗
                        .dismissOnBackPressed(false) // 设置物理返回键也是不可取消的即点不动
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(pop).show();
            }
        });
    }

    /**
     * 清除此应用缓存
     */
    private void clearCache() {
        try {
            // Glide allows clearMemory only on the main thread, so the call is skipped on other
            // threads. Any exception is printed, and the directory cleanup still runs.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(this).clearMemory();//清理内存缓存
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isCache = CacheUtils.cleanCustomCacheDir(getCacheFiles());
        // The success toast appears only when cleanCustomCacheDir returns true; the size is
        // refreshed either way.
        if (isCache) {
            ToastUtils.showShort("清除成功");
        }
        getCacheSizeAndRefresh();
    }

    /**
     * 获取缓存目录数组
     */
    private File[] getCacheFiles() {
        // The array holds only the app's internal cache directory, and the same array is used both
        // to measure and to clear, so a directory added here is handled in both places.
        return new File[]{new File(SyssetActivity.this.getCacheDir().getPath()),

        };
    }

    /**
     * 获取APP缓存大小
     */
    private void getCacheSizeAndRefresh() {
        try {
            String size = CacheUtils.getCacheSize(getCacheFiles());
            // A size ending in KB is shown as 0MB, and any other string is shown as returned. If
            // the read throws, the label also falls back to 0MB.
            if (size.endsWith("KB")) {
                viewModel.cacheSize.set("0MB");
            } else {
                viewModel.cacheSize.set(size);
            }
        } catch (Exception e) {
            viewModel.cacheSize.set("0MB");
            e.printStackTrace();
        }
    }

    /**
     * 获取当前应用版本名称
     */
    private String getCurAppVersionName() {
        PackageManager pm = AppContext.getContext().getPackageManager();
        // Stays null if the package lookup fails, in which case the label receives null; otherwise
        // the name gets a V prefix, so 1.2.0 becomes V1.2.0.
        String version = null;
        try {
            PackageInfo pi = pm.getPackageInfo(AppContext.getContext().getPackageName(), 0);
            version = "V" + pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
