/*
 * Sets up the toolbar of the cooperation screen: the constructor passes the repository to
 * ToolbarViewModel, then hides the right text, the right icon and the back icon and sets the
 * title.
 */
package com.dorvimex.xh.ui.mine.cooperate;

import android.app.Application;
import android.view.View;

import com.dorvimex.xh.ui.base.ToolbarViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.XhRepository;

public class CooperateViewModel extends ToolbarViewModel<XhRepository> {

    public CooperateViewModel(Application application, XhRepository repository) {
        super(application, repository);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // Runs in the constructor, so the title and the hidden controls are in place as soon as
        // the view model exists.
        initToolbar();
    }

    /**
     * 初始化Toolbar控件的文字
     */
    public void initToolbar() {
        //设置右边的文字
        setRightTextVisible(View.GONE);
        //设置右边文字的图片
        setRightIconVisible(View.GONE);
        //设置左边返回图标
        setLeftFinishVisible(View.GONE);
        //初始化标题
        setTitleText("合作交流");
    }
}
