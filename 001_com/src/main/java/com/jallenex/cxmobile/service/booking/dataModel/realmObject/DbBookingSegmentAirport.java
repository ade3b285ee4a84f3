package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Persisted Realm model for one airport end of a segment. Renaming or retyping a field changes the
 * stored schema.
 */
public class DbBookingSegmentAirport extends RealmObject implements Serializable {
    private String code;
    private String displayName;
    private String url;
    private String displayTerminal;

    /**
     * Builds an unmanaged instance. Every argument is stored as given and may be null. All four
     * are strings, so swapping two of them still compiles.
     */
    public static DbBookingSegmentAirport create(String code,
                                               String displayName,
                                               String url,
                                               String displayTerminal) {
        DbBookingSegmentAirport dbBookingSegmentAirport = new DbBookingSegmentAirport();
        dbBookingSegmentAirport.setCode(code);
        dbBookingSegmentAirport.setDisplayName(displayName);
        dbBookingSegmentAirport.setUrl(url);
        dbBookingSegmentAirport.setDisplayTerminal(displayTerminal);
        return dbBookingSegmentAirport;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayTerminal() {
        return displayTerminal;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayTerminal(String displayTerminal) {
        this.displayTerminal = displayTerminal;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
