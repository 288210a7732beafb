/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout built from the smart_header_home
 * layout, whose centered icon plays a frame animation while refreshing. Each constructor calls
 * initView, which inflates that layout, adds it and takes the icon's background as the
 * AnimationDrawable used by the callbacks. The layout calls onStartAnimator as refreshing starts,
 * which begins the frames, and onFinish when it stops, which halts them and rewinds to frame 0.
 * Drag, release and color callbacks do nothing, so pulling distance has no effect on the icon.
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
public class SmartHeaderHome extends RelativeLayout implements RefreshHeader {
    private View contentView;
    private ImageView iconView;
    private AnimationDrawable animationDrawable;

    public SmartHeaderHome(Context context) {
        super(context);
        initView(context);
    }

    public SmartHeaderHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartHeaderHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header down along with the content while pulling rather than
        // revealing it in place.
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
        if (animationDrawable!=null){
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
        // The return value is the extra delay in milliseconds before the layout closes the header;
        // 0 closes it right away.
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
        if (animationDrawable!=null){
            // If the frames are already running, this call stops and rewinds them rather than
            // starting again, so a second call leaves the icon still.
            if (!animationDrawable.isRunning()){
                animationDrawable.start();
            }else{
                animationDrawable.stop();
                animationDrawable.selectDrawable(0);
            }
        }
    }



    private void initView(Context context) {
        setGravity(Gravity.CENTER_HORIZONTAL |Gravity.CENTER_VERTICAL);
        // Inflating without a parent drops the root's layout_ attributes; addView supplies default
        // RelativeLayout parameters instead.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.smart_header_home, null);
        iconView = contentView.findViewById(R.id.iv_head);
        addView(contentView);
        // A null background is handled by the null checks elsewhere; a background of any other
        // drawable type makes this cast throw.
        animationDrawable = (AnimationDrawable) iconView.getBackground();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any state not listed keeps the icon's current visibility.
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
