/*
 * Describes one cell in a seat-map row, such as a seat with its number, status, type, pricing and
 * flags. It is a plain holder: setters store values and getters return them unchanged, with no
 * checks or derived values.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

/**
 * Serializing an instance also writes the referenced SeatMapChargeableModel and SeatPrice objects,
 * so those types must be serializable too or the write fails.
 */
public class SeatMapRowItemModel implements Serializable {
    private String addon;
    private SeatMapChargeableModel chargeable;
    /**
     * The field carries an is prefix while the accessors are isWithOutWindow and setWithOutWindow,
     * which keeps the bean property name withOutWindow.
     */
    private boolean isWithOutWindow;
    private boolean priority;
    private String productType;
    private String rowFlag;
    private String seatAncillaryType;
    private String seatNo;
    private SeatPrice seatPrice;
    /**
     * Span, status and type are free-form strings; nothing here restricts their values, and any
     * unset one reads back as null.
     */
    private String span;
    private String status;
    private String type;
    /**
     * Unset boolean flags default to false.
     */
    private boolean unaccompaniedMinor;

    public String getAddon() {
        return addon;
    }

    public SeatMapChargeableModel getChargeable() {
        return chargeable;
    }

    public String getProductType() {
        return productType;
    }

    public String getRowFlag() {
        return rowFlag;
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

    public String getSpan() {
        return span;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isPriority() {
        return priority;
    }

    public boolean isUnaccompaniedMinor() {
        return unaccompaniedMinor;
    }

    public boolean isWithOutWindow() {
        return isWithOutWindow;
    }

    public void setAddon(String addon) {
        this.addon = addon;
    }

    public void setChargeable(SeatMapChargeableModel chargeable) {
        this.chargeable = chargeable;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRowFlag(String rowFlag) {
        this.rowFlag = rowFlag;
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

    public void setSpan(String span) {
        this.span = span;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnaccompaniedMinor(boolean unaccompaniedMinor) {
        this.unaccompaniedMinor = unaccompaniedMinor;
    }

    public void setWithOutWindow(boolean withOutWindow) {
        isWithOutWindow = withOutWindow;
    }
}
