package com.jallenex.mobile.handlers;

import android.text.TextUtils;

import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The passenger request of a check-in journey, as OlciHandler builds its JSON form: each selected
 * passenger's unique customer id, followed by their infant's id when they carry one, in the map's
 * order.
 */
public class OlciPassengerHelper {

    public static OlciPassengerRequestModel buildPassengerRequest(String journeyId, Map<String, PassengerIndexModel> passengers) {
        List<String> passengerIds = new ArrayList<>();
        if (passengers != null) {
            for (PassengerIndexModel index : passengers.values()) {
                passengerIds.add(index.getUniqueCustomerId());
                if (!TextUtils.isEmpty(index.getInfantId())) {
                    passengerIds.add(index.getInfantId());
                }
            }
        }
        OlciPassengerRequestModel request = new OlciPassengerRequestModel();
        request.setJourneyId(journeyId);
        request.setPassengers(passengerIds);
        return request;
    }
}
