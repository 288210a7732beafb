/*
 * A view model with no state of its own, which only passes the application and repository to
 * BaseViewModel.
 */
package com.dorvimex.xh.ui.main.xhcare;

import android.app.Application;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.XhRepository;

public class XhcareViewModel extends BaseViewModel<XhRepository> {

    public XhcareViewModel(Application application, XhRepository model) {
        super(application, model);
    }
}
