/*
 * Holds the reply to a shop follow request: a result code, a message and the resulting follow
 * flag.
 */
package com.telvario.magic.bean;

public class MallShopFollowBean {


    /**
     * code : 0
     * msg : 关注成功
     * follow : true
     */

    private String code;
    private String msg;
    private boolean follow;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    /**
     * Prints all three fields, and a null code or msg appears as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "MallShopFollowBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", follow=" + follow +
                '}';
    }
}
