/*
 * Holds one airport entry of a booking segment as four strings, either as a plain in-memory object
 * or as a Realm-managed record. Every public getter and setter forwards to the matching realmGet$
 * or realmSet$ method. On this class those read or write the field directly, and a
 * RealmObjectProxy subclass can override them to reach the database instead, so callers should
 * always go through the public accessors.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentAirport extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentAirportRealmProxyInterface {
    private String code;
    private String displayName;
    private String url;
    private String displayTerminal;

    /**
     * Builds an unmanaged instance: new on this class is never a RealmObjectProxy, so the setters
     * below just fill the fields. No argument is checked, and null values are stored as given.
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
        return realmGet$code();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getDisplayTerminal() {
        return realmGet$displayTerminal();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setDisplayTerminal(String displayTerminal) {
        realmSet$displayTerminal(displayTerminal);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * Only a proxy instance has its object context injected; an object made with new, as in
     * create, skips this and keeps plain Java fields.
     */
    public DbBookingSegmentAirport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On this class the realm$ accessors are plain field reads and writes with no checks.
     */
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
}
