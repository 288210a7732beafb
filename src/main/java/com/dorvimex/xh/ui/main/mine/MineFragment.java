/*
 * Fragment for the "mine" screen. initData styles the system bars, then reads an id through
 * UMConfigure into the static UserInfo.userId and shows at most its first eight characters through
 * the view model's userId field. When the id comes back empty, setUserId and reGetUserId call each
 * other through a one-second timer, so the read repeats every second until an id arrives.
 */
package com.dorvimex.xh.ui.main.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.commonsdk.UMConfigure;
import com.dorvimex.mvvm.base.BaseFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import unnamed.AndroidSchedulers;
import unnamed.AppViewModelFactory;
import unnamed.FragmentMineBinding;
import unnamed.UserInfo;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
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
        setUserId();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Retries reading the id after one second
    private void reGetUserId(){
        // Observable.timer emits once after 1000 ms and then completes, so doOnComplete runs
        // setUserId on the main thread; the subscription is handed to the view model through
        // addSubscribe.
        viewModel.addSubscribe(Observable.timer(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(() -> setUserId())
        .subscribe());
    }

    private void setUserId(){
        // The static field is assigned before the check, so it holds the empty result until a
        // later retry succeeds.
        UserInfo.userId = UMConfigure.getUMIDString(getActivity());
        if (TextUtils.isEmpty(UserInfo.userId)) {
            reGetUserId();
        }else {
            // Only the displayed value is cut: a 12-character id "abcdefghijkl" shows as
            // "abcdefgh", while UserInfo.userId keeps the full value.
            if (UserInfo.userId.length() > 8) {
                viewModel.userId.set(UserInfo.userId.substring(0, 8));
            }else {
                viewModel.userId.set(UserInfo.userId);
            }
        }
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }
}
