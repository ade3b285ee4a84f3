/*
 * Realm record of one passenger's purchasable extra baggage on a set of segments. It ties a
 * passenger ID and segment IDs to the product's unit, the DbProductValue prices on offer and an
 * eligibility link. Every public getter and setter goes through a realmGet$/realmSet$ method. The
 * plain fields hold data only while the object is unmanaged; once it is managed, Realm's proxy
 * subclass overrides those methods to read and write the database.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface;

import java.io.Serializable;

/** The extra baggage a passenger can buy on a segment. */
public class DbBookingSegmentExtraBaggage extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentExtraBaggageRealmProxyInterface {
    /**
     * A primitive boolean, so it reads false until set. Its bean getter keeps the "is" prefix and
     * its setter drops it.
     */
    private boolean isExtraBaggageAvailable;
    private String productType;
    /**
     * A list of plain strings, so one offer can name several segments. It is null until set on an
     * unmanaged object.
     */
    private RealmList<String> segmentIds;
    private String passengerId;
    private String unit;
    private RealmList<DbProductValue> productValues;
    private DbExtraBaggageEligibility extraBaggageEligibility;

    /**
     * Realm's proxy subclass needs its object context injected when it is built. For a plain new
     * instance the check fails, and the object stays unmanaged until it is stored.
     */
    public DbBookingSegmentExtraBaggage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ rather than the field so that a managed proxy returns the stored
     * value. Reading the field directly would see only the unmanaged default.
     */
    public boolean isExtraBaggageAvailable() {
        return realmGet$isExtraBaggageAvailable();
    }

    /**
     * On a managed object this writes to the database, so Realm requires an open write transaction
     * and otherwise throws IllegalStateException.
     */
    public void setExtraBaggageAvailable(boolean isExtraBaggageAvailable) {
        realmSet$isExtraBaggageAvailable(isExtraBaggageAvailable);
    }

    public String getProductType() {
        return realmGet$productType();
    }

    public void setProductType(String productType) {
        realmSet$productType(productType);
    }

    public RealmList<String> getSegmentIds() {
        return realmGet$segmentIds();
    }

    public void setSegmentIds(RealmList<String> segmentIds) {
        realmSet$segmentIds(segmentIds);
    }

    public String getPassengerId() {
        return realmGet$passengerId();
    }

    public void setPassengerId(String passengerId) {
        realmSet$passengerId(passengerId);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    /**
     * The prices on offer, one DbProductValue per purchasable option. This is null on an unmanaged
     * object that was never given a list.
     */
    public RealmList<DbProductValue> getProductValues() {
        return realmGet$productValues();
    }

    public void setProductValues(RealmList<DbProductValue> productValues) {
        realmSet$productValues(productValues);
    }

    /**
     * Link to the eligibility record, null when none is stored.
     */
    public DbExtraBaggageEligibility getExtraBaggageEligibility() {
        return realmGet$extraBaggageEligibility();
    }

    public void setExtraBaggageEligibility(DbExtraBaggageEligibility extraBaggageEligibility) {
        realmSet$extraBaggageEligibility(extraBaggageEligibility);
    }

    @Override
    public boolean realmGet$isExtraBaggageAvailable() {
        return isExtraBaggageAvailable;
    }

    @Override
    public void realmSet$isExtraBaggageAvailable(boolean value) {
        this.isExtraBaggageAvailable = value;
    }

    @Override
    public String realmGet$productType() {
        return productType;
    }

    @Override
    public void realmSet$productType(String value) {
        this.productType = value;
    }

    @Override
    public RealmList<String> realmGet$segmentIds() {
        return segmentIds;
    }

    @Override
    public void realmSet$segmentIds(RealmList<String> value) {
        this.segmentIds = value;
    }

    @Override
    public String realmGet$passengerId() {
        return passengerId;
    }

    @Override
    public void realmSet$passengerId(String value) {
        this.passengerId = value;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }

    @Override
    public RealmList<DbProductValue> realmGet$productValues() {
        return productValues;
    }

    @Override
    public void realmSet$productValues(RealmList<DbProductValue> value) {
        this.productValues = value;
    }

    @Override
    public DbExtraBaggageEligibility realmGet$extraBaggageEligibility() {
        return extraBaggageEligibility;
    }

    @Override
    public void realmSet$extraBaggageEligibility(DbExtraBaggageEligibility value) {
        this.extraBaggageEligibility = value;
    }
}
