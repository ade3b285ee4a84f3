/*
 * Summarises one booking segment in a Realm object with five string fields for status, display
 * status, remark and market details. It also links to a DbBookingSegmentOD and a
 * DbBookingTransportation object. Every public accessor forwards to its realmGet$/realmSet$
 * counterpart, which reads and writes the private fields in an unmanaged instance, while a managed
 * proxy overrides them to reach the stored row. The two linked objects are held as references, and
 * this class does nothing to build or check them.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxyInterface;

import java.io.Serializable;

public class DbBookingSegmentSummary extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSummaryRealmProxyInterface {

    private String displayStatus;
    /**
     * Linked object reached through getODinfo/setODinfo; the setter's parameter is named odInfo
     * but it lands in this field unchanged.
     */
    private DbBookingSegmentOD ODinfo;
    private DbBookingTransportation transportation;
    /**
     * Kept separately from displayStatus; the code never derives one from the other, so each must
     * be set on its own.
     */
    private String status;
    private String remarkMessage;
    private String marketSegmentNo;
    private String marketCompany;

    /**
     * Only a RealmObjectProxy gets its object context injected; a new unmanaged summary starts
     * with every field null.
     */
    public DbBookingSegmentSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DbBookingSegmentOD getODinfo() {
        return realmGet$ODinfo();
    }

    /**
     * Stores the given reference as is, including null, which leaves the link empty in an
     * unmanaged instance.
     */
    public void setODinfo(DbBookingSegmentOD odInfo) {
        realmSet$ODinfo(odInfo);
    }

    public DbBookingTransportation getTransportation() {
        return realmGet$transportation();
    }

    public void setTransportation(DbBookingTransportation transportation) {
        realmSet$transportation(transportation);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getDisplayStatus() {
        return realmGet$displayStatus();
    }

    public void setDisplayStatus(String displayStatus) {
        realmSet$displayStatus(displayStatus);
    }

    public String getRemarkMessage() {
        return realmGet$remarkMessage();
    }

    public void setRemarkMessage(String remarkMessage) {
        realmSet$remarkMessage(remarkMessage);
    }

    public String getMarketSegmentNo() {
        return realmGet$marketSegmentNo();
    }

    public void setMarketSegmentNo(String marketSegmentNo) {
        realmSet$marketSegmentNo(marketSegmentNo);
    }

    public String getMarketCompany() {
        return realmGet$marketCompany();
    }

    public void setMarketCompany(String marketCompany) {
        realmSet$marketCompany(marketCompany);
    }

    @Override
    public DbBookingSegmentOD realmGet$ODinfo() {
        return ODinfo;
    }

    @Override
    public String realmGet$displayStatus() {
        return displayStatus;
    }

    @Override
    public String realmGet$marketCompany() {
        return marketCompany;
    }

    @Override
    public String realmGet$marketSegmentNo() {
        return marketSegmentNo;
    }

    @Override
    public String realmGet$remarkMessage() {
        return remarkMessage;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public DbBookingTransportation realmGet$transportation() {
        return transportation;
    }

    /**
     * Assigns without this. because the field name ODinfo differs from the parameter name odInfo.
     */
    @Override
    public void realmSet$ODinfo(DbBookingSegmentOD odInfo) {
        ODinfo = odInfo;
    }

    @Override
    public void realmSet$displayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    @Override
    public void realmSet$marketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    @Override
    public void realmSet$marketSegmentNo(String marketSegmentNo) {
        this.marketSegmentNo = marketSegmentNo;
    }

    @Override
    public void realmSet$remarkMessage(String remarkMessage) {
        this.remarkMessage = remarkMessage;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$transportation(DbBookingTransportation transportation) {
        this.transportation = transportation;
    }
}
