/*
 * Shows one web page in a WebView under the app toolbar. It takes the "url" and "title" intent
 * extras, pushes the title to the view model, sets up the WebView, loads the url and drives the
 * progress bar from load progress. The toolbar back button, relayed through the view model's
 * backEvent LiveData, and the hardware back key both step back through WebView history before
 * leaving the screen.
 */
package com.dorvimex.xh.ui.common.simpleweb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

import unnamed.ActivitySimplewebBinding;
import androidx.lifecycle.Observer;

public class SimpleWebActivity extends BaseActivity<ActivitySimplewebBinding, SimpleWebViewModel> {
    private String url;
    private String title;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorWhite)
                .navigationBarDarkIcon(true)
                .init();

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // With no title extra the toolbar keeps the empty title that
        // SimpleWebViewModel.initToolbar sets.
        if (!TextUtils.isEmpty(title)) {
            viewModel.setTitle(title);
        }
        // These interface names are removed before any page loads, so page script, which is
        // enabled below, finds no objects registered under them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        settings.setSupportZoom(false); //不支持缩放
        settings.setBuiltInZoomControls(false);
        // With wide viewport off, layout width follows the device width rather than a page's
        // viewport meta tag.
        settings.setUseWideViewPort(false);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_NO_CACHE fetches each resource from the network instead of reading the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);
        String ua = settings.getUserAgentString();
        // The suffix is appended with no separator, so a stock agent ending in "Safari/537.36"
        // becomes "Safari/537.36Android;sampleapp".
        settings.setUserAgentString(ua + "Android" + ";" + "sampleapp");
        // Loaded only once the settings and user agent above are in place.
        binding.webView.loadUrl(url);

        // At 100 the loading flag is cleared and the bar is not updated, so it keeps its last
        // value below 100; every lower value sets loading and moves the bar.
        binding.webView.setWebChromeClient(new ProgressChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(newProgress == 100){
                    viewModel.loading.set(false);
                }else{
                    viewModel.loading.set(true);
                    binding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @Override
    public void initViewObservable() {
        //监听返回事件
        viewModel.backEvent.trigger.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Each toolbar back click goes back one history entry while the WebView has one,
                // and only closes the activity once history is exhausted.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the WebView can go back; otherwise the base class's
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (binding.webView.canGoBack()) {
                //这个是可退的，就不管
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only forwards onReceivedTitle to the platform, so a page's title never replaces the toolbar
     * title.
     */
    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_simpleweb;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
