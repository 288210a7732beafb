/*
 * Shows the explain list and plays a bundled video over it on request. When the view model's
 * playing event delivers a value, the overlay becomes visible and the raw video starts in the
 * video view. When the video completes, or the user taps the overlay, playback is suspended and
 * the overlay is hidden. The overlay's visibility also serves as the "video open" flag, which
 * onPause and onResume check before touching playback.
 */
package com.dorvimex.xh.ui.main.explain;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseFragment;

import unnamed.FragmentExplainBinding;
import androidx.lifecycle.Observer;
import unnamed.AppViewModelFactory;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class ExplainFragment extends BaseFragment<FragmentExplainBinding, ExplainViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_explain;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Dark status-bar font here; the home screen passes false instead.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.colorNavigationBlack).navigationBarDarkIcon(true).init();
        // A tap on the overlay closes the video early. Because suspend releases the player, the
        // next play event sets the URI again.
        binding.overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.videoView.suspend();
                binding.overlay.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        // The value in o is ignored, so true and false both start the video. The item click
        // alternates between them, so every click replays.
        viewModel.playState.playing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.overlay.setVisibility(View.VISIBLE);
                // Builds a URI from the package name and the raw resource id, for the same video
                // the home screen loops.
                String uri = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.home_video;
                binding.videoView.setVideoURI(Uri.parse(uri));
                binding.videoView.start();
                // Set again on each play event, replacing the previous listener.
                binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        binding.videoView.suspend();
                        binding.overlay.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Visible overlay means a video was started and not yet closed, so only then is playback
        // suspended or resumed.
        if (binding.overlay.getVisibility()==View.VISIBLE){
            binding.videoView.suspend();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.overlay.getVisibility()==View.VISIBLE){
            binding.videoView.resume();
        }
    }

    @Override
    public ExplainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this,factory).get(ExplainViewModel.class);
    }
}
