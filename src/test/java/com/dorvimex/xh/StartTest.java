/*
 * Covers app start and the first-run flow. The application's onCreate is run directly to check
 * crash-screen settings, refresh-layout defaults, and that crash reporting is bound only after
 * consent. The splash tests read and write the consent flag in the spUtils preferences, click the
 * agree or exit button found by its text, and inspect the intent each action queued. The guide
 * test checks that the installed version code is stored and that mainInit is passed on.
 */
package com.dorvimex.xh;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvimex.xh.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.start.guide.GuideActivity;
import com.dorvimex.xh.ui.start.splash.SplashActivity;
import com.dorvimex.xh.view.SmartFooter;
import com.dorvimex.xh.view.SmartHeaderCommon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** App start, the first-run privacy prompt (SplashActivity) and the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Preference key holding the privacy consent. It is absent on a fresh run and after choosing
     * exit.
     */
    private static final String KEY = "SP_HIDE_FIRST_PRIVACY";

    @Test
    public void appStartAppliesCrashConfigRefreshDefaultsAndSdkInitOnlyWithConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // The crash config is reset to library defaults first, so the values asserted below can
        // only come from the app's onCreate.
        CaocConfig.Builder.create().apply();
        app.onCreate();
        CaocConfig config = CustomActivityOnCrash.getConfig();
        assertFalse(config.isEnabled());
        assertEquals(2000, config.getMinTimeBetweenCrashesMs());
        assertEquals(Integer.valueOf(R.mipmap.ic_launcher), config.getErrorDrawable());
        // With no consent stored, crash reporting is not bound to this application.
        assertNotSame(app, CrashReport.getContext());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A layout given no header or footer is expected to pick up SmartHeaderCommon and
        // SmartFooter as defaults.
        SmartRefreshLayout layout = new SmartRefreshLayout(host);
        host.setContentView(layout);
        idle();
        assertTrue(layout.getRefreshHeader() instanceof SmartHeaderCommon);
        assertTrue(layout.getRefreshFooter() instanceof SmartFooter);

        // commit writes synchronously, so the next onCreate already sees the consent.
        prefs().edit().putBoolean(KEY, true).commit();
        app.onCreate();
        assertSame(app, CrashReport.getContext());

        // An empty shadow list makes getRunningAppProcesses return null, as some devices do.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new ArrayList<>());
        // This step passes only if onCreate does not throw when there is no process list.
        app.onCreate();
    }

    @Test
    public void firstLaunchShowsPolicyWithColouredLinksThatOpenTheirPages() {
        SplashActivity splash = launchSplash();
        TextView policy = findText(splash.getWindow().getDecorView(), "你可阅读《用户服务协议》和《隐私政策》");
        assertNotNull(policy);
        assertTrue(policy.isShown());
        Spanned text = (Spanned) policy.getText();
        String s = text.toString();
        // indexOf finds each label with its brackets, and checkLink then requires each span to
        // cover exactly that range.
        checkLink(splash, policy, text, s.indexOf("《用户服务协议》"), "《用户服务协议》",
                "http://www.app-docs.example/xh/useragree.html", "用户服务协议");
        checkLink(splash, policy, text, s.indexOf("《隐私政策》"), "《隐私政策》",
                "http://www.app-docs.example/xh/privacy.html", "隐私政策");
    }

    @Test
    public void agreeStoresConsentOpensMainAndRelaunchSkipsPrompt() {
        SplashActivity splash = launchSplash();
        click(splash, R.string.splash_agree);
        assertTrue(prefs().getBoolean(KEY, false));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("mainInit", false));
        assertTrue(splash.isFinishing());

        SplashActivity again = launchSplash();
        // On relaunch the prompt's title still exists but is not shown, and MainActivity starts
        // with mainInit false.
        assertFalse(findText(again.getWindow().getDecorView(), "^用户服务协议和隐私政策$").isShown());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("mainInit", false));
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitClosesSplashAndStoresNothing() {
        SplashActivity splash = launchSplash();
        click(splash, R.string.splash_exit);
        assertTrue(splash.isFinishing());
        // The check uses contains, not getBoolean, so even a stored false would fail the test.
        assertFalse(prefs().contains(KEY));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void guideStoresVersionCodeAndOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                new Intent().putExtra("mainInit", true)).setup().get();
        // The -1 default makes a missing entry fail the check instead of matching by chance.
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        assertEquals(versionCode, prefs().getInt("SP_FIRST_INSTALL_VERSION", -1));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("mainInit", false));
        assertTrue(guide.isFinishing());
    }

    private static void checkLink(Activity a, TextView view, Spanned text, int start, String label,
                                  String url, String title) {
        // start is -1 when the label is missing from the text.
        assertTrue(start >= 0);
        int end = start + label.length();
        ForegroundColorSpan[] colours = text.getSpans(start, end, ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        // Exactly one opaque colour span, ARGB 0xFF7FC01E, must cover exactly the label, brackets
        // included.
        assertEquals(0xFF7FC01E, colours[0].getForegroundColor());
        assertEquals(start, text.getSpanStart(colours[0]));
        assertEquals(end, text.getSpanEnd(colours[0]));
        ClickableSpan[] links = text.getSpans(start, end, ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(start, text.getSpanStart(links[0]));
        assertEquals(end, text.getSpanEnd(links[0]));
        // The span's onClick is called directly, as a tap on that range would call it, and must
        // queue the web page with the given address and title.
        links[0].onClick(view);
        idle();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
        assertEquals(title, web.getStringExtra("title"));
    }

    private static SplashActivity launchSplash() {
        // makeMainActivity builds the launcher intent, ACTION_MAIN with CATEGORY_LAUNCHER, aimed
        // at the splash screen.
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class, Intent.makeMainActivity(
                new ComponentName("com.dorvimex.xh", SplashActivity.class.getName()))).setup().get();
        idle();
        return a;
    }

    private static void click(Activity a, int textId) {
        // The string resource's text is anchored with ^ and $, so only a TextView showing exactly
        // that text matches.
        findText(a.getWindow().getDecorView(), "^" + a.getString(textId) + "$").performClick();
        idle();
    }

    /** The first TextView whose text contains part; "^text$" asks for the whole text. */
    private static TextView findText(View v, String part) {
        // Wrapping the text in ^ and $ turns a whole-text check into a plain substring check. For
        // example, the text 同意 becomes ^同意$, which contains ^同意$ but not ^不同意$. Other views give
        // an empty string, which contains only an empty part. Visibility is not checked here.
        String t = v instanceof TextView ? "^" + ((TextView) v).getText() + "$" : "";
        if (t.contains(part)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SharedPreferences prefs() {
        // This is the preferences file the app writes the consent and version keys to. Robolectric
        // gives each test a fresh copy.
        return RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
