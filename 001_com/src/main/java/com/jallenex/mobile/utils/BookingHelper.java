/*
 * Holds one shared pair of airport maps for the booking panel, origin and destination, keyed by
 * string. The setters replace the maps, and clearAirportLists sets both to null, after which the
 * getters return null until the maps are set again.
 */
package com.jallenex.mobile.utils;

import android.content.Context;

import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;

import java.util.Map;

public class BookingHelper {
    private static BookingHelper bookingHelper;

    private Map<String, BookingPanelAirportModel> airportsOriginList;
    private Map<String, BookingPanelAirportModel> airportsDestinationList;

    /**
     * The instance is created on the first call and shared after that.
     */
    public static BookingHelper getInstance() {
        if (bookingHelper == null) {
            bookingHelper = new BookingHelper();
        }
        return bookingHelper;
    }

    /**
     * This only forwards the context to AppPreferences and leaves the airport maps untouched.
     */
    public void initialize(Context context) {
        AppPreferences.initialize(context);
    }

    public Map<String, BookingPanelAirportModel> getAirportsOriginList() {
        return airportsOriginList;
    }

    public void clearAirportLists(){
        airportsOriginList = null;
        airportsDestinationList = null;
    }


    public Map<String, BookingPanelAirportModel> getAirportsDestinationList() {
        return airportsDestinationList;
    }

    public void setAirportsOriginList(Map<String, BookingPanelAirportModel> airportsOriginList) {
        this.airportsOriginList = airportsOriginList;
    }

    public void setAirportsDestinationList(Map<String, BookingPanelAirportModel> airportsDestinationList) {
        this.airportsDestinationList = airportsDestinationList;
    }
}
