/*
 * Carries a list of question-and-answer entries as its body, on top of what BaseVO holds. Each
 * entry keeps its fields as Strings, including the flags and the publish time. It also holds two
 * lists of CommonBean items that carry only question text. Its fields match
 * QuestionListVO.ResultBean, except that this version has no expand flags and its lists use
 * CommonBean.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class QuestionAndAnswerVO extends BaseVO{


    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * Static nested class, so entries can be created without a QuestionAndAnswerVO instance.
     */
    public static class BodyBean {

        private String firstPart;
        /**
         * The is-prefixed fields hold flags as Strings; nothing here parses or checks their
         * values, so a missing one reads null.
         */
        private String isLeaveWord;
        private String isCover;
        private String modelType;
        /**
         * Kept as the raw String; this class does no date parsing or format check.
         */
        private String publishTime;
        private String isUseful;
        private String question;
        /**
         * The identifier is a String, so compare it with equals rather than ==.
         */
        private String questionsAndAnswersId;
        private String userId;
        private String userType;
        /**
         * Both lists share the CommonBean element type and are null, not empty, until set.
         */
        private List<CommonBean> secondPart;
        private List<CommonBean> thirdPart;

        public String getFirstPart() {
            return firstPart;
        }

        public String getIsCover() {
            return isCover;
        }

        public String getIsLeaveWord() {
            return isLeaveWord;
        }

        public String getIsUseful() {
            return isUseful;
        }

        public String getModelType() {
            return modelType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionsAndAnswersId() {
            return questionsAndAnswersId;
        }

        public List<CommonBean> getSecondPart() {
            return secondPart;
        }

        public List<CommonBean> getThirdPart() {
            return thirdPart;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setFirstPart(String firstPart) {
            this.firstPart = firstPart;
        }

        public void setIsCover(String isCover) {
            this.isCover = isCover;
        }

        public void setIsLeaveWord(String isLeaveWord) {
            this.isLeaveWord = isLeaveWord;
        }

        public void setIsUseful(String isUseful) {
            this.isUseful = isUseful;
        }

        public void setModelType(String modelType) {
            this.modelType = modelType;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionsAndAnswersId(String questionsAndAnswersId) {
            this.questionsAndAnswersId = questionsAndAnswersId;
        }

        public void setSecondPart(List<CommonBean> secondPart) {
            this.secondPart = secondPart;
        }

        public void setThirdPart(List<CommonBean> thirdPart) {
            this.thirdPart = thirdPart;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * Holds one question string only; any other keys in the same item have no field here to
         * land in.
         */
        public static class CommonBean {
            private String question;

            public String getQuestion() {
                return question;
            }


            public void setQuestion(String question) {
                this.question = question;
            }
        }
    }
}
