package com.jallenex.mobile.dataModel.bookingPanel;

import android.text.TextUtils;

import com.jallenex.mobile.dataModel.common.PortSelectionModel;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;

import java.io.Serializable;

/**
 * One airport of the booking panel's origin list: its metadata (airport, city, country) and
 * whether it may not be chosen as the origin.
 */
public class BookingPanelAirportModel implements Serializable {
    private MetadataAirportDetailModel airportDetails;
    private boolean disabledOriginPort;
    private String disabledOriginPortMsgKey;

    public MetadataAirportDetailModel getAirportDetails() {
        return airportDetails;
    }

    public boolean isDisabledOriginPort() {
        return disabledOriginPort;
    }

    /** The localisation key of the message shown when this airport may not be the origin. */
    public String getDisabledOriginPortMsgKey() {
        return disabledOriginPortMsgKey;
    }

    /**
     * The airport's short name, or its code when the metadata holds no short name.
     */
    public String getCheckedDepartingAirportShortName() {
        MetadataAirportDetailModel.Airport airport = airportDetails != null ? airportDetails.getAirport() : null;
        if (airport == null) {
            return "";
        }
        return !TextUtils.isEmpty(airport.getShortName()) ? airport.getShortName() : airport.getCode();
    }

    /**
     * The recent-destination row for this airport: its code, short name, city and country names
     * (empty when the metadata lacks them), labelled "city (code)", whether it may not be the
     * origin and the message key for that.
     */
    public PortSelectionModel convertAirportToPortSelection(String airportCode) {
        String cityName = airportDetails != null && airportDetails.getCity() != null && airportDetails.getCity().getName() != null ? airportDetails.getCity().getName() : "";
        String countryName = airportDetails != null && airportDetails.getCountry() != null && airportDetails.getCountry().getName() != null ? airportDetails.getCountry().getName() : "";
        return new PortSelectionModel(airportCode, cityName, getCheckedDepartingAirportShortName(), countryName,
                cityName + " (" + airportCode + ")", false, disabledOriginPort, disabledOriginPortMsgKey);
    }
}
