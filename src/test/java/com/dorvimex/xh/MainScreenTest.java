/*
 * Launches MainActivity with mainInit set and checks the tab bar, back-key exit and offline dialog
 * through shadows. Tabs are driven by clicking the first child of each TabNormal. The shown page
 * is then found by the tag ViewPager2's adapter gives it, and every tab title's colour is
 * compared. Back presses go through onKeyDown with the looper drained, so toasts and finishes are
 * visible before asserting. The dialog is located by its message text.
 */
package com.dorvimex.xh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.main.home.HomeFragment;
import com.dorvimex.xh.ui.main.mine.MineFragment;
import com.dorvimex.xh.ui.main.product.ProductFragment;
import com.dorvimex.xh.ui.main.sense.SenseFragment;
import com.dorvimex.xh.ui.main.xhcare.XhcareFragment;
import com.dorvimex.xh.view.TabNormal;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityMainBinding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: the five tabs over a pager, double back to exit, the no-network dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void opensOnHomeAndEachTabShowsItsPage() {
        MainActivity main = launch();
        ActivityMainBinding b = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // Swiping is off, so only the tab bar changes pages.
        assertFalse(b.viewPager.isUserInputEnabled());
        // Both arrays are indexed by tab position; index 2 is home, the page the screen opens on.
        int[] labels = {R.string.homepage_label, R.string.consume_label, R.string.xh_label,
                R.string.product_label, R.string.mine_label};
        Class<?>[] pages = {XhcareFragment.class, ProductFragment.class, HomeFragment.class,
                SenseFragment.class, MineFragment.class};
        assertEquals(5, b.bottomTab.getChildCount());
        checkShown(main, b, 2, HomeFragment.class);
        // The order ends at 2, so home is clicked after being left and must be shown again.
        for (int tab : new int[]{0, 1, 3, 4, 2}) {
            TabNormal item = (TabNormal) b.bottomTab.getChildAt(tab);
            assertEquals(main.getString(labels[tab]), item.getTitle());
            item.getChildAt(0).performClick();
            idle();
            checkShown(main, b, tab, pages[tab]);
        }
        // mainInit = true: the Bugly/Umeng start runs on the io thread
        Context app = RuntimeEnvironment.getApplication();
        // Polls for up to 5 s on nanoTime, which wall-clock changes do not affect, until the crash
        // reporter holds the application context.
        for (long end = System.nanoTime() + 5_000_000_000L; CrashReport.getContext() != app
                && System.nanoTime() < end; ) {
            idle();
            sleep(20);
        }
        assertSame(app, CrashReport.getContext());
    }

    @Test
    public void secondBackWithinTwoSecondsExitsEveryActivity() {
        // A second, unrelated activity shows that exiting finishes every activity, not only
        // MainActivity.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity main = launch();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        sleep(2100); // the code reads the wall clock (System.currentTimeMillis)
        // Clearing toasts proves the next one is new: after 2.1 s, the press counts as a first
        // press again.
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Comes within two seconds of the previous press, so this one exits.
        back(main);
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void noNetworkShowsUndismissableDialogWhoseConfirmClosesMain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity treats the device as offline at launch.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = launch();
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (find(d.getWindow().getDecorView(), "网络不可用，请检查网络设置") != null) dialog = d;
        }
        assertNotNull(dialog);
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // Back on a non-cancelable dialog leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    private static void checkShown(MainActivity main, ActivityMainBinding b, int tab, Class<?> page) {
        // ViewPager2's adapter tags each page fragment "f" plus its item id, which is the position
        // by default. That tag finds the fragment for the current item.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + b.viewPager.getCurrentItem());
        assertEquals(page, shown.getClass());
        assertTrue(shown.isResumed());
        for (int i = 0; i < 5; i++) {
            TextView title = find(b.bottomTab.getChildAt(i), ((TabNormal) b.bottomTab.getChildAt(i)).getTitle());
            // Exactly one tab, the selected one, must use the selected colour; all the others use
            // the default colour.
            int colour = main.getResources().getColor(i == tab ? R.color.tab_selected : R.color.tab_default);
            assertEquals(colour, title.getCurrentTextColor());
        }
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("mainInit", true)).setup().get();
        idle();
        return main;
    }

    private static void back(Activity a) {
        // Calling onKeyDown directly skips key dispatch, so only the activity's own back handling
        // runs.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static TextView find(View v, String text) {
        // Returns the first match in depth-first order, or null if no TextView has exactly this
        // text.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
