/*
 * Holds one passenger's check-in state on one segment as a Realm-stored record: three flags (can
 * check in, standby, checked in) and four string identifiers. Every public getter and setter
 * forwards to a matching realmGet$/realmSet$ method instead of touching its field directly. On a
 * plain instance those methods read and write the private fields. When the object is a Realm
 * proxy, the proxy subclass overrides them, so the same calls reach the stored row. Callers should
 * therefore use the public accessors rather than the fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxyInterface;

import java.io.Serializable;

public class DbCprPassengerSegment extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprPassengerSegmentRealmProxyInterface {
    /**
     * The three flags start false on a new instance, because the constructor never sets them.
     */
    private boolean canCheckIn;
    private boolean checkInStandBy;
    private boolean checkedIn;
    /**
     * The identifier strings have no defaults and stay null until a setter is called.
     */
    private String cprProductIdentifierDID;
    private String cprUniqueCustomerId;
    private String passengerId;
    private String segmentId;

    public DbCprPassengerSegment() {
        // Only a proxy instance carries a Realm context to inject; a plain new object skips this
        // and keeps its state in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Routes through realmGet$canCheckIn, so on a managed object the proxy's override supplies the
     * value instead of the field. Every getter below follows the same pattern.
     */
    public boolean getCanCheckIn() {
        return realmGet$canCheckIn();
    }

    public boolean getCheckInStandBy() {
        return realmGet$checkInStandBy();
    }

    public boolean getCheckedIn() {
        return realmGet$checkedIn();
    }

    public String getCprProductIdentifierDID() {
        return realmGet$cprProductIdentifierDID();
    }

    public String getCprUniqueCustomerId() {
        return realmGet$cprUniqueCustomerId();
    }

    public String getPassengerId() {
        return realmGet$passengerId();
    }

    public String getSegmentId() {
        return realmGet$segmentId();
    }

    public void setCanCheckIn(boolean canCheckIn) {
        realmSet$canCheckIn(canCheckIn);
    }

    public void setCheckInStandBy(boolean checkInStandBy) {
        realmSet$checkInStandBy(checkInStandBy);
    }

    public void setCheckedIn(boolean checkedIn) {
        realmSet$checkedIn(checkedIn);
    }

    public void setCprProductIdentifierDID(String cprProductIdentifierDID) {
        realmSet$cprProductIdentifierDID(cprProductIdentifierDID);
    }

    public void setCprUniqueCustomerId(String cprUniqueCustomerId) {
        realmSet$cprUniqueCustomerId(cprUniqueCustomerId);
    }

    public void setPassengerId(String passengerId) {
        realmSet$passengerId(passengerId);
    }

    public void setSegmentId(String segmentId) {
        realmSet$segmentId(segmentId);
    }

    /**
     * These field-backed implementations are the whole storage on a plain instance, while a proxy
     * replaces them with its own versions.
     */
    @Override
    public boolean realmGet$canCheckIn() {
        return canCheckIn;
    }

    @Override
    public boolean realmGet$checkInStandBy() {
        return checkInStandBy;
    }

    @Override
    public boolean realmGet$checkedIn() {
        return checkedIn;
    }

    @Override
    public String realmGet$cprProductIdentifierDID() {
        return cprProductIdentifierDID;
    }

    @Override
    public String realmGet$cprUniqueCustomerId() {
        return cprUniqueCustomerId;
    }

    @Override
    public String realmGet$passengerId() {
        return passengerId;
    }

    @Override
    public String realmGet$segmentId() {
        return segmentId;
    }

    /**
     * The setters store the value as given, with no validation, so null strings are accepted.
     */
    @Override
    public void realmSet$canCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    @Override
    public void realmSet$checkInStandBy(boolean checkInStandBy) {
        this.checkInStandBy = checkInStandBy;
    }

    @Override
    public void realmSet$checkedIn(boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    @Override
    public void realmSet$cprProductIdentifierDID(String cprProductIdentifierDID) {
        this.cprProductIdentifierDID = cprProductIdentifierDID;
    }

    @Override
    public void realmSet$cprUniqueCustomerId(String cprUniqueCustomerId) {
        this.cprUniqueCustomerId = cprUniqueCustomerId;
    }

    @Override
    public void realmSet$passengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    @Override
    public void realmSet$segmentId(String segmentId) {
        this.segmentId = segmentId;
    }
}
