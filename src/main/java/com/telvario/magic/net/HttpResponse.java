package com.telvario.magic.net;

/**
 * The envelope of every backend answer: {"msgCd": ..., "msgInfo": ..., "body": ...}.
 */
public class HttpResponse<T> {

    /** msgCd of a successful call. */
    public static final String SUCCESS = "SYS00000";
    /** msgInfo of a call made with a token the server no longer accepts. */
    public static final String SESSION_EXPIRED = "对不起,会话失效,请重新登录";

    private String msgCd;
    private String msgInfo;
    private T body;

    public HttpResponse(String msgCd, String msgInfo, T body) {
        this.msgCd = msgCd;
        this.msgInfo = msgInfo;
        this.body = body;
    }

    public String getMsgCd() {
        return msgCd;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public T getBody() {
        return body;
    }

    public boolean isSuccess() {
        return SUCCESS.equals(msgCd);
    }

    public boolean isTokenExpired() {
        return msgInfo != null && msgInfo.contains(SESSION_EXPIRED);
    }
}
