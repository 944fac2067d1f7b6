package com.fenverex.headline.vo;

/**
 * A book id a web page passes.
 */
public class HtmlBookIdBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
