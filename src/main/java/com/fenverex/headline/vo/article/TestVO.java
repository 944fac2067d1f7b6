/*
 * Holds one article record as a plain mutable bean: top-level fields for counts, flags, title and
 * publish time, plus nested holder classes for the circle, the author and each content block.
 * Every accessor just reads or writes its field, with no checks, defaults or copying, so an unset
 * field reads back as null and a list passed to setContentArr is kept as the same object. Nesting
 * goes two levels deep: each ContentArrDTO can carry a FileInfoDTO and an ImageInfoDTO.
 */
package com.fenverex.headline.vo.article;

import java.util.List;

public class TestVO {

    private String articleId;
    private CircleDTO circle;
    private Integer collectNum;
    /**
     * The three is...Actile flags are Strings, not booleans; nothing here limits which values they
     * hold or checks them.
     */
    private String isCollectActile;
    private String isLikeActile;
    private String isOwnActile;
    /**
     * Counts use Integer, so a missing value stays null; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer likeCount;
    private Integer pageSize;
    /**
     * Stored as a Long exactly as set; no unit or conversion is applied here.
     */
    private Long publishTime;
    private Integer readNum;
    private String title;
    /**
     * Inside TestVO the simple name UserInfoDTO resolves to the nested class below, which lacks
     * portrait and userId, not to the top-level UserInfoDTO of this package.
     */
    private UserInfoDTO userInfo;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it alter
     * this object.
     */
    private List<ContentArrDTO> contentArr;

    public String getArticleId() {
        return articleId;
    }

    public CircleDTO getCircle() {
        return circle;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public List<ContentArrDTO> getContentArr() {
        return contentArr;
    }

    public String getIsCollectActile() {
        return isCollectActile;
    }

    public String getIsLikeActile() {
        return isLikeActile;
    }

    public String getIsOwnActile() {
        return isOwnActile;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public String getTitle() {
        return title;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCircle(CircleDTO circle) {
        this.circle = circle;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public void setContentArr(List<ContentArrDTO> contentArr) {
        this.contentArr = contentArr;
    }

    public void setIsCollectActile(String isCollectActile) {
        this.isCollectActile = isCollectActile;
    }

    public void setIsLikeActile(String isLikeActile) {
        this.isLikeActile = isLikeActile;
    }

    public void setIsOwnActile(String isOwnActile) {
        this.isOwnActile = isOwnActile;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Circle holder referenced by TestVO.circle; all four fields are Strings, status included,
     * with no checked values.
     */
    public static class CircleDTO {

        private String circleDesc;
        private String circleId;
        private String circleName;
        private String status;

        public String getCircleDesc() {
            return circleDesc;
        }

        public String getCircleId() {
            return circleId;
        }

        public String getCircleName() {
            return circleName;
        }

        public String getStatus() {
            return status;
        }

        public void setCircleDesc(String circleDesc) {
            this.circleDesc = circleDesc;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Nested author holder with only gender, province and userName; it is a separate type from the
     * package-level UserInfoDTO, so an instance of one cannot be assigned to the other.
     */
    public static class UserInfoDTO {

        /**
         * Integer, so gender may be null; its codes are not defined here.
         */
        private Integer gender;
        private String province;
        private String userName;

        public Integer getGender() {
            return gender;
        }

        public String getProvince() {
            return province;
        }

        public String getUserName() {
            return userName;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One entry of contentArr. contentType, fileInfo and imageInfo are set independently; nothing
     * ties the type string to which of the two info objects is filled, so either, both or neither
     * may be null.
     */
    public static class ContentArrDTO {

        private String contentType;
        private FileInfoDTO fileInfo;
        private ImageInfoDTO imageInfo;

        public String getContentType() {
            return contentType;
        }

        public FileInfoDTO getFileInfo() {
            return fileInfo;
        }

        public ImageInfoDTO getImageInfo() {
            return imageInfo;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setFileInfo(FileInfoDTO fileInfo) {
            this.fileInfo = fileInfo;
        }

        public void setImageInfo(ImageInfoDTO imageInfo) {
            this.imageInfo = imageInfo;
        }

        /**
         * Image details; ossPath here and ossPath in FileInfoDTO are separate fields of separate
         * classes.
         */
        public static class ImageInfoDTO {

            private String fileAbsIdPath;
            private String imageMd5;
            private String imageName;
            private String ossPath;

            public String getFileAbsIdPath() {
                return fileAbsIdPath;
            }

            public String getImageMd5() {
                return imageMd5;
            }

            public String getImageName() {
                return imageName;
            }

            public String getOssPath() {
                return ossPath;
            }

            public void setFileAbsIdPath(String fileAbsIdPath) {
                this.fileAbsIdPath = fileAbsIdPath;
            }

            public void setImageMd5(String imageMd5) {
                this.imageMd5 = imageMd5;
            }

            public void setImageName(String imageName) {
                this.imageName = imageName;
            }

            public void setOssPath(String ossPath) {
                this.ossPath = ossPath;
            }
        }

        /**
         * File details referenced by ContentArrDTO.fileInfo; the MD5 and path are stored as given,
         * never computed or checked.
         */
        public static class FileInfoDTO {

            private String fileMd5;
            private String fileName;
            private String ossPath;

            public String getFileMd5() {
                return fileMd5;
            }

            public String getFileName() {
                return fileName;
            }

            public String getOssPath() {
                return ossPath;
            }

            public void setFileMd5(String fileMd5) {
                this.fileMd5 = fileMd5;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setOssPath(String ossPath) {
                this.ossPath = ossPath;
            }
        }
    }
}
