/*
 * Cycles through a list of child views one at a time with bottom-to-top slide animations, flipping
 * every delayTime milliseconds. setViewList stores the list, clears pending flips and posts a task
 * that replaces the children and calls startMarquee, which schedules a Runnable on the Handler
 * that reposts itself after each showNext. curIndex follows the displayed child by wrapping at the
 * list size, as ViewAnimator wraps showNext past the last child. startTimer and stopTimer resume
 * and cancel that chain, and running stops startMarquee from scheduling a second chain.
 */
package com.dorvimex.xh.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import com.dorvimex.xh.R;

import java.util.List;

/**
 * marquee  [mɑːr'kwi: ]  vt. 用跑马字象给…作广告 ; n. 跑马字象 ; 跑马灯式地滚动 ;
 */
public class VerticalMarqueeLayout extends ViewAnimator {

    /**
     * Milliseconds between flips; both setters that take a delay ignore values under 100.
     */
    private long delayTime = 2500;
    private int curIndex;
    private Handler handler;
    private boolean running;
    private List<View> views;

    public VerticalMarqueeLayout(Context context) {
        super(context);
        init();
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Bound to the constructing thread's Looper; flips run there, and stopTimer cancels them
        // through this same Handler.
        handler = new Handler();
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_bottom_to_top));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_bottom_to_top));
    }

    private void startMarquee() {
        if (running) return;
        // With zero or one view nothing is scheduled and running stays false, so a later
        // startTimer can try again.
        if (views == null || views.size() <= 1) {
            curIndex = 0;
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curIndex++;
                // Example with three views and 2500 ms: curIndex becomes 1 at 2.5 s, 2 at 5 s and
                // wraps to 0 at 7.5 s.
                if (curIndex >= views.size()) {
                    curIndex = 0;
                }
                showNext();
                // delayTime is read on each repost, so setDelayTime changes the interval from the
                // next flip on.
                handler.postDelayed(this, delayTime);
            }
        }, delayTime);
        running = true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    public View getCurView() {
        if (views != null && curIndex >= 0 && curIndex < views.size()) {
            return views.get(curIndex);
        }
        return null;
    }

    public int getViewSize() {
        if (views == null) return 0;
        return views.size();
    }

    public boolean isStarted() {
        return running;
    }

    /**
     * 间隔时间，默认2500
     */
    public void setDelayTime(long delayTime) {
        if (delayTime >= 100) this.delayTime = delayTime;
    }

    /**
     * 设置view数据
     */
    public void setViewList(final List<View> list) {
        // Passes 2500, so this overload resets any delay set earlier with setDelayTime.
        setViewList(list, 2500);
    }

    /**
     * 设置view数据
     *
     * @param delayTime 间隔时间
     */
    public void setViewList(final List<View> list, long delayTime) {
        if (list == null || list.size() == 0) return;
        if (delayTime >= 100) this.delayTime = delayTime;
        // The caller's list is kept by reference, so viewRemove and viewAdd change that same list.
        views = list;
        // Pending flips are cleared and running is reset before the post, so startMarquee inside
        // it can start a fresh chain; curIndex goes back to the first view, which the post shows.
        handler.removeCallbacksAndMessages(null);
        running = false;
        curIndex = 0;
        post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                for (View view : list) {
                    VerticalMarqueeLayout.this.addView(view);
                }
                startMarquee();
            }
        });
    }

    /**
     * 开始跑马灯
     */
    public void startTimer() {
        if (running || views == null || views.size() <= 0) return;

        // running is already false here; this only clears callbacks still queued on the handler
        // before a new chain starts.
        stopTimer();

        startMarquee();
    }

    /**
     * 停止跑马灯
     */
    public void stopTimer() {
        if (handler != null) {
            // Only the handler's queue is cleared; a task queued by setViewList through post still
            // runs and then calls startMarquee.
            handler.removeCallbacksAndMessages(null);
            running = false;
        }
    }

    /**
     * 删除view
     */
    public void viewRemove(final int index) {
        if (views == null) return;
        // The list entry goes at once, the child only when the posted task runs; an index outside
        // the list throws from List.remove before anything is posted.
        views.remove(index);
        post(new Runnable() {
            @Override
            public void run() {
                removeViewAt(index);
            }
        });
    }

    /**
     * 添加view
     */
    public void viewAdd(final View view) {
        if (views == null) return;
        views.add(view);
        post(new Runnable() {
            @Override
            public void run() {
                // addView throws if the view already has a parent, so it is detached first.
                if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                VerticalMarqueeLayout.this.addView(view);
            }
        });
    }

}
