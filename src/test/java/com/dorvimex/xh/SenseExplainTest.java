/*
 * Checks the sense tab's article list and its detail screen. It then checks the explain list,
 * where a row tap shows a video overlay that follows the host's pause and resume and hides when
 * the video ends. The tall-screen qualifier gives the lists room to lay out their rows. Playback
 * is observed through the ShadowVideoView states.
 */
package com.dorvimex.xh;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvimex.xh.bean.SenseBean;
import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.main.explain.ExplainFragment;
import com.dorvimex.xh.ui.main.sense.SenseFragment;
import com.dorvimex.xh.ui.sense.sensedetail.SenseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

import unnamed.ActivitySenseDetailBinding;
import unnamed.FragmentExplainBinding;
import unnamed.FragmentSenseBinding;

import static com.dorvimex.xh.HomeTest.idle;
import static com.dorvimex.xh.HomeTest.rows;
import static com.dorvimex.xh.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sense tab and its detail screen; the explain list with its video overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SenseExplainTest {

    @Test
    public void senseListOpensTheTappedArticle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentSenseBinding b = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getBinding reads the binding attached to the fragment's root view. If several
            // SenseFragment instances exist, the last one wins.
            if (f instanceof SenseFragment) b = DataBindingUtil.getBinding(f.getView());
        }
        List<View> rows = rows(b.recyclerView);
        assertEquals(13, rows.size());
        assertEquals("如何选择适合自己的护肤品？", texts(rows.get(0)));
        assertEquals("常见护肤问题", texts(rows.get(12)));

        // Row index 11, the twelfth row, opens 毛孔粗大护肤攻略. The bean sent in the model extra is what
        // the detail screen must show.
        rows.get(11).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SenseDetailActivity.class.getName(), intent.getComponent().getClassName());
        SenseBean bean = (SenseBean) intent.getSerializableExtra("model");
        assertEquals("毛孔粗大护肤攻略", bean.getTitle());

        SenseDetailActivity detail = Robolectric.buildActivity(SenseDetailActivity.class, intent).setup().get();
        idle();
        ActivitySenseDetailBinding d = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("毛孔粗大护肤攻略", d.includeView.titleView.getText().toString());
        // The content view shows the bean text unchanged, trailing newline included, as the
        // endsWith check confirms.
        assertEquals(bean.getContent(), d.contentView.getText().toString());
        assertTrue(bean.getContent().endsWith("护肤品无法改善，可借助医美点阵激光、黄金微针。\n"));
    }

    @Test
    public void explainTapShowsOverlayPlaysAndVideoEndHidesIt() {
        // Nothing in the app hosts ExplainFragment: a plain FragmentActivity hosts it here.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        ExplainFragment fragment = new ExplainFragment();
        // commitNow attaches the fragment synchronously, so its view and binding exist right after
        // this line.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        FragmentExplainBinding b = DataBindingUtil.getBinding(fragment.getView());
        ShadowVideoView video = shadowOf(b.videoView);
        List<View> rows = rows(b.recyclerView);
        assertEquals(6, rows.size());
        assertEquals(View.GONE, b.overlay.getVisibility());

        // hidden overlay: pause and resume leave the video alone
        int untouched = video.getCurrentVideoState();
        c.pause().resume();
        assertEquals(untouched, video.getCurrentVideoState());

        rows.get(3).performClick();
        idle();
        assertEquals(View.VISIBLE, b.overlay.getVisibility());
        // The video is loaded from an app resource, addressed by the package name and a numeric
        // resource id.
        assertEquals("android.resource://com.dorvimex.xh/2131689472", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // While the overlay is showing, pausing the host suspends the video and resuming resumes
        // it.
        c.pause();
        assertEquals(ShadowVideoView.SUSPEND, video.getCurrentVideoState());
        c.resume();
        assertEquals(ShadowVideoView.RESUME, video.getCurrentVideoState());

        // the video's end hides the overlay
        video.getOnCompletionListener().onCompletion(null);
        // The completion callback is called directly with null. It must hide the overlay and
        // suspend playback.
        assertEquals(View.GONE, b.overlay.getVisibility());
        assertEquals(ShadowVideoView.SUSPEND, video.getCurrentVideoState());
    }
}
