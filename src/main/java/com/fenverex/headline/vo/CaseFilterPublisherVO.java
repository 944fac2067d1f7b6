/*
 * Same shape as the area and cause filter holders, with the ChildBean list named publisherName;
 * getPublisherName returns it as held, or null when absent.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Publishers matching the typed text.
 */
public class CaseFilterPublisherVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<WisdomSearchResultFilterLawBean.ChildBean> publisherName;

        public List<WisdomSearchResultFilterLawBean.ChildBean> getPublisherName() {
            return publisherName;
        }
    }
}
