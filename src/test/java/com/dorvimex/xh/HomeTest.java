/*
 * Checks the home tab of MainActivity through its data binding and the Room event log. Each test
 * starts from a fresh database instance, launches MainActivity, drains the main looper and finds
 * HomeFragment's binding. The video test steps the VideoView through shadow states across
 * lifecycle calls, then checks list sizes and the left-right alternation of rows. The service test
 * clicks the button and checks both the started VIEW intent and the event row written in the
 * background. The static helpers are package-visible for other tests.
 */
package com.dorvimex.xh;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.xh.room.eventpoint.EventPointDb;
import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.main.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import unnamed.FragmentHomeBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home tab (video loop, four lists, service button) and the event log. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The exact data string the service button's intent must carry.
     */
    static final String CONTACT = "https://work.weixin.qq.com/ca/CONTACT_ID_PLACEHOLDER";

    @Before
    public void freshDb() {
        // Drops the database singleton so waitForRows sees only this test's rows; it expects an
        // exact count.
        EventPointDb.destroyInstance();
    }

    @Test
    public void homePlaysLoopingVideoAndShowsFourLists() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        FragmentHomeBinding b = home(c.get());
        ShadowVideoView video = shadowOf(b.videoView);
        assertEquals("android.resource://com.dorvimex.xh/2131689472", video.getVideoURIString());
        // started in initData, then resumed by onResume
        assertEquals(ShadowVideoView.START, video.getPrevVideoState());
        assertEquals(ShadowVideoView.RESUME, video.getCurrentVideoState());
        // Pausing first makes the restart observable: the completion listener must start playback
        // again, which is how the loop works.
        b.videoView.pause();
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Activity pause suspends the video rather than pausing it, and activity resume resumes
        // it.
        c.pause();
        assertEquals(ShadowVideoView.SUSPEND, video.getCurrentVideoState());
        c.resume();
        assertEquals(ShadowVideoView.RESUME, video.getCurrentVideoState());

        assertEquals(8, rows(b.seriesView).size());
        assertEquals("调肤水系列", texts(rows(b.seriesView).get(7)));
        // Only the adapter count is checked here, because rows() asserts that every item is laid
        // out as a child.
        assertEquals(5, b.bannerView.getAdapter().getItemCount()); // a horizontal strip
        List<View> quality = rows(b.productView);
        List<View> team = rows(b.teamView);
        assertEquals(8, quality.size());
        assertEquals(8, team.size());
        assertTrue(texts(team.get(1)).startsWith("研发团队多名化妆品研发专家"));
        for (int i = 0; i < 8; i++) {
            // Even rows put the image on the left. At i=0, quality shows child 0 and hides child
            // 2, while team hides child 0 and shows child 4; i=1 flips each.
            boolean left = i % 2 == 0;
            ViewGroup q = (ViewGroup) quality.get(i), t = (ViewGroup) team.get(i);
            // quality: images are children 0 (left) and 2 (right); team: texts face the image
            assertEquals(left, q.getChildAt(0).getVisibility() == View.VISIBLE);
            assertEquals(!left, q.getChildAt(2).getVisibility() == View.VISIBLE);
            assertEquals(!left, t.getChildAt(0).getVisibility() == View.VISIBLE);
            assertEquals(left, t.getChildAt(4).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void serviceButtonsLogEventRowAndOpenContact() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        home(c.get()).serviceButton.performClick();
        Intent intent = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(CONTACT, intent.getDataString());
        ContentValues row = waitForRows(1).get(0);
        assertEquals("首页", row.getAsString("functionName"));
        assertEquals("service", row.getAsString("moduleName"));
        assertEquals("xh", row.getAsString("appName"));
        // Only the length of logTime is fixed, since its value depends on the clock.
        assertTrue(row.getAsString("logTime").length() == 19 && row.getAsString("sysVersion").startsWith("Android "));
    }

    private static FragmentHomeBinding home(MainActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                // getBinding returns the binding attached to the root view, or null if the view
                // was not inflated through data binding.
                return androidx.databinding.DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    /** Polls the event table for n rows, read with a plain query off the main thread, as Room requires. */
    static List<ContentValues> waitForRows(int n) throws Exception {
        List<ContentValues> rows = new ArrayList<>();
        // Polls for up to 5 s and stops once at least n rows exist. The final assert then fails on
        // too few or too many rows.
        for (long end = System.currentTimeMillis() + 5000; rows.size() < n && System.currentTimeMillis() < end; ) {
            idle();
            // The executor starts a fresh thread per task instead of using the common pool. get()
            // blocks the test thread until the read returns.
            rows = CompletableFuture.supplyAsync(() -> {
                List<ContentValues> read = new ArrayList<>();
                // Ordering by uid keeps row order stable between polls, so get(0) is the same row
                // each time.
                try (Cursor c = EventPointDb.getInstance().getOpenHelper().getReadableDatabase().query("SELECT * FROM EventPoint ORDER BY uid")) {
                    while (c.moveToNext()) {
                        ContentValues row = new ContentValues();
                        DatabaseUtils.cursorRowToContentValues(c, row);
                        read.add(row);
                    }
                }
                return read;
            }, r -> new Thread(r).start()).get();
            // The short sleep gives the background insert time before the next poll.
            Thread.sleep(20);
        }
        assertEquals(n, rows.size());
        return rows;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<View> rows(RecyclerView rv) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        // This holds only when every item is laid out at once; otherwise the assert fails.
        assertEquals(rv.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    /** The visible texts of a row, joined. */
    static String texts(View v) {
        // Invisible views add nothing, so hidden texts in the alternating layouts stay out of the
        // joined string.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
