/*
 * Lists read counts, each pairing an int index with a count kept as a string.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Read counts.
 */
public class ReadCountAllVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Separate from the entry's position in the list, so the two need not match.
         */
        private int index;
        private String count;

        public int getIndex() {
            return index;
        }

        public String getCount() {
            return count;
        }
    }
}
