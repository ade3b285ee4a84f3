/*
 * Holds one journey of the ancillary cart as a Serializable bean. Its segment ids are what
 * AncillaryBaggageAllowanceActivity searches to open the page of the segment chosen in the hub,
 * and its passengers' product items are what MmbAncCartModel.updateCartTotalPrice adds up. A
 * journey made with the no-arg constructor starts eligible, with empty segment and passenger
 * lists.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One journey of the ancillary cart: its segments, flights and passengers, and whether
 * products can be bought for it.
 */
public class MmbAncJourney implements Serializable {
    /**
     * Starts empty, so a contains lookup on a journey from the no-arg constructor finds nothing;
     * the setter and the four-argument constructor can still put null here.
     */
    private List<String> segmentIds = new ArrayList<>();
    /**
     * updateCartTotalPrice loops over this list with no null check, so it has to stay non-null for
     * the cart total to be worked out.
     */
    private List<MmbAncPassenger> passengers = new ArrayList<>();
    private List<MmbAncSegmentFlightInfo> segmentFlightInfoList;
    /**
     * A journey counts as eligible until it is set false; the ineligible reason and message stay
     * null unless they are set.
     */
    private boolean eligible = true;
    private String ineligibleReason;
    private String ineligibleMessage;
    private AncJourneyFlightInfo ancJourneyJourneyFlightInfo;
    private boolean generateByMmb;

    public MmbAncJourney() {
    }

    /**
     * Leaves eligible true and the ineligible reason, message and journey flight info null.
     */
    public MmbAncJourney(boolean generateByMmb, List<String> segmentIds, List<MmbAncPassenger> passengers, List<MmbAncSegmentFlightInfo> segmentFlightInfoList) {
        this.generateByMmb = generateByMmb;
        this.segmentIds = segmentIds;
        this.passengers = passengers;
        this.segmentFlightInfoList = segmentFlightInfoList;
    }

    public List<String> getSegmentIds() {
        return segmentIds;
    }

    public void setSegmentIds(List<String> segmentIds) {
        this.segmentIds = segmentIds;
    }

    public List<MmbAncPassenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<MmbAncPassenger> passengers) {
        this.passengers = passengers;
    }

    public List<MmbAncSegmentFlightInfo> getSegmentFlightInfoList() {
        return segmentFlightInfoList;
    }

    public void setSegmentFlightInfoList(List<MmbAncSegmentFlightInfo> segmentFlightInfoList) {
        this.segmentFlightInfoList = segmentFlightInfoList;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getIneligibleReason() {
        return ineligibleReason;
    }

    public void setIneligibleReason(String ineligibleReason) {
        this.ineligibleReason = ineligibleReason;
    }

    public String getIneligibleMessage() {
        return ineligibleMessage;
    }

    public void setIneligibleMessage(String ineligibleMessage) {
        this.ineligibleMessage = ineligibleMessage;
    }

    public AncJourneyFlightInfo getAncJourneyJourneyFlightInfo() {
        return ancJourneyJourneyFlightInfo;
    }

    public void setAncJourneyJourneyFlightInfo(AncJourneyFlightInfo ancJourneyJourneyFlightInfo) {
        this.ancJourneyJourneyFlightInfo = ancJourneyJourneyFlightInfo;
    }

    public boolean isGenerateByMmb() {
        return generateByMmb;
    }

    public void setGenerateByMmb(boolean generateByMmb) {
        this.generateByMmb = generateByMmb;
    }
}
