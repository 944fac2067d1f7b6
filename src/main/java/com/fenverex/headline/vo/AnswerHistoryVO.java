/*
 * Holds the messages of one AI chat session as a list of BodyBean entries. Each BodyBean mixes ids
 * (qaId, sessionId, userId, identify), the time as both a long and a text, many flags and
 * counters, and a DataBean with the answer content. DataBean holds several answer texts, lists of
 * related items and flags for showing buttons. Every field has a setter except body and DataBean's
 * hotQuestion, so code can change an entry in place.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The messages of an AI chat session.
 */
public class AnswerHistoryVO extends BaseVO {
    /**
     * Has no setter. getBody hands back the list itself, so adding or removing entries changes
     * this object.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * All fields start at Java defaults: false, 0 or null. A setter stores what it is given
     * without checks, and no setter touches another field.
     */
    public static class BodyBean {
        private DataBean data;
        private int aiCount;
        /**
         * aiCount, aiKey and aiLoaded mirror lawCount, lawKey and lawLoaded. The two sets are kept
         * apart, and nothing here keeps them in step.
         */
        private int aiKey;
        private boolean aiLoaded;
        private boolean asked;
        private boolean canClick;
        private boolean canReplay;
        /**
         * check is a boolean while checkShare, checkTab and checkType are ints, so each of those
         * ints stays 0 until it is set.
         */
        private boolean check;
        private int checkShare;
        private int checkTab;
        private int checkType;
        /**
         * date and dateStr are two stored values. setDate does not update dateStr, so code that
         * changes one must set the other.
         */
        private long date;
        private String dateStr;
        private boolean deep;
        /**
         * done is this entry's own flag and is not linked to any other field.
         */
        private boolean done;
        private String identify;
        private int lawCount;
        private int lawKey;
        private boolean lawLoaded;
        /**
         * listType and type are plain ints with no named constants here, so 0 is both the default
         * and a value callers may give meaning to.
         */
        private int listType;
        /**
         * Held as a boolean, unlike listType and type.
         */
        private boolean msgType;
        private boolean open;
        /**
         * qaId and sessionId are text, and nothing checks them for null or empty.
         */
        private String qaId;
        private String sessionId;
        private boolean showTopView;
        private String talk;
        private int type;
        private String userId;

        /**
         * Can be null until setData runs, so check it before reading the answer fields.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public int getAiCount() {
            return aiCount;
        }

        public void setAiCount(int aiCount) {
            this.aiCount = aiCount;
        }

        public int getAiKey() {
            return aiKey;
        }

        public void setAiKey(int aiKey) {
            this.aiKey = aiKey;
        }

        public boolean isAiLoaded() {
            return aiLoaded;
        }

        public void setAiLoaded(boolean aiLoaded) {
            this.aiLoaded = aiLoaded;
        }

        public boolean isAsked() {
            return asked;
        }

        public void setAsked(boolean asked) {
            this.asked = asked;
        }

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public boolean isCanReplay() {
            return canReplay;
        }

        public void setCanReplay(boolean canReplay) {
            this.canReplay = canReplay;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Setting check does not clear check on other entries; if only one entry may be chosen,
         * the caller must enforce that.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getCheckShare() {
            return checkShare;
        }

        public void setCheckShare(int checkShare) {
            this.checkShare = checkShare;
        }

        public int getCheckTab() {
            return checkTab;
        }

        public void setCheckTab(int checkTab) {
            this.checkTab = checkTab;
        }

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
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

        public boolean isDeep() {
            return deep;
        }

        public void setDeep(boolean deep) {
            this.deep = deep;
        }

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public String getIdentify() {
            return identify;
        }

        public void setIdentify(String identify) {
            this.identify = identify;
        }

        public int getLawCount() {
            return lawCount;
        }

        public void setLawCount(int lawCount) {
            this.lawCount = lawCount;
        }

        public int getLawKey() {
            return lawKey;
        }

        public void setLawKey(int lawKey) {
            this.lawKey = lawKey;
        }

        public boolean isLawLoaded() {
            return lawLoaded;
        }

        public void setLawLoaded(boolean lawLoaded) {
            this.lawLoaded = lawLoaded;
        }

        public int getListType() {
            return listType;
        }

        public void setListType(int listType) {
            this.listType = listType;
        }

        public boolean isMsgType() {
            return msgType;
        }

        public void setMsgType(boolean msgType) {
            this.msgType = msgType;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getQaId() {
            return qaId;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        public String getSessionId() {
            return sessionId;
        }

        /**
         * Sets only this entry's sessionId; other entries of the same session are left as they
         * are.
         */
        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public boolean isShowTopView() {
            return showTopView;
        }

        public void setShowTopView(boolean showTopView) {
            this.showTopView = showTopView;
        }

        public String getTalk() {
            return talk;
        }

