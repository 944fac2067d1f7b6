/*
 * Holds a list of vote questions. Each BodyBean holds the question text and id, its answers as
 * AnswerListBean entries, and an isSubmit flag. All accessors are direct, and the nested lists are
 * kept by reference.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class HotVewsVoteVO extends BaseVO{
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String question;
        private String questionId;
        private List<AnswerListBean> answerList;
        /**
         * Defaults to false and is set only through setSubmit; nothing here derives it from the
         * answers' selection state.
         */
        private boolean isSubmit;

        public String getQuestion() {
            return question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public boolean isSubmit() {
            return isSubmit;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setAnswerList(List<AnswerListBean> answerList) {
            this.answerList = answerList;
        }

        public void setSubmit(boolean submit) {
            isSubmit = submit;
        }

        /**
         * One answer option inside a question's answerList.
         */
        public static class AnswerListBean {

            private String answer;
            /**
             * answerId is a long, while the enclosing question's questionId is a String, so the
             * two ids cannot be compared or stored in the same type.
             */
            private long answerId;
            /**
             * An int that defaults to 0; this bean does not change it when an answer is selected.
             */
            private int chooseCount;
            /**
             * isChoose is a String that is only stored, while isSelect is a separate boolean that
             * starts false. No code here links the two, so setting one leaves the other unchanged.
             */
            private String isChoose;
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {

                isSelect = select;
            }

            public String getAnswer() {
                return answer;
            }

            public long getAnswerId() {
                return answerId;
            }

            public int getChooseCount() {
                return chooseCount;
            }

            public String getIsChoose() {
                return isChoose;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setAnswerId(long answerId) {
                this.answerId = answerId;
            }

            public void setChooseCount(int chooseCount) {
                this.chooseCount = chooseCount;
            }

            public void setIsChoose(String isChoose) {
                this.isChoose = isChoose;
            }
        }
    }
}
