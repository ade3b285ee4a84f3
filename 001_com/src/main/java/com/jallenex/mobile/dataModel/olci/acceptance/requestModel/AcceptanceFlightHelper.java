/*
 * Builds a flight label by joining a carrier code with a flight number, for either an
 * AcceptanceFlight or a BookingSegment. The marketing pair is tried first and the operating pair
 * second. An empty string is returned when neither pair is complete.
 */
package com.jallenex.mobile.dataModel.olci.acceptance.requestModel;

import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;

public class AcceptanceFlightHelper implements Serializable {

    public static String getCarrierCode(AcceptanceFlight flight) {

        // Both parts must be non-empty. For example, company "AB" with number "100" gives "AB100",
        // but a blank number skips to the operating pair even when the company is set.
        if(!CxUtils.isEmpty(flight.getMarketingCompany()) && !CxUtils.isEmpty(flight.getMarketFlightNumber())){
            return String.format("%s%s", flight.getMarketingCompany(), flight.getMarketFlightNumber());
        }

        if(!CxUtils.isEmpty(flight.getOperateCompany()) && !CxUtils.isEmpty(flight.getOperateFlightNumber())){
            return String.format("%s%s", flight.getOperateCompany(), flight.getOperateFlightNumber());
        }
        return "";
    }

    public static String getCarrierCode(BookingSegment flight) {

        // Same rule as above, applied to the segment's marketing and operating company and segment
        // number.
        if(!CxUtils.isEmpty(flight.getMarketCompany()) && !CxUtils.isEmpty(flight.getMarketSegmentNo())){
            return String.format("%s%s", flight.getMarketCompany(), flight.getMarketSegmentNo());
        }

        if(!CxUtils.isEmpty(flight.getOperateCompany()) && !CxUtils.isEmpty(flight.getOperateSegmentNo())){
            return String.format("%s%s", flight.getOperateCompany(), flight.getOperateSegmentNo());
        }
        return "";
    }
}
