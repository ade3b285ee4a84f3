/*
 * Stores one passenger's seat state for a segment as a Realm model: status and direction codes,
 * several display strings, a tappable flag, a seat preference type and a list of selected seat
 * strings. Public getters and setters delegate to realmGet$/realmSet$ accessors, so a managed
 * Realm proxy can supply the values. On a plain instance those accessors read and write the fields
 * at the bottom of the class. Nothing is derived or validated here; every field is null or false
 * until it is set.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface;

import java.io.Serializable;

/**
 * Referenced from DbBookingSegmentPassenger through its seat field. It implements the generated
 * proxy interface, whose accessor pairs must keep their field-based names.
 */
public class DbBookingSegmentSeat extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentSeatRealmProxyInterface {

    private String statusCode;
    private String directionType;
    private String displayRemark;
    private String displayStatus;
    private String displayMessage;
    private String displaySelection;
    /**
     * Starts as false. The public accessors are isTappable and setTappable, which read and write
     * this field through realmGet$isTappable and realmSet$isTappable.
     */
    private boolean isTappable;
    private String seatPreferenceType;
    /**
     * A list of plain strings, null until setSelectedSeat is called. Callers must check
     * getSelectedSeat for null before calling size() or iterating.
     */
    private RealmList<String> selectedSeat;

    /**
     * Injects the Realm context only when the instance is a proxy. Unlike
     * DbBookingSegmentPassenger, this constructor creates no nested default objects.
     */
    public DbBookingSegmentSeat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getStatusCode() {
        return realmGet$statusCode();
    }

    public void setStatusCode(String statusCode) {
        realmSet$statusCode(statusCode);
    }

    public String getDirectionType() {
        return realmGet$directionType();
    }

    public void setDirectionType(String directionType) {
        realmSet$directionType(directionType);
    }

    public String getDisplayRemark() {
        return realmGet$displayRemark();
    }

    public void setDisplayRemark(String displayRemark) {
        realmSet$displayRemark(displayRemark);
    }

    public String getDisplayStatus() {
        return realmGet$displayStatus();
    }

    public void setDisplayStatus(String displayStatus) {
        realmSet$displayStatus(displayStatus);
    }

    public String getDisplayMessage() {
        return realmGet$displayMessage();
    }

    public void setDisplayMessage(String displayMessage) {
        realmSet$displayMessage(displayMessage);
    }

    public String getDisplaySelection() {
        return realmGet$displaySelection();
    }

    public void setDisplaySelection(String displaySelection) {
        realmSet$displaySelection(displaySelection);
    }

    public boolean isTappable() {
        return realmGet$isTappable();
    }

    public void setTappable(boolean tappable) {
        realmSet$isTappable(tappable);
    }

    public String getSeatPreferenceType() {
        return realmGet$seatPreferenceType();
    }

    public void setSeatPreferenceType(String seatPreferenceType) {
        realmSet$seatPreferenceType(seatPreferenceType);
    }

    public RealmList<String> getSelectedSeat() {
        return realmGet$selectedSeat();
    }

    public void setSelectedSeat(RealmList<String> selectedSeat) {
        realmSet$selectedSeat(selectedSeat);
    }

    /**
     * Accessor pairs required by the proxy interface. On a plain instance each one moves a value
     * straight to or from its field, and a managed proxy overrides them.
     */
    @Override
    public String realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public void realmSet$statusCode(String value) {
        this.statusCode = value;
    }

    @Override
    public String realmGet$directionType() {
        return directionType;
    }

    @Override
    public void realmSet$directionType(String value) {
        this.directionType = value;
    }

    @Override
    public String realmGet$displayRemark() {
        return displayRemark;
    }

    @Override
    public void realmSet$displayRemark(String value) {
        this.displayRemark = value;
    }

    @Override
    public String realmGet$displayStatus() {
        return displayStatus;
    }

    @Override
    public void realmSet$displayStatus(String value) {
        this.displayStatus = value;
    }

    @Override
    public String realmGet$displayMessage() {
        return displayMessage;
    }

    @Override
    public void realmSet$displayMessage(String value) {
        this.displayMessage = value;
    }

    @Override
    public String realmGet$displaySelection() {
        return displaySelection;
    }

    @Override
    public void realmSet$displaySelection(String value) {
        this.displaySelection = value;
    }

    @Override
    public boolean realmGet$isTappable() {
        return isTappable;
    }

    @Override
    public void realmSet$isTappable(boolean value) {
        this.isTappable = value;
    }

    @Override
    public String realmGet$seatPreferenceType() {
        return seatPreferenceType;
    }

    @Override
    public void realmSet$seatPreferenceType(String value) {
        this.seatPreferenceType = value;
    }

    @Override
    public RealmList<String> realmGet$selectedSeat() {
        return selectedSeat;
    }

    @Override
    public void realmSet$selectedSeat(RealmList<String> value) {
        this.selectedSeat = value;
    }
}