        public void setTalk(String talk) {
            this.talk = talk;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Holds the content of one answer: the question, several separate answer texts, lists of
         * related items, an int rating and flags for which buttons to show. Lists are stored and
         * returned as the same references, with no copying.
         */
        public static class DataBean {
            private List<QuestionLawCaseVO> lawQaRelatedCases;
            /**
             * lawQaText, text, reasoningQaText, regulations and viewpointQaText are separate
             * strings; setting one never fills or clears another.
             */
            private String lawQaText;
            private List<LawyerInfoBean> lawyers;
            private String question;
            private List<RelatedCasesBean> relatedCases;
            /**
             * Each show…Button flag is independent and false until set; nothing here ties it to
             * whether the matching text or list is present.
             */
            private boolean showRelatedCaseButton;
            private String text;
            /**
             * hotQuestion has a getter but no setter, so code outside the class can only read it.
             */
            private List<String> hotQuestion;
            private List<QuestionLawRuleVO> lawQaRelatedLaws;
            /**
             * reasoningErrorIs is a plain boolean next to reasoningQaText; the text is kept
             * whatever the flag says.
             */
            private boolean reasoningErrorIs;
            private String reasoningQaText;
            private String regulations;
            private boolean showLawQaButton;
            private boolean showRegulationsButton;
            private boolean showTextButton;
            private boolean showViewpointQaButton;
            /**
             * useful is an int that starts at 0, and setUseful stores any value with no range
             * check.
             */
            private int useful;
            private List<QuestionLawBookVO> viewpointQaRelatedArticles;
            private String viewpointQaText;

            /**
             * Each getter for a related list may return null, so loop over the list only after a
             * null check.
             */
            public List<QuestionLawCaseVO> getLawQaRelatedCases() {
                return lawQaRelatedCases;
            }

            public void setLawQaRelatedCases(List<QuestionLawCaseVO> lawQaRelatedCases) {
                this.lawQaRelatedCases = lawQaRelatedCases;
            }

            public String getLawQaText() {
                return lawQaText;
            }

            public void setLawQaText(String lawQaText) {
                this.lawQaText = lawQaText;
            }

            public List<LawyerInfoBean> getLawyers() {
                return lawyers;
            }

            /**
             * Stores the lawyers list reference as given, and null is accepted.
             */
            public void setLawyers(List<LawyerInfoBean> lawyers) {
                this.lawyers = lawyers;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public List<RelatedCasesBean> getRelatedCases() {
                return relatedCases;
            }

            public void setRelatedCases(List<RelatedCasesBean> relatedCases) {
                this.relatedCases = relatedCases;
            }

            public boolean isShowRelatedCaseButton() {
                return showRelatedCaseButton;
            }

            public void setShowRelatedCaseButton(boolean showRelatedCaseButton) {
                this.showRelatedCaseButton = showRelatedCaseButton;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<String> getHotQuestion() {
                return hotQuestion;
            }

            public List<QuestionLawRuleVO> getLawQaRelatedLaws() {
                return lawQaRelatedLaws;
            }

            public void setLawQaRelatedLaws(List<QuestionLawRuleVO> lawQaRelatedLaws) {
                this.lawQaRelatedLaws = lawQaRelatedLaws;
            }

            public boolean isReasoningErrorIs() {
                return reasoningErrorIs;
            }

            public void setReasoningErrorIs(boolean reasoningErrorIs) {
                this.reasoningErrorIs = reasoningErrorIs;
            }

            public String getReasoningQaText() {
                return reasoningQaText;
            }

            public void setReasoningQaText(String reasoningQaText) {
                this.reasoningQaText = reasoningQaText;
            }

            public String getRegulations() {
                return regulations;
            }

            public void setRegulations(String regulations) {
                this.regulations = regulations;
            }

            public boolean isShowLawQaButton() {
                return showLawQaButton;
            }

            public void setShowLawQaButton(boolean showLawQaButton) {
                this.showLawQaButton = showLawQaButton;
            }

            public boolean isShowRegulationsButton() {
                return showRegulationsButton;
            }

            public void setShowRegulationsButton(boolean showRegulationsButton) {
                this.showRegulationsButton = showRegulationsButton;
            }

            public boolean isShowTextButton() {
                return showTextButton;
            }

            public void setShowTextButton(boolean showTextButton) {
                this.showTextButton = showTextButton;
            }

            public boolean isShowViewpointQaButton() {
                return showViewpointQaButton;
            }

            public void setShowViewpointQaButton(boolean showViewpointQaButton) {
                this.showViewpointQaButton = showViewpointQaButton;
            }

            public int getUseful() {
                return useful;
            }

            public void setUseful(int useful) {
                this.useful = useful;
            }

            /**
             * Returns the list reference that setViewpointQaRelatedArticles stored, so later
             * changes to that list show up here.
             */
            public List<QuestionLawBookVO> getViewpointQaRelatedArticles() {
                return viewpointQaRelatedArticles;
            }

            public void setViewpointQaRelatedArticles(List<QuestionLawBookVO> viewpointQaRelatedArticles) {
                this.viewpointQaRelatedArticles = viewpointQaRelatedArticles;
            }

            public String getViewpointQaText() {
                return viewpointQaText;
            }

            public void setViewpointQaText(String viewpointQaText) {
                this.viewpointQaText = viewpointQaText;
            }
        }
    }
}
