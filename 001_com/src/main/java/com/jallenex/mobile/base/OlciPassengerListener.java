/*
 * Reports that a passenger was checked or unchecked for a given flight.
 */
package com.jallenex.mobile.base;

import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;

public interface OlciPassengerListener {
    void onPassengerChecked(boolean checked, HubPassenger hubPassenger, Flight flight);
}
