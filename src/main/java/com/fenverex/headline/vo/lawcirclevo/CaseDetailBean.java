/*
 * Display item for a case detail: getType maps the fileType string to one of the TYPE codes, while
 * viewtype, set separately, selects a normal, recommend, comment or statement view.
 */
package com.fenverex.headline.vo.lawcirclevo;

import java.util.List;

public class CaseDetailBean {

    public static final int TYPENORMAL = 0;
    public static final int TYPEIMG = 1;
    public static final int TYPEPDF = 2;
    public static final int TYPEWORD = 3;
    public static final int TYPELINK = 4;
    public static final int TYPEEXPERIENCE = 5;
    public static final int VIEWTYPENORMAL = 0;
    public static final int VIEWTYPERECOMMEND = 1;
    public static final int VIEWTYPECOMMENT = 2;
    public static final int VIEWTYPESTAEMENT = 3;
    public String name;
    public String content;
    public List<FileInfoDTO> fileInfos;
    public String fileType;
    public int type;
    public int viewtype = VIEWTYPENORMAL;

    public List<CaseDiscussVO> comments;
    public List<CaseDetailVO.CaseDetailDTO> recommends;
    public Integer commentCount;
    public CaseDetailBean() {
    }

    /**
     * Checks fileType substrings in the order pdf, images, word, url, 心得 and stores the first
     * match in type; for example "images,pdf" yields TYPEPDF. A non-null fileType with no match
     * leaves type unchanged, which is 0 on a fresh object.
     */
    public int getType() {

        if (fileType == null) {
            type = TYPENORMAL;

        } else if (fileType.contains("pdf")) {
            type = TYPEPDF;
        } else if (fileType.contains("images")) {
            type = TYPEIMG;
        } else if (fileType.contains("word")) {
            type = TYPEWORD;
        } else if (fileType.contains("url")) {
            type = TYPELINK;
        } else if (fileType.contains("心得")) {
            type = TYPEEXPERIENCE;
        }


        return type;
    }

    public int getViewType() {
        return viewtype;
    }

    public void setViewType(int viewType) {
         this.viewtype = viewType;
    }

    public CaseDetailBean(String fileType, String name, String content, List<FileInfoDTO> fileInfos) {
        this.name = name;
        this.content = content;
        this.fileInfos = fileInfos;
        this.fileType = fileType;
        // Called for its side effect of setting type; the no-arg constructor skips it, leaving
        // type 0.
        getType();
    }
}
