/*
 * Holds a passenger's index string, unique customer id, an int sortIndex and an optional infantId
 * as a plain Serializable value with no JSON annotations.
 */
package com.jallenex.mobile.dataModel.olci.common;

import java.io.Serializable;

public class PassengerIndexModel implements Serializable {

    private int sortIndex;

    private String passengerIndex;

    private String uniqueCustomerId;

    private String infantId;

    public PassengerIndexModel(int sortIndex, String passengerIndex, String uniqueCustomerId) {
        this.sortIndex = sortIndex;
        this.passengerIndex = passengerIndex;
        this.uniqueCustomerId = uniqueCustomerId;
    }

    public PassengerIndexModel(int sortIndex, String passengerIndex, String uniqueCustomerId, String infantId) {
        // Delegates to the three-argument constructor so the shared fields are set in one place,
        // then adds the infant id.
        this(sortIndex, passengerIndex, uniqueCustomerId);
        this.infantId = infantId;
    }

    /**
     * Leaves sortIndex at 0 and every string null until the setters fill them.
     */
    public PassengerIndexModel() {

    }

    public String getInfantId() {
        return infantId;
    }

    public void setInfantId(String infantId) {
        this.infantId = infantId;
    }

    public String getPassengerIndex() {
        return passengerIndex;
    }

    public void setPassengerIndex(String passengerIndex) {
        this.passengerIndex = passengerIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getUniqueCustomerId() {
        return uniqueCustomerId;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

}
