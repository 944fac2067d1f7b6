/*
 * Models a law article list response as BaseVO plus one body. The body extends ArticleLawInfoVo
 * and adds a forward URL, a collect flag kept as text, an item list, a legislation list and a list
 * of related models. Fields are stored as given, with no checks or copying.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class LawArticleListVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Because BodyBean extends ArticleLawInfoVo, a body can be passed anywhere an ArticleLawInfoVo
     * is expected.
     */
    public static class BodyBean extends ArticleLawInfoVo{

        private String forwardUrl;
        private String isCollect;
        private List<ArticleLawItemVo> items;
        private List<ArticleCaseListVo> legislationList;
        /**
         * relatedModels holds ArticleLawItemVo.DataBodyBean elements, not whole ArticleLawItemVo
         * objects as items does.
         */
        private List<ArticleLawItemVo.DataBodyBean> relatedModels;

        public String getForwardUrl() {
            return forwardUrl;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public List<ArticleLawItemVo> getItems() {
            return items;
        }

        public List<ArticleCaseListVo> getLegislationList() {
            return legislationList;
        }

        public List<ArticleLawItemVo.DataBodyBean> getRelatedModels() {
            return relatedModels;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setItems(List<ArticleLawItemVo> items) {
            this.items = items;
        }

        public void setLegislationList(List<ArticleCaseListVo> legislationList) {
            this.legislationList = legislationList;
        }

        public void setRelatedModels(List<ArticleLawItemVo.DataBodyBean> relatedModels) {
            this.relatedModels = relatedModels;
        }
    }
}
