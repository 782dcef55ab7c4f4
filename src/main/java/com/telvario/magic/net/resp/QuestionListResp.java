/*
 * Serializable description of one survey question. It holds an id, a title, several int type
 * codes, a vote count, an optional title resource given by id and URL, and the list of OptionBean
 * choices. It holds data only: no method here interprets the codes, validates them or ties the two
 * title resource fields together. Every reference field is null and every int 0 until set, so
 * callers must allow for a missing optionsList or title resource.
 */
package com.telvario.magic.net.resp;

import com.telvario.magic.net.bean.OptionBean;

import java.io.Serializable;
import java.util.List;

public class QuestionListResp implements Serializable {

    /**
     * qid	问题id
     */
    private String qid;
    /**
     * title	问题标题
     */
    private String title;
    /**
     * type	选项类型
     */
    private int type;
    /**
     * subType	问题子类型
     */
    private int subType;
    /**
     * Unlike its neighbours this field has no note; it is a bare int code whose values this class
     * does not define.
     */
    private int selectType;
    /**
     * voteCount 投票数量
     */
    private int voteCount;
    /**
     * titleType	标题类型
     */
    private int titleType;
    /**
     * titleResourceId	标题资源id
     */
    private String titleResourceId;
    /**
     * titleResourceUrl	标题资源路径
     */
    private String titleResourceUrl;
    /**
     * optionsList	选项
     */
    private List<OptionBean> optionsList;

    /**
     * Returns the stored list itself rather than a copy, so edits made by a caller change this
     * response.
     */
    public List<OptionBean> getOptionsList() {
        return optionsList;
    }

    public String getQid() {
        return qid;
    }

    public int getSelectType() {
        return selectType;
    }

    public int getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleResourceId() {
        return titleResourceId;
    }

    public String getTitleResourceUrl() {
        return titleResourceUrl;
    }

    public int getTitleType() {
        return titleType;
    }

    public int getType() {
        return type;
    }

    /**
     * Reads 0 both when nobody has voted and when the value was never set; this class cannot tell
     * those cases apart.
     */
    public int getVoteCount() {
        return voteCount;
    }

    public void setOptionsList(List<OptionBean> optionsList) {
        this.optionsList = optionsList;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleResourceId(String titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public void setTitleResourceUrl(String titleResourceUrl) {
        this.titleResourceUrl = titleResourceUrl;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }
}
