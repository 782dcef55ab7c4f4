/*
 * Serializable request that holds a user's answer text along with the program id and the question
 * id it belongs to. There is no constructor that takes values, so all three fields stay null until
 * their setters are called.
 */
package com.telvario.magic.net.req;

import java.io.Serializable;

/**
 * 类名：AnswerReq
 * 包名：com.telvario.magic.net.req
 * 类 描 述：答案
 */
public class AnswerReq implements Serializable {

    private String answerText;
    private String programId;
    private String questionsId;

    public String getAnswerText() {
        return answerText;
    }

    public String getProgramId() {
        return programId;
    }

    public String getQuestionsId() {
        return questionsId;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setQuestionsId(String questionsId) {
        this.questionsId = questionsId;
    }
}
