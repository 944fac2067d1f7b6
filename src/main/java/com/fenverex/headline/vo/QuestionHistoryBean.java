package com.fenverex.headline.vo;

/**
 * An earlier answer of the chat, sent along with a new question.
 */
public class QuestionHistoryBean {
    private String answer;

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
