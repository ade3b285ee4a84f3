/*
 * Holds the server's answer to a lounge entitlement claim: ClaimError entries read from the JSON
 * key "errors", ClaimPassenger entries read from "passengers", and the departing segment. Two
 * checks summarise it. isErrorsEmpty tells whether any real error came back.
 * isClaimPaxFailureEmpty tells whether any claim passenger paired with one of the given lounge
 * passes carries a failure remark, relying on ClaimPassenger.isPaxFailureRemarkMessageEmpty and on
 * each LoungePass having a paired passenger.
 */
package com.jallenex.mobile.dataModel.benefit.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoungePassClaimEntitlementResult implements Serializable {
    /**
     * Gson fills this from the "errors" key, so renaming the field does not change the JSON it
     * reads.
     */
    @SerializedName("errors")
    private List<ClaimError> claimErrors;
    @SerializedName("passengers")
    private List<ClaimPassenger> claimPassengers;
    private DepartingSegment departingSegment;

    /**
     * Plain holder for one error's code, title and message. isErrorsEmpty only checks whether
     * entries are non-null, never these values.
     */
    public static class ClaimError implements Serializable {
        private String code;
        private String message;
        private String title;

        public String getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }

        public String getTitle() {
            return this.title;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class ClaimPassenger implements Serializable {
        private String cabinClass;
        /**
         * The field name is used as it stands. With no SerializedName, Gson's default field naming
         * matches it against a JSON key of exactly this spelling.
         */
        private String claimedEntitlememtId;
        private String entitlementType;
        @SerializedName("failureRemarkMessage")
        private String failureRemarkMessage;
        private String familyName;
        private String givenName;
        private boolean inHoliday;
        private String loungeClass;
        private String passengerID;
        private String productIdentifierDID;
        private String tier;
        private String title;

        public String getCabinClass() {
            return this.cabinClass;
        }

        public String getClaimedEntitlememtId() {
            return this.claimedEntitlememtId;
        }

        public String getEntitlementType() {
            return this.entitlementType;
        }

        public String getFailureRemarkMessage() {
            return this.failureRemarkMessage;
        }

        public String getFamilyName() {
            return this.familyName;
        }

        public String getGivenName() {
            return this.givenName;
        }

        public String getLoungeClass() {
            return this.loungeClass;
        }

        public String getPassengerID() {
            return this.passengerID;
        }

        public String getProductIdentifierDID() {
            return this.productIdentifierDID;
        }

        public String getTier() {
            return this.tier;
        }

        public String getTitle() {
            return this.title;
        }

        public boolean isInHoliday() {
            return this.inHoliday;
        }

        /**
         * True when the remark is null or has length zero, as TextUtils.isEmpty returns; a remark
         * of only spaces counts as not empty.
         */
        public boolean isPaxFailureRemarkMessageEmpty() {
            return TextUtils.isEmpty(this.failureRemarkMessage);
        }

        public void setCabinClass(String cabinClass) {
            this.cabinClass = cabinClass;
        }

        public void setClaimedEntitlememtId(String claimedEntitlememtId) {
            this.claimedEntitlememtId = claimedEntitlememtId;
        }

        public void setEntitlementType(String entitlementType) {
            this.entitlementType = entitlementType;
        }

        public void setFailureRemarkMessage(String failureRemarkMessage) {
            this.failureRemarkMessage = failureRemarkMessage;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public void setGivenName(String givenName) {
            this.givenName = givenName;
        }

        public void setInHoliday(boolean inHoliday) {
            this.inHoliday = inHoliday;
        }

        public void setLoungeClass(String loungeClass) {
            this.loungeClass = loungeClass;
        }

        public void setPassengerID(String passengerID) {
            this.passengerID = passengerID;
        }

        public void setProductIdentifierDID(String productIdentifierDID) {
            this.productIdentifierDID = productIdentifierDID;
        }

        public void setTier(String tier) {
            this.tier = tier;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public List<ClaimError> getClaimErrors() {
        return this.claimErrors;
    }

    public List<ClaimPassenger> getClaimPassengers() {
        return this.claimPassengers;
    }

    public DepartingSegment getDepartingSegment() {
        return this.departingSegment;
    }

    /**
     * Returns false once any claim passenger whose ID equals the paired passenger ID of a pass in
     * list has a non-empty failure remark, and true otherwise. It also returns true when
     * claimPassengers is null, in which case list is never read. Example: a pass paired with P1,
     * with claim passengers P1 remarked "Not eligible" and P2 with none, gives false; if P1's
     * remark is "" the result is true. Each ClaimPassenger needs a non-null passengerID and each
     * pass a pairedPax, since both are dereferenced.
     */
    public boolean isClaimPaxFailureEmpty(List<LoungePass> list) {
        boolean isEmpty = true;
        if (this.claimPassengers != null) {
            for (LoungePass loungePass : list) {
                for (ClaimPassenger claimPassenger : this.claimPassengers) {
                    if (claimPassenger.getPassengerID().equals(loungePass.getPairedPax().getPassengerID()) && !claimPassenger.isPaxFailureRemarkMessageEmpty()) {
                        isEmpty = false;
                        // The break ends only the inner loop. The outer loop keeps going, but
                        // isEmpty is never set back to true, so the result stays false.
                        break;
                    }
                }
            }
        }
        return isEmpty;
    }

    /**
     * Returns true when the list is null, empty, or holds only null entries, and false when at
     * least one non-null ClaimError is present. Example: [null] gives true and [null, error] gives
     * false. The loop never stops early, so every entry is visited.
     */
    public boolean isErrorsEmpty() {
        if (this.claimErrors != null && this.claimErrors.size() >= 1) {
            if (this.claimErrors.size() > 0) {
                boolean isEmpty = true;
                for (ClaimError claimError : this.claimErrors) {
                    if (claimError != null) {
                        isEmpty = false;
                    }
                }
                return isEmpty;
            }
            return false;
        }
        return true;
    }

    public void setClaimErrors(List<ClaimError> claimErrors) {
        this.claimErrors = claimErrors;
    }

    public void setClaimPassengers(List<ClaimPassenger> claimPassengers) {
        this.claimPassengers = claimPassengers;
    }

    public void setDepartingSegment(DepartingSegment departingSegment) {
        this.departingSegment = departingSegment;
    }
}
