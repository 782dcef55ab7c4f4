/*
 * Holds the ids, resource path and description of an uploaded work.
 */
package com.telvario.magic.bean;

public class DubUploadSuccessBean {
    public String actId;
    public String id;//作品ID
    public String resourceUrl;//json路径
    //作品描述
    public String describe;
}
