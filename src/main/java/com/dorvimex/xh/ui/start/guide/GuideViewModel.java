/*
 * Supplies the guide screen's single-shot event: toggleCommand writes a new Boolean into a
 * SingleLiveEvent that GuideActivity observes in order to move on.
 */
package com.dorvimex.xh.ui.start.guide;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.XhRepository;

public class GuideViewModel extends BaseViewModel<XhRepository> {

    //封装一个界面发生改变的观察者
    public GuideEvent guideEvent = new GuideEvent();

    public static class GuideEvent {
        public SingleLiveEvent<Boolean> trigger = new SingleLiveEvent<>();
    }

    /**
     * The value written flips on each call (null gives true, true gives false, false gives true).
     * The observer ignores the value and reacts only to the emission.
     */
    public BindingCommand toggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 发送一次通知
            guideEvent.trigger.setValue(guideEvent.trigger.getValue() == null || !guideEvent.trigger.getValue());
        }
    });

    public GuideViewModel(@NonNull Application application, XhRepository repository) {
        super(application, repository);

    }

}
