/*
 * Describes one file attached to an article by its name, MD5 digest and storage path. The name and
 * digest have setters, while ossPath has only a getter, so it keeps whatever value filled it.
 */
package com.fenverex.headline.vo.article;

/**
 * A file attached to an article.
 */
public class ArticleFileInfoDTO {
    private String fileName;
    private String fileMd5;
    private String ossPath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getOssPath() {
        return ossPath;
    }
}
