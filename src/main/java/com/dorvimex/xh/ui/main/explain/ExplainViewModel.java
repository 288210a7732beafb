/*
 * Backs the explain screen's RecyclerView. The constructor builds six HomeBean entries that share
 * one drawable and one title. Each entry is wrapped in an ExplainItemViewModel that points back to
 * this view model, and the result is exposed through an observable list plus an item binding. A
 * single PlayState object is shared by every row, so any row's click writes the same playing event
 * that the fragment observes.
 */
package com.dorvimex.xh.ui.main.explain;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.SingleLiveEvent;
import unnamed.XhRepository;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class ExplainViewModel extends BaseViewModel<XhRepository> {
    //给RecyclerView添加ObservableList
    public ObservableList<ExplainItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<ExplainItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_explain);
    /**
     * Shared by all rows; clicking any row toggles this one flag rather than per-row state.
     */
    public PlayState playState = new PlayState();
    public ExplainViewModel(Application application, XhRepository repository) {
        super(application, repository);
        // All six entries are identical, so the entry count alone decides how many rows appear.
        List<HomeBean> list = new ArrayList<>();
        HomeBean homeBean = new HomeBean();
        homeBean.setDrawable(R.drawable.explain_item);
        homeBean.setTitle("明岚年货节");
        list.add(homeBean);
        HomeBean homeBean1 = new HomeBean();
        homeBean1.setDrawable(R.drawable.explain_item);
        homeBean1.setTitle("明岚年货节");
        list.add(homeBean1);
        HomeBean homeBean2= new HomeBean();
        homeBean2.setDrawable(R.drawable.explain_item);
        homeBean2.setTitle("明岚年货节");
        list.add(homeBean2);
        HomeBean homeBean3 = new HomeBean();
        homeBean3.setDrawable(R.drawable.explain_item);
        homeBean3.setTitle("明岚年货节");
        list.add(homeBean3);
        HomeBean homeBean4 = new HomeBean();
        homeBean4.setDrawable(R.drawable.explain_item);
        homeBean4.setTitle("明岚年货节");
        list.add(homeBean4);
        HomeBean homeBean5 = new HomeBean();
        homeBean5.setDrawable(R.drawable.explain_item);
        homeBean5.setTitle("明岚年货节");
        list.add(homeBean5);
        // Rows are appended in list order. Passing this lets each row reach playState.
        for (int i = 0; i < list.size(); i++) {
            ExplainItemViewModel itemViewModel = new ExplainItemViewModel(this, list.get(i));
            items.add(itemViewModel);
        }
    }
    public static class PlayState {
        /**
         * Boolean event that is null until the first click, which is why the click command checks
         * for null.
         */
        public SingleLiveEvent<Boolean> playing = new SingleLiveEvent<>();
    }
}
