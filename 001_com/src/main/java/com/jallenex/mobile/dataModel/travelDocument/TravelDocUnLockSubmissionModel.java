/*
 * Pairs a journey id with a list of passengers, each identified only by an e-ticket number and a
 * unique customer id. It has no logic beyond plain accessors.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import java.util.List;

public class TravelDocUnLockSubmissionModel {

    private String journeyId;
    /**
     * Stays null until setPassengers is called. The setter stores the caller's list reference
     * rather than a copy.
     */
    private List<UnLockPassenger> passengers;

    public String getJourneyId() {
        return journeyId;
    }

    public List<UnLockPassenger> getPassengers() {
        return passengers;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setPassengers(List<UnLockPassenger> passengers) {
        this.passengers = passengers;
    }

    /**
     * Static nested class, so instances can be created without an outer
     * TravelDocUnLockSubmissionModel.
     */
    public static class UnLockPassenger{
        private String eTicketNumber;
        private String uniqueCustomerId;

        public String getETicketNumber() {
            return eTicketNumber;
        }

        public String getUniqueCustomerId() {
            return uniqueCustomerId;
        }

        public void setETicketNumber(String eTicketNumber) {
            this.eTicketNumber = eTicketNumber;
        }

        public void setUniqueCustomerId(String uniqueCustomerId) {
            this.uniqueCustomerId = uniqueCustomerId;
        }
    }
}
