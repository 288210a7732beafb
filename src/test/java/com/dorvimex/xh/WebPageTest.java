package com.dorvimex.xh;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvimex.xh.ui.common.simpleweb.SimpleWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static final String URL = "http://www.app-site.example/xh/qa.html";

    private static SimpleWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity.class)
                .putExtra("url", URL).putExtra("title", "常见问题");
        SimpleWebActivity activity = Robolectric.buildActivity(SimpleWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void back(SimpleWebActivity activity, boolean key) {
        if (key) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity.findViewById(R.id.toolbar_left_icon).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsUrlWithTitleAndShowsProgressWhileLoading() {
        SimpleWebActivity activity = open();
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertEquals("常见问题", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        ProgressBar bar = (ProgressBar) ((ViewGroup) webView.getParent()).getChildAt(1);
        assertEquals(View.GONE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void toolbarBackAndBackKeyGoBackInHistoryThenClose() {
        for (boolean key : new boolean[]{false, true}) {
            SimpleWebActivity activity = open();
            WebView webView = activity.findViewById(R.id.web_view);
            ShadowWebView shadow = shadowOf(webView);
            shadow.pushEntryToHistory(URL);
            shadow.pushEntryToHistory("http://www.app-site.example/xh/other.html");
            back(activity, key);
            assertFalse(activity.isFinishing());
            assertEquals(URL, webView.getUrl());
            back(activity, key);
            assertTrue(activity.isFinishing());
        }
    }
}
