/*
 * Holds one content item: a contentType String, slots for a case, file or image payload, and two
 * more Strings. ArticleVO and ArticleRecommend both keep lists of these as contentArr.
 */
package com.fenverex.headline.vo.article;

public class ArticleFilesVO {
    private ArticleCaseInfoDTO caseInfo;
    private String contentStr;
    /**
     * Nothing here ties this value to which of caseInfo, fileInfo or imageInfo is set, so any mix
     * can be stored, including all three null.
     */
    private String contentType;
    private ArticleFileInfoDTO fileInfo;
    private String htmlStr;

    /**
     * Among the payload types here, this is the one that implements Parcelable.
     */
    private ArticleImageInfoDTO imageInfo;

    public ArticleCaseInfoDTO getCaseInfo() {
        return caseInfo;
    }

    public String getContentStr() {
        return contentStr;
    }

    public String getContentType() {
        return contentType;
    }

    public ArticleFileInfoDTO getFileInfo() {
        return fileInfo;
    }

    public String getHtmlStr() {
        return htmlStr;
    }

    public ArticleImageInfoDTO getImageInfo() {
        return imageInfo;
    }

    public void setCaseInfo(ArticleCaseInfoDTO caseInfo) {
        this.caseInfo = caseInfo;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileInfo(ArticleFileInfoDTO fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }

    public void setImageInfo(ArticleImageInfoDTO imageInfo) {
        this.imageInfo = imageInfo;
    }
}
