/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows one frame-animated icon
 * centered in the header. Each constructor runs initView, which inflates the layout, adds it as a
 * child and keeps the icon's background as the AnimationDrawable the callbacks share. The layout
 * calls onStartAnimator when refreshing begins, which plays the frames, and onFinish when it ends,
 * which stops them and rewinds to the first frame. Drag, release and color callbacks are empty, so
 * the icon does not follow how far the user pulls.
 */
package com.dorvimex.xh.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dorvimex.xh.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class SmartHeaderCommon extends RelativeLayout implements RefreshHeader {
    private View contentView;
    private ImageView iconView;
    private AnimationDrawable animationDrawable;

    public SmartHeaderCommon(Context context) {
        super(context);
        initView(context);
    }

    public SmartHeaderCommon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartHeaderCommon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide into view together with the content as it is pulled,
        // instead of staying fixed behind it.
        return SpinnerStyle.Translate;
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
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
        // Returning 0 tells the layout to wait no extra milliseconds after finishing before it
        // closes the header.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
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
        if (animationDrawable != null) {
            // A call that arrives while the frames are running stops them on frame 0 instead of
            // restarting, so two calls in a row leave the icon still.
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        }
    }


    private void initView(Context context) {
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // With a null parent the layout root's own layout_ attributes are not applied; addView
        // then gives it default RelativeLayout parameters.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.smart_header_common, null);
        iconView = contentView.findViewById(R.id.iv_head);
        addView(contentView);
        // A missing background gives null, which the null checks in onFinish and onStartAnimator
        // cover; any other drawable type makes this cast throw.
        animationDrawable = (AnimationDrawable) iconView.getBackground();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave the icon's visibility as it was.
        switch (newState) {
            case None:
                iconView.setVisibility(VISIBLE);
                break;
            case PullDownToRefresh:
                iconView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                iconView.setVisibility(VISIBLE);
                break;
        }

    }
}
