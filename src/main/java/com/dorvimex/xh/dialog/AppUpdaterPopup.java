/*
 * Centered popup that shows the release notes of a VersionUpdateModel and downloads the new
 * package on request. onCreate binds the views, starts in the button state, and hides the close
 * button for forced updates. Tapping download runs downloadUpdate, which builds an AppUpdater. Its
 * callback swaps the button for a percentage readout, and it dismisses the popup on cancel, error
 * or finish, each with a toast.
 */
package com.dorvimex.xh.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.lxj.xpopup.core.CenterPopupView;
import com.dorvimex.xh.R;
import com.dorvimex.xh.model.VersionUpdateModel;

import java.io.File;

import unnamed.ToastUtils;

/**
 * 自定义升级窗口
 */
public class AppUpdaterPopup extends CenterPopupView {

    /**
     * Replaced by a new instance on each downloadUpdate call.
     */
    private AppUpdater appUpdater;

    private ImageView closeButton;

    private TextView contentText;

    private TextView downloadButton;

    private TextView progressText;

    private LinearLayout progressLayout;

    private VersionUpdateModel versionModel;

    public AppUpdaterPopup(Context context, VersionUpdateModel model) {
        super(context);
        versionModel = model;
    }

    /**
     * Points the download at the model's downloadAddress, adds a Referer header, and uses the
     * shared OkHttpManager for the transfer before starting.
     */
    private void downloadUpdate() {
        UpdateConfig config = new UpdateConfig();
        config.setUrl(versionModel.getDownloadAddress());
        config.setChannelName("应用更新");
        config.addHeader("Referer", "https://gitee.com");
        appUpdater = new AppUpdater(getContext(), config).setHttpManager(OkHttpManager.getInstance());
        appUpdater.setUpdateCallback(new UpdateCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showShort("取消文件下载！");
                dismiss();
            }

            @Override
            public void onDownloading(boolean isDownloading) {
                // Only a false flag swaps the download button for the progress row and resets the
                // figure to 0; a true flag leaves the view unchanged.
                if (!isDownloading) {
                    downloadButton.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    progressText.setText("0");
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showShort("文件下载失败！");
                dismiss();
            }

            @Override
            public void onFinish(File file) {
                ToastUtils.showShort("文件下载完成！");
                dismiss();
            }

            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                // Updates are skipped unless the value changed and both counts are positive, which
                // also avoids dividing by zero. The math stays in long before the cast, so 512 of
                // 2048 bytes shows 25.
                if (isChange && progress > 0L && total > 0L) {
                    int progressValue = (int) (progress * 100 / total);
                    progressText.setText(String.valueOf(progressValue));
                }
            }

            @Override
            public void onStart(String url) {

            }
        });
        appUpdater.start();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        closeButton = findViewById(R.id.appUpdaterPopupClose);
        contentText = findViewById(R.id.appUpdaterPopupContent);
        downloadButton = findViewById(R.id.appUpdaterPopupDownload);
        progressText = findViewById(R.id.appUpdaterPopupProgress);
        progressLayout = findViewById(R.id.appUpdaterPopupProgressLayout);
        downloadButton.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        // With a forced update the close button is hidden, leaving download as the only on-screen
        // choice.
        if (versionModel.isForceUpdate()) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        contentText.setText(versionModel.getVersionContent());
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        downloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadUpdate();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_app_updater;
    }

}
