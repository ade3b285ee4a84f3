package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;
import java.util.List;

/**
 * One check-in journey of a booking as the booking service sends it (the stored form is
 * DbCprJourney, filled from this by matching JSON names).
 */
public class CprJourney implements Serializable {

    private String journeyId;
    private boolean allowMBP;
    private boolean allowSPBP;
    private boolean baggageDeliveryEligible;
    private boolean beforeCheckIn;
    private boolean canCheckIn;
    private boolean canCheckInAfterUpgrade;
    private boolean enabledPriorityCheckIn;
    private boolean inhibitUSBP;
    private boolean occiEligible;
    private boolean openToCheckIn;
    private boolean postCheckIn;
    private boolean priorityCheckInEligible;
    private boolean withUS24h;
    private List<CprPassenger> passengers;
    private List<CprPassengerSegment> passengerSegments;
}
