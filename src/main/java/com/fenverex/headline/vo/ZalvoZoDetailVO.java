/*
 * Holds an author's profile and viewpoints: avatar, public name, a focus flag and a viewpoint
 * count at the top, then one entry per viewpoint with its counts, pictures, summary and title.
 * Only getters exist, so fields that were not filled stay null.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * An author and the viewpoints.
 */
public class ZalvoZoDetailVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String avatar;
        private String wxPublicName;
        private List<ViewpointListBean> viewpointList;
        /**
         * The focus flag is text, so callers compare its value as a string.
         */
        private String isFocusViewpoint;
        /**
         * viewpointCount is a String, so it must be parsed before any arithmetic and may be null.
         */
        private String viewpointCount;

        public String getAvatar() {
            return avatar;
        }

        public String getWxPublicName() {
            return wxPublicName;
        }

        public List<ViewpointListBean> getViewpointList() {
            return viewpointList;
        }

        public String getIsFocusViewpoint() {
            return isFocusViewpoint;
        }

        public String getViewpointCount() {
            return viewpointCount;
        }

        public static class ViewpointListBean {
            /**
             * The comment, forward and like counts are Strings too, so show them as given or parse
             * them with care for null or non-numeric text.
             */
            private String commentCount;
            private String forwardCount;
            private String likeCount;
            /**
             * picture holds zero or more image references per viewpoint and is null when the data
             * has none.
             */
            private List<String> picture;
            private String summary;
            private String title;
            private String viewpintId;

            public String getCommentCount() {
                return commentCount;
            }

            public String getForwardCount() {
                return forwardCount;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public List<String> getPicture() {
                return picture;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }

            public String getViewpintId() {
                return viewpintId;
            }
        }
    }
}
