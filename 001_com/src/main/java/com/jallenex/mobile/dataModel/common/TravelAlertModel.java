/*
 * Holds one back-end travel alert, read-only after parsing. Its identity is its id plus its last
 * update time. An alert whose text changes but whose timestamp does not still equals its old copy,
 * while a new timestamp makes it a different alert.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;
import java.util.Objects;

/**
 * One travel alert of the travel-alert answer: id, level, title, message, link and when it was
 * last updated (raw timestamp, formatted text and time zone).
 */
public class TravelAlertModel extends CxBaseDataModel implements Serializable {
    private String id;
    private String alertLevel;
    private String title;
    private String msg;
    private String url;
    private String lastUpdatedTimestamp;
    private String formattedLastUpdatedTime;
    private String timeZone;

    public String getId() {
        return id;
    }

    public String getAlertLevel() {
        return alertLevel;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public String getFormattedLastUpdatedTime() {
        return formattedLastUpdatedTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and lets a subclass instance compare equal on the same two
        // fields.
        if (!(o instanceof TravelAlertModel)) return false;
        TravelAlertModel that = (TravelAlertModel) o;
        return Objects.equals(id, that.id) && Objects.equals(lastUpdatedTimestamp, that.lastUpdatedTimestamp);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal alerts give equal hash codes.
        return Objects.hash(id, lastUpdatedTimestamp);
    }
}
