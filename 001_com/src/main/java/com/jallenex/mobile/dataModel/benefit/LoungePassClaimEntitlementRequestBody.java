/*
 * Builds the body for claiming lounge entitlements as a list of LoungeClaim entries. Each entry is
 * a flat set of string fields identifying the entitlement, customer, journey, booking and segment.
 * The outer class only holds the list, and callers fill each LoungeClaim through its setters
 * before adding it. No field is checked or derived here.
 */
package com.jallenex.mobile.dataModel.benefit;

import java.util.List;

public class LoungePassClaimEntitlementRequestBody {
    /**
     * Null until setLoungeClaimList is called. The setter stores the caller's list reference
     * itself, so later changes to that list show through this body.
     */
    private List<LoungeClaim> loungeClaimList;

    /**
     * Static nested class, so a LoungeClaim can be created without an outer instance.
     */
    public static class LoungeClaim {
        /**
         * Each field starts as an empty string, so a claim whose setter was never called returns
         * "" from its getter rather than null. A setter given null still stores null.
         */
        private String entitlementType = "";
        private String entitlementID = "";
        private String uniqueCustomerId = "";
        private String productIdentifierDID = "";
        private String journeyId = "";
        private String guid = "";
        private String entitlementTier = "";
        private String rloc = "";
        private String segmentID = "";
        private String bookingType = "";

        public String getBookingType() {
            return this.bookingType;
        }

        public String getEntitlementID() {
            return this.entitlementID;
        }

        public String getEntitlementTier() {
            return this.entitlementTier;
        }

        public String getEntitlementType() {
            return this.entitlementType;
        }

        public String getGuid() {
            return this.guid;
        }

        public String getJourneyId() {
            return this.journeyId;
        }

        public String getProductIdentifierDID() {
            return this.productIdentifierDID;
        }

        public String getRloc() {
            return this.rloc;
        }

        public String getSegmentID() {
            return this.segmentID;
        }

        public String getUniqueCustomerId() {
            return this.uniqueCustomerId;
        }

        public void setBookingType(String bookingType) {
            this.bookingType = bookingType;
        }

        public void setEntitlementID(String entitlementID) {
            this.entitlementID = entitlementID;
        }

        public void setEntitlementTier(String entitlementTier) {
            this.entitlementTier = entitlementTier;
        }

        public void setEntitlementType(String entitlementType) {
            this.entitlementType = entitlementType;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setJourneyId(String journeyId) {
            this.journeyId = journeyId;
        }

        public void setProductIdentifierDID(String productIdentifierDID) {
            this.productIdentifierDID = productIdentifierDID;
        }

        public void setRloc(String rloc) {
            this.rloc = rloc;
        }

        public void setSegmentID(String segmentID) {
            this.segmentID = segmentID;
        }

        public void setUniqueCustomerId(String uniqueCustomerId) {
            this.uniqueCustomerId = uniqueCustomerId;
        }
    }

    public List<LoungeClaim> getLoungeClaimList() {
        return this.loungeClaimList;
    }

    public void setLoungeClaimList(List<LoungeClaim> loungeClaimList) {
        this.loungeClaimList = loungeClaimList;
    }
}
