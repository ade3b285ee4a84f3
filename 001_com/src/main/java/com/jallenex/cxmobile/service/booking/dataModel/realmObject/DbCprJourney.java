/*
 * Holds one journey's check-in data as a Realm object: boolean eligibility and state flags, a
 * journey id, and two linked lists of DbCprPassengerSegment and DbCprPassenger records. As in the
 * sibling classes, each public accessor forwards to a realmGet$/realmSet$ pair. An unmanaged
 * instance keeps its values in its own fields, while a managed proxy overrides the pair to use the
 * database. The journey-level flags, such as allowMBP and canCheckIn, are stored apart from the
 * passengers' fields of the same names, and nothing here keeps them in step.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxyInterface;

import java.io.Serializable;

/**
 * Each field is a persisted column, and the two RealmList fields are to-many links to other Realm
 * objects. Changing any field changes the Realm schema and needs a matching realmGet$/realmSet$
 * pair.
 */
@SuppressWarnings("unused")
public class DbCprJourney extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbCprJourneyRealmProxyInterface {

    /**
     * Every boolean flag defaults to false on an unmanaged instance. A freshly built journey
     * therefore reports canCheckIn, openToCheckIn and all the other flags as false until they are
     * set.
     */
    private boolean allowMBP;
    private boolean allowSPBP;
    private boolean baggageDeliveryEligible;
    private boolean beforeCheckIn;
    private boolean canCheckIn;
    private boolean canCheckInAfterUpgrade;
    private boolean enabledPriorityCheckIn;
    private boolean inhibitUSBP;
    /**
     * No primary key is declared, so nothing here stops two journeys from sharing the same
     * journeyId; it is null until set.
     */
    private String journeyId;
    private boolean occiEligible;
    private boolean openToCheckIn;
    /**
     * Null on an unmanaged instance until a list is assigned, so callers iterating it must handle
     * null.
     */
    private RealmList<DbCprPassengerSegment> passengerSegments;
    private boolean postCheckIn;
    private boolean priorityCheckInEligible;
    /**
     * Kept separate from passengerSegments; the class does not link entries of one list to entries
     * of the other.
     */
    private RealmList<DbCprPassenger> passengers;
    private boolean withUS24h;

    public boolean getAllowMBP() {
        return realmGet$allowMBP();
    }

    public boolean getAllowSPBP() {
        return realmGet$allowSPBP();
    }

    public boolean getBaggageDeliveryEligible() {
        return realmGet$baggageDeliveryEligible();
    }

    public boolean getBeforeCheckIn() {
        return realmGet$beforeCheckIn();
    }

    public boolean getCanCheckIn() {
        return realmGet$canCheckIn();
    }

    public boolean getCanCheckInAfterUpgrade() {
        return realmGet$canCheckInAfterUpgrade();
    }

    public boolean getEnabledPriorityCheckIn() {
        return realmGet$enabledPriorityCheckIn();
    }

    public boolean getInhibitUSBP() {
        return realmGet$inhibitUSBP();
    }

    public String getJourneyId() {
        return realmGet$journeyId();
    }

    public boolean getOcciEligible() {
        return realmGet$occiEligible();
    }

    public boolean getOpenToCheckIn() {
        return realmGet$openToCheckIn();
    }

    /**
     * Returns the list object itself, not a copy. On a managed instance it is a live RealmList, so
     * adding or removing items changes stored data and needs a write transaction.
     */
    public RealmList<DbCprPassengerSegment> getPassengerSegments() {
        return realmGet$passengerSegments();
    }

    public RealmList<DbCprPassenger> getPassengers() {
        return realmGet$passengers();
    }

    public boolean getPostCheckIn() {
        return realmGet$postCheckIn();
    }

    public boolean getPriorityCheckInEligible() {
        return realmGet$priorityCheckInEligible();
    }

    public boolean getWithUS24h() {
        return realmGet$withUS24h();
    }


    public void setAllowMBP(boolean allowMBP) {
        realmSet$allowMBP(allowMBP);
    }

    public void setAllowSPBP(boolean allowSPBP) {
        realmSet$allowSPBP(allowSPBP);
    }

    public void setBaggageDeliveryEligible(boolean baggageDeliveryEligible) {
        realmSet$baggageDeliveryEligible(baggageDeliveryEligible);
    }

    public void setBeforeCheckIn(boolean beforeCheckIn) {
        realmSet$beforeCheckIn(beforeCheckIn);
    }

    public void setCanCheckIn(boolean canCheckIn) {
        realmSet$canCheckIn(canCheckIn);
    }

    public void setCanCheckInAfterUpgrade(boolean canCheckInAfterUpgrade) {
        realmSet$canCheckInAfterUpgrade(canCheckInAfterUpgrade);
    }

    public void setEnabledPriorityCheckIn(boolean enabledPriorityCheckIn) {
        realmSet$enabledPriorityCheckIn(enabledPriorityCheckIn);
    }

    public void setInhibitUSBP(boolean inhibitUSBP) {
        realmSet$inhibitUSBP(inhibitUSBP);
    }

