/*
 * One block of editor content, tagged by an int type meant to hold one of the TYPE_ constants: 1
 * text, 2 image, 3 file, 4 case. Fields for input and plain text, local image or file paths, file
 * name, file MD5 and case info sit side by side, and this class does not tie any of them to type,
 * so several may be set at once.
 */
package com.fenverex.headline.vo;

import com.fenverex.headline.vo.article.ArticleCaseInfoDTO;

/**
 * 编辑器内容详情
 */
public class EditorData {
    public static final int TYPE_WORD = 1;   //文字数据
    public static final int TYPE_IMG = 2;    //图片数据
    public static final int TYPE_FILE = 3;   //文件数据
    public static final int TYPE_CASE = 4;   //法相数据


    /**
     * 输入内容
     */
    private String inputStr;

    /**
     * 纯文本
     */
    private String normalStr;
    /**
     * 图片本地地址
     */
    private String imagePath;
    /**
     * 文件本地地址
     */
    private String filePath;
    /**
     * 文件名称，包含后缀
     */
    private String fileName;
    /**
     * 文件源md5
     */
    private String fileMd5;
    /**
     * 数据类型（1，2，3，4） （文字、图片、文件、法相）
     */
    private int type;
    /**
     * 案子信息(案子类型）
     */
    private ArticleCaseInfoDTO caseInfo;

    public ArticleCaseInfoDTO getCaseInfo() {
        return caseInfo;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getInputStr() {
        return inputStr;
    }

    public String getNormalStr() {
        return normalStr;
    }

    /**
     * Returns 0 when setType was never called, a value that matches none of the TYPE_ constants.
     */
    public int getType() {
        return type;
    }

    public void setCaseInfo(ArticleCaseInfoDTO caseInfo) {
        this.caseInfo = caseInfo;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public void setNormalStr(String normalStr) {
        this.normalStr = normalStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds text from inputStr, imagePath, filePath and type only; normalStr, fileName,
        // fileMd5 and caseInfo do not appear, and null fields print as null.
        return "EditorData{" +
                "inputStr='" + inputStr + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", filePath='" + filePath + '\'' +
                ", type=" + type +
                '}';
    }
}
