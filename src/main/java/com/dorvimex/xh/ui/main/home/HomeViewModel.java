/*
 * Builds all the static home-screen content inside the constructor. There are four lists, series,
 * banners, quality steps and team cards, and each is paired with an ItemBinding that names its row
 * layout and sets the row's viewModel variable. For each list, the entries are first collected in
 * a plain list, then wrapped one by one in their row view model with this as parent, and appended
 * in order. Quality and team entries alternate the image side based on each entry's index. The
 * repository is handed to the base class, and nothing in this constructor reads it.
 */
package com.dorvimex.xh.ui.main.home;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeCardViewModel;
import unnamed.HomeProductViewModel;
import unnamed.HomeSeriesViewModel;
import unnamed.HomeTeamViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.XhRepository;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class HomeViewModel extends BaseViewModel<XhRepository> {
  //给RecyclerView添加ObservableList
  public ObservableList<HomeSeriesViewModel> seriesItems = new ObservableArrayList<>();
  //给RecyclerView添加ItemBinding
  public ItemBinding<HomeSeriesViewModel> seriesItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_classify);

  /**
   * Banner cards use the item_home_product layout, while productItems below uses
   * item_home_quality. Check the ItemBinding before editing either layout.
   */
  public ObservableList<HomeCardViewModel> bannerItems = new ObservableArrayList<>();
  //给RecyclerView添加ItemBinding
  public ItemBinding<HomeCardViewModel> bannerItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_product);

  /**
   * Holds the eight quality steps built from qualityBeans, in insertion order.
   */
  public ObservableList<HomeProductViewModel> productItems = new ObservableArrayList<>();
  //给RecyclerView添加ItemBinding
  public ItemBinding<HomeProductViewModel> productItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_quality);

  /**
   * Eight team cards, each with a title, a subtitle and an alternating image side.
   */
  public ObservableList<HomeTeamViewModel> teamItems = new ObservableArrayList<>();
  //给RecyclerView添加ItemBinding
  public ItemBinding<HomeTeamViewModel> teamItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_team);

  /**
   * The lists are full as soon as the constructor returns. A new instance rebuilds everything from
   * scratch rather than sharing lists.
   */
  public HomeViewModel(Application application, XhRepository repository) {
    super(application, repository);
    // Series entries set only drawable and title; drawableLeft and subTitle stay at HomeBean's
    // defaults.
    List<HomeBean> list = new ArrayList<>();
    HomeBean homeBean = new HomeBean();
    homeBean.setDrawable(R.drawable.home_series_1);
    // Titles are literal strings rather than string resources, so changing or translating them
    // means editing this constructor.
    homeBean.setTitle("冻干粉系列");
    list.add(homeBean);
    HomeBean homeBean1 = new HomeBean();
    homeBean1.setDrawable(R.drawable.home_series_2);
    homeBean1.setTitle("精华系列");
    list.add(homeBean1);
    HomeBean homeBean2= new HomeBean();
    homeBean2.setDrawable(R.drawable.home_series_3);
    homeBean2.setTitle("乳液系列");
    list.add(homeBean2);
    HomeBean homeBean3 = new HomeBean();
    homeBean3.setDrawable(R.drawable.home_series_4);
    homeBean3.setTitle("洁颜油系列");
    list.add(homeBean3);
    HomeBean homeBean4 = new HomeBean();
    homeBean4.setDrawable(R.drawable.home_series_5);
    homeBean4.setTitle("眼霜系列");
    list.add(homeBean4);
    HomeBean homeBean5 = new HomeBean();
    homeBean5.setDrawable(R.drawable.home_series_6);
    homeBean5.setTitle("面膜系列");
    list.add(homeBean5);
    HomeBean homeBean6 = new HomeBean();
    homeBean6.setDrawable(R.drawable.home_series_7);
    homeBean6.setTitle("面霜系列");
    list.add(homeBean6);
    HomeBean homeBean7 = new HomeBean();
    homeBean7.setDrawable(R.drawable.home_series_8);
    homeBean7.setTitle("调肤水系列");
    list.add(homeBean7);
    // Series rows appear in the order added, with home_series_1 first.
    for (int i = 0; i < list.size(); i++) {
      HomeSeriesViewModel itemViewModel = new HomeSeriesViewModel(this, list.get(i));
      seriesItems.add(itemViewModel);
    }

    // Banner cards take a bare drawable id rather than a HomeBean, so they carry no title.
    List<Integer> bannerDrawables = new ArrayList<>();
    bannerDrawables.add(R.drawable.home_banner_1);
    bannerDrawables.add(R.drawable.home_banner_2);
    bannerDrawables.add(R.drawable.home_banner_3);
    bannerDrawables.add(R.drawable.home_banner_4);
    bannerDrawables.add(R.drawable.home_banner_5);

    // Five banner cards, in the order of the ids above.
    for (int i = 0; i < bannerDrawables.size(); i++) {
      HomeCardViewModel itemViewModel = new HomeCardViewModel(this, bannerDrawables.get(i));
      bannerItems.add(itemViewModel);
    }

    // Quality steps. drawableLeft comes from qualityBeans.size() before the add, which is the item's own
    // index. Index 0 is even, so the first item gets true, then false, true and so on. With eight
    // items the image sits on the left at indices 0, 2, 4 and 6.
    List<HomeBean> qualityBeans = new ArrayList<>();
    HomeBean homeBean8 = new HomeBean();
    homeBean8.setDrawable(R.drawable.home_quality_1);
    homeBean8.setTitle("生产用水每日检测");
    homeBean8.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean8);

    HomeBean homeBean9 = new HomeBean();
    homeBean9.setDrawable(R.drawable.home_quality_2);
    homeBean9.setTitle("原料检测");
    // qualityBeans holds one entry here, and 1 % 2 is 1, so this second step gets false.
    homeBean9.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean9);

    HomeBean homeBean10 = new HomeBean();
    homeBean10.setDrawable(R.drawable.home_quality_3);
    homeBean10.setTitle("包材检测");
    homeBean10.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean10);

    HomeBean homeBean11 = new HomeBean();
    homeBean11.setDrawable(R.drawable.home_quality_4);
    homeBean11.setTitle("半成品/成品检测");
    homeBean11.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean11);

    HomeBean homeBean12 = new HomeBean();
    homeBean12.setDrawable(R.drawable.home_quality_5);
    homeBean12.setTitle("ERP生产系统排产");
    // Four entries precede this one, and 4 % 2 is 0, so the fifth step gets true.
    homeBean12.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean12);

    HomeBean homeBean13 = new HomeBean();
    homeBean13.setDrawable(R.drawable.home_quality_6);
    homeBean13.setTitle("GMPC卫生监控");
    homeBean13.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean13);

    HomeBean homeBean14 = new HomeBean();
    homeBean14.setDrawable(R.drawable.home_quality_7);
    homeBean14.setTitle("过程质量严格检验");
    homeBean14.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean14);

    HomeBean homeBean15 = new HomeBean();
    homeBean15.setDrawable(R.drawable.home_quality_8);
    homeBean15.setTitle("完整质量追溯体系");
    homeBean15.setDrawableLeft(qualityBeans.size()%2==0);
    qualityBeans.add(homeBean15);

    // Each HomeProductViewModel receives its bean with drawableLeft already fixed. Reordering
    // productItems afterward would not recompute the sides.
    for (int i = 0; i < qualityBeans.size(); i++) {
      HomeProductViewModel itemViewModel = new HomeProductViewModel(this, qualityBeans.get(i));
      productItems.add(itemViewModel);
    }

    // Team cards use the same alternation as qualityBeans, plus a subtitle. Indices 0, 2, 4 and 6 get the
    // image on the left. Inserting or removing one entry flips the side of every card after it.
    List<HomeBean> teamBeans = new ArrayList<>();
    // Team beans add a subtitle, which the quality beans never set.
    HomeBean homeBean16 = new HomeBean();
    homeBean16.setDrawable(R.drawable.home_team_1);
    homeBean16.setTitle("业务营销团队");
    homeBean16.setSubTitle("总工程师+产品经理+销售总监，为品牌方第一时间进行品牌调研与诊断。高效产出最专业的品牌产品营销与生产方案。");
    // Read before teamBeans.add, so this first card is index 0 and gets true.
    homeBean16.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean16);

    HomeBean homeBean17 = new HomeBean();
    homeBean17.setDrawable(R.drawable.home_team_2);
    homeBean17.setTitle("研发团队");
    homeBean17.setSubTitle("多名化妆品研发专家组成的明岚研发委员会，结合国际先进研发设备，为客户提供市场上独一无二的功效型、稳定型配方。");
    // teamBeans holds one card at this point, so 1 % 2 gives false and this card's image goes on
    // the right.
    homeBean17.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean17);

    HomeBean homeBean18 = new HomeBean();
    homeBean18.setDrawable(R.drawable.home_team_3);
    homeBean18.setTitle("包材采购团队");
    homeBean18.setSubTitle("10+年的专业采购，全球各地均有供应商资源对接，为产品的内外包材/原料提供最优质、性价比最高的包材方案。");
    homeBean18.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean18);

    HomeBean homeBean19 = new HomeBean();
    homeBean19.setDrawable(R.drawable.home_team_4);
    homeBean19.setTitle("文案设计团队");
    homeBean19.setSubTitle("资深4A广告团队，为品牌进行VI设计/包装设计/标志设计/PPT卖点策划等视觉导视系统输出。");
    homeBean19.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean19);

    HomeBean homeBean20 = new HomeBean();
    homeBean20.setDrawable(R.drawable.home_team_5);
    homeBean20.setTitle("法规备案团队");
    homeBean20.setSubTitle("权威有效的产品检测与备案，为产品提供符合国家法律法规、具备法律效应的相关证件与统一备案，高效规避风险，为品牌利益绝对捍卫。");
    homeBean20.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean20);

    HomeBean homeBean21 = new HomeBean();
    homeBean21.setDrawable(R.drawable.home_team_6);
    homeBean21.setTitle("品控质检团队");
    homeBean21.setSubTitle("各款产品进行全方位、全透明的品质质检，生成权威质检报告，保证产品看得见的品质、安全。");
    // Five cards precede this one, and 5 % 2 is 1, so the sixth card gets false.
    homeBean21.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean21);

    HomeBean homeBean22 = new HomeBean();
    homeBean22.setDrawable(R.drawable.home_team_7);
    homeBean22.setTitle("生产团队");
    homeBean22.setSubTitle("高质量的硬件保障，专业团队的制作流程全监控，保证每一批次的产品质量全过关，保证最低损耗，杜绝产品售后客诉。");
    homeBean22.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean22);

    HomeBean homeBean23 = new HomeBean();
    homeBean23.setDrawable(R.drawable.home_team_8);
    homeBean23.setTitle("客服跟单团队");
    homeBean23.setSubTitle("把控产品的全套生产细节服务，跟进每一位客户的产前、产中、售后问题，让客户产品一站式无忧。");
    // Seven cards precede this one, and 7 % 2 is 1, so the last card gets false.
    homeBean23.setDrawableLeft(teamBeans.size()%2==0);
    teamBeans.add(homeBean23);

    // Appended in teamBeans order, so the alternation computed above holds row by row.
    for (int i = 0; i < teamBeans.size(); i++) {
      // Each HomeTeamViewModel receives this view model as its parent and one bean whose subtitle
      // and side are already set.
      HomeTeamViewModel itemViewModel = new HomeTeamViewModel(this, teamBeans.get(i));
      teamItems.add(itemViewModel);
    }
  }
}
