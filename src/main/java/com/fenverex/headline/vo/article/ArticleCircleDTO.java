/*
 * Holds four String values in a mutable bean, and ArticleVO embeds one as circle alongside its own
 * separate circleId.
 */
package com.fenverex.headline.vo.article;

public class ArticleCircleDTO {
    private String circleDesc;
    /**
     * No code links this to ArticleVO's circleId, so the two can differ unless the caller that
     * fills them sets both to the same value.
     */
    private String circleId;
    private String circleName;
    private String status;

    public String getCircleDesc() {
        return circleDesc;
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getStatus() {
        return status;
    }

    public void setCircleDesc(String circleDesc) {
        this.circleDesc = circleDesc;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
