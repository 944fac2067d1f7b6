/*
 * Holds a list of special column articles in body, beside what BaseVO holds. Each entry keeps the
 * fields shown in the table below: author, two column ids, content, create and modify times,
 * pictures, publish time, title and user. Every field, including the ids and times, is a String,
 * and the setters store values unchanged.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * autor	""	string
 * circleSpecialColumnId	473	string
 * content	"<p>就银行票据纠纷，律师真的大有可为（干货）！</p>"	string
 * gmtCreate	1611025501000	string($date-time)
 * gmtModified	1611025501000	string($date-time)
 * headPictureUrl	string
 * listPitctureUrl	""	string
 * publicTime	1603329557734	string
 * specialColumnId	"90"	string
 * title	"就银票、商票追索，我来手把手教你！"	string
 * userId	"182"	string
 * userName	""	string
 */

public class CircleSpecialListVO  extends  BaseVO{
    /**
     * null until setBody runs; getBody returns the stored list itself.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One article entry. The sample content in the table contains paragraph tags, so showing it as
     * plain text means stripping or rendering that markup.
     */
    public static class BodyBean {
        /**
         * autor and userName appear as empty strings in the samples, so display code should expect
         * "" as well as null.
         */
        private String autor;
        private String circleSpecialColumnId;
        private String content;
        /**
         * gmtCreate and gmtModified are described as date-time values but are held as strings
         * whose sample values are runs of digits. Turning them into dates needs parsing first.
         */
        private String gmtCreate;
        private String gmtModified;
        private String headPictureUrl;
        private String listPitctureUrl;
        /**
         * publicTime is also a digit string in the sample and has no date type here.
         */
        private String publicTime;
        /**
         * circleSpecialColumnId and specialColumnId are two distinct ids, and nothing here links
         * them.
         */
        private String specialColumnId;
        private String title;
        private String userId;
        private String userName;

        public String getAutor() {
            return autor;
        }

        public String getCircleSpecialColumnId() {
            return circleSpecialColumnId;
        }

        public String getContent() {
            return content;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getHeadPictureUrl() {
            return headPictureUrl;
        }

        public String getListPitctureUrl() {
            return listPitctureUrl;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public String getSpecialColumnId() {
            return specialColumnId;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAutor(String autor) {
            this.autor = autor;
        }

        public void setCircleSpecialColumnId(String circleSpecialColumnId) {
            this.circleSpecialColumnId = circleSpecialColumnId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setHeadPictureUrl(String headPictureUrl) {
            this.headPictureUrl = headPictureUrl;
        }

        public void setListPitctureUrl(String listPitctureUrl) {
            this.listPitctureUrl = listPitctureUrl;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public void setSpecialColumnId(String specialColumnId) {
            this.specialColumnId = specialColumnId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
