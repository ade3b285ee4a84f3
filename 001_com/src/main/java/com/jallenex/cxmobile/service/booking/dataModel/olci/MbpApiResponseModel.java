/*
 * Wraps the flight list of a response and, on request, stamps each flight with a key built from
 * its rloc, operating company and operating flight number.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.jallenex.mobile.core.interfaces.CxBaseDataModel;

import java.io.Serializable;
import java.util.List;

public class MbpApiResponseModel extends CxBaseDataModel implements Serializable {
    private List<MbpFlightModel> flights;

    public List<MbpFlightModel> getFlights() {
        return flights;
    }

    public void setFlightPrimaryKey() {
        if (flights != null) {
            for (MbpFlightModel flightModel : flights) {
                // Call this after the flights are set; a null list is skipped. For rloc ABC123,
                // company KA and number 123 the code becomes ABC123_KA_123, and any null part
                // prints as the word null.
                flightModel.setCode(String.format("%s_%s_%s", flightModel.getRloc(), flightModel.getOperateCompany(), flightModel.getOperateFlightNumber()));
            }
        }
    }

    public void setFlights(List<MbpFlightModel> flights) {
        this.flights = flights;
    }
}
