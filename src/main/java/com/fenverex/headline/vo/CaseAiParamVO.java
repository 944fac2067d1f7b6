/*
 * Groups four string values (a qa id, a question, a question file id and a session id) with no
 * checks or defaults, so each stays null until its setter runs.
 */
package com.fenverex.headline.vo;

public class CaseAiParamVO {

    /**
     * No field is required here; empty and null strings are both stored exactly as given.
     */
    private String qaId;
    private String question;
    private String questionFileId;
    private String sessionId;

    public String getQaId() {
        return qaId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionFileId() {
        return questionFileId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionFileId(String questionFileId) {
        this.questionFileId = questionFileId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
