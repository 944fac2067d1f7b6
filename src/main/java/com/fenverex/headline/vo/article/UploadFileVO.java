/*
 * Public mutable fields describing one uploaded file, with no accessors, defaults or checks.
 */
package com.fenverex.headline.vo.article;

public class UploadFileVO {
    public String filePath;
    public String fileName;
    public String fileMd5;
    public String type;
    public String signedUrl;
}
