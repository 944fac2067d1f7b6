/*
 * Extends BaseVO with a body list of timeline entries, each a description and a publication time
 * held as a string.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The timeline of a focus topic.
 */
public class FocusDetailTimelineVO extends BaseVO {
    /**
     * getBody returns null until this list is assigned.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String desc;
        private String publicTime;

        public String getDesc() {
            return desc;
        }

        public String getPublicTime() {
            return publicTime;
        }
    }
}
