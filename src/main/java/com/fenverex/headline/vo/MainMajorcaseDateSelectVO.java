/*
 * Holds one selectable date entry: a display name, a type code, month and year numbers and four
 * flags. It does not extend BaseVO, and every accessor reads or writes its field directly, so
 * keeping the start, end and selected flags consistent with each other is left to callers.
 */
package com.fenverex.headline.vo;

public class MainMajorcaseDateSelectVO {
    private String name;

    /**
     * Java's default 0 applies until setType is called; no range is enforced here, nor on monthNum
     * or yearNum.
     */
    private int type;
    private boolean isSelect;
    private int monthNum;
    private int yearNum;

    //是否是起始点
    private boolean isSelectStart;
    //是否是终止点
    private boolean isSelectEnd;
    //是否显示圆圈
    private boolean isShowCircle;

    public int getMonthNum() {
        return monthNum;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getYearNum() {
        return yearNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSelectEnd() {
        return isSelectEnd;
    }

    public boolean isSelectStart() {
        return isSelectStart;
    }

    public boolean isShowCircle() {
        return isShowCircle;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectEnd(boolean selectEnd) {
        isSelectEnd = selectEnd;
    }

    public void setSelectStart(boolean selectStart) {
        isSelectStart = selectStart;
    }

    public void setShowCircle(boolean showCircle) {
        isShowCircle = showCircle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }
}
