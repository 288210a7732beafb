/*
 * Drives the Mine tab and the settings screens under Robolectric. Entries are found by their
 * visible label text, clicked, and the intent each click queued is read back. Pages are then
 * launched with those intents so their toolbars can be checked, and the main looper is idled after
 * each click or launch so posted work has run before the assertions. Cache-size display, cache
 * clearing and the permission status rows are checked against files and permissions the tests set
 * up themselves.
 */
package com.dorvimex.xh;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvimex.xh.ui.common.simpleweb.SimpleWebActivity;
import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.main.mine.MineFragment;
import com.dorvimex.xh.ui.mine.cooperate.CooperateActivity;
import com.dorvimex.xh.ui.mine.feedback.FeedbackActivity;
import com.dorvimex.xh.ui.mine.sysset.SyssetActivity;
import com.dorvimex.xh.ui.settings.appper.AppPerActivity;
import com.dorvimex.xh.ui.settings.infoshare.InfoShareActivity;
import com.dorvimex.xh.ui.settings.personinfo.PersonInfoActivity;
import com.dorvimex.xh.ui.settings.setting.SettingActivity;
import com.dorvimex.xh.ui.settings.systemper.SystemPerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {

    /**
     * Runs every task queued on the main looper, so clicks and launches that post work have
     * finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible TextView under root showing exactly text. */
    private static TextView byText(View root, String text) {
        // A hidden view hides its whole subtree, the root included. Children are searched in
        // order, so the first depth-first match wins, and the label must equal the whole text.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks the entry labelled text and returns the intent it started. */
    private static Intent open(Activity activity, View root, String text) {
        // The label is the assertion message, so a missing entry or a click that starts nothing
        // names the label that failed.
        View entry = byText(root, text);
        assertNotNull(text, entry);
        entry.performClick();
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so later calls on the
        // same activity see only what later clicks start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(text, next);
        return next;
    }

    private static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and visible. A null intent is accepted, as
        // the toolbar test shows.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static void assertWeb(Intent intent, String url, String title) {
        // Web pages open as SimpleWebActivity, with the address and the page title passed as the
        // url and title extras.
        assertEquals(SimpleWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    @Test
    public void toolbarShowsTitleHidesPartsAndBackFinishes() {
        Activity activity = launch(CooperateActivity.class, null);
        assertEquals("合作交流", title(activity));
        // All three optional toolbar parts are expected to be GONE on this page; only the title
        // and the left icon are used.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_right_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_right_icon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar_left_finish).getVisibility());
        assertFalse(activity.isFinishing());
        // isFinishing was false just before this click, so a true result afterwards shows that the
        // left icon finished the activity.
        activity.findViewById(R.id.toolbar_left_icon).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mineTabEntriesOpenPages() {
        MainActivity activity = launch(MainActivity.class, null);
        // The fifth cell of bottomTab is used as the Mine tab, and the click goes to that cell's
        // first child.
        ViewGroup tab = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottomTab)).getChildAt(4);
        tab.getChildAt(0).performClick();
        idle();
        MineFragment mine = null;
        // If several MineFragment instances are attached, the last one in the manager's list is
        // used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        View view = mine.getView();
        assertEquals(FeedbackActivity.class.getName(), open(activity, view, "留言反馈").getComponent().getClassName());
        assertEquals(CooperateActivity.class.getName(), open(activity, view, "合作交流").getComponent().getClassName());
        assertEquals(SyssetActivity.class.getName(), open(activity, view, "系统设置").getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), open(activity, view, "隐私设置").getComponent().getClassName());
        assertWeb(open(activity, view, "常见问题"), "http://www.app-site.example/xh/qa.html", "常见问题");
    }

    @Test
    public void syssetShowsVersionAndCacheAndClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setLength gives the file 3 * 1024 * 1024 = 3145728 bytes without writing data. The
        // screen is expected to show this as 3.00MB, so the size must include files in the nested
        // sub directory.
        File big = new File(app.getCacheDir(), "sub/big.bin");
        big.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(3 * 1024 * 1024);
        }
        SyssetActivity activity = launch(SyssetActivity.class, null);
        assertEquals("系统设置", title(activity));
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertNotNull(versionName);
        assertEquals("V" + versionName, ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        // The label's parent is the clickable row, and the row's second child holds the size text.
        ViewGroup clearRow = (ViewGroup) byText(root(activity), "清除缓存").getParent();
        assertEquals("3.00MB", ((TextView) clearRow.getChildAt(1)).getText().toString());

        clearRow.performClick();
        idle();
        // An empty cache directory means the sub directory was removed too, not only its file.
        assertEquals(0, app.getCacheDir().listFiles().length);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the size text is 0MB with no decimals, unlike the 3.00MB form.
        assertEquals("0MB", ((TextView) clearRow.getChildAt(1)).getText().toString());

        // A size below 1 MB (given in KB) shows as 0MB.
        new RandomAccessFile(new File(app.getCacheDir(), "small.bin"), "rw").setLength(5000);
        // A fresh launch measures the 5000-byte file, about 4.9 KB, when the screen is created.
        SyssetActivity again = launch(SyssetActivity.class, null);
        clearRow = (ViewGroup) byText(root(again), "清除缓存").getParent();
        assertEquals("0MB", ((TextView) clearRow.getChildAt(1)).getText().toString());

        // The ICP entry starts a plain ACTION_VIEW for the address instead of the in-app web page.
        Intent icp = open(again, root(again), "ICP备案查询");
        assertEquals(Intent.ACTION_VIEW, icp.getAction());
        assertEquals("https://beian.miit.gov.cn/#/Integrated/recordQuery", icp.getDataString());
    }

    @Test
    public void privacyEntriesOpenTheirPagesWithTitles() {
        SettingActivity activity = launch(SettingActivity.class, null);
        View root = root(activity);
        assertEquals("隐私设置", title(activity));
        assertEquals(SystemPerActivity.class.getName(), open(activity, root, "系统权限管理").getComponent().getClassName());
        assertWeb(open(activity, root, "隐私政策"), "http://www.app-docs.example/xh/privacy.html", "隐私政策");
        // titles[i] and pages[i] pair up by index. Each page is launched with the exact intent the
        // click produced and must show the entry's label as its toolbar title.
        String[] titles = {"个人信息采集清单", "第三方信息共享清单", "应用权限说明"};
        Class<?>[] pages = {PersonInfoActivity.class, InfoShareActivity.class, AppPerActivity.class};
        for (int i = 0; i < titles.length; i++) {
            Intent intent = open(activity, root, titles[i]);
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], title(launch((Class<? extends Activity>) pages[i], intent)));
        }
        assertWeb(open(activity, root, "用户协议"), "http://www.app-docs.example/xh/useragree.html", "用户协议");
    }

    @Test
    public void systemPermissionsReadOnResumeAndOpenAppDetails() {
        // The controller is kept so the test can pause and resume the same instance after changing
        // permissions.
        ActivityController<SystemPerActivity> controller = Robolectric.buildActivity(SystemPerActivity.class).setup();
        idle();
        SystemPerActivity activity = controller.get();
        assertEquals("系统权限管理", title(activity));
        TextView camera = (TextView) ((ViewGroup) activity.findViewById(R.id.camera_entry)).getChildAt(1);
        TextView storage = (TextView) ((ViewGroup) activity.findViewById(R.id.storage_entry)).getChildAt(1);
        assertEquals("未开启", camera.getText().toString());
        assertEquals("未开启", storage.getText().toString());

        // Only the camera permission is granted. Pausing and resuming, without relaunching, must
        // refresh the camera row while storage stays 未开启.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        idle();
        assertEquals("已开启", camera.getText().toString());
        assertEquals("未开启", storage.getText().toString());

        for (int viewId : new int[]{R.id.camera_entry, R.id.storage_entry}) {
            // Both rows open the system app details page for this package, whatever their status.
            activity.findViewById(viewId).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
            assertEquals("package:com.dorvimex.xh", intent.getDataString());
        }
    }
}
