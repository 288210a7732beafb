/*
 * Gives every page view model a title bar: observable state with defaults that the layout binds,
 * plus four click commands. The back command goes through the overridable onBackClick, while the
 * left icon command always finishes directly. The right text and icon commands call hooks that do
 * nothing until a subclass overrides them.
 */
package com.dorvimex.xh.ui.base;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dorvimex.mvvm.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * View model of the shared title bar (include_toolbar, bound by ToolbarBindingImpl). A page view model
 * that extends it passes itself as toolbarViewModel, so the page layout hands it to the include.
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边文字是否可点击（决定文字颜色）
    public ObservableBoolean rightTextAble = new ObservableBoolean(true);
    //右边文字的显隐
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    //右边图标
    public ObservableInt rightIcon = new ObservableInt(0);
    //右边图标的显隐
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    //左边返回图标的显隐
    public ObservableInt leftIconVisible = new ObservableInt(View.VISIBLE);
    //左边关闭图标的显隐
    public ObservableInt leftFinishVisible = new ObservableInt(View.VISIBLE);
    //底部分割线的显隐
    public ObservableInt bottomLineVisible = new ObservableInt(View.VISIBLE);
    //供布局中的include_toolbar绑定
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        // Set in both constructors so a binding that reads viewModel.toolbarViewModel gets this
        // same object.
        toolbarViewModel = this;
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightTextVisible(int visibility) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE, stored unchanged.
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    public void setLeftFinishVisible(int visibility) {
        leftFinishVisible.set(visibility);
    }

    /**
     * 返回按钮的点击事件，默认关闭页面
     */
    protected void onBackClick() {
        // Raises the finish event; the base activity handles it by finishing itself, and the base
        // fragment by finishing its host.
        finish();
    }

    /**
     * 右边文字的点击事件，子类可重写
     */
    protected void rightTextOnClick() {
    }

    /**
     * 右边图标的点击事件，子类可重写
     */
    protected void rightIconOnClick() {
    }

    /**
     * The anonymous action calls onBackClick on this instance, so a subclass override runs at
     * click time.
     */
    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackClick();
        }
    });

    public BindingCommand leftIconClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Bypasses onBackClick, so overriding it does not change this command.
            finish();
        }
    });

    public BindingCommand rightTextClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Dispatches to any subclass override; the base hook does nothing.
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });
}
