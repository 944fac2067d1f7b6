/*
 * Response type extending BaseVO whose body is a list of categories, each pairing a category code
 * with a display name and a check flag. check is a primitive boolean that starts false until
 * setCheck changes it, and the list itself is null until set.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class DynamicTypeVO extends BaseVO {

    private List<BodyData> body;


    public List<BodyData> getBody() {
        return body;
    }

    public void setBody(List<BodyData> body) {
        this.body = body;
    }

    public static class BodyData {

        private String category;
        private String categoryName;
        private boolean check;

        public String getCategory() {
            return category;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
