package com.fenverex.headline.vo;

/**
 * The question a rule list is opened for.
 */
public class AiRuleVO {
    private String question;
    private String qaId;
    private String sessionId;

    public String getQuestion() {
        return question;
    }

    public String getQaId() {
        return qaId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
