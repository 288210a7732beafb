/*
 * Backs the privacy settings screen. The constructor sets the toolbar to show only its title, and
 * each public BindingCommand opens one destination when the bound view invokes it. Four commands
 * start settings sub-screens directly. The privacy and user-agreement commands instead put a url
 * and a title into a Bundle for the shared web-page activity. No repository calls are made here.
 */
package com.dorvimex.xh.ui.settings.setting;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.xh.ui.settings.appper.AppPerActivity;
import com.dorvimex.xh.ui.settings.infoshare.InfoShareActivity;
import com.dorvimex.xh.ui.settings.personinfo.PersonInfoActivity;
import com.dorvimex.xh.ui.settings.systemper.SystemPerActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.XhRepository;

public class SettingViewModel extends ToolbarViewModel<XhRepository> {

    /**
     * Called from the constructor, so the toolbar state is already set when the layout first binds
     * to this view model.
     */
    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("隐私设置");
    }

    public SettingViewModel(@NonNull Application application, XhRepository repository) {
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

    /**
     * Opens the system-permission screen, which rereads its permission flags on every resume.
     */
    public BindingCommand systemPerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SystemPerActivity.class);
        }
    });

    public BindingCommand privacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This is the same "url"/"title" key pair used by userAgreeCommand and by the splash
            // screen's policy links, so renaming a key means changing every one of them.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.app-docs.example/xh/privacy.html");
            bundle.putString("title", "隐私政策");
            startActivity(SimpleWebActivity.class, bundle);
        }
    });

    /**
     * Like systemPerCommand, this opens a sub-screen with no extras, as do infoShareCommand and
     * appPerCommand.
     */
    public BindingCommand personInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(PersonInfoActivity.class);
        }
    });

    public BindingCommand infoShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(InfoShareActivity.class);
        }
    });

    public BindingCommand appPerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AppPerActivity.class);
        }
    });

    public BindingCommand userAgreeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.app-docs.example/xh/useragree.html");
            bundle.putString("title", "用户协议");
            startActivity(SimpleWebActivity.class, bundle);
        }
    });

}
