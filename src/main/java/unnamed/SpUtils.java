/*
 * Lazily created singleton that writes booleans and ints to, and reads booleans from, a private
 * preferences file named "spUtils". Each call fetches the preferences again through AppContext,
 * and writes use apply, so they are saved to disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences store ("spUtils").
 */
public class SpUtils {
    private static SpUtils instance;

    SpUtils() {
    }

    /** The store of the current application context (the platform caches it per name). */
    private SharedPreferences sp() {
        return AppContext.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        return instance;
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return sp().getBoolean(key, false);
    }
}