    public void setJourneyId(String journeyId) {
        realmSet$journeyId(journeyId);
    }

    public void setOcciEligible(boolean occiEligible) {
        realmSet$occiEligible(occiEligible);
    }

    public void setOpenToCheckIn(boolean openToCheckIn) {
        realmSet$openToCheckIn(openToCheckIn);
    }

    /**
     * On an unmanaged instance this stores the reference passed in, so later changes to that list
     * show through this journey.
     */
    public void setPassengerSegments(RealmList<DbCprPassengerSegment> passengerSegments) {
        realmSet$passengerSegments(passengerSegments);
    }

    public void setPassengers(RealmList<DbCprPassenger> passengers) {
        realmSet$passengers(passengers);
    }

    public void setPostCheckIn(boolean postCheckIn) {
        realmSet$postCheckIn(postCheckIn);
    }

    public void setPriorityCheckInEligible(boolean priorityCheckInEligible) {
        realmSet$priorityCheckInEligible(priorityCheckInEligible);
    }

    public void setWithUS24h(boolean withUS24h) {
        realmSet$withUS24h(withUS24h);
    }

    /**
     * For a managed proxy subclass the Realm object context is injected here; for a plain new
     * DbCprJourney() the check is false and nothing happens.
     */
    public DbCprJourney() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These pairs only touch this object's fields; a managed proxy overrides them to read and
     * write the database instead.
     */
    @Override
    public boolean realmGet$allowMBP() {
        return allowMBP;
    }

    @Override
    public void realmSet$allowMBP(boolean value) {
        this.allowMBP = value;
    }

    @Override
    public boolean realmGet$allowSPBP() {
        return allowSPBP;
    }

    @Override
    public void realmSet$allowSPBP(boolean value) {
        this.allowSPBP = value;
    }

    @Override
    public boolean realmGet$baggageDeliveryEligible() {
        return baggageDeliveryEligible;
    }

    @Override
    public void realmSet$baggageDeliveryEligible(boolean value) {
        this.baggageDeliveryEligible = value;
    }

    @Override
    public boolean realmGet$beforeCheckIn() {
        return beforeCheckIn;
    }

    @Override
    public void realmSet$beforeCheckIn(boolean value) {
        this.beforeCheckIn = value;
    }

    @Override
    public boolean realmGet$canCheckIn() {
        return canCheckIn;
    }

    @Override
    public void realmSet$canCheckIn(boolean value) {
        this.canCheckIn = value;
    }

    @Override
    public boolean realmGet$canCheckInAfterUpgrade() {
        return canCheckInAfterUpgrade;
    }

    @Override
    public void realmSet$canCheckInAfterUpgrade(boolean value) {
        this.canCheckInAfterUpgrade = value;
    }

    @Override
    public boolean realmGet$enabledPriorityCheckIn() {
        return enabledPriorityCheckIn;
    }

    @Override
    public void realmSet$enabledPriorityCheckIn(boolean value) {
        this.enabledPriorityCheckIn = value;
    }

    @Override
    public boolean realmGet$inhibitUSBP() {
        return inhibitUSBP;
    }

    @Override
    public void realmSet$inhibitUSBP(boolean value) {
        this.inhibitUSBP = value;
    }

    @Override
    public String realmGet$journeyId() {
        return journeyId;
    }

    @Override
    public void realmSet$journeyId(String value) {
        this.journeyId = value;
    }

    @Override
    public boolean realmGet$occiEligible() {
        return occiEligible;
    }

    @Override
    public void realmSet$occiEligible(boolean value) {
        this.occiEligible = value;
    }

    @Override
    public boolean realmGet$openToCheckIn() {
        return openToCheckIn;
    }

    @Override
    public void realmSet$openToCheckIn(boolean value) {
        this.openToCheckIn = value;
    }

    /**
     * Hands back the same RealmList reference that realmSet$passengerSegments stored, or null if
     * none was stored.
     */
    @Override
    public RealmList<DbCprPassengerSegment> realmGet$passengerSegments() {
        return passengerSegments;
    }

    @Override
    public void realmSet$passengerSegments(RealmList<DbCprPassengerSegment> value) {
        this.passengerSegments = value;
    }

    @Override
    public boolean realmGet$postCheckIn() {
        return postCheckIn;
    }

    @Override
    public void realmSet$postCheckIn(boolean value) {
        this.postCheckIn = value;
    }

    @Override
    public boolean realmGet$priorityCheckInEligible() {
        return priorityCheckInEligible;
    }

    @Override
    public void realmSet$priorityCheckInEligible(boolean value) {
        this.priorityCheckInEligible = value;
    }

    @Override
    public RealmList<DbCprPassenger> realmGet$passengers() {
        return passengers;
    }

    @Override
    public void realmSet$passengers(RealmList<DbCprPassenger> value) {
        this.passengers = value;
    }

    @Override
    public boolean realmGet$withUS24h() {
        return withUS24h;
    }

    @Override
    public void realmSet$withUS24h(boolean value) {
        this.withUS24h = value;
    }

}
