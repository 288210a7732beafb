// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves; written from its callers in this project.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup is a view shown in its own dialog window. The content is built on the first show, then
 * onCreate runs once; the dialog honours the back key and outside-touch options of popupInfo.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * Adds the popup's content views to this view; called once, before onCreate.
     */
    protected abstract void initPopupContent();

    /**
     * The width of the window when the builder set no maxWidth.
     */
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Called once, after the content views exist.
     */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            initPopupContent();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            onCreate();
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(popupInfo.maxWidth > 0 ? popupInfo.maxWidth : getPopupWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (popupInfo.popupAnimation == PopupAnimation.NoAnimation) {
                window.setWindowAnimations(0);
            } else {
                window.setWindowAnimations(android.R.style.Animation_Dialog);
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
