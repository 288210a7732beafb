/*
 * Application subclass that prepares process-wide services at startup. attachBaseContext installs
 * MultiDex first, and getResources pins the font scale to 1.0 on every lookup. onCreate runs the
 * remaining setup only in the main process, as decided by shouldInit: crash-screen options, the
 * hidden-API warning flag, the default pull-to-refresh header and footer, and the analytics
 * logging switch. Crash reporting and analytics start only when the shared-preferences flag
 * SP_HIDE_FIRST_PRIVACY reads true.
 */
package com.dorvimex.xh.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Process;

import androidx.multidex.MultiDex;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dorvimex.mvvm.base.BaseApplication;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import com.dorvimex.xh.R;
import com.dorvimex.xh.view.SmartFooter;
import com.dorvimex.xh.view.SmartHeaderCommon;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.AppInitializer;
import unnamed.SpUtils;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppApplication extends BaseApplication {

    /**
     * On API 28 and above, sets the current ActivityThread's mHiddenApiWarningShown field to true
     * through reflection, so the platform treats its hidden-API warning as already shown. Each
     * reflective step sits in its own try block and any failure is only printed, so startup
     * continues on devices where these members are absent.
     */
    private void closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initCrash() {
        // enabled(false) keeps this library's crash screen switched off. The silent background
        // mode, hidden details, hidden restart button, 2000 ms minimum gap and launcher-icon
        // drawable only take effect if it is enabled.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(false)
                .showErrorDetails(false)
                .showRestartButton(false)
                .trackActivities(false)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .apply();
    }

    private void initSmartRefreshLayout() {
        // These creators are static defaults, so every SmartRefreshLayout that sets no header or
        // footer of its own gets SmartHeaderCommon and SmartFooter. Registering them here puts
        // them in place before any activity builds a layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new SmartHeaderCommon(context);
            }

        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {

            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new SmartFooter(context);
            }

        });
    }

    /**
     * Returns true only when the entry for this pid carries exactly the package name. Processes
     * with a suffix such as ":remote" return false, and so does an empty or missing (null) process
     * list.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        if (processInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super so that classes in secondary dex files can load before onCreate
        // and the code that follows.
        MultiDex.install(base);
    }

    /**
     * 字体大小不随系统变化
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // The configuration is rewritten only when its scale differs from 1.0. After
        // updateConfiguration the stored scale is 1.0, so later calls skip the update. A null
        // Resources is returned as is.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs in every process of the app; this check keeps the setup below
        // to the main process only.
        if (shouldInit()) {
            AppInitializer.init(false);
            initCrash();
            closeAndroidPDialog();
            initSmartRefreshLayout();

            //友盟统计
            UMConfigure.setLogEnabled(false);

            // Bugly and the analytics SDK start only after this flag reads true; until then only
            // the logging switch above has been applied.
            if (SpUtils.getInstance().getBoolean("SP_HIDE_FIRST_PRIVACY")) {
                //腾讯Bugly
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            }
        }
    }
}
