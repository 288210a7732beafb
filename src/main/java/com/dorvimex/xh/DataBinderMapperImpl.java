/*
 * Resolves Android data-binding requests for this app's forty layouts, turning a layout resource
 * id plus an inflated root view into the matching binding object, and turning tag strings and
 * variable ids back into layout ids and names. Three tables work together.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each resource id to a local number from 1 to 40. getDataBinder
 * switches on that number and checks that the root view's tag is the string recorded for that
 * layout. LayoutTags holds the same tag strings in the opposite direction for getLayoutId, and
 * BrLookup names the binding variables. The numbering, the tag strings and the switch cases must
 * all stay in step; adding a layout means touching every one of them.
 */
package com.dorvimex.xh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FragmentXhCooperateBinding;
import unnamed.ItemProductDetailOptionalBinding;
import unnamed.ActivityAppperBinding;
import unnamed.FragmentXhDevelopBinding;
import unnamed.ItemSenseBinding;
import unnamed.ViewBannerpointBinding;
import unnamed.ActivityCooperateBinding;
import unnamed.ActivitySenseDetailBinding;
import unnamed.FragmentXhIntroductionBinding;
import unnamed.ToolbarBindingImpl;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivitySettingBinding;
import unnamed.FragmentXhManufactureBinding;
import unnamed.ItemXhCooperateBinding;
import unnamed.ActivityGuideBinding;
import unnamed.ActivitySimplewebBinding;
import unnamed.FragmentXhQualityBinding;
import unnamed.ItemXhDevelopBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.InfoShareBinding;
import unnamed.SplashBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentBasePagerBinding;
import unnamed.FragmentXhcareBinding;
import unnamed.ItemXhQualityBinding;
import unnamed.SyssetBinding;
import unnamed.FragmentExplainBinding;
import unnamed.ItemExplainBinding;
import unnamed.ActivitySystemperBinding;
import unnamed.FragmentHomeBinding;
import unnamed.ItemHomeClassifyBinding;
import unnamed.ActivityMainBinding;
import unnamed.FragmentMineBinding;
import unnamed.ItemHomeProductBinding;
import unnamed.ItemHomeQualityBinding;
import unnamed.ActivityPersoninfoBinding;
import unnamed.ProductListBinding;
import unnamed.HomeItemBinding;
import unnamed.ProductDetailBinding;
import unnamed.ItemProductBinding;
import unnamed.FragmentSenseBinding;
import unnamed.ItemProductDetailBinding;

 /**
  * Holds no instance state: every lookup reads the static tables, so one instance or many give the
  * same answers.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Keys are R.layout ids and values are dense local numbers 1 to 40, which become the switch
   * cases in getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 is reserved to
   * mean "not a layout of this module", and no entry may use it. The initial capacity of 40 equals
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);
  
  static {
    // Each number here is tied to the case of the same number in getDataBinder. For example,
    // R.layout.activity_main maps to 6, case 6 checks for the tag "layout/activity_main_0", and it
    // builds an ActivityMainBinding. Renumbering one line without renumbering its case would bind
    // a view with the wrong class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_appper, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_cooperate, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_feedback, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_guide, 4);
        // Layout activity_infoshare gets number 5, and case 5 builds InfoShareBinding, so the
        // class name does not follow the layout name here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_infoshare, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_main, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_personinfo, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_product_detail, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_sense_detail, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_setting, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_simpleweb, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_splash, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_sysset, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.activity_systemper, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_base_pager, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_explain, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_home, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_mine, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_product, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_sense, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_xh_cooperate, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_xh_develop, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_xh_introduction, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_xh_manufacture, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_xh_quality, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.fragment_xhcare, 26);
        // Number 27 is the shared toolbar layout; case 27 builds ToolbarBindingImpl for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.include_toolbar, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_explain, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_home_classify, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_home_product, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_home_quality, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_home_team, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_product, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_product_detail, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_product_detail_optional, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_sense, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_xh_cooperate, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_xh_develop, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.item_xh_quality, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvimex.xh.R.layout.view_bannerpoint, 40);
      }
  
  /**
   * Maps binding variable ids to their names for convertBrIdToString. As a nested class, its
   * static block runs only when sKeys is first used, not when the outer class loads.
   */
  private static class BrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);
    static {
            // Id 0 is the "_all" entry, and ids 1 and 2 name the two variables the layouts use.
            // Any other id has no entry here.
            sKeys.put(0, "_all");
              sKeys.put(1, "toolbarViewModel");
              sKeys.put(2, "viewModel");
          }
  }
  
  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP at the string level: it maps a root view's tag string to
   * its R.layout id, and getLayoutId reads it. Like BrLookup, it is filled only when first
   * touched.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> sLayoutTags = new HashMap<String, Integer>(40);
    static {
              // Tags follow the form "layout/<layout name>_0". The string literals compared in
              // getDataBinder must match these keys character for character, or a view would be
              // found by getLayoutId yet rejected when it is bound.
              sLayoutTags.put("layout/activity_appper_0", com.dorvimex.xh.R.layout.activity_appper);
              sLayoutTags.put("layout/activity_cooperate_0", com.dorvimex.xh.R.layout.activity_cooperate);
              sLayoutTags.put("layout/activity_feedback_0", com.dorvimex.xh.R.layout.activity_feedback);
              sLayoutTags.put("layout/activity_guide_0", com.dorvimex.xh.R.layout.activity_guide);
              sLayoutTags.put("layout/activity_infoshare_0", com.dorvimex.xh.R.layout.activity_infoshare);
              sLayoutTags.put("layout/activity_main_0", com.dorvimex.xh.R.layout.activity_main);
              sLayoutTags.put("layout/activity_personinfo_0", com.dorvimex.xh.R.layout.activity_personinfo);
              sLayoutTags.put("layout/activity_product_detail_0", com.dorvimex.xh.R.layout.activity_product_detail);
              sLayoutTags.put("layout/activity_sense_detail_0", com.dorvimex.xh.R.layout.activity_sense_detail);
              sLayoutTags.put("layout/activity_setting_0", com.dorvimex.xh.R.layout.activity_setting);
              sLayoutTags.put("layout/activity_simpleweb_0", com.dorvimex.xh.R.layout.activity_simpleweb);
              sLayoutTags.put("layout/activity_splash_0", com.dorvimex.xh.R.layout.activity_splash);
              sLayoutTags.put("layout/activity_sysset_0", com.dorvimex.xh.R.layout.activity_sysset);
              sLayoutTags.put("layout/activity_systemper_0", com.dorvimex.xh.R.layout.activity_systemper);
              sLayoutTags.put("layout/fragment_base_pager_0", com.dorvimex.xh.R.layout.fragment_base_pager);
              sLayoutTags.put("layout/fragment_explain_0", com.dorvimex.xh.R.layout.fragment_explain);
              sLayoutTags.put("layout/fragment_home_0", com.dorvimex.xh.R.layout.fragment_home);
              sLayoutTags.put("layout/fragment_mine_0", com.dorvimex.xh.R.layout.fragment_mine);
              sLayoutTags.put("layout/fragment_product_0", com.dorvimex.xh.R.layout.fragment_product);
              sLayoutTags.put("layout/fragment_sense_0", com.dorvimex.xh.R.layout.fragment_sense);
              sLayoutTags.put("layout/fragment_xh_cooperate_0", com.dorvimex.xh.R.layout.fragment_xh_cooperate);
              sLayoutTags.put("layout/fragment_xh_develop_0", com.dorvimex.xh.R.layout.fragment_xh_develop);
              sLayoutTags.put("layout/fragment_xh_introduction_0", com.dorvimex.xh.R.layout.fragment_xh_introduction);
              sLayoutTags.put("layout/fragment_xh_manufacture_0", com.dorvimex.xh.R.layout.fragment_xh_manufacture);
              sLayoutTags.put("layout/fragment_xh_quality_0", com.dorvimex.xh.R.layout.fragment_xh_quality);
              sLayoutTags.put("layout/fragment_xhcare_0", com.dorvimex.xh.R.layout.fragment_xhcare);
              sLayoutTags.put("layout/include_toolbar_0", com.dorvimex.xh.R.layout.include_toolbar);
              sLayoutTags.put("layout/item_explain_0", com.dorvimex.xh.R.layout.item_explain);
              sLayoutTags.put("layout/item_home_classify_0", com.dorvimex.xh.R.layout.item_home_classify);
              sLayoutTags.put("layout/item_home_product_0", com.dorvimex.xh.R.layout.item_home_product);
              sLayoutTags.put("layout/item_home_quality_0", com.dorvimex.xh.R.layout.item_home_quality);
              sLayoutTags.put("layout/item_home_team_0", com.dorvimex.xh.R.layout.item_home_team);
              sLayoutTags.put("layout/item_product_0", com.dorvimex.xh.R.layout.item_product);
              sLayoutTags.put("layout/item_product_detail_0", com.dorvimex.xh.R.layout.item_product_detail);
              sLayoutTags.put("layout/item_product_detail_optional_0", com.dorvimex.xh.R.layout.item_product_detail_optional);
              sLayoutTags.put("layout/item_sense_0", com.dorvimex.xh.R.layout.item_sense);
              sLayoutTags.put("layout/item_xh_cooperate_0", com.dorvimex.xh.R.layout.item_xh_cooperate);
              sLayoutTags.put("layout/item_xh_develop_0", com.dorvimex.xh.R.layout.item_xh_develop);
              sLayoutTags.put("layout/item_xh_quality_0", com.dorvimex.xh.R.layout.item_xh_quality);
              sLayoutTags.put("layout/view_bannerpoint_0", com.dorvimex.xh.R.layout.view_bannerpoint);
            }
  }
  
  
  /**
   * Returns the mappers of four other modules, one for each library whose layouts this class does
   * not cover. A new list and new mapper instances are created on every call, so callers may keep
   * or change the list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.saih.mvvm.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Converts the resource id to a local number. An id from another module, or any unknown id,
    // yields 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so this test alone tells known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of other modules are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag on its root is treated as an error and throws, rather than
        // returning null as an unknown layout would.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls through. For example,
      // layoutId R.layout.fragment_home gives 17. A tag of "layout/fragment_home_0" returns a
      // FragmentHomeBinding, but a tag of "layout/fragment_mine_0" throws IllegalArgumentException
      // with that tag in the message. Because equals is called on the literal, a tag that is not a
      // String never matches and also throws.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_appper_0".equals(tag)) {
            return new ActivityAppperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appper is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_cooperate_0".equals(tag)) {
            return new ActivityCooperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cooperate is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_infoshare_0".equals(tag)) {
            return new InfoShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_infoshare is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_personinfo_0".equals(tag)) {
            return new ActivityPersoninfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personinfo is invalid. Received: " + tag);
        }
        // Layout activity_product_detail builds ProductDetailBinding; the class name drops the
        // "activity" prefix.
        case  8: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_sense_detail_0".equals(tag)) {
            return new ActivitySenseDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sense_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_simpleweb_0".equals(tag)) {
            return new ActivitySimplewebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simpleweb is invalid. Received: " + tag);
        }
        // Layout activity_splash builds SplashBinding, and case 13 likewise builds SyssetBinding
        // for activity_sysset.
        case  12: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_sysset_0".equals(tag)) {
            return new SyssetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sysset is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_systemper_0".equals(tag)) {
            return new ActivitySystemperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_systemper is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_explain_0".equals(tag)) {
            return new FragmentExplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explain is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Layout fragment_product builds ProductListBinding, not a class named after the layout.
        case  19: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_sense_0".equals(tag)) {
            return new FragmentSenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sense is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_xh_cooperate_0".equals(tag)) {
            return new FragmentXhCooperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xh_cooperate is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_xh_develop_0".equals(tag)) {
            return new FragmentXhDevelopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xh_develop is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_xh_introduction_0".equals(tag)) {
            return new FragmentXhIntroductionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xh_introduction is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_xh_manufacture_0".equals(tag)) {
            return new FragmentXhManufactureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xh_manufacture is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_xh_quality_0".equals(tag)) {
            return new FragmentXhQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xh_quality is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_xhcare_0".equals(tag)) {
            return new FragmentXhcareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xhcare is invalid. Received: " + tag);
        }
        // The tag check works the same way here as for the other layouts; only the built class is
        // named differently.
        case  27: {
          if ("layout/include_toolbar_0".equals(tag)) {
            // include_toolbar maps to ToolbarBindingImpl, not to a class named after the layout.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_explain_0".equals(tag)) {
            return new ItemExplainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explain is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_home_classify_0".equals(tag)) {
            return new ItemHomeClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_classify is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_home_product_0".equals(tag)) {
            return new ItemHomeProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_home_quality_0".equals(tag)) {
            return new ItemHomeQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_quality is invalid. Received: " + tag);
        }
        // Layout item_home_team builds HomeItemBinding; the class name does not mention the team
        // layout.
        case  32: {
          if ("layout/item_home_team_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_team is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_product_detail_0".equals(tag)) {
            return new ItemProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_product_detail_optional_0".equals(tag)) {
            return new ItemProductDetailOptionalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_optional is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_sense_0".equals(tag)) {
            return new ItemSenseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sense is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_xh_cooperate_0".equals(tag)) {
            return new ItemXhCooperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xh_cooperate is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_xh_develop_0".equals(tag)) {
            return new ItemXhDevelopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xh_develop is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_xh_quality_0".equals(tag)) {
            return new ItemXhQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xh_quality is invalid. Received: " + tag);
        }
        // Number 40 is the last one the table assigns. Any new layout needs a new number after it,
        // a matching case here and a new LayoutTags entry.
        case  40: {
          if ("layout/view_bannerpoint_0".equals(tag)) {
            return new ViewBannerpointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bannerpoint is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local number, because every case above returns or
    // throws. Callers must treat null as "this mapper does not know the layout".
    return null;
  }

  /**
   * Variant for layouts bound from several root views. A null or empty array returns null at once.
   * For a known layout, the first view must carry a tag or the call throws. Every path that does
   * not throw returns null, because no layout of this module is bound from several roots here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of the other views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the R.layout id for a tag string. Both a null tag and an unknown tag give 0, the same
   * "not ours" value that INTERNAL_LAYOUT_ID_LOOKUP uses. For example, "layout/item_product_0"
   * gives R.layout.item_product.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null key away from the HashMap lookup and gives the caller the 0
    // sentinel directly.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.sLayoutTags.get(tag);
    // The null check comes before unboxing, because auto-unboxing a missing entry would throw
    // NullPointerException. A missing entry therefore becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Returns the name of a binding variable id: 0 gives "_all", 1 gives "toolbarViewModel" and 2
   * gives "viewModel". Any other id, including a negative one, gives null, since SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
