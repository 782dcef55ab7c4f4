/*
 * Supplies one process-wide ApiService built with Retrofit and rebuilds it whenever
 * AppConfig.baseUrl has changed since the last build. Its OkHttp client is derived from
 * HttpClient's shared client with a LogInterceptor added. Answers typed as HttpResponse go through
 * EnvelopeConverterFactory, which reads the msgCd, msgInfo and body envelope with fastjson and
 * converts body with Gson, while every other type falls through to Gson alone. Calls come back as
 * RxJava 2 types through RxJava2CallAdapterFactory.
 */
package com.telvario.magic.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvario.magic.net.resp.LogInterceptor;

import app.AppConfig;
import app.util.HttpClient;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds ApiService on HttpClient's client (headers and token) for the base URL in AppConfig.
 */
public class RetrofitClient {

    private static final RetrofitClient INSTANCE = new RetrofitClient();
    /**
     * One shared Gson serves both the Gson converter and the envelope's body conversion, so both
     * use the same settings.
     */
    private static final Gson GSON = new Gson();

    /**
     * The base URL the cached apiService was built for; each getApiService call compares it with
     * AppConfig.baseUrl to detect a change.
     */
    private String baseUrl;
    private ApiService apiService;

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads cannot build two services at once or see baseUrl and
     * apiService half updated.
     */
    public synchronized ApiService getApiService() {
        // Rebuilds on first use or when the URL changed; AppConfig.baseUrl must be non-null, since
        // equals is called on it.
        if (apiService == null || !AppConfig.baseUrl.equals(baseUrl)) {
            baseUrl = AppConfig.baseUrl;
            // Retrofit asks converter factories in the order they were added, so the envelope
            // factory sees HttpResponse types before Gson does; Retrofit also rejects a base URL
            // with a path that does not end in '/'.
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(HttpClient.getHttpClient().newBuilder().addInterceptor(new LogInterceptor()).build())
                    .addConverterFactory(new EnvelopeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Reads the envelope with fastjson. A body typed as a bean or a generic type is read by Gson;
     * an untyped body (raw HttpResponse) or a fastjson JSONObject keeps fastjson's value.
     */
    static class EnvelopeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null declines the type, so Retrofit moves on to the next factory, Gson.
            if (getRawType(type) != HttpResponse.class) {
                return null;
            }
            // For HttpResponse<Foo> the body type is Foo, and a wildcard such as HttpResponse<?
            // extends Foo> also gives Foo; a raw HttpResponse gives Object.class.
            Type bodyType = type instanceof ParameterizedType
                    ? getParameterUpperBound(0, (ParameterizedType) type) : Object.class;
            return value -> {
                try {
                    // Reads the whole response into memory; text that is not a JSON object makes
                    // fastjson throw, and Retrofit reports that as a failed call.
                    JSONObject json = JSON.parseObject(value.string());
                    Object body = json.get("body");
                    // Gson runs unless the body is null or is already an instance of a Class
                    // bodyType. Example: Object.class or JSONObject keeps fastjson's JSONObject as
                    // it is, while a bean class or a generic such as List<Foo>, which is never a
                    // Class, is turned back into JSON text and read by Gson.
                    if (body != null && !(bodyType instanceof Class && ((Class<?>) bodyType).isInstance(body))) {
                        body = GSON.fromJson(JSON.toJSONString(body), bodyType);
                    }
                    // msgCd and msgInfo come out null when their keys are missing from the JSON.
                    return new HttpResponse<>(json.getString("msgCd"), json.getString("msgInfo"), body);
                } finally {
                    // Closing in finally releases the connection even when parsing or conversion
                    // throws.
                    value.close();
                }
            };
        }
    }
}
