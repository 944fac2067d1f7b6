/*
 * Holds a list of discussion rows. Each row carries counters, string-valued collect, focus and
 * like markers, and two boolean animation flags that exist only on the client. The outer object
 * adds the body list to BaseVO, and every accessor assigns or returns a field directly.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class HotNewsDisscussListVO extends BaseVO{
    /**
     * Null until setBody is called; the list is shared by reference with the caller that set it.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private int commentCount;
        private String content;
        private String contentPictureUrl;
        /**
         * Kept with the spelling disuessId, and the accessors getDisuessId/setDisuessId use the
         * same spelling, so any mapping by name must match it exactly.
         */
        private String disuessId;
        private String headPictureUrl;
        /**
         * isCollect, isFocus and isLike are Strings, not booleans. This class never compares them,
         * so the accepted values are set by whatever writes and reads them.
         */
        private String isCollect;
        private String isFocus;
        private String isLike;
        /**
         * likeCount, readCount, shareCount and commentCount are ints that default to 0; changing a
         * count here does not touch the matching string marker, so a caller that flips isLike must
         * also update likeCount itself.
         */
        private int likeCount;
        private String publicTime;
        private int readCount;
        private int shareCount;
        private String sourceName;
        private String userId;
        /**
         * Both animation flags start false. Nothing in this class clears them after they are read,
         * so once a caller sets one, it stays true until the caller sets it back.
         */
        private boolean isNeedCommentAnim;
        private boolean isNeedLikeAnim;

        public boolean isNeedLikeAnim() {
            return isNeedLikeAnim;
        }

        public void setNeedLikeAnim(boolean needLikeAnim) {
            isNeedLikeAnim = needLikeAnim;
        }

        public boolean isNeedCommentAnim() {
            return isNeedCommentAnim;
        }

        public void setNeedCommentAnim(boolean needCommentAnim) {
            isNeedCommentAnim = needCommentAnim;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getContentPictureUrl() {
            return contentPictureUrl;
        }

        public String getDisuessId() {
            return disuessId;
        }

        public String getHeadPictureUrl() {
            return headPictureUrl;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getIsFocus() {
            return isFocus;
        }

        public String getIsLike() {
            return isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public int getReadCount() {
            return readCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getUserId() {
            return userId;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentPictureUrl(String contentPictureUrl) {
            this.contentPictureUrl = contentPictureUrl;
        }

        public void setDisuessId(String disuessId) {
            this.disuessId = disuessId;
        }

        public void setHeadPictureUrl(String headPictureUrl) {
            this.headPictureUrl = headPictureUrl;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
