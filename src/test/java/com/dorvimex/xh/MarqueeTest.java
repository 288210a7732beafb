/*
 * Checks that two VerticalMarqueeLayout instances in one window flip independently, and that a new
 * view list starts a layout at that list's first view. Both layouts get three views and a 100 ms
 * interval. One is stopped, and only the other is expected to keep advancing.
 */
package com.dorvimex.xh;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvimex.xh.view.VerticalMarqueeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.dorvimex.xh.HomeTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** VerticalMarqueeLayout: each layout flips on its own, and a new list starts at its first view. */
@RunWith(RobolectricTestRunner.class)
public class MarqueeTest {

    /**
     * Builds n empty TextViews on the activity to use as marquee items; only their identity
     * matters to the assertions.
     */
    private static List<View> views(Activity activity, int n) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            views.add(new TextView(activity));
        }
        return views;
    }

    @Test
    public void stoppingOneKeepsTheOtherFlippingAndNewListStartsAtFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        VerticalMarqueeLayout a = new VerticalMarqueeLayout(activity);
        VerticalMarqueeLayout b = new VerticalMarqueeLayout(activity);
        root.addView(a);
        root.addView(b);
        activity.setContentView(root);
        a.setViewList(views(activity, 3), 100);
        b.setViewList(views(activity, 3), 100);
        idle();
        // b is stopped before time advances, so the 250 ms below also shows that stopping b leaves
        // a alone: at 100 ms per flip, a goes from 0 to 1 to 2.
        b.stopTimer();
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(2, a.getCurIndex());

        List<View> next = views(activity, 3);
        // a is at index 2 here, so getting the first view back shows that the new list resets the
        // position.
        a.setViewList(next, 100);
        idle();
        assertSame(next.get(0), a.getCurView());
    }
}
