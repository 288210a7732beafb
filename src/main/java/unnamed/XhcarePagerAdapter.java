/*
 * Supplies the xhcare tab's pages to a pager. getItem builds a fresh fragment per position. Page
 * count and titles come from the caller's list, so its order must match the switch. Position 0,
 * and any position past 4, falls back to the introduction page.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvimex.xh.ui.xh.xhcooperate.XhCooperateFragment;
import com.dorvimex.xh.ui.xh.xhdevelop.XhDevelopFragment;

import java.util.List;

/**
 * The five pages of the xhcare tab, in title order: 简介, 研发, 智造, 品质, 合作.
 */
public class XhcarePagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;

    public XhcarePagerAdapter(FragmentManager fm, List<String> titles) {
        // Off-screen pages are held at STARTED, so only the visible page reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The FragmentManager calls this only when it holds no fragment for the position, so each
        // case must return a new instance.
        switch (position) {
            case 1:
                return new XhDevelopFragment();
            case 2:
                return new XhManufactureFragment();
            case 3:
                return new XhQualityFragment();
            case 4:
                return new XhCooperateFragment();
            default:
                return new XhIntroductionFragment();
        }
    }

    @Override
    public int getCount() {
        // The count follows titles, so a list shorter than five hides the later pages. The list is
        // kept by reference, and any change needs notifyDataSetChanged.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
