/*
 * Describes one system maintenance notice as six strings: id, title, raw and formatted last-update
 * time, message and time zone. Getters and setters store the values unchanged, with no parsing or
 * formatting between the raw timestamp and its formatted form. equals and hashCode both cover all
 * six fields, so instances can act as hash keys or be deduplicated in collections.
 */
package com.jallenex.mobile.travelCore.dataModel;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.io.Serializable;
import java.util.Objects;

public class SystemMaintenanceModel extends CxBaseDataModel implements Serializable {

    private static final long serialVersionUID = 4082550971754679394L;

    private String id;
    private String title;
    private String lastUpdatedTimestamp;
    private String formattedLastUpdatedTime;
    private String msg;
    private String timeZone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(String lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getFormattedLastUpdatedTime() {
        return formattedLastUpdatedTime;
    }

    public void setFormattedLastUpdatedTime(String formattedLastUpdatedTime) {
        this.formattedLastUpdatedTime = formattedLastUpdatedTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means a subclass instance is never equal to a SystemMaintenanceModel,
        // unlike the instanceof check in BFFTravelAlertModel; a null field matches only another
        // null field.
        if (obj == null || getClass() != obj.getClass()) return false;
        SystemMaintenanceModel m = (SystemMaintenanceModel) obj;
        return (Objects.equals(this.id, m.id)) && Objects.equals(this.title, m.title) && Objects.equals(this.lastUpdatedTimestamp, m.lastUpdatedTimestamp) && Objects.equals(this.formattedLastUpdatedTime, m.formattedLastUpdatedTime) && Objects.equals(this.msg, m.msg) && Objects.equals(this.timeZone, m.timeZone);
    }

    @Override
    public int hashCode() {
        // Folds the six fields in equals order with multiplier 31, with null counting as 0.
        // Example: with only id set to "a" (hash 97), the result is 97 × 31^5 = 2777027647, which
        // wraps to -1517939649 as an int.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (lastUpdatedTimestamp != null ? lastUpdatedTimestamp.hashCode() : 0);
        result = 31 * result + (formattedLastUpdatedTime != null ? formattedLastUpdatedTime.hashCode() : 0);
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        return result;
    }
}
