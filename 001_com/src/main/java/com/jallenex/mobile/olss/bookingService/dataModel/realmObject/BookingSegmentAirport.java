/*
 * Describes one airport of a booking segment: code, display name, url, terminal and a scheduled
 * time kept as a string. The object is Realm-persistable and Serializable. Instances come either
 * from the static create factory, which fills all five fields at once, or from the no-argument
 * constructor followed by setters.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookingSegmentAirport extends RealmObject implements Serializable {

    private static final long serialVersionUID = -7981285080847107819L;
    private String code;
    private String displayName;
    private String url;
    private String displayTerminal;
    private String rtfsScheduledTime;


    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayTerminal() {
        return displayTerminal;
    }

    public String getRtfsScheduledTime() {
        return rtfsScheduledTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Fields are written directly on a new object. Made with new, it is not managed by any Realm,
     * so it is persisted only after being copied or inserted into one. Arguments are stored as
     * given, nulls included.
     */
    public static BookingSegmentAirport create(String code, String displayName, String url, String displayTerminal, String rtfsScheduledTime) {
        BookingSegmentAirport airport = new BookingSegmentAirport();
        airport.code = code;
        airport.displayName = displayName;
        airport.url = url;
        airport.displayTerminal = displayTerminal;
        airport.rtfsScheduledTime = rtfsScheduledTime;
        return airport;
    }

    /**
     * Realm needs this public no-argument constructor. Fields stay null until set.
     */
    public BookingSegmentAirport(){}

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayTerminal(String displayTerminal) {
        this.displayTerminal = displayTerminal;
    }

    public void setRtfsScheduledTime(String rtfsScheduledTime) {
        this.rtfsScheduledTime = rtfsScheduledTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
