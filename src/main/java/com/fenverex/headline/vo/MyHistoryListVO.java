/*
 * Carries the browsing history under body as one flat BodyBean type whose fields cover several
 * kinds of record, so for any one entry many fields may be unset. businessType is the only int
 * field. The class does not tie any other field to it, so which fields are filled for an entry is
 * decided outside this class. BodyBean has getters only, so entries are read as they were filled.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The browsing history.
 */
public class MyHistoryListVO extends BaseVO {
    /**
     * getBody returns the stored list itself, not a copy.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String applyDate;
        private String applyNo;
        private String author;
        private String avatar;
        /**
         * An absent businessType reads 0, which cannot be told apart from an explicit 0.
         */
        private int businessType;
        private String caseNumber;
        private String category;
        private String causeName;
        private String channel;
        /**
         * commentCount, forwardCount, likeCount and readCount are Strings, so comparing or summing
         * them needs parsing, and a non-numeric value would fail at that step.
         */
        private String commentCount;
        private String courtName;
        private String desc;
        private String docNo;
        private String forwardCount;
        /**
         * Null when never filled, so code iterating it needs a null check.
         */
        private List<String> industryList;
        /**
         * A String flag, not a boolean, so it is compared as text.
         */
        private String isBigPicture;
        private String judgementDate;
        /**
         * The only boolean here; it defaults to false.
         */
        private boolean jumpWeb;
        private String likeCount;
        /**
         * picture is a list while pictureUrl is a single string; they are separate fields and
         * neither is derived from the other.
         */
        private List<String> picture;
        private String pictureUrl;
        private String provinceName;
        private String publicityName;
        private String publicityType;
        /**
         * publishDate and publishTime are separate strings, and nothing here converts between
         * them.
         */
        private String publishDate;
        private String publishTime;
        private String publisherName;
        private String purchaser;
        private String readCount;
        private String sourceName;
        private String sourceUrl;
        private String summary;
        private String timelinessName;
        private String title;
        private String type;
        private String typeId;
        private String pOrganization;
        private String pNo;

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBusinessType() {
            return businessType;
        }

        public String getCaseNumber() {
            return caseNumber;
        }

        public String getCategory() {
            return category;
        }

        public String getCauseName() {
            return causeName;
        }

        public String getChannel() {
            return channel;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getCourtName() {
            return courtName;
        }

        public String getDesc() {
            return desc;
        }

        public String getDocNo() {
            return docNo;
        }

        public String getForwardCount() {
            return forwardCount;
        }

        public List<String> getIndustryList() {
            return industryList;
        }

        public String getIsBigPicture() {
            return isBigPicture;
        }

        public String getJudgementDate() {
            return judgementDate;
        }

        public boolean isJumpWeb() {
            return jumpWeb;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public List<String> getPicture() {
            return picture;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getPublicityName() {
            return publicityName;
        }

        public String getPublicityType() {
            return publicityType;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getSummary() {
            return summary;
        }

        public String getTimelinessName() {
            return timelinessName;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypeId() {
            return typeId;
        }

        /**
         * Under JavaBeans naming, getpOrganization maps to a property named pOrganization, while
         * getPOrganization would map to POrganization. The lowercase p keeps the getter matched to
         * the field.
         */
        public String getpOrganization() {
            return pOrganization;
        }

        /**
         * The same naming rule applies here: getpNo maps to the property pNo.
         */
        public String getpNo() {
            return pNo;
        }
    }
}
