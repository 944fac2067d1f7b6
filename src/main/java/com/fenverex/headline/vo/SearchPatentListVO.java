/*
 * Wraps a patent list response. It is a BaseVO subclass holding a BodyBean with three independent
 * string lists: belongerArr, inventorArr and titleArr. Nothing here relates entries across the
 * lists by index or checks that they have equal length. Each list is stored by reference and stays
 * null until its setter runs.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchPatentListVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private List<String> belongerArr;
        private List<String> inventorArr;
        private List<String> titleArr;

        public List<String> getBelongerArr() {
            return belongerArr;
        }

        public void setBelongerArr(List<String> belongerArr) {
            this.belongerArr = belongerArr;
        }

        public List<String> getInventorArr() {
            return inventorArr;
        }

        public void setInventorArr(List<String> inventorArr) {
            this.inventorArr = inventorArr;
        }

        public List<String> getTitleArr() {
            return titleArr;
        }

        public void setTitleArr(List<String> titleArr) {
            this.titleArr = titleArr;
        }
    }
}
