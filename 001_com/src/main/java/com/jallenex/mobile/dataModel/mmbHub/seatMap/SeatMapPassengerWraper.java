/*
 * Holds one passenger's data for the seat map: names, tier, seat number and selection, extra
 * seats, infants, special-seat eligibility and several boolean permission flags. Callers fill it
 * through setters and read it back through getters. Only getPassengerId and hasInfant compute
 * anything, and both delegate to the nested SeatMapPassengerModel with a fallback when it is null.
 * Because it is Serializable, writing an instance also writes every object it references, so those
 * types must be serializable as well.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import com.jallenex.mobile.dataModel.viewBooking.InfantModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatMapPassengerWraper implements Serializable {
    private ArrayList<ExtraSeatModel> extraSeats;
    private String familyName;
    private String givenName;

    public ArrayList<InfantModel> getInfant() {
        return infant;
    }

    public void setInfant(ArrayList<InfantModel> infant) {
        this.infant = infant;
    }

    /**
     * The infant list is held by reference exactly as set. It is separate from the nested
     * passenger model, and hasInfant does not look at it.
     */
    private ArrayList<InfantModel> infant;
    private String memberTier;
    private String name;
    private SeatMapPassengerModel seatMapPassengerModel;
    private String seatNumber;
    private SeatMapPassengerSelectSeatModel selectSeat;

    public SpecialSeatEligibilityWraper getSpecialSeatEligibility() {
        return specialSeatEligibility;
    }

    public void setSpecialSeatEligibility(SpecialSeatEligibilityWraper specialSeatEligibility) {
        this.specialSeatEligibility = specialSeatEligibility;
    }

    /**
     * Stays null until set, so callers of getSpecialSeatEligibility must check for null before
     * using it.
     */
    private SpecialSeatEligibilityWraper specialSeatEligibility;
    private String title;


    /**
     * These four flags start false explicitly; xlFOC below gets the same false default from Java
     * because it has no initializer.
     */
    private boolean isAllowExtraLegSeat = false;
    private boolean isExtraLegSeatPaid = false;
    private boolean isAllowExitRow = false;
    private boolean isBassinet = false;
    private boolean xlFOC;


    public boolean isAllowExtraLegSeat() {
        return isAllowExtraLegSeat;
    }

    public void setAllowExtraLegSeat(boolean allowExtraLegSeat) {
        isAllowExtraLegSeat = allowExtraLegSeat;
    }

    public boolean isExtraLegSeatPaid() {
        return isExtraLegSeatPaid;
    }

    public void setExtraLegSeatPaid(boolean extraLegSeatPaid) {
        isExtraLegSeatPaid = extraLegSeatPaid;
    }

    public boolean isAllowExitRow() {
        return isAllowExitRow;
    }

    public void setAllowExitRow(boolean allowExitRow) {
        isAllowExitRow = allowExitRow;
    }

    public boolean isBassinet() {
        return isBassinet;
    }

    public void setBassinet(boolean bassinet) {
        isBassinet = bassinet;
    }



    public ArrayList<ExtraSeatModel> getExtraSeats() {
        return extraSeats;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getMemberTier() {
        return memberTier;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns an empty string rather than null when no passenger model is set, so callers can
     * compare or concatenate the id without a null check. When a model is set, it returns whatever
     * that model reports, which may itself be null.
     */
    public String getPassengerId() {
        return getSeatMapPassengerModel() == null ? "" : getSeatMapPassengerModel().getPassengerId();
    }

    public SeatMapPassengerModel getSeatMapPassengerModel() {
        return seatMapPassengerModel;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public SeatMapPassengerSelectSeatModel getSelectSeat() {
        return selectSeat;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns false when the nested model is missing and otherwise defers to it. So a passenger
     * whose model is unset counts as having no infant even if the infant list is filled.
     */
    public boolean hasInfant(){
            return getSeatMapPassengerModel() == null ? false  : getSeatMapPassengerModel().hasInfant();
    }

    public void setExtraSeats(ArrayList<ExtraSeatModel> extraSeats) {
        this.extraSeats = extraSeats;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setMemberTier(String memberTier) {
        this.memberTier = memberTier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeatMapPassengerModel(SeatMapPassengerModel seatMapPassengerModel) {
        this.seatMapPassengerModel = seatMapPassengerModel;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public void setSelectSeat(SeatMapPassengerSelectSeatModel selectSeat) {
        this.selectSeat = selectSeat;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setXlFOC(boolean xlFOC) {
        this.xlFOC = xlFOC;
    }

    public boolean isXlFOC() {
        return xlFOC;
    }
}
