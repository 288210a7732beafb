/*
 * Builds a fixed list of eight cards when the view model is constructed and exposes it for
 * binding, together with its row layout. Each card starts as a HomeBean holding a drawable, a
 * title and a subtitle. It is then wrapped in a CooperateItemViewModel that receives this view
 * model as its parent. This class adds to the list only in its constructor, so it is filled once
 * per instance.
 */
package com.dorvimex.xh.ui.xh.xhcooperate;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CooperateItemViewModel;
import unnamed.XhRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class XhCooperateViewModel extends BaseViewModel<XhRepository> {
    /**
     * The list is observable, so a bound adapter is told about each add. It holds one item view
     * model per card, in the order the beans were added.
     */
    public ObservableList<CooperateItemViewModel> items = new ObservableArrayList<>();

    /**
     * Binds each row's viewModel variable in item_xh_cooperate to its CooperateItemViewModel.
     */
    public ItemBinding<CooperateItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_xh_cooperate);

    public XhCooperateViewModel(Application application, XhRepository model) {
        super(application, model);


        List<HomeBean> homeBeans = new ArrayList<>();
        HomeBean homeBean1 = new HomeBean();

        homeBean1.setDrawable(R.drawable.home_team_1);
        homeBean1.setTitle("业务营销团队");
        homeBean1.setSubTitle("总工程师+产品经理+销售总监，为品牌方第一时间进行品牌调研与诊断。高效产出最专业的品牌产品营销与生产方案。");
        // The flag is computed before the add, so it alternates by position. The first card sees
        // size 0 and gets true, the second sees size 1 and gets false, and the eighth sees size 7
        // and gets false. Moving the add above this line would flip every flag.
        homeBean1.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean1);


        HomeBean homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.home_team_2);
        homeBean2.setTitle("研发团队");
        homeBean2.setSubTitle("多名化妆品研发专家组成的蓝海研发委员会，结合国际先进研发设备，为客户提供市场上独一无二的功效型、稳定型配方。");
        homeBean2.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean2);


        // Reusing the variable is harmless because each assignment creates a new bean, and the
        // list keeps the earlier ones.
        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.home_team_3);
        homeBean2.setTitle("包材采购团队");
        homeBean2.setSubTitle("10+年的专业采购，全球各地均有供应商资源对接，为产品的内外包材/原料提供最优质、性价比最高的包材方案。");
        homeBean2.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean2);


        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.home_team_4);
        homeBean2.setTitle("文案设计团队");
        homeBean2.setSubTitle("资深4A广告团队，为品牌进行VI设计/包装设计/标志设计/PPT卖点策划等视觉导视系统输出。");
        homeBean2.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean2);


        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.home_team_5);
        homeBean2.setTitle("法规备案团队");
        homeBean2.setSubTitle("权威有效的产品检测与备案，为产品提供符合国家法律法规、具备法律效应的相关证件与统一备案，高效规避风险，为品牌利益绝对捍卫。");
        homeBean2.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean2);


        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.home_team_6);
        homeBean2.setTitle("品控质检团队");
        homeBean2.setSubTitle("各款产品进行全方位、全透明的品质质检，生成权威质检报告，保证产品看得见的品质、安全。");
        homeBean2.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean2);


        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.home_team_7);
        homeBean2.setTitle("生产团队");
        homeBean2.setSubTitle("高质量的硬件保障，专业团队的制作流程全监控，保证每一批次的产品质量全过关，保证最低损耗，杜绝产品售后客诉。");
        homeBean2.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean2);


        homeBean2 = new HomeBean();
        homeBean2.setDrawable(R.drawable.home_team_8);
        homeBean2.setTitle("客服跟单团队");
        homeBean2.setSubTitle("把控产品的全套生产细节服务，跟进每一位客户的产前、产中、售后问题，让客户产品一站式无忧。");
        homeBean2.setDrawableLeft(homeBeans.size() % 2 == 0);
        homeBeans.add(homeBean2);


        // Beans are wrapped in list order, so each item keeps the position its alternating side
        // flag was computed from.
        for (int i = 0; i < homeBeans.size(); i++) {
            CooperateItemViewModel cooperateItemViewModel = new CooperateItemViewModel(this, homeBeans
                    .get(i));
            items.add(cooperateItemViewModel);
        }


    }
}
