// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry serves; written from its callers in this project.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red badge: a small dot when there is a message without a number, a round count otherwise
 * ("99+" above 99). Hidden when there is neither.
 */
public class RoundMessageView extends FrameLayout {

    private final View dotView;
    private final TextView numberView;
    private boolean hasMessage;
    private int messageNumber;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;

        dotView = new View(context);
        dotView.setBackground(oval());
        int dot = (int) (8 * density);
        addView(dotView, new LayoutParams(dot, dot, Gravity.CENTER));

        numberView = new TextView(context);
        numberView.setBackground(oval());
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        numberView.setGravity(Gravity.CENTER);
        int size = (int) (16 * density);
        numberView.setMinWidth(size);
        numberView.setMinHeight(size);
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.CENTER));

        refresh();
    }

    public void setMessageNumber(int number) {
        messageNumber = number;
        refresh();
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        refresh();
    }

    private void refresh() {
        if (messageNumber > 0) {
            numberView.setText(messageNumber > 99 ? "99+" : String.valueOf(messageNumber));
            numberView.setVisibility(VISIBLE);
            dotView.setVisibility(GONE);
            setVisibility(VISIBLE);
        } else if (hasMessage) {
            numberView.setVisibility(GONE);
            dotView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }

    private static GradientDrawable oval() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(0xFFF44336);
        return drawable;
    }
}
