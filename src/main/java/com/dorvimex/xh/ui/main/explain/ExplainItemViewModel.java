/*
 * Wraps one HomeBean as a row of the explain list and gives the row a click command that drives
 * the parent's shared play event.
 */
package com.dorvimex.xh.ui.main.explain;

import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.HomeBean;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ViewModelHolder;

public class ExplainItemViewModel extends ViewModelHolder<ExplainViewModel> {
    public ObservableField<HomeBean> item = new ObservableField<>();
    /**
     * Stores the bean in an observable field so the row layout can bind to it.
     */
    public  ExplainItemViewModel(ExplainViewModel viewModel, HomeBean model){
        super(viewModel);
        item.set(model);
    }
    //使用包含点击事件的命令初始化
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        // A null value counts as false, so the first click sets true, the next false, and so on.
        @Override
        public void call() {
            //点击：切换播放状态
            viewModel.playState.playing.setValue(viewModel.playState.playing.getValue()==null || !viewModel.playState.playing.getValue());
        }
    });
}
