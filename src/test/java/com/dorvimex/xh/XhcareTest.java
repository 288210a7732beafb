package com.dorvimex.xh;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.xh.ui.main.MainActivity;
import com.dorvimex.xh.ui.main.xhcare.XhcareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.FragmentXhcareBinding;

import static com.dorvimex.xh.HomeTest.idle;
import static com.dorvimex.xh.HomeTest.rows;
import static com.dorvimex.xh.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Xhcare tab: five tabs restyled on each selection, each showing its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class XhcareTest {

    @Test
    public void eachTabShowsItsPageAndRestylesTitles() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        XhcareFragment xhcare = xhcare(activity);
        FragmentXhcareBinding b = DataBindingUtil.getBinding(xhcare.getView());
        String[] titles = {"简介", "研发", "智造", "品质", "合作"};
        String[] pages = {"XhIntroductionFragment", "XhDevelopFragment", "XhManufactureFragment",
                "XhQualityFragment", "XhCooperateFragment"};
        assertEquals(5, b.tabLayout.getTabCount());
        for (int sel = 0; sel < 5; sel++) {
            b.tabLayout.getTabAt(sel).select();
            idle();
            assertEquals(sel, b.viewPager.getCurrentItem());
            for (int i = 0; i < 5; i++) {
                TextView title = b.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tablayout__tv_title);
                assertEquals(titles[i], title.getText().toString());
                boolean on = i == sel;
                assertEquals(activity.getColor(on ? R.color.colorTabChecked : R.color.colorTextGray), title.getCurrentTextColor());
                assertEquals(on ? Typeface.BOLD : Typeface.NORMAL, title.getTypeface().getStyle());
            }
            View page = page(xhcare, b, pages[sel]);
            switch (sel) {
                case 0: assertTrue(texts(page).contains(activity.getString(R.string.xh_introduction_title))); break;
                case 2: assertTrue(texts(page).contains(activity.getString(R.string.xh_manufacture_title))); break;
                case 3: assertTrue(texts(page).contains(activity.getString(R.string.xh_quality_title))); break;
                case 1: {
                    List<View> topics = rows((RecyclerView) ((ViewGroup) page).getChildAt(0));
                    assertEquals(6, topics.size());
                    assertEquals("国内外大牌复制分析", texts(topics.get(0)));
                    assertEquals("植物中草药", texts(topics.get(5)));
                    break;
                }
                default: {
                    List<View> teams = rows((RecyclerView) ((ViewGroup) page).getChildAt(0));
                    assertEquals(8, teams.size());
                    assertTrue(texts(teams.get(7)).startsWith("客服跟单团队把控产品"));
                    for (int i = 0; i < 8; i++) {
                        ViewGroup row = (ViewGroup) teams.get(i);
                        assertEquals(i % 2 == 0, row.getChildAt(0).getVisibility() == View.VISIBLE);
                        assertEquals(i % 2 != 0, row.getChildAt(2).getVisibility() == View.VISIBLE);
                    }
                }
            }
        }

        // Recreated (as on rotation), the pager shows its restored current page once.
        xhcare = xhcare(main.recreate().get());
        b = DataBindingUtil.getBinding(xhcare.getView());
        assertEquals(4, b.viewPager.getCurrentItem());
        assertTrue(texts(page(xhcare, b, pages[4])).contains("客服跟单团队把控产品"));
    }

    /** Taps the bottom tab of xhcare (tab 0) and returns its fragment. */
    private static XhcareFragment xhcare(MainActivity activity) {
        idle();
        View tab = ((ActivityMainBinding) ProductTest.binding(activity)).bottomTab.getChildAt(0);
        ((ViewGroup) tab).getChildAt(0).performClick();
        idle();
        XhcareFragment xhcare = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof XhcareFragment) xhcare = (XhcareFragment) f;
        }
        return xhcare;
    }

    /** The pager's one resumed page (only the current page is resumed). */
    private static View page(XhcareFragment xhcare, FragmentXhcareBinding b, String name) {
        View page = null;
        for (Fragment f : xhcare.getChildFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().getParent() == b.viewPager) {
                assertEquals(null, page);
                assertEquals(name, f.getClass().getSimpleName());
                page = f.getView();
            }
        }
        return page;
    }
}
