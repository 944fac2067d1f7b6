package com.fenverex.headline.vo;

/**
 * Whether the user follows viewpoint authors.
 */
public class PointMainCheckVO extends BaseVO {
    private boolean body;

    public boolean isBody() {
        return body;
    }
}
