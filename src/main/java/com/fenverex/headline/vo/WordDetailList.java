/*
 * Holds one page of replies and totalPage beside them; totalPage reads 0 when absent, so a zero
 * count and a missing one look the same.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A page of replies.
 */
public class WordDetailList extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private int totalPage;
        private List<WordDetailListVO> data;

        public int getTotalPage() {
            return totalPage;
        }

        public List<WordDetailListVO> getData() {
            return data;
        }
    }
}
