package com.fenverex.headline.event.bean;

/**
 * A comment typed in the report sheet: its text, the event type, the location label and the item id.
 */
public class LawNewsReportEvent {
    public String inputString;
    public String type;
    public String location;
    public String newsId;

    public LawNewsReportEvent(String inputString, String type, String location, String newsId) {
        this.inputString = inputString;
        this.type = type;
        this.location = location;
        this.newsId = newsId;
    }
}
