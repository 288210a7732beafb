/*
 * Checks for a newer app build for the main screen. versionUpdate posts a version map to the
 * repository and compares the returned versionCode with the installed one. When the returned code
 * is higher it sets AppState.hasNewVersion and posts the model to updateEvent.versionLiveData,
 * which MainActivity observes to show the update popup. Each request passes through RxUtils'
 * scheduler and exception transformers and is registered with addSubscribe, with the view model
 * itself passed to doOnSubscribe.
 */
package com.dorvimex.xh.ui.main;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.mvvm.http.BaseResponse;
import com.dorvimex.mvvm.http.ResponseThrowable;
import com.dorvimex.xh.model.VersionUpdateModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Action;
import unnamed.AppContext;
import unnamed.AppState;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import unnamed.ResponseHandler;
import unnamed.RxUtils;
import unnamed.XhRepository;

public class MainViewModel extends BaseViewModel<XhRepository> {

    public static class UpdateEvent {
        public MutableLiveData<VersionUpdateModel> versionLiveData = new MutableLiveData<>();
    }

    public UpdateEvent updateEvent;

    public MainViewModel(Application application, XhRepository repository) {
        super(application, repository);
        new ObservableField<>(false);
        // Created in the constructor so MainActivity can observe it as soon as the view model
        // exists.
        updateEvent = new UpdateEvent();

    }

    /**
     * Falls back to 0 when the package lookup fails, so any server code above 0 then counts as
     * newer.
     */
    private int getCurAppVersionCode() {
        int code = 0;
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(AppContext.getContext().getPackageName(), 0);
            code = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code;
    }


    /**
     * 获取服务器时间戳
     */
    public void getTimestamp() {
        // The response is only checked with isOk; nothing is stored or posted, and errors are
        // ignored.
        addSubscribe(model.getTimestamp()
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        response.isOk();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                }));
    }

    /**
     * 版本更新
     */
    public void versionUpdate() {
        Map<String, Object> map = new HashMap<>();
        // The request body is the single entry "app" mapped to "xh".
        map.put("app", "xh");
        addSubscribe(model.versionUpdate(map)
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<VersionUpdateModel>>() {
                    @Override
                    public void accept(BaseResponse<VersionUpdateModel> response) throws Exception {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                VersionUpdateModel model = response.getData();
                                if (model != null) {
                                    // For example, server code 12 against installed 10 flags and
                                    // posts the update; 10 against 10 does nothing.
                                    if (model.getVersionCode() > getCurAppVersionCode()) {
                                        AppState.hasNewVersion = true;
                                        updateEvent.versionLiveData.setValue(model);
                                    }
                                }
                            }

                        } else {
                            // A response that is not OK goes to ResponseHandler with false as its
                            // second argument.
                            ResponseHandler.responseFail(response, false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors are passed on to ResponseHandler; other
                        // throwables are dropped here.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                }));
    }
}
