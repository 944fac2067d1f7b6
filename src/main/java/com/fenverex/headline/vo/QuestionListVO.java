/*
 * Carries a list of question entries as its body, on top of what BaseVO holds, and defines the
 * entry and sub-item types that QuestionAddVO and QuestionIsUseFulVO also reuse. Each ResultBean
 * keeps its server fields as Strings plus two local expand flags. It holds two lists, secondPart
 * and thirdPart, both made of SecondPartBean items. Both nested classes are static, so they can be
 * built without a QuestionListVO instance.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class QuestionListVO extends BaseVO {


    private List<ResultBean> body;

    public List<ResultBean> getBody() {
        return body;
    }

    public void setBody(List<ResultBean> body) {
        this.body = body;
    }

    /**
     * One question entry. Its String fields match QuestionAndAnswerVO.BodyBean, but its lists use
     * the richer SecondPartBean and it adds the expand flags.
     */
    public static class ResultBean {

        /**
         * String form of the modelType value named for sensitive words. Compare it with
         * getModelType() using equals, since == on Strings tests identity and can fail for equal
         * text.
         */
        public static final String MODEL_TYPE_SENSITIVE_WORDS="8";
        /**
         * Local display flags, false on a new entry. Their accessors drop the is prefix, so
         * JavaBeans naming sees properties questionExpand and caseExpand while the fields are
         * isQuestionExpand and isCaseExpand.
         */
        private boolean isQuestionExpand;
        private boolean isCaseExpand;

        private String firstPart;
        private String isLeaveWord;
        private String isCover;
        private String modelType;
        private String publishTime;
        /**
         * A flag stored as a String with no parsing here, so it reads null when absent.
         */
        private String isUseful;
        private String question;
        private String questionsAndAnswersId;
        private String userId;
        private String userType;
        /**
         * Both lists use SecondPartBean and stay null, not empty, until set, so check them before
         * iterating.
         */
        private List<SecondPartBean> secondPart;
        private List<SecondPartBean> thirdPart;

        public boolean isCaseExpand() {
            return isCaseExpand;
        }

        public boolean isQuestionExpand() {
            return isQuestionExpand;
        }

        public void setCaseExpand(boolean caseExpand) {
            isCaseExpand = caseExpand;
        }

        public void setQuestionExpand(boolean questionExpand) {
            isQuestionExpand = questionExpand;
        }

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

        public List<SecondPartBean> getSecondPart() {
            return secondPart;
        }

        public List<SecondPartBean> getThirdPart() {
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

        public void setSecondPart(List<SecondPartBean> secondPart) {
            this.secondPart = secondPart;
        }

        public void setThirdPart(List<SecondPartBean> thirdPart) {
            this.thirdPart = thirdPart;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

    }

    /**
     * One item in secondPart or thirdPart. The same class serves both lists, so any field a given
     * item does not carry stays null.
     */
    public static class SecondPartBean {

        private String answer;
        private String caseId;
        private String name;
        private String queryText;
        private String question;
        private String title;

        /**
         * Local selection flag, false on creation. As with the expand flags, the accessors name
         * the property select rather than isSelect.
         */
        private boolean isSelect;


        public String getAnswer() {
            return answer;
        }

        public String getCaseId() {
            return caseId;
        }

        public String getName() {
            return name;
        }

        public String getQueryText() {
            return queryText;
        }

        public String getQuestion() {
            return question;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQueryText(String queryText) {
            this.queryText = queryText;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
