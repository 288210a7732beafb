/*
 * View model for the web screen: holds the loading flag that the activity sets from page progress,
 * and turns toolbar back clicks into changes of backEvent.trigger, which SimpleWebActivity
 * observes.
 */
package com.dorvimex.xh.ui.common.simpleweb;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.ui.base.ToolbarViewModel;

import androidx.lifecycle.MutableLiveData;

public class SimpleWebViewModel extends ToolbarViewModel {

    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public BackEvent backEvent = new BackEvent();

    public static class BackEvent {
        public MutableLiveData<Boolean> trigger = new MutableLiveData<>();
    }

    public SimpleWebViewModel(Application application) {
        super(application);
        initToolbar();
    }

    @Override
    protected void onBackClick() {
        // The value alternates: the first click sets true, the next false, then true again.
        backEvent.trigger.setValue(backEvent.trigger.getValue() == null ||  !backEvent.trigger.getValue());
    }

    public void initToolbar(){
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setTitleText("");
    }

    public void setTitle(String title){
        setTitleText(title);
    }
}
