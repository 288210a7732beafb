/*
 * Application base that gives AppContext the application instance and keeps AppManager's list of
 * activities in step with their lifecycle through registered callbacks.
 */
package com.dorvimex.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppContext;
import unnamed.AppManager;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after super.onCreate, so AppContext is initialised before any activity
        // lifecycle callback fires.
        AppContext.init(this);
        // Every activity is added to AppManager when created and removed when destroyed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // savedInstanceState is ignored, so a recreated activity is added again as the new
                // instance it is.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
