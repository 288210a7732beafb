/*
 * Keeps device identity in static fields; initDeviceData fills them, and getString joins them into
 * one semicolon-separated description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

/**
 * The device's identity, read once by initDeviceData(); umid is the analytics SDK's id.
 */
public class DeviceInfo {
    public static String deviceId;
    public static String umid;
    public static String brand;
    public static String model;
    public static String osVersion;

    @SuppressLint("HardwareIds")
    public static void initDeviceData() {
        // Needs AppContext.init to have run, or getContext throws.
        deviceId = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        brand = Build.BRAND;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }

    /** The device description sent with feedback. */
    public static String getString() {
        // Fields not yet filled appear as the text null, for example "umid=null", since
        // initDeviceData does not set umid.
        return "brand=" + brand + ";model=" + model + ";android=" + osVersion + ";umid=" + umid;
    }
}
