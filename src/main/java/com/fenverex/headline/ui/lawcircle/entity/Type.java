/*
 * Holds string tags for two media kinds, gif and video.
 */
package com.fenverex.headline.ui.lawcircle.entity;

public class Type {

    public static final String GIF = "gif";
    public static final String VIDEO = "video";
}
