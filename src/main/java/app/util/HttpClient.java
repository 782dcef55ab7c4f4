package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.api.DeviceUtils;
import app.api.LogUtil;
import app.api.VipTasks;
import com.telvario.magic.App;
import com.telvario.magic.tv.R;

import h.a0;
import h.b0;
import h.v;
import h.x;
import i.c_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpClient {
    public static x httpClient = null;

    static {
        v.d("application/x-www-form-urlencoded; charset=utf-8");
        v.d("application/json; charset=utf-8");
    }

    public static x getHttpClient() {
        if (httpClient == null) {
            synchronized (HttpClient.class) {
                if (httpClient == null) {
                    x.b builder = new x.b()
                            .d(30, TimeUnit.SECONDS)
                            .e(30, TimeUnit.SECONDS)
                            .g(30, TimeUnit.SECONDS)
                            .a(chain -> {
                                a0 originalRequest = chain.a();
                                String brief = "";
                                //GET、DELETE方法不处理body参数
                                if (!"GET".equals(originalRequest.f()) && !"DELETE".equals(originalRequest.f())) {
                                    c_2 buffer = new c_2();
                                    originalRequest.a().g(buffer);
                                    brief = buffer.clone().I(Charset.forName("UTF-8"));
                                } else {
                                    brief = originalRequest.i().z();
                                }
                                if (brief == null) {
                                    brief = "";
                                }
                                LogUtil.init("------ HttpUtil --------" + brief);
                                a0.a requestBuilder = originalRequest.g();
                                requestBuilder.a("sign", Md5Util.md5(brief + "SIGN_SECRET_PLACEHOLDER"));
                                requestBuilder.a("clientInfo", DeviceUtils.getOsVersion());
                                requestBuilder.a("clientId", DeviceUtils.getAndroidId());
                                requestBuilder.a("appOs", "TV");
                                requestBuilder.a("appVersion", DeviceUtils.getAppVersion());
                                requestBuilder.a("token", PrefsUtil.getToken());
                                requestBuilder.a("appName", App.getInstance().getResources().getString(R.string._app_name));
                                a0 request = requestBuilder.b();
                                return chain.e(request);
                            });
                    httpClient = builder.c();
                }
            }
        }
        return httpClient;
    }

    public static String postJson(Context context, String url, Map<String, String> params) throws IOException {
        String json = VipTasks.toNonEmptyJson(params);
        b0 requestBody = b0.c(v.d("application/json; charset=utf-8"), json);
        a0.a requestBuilder = new a0.a();
        requestBuilder.i(url);
        String token = PrefsUtil.getToken();
        if (!android.text.TextUtils.isEmpty(token)) {
            requestBuilder.a("token", token);
        }
        requestBuilder.a("Content-Type", "application/json; charts=utf-8");
        requestBuilder.a("sign", VipTasks.signJson(json));
        requestBuilder.a("clientInfo", DeviceUtils.getOsVersion());
        requestBuilder.a("clientId", DeviceUtils.getAndroidId());
        requestBuilder.a("appOs", "TV");
        requestBuilder.a("appVersion", DeviceUtils.getAppVersion());
        requestBuilder.f(requestBody);
        a0 request = requestBuilder.b();
        System.out.println("url : " + url);
        System.out.println("json : " + json);
        System.out.println("toString : " + VipTasks.signJson(json));
        return HttpClient.getHttpClient().b(request).c().a().O();
    }
}
