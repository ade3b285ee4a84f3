/*
 * Drives online check-in steps for a booking's passengers and flights. It fetches a seat map
 * before opening the seat selection screen, submits passenger acceptance, and stores a booking's
 * flight segments in preferences as JSON. Requests go through the OLCI API from RetrofitFactory,
 * using the journey id from OlciHandler, which also builds the request bodies. The stored context
 * is used for dialogs, preferences and, in seat selection, as the Activity that starts the next
 * screen.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.SelectSeatTransportModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapModel;
import com.jallenex.mobile.dataModel.olci.OlciFlightSegmentModel;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.module.asr.activities.OlciSelectSeatActivity;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class OlciSegmentHandler {

    Context mContext;

    public OlciSegmentHandler(Context context) {
        this.mContext = context;
    }

    /**
     * passengerModel must be non-null, and paxPosition and flightPos must be valid indexes into
     * the passenger list and into that passenger's flights. The context must be an Activity,
     * because the success path casts it in order to start the seat screen for a result.
     */
    public void openSeatSelection(OlciPassengerModel passengerModel, OlciAcceptanceModel acceptanceModel,
                                  String journeyId, final int paxPosition, final int flightPos) {
        if(mContext == null || acceptanceModel == null) {
            return;
        }

        // Shown before the request is queued and dismissed in onBeforeHandling.
        final Dialog loading = LoadingDialogUtil.createLoadingDialog(mContext, null);
        loading.show();
        Flight flight = passengerModel.getPassengers().get(paxPosition).getFlights().get(flightPos);
        String rloc = passengerModel.getPassengers().get(paxPosition).getRloc();
        SelectSeatTransportModel transport = new SelectSeatTransportModel(
                flight.getProductIdentifierJID(),
                flight.getCarrierCode(),
                rloc,
                MetadataHelper.getContactNumberInfoMap().get(flight.getOriginPort()));

        ApiCallback<SeatMapModel> apiCallback = new ApiCallback<>(new ApiCallback.ResponseListener<SeatMapModel>() {
            @Override
            public void onBeforeHandling() {
                loading.dismiss();
            }

            @Override
            public void onSuccess(Response<SeatMapModel> response) {
                SeatMapModel model = response.body();
                Intent intent = new Intent(mContext, OlciSelectSeatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("passenger_index", paxPosition);
                bundle.putInt("flightPosition", flightPos);
                // The seat screen receives the passenger and flight indexes and entry point 2
                // inside selectSeatBundle, and its result returns with request code 13.
                bundle.putInt("seatMapEntryPoint", 2);
                intent.putExtra("selectSeatBundle", bundle);
                ((Activity) mContext).startActivityForResult(intent, 13);
            }

            @Override
            public void onTechIssueError(Throwable error) {
                // Both error paths show a dialog through ErrorHandler with code 0.
                ErrorHandler.showApiErrorDefault(0, mContext);
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorHandler.showRetrofitError(0, mContext,errorModel);
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }
        });

        // Calls version v4 of the seat map endpoint. The JSON body comes from
        // OlciHandler.buildSeatMapRequest for this passenger index and flight, with its flag set
        // to true.
        RetrofitFactory.getOlciApi().create(OlciApi.class).getSeatMap("v4", "", OlciHandler.getJourneyId(mContext),
                ApiUtils.createJsonBody(OlciHandler.buildSeatMapRequest(mContext, passengerModel, paxPosition, flight, true)))
                .enqueue(apiCallback);
    }

    /**
     * Does nothing, and never invokes the callback, when the context, model or callback is null.
     * Otherwise it serializes the acceptance request with Gson and posts it as version v3 with the
     * current locale, and the caller's callback handles every outcome.
     */
    public void submitOlciPassenger(boolean isSpecialServices, final OlciPassengerModel passengerModel, ApiCallback callback)
    {
        if (mContext != null && passengerModel != null && callback != null)
        {
            String jid = OlciHandler.getJourneyId(mContext);
            RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class)
                    .submitAcceptance("v3", CxUtils.getLocale(), "", jid,
                            ApiUtils.createJsonBody(new Gson().toJson(OlciHandler.buildAcceptanceRequest(isSpecialServices, passengerModel))))
                    .enqueue(callback);
        }
    }

    /**
     * Builds and saves the flight segments for Olci as a json string
     */
    public void saveFlightSegments(BookingModel viewBookingModel) {
        // A null booking builds nothing, so any previously saved segments stay in preferences.
        OlciFlightSegmentModel flightSegmentModel = buildFlightSegmentModel(viewBookingModel);
        if (flightSegmentModel != null) {
            AppPreferences.setOlciFlightSegment(mContext, new Gson().toJson(flightSegmentModel));
        }
    }

    /**
     * Builds a model object holding the flight segments of a booking
     */
    private OlciFlightSegmentModel buildFlightSegmentModel(final BookingModel viewBookingModel) {

        if (viewBookingModel == null) {
            return null;
        }
        List<PassengerSelectionItemDataModel> itemList = new ArrayList<>();
        // Builds one item per segment in booking order, each with layout type 2 and the segment's
        // small equipment icon. getSegments must be non-null.
        for (int i = 0; i < viewBookingModel.getSegments().size(); ++i) {
            SegmentModel segment = viewBookingModel.getSegments().get(i);
            PassengerSelectionItemDataModel item = new PassengerSelectionItemDataModel();
            item.transportIcon.set(segment.getTransport().getSmallEquipmentIcon());
            item.setSegmentModel(segment);
            item.setLayoutType(2);
            // Only the final item is flagged. For three segments, indexes 0 and 1 stay unflagged
            // and index 2 is marked. An empty segment list still yields a model with an empty
            // list, which saveFlightSegments then stores.
            if (i == viewBookingModel.getSegments().size() - 1) {
                item.isSegmentListLastItem.set(true);
            }
            itemList.add(item);
        }
        OlciFlightSegmentModel flightSegmentModel = new OlciFlightSegmentModel();
        flightSegmentModel.setItemList(itemList);
        return flightSegmentModel;
    }
}
