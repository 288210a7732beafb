/*
 * Holds the state for the system-permission screen. It has two observable flags that the activity
 * fills in on resume, and its constructor sets the toolbar to show only the title.
 */
package com.dorvimex.xh.ui.settings.systemper;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.xh.ui.base.ToolbarViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.XhRepository;

public class SystemPerViewModel extends ToolbarViewModel<XhRepository> {

    /**
     * Both flags start false and stay false until SystemPerActivity.onResume sets them from the
     * live permission check.
     */
    public ObservableField<Boolean> cameraGranted = new ObservableField<>(false);
    public ObservableField<Boolean> storageGranted = new ObservableField<>(false);


    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("系统权限管理");
    }

    public SystemPerViewModel(@NonNull Application application, XhRepository repository) {
        super(application, repository);
        // 返回命令被创建但未被保存
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        initToolbar();
    }

}
