/*
 * Holds per-sector aircraft and cabin details plus optional extra-leg-seat information, with a
 * toString that prints every field.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import java.io.Serializable;

public class SeatMapSectorModel implements Serializable {
    private String acvCode;
    private String aircraftType;
    private String cabinClassCode;
    private String carrierCode;

    public SeatMapExtraLegSeatInfoModel getExtraLegSeatInfo() {
        return extraLegSeatInfo;
    }

    public void setExtraLegSeatInfo(SeatMapExtraLegSeatInfoModel extraLegSeatInfo) {
        this.extraLegSeatInfo = extraLegSeatInfo;
    }

    /**
     * Declared between the accessors but behaves like the other fields; it stays null until
     * setExtraLegSeatInfo is called.
     */
    private SeatMapExtraLegSeatInfoModel extraLegSeatInfo;

    public String getAcvCode() {
        return acvCode;
    }

    public String getAircraftType() {
        return aircraftType;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setAcvCode(String acvCode) {
        this.acvCode = acvCode;
    }

    public void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }

    public void setCabinClassCode(String cabinClassCode) {
        this.cabinClassCode = cabinClassCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    /**
     * String concatenation prints unset fields as the word null. For example, with only
     * aircraftType set, the result contains acvCode='null' and extraLegSeatInfo=null.
     */
    @Override
    public String toString() {
        // The nested info is rendered through its own toString, so SeatMapExtraLegSeatInfoModel
        // decides its format.
        return "SeatMapSectorModel{" +
                "aircraftType='" + aircraftType + '\'' +
                ", acvCode='" + acvCode + '\'' +
                ", carrierCode='" + carrierCode + '\'' +
                ", cabinClassCode='" + cabinClassCode + '\'' +
                ", extraLegSeatInfo=" + extraLegSeatInfo +
                '}';
    }
}
