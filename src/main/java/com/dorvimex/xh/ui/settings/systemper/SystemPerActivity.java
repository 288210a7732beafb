/*
 * Shows whether the app holds the camera and external-storage write permissions and lets the user
 * open the system app-details page to change them. Both entries open that same page; nothing is
 * requested from inside the app. Each onResume rechecks both permissions and writes the results
 * into the view model's observable flags, so the display refreshes when the user comes back from
 * system settings.
 */
package com.dorvimex.xh.ui.settings.systemper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;

import unnamed.AppViewModelFactory;
import androidx.core.content.ContextCompat;
import unnamed.ActivitySystemperBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class SystemPerActivity extends BaseActivity<ActivitySystemperBinding, SystemPerViewModel> {


    /**
     * True only when the permission is granted right now; denied and never-asked both give false.
     */
    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The "package:" URI plus this app's package name tells the app-details settings action which
     * app's page to open.
     */
    private void openSystemSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void initData() {
        //使用沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorNavigationWhite)
                .navigationBarDarkIcon(true)
                .init();

        // Both rows lead to the same app-details page, where the user picks which permission to
        // change.
        binding.cameraEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSystemSetting();
            }
        });

        binding.storageEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSystemSetting();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the flags pick up changes made in system
        // settings while this screen was paused.
        viewModel.cameraGranted.set(hasPermission(Manifest.permission.CAMERA));
        viewModel.storageGranted.set(hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Override
    public SystemPerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，有参数的情况下
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SystemPerViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_systemper;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
