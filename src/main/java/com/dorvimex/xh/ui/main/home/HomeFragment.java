/*
 * Runs the home screen. It loops a bundled raw video in the video view and opens an external
 * contact page when the service button is tapped, logging an analytics event first. Playback
 * follows the fragment lifecycle: it is suspended in onPause and resumed in onResume with no
 * condition, unlike the explain screen, which checks its overlay first. The view model comes from
 * the shared application factory and supplies the list content bound by the layout.
 */
package com.dorvimex.xh.ui.main.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.Analytics;
import unnamed.FragmentHomeBinding;
import unnamed.AppViewModelFactory;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Light status-bar font (false), unlike the explain screen's dark font.
        ImmersionBar.with(this).statusBarDarkFont(false,0.2f).navigationBarColor(R.color.colorNavigationBlack).navigationBarDarkIcon(true).init();
        // Same raw video as the explain screen, addressed by package name and resource id.
        String uri = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.home_video;
        binding.videoView.setVideoURI(Uri.parse(uri));
        binding.videoView.start();
        // Restarting on completion makes the video loop for as long as the screen is shown.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.videoView.start();
            }
        });

        binding.serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the intent is launched, with the screen label as its
                // argument.
                Analytics.serviceEvent("首页");
                // ACTION_VIEW with an https URI lets the system pick a handler. startActivity
                // throws ActivityNotFoundException when no installed app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://work.weixin.qq.com/ca/CONTACT_ID_PLACEHOLDER"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onPause() {
        super.onPause();
        // suspend releases the player, and resume in onResume reopens it at the saved position.
        binding.videoView.suspend();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public HomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this,factory).get(HomeViewModel.class);
    }
}
