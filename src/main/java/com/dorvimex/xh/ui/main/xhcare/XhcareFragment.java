/*
 * Shows five fixed sections as pages of a view pager linked to a TabLayout, and draws each tab
 * from a custom tab_xhcare view. initData styles the bars and calls initViewPager, which fills
 * tabTitle, attaches an XhcarePagerAdapter built on the child fragment manager, links the tab bar
 * to the pager and draws the tabs with the first one highlighted. After that, one cached listener
 * redraws all tab views whenever a tab is selected, so tabTitle has to match the tab bar in length
 * and order.
 */
package com.dorvimex.xh.ui.main.xhcare;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseFragment;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppViewModelFactory;
import unnamed.FragmentXhcareBinding;
import unnamed.XhcarePagerAdapter;

public class XhcareFragment extends BaseFragment<FragmentXhcareBinding, XhcareViewModel> {

    /**
     * Holds the tab titles in page order. initViewPager clears the list first, so a second call
     * leaves five titles rather than ten.
     */
    private List<String> tabTitle = new ArrayList<>();

    private XhcarePagerAdapter serviceAdapter;

    /**
     * Created once and cached by getTabLayoutListener, so every lookup returns the same listener
     * object.
     */
    private TabLayout.OnTabSelectedListener tabLayoutListener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xhcare;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.colorNavigationBlack)
                .navigationBarDarkIcon(true)
                .init();
        initViewPager();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    private float getSpSize(int fontSize) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSize, getResources().getDisplayMetrics());
    }

    private void initViewPager() {
        tabTitle.clear();
            tabTitle.add("简介");
            tabTitle.add("研发");
            tabTitle.add("智造");
            tabTitle.add("品质");
            tabTitle.add("合作");

        // The over-scroll effect is turned off only when the pager's first child is a
        // RecyclerView; with any other child nothing changes.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        // A limit equal to the tab count keeps all five pages alive once they are created, so
        // switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(tabTitle.size());
        serviceAdapter = new XhcarePagerAdapter(getChildFragmentManager(), tabTitle);
        binding.viewPager.setAdapter(serviceAdapter);
        // The tabs exist only after setupWithViewPager creates them, which is why the listener and
        // setTabContent come after this line.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(getTabLayoutListener());
        // Draws the starting state with tab 0 highlighted, because no selection callback has run
        // yet at this point.
        setTabContent(0);
    }


    // Rebuilds every tab's custom view, highlighting the selected one
    private void setTabContent(int clickPos) {
        for (int i = 0; i < tabTitle.size(); i++) {
            // getTabAt returns null when there are fewer tabs than titles, and those positions are
            // skipped.
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_xhcare, null);
                TextView titleView = tabView.findViewById(R.id.tablayout__tv_title);
                if (i == clickPos) {
                    titleView.setTextSize(getSpSize(16));
                    titleView.setTextColor(getResources().getColor(R.color.colorTabChecked));
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    titleView.setTextSize(getSpSize(16));
                    titleView.setTextColor(getResources().getColor(R.color.colorTextGray));
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }
                // The text is taken from the tab itself rather than from tabTitle.
                titleView.setText(tabAt.getText());
                tabAt.setCustomView(null);
                tabAt.setCustomView(tabView);
            }
        }
    }

    private TabLayout.OnTabSelectedListener getTabLayoutListener() {
        if (null == tabLayoutListener) {
            tabLayoutListener = new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting tab 3, for example, redraws all five tabs with only position 3 in
                    // the checked color and bold.
                    int clickPos = tab.getPosition();
                    setTabContent(clickPos);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
        }
        return tabLayoutListener;
    }

    @Override
    public XhcareViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(XhcareViewModel.class);
    }
}
