/*
 * Supplies device and app identifiers as strings, turning null system results into empty strings
 * so no method here returns null. getAppVersion returns a fixed literal.
 */
package app.api;

import android.os.Build;
import android.provider.Settings;

import com.telvario.magic.App;

public class DeviceUtils {

    public static String getAndroidId(){
        String id = Settings.System.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null){
            id = "";
        }
        return id;
    }

    public static String getOsVersion(){
        String osVersion = Build.VERSION.RELEASE;
        if (osVersion == null){
            osVersion = "";
        }
        return osVersion;
    }


    public static String getAppVersion(){
        return "1.0.1";
    }
}
