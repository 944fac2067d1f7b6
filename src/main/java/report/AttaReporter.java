/*
 * Lazily creates one shared reporter that holds identity strings defaulting to "", two pending
 * lists and an executor taken from ThreadPools.
 */
package report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import log.Logger;
import utils.ThreadPools;

/**
 * 上报系统
 */
public class AttaReporter {
    private static AttaReporter instance;
    private String appVersion = "";
    private String deviceId = "";
    private String openId = "";
    private String userId = "";
    private String sessionId = "";
    private String channel = "";
    private String packageName = "";
    /**
     * The synchronized wrapper makes single calls thread-safe, but iterating either list still
     * requires holding the list's own lock.
     */
    private List<Serializable> pendingEvents = Collections.synchronizedList(new ArrayList<>());
    private List<Serializable> pendingLogs = Collections.synchronizedList(new ArrayList<>());
    private Executor executor;

    private AttaReporter() {
        executor = ThreadPools.getExecutor();
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AttaReporter getInstance() {
        if (instance == null) {
            instance = new AttaReporter();
        }
        return instance;
    }

    public static String getAppVersion() {
        return getInstance().appVersion;
    }

    public void setOpenId(String openId) {
        Logger.i("AttaReporter", "updateOpenId");
        // Null is stored as "", so code that reads openId never sees null.
        if (openId == null) {
            openId = "";
        }
        this.openId = openId;
    }
}
