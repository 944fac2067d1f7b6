/*
 * Holds a question-and-answer result on top of the BaseVO envelope. The body carries one
 * exchange's ids, type, question, answer and time, the earlier exchanges of the session as
 * question/answer pairs, and related cases with a flag for their button. The types only hold data:
 * no method checks or converts a value, so a getter returns whatever was set, including null.
 */
package com.fenverex.headline.ui.model.bean;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.RelatedCasesBean;

import java.util.List;

public class QuestionModelAnswerVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Every field keeps its Java default (null, 0 or false) until its setter runs, and no setter
     * validates its input.
     */
    public static class BodyBean {
        private String qaId;
        private String sessionId;
        private int type;
        private String question;
        /**
         * The raw date and its text form dateStr are set separately and nothing here derives one
         * from the other, so setting one leaves the other unchanged.
         */
        private long date;
        private String dateStr;
        /**
         * Both list setters store the caller's list itself rather than a copy, so later changes to
         * that list show through the getters.
         */
        private List<HistoryBean> history;
        private String answer;
        private boolean answerFlag;
        /**
         * This flag is independent of relatedCases, so it can be true while the list is null or
         * empty.
         */
        private boolean showRelatedCaseButton;
        private List<RelatedCasesBean> relatedCases;

        public String getQaId() {
            return qaId;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public boolean getAnswerFlag() {
            return answerFlag;
        }

        public void setAnswerFlag(boolean answerFlag) {
            this.answerFlag = answerFlag;
        }

        public boolean isShowRelatedCaseButton() {
            return showRelatedCaseButton;
        }

        public void setShowRelatedCaseButton(boolean showRelatedCaseButton) {
            this.showRelatedCaseButton = showRelatedCaseButton;
        }

        public List<RelatedCasesBean> getRelatedCases() {
            return relatedCases;
        }

        public void setRelatedCases(List<RelatedCasesBean> relatedCases) {
            this.relatedCases = relatedCases;
        }

        /**
         * One earlier exchange of the session, holding only its question and answer text, with no
         * ids or dates.
         */
        public static class HistoryBean {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

        }
    }
}
