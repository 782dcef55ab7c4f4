/*
 * Serializable request that names a program and a question by id. Both fields stay null unless
 * set, and the class adds no checks beyond plain getters and setters.
 */
package com.telvario.magic.net.req;

import java.io.Serializable;

/**
 * 类名：QuestionListReq
 * 包名：com.telvario.magic.net.req
 * 类 描 述：问卷调查
 */
public class QuestionListReq implements Serializable {

    private String programId;
    private String questionsId;

    public String getProgramId() {
        return programId;
    }

    public String getQuestionsId() {
        return questionsId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setQuestionsId(String questionsId) {
        this.questionsId = questionsId;
    }
}
