/*
 * Describes one seat for selection: its number and index, flight position, ancillary and product
 * types, price and charge info, and flags for priority, extra legroom, unaccompanied minor, exit
 * row, no window and bassinet. It also holds a passenger id and the flags isMMB and isInited.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SeatMapJsSeatModel implements Serializable {
    private String seatNo;
    /**
     * An int that defaults to 0, so an index that was never set cannot be told apart from a real
     * index 0.
     */
    private int index;
    private String flightPosition;
    private String seatAncillaryType;
    private String productType;
    /**
     * Held by reference and null until setSeatPrice is called.
     */
    private SeatPrice seatPrice;
    /**
     * Must be set before isFreeOfCharge is called, because that method reads it without a null
     * check.
     */
    private SeatMapChargeableModel chargeable;
    private boolean isPriority;
    private boolean isExtraLegroom;
    private boolean isUnaccompaniedMinor;
    private boolean isExitRow;
    private boolean isWithOutWindow;
    private boolean isBassinet;
    /**
     * Stored separately from isExtraLegroom; no setter updates one from the other.
     */
    private boolean isEXLPaid;
    private String passengerId;
    private boolean isMMB;
    /**
     * Defaults to false and changes only through setInited; nothing in this class sets it on its
     * own.
     */
    private boolean isInited;

    public SeatMapChargeableModel getChargeable() {
        return chargeable;
    }

    public String getFlightPosition() {
        return flightPosition;
    }

    public int getIndex() {
        return index;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getProductType() {
        return productType;
    }

    public String getSeatAncillaryType() {
        return seatAncillaryType;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public SeatPrice getSeatPrice() {
        return seatPrice;
    }

    public boolean isBassinet() {
        return isBassinet;
    }

    public boolean isEXLPaid() {
        return isEXLPaid;
    }

    public boolean isExitRow() {
        return isExitRow;
    }

    public boolean isExtraLegroom() {
        return isExtraLegroom;
    }

    /**
     * Delegates to chargeable.getFoc(). While chargeable is null this throws NullPointerException,
     * so setChargeable must run first. A chargeable whose foc was never set gives false, the
     * boolean default.
     */
    public boolean isFreeOfCharge() {
        return chargeable.getFoc();
    }

    public boolean isInited() {
        return isInited;
    }

    public boolean isMMB() {
        return isMMB;
    }

    public boolean isPriority() {
        return isPriority;
    }

    public boolean isUnaccompaniedMinor() {
        return isUnaccompaniedMinor;
    }

    public boolean isWithOutWindow() {
        return isWithOutWindow;
    }

    public void setBassinet(boolean bassinet) {
        isBassinet = bassinet;
    }

    public void setChargeable(SeatMapChargeableModel chargeable) {
        this.chargeable = chargeable;
    }

    public void setEXLPaid(boolean EXLPaid) {
        isEXLPaid = EXLPaid;
    }

    public void setExitRow(boolean exitRow) {
        isExitRow = exitRow;
    }

    public void setExtraLegroom(boolean extraLegroom) {
        isExtraLegroom = extraLegroom;
    }

    public void setFlightPosition(String flightPosition) {
        this.flightPosition = flightPosition;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInited(boolean inited) {
        isInited = inited;
    }

    public void setMMB(boolean MMB) {
        isMMB = MMB;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setPriority(boolean priority) {
        isPriority = priority;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSeatAncillaryType(String seatAncillaryType) {
        this.seatAncillaryType = seatAncillaryType;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public void setSeatPrice(SeatPrice seatPrice) {
        this.seatPrice = seatPrice;
    }

    public void setUnaccompaniedMinor(boolean unaccompaniedMinor) {
        isUnaccompaniedMinor = unaccompaniedMinor;
    }

    public void setWithOutWindow(boolean withOutWindow) {
        isWithOutWindow = withOutWindow;
    }
}
