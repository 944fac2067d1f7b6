/*
 * A node in a filter tree. Each node has a name, a long count, a value payload and a list of child
 * nodes of the same type, so nesting can go to any depth and ends where children is null or empty.
 * showFlag and check are per-node states. Nothing here passes a change in one node to its parent
 * or children, so code that checks a parent must walk the children itself.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CommonFilterItemVO {
    private List<CommonFilterItemVO> children;
    /**
     * showFlag starts true, so a new node counts as shown until it is set otherwise; check starts
     * false.
     */
    private boolean showFlag = true;
    private String name;
    private long number;
    private BodyBean value;
    private boolean check;

    public List<CommonFilterItemVO> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public long getNumber() {
        return number;
    }

    public BodyBean getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setChildren(List<CommonFilterItemVO> children) {
        this.children = children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setValue(BodyBean value) {
        this.value = value;
    }

    /**
     * The node's payload: a name, a value and valueName, a desc with a useDesc flag, and an
     * updateType string. These are plain fields with no link enforced between them.
     */
    public static class BodyBean {
        private String desc;
        private String name;
        private String updateType;
        private String value;
        private String valueName;
        private boolean useDesc;

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getUpdateType() {
            return updateType;
        }

        public String getValue() {
            return value;
        }

        public String getValueName() {
            return valueName;
        }

        public boolean isUseDesc() {
            return useDesc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateType(String updateType) {
            this.updateType = updateType;
        }

        public void setUseDesc(boolean useDesc) {
            this.useDesc = useDesc;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }
}
