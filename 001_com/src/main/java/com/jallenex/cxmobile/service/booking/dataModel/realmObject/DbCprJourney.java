package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-persisted journey with its own check-in and boarding-pass flags. These flags are stored
 * independently of the same-named flags on each DbCprPassenger, and nothing here keeps the two
 * levels in step. Boolean fields default to false until set.
 */
@SuppressWarnings("unused")
public class DbCprJourney extends RealmObject implements Serializable {

    private boolean allowMBP;
    private boolean allowSPBP;
    private boolean baggageDeliveryEligible;
    private boolean beforeCheckIn;
    private boolean canCheckIn;
    private boolean canCheckInAfterUpgrade;
    private boolean enabledPriorityCheckIn;
    private boolean inhibitUSBP;
    /**
     * The only String identifier on the journey. Nothing here enforces uniqueness or non-null.
     */
    private String journeyId;
    private boolean occiEligible;
    private boolean openToCheckIn;
    /**
     * Stays null on an unmanaged instance until a list is assigned, so callers must check before
     * iterating.
     */
    private RealmList<DbCprPassengerSegment> passengerSegments;
    private boolean postCheckIn;
    private boolean priorityCheckInEligible;
    /**
     * Like passengerSegments, null until set. Its order and size are not tied to passengerSegments
     * by this class.
     */
    private RealmList<DbCprPassenger> passengers;
    private boolean withUS24h;

    public boolean getAllowMBP() {
        return allowMBP;
    }

    public boolean getAllowSPBP() {
        return allowSPBP;
    }

    public boolean getBaggageDeliveryEligible() {
        return baggageDeliveryEligible;
    }

    public boolean getBeforeCheckIn() {
        return beforeCheckIn;
    }

    public boolean getCanCheckIn() {
        return canCheckIn;
    }

    public boolean getCanCheckInAfterUpgrade() {
        return canCheckInAfterUpgrade;
    }

    public boolean getEnabledPriorityCheckIn() {
        return enabledPriorityCheckIn;
    }

    public boolean getInhibitUSBP() {
        return inhibitUSBP;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public boolean getOcciEligible() {
        return occiEligible;
    }

    public boolean getOpenToCheckIn() {
        return openToCheckIn;
    }

    public RealmList<DbCprPassengerSegment> getPassengerSegments() {
        return passengerSegments;
    }

    public RealmList<DbCprPassenger> getPassengers() {
        return passengers;
    }

    public boolean getPostCheckIn() {
        return postCheckIn;
    }

    public boolean getPriorityCheckInEligible() {
        return priorityCheckInEligible;
    }

    public boolean getWithUS24h() {
        return withUS24h;
    }


    public void setAllowMBP(boolean allowMBP) {
        this.allowMBP = allowMBP;
    }

    public void setAllowSPBP(boolean allowSPBP) {
        this.allowSPBP = allowSPBP;
    }

    public void setBaggageDeliveryEligible(boolean baggageDeliveryEligible) {
        this.baggageDeliveryEligible = baggageDeliveryEligible;
    }

    public void setBeforeCheckIn(boolean beforeCheckIn) {
        this.beforeCheckIn = beforeCheckIn;
    }

    public void setCanCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    public void setCanCheckInAfterUpgrade(boolean canCheckInAfterUpgrade) {
        this.canCheckInAfterUpgrade = canCheckInAfterUpgrade;
    }

    public void setEnabledPriorityCheckIn(boolean enabledPriorityCheckIn) {
        this.enabledPriorityCheckIn = enabledPriorityCheckIn;
    }

    public void setInhibitUSBP(boolean inhibitUSBP) {
        this.inhibitUSBP = inhibitUSBP;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setOcciEligible(boolean occiEligible) {
        this.occiEligible = occiEligible;
    }

    public void setOpenToCheckIn(boolean openToCheckIn) {
        this.openToCheckIn = openToCheckIn;
    }

    /**
     * Replaces the list reference rather than merging entries into an existing list.
     */
    public void setPassengerSegments(RealmList<DbCprPassengerSegment> passengerSegments) {
        this.passengerSegments = passengerSegments;
    }

    public void setPassengers(RealmList<DbCprPassenger> passengers) {
        this.passengers = passengers;
    }

    public void setPostCheckIn(boolean postCheckIn) {
        this.postCheckIn = postCheckIn;
    }

    public void setPriorityCheckInEligible(boolean priorityCheckInEligible) {
        this.priorityCheckInEligible = priorityCheckInEligible;
    }

    public void setWithUS24h(boolean withUS24h) {
        this.withUS24h = withUS24h;
    }

}
