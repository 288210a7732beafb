/*
 * Builds a fixed list of six cards at construction, each a HomeBean with only a drawable and a
 * title. Each card is wrapped in an XhDevelopItemViewModel that receives this view model. Rows are
 * bound through the viewModel variable of item_xh_develop. No subtitle or side flag is set here,
 * so rows see whatever HomeBean holds for those by default.
 */
package com.dorvimex.xh.ui.xh.xhdevelop;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.XhDevelopItemViewModel;
import unnamed.XhRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class XhDevelopViewModel extends BaseViewModel<XhRepository> {
    /**
     * An observable list that feeds the bound adapter. It holds one entry per bean, in insertion
     * order.
     */
    public ObservableList<XhDevelopItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<XhDevelopItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_xh_develop);

    public XhDevelopViewModel(Application application, XhRepository model) {
        super(application, model);


        List<HomeBean> homeBeans = new ArrayList<>();
        HomeBean homeBean1 = new HomeBean();
        homeBean1.setDrawable(R.drawable.xh_develop_1);
        homeBean1.setTitle("国内外大牌复制分析");
        homeBeans.add(homeBean1);

        HomeBean homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.xh_develop_2);
        homeBean2.setTitle("皮肤生理医学");
        homeBeans.add(homeBean2);

        // Each reassignment makes a new bean, so entries already added stay unchanged.
        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.xh_develop_3);
        homeBean2.setTitle("基因细胞工程");
        homeBeans.add(homeBean2);

        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.xh_develop_4);
        homeBean2.setTitle("新奇特产品力研究");
        homeBeans.add(homeBean2);

        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.xh_develop_5);
        homeBean2.setTitle("新型科技成分研究");
        homeBeans.add(homeBean2);

        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.xh_develop_6);
        homeBean2.setTitle("植物中草药");
        homeBeans.add(homeBean2);


        // Runs after all six beans are added, so items receives them in the same order.
        for (int i = 0; i < homeBeans.size(); i++) {
            XhDevelopItemViewModel xhDevelopItemViewModel = new XhDevelopItemViewModel(this, homeBeans.get(i));
            items.add(xhDevelopItemViewModel);
        }


    }
}
