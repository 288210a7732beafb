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
import android.widget.TextView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dorvimex.xh.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Footer that plays the same frame animation as the headers on the iv_foot image while loading
 * more; once the layout reports no more data the image gives way to the tv_no_more text.
 */
@SuppressLint("RestrictedApi")
public class SmartFooter extends RelativeLayout implements RefreshFooter {
    private View contentView;
    private ImageView iconView;
    private TextView noMoreView;
    private AnimationDrawable animationDrawable;
    private boolean noMoreData;

    public SmartFooter(Context context) {
        super(context);
        initView(context);
    }

    public SmartFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                stopAnimation();
                iconView.setVisibility(GONE);
                noMoreView.setVisibility(VISIBLE);
            } else {
                iconView.setVisibility(VISIBLE);
                noMoreView.setVisibility(GONE);
            }
        }
        return true;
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
        stopAnimation();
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
        if (animationDrawable != null && !noMoreData && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    private void stopAnimation() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.smart_footer, null);
        iconView = contentView.findViewById(R.id.iv_foot);
        noMoreView = contentView.findViewById(R.id.tv_no_more);
        addView(contentView);
        animationDrawable = (AnimationDrawable) iconView.getBackground();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
            case Loading:
                iconView.setVisibility(noMoreData ? GONE : VISIBLE);
                break;
        }
    }
}
