/*
 * Records one click event of the service module. The event row is filled on the calling thread
 * with app, system, device and user details and a local timestamp. It is then inserted into
 * EventPointDb on the RxJava io scheduler, so the caller never waits on the database.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorvimex.xh.room.eventpoint.EventPointDb;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

/**
 * 事件记录：写入 EventPointDb
 */
public class Analytics {

    /** 模块：客服 */
    private static final String MODULE_SERVICE = "service";

    /**
     * 记录一次客服事件（在 io 线程写库）
     *
     * @param name 事件名称（页面或产品标题）
     */
    public static void serviceEvent(String name) {
        final EventPoint eventPoint = new EventPoint();
        eventPoint.appName = "xh";
        Context context = AppContext.getContext();
        try {
            // If the package info can't be read, appVersion stays unset and the event is still
            // stored.
            eventPoint.appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        eventPoint.sysVersion = "Android " + Build.VERSION.RELEASE;
        eventPoint.dev = Build.MANUFACTURER + " " + Build.MODEL;
        eventPoint.userId = UserInfo.userId;
        eventPoint.moduleName = MODULE_SERVICE;
        eventPoint.functionName = name;
        eventPoint.operation = "click";
        // Formatted on the caller's thread with a fresh formatter, as text shaped like yyyy-MM-dd
        // HH:mm:ss.
        eventPoint.logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                EventPointDb.getInstance().eventDao().insert(eventPoint);
            }
        });
    }
}
