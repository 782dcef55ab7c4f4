/*
 * OkHttp interceptor that times each call and logs, through LogUtil.init, the request's toString,
 * the body of a POST when it looks like text, the full response body and the elapsed milliseconds.
 * Reading the response body consumes it, so intercept keeps the bytes and returns a rebuilt
 * response wrapping them, which lets later code still read the content. isPlaintext decides
 * whether request bytes get printed by checking up to 16 code points from the first 64 bytes.
 */
package com.telvario.magic.net.resp;

import app.api.LogUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 类名：LogInterceptor
 * 包名：com.telvario.magic.net.resp
 * 类 描 述：打印请求和响应
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        //记录请求耗时时间
        long t1 = System.currentTimeMillis();
        //发送一个请求，并返回一个响应
        Response response = chain.proceed(chain.request());
        // The elapsed time spans the whole downstream chain and network exchange, but not the body
        // read that follows.
        long t2 = System.currentTimeMillis();

        //读取响应的类型和内容，用于打印日志
        MediaType mediaType = response.body().contentType();
        // bytes() reads the entire body into memory and closes the original, which is why the
        // response is rebuilt below; a large body is fully buffered here.
        byte[] bytes = response.body().bytes();
        // When the content type is absent or declares no charset, decoding falls back to UTF-8.
        Charset respCharset = mediaType != null ? mediaType.charset(Charset.forName("utf-8")) : Charset.forName("utf-8");
        String content = new String(bytes, respCharset);

        LogUtil.init("\n");
        LogUtil.init("----------------Start----------------");
        LogUtil.init(request.toString());

        // Only POST bodies are logged. The instanceof test also rules out a null body, because
        // instanceof is false for null.
        if ("POST".equals(request.method()) && (request.body() instanceof RequestBody)) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            // Serialises the body again into a local buffer used only for logging.
            requestBody.writeTo(buffer);
            // UTF-8 is the fallback; the request body's content type, when present, may supply another charset.
            Charset charset = Charset.forName("utf-8");
            MediaType requestType = requestBody.contentType();
            if (requestType != null){
                charset = requestType.charset(Charset.forName("utf-8"));
            }
            // Bodies that look binary are skipped without any log line.
            if (isPlaintext(buffer)) {
                LogUtil.init("RequestParams:{" + buffer.readString(charset) + "}");
            }
        }
        LogUtil.init("--Response--");
        final int MAX_COUNT = 1996;
        //按长度分段遍历响应内容，各段不单独输出
        for (String rest = content; rest.length() > MAX_COUNT; rest = rest.substring(MAX_COUNT)) {
        }
        // The whole body goes out in a single LogUtil.init call, whatever its length.
        LogUtil.init(content);
        LogUtil.init("----------End:" + (t2 - t1) + "毫秒----------");

        //响应体已被读取，用原有内容重新构建响应
        Response.Builder newBuilder = response.newBuilder();
        // Rewraps the saved bytes with the original media type so downstream readers get the same
        // content.
        newBuilder.body(ResponseBody.create(mediaType, bytes));

        return newBuilder.build();
    }

    private boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            // Looks at no more than the first 64 bytes; for example, a 10-byte body is copied
            // whole and a 500-byte body is cut to 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Checks at most 16 code points. Any ISO control character that is not whitespace,
            // such as NUL, marks the data as binary, while tab and newline pass.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

}
