/*
 * Wraps a list of message items under body; it carries no page count, and the list is null until
 * filled.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of messages.
 */
public class WordDetailPageListVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<ItemWordDetailPage> data;

        public List<ItemWordDetailPage> getData() {
            return data;
        }
    }
}
