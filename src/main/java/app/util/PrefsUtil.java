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


    public static String getStringOrEmpty(String s) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sharedPreferences.getString(s, "");
    }

    public static String getString(String s, String value) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sharedPreferences.getString(s, value);
    }

    public static void putValue(String key, Object defaultValue) {
        String typeName = defaultValue.getClass().getSimpleName();
        final SharedPreferences.Editor editor = App.getInstance().getSharedPreferences(
                "share_data", Context.MODE_PRIVATE
        ).edit();
        if ("String".equals(typeName)) {
            editor.putString(key, (String) defaultValue);
        } else if ("Integer".equals(typeName)) {
            editor.putInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(typeName)) {
            editor.putBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(typeName)) {
            editor.putFloat(key, (Float) defaultValue);
        } else if ("Long".equals(typeName)) {
            editor.putLong(key, (Long) defaultValue);
        }
        //开启一个子线程去存数据
        Thread t = new Thread() {
            @Override
            public void run() {
                editor.apply();
            }
        };
        t.start();
    }
}
