/*
 * Holds a flight's arrival times as Gson reads them from JSON: a scheduled and an estimated value
 * under each of two prefixes, cpr and rtfs, with each field bound to its JSON key by
 * @SerializedName and @Expose. Only cprScheduledTime is a String. The other three are Object, so
 * Gson fills them with whatever generic type the JSON value maps to.
 */
package com.jallenex.mobile.dataModel.olci.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArrivalTime implements Serializable {

    /**
     * Check the runtime type before casting. A missing or null key leaves this field null.
     */
    @SerializedName("cprEstimatedTime")
    @Expose
    private Object cprEstimatedTime;
    @SerializedName("cprScheduledTime")
    @Expose
    private String cprScheduledTime;
    @SerializedName("rtfsEstimatedTime")
    @Expose
    private Object rtfsEstimatedTime;
    @SerializedName("rtfsScheduledTime")
    @Expose
    private Object rtfsScheduledTime;

    public Object getCprEstimatedTime() {
        return cprEstimatedTime;
    }

    public void setCprEstimatedTime(Object cprEstimatedTime) {
        this.cprEstimatedTime = cprEstimatedTime;
    }

    public String getCprScheduledTime() {
        return cprScheduledTime;
    }

    public void setCprScheduledTime(String cprScheduledTime) {
        this.cprScheduledTime = cprScheduledTime;
    }

    public Object getRtfsEstimatedTime() {
        return rtfsEstimatedTime;
    }

    public void setRtfsEstimatedTime(Object rtfsEstimatedTime) {
        this.rtfsEstimatedTime = rtfsEstimatedTime;
    }

    public Object getRtfsScheduledTime() {
        return rtfsScheduledTime;
    }

    public void setRtfsScheduledTime(Object rtfsScheduledTime) {
        this.rtfsScheduledTime = rtfsScheduledTime;
    }

}
