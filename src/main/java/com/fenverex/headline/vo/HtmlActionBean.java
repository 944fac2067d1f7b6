/*
 * Holds an action a web page sends: an event string plus a data part with a path and a type, all
 * read-only here.
 */
package com.fenverex.headline.vo;

/**
 * An action a web page asks of the app.
 */
public class HtmlActionBean {
    private String event;
    /**
     * Null until assigned, so check getData() before calling getPath or getType on it.
     */
    private DataBean data;

    public String getEvent() {
        return event;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;
        private String type;

        public String getPath() {
            return path;
        }

        public String getType() {
            return type;
        }
    }
}
