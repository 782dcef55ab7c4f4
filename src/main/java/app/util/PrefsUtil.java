/*
 * Stores login and profile fields as strings in the app's private "share_data" SharedPreferences
 * file. Each setter writes one fixed key, and each getter reads that key back, returning "" when
 * it is absent. putValue is the only write path, and it picks the storage method from the value's
 * runtime type.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvario.magic.App;

public class PrefsUtil {
    public static void setBabyName(String data) {
        putValue("babyname", data);
    }

    public static void setExpireTime(String data) {
        putValue("expiretime", data);
    }

    public static void setToken(String data) {
        putValue("token", data);
    }

    public static String getToken() {
        return getString("token", "");
    }

    public static void setUserIcon(String data) {
        putValue("usericon", data);
    }

    public static String getUserIcon() {
        return getStringOrEmpty("usericon");
    }

    public static void setUserId(String data) {
        putValue("userid", data);
    }

    public static String getUserId() {
        return getStringOrEmpty("userid");
    }

    public static void setUserName(String data) {
        putValue("username", data);
    }

    public static String getUserName() {
        return getStringOrEmpty("username");
    }

    public static String getExpireTime() {
        return getString("expiretime", "");
    }


    /**
     * Same as getString(key, ""). In both, a value stored under the key with a non-String type
     * makes SharedPreferences.getString throw ClassCastException.
     */
    public static String getStringOrEmpty(String key) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * The editor method is chosen from the simple class name, so only String, Integer, Boolean,
     * Float and Long values are written. Any other type is skipped, yet apply still runs. A null
     * value throws NullPointerException at getClass.
     */
    public static void putValue(String key, Object value) {
        String typeName = value.getClass().getSimpleName();
        final SharedPreferences.Editor editor = App.getInstance().getSharedPreferences(
                "share_data", Context.MODE_PRIVATE
        ).edit();
        if ("String".equals(typeName)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(typeName)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(typeName)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(typeName)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(typeName)) {
            editor.putLong(key, (Long) value);
        }
        // apply() updates the in-memory values at once (a getter right after sees them) and writes the file in the background
        editor.apply();
    }
}
