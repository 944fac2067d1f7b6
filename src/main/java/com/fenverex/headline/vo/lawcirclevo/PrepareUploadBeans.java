/*
 * Describes one file to upload by type, name and MD5; the four TYPE constants give the type
 * strings.
 */
package com.fenverex.headline.vo.lawcirclevo;

public class PrepareUploadBeans {
    public static final String TYPEIMG = "images";
    public static final String TYPEPDF = "pdf";
    public static final String TYPEWORD = "word";
    public static final String TYPEURL = "url";


    public String type;
    public String fileName;
    public String fileMd5;

}
