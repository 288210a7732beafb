/*
 * Backs the system settings screen. It holds the displayed cache size and two events that the
 * activity observes. clearCacheCommand only flips clearCacheEvent, and the activity does the
 * actual clearing. versionUpdateCommand asks the repository for the version list, picks the entry
 * whose app field is xh, and compares its version code with the installed one. If the server
 * version is newer, it sets AppState.hasNewVersion and emits versionUpdateEvent for the activity's
 * popup; otherwise a toast says the app is up to date.
 */
package com.dorvimex.xh.ui.mine.sysset;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvimex.mvvm.http.BaseResponse;
import com.dorvimex.mvvm.http.ResponseThrowable;
import com.dorvimex.xh.model.VersionUpdateModel;
import com.dorvimex.xh.ui.base.ToolbarViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Action;
import unnamed.AppContext;
import unnamed.AppState;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.SingleLiveEvent;
import unnamed.ResponseHandler;
import unnamed.RxUtils;
import unnamed.ToastUtils;
import unnamed.XhRepository;

public class SyssetViewModel extends ToolbarViewModel<XhRepository> {
    /**
     * 缓存大小
     */
    public ObservableField<String> cacheSize = new ObservableField<>();

    //视图监听封装
    public UiEvents uiEvents = new UiEvents();

    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The value goes from null or false to true, and from true to false, so successive
            // taps emit true, false, true. Each value differs from the last, and the activity
            // clears on any value.
            uiEvents.clearCacheEvent.setValue((uiEvents.clearCacheEvent.getValue() == null || !uiEvents.clearCacheEvent.getValue()) ? true : false);
        }
    });

    public BindingCommand versionUpdateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            versionUpdate();
        }
    });

    public SyssetViewModel(Application application, XhRepository repository) {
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
     * Keeps the events the activity reacts to in one object, so the activity observes them through
     * a single field.
     */
    public static class UiEvents {
        //清除缓存开关
        public SingleLiveEvent<Boolean> clearCacheEvent = new SingleLiveEvent<>();
        //版本升级
        public SingleLiveEvent<VersionUpdateModel> versionUpdateEvent = new SingleLiveEvent<>();

    }

    /**
     * 获取当前应用版本code
     */
    private int getCurAppVersionCode() {
        PackageManager pm = AppContext.getContext().getPackageManager();
        int version = 0;
        try {
            PackageInfo pi = pm.getPackageInfo(AppContext.getContext().getPackageName(), 0);
            // This is the installed code that the server's code is compared against. If the
            // package lookup fails the method returns 0, so any server code above 0 then counts as
            // newer.
            version = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 版本升级
     */
    public void versionUpdate() {
        // The version list is requested with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        addSubscribe(model.versionList(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>>>() {
                               @Override
                               public void accept(BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>> response) throws Exception {
                                   // A failed outer response goes to ResponseHandler and stops
                                   // here, so neither the popup nor the up-to-date toast appears.
                                   if (!response.isOk()) {
                                       ResponseHandler.responseFail(response, true);
                                       return;
                                   }

                                   // The outer response wraps another response whose data is the
                                   // list. A missing inner payload, a missing list or an empty
                                   // list ends silently with no popup and no toast.
                                   if (response.getData() == null || response.getData().getData() == null || response.getData().getData().size() <= 0) {
                                       return;
                                   }

                                   VersionUpdateModel curVersionUpdateModel=null; //当前应用类型
                                   // The loop does not stop at a match, so if several entries have
                                   // app xh the last one wins. Entries with an empty app are
                                   // skipped.
                                   for (int i = 0; i < response.getData().getData().size(); i++) {
                                       String type = response.getData().getData().get(i).getApp();
                                       if (!TextUtils.isEmpty(type) && type.equals("xh")) {
                                           curVersionUpdateModel = response.getData().getData().get(i);
                                       }

                                   }


                                   //如果当前版本比服务器版本小，则进行提示升级
                                   if (curVersionUpdateModel != null && curVersionUpdateModel.getVersionCode()> getCurAppVersionCode()) {
                                       // Only a strictly larger server code counts: server 12
                                       // against installed 11 sets the flag and emits the event,
                                       // while 11 against 11 shows the up-to-date toast.
                                       AppState.hasNewVersion = true;//有新版本就赋值这个变量
                                       uiEvents.versionUpdateEvent.setValue(curVersionUpdateModel);
                                   } else {
                                       // Also shown when no entry in the list has app xh.
                                       ToastUtils.showLong("当前已经是最新版本");
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only a ResponseThrowable produces a toast with its message and
                                // is passed to ResponseHandler; any other error is ignored here.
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
        setTitleText("系统设置");
    }
}
