/*
 * Answers connectivity questions from the active network that ConnectivityManager reports. It
 * gives either a yes/no answer for a given context or a numeric type code based on the application
 * context.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telvario.magic.App;

public class NetworkUtil {
    public static NetworkUtil instance;
    /**
     * Lazily creates the single instance; the method is synchronized, so concurrent first calls
     * cannot create two instances.
     */
    public static synchronized NetworkUtil getInstance() {
        if (instance == null) {
            instance = new NetworkUtil();
        }
        return instance;
    }

    /**
     * Checks isAvailable, not isConnected, so it can return true for a network that is usable but
     * not yet connected. A missing system service also gives false.
     */
    public Boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    /**
     * 当前网络类型：1 有线，2 WiFi，3 其它，0 无网络
     */
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Ethernet is tested before Wi-Fi; mobile and every other connected type map to 3.
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 3;
    }
}
