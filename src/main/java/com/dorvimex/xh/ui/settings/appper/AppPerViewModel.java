/*
 * Gives the app-permission notice page its toolbar: right text, right icon and left finish control
 * hidden, under a fixed title. No other state is kept here.
 */
package com.dorvimex.xh.ui.settings.appper;

import android.app.Application;
import android.view.View;

import com.dorvimex.xh.ui.base.ToolbarViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.XhRepository;

public class AppPerViewModel extends ToolbarViewModel<XhRepository> {

    public AppPerViewModel(Application application, XhRepository model) {
        super(application, model);
        // the finish command is built but not kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // initToolbar runs in the constructor, so the toolbar is already set when the activity
        // receives the ViewModel.
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("应用权限说明");
    }
}
