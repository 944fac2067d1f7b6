/*
 * Holds one review: the reviewer's name, the content, a type string and photo as an int. All are
 * read-only, since the class has no setters.
 */
package com.fenverex.headline.vo;

/**
 * A user's review.
 */
public class UserPriceVO {
    private String name;
    private String content;
    private String type;
    private int photo;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public int getPhoto() {
        return photo;
    }
}
