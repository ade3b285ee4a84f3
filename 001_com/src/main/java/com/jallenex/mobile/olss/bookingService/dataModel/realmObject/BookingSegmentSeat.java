/*
 * Holds the seat details of one booking segment as a Realm-persisted object that can also go
 * through Java serialization. Three flags and a set of display strings describe how the seat entry
 * is shown. The statusCode, hasPaid and selectedSeat list carry its state. Every member is a plain
 * get or set with no checks, so any combination of values can be stored.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSeatRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BookingSegmentSeat extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentSeatRealmProxyInterface {

    /**
     * Fixed so that serialized instances keep matching this class while its fields stay the same;
     * changing it makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = 5269503646194513189L;

    private boolean isSeatPref;
    private boolean isSeatMap;
    private boolean isTappable;

    private String directionType;
    private String seatPref;
    private String displayStatus;
    private String displayMessage;
    private String displayRemark;
    private String displaySelection;
    private String statusCode;
    private boolean hasPaid;
    private RealmList<String> selectedSeat;


    public String getDirectionType() {
        return realmGet$directionType();
    }

    public void setDirectionType(String directionType) {
        realmSet$directionType(directionType);
    }

    public boolean isSeatPref() {
        return realmGet$isSeatPref();
    }

    /**
     * This boolean overload writes the isSeatPref flag, while the String overload below writes
     * seatPref. The argument type alone decides which field changes, so a call with true and a
     * call with a string touch different fields.
     */
    public void setSeatPref(boolean seatPref) {
        realmSet$isSeatPref(seatPref);
    }

    public String getSeatPref() {
        return realmGet$seatPref();
    }

    public void setSeatPref(String seatPref) {
        realmSet$seatPref(seatPref);
    }

    public boolean isSeatMap() {
        return realmGet$isSeatMap();
    }

    public void setSeatMap(boolean seatMap) {
        realmSet$isSeatMap(seatMap);
    }

    public boolean isTappable() {
        return realmGet$isTappable();
    }

    public void setTappable(boolean tappable) {
        realmSet$isTappable(tappable);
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

    public String getDisplayRemark() {
        return realmGet$displayRemark();
    }

    public void setDisplayRemark(String displayRemark) {
        realmSet$displayRemark(displayRemark);
    }

    public String getDisplaySelection() {
        return realmGet$displaySelection();
    }

    public void setDisplaySelection(String displaySelection) {
        realmSet$displaySelection(displaySelection);
    }

    public String getStatusCode() {
        return realmGet$statusCode();
    }

    public void setStatusCode(String statusCode) {
        realmSet$statusCode(statusCode);
    }

    public boolean isHasPaid() {
        return realmGet$hasPaid();
    }

    public void setHasPaid(boolean hasPaid) {
        realmSet$hasPaid(hasPaid);
    }

    /**
     * The field has no initializer, so an unmanaged instance returns null here until
     * setSelectedSeat assigns a list.
     */
    public RealmList<String> getSelectedSeat() {
        return realmGet$selectedSeat();
    }

    public void setSelectedSeat(RealmList<String> selectedSeat) {
        realmSet$selectedSeat(selectedSeat);
    }

    public BookingSegmentSeat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$isSeatPref() {
        return isSeatPref;
    }

    @Override
    public void realmSet$isSeatPref(boolean value) {
        this.isSeatPref = value;
    }

    @Override
    public boolean realmGet$isSeatMap() {
        return isSeatMap;
    }

    @Override
    public void realmSet$isSeatMap(boolean value) {
        this.isSeatMap = value;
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
    public String realmGet$directionType() {
        return directionType;
    }

    @Override
    public void realmSet$directionType(String value) {
        this.directionType = value;
    }

    @Override
    public String realmGet$seatPref() {
        return seatPref;
    }

    @Override
    public void realmSet$seatPref(String value) {
        this.seatPref = value;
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
    public String realmGet$displayRemark() {
        return displayRemark;
    }

    @Override
    public void realmSet$displayRemark(String value) {
        this.displayRemark = value;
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
    public String realmGet$statusCode() {
        return statusCode;
    }

    @Override
    public void realmSet$statusCode(String value) {
        this.statusCode = value;
    }

    @Override
    public boolean realmGet$hasPaid() {
        return hasPaid;
    }

    @Override
    public void realmSet$hasPaid(boolean value) {
        this.hasPaid = value;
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
