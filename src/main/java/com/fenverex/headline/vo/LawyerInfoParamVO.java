/*
 * Read-only trio of agent id, card id and last name, all Strings with no setters.
 */
package com.fenverex.headline.vo;

/**
 * The lawyer a page is opened for.
 */
public class LawyerInfoParamVO {
    private String agentId;
    private String cardId;
    private String lastname;

    public String getAgentId() {
        return agentId;
    }

    public String getCardId() {
        return cardId;
    }

    public String getLastname() {
        return lastname;
    }
}
