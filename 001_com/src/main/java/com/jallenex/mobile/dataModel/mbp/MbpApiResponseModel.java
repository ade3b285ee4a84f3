/*
 * Response carrying a list of flights. After the list is set, setFlightPrimaryKey must be called
 * to give each flight its code, which the flights do not get by themselves.
 */
package com.jallenex.mobile.dataModel.mbp;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;

import java.io.Serializable;
import java.util.List;

public class MbpApiResponseModel extends CxBaseDataModel implements Serializable{

    private List<MbpFlightModel> flights;

    public List<MbpFlightModel> getFlights() {
        return flights;
    }

    /**
     * Builds each flight's code as rloc_company_number; for example "ABC123", "KA" and "123" give
     * "ABC123_KA_123". A null part appears as "null" through String.format. A null list is
     * skipped.
     */
    public void setFlightPrimaryKey() {
        if (flights != null) {
            for (MbpFlightModel flight : flights) {
                flight.setCode(String.format("%s_%s_%s",
                        flight.getRloc(),
                        flight.getOperateCompany(),
                        flight.getOperateFlightNumber()));
            }
        }
    }

    public void setFlights(List<MbpFlightModel> flights) {
        this.flights = flights;
    }


}
