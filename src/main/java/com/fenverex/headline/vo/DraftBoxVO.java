/*
 * One saved draft record: ids for the record, the user and the draft, a title, remark and status,
 * the current type with its name and id, three long timestamps and a selection flag. Accessors
 * store and return values unchanged, with no checks. The class also publishes two type-code string
 * constants.
 */
package com.fenverex.headline.vo;

public class DraftBoxVO {
    /**
     * 法学朋友圈论文和法相圈类型
     */
    public static final String TYPE_LAE_CIRCLE_ARTICLE = "circle_article";
    /**
     * 法学朋友圈法相类型
     */
    public static final String TYPE_LAE_CIRCLE_CASE = "law_circle_case";

    /**
     * Numeric record id, kept separate from the string draftId; both are stored exactly as given.
     */
    private int id;
    private String userId;
    private String draftId;
    private String title;
    private String remark;
    private String status;
    private String currentType;
    private String currentName;
    private String currentTypeId;
    /**
     * gmtCreate, gmtModified and saveTime are primitive longs, so each reads 0 when never set;
     * this class does not fix their unit.
     */
    private long gmtCreate;
    private long gmtModified;
    private long saveTime;
    /**
     * Starts false; the getter isSelect() and setter setSelect(boolean) make bean-style access see
     * a property named select.
     */
    private boolean isSelect;

    public String getCurrentName() {
        return currentName;
    }

    public String getCurrentType() {
        return currentType;
    }

    public String getCurrentTypeId() {
        return currentTypeId;
    }

    public String getDraftId() {
        return draftId;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    public void setCurrentTypeId(String currentTypeId) {
        this.currentTypeId = currentTypeId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * The parameter is named select, so the field isSelect can be assigned without a this. prefix.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
