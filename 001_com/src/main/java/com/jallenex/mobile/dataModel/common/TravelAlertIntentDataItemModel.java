/*
 * Describes one row of the travel alert page, built by the app through setters and carried in
 * TravelAlertIntentDataModel's list. Every field has a plain getter and setter with no checks, so
 * the object holds whatever its builder set. Unlike TravelAlertModel, it adds a kind, a number, a
 * read flag and a locale, and it does not extend CxBaseDataModel.
 */
package com.jallenex.mobile.dataModel.common;

import java.io.Serializable;

/** One travel alert or system maintenance notice as the travel alert page shows it: its kind, id, number within its kind, read state, times, locale, title, message, level and link. */
public class TravelAlertIntentDataItemModel implements Serializable {
    private String type;
    private String id;
    /**
     * Kept as text, so a caller that sorts by it compares strings: "10" comes before "9".
     */
    private String number;
    /**
     * Starts false, so an item counts as unread until setRead(true) is called.
     */
    private boolean read;
    /**
     * The raw timestamp and its display text are separate fields. Setting one leaves the other as
     * it was, so a builder must set both.
     */
    private String lastUpdatedTimestamp;
    private String formattedLastUpdatedTime;
    private String locale;
    private String title;
    private String timeZone;
    private String msg;
    private String alertLevel;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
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

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAlertLevel() {
        return alertLevel;
    }

    public void setAlertLevel(String alertLevel) {
        this.alertLevel = alertLevel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
