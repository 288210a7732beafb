/*
 * Touch listener for a dialog's window. It lets touches inside the dialog content pass through
 * unhandled. It forwards touches outside the content to the dialog as rewritten outside events, so
 * the dialog can react to taps beyond its content.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 使dialog之外可以点击的dialog点击监听
 */
public class OutsideTouchListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int rectLeft;
    private final int rectTop;
    private final int touchSlop;

    /**
     * @param contentEdge dialog content的边界： left, top, right and bottom
     */
    public OutsideTouchListener(Dialog dialog, Rect contentEdge) {
        this.dialog = dialog;
        rectLeft = contentEdge.left;
        rectTop = contentEdge.top;
        // The window touch slop sets how far outside the window the rewritten event is placed.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);

        // Content bounds are the content view's frame shifted by contentEdge's left and top; for
        // example, left 20, content left 0 and width 300 give x from 20 to 320.
        int x = rectLeft + contentView.getLeft();
        int right = contentView.getWidth() + x;
        int y = rectTop + contentView.getTop();
        int bottom = contentView.getHeight() + y;

        RectF rectF = new RectF(x, y, right, bottom);
        if (rectF.contains(event.getX(), event.getY())) {
            // Returning false lets touches inside the content reach the dialog's views as usual.
            return false;
        }
        // A copy is changed and dispatched, so the original event is left as it was.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P the copy becomes a DOWN event at negative coordinates one pixel past the
        // touch slop, placing it outside the window bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            motionEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        // The dialog's handling result becomes this listener's result and decides whether the
        // touch is consumed.
        return dialog.onTouchEvent(motionEvent);
    }

}
