/*
 * Keeps a model, an RxJava CompositeDisposable, and lazily created UI events that the base pages
 * observe. Passed to doOnSubscribe, accept records the view model in the static loading list and
 * raises the show-dialog event. requestEnded prunes disposed subscriptions and raises dismiss for
 * every view model left with none. The static list and each subscriptions list share the lock on
 * loading.
 */
package com.dorvimex.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.SingleLiveEvent;

/**
 * Base of every view model: holds the model, the request subscriptions, and the UI events
 * (loading dialog, start activity, finish) that BaseActivity / BaseFragment observe.
 */
public class BaseViewModel<M> extends AndroidViewModel implements Consumer<Disposable> {

    public static final String CLASS = "CLASS";
    public static final String BUNDLE = "BUNDLE";

    /** The view models whose requests showed the loading dialog (see accept / requestEnded). */
    private static final List<BaseViewModel<?>> loading = new ArrayList<>();

    protected M model;
    private UIChangeLiveData uc;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Holds requests added by addSubscribe; requestEnded drops the disposed ones, always under the
     * lock on loading.
     */
    private final List<Disposable> subscriptions = new ArrayList<>();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
        // The shared lock is needed because requestEnded walks the subscriptions of every loading
        // view model.
        synchronized (loading) {
            subscriptions.add(disposable);
        }
    }

    public UIChangeLiveData getUC() {
        // Created once on first use, so every observer and every event call share the same
        // instance.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        getUC().showDialogEvent.call();
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        // With no bundle the BUNDLE key is absent, and the page reads null for it.
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        getUC().startActivityEvent.setValue(params);
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    /**
     * Used as doOnSubscribe(this): a request starting shows the loading dialog.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        synchronized (loading) {
            // Each view model is listed at most once, however many requests it starts.
            if (!loading.contains(this)) {
                loading.add(this);
            }
        }
        showDialog();
    }

    /**
     * Called when a request ends (RxUtils' doFinally, after the subscriber has ended): a view
     * model's dialog goes once none of its subscriptions is still running.
     */
    public static void requestEnded() {
        List<BaseViewModel<?>> ended = new ArrayList<>();
        synchronized (loading) {
            for (BaseViewModel<?> vm : loading) {
                // Example: subscriptions [d1 disposed, d2 running] become [d2] and the view model
                // stays listed; once d2 is disposed the list empties and it is dismissed.
                vm.subscriptions.removeIf(Disposable::isDisposed);
                // A view model that never called addSubscribe has an empty list, so it is
                // dismissed on the first requestEnded from any request.
                if (vm.subscriptions.isEmpty()) {
                    ended.add(vm);
                }
            }
            // Removed after the loop rather than inside it, so iterating loading never meets a
            // ConcurrentModificationException.
            loading.removeAll(ended);
        }
        for (BaseViewModel<?> vm : ended) {
            vm.getUC().dismissDialogEvent.postValue(null);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every added request while leaving the composite reusable.
        mCompositeDisposable.clear();
    }

    public final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
