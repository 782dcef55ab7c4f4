/*
 * Builds one shared OkHttp client whose interceptor adds a signature and client headers to each
 * outgoing request, and posts JSON maps through that client. getHttpClient creates the client
 * lazily under a double-checked lock, so every caller gets the same 30-second timeouts and
 * interceptor. For write methods the interceptor signs the body, and for GET and DELETE it signs
 * the URL query. It adds each device, version and token header only when the request does not
 * already carry it. postJson sets most of these headers itself, so for its requests the
 * interceptor mainly adds appName.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.api.DeviceUtils;
import app.api.LogUtil;
import app.api.VipTasks;
import com.telvario.magic.App;
import com.telvario.magic.tv.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpClient {
    /**
     * Stays null until the first getHttpClient call; it is read outside the lock but assigned only
     * inside it.
     */
    public static OkHttpClient httpClient = null;

    static {
        MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        MediaType.parse("application/json; charset=utf-8");
    }

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .addInterceptor(chain -> {
                                Request originalRequest = chain.request();
                                String brief = "";
                                //GET、DELETE方法不处理body参数
                                if (!"GET".equals(originalRequest.method()) && !"DELETE".equals(originalRequest.method())) {
                                    // The body is written into a buffer and a clone of that buffer
                                    // is read, so the signed string is exactly the bytes that are
                                    // sent, decoded as UTF-8.
                                    Buffer buffer = new Buffer();
                                    originalRequest.body().writeTo(buffer);
                                    brief = buffer.clone().readString(Charset.forName("UTF-8"));
                                } else {
                                    // GET and DELETE sign the query string without the '?'; a URL
                                    // with no query gives null, which is handled just below.
                                    brief = originalRequest.url().query();
                                }
                                if (brief == null) {
                                    brief = "";
                                }
                                LogUtil.init("------ HttpUtil --------" + brief);
                                Request.Builder requestBuilder = originalRequest.newBuilder();
                                if (originalRequest.header("sign") == null) {
                                    // The signature is the lowercase hex MD5 of the signed string
                                    // followed by a fixed suffix, so for a GET with ?page=1 it is
                                    // the MD5 of "page=1" plus that suffix. A sign header the
                                    // caller already set is kept unchanged.
                                    requestBuilder.addHeader("sign", Md5Util.md5(brief + "SIGN_SECRET_PLACEHOLDER"));
                                }
                                if (originalRequest.header("clientInfo") == null) {
                                    requestBuilder.addHeader("clientInfo", DeviceUtils.getOsVersion());
                                }
                                if (originalRequest.header("clientId") == null) {
                                    requestBuilder.addHeader("clientId", DeviceUtils.getAndroidId());
                                }
                                if (originalRequest.header("appOs") == null) {
                                    requestBuilder.addHeader("appOs", "TV");
                                }
                                if (originalRequest.header("appVersion") == null) {
                                    requestBuilder.addHeader("appVersion", DeviceUtils.getAppVersion());
                                }
                                if (originalRequest.header("token") == null) {
                                    requestBuilder.addHeader("token", PrefsUtil.getToken());
                                }
                                // appName is added without checking whether it is already present,
                                // so a request that already has it ends up with a second value.
                                requestBuilder.addHeader("appName", App.getInstance().getResources().getString(R.string._app_name));
                                Request request = requestBuilder.build();
                                return chain.proceed(request);
                            });
                    httpClient = builder.build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Turns params into JSON, sends it as a blocking POST and returns the whole response body as a
     * string. Network and I/O errors surface as IOException, and because execute() blocks, the
     * method must run off the main thread.
     */
    public static String postJson(Context context, String url, Map<String, String> params) throws IOException {
        String json = VipTasks.toNonEmptyJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        String token = PrefsUtil.getToken();
        // An empty stored token is skipped here; the interceptor then adds a token header carrying
        // that same empty stored value.
        if (!android.text.TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("token", token);
        }
        requestBuilder.addHeader("Content-Type", "application/json; charts=utf-8");
        // The signature comes from the same json string that becomes the body. Since the sign
        // header is already present, the interceptor does not sign the request again.
        requestBuilder.addHeader("sign", VipTasks.signJson(json));
        requestBuilder.addHeader("clientInfo", DeviceUtils.getOsVersion());
        requestBuilder.addHeader("clientId", DeviceUtils.getAndroidId());
        requestBuilder.addHeader("appOs", "TV");
        requestBuilder.addHeader("appVersion", DeviceUtils.getAppVersion());
        requestBuilder.post(requestBody);
        Request request = requestBuilder.build();
        System.out.println("url : " + url);
        System.out.println("json : " + json);
        System.out.println("toString : " + VipTasks.signJson(json));
        return HttpClient.getHttpClient().newCall(request).execute().body().string();
    }
}
