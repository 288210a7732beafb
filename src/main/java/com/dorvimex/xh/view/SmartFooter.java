/*
 * Footer for SmartRefreshLayout that is an empty RelativeLayout whose view is itself; every drag,
 * release, colour and state callback does nothing, so nothing is ever drawn for it.
 */
package com.dorvimex.xh.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * The app's default refresh footer (AppApplication): nothing in the app loads more, so it shows
 * nothing and ignores every callback.
 */
@SuppressLint("RestrictedApi")
public class SmartFooter extends RelativeLayout implements RefreshFooter {

    public SmartFooter(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the footer together with the content while the list is dragged up.
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // false tells the layout that this footer does not handle the no-more-data state.
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns the delay in milliseconds before the footer finishes; 0 ends it at once.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // false keeps horizontal drags from being reported to onHorizontalDrag.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
