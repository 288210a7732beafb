/*
 * Drives the first-run privacy notice on the splash screen. initPolicyContent builds the notice
 * text with two clickable, coloured ranges that open the user agreement and the privacy policy in
 * the shared web-page activity, and publishes it through policyContent. agreeCommand hides the
 * notice, stores SP_HIDE_FIRST_PRIVACY so later starts skip it, and fires enterEvent for
 * SplashActivity to observe. exitCommand finishes instead.
 */
package com.dorvimex.xh.ui.start.splash;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.xh.ui.common.simpleweb.SimpleWebActivity;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.SpUtils;
import unnamed.XhRepository;

public class SplashViewModel extends BaseViewModel<XhRepository> {

    /**
     * Stays false until SplashActivity sets it to true on first run; agreeCommand sets it back to
     * false.
     */
    public ObservableField<Boolean> showPolicy = new ObservableField<>(false);
    public ObservableField<SpannableString> policyContent = new ObservableField<>();

    public SplashEvent enterEvent = new SplashEvent();

    public static class SplashEvent {
        public SingleLiveEvent<Boolean> trigger = new SingleLiveEvent<>();
    }

    public BindingCommand exitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand agreeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The preference is written before the event fires, so it is already stored when
            // SplashActivity enters and finishes, and the next start calls enter directly.
            showPolicy.set(false);
            SpUtils.getInstance().put("SP_HIDE_FIRST_PRIVACY", true);
            // Same flip as the guide event: null or false gives true, and true gives false. Only
            // the emission matters to the observer.
            enterEvent.trigger.setValue(enterEvent.trigger.getValue() == null || !enterEvent.trigger.getValue());
        }
    });

    public void initPolicyContent() {
        SpannableString spanStr = new SpannableString("请你务必审慎阅读、充分理解“用户服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供内容分享等服务，我们需要你的手机设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《用户服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        ClickableSpan clickableProtocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.app-docs.example/xh/useragree.html");
                bundle.putString("title", "用户服务协议");
                startActivity(SimpleWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default underline. Because super is not called, the link colour comes
                // only from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickablePolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.app-docs.example/xh/privacy.html");
                bundle.putString("title", "隐私政策");
                startActivity(SimpleWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character indices into the literal above, with the end excluded: 109 to 117
        // opens the user agreement and 118 to 124 the privacy policy. Editing the text means
        // moving these indices, and an index past the string length makes setSpan throw.
        spanStr.setSpan(clickableProtocol, 109, 117, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickablePolicy, 118, 124, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour spans reuse exactly the same ranges, so the coloured parts are exactly the
        // clickable parts.
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#7fc01e")), 109, 117, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#7fc01e")), 118, 124, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        policyContent.set(spanStr);
    };

    public SplashViewModel(@NonNull Application application, XhRepository repository) {
        super(application, repository);

    }




}
