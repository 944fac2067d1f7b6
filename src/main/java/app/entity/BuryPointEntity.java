/*
 * A greenDAO entity stored in the table BURY_POINT_ENTITY, with one row for each recorded event:
 * its id and description, its parameters, its times, and the platform, channel and user it came
 * from. The no-argument constructor lets an empty instance be filled through the setters. The full
 * constructor sets every column in one call.
 */
package app.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One recorded user action, kept until it is sent to the backend as part of the featureList.
 */
@Entity(nameInDb = "BURY_POINT_ENTITY")
public class BuryPointEntity {
    /**
     * id is a boxed Long so it can stay null before the first insert; with autoincrement, greenDAO
     * assigns the key when a null-id row is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    /**
     * createTime and eventTime are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long createTime;
    private long eventTime;
    private String eventId;
    private String eventDesc;
    /**
     * params and paramsDesc are stored as plain text; the entity imposes no format on them.
     */
    private String params;
    private String paramsDesc;
    private String searchKey;
    private String refId;
    private String platform;
    private String channel;
    private String userId;

    public BuryPointEntity() {
    }

    /**
     * The parameters follow the order of the field declarations. Nine of them are adjacent Strings
     * and two are adjacent longs, so swapping two arguments still compiles but stores the values
     * in the wrong columns.
     */
    public BuryPointEntity(Long id, Date date, long createTime, long eventTime, String eventId, String eventDesc, String params, String paramsDesc, String searchKey, String refId, String platform, String channel, String userId) {
        this.id = id;
        this.date = date;
        this.createTime = createTime;
        this.eventTime = eventTime;
        this.eventId = eventId;
        this.eventDesc = eventDesc;
        this.params = params;
        this.paramsDesc = paramsDesc;
        this.searchKey = searchKey;
        this.refId = refId;
        this.platform = platform;
        this.channel = channel;
        this.userId = userId;
    }

    /**
     * Returns null until a key has been set or assigned on insert.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getParamsDesc() {
        return paramsDesc;
    }

    public void setParamsDesc(String paramsDesc) {
        this.paramsDesc = paramsDesc;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
