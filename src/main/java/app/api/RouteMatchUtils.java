/*
 * Reports whether a route path equals VipTasks.keySeven. A null path matches only a null key.
 */
package app.api;

import android.text.TextUtils;

public class RouteMatchUtils {

    public static boolean isTargetRoute(String routePath){
        if(TextUtils.equals(routePath, VipTasks.keySeven)){
            return true;
        }
        return false;
    }
}
