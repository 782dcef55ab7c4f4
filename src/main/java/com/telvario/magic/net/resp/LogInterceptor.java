package com.telvario.magic.net.resp;

import app.api.LogUtil;

import h.a0;
import h.b0;
import h.c0;
import h.d0;
import h.u;
import h.v;

import i.c_2;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 类名：LogInterceptor
 * 包名：com.telvario.magic.net.resp
 * 类 描 述：打印请求和响应
 */
public class LogInterceptor implements u {

    /**
     * Logs request, elapsed time and response text, then hands back a rebuilt response.
     */
    @Override
    public c0 intercept(a chain) throws IOException {

        a0 request = chain.a();
        //记录请求耗时时间
        long t1 = System.currentTimeMillis();
        //发送一个请求，并返回一个响应
        c0 response = chain.e(chain.a());
        // Taken right after the call, so the logged time covers only the round trip and none of
        // the logging below.
        long t2 = System.currentTimeMillis();

        //读取响应的类型和内容，用于打印日志
        v mediaType = response.a().C();
        String content = response.a().O();

        LogUtil.init("\n");
        LogUtil.init("----------------Start----------------");
        LogUtil.init(request.toString());

        // Only POST bodies are logged; with the constant first, equals stays false rather than
        // throwing if the method is null.
        if ("POST".equals(request.f()) && (request.a() instanceof b0)) {
            b0 requestBody = request.a();
            c_2 buffer = new c_2();
            requestBody.g(buffer);
            // UTF-8 is the fallback; mediaType, when present, may supply another charset.
            Charset charset = Charset.forName("utf-8");
            if (mediaType != null){
                charset = mediaType.b(Charset.forName("utf-8"));
            }
            // Non-text bodies are skipped so control bytes do not reach the log.
            if (isPlaintext(buffer)) {
                LogUtil.init("RequestParams:{" + buffer.I(charset) + "}");
            }
        }
        LogUtil.init("--Response--");
        final int MAX_COUNT = 1996;
        //按长度分段遍历响应内容，各段不单独输出
        for (String rest = content; rest.length() > MAX_COUNT; rest = rest.substring(MAX_COUNT)) {
        }
        LogUtil.init(content);
        LogUtil.init("----------End:" + (t2 - t1) + "毫秒----------");

        //响应体已被读取，用原有内容重新构建响应
        c0.a newBuilder = response.N();
        newBuilder.b(d0.L(mediaType, content));

        return newBuilder.c();
    }

    /**
     * Checks at most 64 bytes and 16 code points. Returns false on a non-whitespace ISO control
     * code point such as 0, or on EOFException; tab and newline pass.
     */
    private boolean isPlaintext(c_2 buffer) throws EOFException {
        try {
            c_2 prefix = new c_2();
            long byteCount = buffer.Z() < 64 ? buffer.Z() : 64;
            buffer.N(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.r()) {
                    break;
                }
                int codePoint = prefix.X();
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
