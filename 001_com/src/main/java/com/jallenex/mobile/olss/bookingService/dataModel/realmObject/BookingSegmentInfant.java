/*
 * An infant travelling on an adult passenger's lap on one booking segment, stored in Realm in
 * the passenger's infants list: names, travel document, resident country, destination address,
 * transit flag and the ADC messages the check-in flow shows for it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentInfantRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * The public getters and setters never touch the fields directly but go through the realmGet$ and
 * realmSet$ pairs; a Realm proxy subclass overrides those pairs, so a managed object's values come
 * from its Realm, while an unmanaged one just uses the fields below.
 */
public class BookingSegmentInfant extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentInfantRealmProxyInterface {

    /**
     * No field has an initial value: on a new object the strings, travel document, address and
     * both lists are null and the two booleans false, so readers must allow for null.
     */
    private String passengerId;
    private String displayName;
    private String givenName;
    private String familyName;
    private String residentCountry;
    /**
     * The stored name is isTransit, but the accessors are isTransit() and setTransit(), so
     * bean-style tools see a property called transit.
     */
    private boolean isTransit;
    private boolean canApplyTravelDocToAllSegments;
    private TravelDoc travelDoc;
    private DestinationAddress destinationAddress;
    /**
     * Both lists are Realm lists; on a managed object they are live views of the database and are
     * changed only inside a write transaction.
     */
    private RealmList<AdcMessage> adcMessages;
    private RealmList<TravelDocGroup> travelDocGroupList;

    /**
     * Realm needs this public no-argument constructor to build its proxies; only in a proxy does
     * the check pass, attaching the object to its Realm context.
     */
    public BookingSegmentInfant() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPassengerId() {
        return realmGet$passengerId();
    }

    public void setPassengerId(String passengerId) {
        realmSet$passengerId(passengerId);
    }

    /**
     * displayName is kept apart from givenName and familyName; nothing here derives one from the
     * others.
     */
    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public String getResidentCountry() {
        return realmGet$residentCountry();
    }

    public void setResidentCountry(String residentCountry) {
        realmSet$residentCountry(residentCountry);
    }

    public boolean isTransit() {
        return realmGet$isTransit();
    }

    public void setTransit(boolean isTransit) {
        realmSet$isTransit(isTransit);
    }

    public boolean isCanApplyTravelDocToAllSegments() {
        return realmGet$canApplyTravelDocToAllSegments();
    }

    public void setCanApplyTravelDocToAllSegments(boolean canApplyTravelDocToAllSegments) {
        realmSet$canApplyTravelDocToAllSegments(canApplyTravelDocToAllSegments);
    }

    public TravelDoc getTravelDoc() {
        return realmGet$travelDoc();
    }

    public void setTravelDoc(TravelDoc travelDoc) {
        realmSet$travelDoc(travelDoc);
    }

    public DestinationAddress getDestinationAddress() {
        return realmGet$destinationAddress();
    }

    public void setDestinationAddress(DestinationAddress destinationAddress) {
        realmSet$destinationAddress(destinationAddress);
    }

    public RealmList<AdcMessage> getAdcMessages() {
        return realmGet$adcMessages();
    }

    /**
     * Replaces the whole list reference through the setter pair; the messages passed in are not
     * merged with those already held.
     */
    public void setAdcMessages(RealmList<AdcMessage> adcMessages) {
        realmSet$adcMessages(adcMessages);
    }

    public RealmList<TravelDocGroup> getTravelDocGroupList() {
        return realmGet$travelDocGroupList();
    }

    public void setTravelDocGroupList(RealmList<TravelDocGroup> travelDocGroupList) {
        realmSet$travelDocGroupList(travelDocGroupList);
    }

    /**
     * Each realmGet$/realmSet$ pair below implements the proxy interface for one field and is the
     * only code that reads or writes that field, so a new field needs a matching pair.
     */
    @Override
    public String realmGet$passengerId() {
        return passengerId;
    }

    @Override
    public void realmSet$passengerId(String value) {
        this.passengerId = value;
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
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$givenName(String value) {
        this.givenName = value;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String value) {
        this.familyName = value;
    }

    @Override
    public String realmGet$residentCountry() {
        return residentCountry;
    }

    @Override
    public void realmSet$residentCountry(String value) {
        this.residentCountry = value;
    }

    /**
     * On an unmanaged object an infant never marked as transit reads false, the Java default.
     */
    @Override
    public boolean realmGet$isTransit() {
        return isTransit;
    }

    @Override
    public void realmSet$isTransit(boolean value) {
        this.isTransit = value;
    }

    @Override
    public boolean realmGet$canApplyTravelDocToAllSegments() {
        return canApplyTravelDocToAllSegments;
    }

    @Override
    public void realmSet$canApplyTravelDocToAllSegments(boolean value) {
        this.canApplyTravelDocToAllSegments = value;
    }

    /**
     * On an unmanaged object travelDoc and destinationAddress are held by reference and the getter
     * returns that same object, so changing it changes the infant's data.
     */
    @Override
    public TravelDoc realmGet$travelDoc() {
        return travelDoc;
    }

    @Override
    public void realmSet$travelDoc(TravelDoc value) {
        this.travelDoc = value;
    }

    @Override
    public DestinationAddress realmGet$destinationAddress() {
        return destinationAddress;
    }

    @Override
    public void realmSet$destinationAddress(DestinationAddress value) {
        this.destinationAddress = value;
    }

    @Override
    public RealmList<AdcMessage> realmGet$adcMessages() {
        return adcMessages;
    }

    /**
     * The list passed in is kept as is, so later changes by the caller show through on an
     * unmanaged object.
     */
    @Override
    public void realmSet$adcMessages(RealmList<AdcMessage> value) {
        this.adcMessages = value;
    }

    @Override
    public RealmList<TravelDocGroup> realmGet$travelDocGroupList() {
        return travelDocGroupList;
    }

    @Override
    public void realmSet$travelDocGroupList(RealmList<TravelDocGroup> value) {
        this.travelDocGroupList = value;
    }
}
