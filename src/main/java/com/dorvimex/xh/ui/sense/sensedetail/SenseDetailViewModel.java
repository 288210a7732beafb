/*
 * Keeps the SenseBean for the detail layout and a toolbar whose right text, right icon and left
 * finish control are hidden. The title starts empty in the constructor; setTitle replaces it once
 * the activity has the bean.
 */
package com.dorvimex.xh.ui.sense.sensedetail;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.SenseBean;
import com.dorvimex.xh.ui.base.ToolbarViewModel;

import unnamed.XhRepository;

public class SenseDetailViewModel extends ToolbarViewModel<XhRepository> {
    public ObservableField<SenseBean> sense = new ObservableField<>();

    public SenseDetailViewModel(Application application, XhRepository model) {
        super(application, model);
        initToolbar();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        setLeftFinishVisible(View.GONE);
        setTitleText("");
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

}
