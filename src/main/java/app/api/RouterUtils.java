/*
 * Opens ARouter routes from either a path plus a JSON object of extras, or a full URL whose query
 * becomes extras. Both routes pass through redirectPath first, which swaps two specific paths for
 * others. Every extra is attached as a String before postcard.navigation() runs, and an empty path
 * skips navigation without error.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterUtils {


    /**
     * 路径重新定向
     */
    public static String redirectPath(String path) {
        // path must be non-null; both callers check that it is non-empty first.
        if (path.equals("/information/infoDetail")) {
            return "/information/infoHeadlineDetail";
        } else if (TextUtils.equals("/babyshow/babyShowMainTab", path)) {
            //育儿修改路径
            return "/app/newHome";
        } else {
            return path;
        }
    }


    /**
     * 路由跳转,参数为json格式
     */
    public static void navigateWithJson(String path, String param) {

        LogUtil.error("ArouterUtils", "routeWithJsonParams : path = " + path + "\nparam = " + param);

        if (!TextUtils.isEmpty(path)) {
            path = redirectPath(path);
            Postcard postcard = ARouter.getInstance().build(path);
            if (!TextUtils.isEmpty(param)) {

                try {
                    JSONObject jsonObject = new JSONObject(param);
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // getString coerces numbers and booleans, so every extra arrives as a
                        // String. If the JSON does not parse, navigation still runs with no
                        // extras.
                        String value = jsonObject.getString(key);
                        postcard = postcard.withString(key, value);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            postcard.navigation();
        }

    }

    /**
     * 路由跳转
     */
    public static void navigateWithUrl(String url) {
        LogUtil.error("ArouterUtils", "=========routeWithUrlParams : url = " + url);

        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // The encoded form keeps %-escapes in the path. Only query values are decoded below.
            String path = uri.getEncodedPath();
            if (!TextUtils.isEmpty(path)) {
                path = redirectPath(path);
                Postcard postcard = ARouter.getInstance().build(path);
                String params = uri.getEncodedQuery();
                if (!TextUtils.isEmpty(params)) {
                    // Splitting happens before decoding, so an encoded & or = inside a value does
                    // not break pairs apart.
                    String[] split = params.split("&");
                    for (String paramCount : split) {
                        String[] singal = paramCount.split("=");
                        if (singal.length == 2) {
                            String value = "";
                            try {
                                value = URLDecoder.decode(singal[1], "utf-8");
                                LogUtil.init(value);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                // A decode failure abandons the whole navigation, not just this
                                // pair.
                                return;
                            }
                            postcard = postcard.withString(singal[0], value);
                        } else {
                            // Values that contain '=' are rejoined without URL decoding: "b=x=y"
                            // splits into b, x and y, and becomes key b with value "x=y". A pair
                            // like "flag" or "k=" splits into one element and is dropped.
                            StringBuilder tepUri = new StringBuilder();
                            for (int i = 1; i < singal.length; i++) {
                                tepUri.append(singal[i]).append("=");
                            }
                            if (tepUri.length() > 1) {
                                tepUri.deleteCharAt(tepUri.length() - 1);
                                postcard = postcard.withString(singal[0], tepUri.toString());
                            }
                        }
                    }
                }
                postcard.navigation();
            }
        }
    }
}
