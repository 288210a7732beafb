/*
 * Fragment for the product list. It inflates fragment_product, binds ProductViewModel under the
 * viewModel variable, styles the system bars and starts the product request in initData. It holds
 * no list state itself, because the rows live in the view model's items.
 */
package com.dorvimex.xh.ui.main.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.AppViewModelFactory;
import unnamed.BaseBinding;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class ProductFragment extends BaseFragment<BaseBinding, ProductViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_product;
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
        // A successful response clears items before refilling them, so repeated calls do not stack
        // duplicate rows.
        viewModel.getXhProducts();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public ProductViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ProductViewModel.class);
    }
}
