/*
 * Holds one maintenance notice: id, title, raw and formatted update times, message text and time
 * zone, all as strings. equals and hashCode are value-based over exactly these six fields.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

public class SystemMaintenanceModel extends CxBaseDataModel implements Serializable {

    private String id;
    private String title;
    private String lastUpdatedTimestamp;
    private String formattedLastUpdatedTime;
    private String msg;
    private String timeZone;

    /**
     * Equality needs the exact same runtime class, so a subclass instance never equals a
     * SystemMaintenanceModel. All six fields are compared null-safely: two nulls count as equal,
     * and null against a value does not. Fields inherited from CxBaseDataModel are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class<?> objectCls = o.getClass();
        if ((SystemMaintenanceModel.class == objectCls) == false) return false;

        SystemMaintenanceModel that = (SystemMaintenanceModel) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (lastUpdatedTimestamp != null ? !lastUpdatedTimestamp.equals(that.lastUpdatedTimestamp) : that.lastUpdatedTimestamp != null)
            return false;
        if (formattedLastUpdatedTime != null ? !formattedLastUpdatedTime.equals(that.formattedLastUpdatedTime) : that.formattedLastUpdatedTime != null)
            return false;
        if (msg != null ? !msg.equals(that.msg) : that.msg != null) return false;
        return timeZone != null ? timeZone.equals(that.timeZone) : that.timeZone == null;
    }

    public String getFormattedLastUpdatedTime() {
        return formattedLastUpdatedTime;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public String getMsg() {
        return msg;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses the same six fields as equals, so objects that are equal always get equal hashes. Each
     * step multiplies the running total by 31 and adds the next field's hash, with 0 for null. An
     * object with every field null therefore hashes to 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (lastUpdatedTimestamp != null ? lastUpdatedTimestamp.hashCode() : 0);
        result = 31 * result + (formattedLastUpdatedTime != null ? formattedLastUpdatedTime.hashCode() : 0);
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        result = 31 * result + (timeZone != null ? timeZone.hashCode() : 0);
        return result;
    }

    public void setFormattedLastUpdatedTime(String formattedLastUpdatedTime) {
        this.formattedLastUpdatedTime = formattedLastUpdatedTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedTimestamp(String lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
