/*
 * Builds a Bundle of event attributes through ReportBundles and hands it to the shared
 * ReportDispatcher, in a simple or a detailed form.
 */
package report;

import android.os.Bundle;

import utils.ReportBundles;

/**
 * 事件上报系统
 */
public class EventReporter {
    /**
     * The constructor and this field are protected, so a subclass can supply its own instance
     * before getInstance first creates one.
     */
    protected static EventReporter instance;

    protected EventReporter() {
    }

    public static synchronized EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    /**
     * 上报事件 Simple
     */
    public void reportEvent(String eventName, String eventCategory, String eventData, String extraData, String aId, String pageId) {
        Bundle attrs = ReportBundles.buildSimpleBundle(eventName, eventData, extraData, aId, eventCategory, pageId);
        // The simple path passes true as the last dispatch argument; the detailed path passes
        // false.
        ReportDispatcher.getInstance().dispatch(attrs, eventCategory, true);
    }

    /**
     * 上报事件 Detailed
     */
    public void reportEventDetailed(String eventName, String eventCategory, String eventData, String extraData, String aId,
                                     String deviceId, String channel, String pageId, String aPostData, String aCategory) {
        // The argument order differs from the parameter order: extraData and aId come before
        // eventData, and two empty strings fill the slots after channel.
        Bundle attrs = ReportBundles.buildDetailedBundle(eventName, extraData, aId,
                eventData, eventCategory, deviceId, channel, "", "", pageId, aPostData, aCategory);
        ReportDispatcher.getInstance().dispatch(attrs, eventCategory, false);
    }
}
