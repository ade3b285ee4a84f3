package com.jallenex.mobile.dataModel.bookingPanel;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.util.Map;

/**
 * The booking panel's origin airports by airport code, and the port preselected as departure.
 */
public class BookingPanelAirportListModel extends CxBaseDataModel {
    private Map<String, BookingPanelAirportModel> airports;
    private String defaultDeparturePort;

    public Map<String, BookingPanelAirportModel> getAirports() {
        return airports;
    }

    public String getDefaultDeparturePort() {
        return defaultDeparturePort;
    }
}
