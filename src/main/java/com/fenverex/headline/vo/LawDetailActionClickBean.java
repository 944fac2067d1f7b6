/*
 * Pairs an event name with a law id and a RelatedModelsVO payload, and names four event strings as
 * constants.
 */
package com.fenverex.headline.vo;

public class LawDetailActionClickBean {
    private RelatedModelsVO data;
    public static final String EVENT_REFER_CASE = "toRelationCase"; //引用案例 event: 触发事件
    public static final String EVENT_LAWS_DETAIL = "onLawsDetail";//进入法律法规详情
    public static final String EVENT_BUY = "onBuyClick";
    public static final String EVENT_LAWS_NO_WORK = "onLawsNoWork";

    private String lawId;
    /**
     * event is a free String that nothing here limits to the EVENT_ constants, so code matching on
     * it has to handle other values.
     */
    private String event;

    public RelatedModelsVO getData() {
        return data;
    }

    public void setData(RelatedModelsVO data) {
        this.data = data;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getLawId() {
        return lawId;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }
}
