/*
 * Describes one section of a search detail: an int type, a title, text content and a list of name
 * and value rows. Every field has a setter, so both sections and rows can be built in local code.
 * Each row also carries a picture flag alongside its value.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A section of a search result detail.
 */
public class SearchDetailItemVO {
    /**
     * An int code with no meaning given here; which of title, content or data a section uses is up
     * to the code that reads it.
     */
    private int type;
    private String title;
    private String content;
    private List<ChildItemVO> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ChildItemVO> getData() {
        return data;
    }

    public void setData(List<ChildItemVO> data) {
        this.data = data;
    }

    public static class ChildItemVO {
        private String name;
        /**
         * False by default; set it to true for a row whose value is to be handled as a picture
         * instead of text.
         */
        private boolean picture;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isPicture() {
            return picture;
        }

        public void setPicture(boolean picture) {
            this.picture = picture;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
