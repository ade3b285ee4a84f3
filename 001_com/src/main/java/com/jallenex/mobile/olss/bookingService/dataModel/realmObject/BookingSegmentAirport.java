/*
 * Describes one airport of a booking segment: code, display name, url, terminal and a scheduled
 * time kept as a string. The object is Realm-persistable and Serializable. Instances come either
 * from the static create factory, which fills all five fields at once, or from the no-argument
 * constructor followed by setters.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentAirportRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentAirport extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentAirportRealmProxyInterface {

    private static final long serialVersionUID = -7981285080847107819L;
    private String code;
    private String displayName;
    private String url;
    private String displayTerminal;
    private String rtfsScheduledTime;


    public String getCode() {
        return realmGet$code();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getDisplayTerminal() {
        return realmGet$displayTerminal();
    }

    public String getRtfsScheduledTime() {
        return realmGet$rtfsScheduledTime();
    }

    public String getUrl() {
        return realmGet$url();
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
    public BookingSegmentAirport(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }}

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setDisplayTerminal(String displayTerminal) {
        realmSet$displayTerminal(displayTerminal);
    }

    public void setRtfsScheduledTime(String rtfsScheduledTime) {
        realmSet$rtfsScheduledTime(rtfsScheduledTime);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$displayTerminal() {
        return displayTerminal;
    }

    @Override
    public void realmSet$displayTerminal(String value) {
        this.displayTerminal = value;
    }

    @Override
    public String realmGet$rtfsScheduledTime() {
        return rtfsScheduledTime;
    }

    @Override
    public void realmSet$rtfsScheduledTime(String value) {
        this.rtfsScheduledTime = value;
    }

}
