/*
 * Pairs a question with its answer plus a check flag. All three are read-only, and check is false
 * unless filled.
 */
package com.fenverex.headline.vo;

/**
 * A question and answer.
 */
public class QuestionAnswerVO {
    private String question;
    private String answer;
    private boolean check;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isCheck() {
        return check;
    }
}
