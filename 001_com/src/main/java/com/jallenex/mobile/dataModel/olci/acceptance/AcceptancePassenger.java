/*
 * Gson fills the passenger from the annotated keys, including its nested Seat, its FlightError
 * list and its infants, which are AcceptancePassenger objects themselves. Only paxIndex and
 * paxOrder can change after parsing, and compareTo reads paxOrder alone, so the order set before
 * sorting decides where each passenger lands.
 */
package com.jallenex.mobile.dataModel.olci.acceptance;

import com.google.gson.annotations.SerializedName;
import com.jallenex.mobile.dataModel.olci.common.FlightError;
import java.io.Serializable;
import java.util.List;

/**
 * A passenger of a flight in a check-in acceptance: name, booking, cabin, seat, check-in and boarding pass state, infants and errors. Passengers sort by their order on the booking.
 */
public class AcceptancePassenger implements Serializable, Comparable<AcceptancePassenger> {
    @SerializedName("uniqueCustomerId")
    private String uniqueCustomerId;
    @SerializedName("productIdentifierDID")
    private String productIdentifierDID;
    @SerializedName("rloc")
    private String rloc;
    @SerializedName("title")
    private String title;
    @SerializedName("givenName")
    private String givenName;
    @SerializedName("familyName")
    private String familyName;
    @SerializedName("passengerName")
    private String passengerName;
    @SerializedName("infantName")
    private String infantName;
    @SerializedName("paxIndex")
    private String paxIndex;
    /**
     * A primitive int: a missing paxOrder parses as 0, so such passengers sort ahead of any with a
     * positive order.
     */
    @SerializedName("paxOrder")
    private int paxOrder;
    @SerializedName("cabinClass")
    private String cabinClass;
    @SerializedName("subClass")
    private String subClass;
    @SerializedName("securityNumber")
    private String securityNumber;
    @SerializedName("seat")
    private Seat seat;
    /**
     * These primitive booleans read false whenever their key is absent, e.g. a passenger sent
     * without checkInAccepted counts as not accepted.
     */
    @SerializedName("checkInAccepted")
    private boolean checkInAccepted;
    @SerializedName("standBy")
    private boolean standBy;
    @SerializedName("loginPax")
    private boolean loginPax;
    @SerializedName("inhibitBP")
    private boolean inhibitBP;
    @SerializedName("inhibitChangeSeat")
    private boolean inhibitChangeSeat;
    @SerializedName("mbpIsAllowed")
    private boolean mbpIsAllowed;
    @SerializedName("mbpIsAvailable")
    private boolean mbpIsAvailable;
    @SerializedName("boardingPassCode")
    private String boardingPassCode;
    /**
     * Infants reuse this class, so each may carry its own lists; the list is null, not empty, when
     * the key is missing.
     */
    @SerializedName("infantList")
    private List<AcceptancePassenger> infantList;
    @SerializedName("errors")
    private List<FlightError> errors;

    /**
     * Integer.compare avoids the overflow that subtracting orders could cause; orders 2 and 1 give
     * a positive result, so 1 sorts first. Passengers with equal orders compare as 0 even though
     * the inherited equals tells them apart, and Collections.sort keeps them in their list order.
     */
    @Override public int compareTo(AcceptancePassenger other) { return Integer.compare(paxOrder, other.paxOrder); }

    public String getUniqueCustomerId() {
        return uniqueCustomerId;
    }

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public String getRloc() {
        return rloc;
    }

    public String getTitle() {
        return title;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getInfantName() {
        return infantName;
    }

    public String getPaxIndex() {
        return paxIndex;
    }

    /**
     * The index is a String, unlike paxOrder; setting one does not change the other.
     */
    public void setPaxIndex(String paxIndex) {
        this.paxIndex = paxIndex;
    }

    /**
     * Set before sorting: a list already sorted does not reorder itself when an order changes.
     */
    public void setPaxOrder(int paxOrder) {
        this.paxOrder = paxOrder;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getSubClass() {
        return subClass;
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public Seat getSeat() {
        return seat;
    }

    public boolean getCheckInAccepted() {
        return checkInAccepted;
    }

    public boolean getStandBy() {
        return standBy;
    }

    public boolean getLoginPax() {
        return loginPax;
    }

    public boolean getInhibitBP() {
        return inhibitBP;
    }

    public boolean getInhibitChangeSeat() {
        return inhibitChangeSeat;
    }

    public boolean getMbpIsAllowed() {
        return mbpIsAllowed;
    }

    public boolean getMbpIsAvailable() {
        return mbpIsAvailable;
    }

    public String getBoardingPassCode() {
        return boardingPassCode;
    }

    public List<AcceptancePassenger> getInfantList() {
        return infantList;
    }

    public List<FlightError> getErrors() {
        return errors;
    }
}
