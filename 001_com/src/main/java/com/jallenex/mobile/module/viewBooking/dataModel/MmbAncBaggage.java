package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;
import java.util.List;

/**
 * The extra baggage part of the manage-booking ancillary cart: its journeys.
 */
public class MmbAncBaggage implements Serializable {
    private List<MmbAncJourney> journeys;

    public MmbAncBaggage() {
    }

    public MmbAncBaggage(List<MmbAncJourney> journeys) {
        this.journeys = journeys;
    }

    public List<MmbAncJourney> getJourneys() {
        return journeys;
    }

    public void setJourneys(List<MmbAncJourney> journeys) {
        this.journeys = journeys;
    }
}
