/*
 * Keeps a process-wide stack of live activities so that AppExit can finish them all at once.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Tracks the running activities (BaseApplication adds and removes them) so the app can exit.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes every activity. */
    public void AppExit() {
        // Walks a copy, so removeActivity calls made while activities finish can't disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the stack afterwards, whether or not each activity was already finishing.
        activityStack.clear();
    }
}
