/*
 * Holds three strings and a boolean flag with plain accessors; it does not extend BaseVO.
 */
package com.fenverex.headline.vo;

public class ModelServiceQuestionVO {

    public String getQaId() {
        return qaId;
    }

    public String getQuestion() {
        return question;
    }

    public String getSessionID() {
        return sessionID;
    }

    private String qaId;
    private String question;
    private String sessionID;

    /**
     * Defaults to false until setAgain(true) is called; the setter and getter drop the "is" prefix
     * of the field name.
     */
    private boolean isAgain;

    public boolean isAgain() {
        return isAgain;
    }

    public void setAgain(boolean again) {
        isAgain = again;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
