/*
 * Holds a list of topics, each with an id, a name and a discussion count kept as a String. The
 * list and every field are read through getters only, and no method here changes them.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The topics.
 */
public class NewsTopicListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String discussNumber;
        private String topicId;
        private String topicName;

        public String getDiscussNumber() {
            return discussNumber;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}
