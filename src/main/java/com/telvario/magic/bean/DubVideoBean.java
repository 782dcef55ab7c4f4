/*
 * Describes one dubbing video with text fields and video ids; every value is a string except
 * demoId, which reads 0 when unset.
 */
package com.telvario.magic.bean;

public class DubVideoBean {
    public String createTime;
    public String modifyTime;
    public String backgroundImg;
    public String title;
    public String description;//描述内容
    public String actId;//项目ID
    public String coverUrl;//截图
    public String drama;
    public String characters;//角色
    public String accompanyVideoId;
    public String duration;//时长
    public String originalVideoId;

    public int demoId;
}
