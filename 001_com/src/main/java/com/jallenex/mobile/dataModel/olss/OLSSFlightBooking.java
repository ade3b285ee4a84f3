/*
 * Holds a booking's state for passenger and segment selection: booking flags, the journey,
 * passenger, segment and passenger-segment lists, the PNR, the journey now shown and the banner
 * model. Nested enums name travel document states, alert keys with their severity, and the
 * sections of the passenger selection list, each check-in section tied to a check-in status. Only
 * setSelected has logic: it flags the entries in currentJourney that match the given segments.
 * journeySegments is taken from the default currentJourney at construction, so replacing the
 * journey leaves that list on the old one unless setJourneySegments is also called.
 */
package com.jallenex.mobile.dataModel.olss;

import com.jallenex.mobile.utils.ReadyToFlyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OLSSFlightBooking implements Serializable {
    public enum OLSSTravelDocType {
        Error,
        Warning,
        all,
        none
    }

    public enum OLSSAlertType {
        error,
        warning
    }

    public enum OLSSAlertKey {
        
        adcError,aqqError,adcWarning,nameMismatchWarning;
        
        /**
         * Severity comes from declaration order: ordinals 0 and 1 (adcError, aqqError) give error,
         * 2 and 3 (adcWarning, nameMismatchWarning) give warning, so inserting or reordering
         * constants changes their type.
         */
        public OLSSAlertType type = ordinal() > 1 ? OLSSAlertType.warning : OLSSAlertType.error;
        
    }

    public enum OLSSPaxSelectionSection {
    
        segment,
        checkInStatus_canCheckIn(OLSSJourneyPassengerSegment.PaxCheckInStatus.canCheckIn),
        checkInStatus_cannotCheckIn(OLSSJourneyPassengerSegment.PaxCheckInStatus.cannotCheckIn),
        checkInStatus_checkedIn(OLSSJourneyPassengerSegment.PaxCheckInStatus.checkedIn);
        
        /**
         * Null for segment, which uses the no-argument constructor; set for the three
         * checkInStatus constants.
         */
        public OLSSJourneyPassengerSegment.PaxCheckInStatus checkInStatus;
        
        OLSSPaxSelectionSection(OLSSJourneyPassengerSegment.PaxCheckInStatus status) {
            checkInStatus = status;
        }

        OLSSPaxSelectionSection() { }

    }
    
    private String isStaffBooking;
    private boolean isGroupBooking = false;
    private boolean isPartialEligible;
    private boolean isMobileBooking = false;
    private boolean occiExpressEligible = false;
    private List<OLSSJourney> journeys = new ArrayList<>();
    private List<OLSSPassenger> passengers = new ArrayList<>();
    private List<OLSSSegment> segments = new ArrayList<>();
    private List<OLSSPassengerSegment> passengerSegments = new ArrayList<>();
    private String pnr = "";
    /**
     * Starts as an empty journey, so getCurrentJourney returns non-null unless setCurrentJourney
     * was given null.
     */
    private OLSSJourney currentJourney = new OLSSJourney();

    private String currentSegmentID = "";

    public String getCurrentSegmentID() {
        return currentSegmentID;
    }

    public void setCurrentSegmentID(String currentSegmentID) {
        this.currentSegmentID = currentSegmentID;
    }
    
    /**
     * Defaults to the segment section until setSections picks another.
     */
    private OLSSPaxSelectionSection sections = OLSSPaxSelectionSection.segment;
    /**
     * Initialised from the default currentJourney declared above it; field initializers run in
     * textual order, so moving this line above currentJourney would throw NullPointerException at
     * construction.
     */
    private List<OLSSJourneySegment> journeySegments = currentJourney.getSegments();

    /**
     * Kept apart from the selected flags that setSelected writes; setSelected never adds to this
     * list.
     */
    private List<OLSSJourneyPassengerSegment> selectedPassengerSegment = new ArrayList<>();
    private ReadyToFlyUtil.ReadyToFlyBanner readyToFlyBanner = new ReadyToFlyUtil.ReadyToFlyBanner();

    public boolean isGroupBooking() {
        return isGroupBooking;
    }

    public void setGroupBooking(boolean isGroupBooking) {
        this.isGroupBooking = isGroupBooking;
    }

    public boolean isMobileBooking() {
        return isMobileBooking;
    }

    public void setMobileBooking(boolean isMobileBooking) {
        this.isMobileBooking = isMobileBooking;
    }

    public String getIsStaffBooking() {
        return isStaffBooking;
    }

    public void setIsStaffBooking(String isStaffBooking) {
        this.isStaffBooking = isStaffBooking;
    }

    public void setOcciExpressEligible(boolean occiExpressEligible) {
        this.occiExpressEligible = occiExpressEligible;
    }

    public boolean isOcciExpressEligible() {
        return this.occiExpressEligible;
    }

    public List<OLSSJourney> getJourneys() {
        return journeys;
    }

    public void setJourneys(List<OLSSJourney> journeys) {
        this.journeys = journeys;
    }

    public List<OLSSPassenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<OLSSPassenger> passengers) {
        this.passengers = passengers;
    }

    public List<OLSSSegment> getSegments() {
        return segments;
    }

    public void setSegments(List<OLSSSegment> segments) {
        this.segments = segments;
    }

    public List<OLSSJourneyPassengerSegment> getSelectedPassengerSegment() {
        return selectedPassengerSegment;
    }

    // Marks the current journey's passenger segments that match the given ones as selected
    public void setSelected(List<OLSSJourneyPassengerSegment> checkedInSegments){
        // Returns quietly when setCurrentJourney was given null, so nothing is flagged.
        if (currentJourney == null) {
            return;
        }
        // Each given segment is matched to the first passenger segment of the current journey with
        // the same passenger id and segment id; unmatched ones become null and are dropped, and
        // matches get setSelected(true). Flags are only set, never cleared: given two segments of
        // which one matches, exactly one journey entry is flagged and earlier selections stay. A
        // null list throws NullPointerException.
        checkedInSegments.stream()
                .map(segment -> currentJourney
                        .getPassengerSegments()
                        .stream().filter(pageSegment
                                -> pageSegment.getPassengerId() == segment.getPassengerId()
                                && pageSegment.getSegmentId() == segment.getSegmentId())
                        .findFirst()
                        .orElse(null))
                .filter(Objects::nonNull)
                .forEach(segment -> segment.setSelected(true));
    }

    public void setSelectedPassengerSegment(List<OLSSJourneyPassengerSegment> selectedPassengerSegment) {
        this.selectedPassengerSegment = selectedPassengerSegment;
    }

    public List<OLSSPassengerSegment> getPassengerSegments() {
        return passengerSegments;
    }

    public void setPassengerSegments(List<OLSSPassengerSegment> passengerSegments) {
        this.passengerSegments = passengerSegments;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public OLSSJourney getCurrentJourney() {
        return currentJourney;
    }

    public void setCurrentJourney(OLSSJourney journey) {
        currentJourney = journey;
    }

    public List<OLSSJourneySegment> getJourneySegments() {return journeySegments;}
    public void setJourneySegments(List<OLSSJourneySegment> journeySegments) { this.journeySegments = journeySegments; }

    public ReadyToFlyUtil.ReadyToFlyBanner getReadyToFlyBanner() {
        return readyToFlyBanner;
    }
    public void setReadyToFlyBanner(ReadyToFlyUtil.ReadyToFlyBanner readyToFlyBanner) {
        this.readyToFlyBanner = readyToFlyBanner;
    }
    public void setPartialEligible(boolean partialEligible) {
        isPartialEligible = partialEligible;
    }
    public OLSSPaxSelectionSection getSections() {
        return this.sections;
    }
    public void setSections(OLSSPaxSelectionSection section) {
        this.sections = section;
    }
}
