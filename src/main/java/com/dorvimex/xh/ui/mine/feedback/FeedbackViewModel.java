/*
 * Backs the feedback form. Bound fields hold the message and the contact. A text watcher caps the
 * message at maxContentLength and publishes its length, and the submit command checks both fields
 * before it builds the request map. addFeedback sends that map through the repository with the
 * scheduler and exception transformers. On success it shows a toast and closes the screen; a
 * failed response or a ResponseThrowable goes to ResponseHandler. The constructor only sets up the
 * toolbar.
 */
package com.dorvimex.xh.ui.mine.feedback;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvimex.mvvm.http.BaseResponse;
import com.dorvimex.mvvm.http.ResponseThrowable;
import com.dorvimex.xh.ui.base.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DeviceInfo;
import unnamed.ResponseHandler;
import unnamed.RxUtils;
import unnamed.ToastUtils;
import unnamed.XhRepository;

public class FeedbackViewModel extends ToolbarViewModel<XhRepository> {

    /**
     * 留言内容：
     */
    public ObservableField<String> content = new ObservableField<>();

    /**
     * 留言内容长度：
     */
    public ObservableField<Integer> contentLength = new ObservableField<>(0);

    /**
     * 留言内容最大长度：
     */
    public int maxContentLength = 500;

    /**
     * 联系方式：
     */
    public ObservableField<String> contact = new ObservableField<>();

    /**
     * Rejects null, empty and whitespace-only input, checking the message first, so a user who
     * leaves both blank sees only the message prompt; the request is sent only when both checks
     * pass.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The isEmpty check runs first, so trim() is never called on a null value.
            if (TextUtils.isEmpty(content.get()) || TextUtils.isEmpty(content.get().trim())) {
                ToastUtils.showShort("请输入留言");
                return;
            }
            if (TextUtils.isEmpty(contact.get()) || TextUtils.isEmpty(contact.get().trim())) {
                ToastUtils.showShort("请输入联系方式");
                return;
            }

            // The map carries the fixed app key, the device id and description from DeviceInfo,
            // and the message and contact exactly as typed, without trimming.
            Map<String, Object> params = new HashMap<>();
            params.put("app", "xh");
            params.put("deviceId", DeviceInfo.deviceId);
            params.put("deviceInfo", DeviceInfo.getString());
            params.put("content", content.get());
            params.put("contact", contact.get());
            addFeedback(params);
        }
    });

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An edit that takes the text past maxContentLength removes its final character:
            // typing a 501st character gives length 501, the last character is deleted, and the
            // length drops back to 500.
            if (s.length() > maxContentLength) {
                s.delete(s.length() - 1, s.length());
            }
            // Set after the cap is applied, so a bound counter shows the capped length; it starts
            // at 0 before the first edit.
            contentLength.set(s.length());
        }
    };

    public FeedbackViewModel(Application application, XhRepository repository) {
        super(application, repository);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // Sets the title and hides the right text, the right icon and the back icon when the view
        // model is created.
        initToolbar();
    }

    /**
     * 留言反馈
     */
    public void addFeedback(Map<String, Object> params) {
        // doOnSubscribe(this) hands the subscription to the view model, which is itself a Consumer
        // of Disposable. The second consumer and the completion action are empty and do nothing.
        addSubscribe(model.addFeedback(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> response) throws Exception {
                                   // A response that is not ok goes to ResponseHandler with true
                                   // as its second argument, and the screen stays open so the form
                                   // keeps its input.
                                   if (!response.isOk()) {
                                       ResponseHandler.responseFail(response,true);
                                       return;
                                   }
                                   // Only after a successful response does the long toast appear
                                   // and the screen close.
                                   ToastUtils.showLong("提交成功，感谢您的意见反馈！");
                                   finish();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only a ResponseThrowable produces a toast with its message and
                                // is passed to ResponseHandler; any other error is ignored here
                                // and the screen stays as it is.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastUtils.showShort(((ResponseThrowable) throwable).message);
                                    ResponseHandler.responseThrowable(throwable);
                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }));
    }

    /**
     * 初始化Toolbar控件的文字
     */
    public void initToolbar() {
        //设置右边的文字
        setRightTextVisible(View.GONE);
        //设置右边文字的图片
        setRightIconVisible(View.GONE);
        //设置左边返回图标
        setLeftFinishVisible(View.GONE);
        //初始化标题
        setTitleText("留言反馈");
    }
}
