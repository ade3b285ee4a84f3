/*
 * Turns booking selections into request payloads: buildAirShoppingRequest copies passenger counts,
 * airports, dates and cabin from a BookingPanelViewModel into an NdcAirShoppingRequestModel, and
 * buildSelectFlightQuoteJson serializes one chosen flight and fare reference with the cabin into a
 * JSON string.
 */
package com.jallenex.mobile.handlers;

import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.AirShoppingPaxList;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.FlightList;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.bookingPanel.requestBody.SelectFlightQuoteRequestModel;
import com.jallenex.mobile.viewModel.BookingPanelViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlightRequestBuilder {

    /**
     * Passengers are added adults first, then children, then infants. The first leg passes the
     * returning code before the departing code with the departing date; a round trip adds a second
     * leg with the codes swapped and the returning date.
     */
    public static NdcAirShoppingRequestModel buildAirShoppingRequest(BookingPanelViewModel bookingPanelViewModel) {
        ArrayList<AirShoppingPaxList> paxList = new ArrayList<>();
        addPaxList(bookingPanelViewModel.adultsCount.get(), "ADT", paxList);
        addPaxList(bookingPanelViewModel.childrenCount.get(), "CHD", paxList);
        addPaxList(bookingPanelViewModel.infantsCount.get(), "INF", paxList);

        ArrayList<FlightList> flightList = new ArrayList<>();
        flightList.add(new FlightList(bookingPanelViewModel.returningAirportCode.get(), bookingPanelViewModel.departingAirportCode.get(), bookingPanelViewModel.departingCalendarString));
        if (bookingPanelViewModel.isRoundTrip.get()) {
            flightList.add(new FlightList(bookingPanelViewModel.departingAirportCode.get(), bookingPanelViewModel.returningAirportCode.get(), bookingPanelViewModel.returningCalendarString));
        }

        NdcAirShoppingRequestModel airShoppingRequestModel = new NdcAirShoppingRequestModel(bookingPanelViewModel.getCabinCode(), paxList, flightList);
        return airShoppingRequestModel;
    }

    /**
     * IDs join "string", the type and a zero-based index, so two adults give stringADT0 and
     * stringADT1; a count of zero or less adds nothing.
     */
    private static void addPaxList (int count, String type, ArrayList<AirShoppingPaxList> paxList) {
        for (int i = 0; i < count; i++) {
            paxList.add(new AirShoppingPaxList("string" + type + i, type));
        }
    }

    /**
     * The single reference object goes under inbound for a round trip and outbound otherwise,
     * beside cabinClass. Gson serializes the map, and a HashMap fixes no key order.
     */
    public static String buildSelectFlightQuoteJson(boolean isRoundTrip, FlightQuoteFlightsModel flightQuoteFlightsModel, String cabinCode) {
        Map<String, Object> jsonMap = new HashMap<>();

        SelectFlightQuoteRequestModel selectFlightQuoteRequestModel = new SelectFlightQuoteRequestModel();
        selectFlightQuoteRequestModel.setFlightRef(flightQuoteFlightsModel.getReferenceID());
        selectFlightQuoteRequestModel.setFareRef(flightQuoteFlightsModel.getPriceRefId());

        if (isRoundTrip) {
            jsonMap.put("inbound", selectFlightQuoteRequestModel);
        } else {
            jsonMap.put("outbound", selectFlightQuoteRequestModel);
        }
        jsonMap.put("cabinClass", cabinCode);

        return new Gson().toJson(jsonMap);
    }
}
