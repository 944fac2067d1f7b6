package com.fenverex.headline.vo;

import java.util.List;

/**
 * Filter options.
 */
public class CommonFilterVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * One filter group of the tree response: the group's label and field key, and its option
     * tree. FilterBuilder picks the target list by key (or label).
     */
    public static class BodyBean {
        private String name;
        private String type;
        private List<CommonFilterItemVO> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<CommonFilterItemVO> getChildren() {
            return children;
        }

        public void setChildren(List<CommonFilterItemVO> children) {
            this.children = children;
        }
    }
}
