/*
 * View model for the "mine" screen. It holds the displayed user id, which MineFragment fills in,
 * and exposes BindingCommands for the layout. Four of the commands open a fixed activity with no
 * extras. faqCommand opens SimpleWebActivity with a Bundle that carries a page address and a
 * title. None of the commands use the XhRepository passed to the constructor.
 */
package com.dorvimex.xh.ui.main.mine;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.xh.ui.mine.cooperate.CooperateActivity;
import com.dorvimex.xh.ui.mine.feedback.FeedbackActivity;
import com.dorvimex.xh.ui.mine.sysset.SyssetActivity;
import com.dorvimex.xh.ui.settings.setting.SettingActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.XhRepository;

public class MineViewModel extends BaseViewModel<XhRepository> {

    /**
     * Holds at most the first eight characters of the id and stays null until MineFragment reads a
     * non-empty id.
     */
    public ObservableField<String> userId = new ObservableField<>();

    public MineViewModel(Application application, XhRepository model) {
        super(application, model);

    }

    public BindingCommand feedbackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeedbackActivity.class);
        }
    });

    public BindingCommand cooperateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(CooperateActivity.class);
        }
    });

    public BindingCommand sysSetCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SyssetActivity.class);
        }
    });

    public BindingCommand settingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });

    public BindingCommand faqCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page address and title travel as extras under the keys "url" and "title".
            // Renaming a key here without matching the receiving activity would lose the value.
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.app-site.example/xh/qa.html");
            bundle.putString("title", "常见问题");
            startActivity(SimpleWebActivity.class, bundle);
        }
    });


}
