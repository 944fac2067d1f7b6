/*
 * Carries one message left for lawyers, with its comments, under body. WordDetail holds the
 * message text, author name and avatar, budget, consult types, publish time and the comment list,
 * all read-only.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A message left for lawyers.
 */
public class MyWordDetailVo extends BaseVO {
    private WordDetail body;

    public WordDetail getBody() {
        return body;
    }

    public static class WordDetail {
        private String avatar;
        /**
         * A String, so the amount is not parsed here.
         */
        private String budgetAmount;
        private List<WordDetailListVO> commentList;
        private List<String> consultType;
        private String content;
        private String name;
        /**
         * A long, unlike the String times in most of these classes, so it holds a number whose
         * unit is not stated here.
         */
        private long publishTime;
        /**
         * totalComment is a separate value from commentList.size(); nothing here keeps the two
         * equal.
         */
        private int totalComment;

        public String getAvatar() {
            return avatar;
        }

        public String getBudgetAmount() {
            return budgetAmount;
        }

        public List<WordDetailListVO> getCommentList() {
            return commentList;
        }

        public List<String> getConsultType() {
            return consultType;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public int getTotalComment() {
            return totalComment;
        }
    }
}
