/*
 * Static helpers for online check-in: they read and write check-in state kept in AppPreferences
 * (journey id, cookie, passenger index map, flight segment JSON) and turn passenger, seat and
 * booking models into request bodies, most serialised to JSON with a fresh Gson on each call.
 * buildPassengerIndexMap saves the index map that resolvePassengerIndex and getSortIndex read
 * back, so until it has run those two fall back to their defaults. The seat-change builders pair
 * each chosen seat or seat preference with a DID, taken from a per-passenger list for check-in or
 * from the booking's matching segment for MMB. The class keeps no state of its own.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassengerSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel;
import com.jallenex.mobile.dataModel.olci.OlciFlightSegmentModel;
import com.jallenex.mobile.dataModel.olci.acceptance.requestModel.OlciAcceptanceRequestModel;
import com.jallenex.mobile.dataModel.olci.acceptance.requestModel.RequestFlight;
import com.jallenex.mobile.dataModel.olci.acceptance.requestModel.RequestPassenger;
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.TravelDocGroupList;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.dataModel.olci.passenger.FlightDidModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel;
import com.jallenex.mobile.dataModel.olci.seatChange.requestModel.FlightModel;
import com.jallenex.mobile.dataModel.olci.seatChange.requestModel.OlciSeatChangeRequestModel;
import com.jallenex.mobile.dataModel.olci.seatChange.requestModel.SeatChangePassenger;
import com.jallenex.mobile.dataModel.olci.seatMap.PassengerListModel;
import com.jallenex.mobile.dataModel.olci.seatMap.SeatMapRequestModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceAdapterViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class OlciHandler {
    public enum ADC {
        RED,
        YELLOW,
        NO;
    }

    /**
     * Prefers the passenger index stored for this customer id; if the map, the entry or its index
     * is missing, it builds one from the zero-based sort index, so 0 gives "P1" and 2 gives "P3".
     * Locale.US keeps the digits Western whatever the device locale.
     */
    public static String resolvePassengerIndex(Context context, String uniqueCustomerId, int defaultSortIndex) {
        final Map<String, PassengerIndexModel> olciPassengerIndexMap = AppPreferences.getOlciPassengerIndexMap(context);
        if (olciPassengerIndexMap != null) {
            final PassengerIndexModel passengerIndexModel = olciPassengerIndexMap.get(uniqueCustomerId);
            if (passengerIndexModel != null) {
                final String passengerIndex = passengerIndexModel.getPassengerIndex();
                if (passengerIndex != null) {
                    return passengerIndex;
                }
            }
        }
        return String.format(Locale.US, "%s%d", "P", (defaultSortIndex + 1));
    }

    /**
     * Writes the journey id that getRetrieveCriteria and getBookingReference read back;
     * saveAcceptedJourney also stores through here.
     */
    public static void storeJourneyId(Context context, String journeyId) {
        AppPreferences.setJourneyId(context, journeyId);
    }

    /**
     * Returns the stored OLCI cookie, the same value as getSessionToken and getOlciCookie, not the
     * id written by storeJourneyId.
     */
    public static String getJourneyId(Context context) {
        //Note:Just do a simple getter currently
        return AppPreferences.getOlciCookie(context);
    }


    /** The journey a repeated OLCI retrieval asks for again: the stored journey id. */
    public static String getRetrieveCriteria(Context context) {
        return AppPreferences.getJourneyId(context);
    }

    /** Once accepted, the journey is the stored one that later retrievals ask for. */
    public static void saveAcceptedJourney(Context context, String journeyId) {
        storeJourneyId(context, journeyId);
    }

    /**
     * Reads the same stored journey id as getRetrieveCriteria.
     */
    public static String getBookingReference(Context context) {
        return AppPreferences.getJourneyId(context);
    }

    /**
     * Removes only the first error whose code matches; when no error matches, the list is left
     * unchanged.
     */
    public static void removeErrorByCode(final List<RetrofitErrorModel.ErrorModel> errorList, final String errorCodeToRemove) {
        final RetrofitErrorModel.ErrorModel errorModel = findErrorByCode(errorList, errorCodeToRemove);
        if (null != errorModel) {
            errorList.remove(errorModel);
        }
    }

    /**
     * Returns the first entry whose code equals the wanted one, or null when none does. Because
     * equals is called on the wanted code, entries with a null code simply never match.
     */
    public static RetrofitErrorModel.ErrorModel findErrorByCode(final List<RetrofitErrorModel.ErrorModel> errorList, final String errorCodeToFind) {
        //错误列表中查找errorCode对应的error
        for (final RetrofitErrorModel.ErrorModel e : errorList) {
            if (errorCodeToFind.equals(e.getCode())) {
                return e;
            }
        }
        return null;
    }

    /**
     * Returns the stored zero-based sort index for the customer, or 0 when there is no map or
     * entry, which reads the same as the first passenger.
     */
    public static int getSortIndex(Context context, String uniqueCustomerId) {
        final Map<String, PassengerIndexModel> olciPassengerIndexMap = AppPreferences.getOlciPassengerIndexMap(context);
        if (olciPassengerIndexMap != null) {
            final PassengerIndexModel passengerIndexModel = olciPassengerIndexMap.get(uniqueCustomerId);
            if (passengerIndexModel != null) {
                return passengerIndexModel.getSortIndex();
            }
        }
        return 0;
    }

    /**
     * Rebuilds the flight segment model from the JSON string kept in preferences and returns its
     * item list; the parsed model is used without a null check, so the stored string must hold a
     * segment.
     */
    public static List<PassengerSelectionItemDataModel> getSelectionItems(final Context context) {
        final String olciFlightSegmentString = AppPreferences.getOlciFlightSegment(context);
        final OlciFlightSegmentModel olciFlightSegment = (new Gson()).fromJson(olciFlightSegmentString, OlciFlightSegmentModel.class);
        final List<PassengerSelectionItemDataModel> flightItems = olciFlightSegment.getItemList();
        return flightItems;
    }

    /**
     * Keys the passengers by non-empty passenger ID, so a repeated ID is sent once and passengers
     * with no ID are dropped; the ID serves as both the passenger index and the customer id. The
     * ids are then collected in HashMap iteration order, which need not match the input order, and
     * wrapped with the journey id into the JSON request.
     */
    public static String buildPassengerRequestFromList(String journeyId, final List<PassengersModel> passengers) {
        final Map<String, PassengerIndexModel> passengerIndexModelMap = new HashMap<>();
        final List<String> passengerIdList = new ArrayList<>();

        for (final PassengersModel p : passengers) {
            final String passengerID = p.getPassengerID();
            if (!CxUtils.isEmpty(passengerID)) {
                PassengerIndexModel passengerIndexModel = new PassengerIndexModel();
                passengerIndexModel.setPassengerIndex(passengerID);
                passengerIndexModel.setUniqueCustomerId(passengerID);
                passengerIndexModelMap.put(passengerID, passengerIndexModel);
            }
        }
        Set<Map.Entry<String, PassengerIndexModel>> entrySet = passengerIndexModelMap.entrySet();
        for (Map.Entry<String, PassengerIndexModel> next : entrySet) {
            PassengerIndexModel index = next.getValue();
            passengerIdList.add(index.getUniqueCustomerId());
            // An infant id is added right after its adult only when the index entry carries one.
            if (!CxUtils.isEmpty(index.getInfantId())) {
                passengerIdList.add(index.getInfantId());
            }
        }

        final OlciPassengerRequestModel olciPassengerRequest = new OlciPassengerRequestModel();
        olciPassengerRequest.setJourneyId(journeyId);
        olciPassengerRequest.setPassengers(passengerIdList);

        return (new Gson()).toJson(olciPassengerRequest);
    }

    /**
     * Produces exactly the JSON of buildPassengerRequestFromMap for the same arguments.
     */
    public static String buildRequestJson(String journeyId, Map<String, PassengerIndexModel> passengerIndexModelMap) {
        return buildPassengerRequestFromMap(journeyId, passengerIndexModelMap);
    }

    /**
     * Sends each entry's customer id followed, when present, by its infant id: for a map holding A
     * with infant I, and B, the list is A, I, B or B, A, I, as HashMap order allows. A typical
     * input is the map returned by buildPassengerIndexMap.
     */
    public static String buildPassengerRequestFromMap(String journeyId, Map<String, PassengerIndexModel> passengerIndexModelMap) {
        final List<String> passengerIdList = new ArrayList<>();

        Set<Map.Entry<String, PassengerIndexModel>> entrySet = passengerIndexModelMap.entrySet();
        for (Map.Entry<String, PassengerIndexModel> next : entrySet) {
            PassengerIndexModel index = next.getValue();
            passengerIdList.add(index.getUniqueCustomerId());
            if (!CxUtils.isEmpty(index.getInfantId())) {
                passengerIdList.add(index.getInfantId());
            }
        }

        final OlciPassengerRequestModel olciPassengerRequest = new OlciPassengerRequestModel();
        olciPassengerRequest.setJourneyId(journeyId);
        olciPassengerRequest.setPassengers(passengerIdList);

        return (new Gson()).toJson(olciPassengerRequest);
    }


    /**
     * Builds the seat map request JSON for one flight; when flight is null an empty request model
     * is serialised. Every listed passenger gets the same DID, the one of the flight given.
     */
    public static String buildSeatMapRequest(Context context, OlciPassengerModel olciPassengerModel, int passengerIndex, Flight flight, boolean isFocus) {
        final SeatMapRequestModel requestModel = new SeatMapRequestModel();

        if (flight != null) {
            requestModel.setCabinClass(flight.getCabinClass());
            requestModel.setDepartureTime(flight.getDepartureTime());
            requestModel.setDestPort(flight.getDestPort());
            requestModel.setFlightNumber(flight.getOperateFlightNumber());
            requestModel.setJourneyId(olciPassengerModel.getJourneyId());
            requestModel.setOperatingCompany(flight.getOperateCompany());
            requestModel.setOriginPort(flight.getOriginPort());

            requestModel.setPassengerIndex(passengerIndex);
            final List<PassengerListModel> passengerList = new ArrayList<>();
            // Outside focus mode passengers keep the model's order; in focus mode the list is
            // reversed, so A, B, C is sent as C, B, A.
            if (!isFocus) {
                for (final HubPassenger p : olciPassengerModel.getPassengers()) {
                    final PassengerListModel passengerListModel = new PassengerListModel();
                    passengerListModel.setPassengerId(p.getUniqueCustomerId());
                    passengerListModel.setProductIdentifierDID(flight.getProductIdentifierDID());
                    passengerListModel.setFamilyName(p.getFamilyName());
                    passengerListModel.setGivenName(p.getGivenName());
                    passengerList.add(passengerListModel);
                }
            } else {
                // passengers are listed in reverse order
                for (int i = olciPassengerModel.getPassengers().size() - 1; i >= 0; i--) {
                    HubPassenger p = olciPassengerModel.getPassengers().get(i);
                    final PassengerListModel passengerListModel = new PassengerListModel();
                    passengerListModel.setPassengerId(p.getUniqueCustomerId());
                    passengerListModel.setProductIdentifierDID(flight.getProductIdentifierDID());
                    passengerListModel.setFamilyName(p.getFamilyName());
                    passengerListModel.setGivenName(p.getGivenName());
                    passengerList.add(passengerListModel);
                }
            }
            requestModel.setPassengerList(passengerList);
        }

        return (new Gson().toJson(requestModel));
    }

    /***
     * this function builds the model of change seat request in olci
     */
    public static String buildSeatChangeRequest(Context context, List<FlightDidModel> flightDIDs,
                                                Map<String, SeatMapJsSeatModel> seatMap, Map<String, OlciSeatPreferenceAdapterViewModel> preference, String journeyId) {
        // Builds one passenger entry per chosen seat and one per seat preference, each with a
        // one-flight list, so a passenger present in both maps appears twice in the request.
        OlciSeatChangeRequestModel model = new OlciSeatChangeRequestModel();
        List<SeatChangePassenger> passengers = new ArrayList<>();

        if (seatMap != null) {
            Set<Map.Entry<String, SeatMapJsSeatModel>> entrySet = seatMap.entrySet();
            for (Map.Entry<String, SeatMapJsSeatModel> next : entrySet) {
                SeatMapJsSeatModel node = next.getValue();
                String getFlightDID = "";
                // Takes the DID of the first flightDIDs entry for this seat's passenger and leaves
                // an empty string when none matches.
                for (FlightDidModel f : flightDIDs) {
                    if (f.getPassengerId().equals(node.getPassengerId())) {
                        getFlightDID = f.getFlightDid();
                        break;
                    }
                }

                SeatChangePassenger passenger = new SeatChangePassenger();
                FlightModel flightModel = new FlightModel();
                flightModel.setProductIdentifierDID(getFlightDID);

                if (node != null) {
                    flightModel.setExitSeat(node.isExitRow());
                    flightModel.setExtraLegRoomSeat(node.isExtraLegroom());
                    flightModel.setSeatNum(node.getSeatNo());
                }
                List<FlightModel> flightList = new ArrayList<>();
                flightList.add(flightModel);
                passenger.setPassengerId(node.getPassengerId());
                passenger.setFlightList(flightList);
                passengers.add(passenger);

            }
        }

        if (preference != null) {
            Set<Map.Entry<String, OlciSeatPreferenceAdapterViewModel>> entrySet = preference.entrySet();
            for (Map.Entry<String, OlciSeatPreferenceAdapterViewModel> next : entrySet) {
                String key = next.getKey();
                OlciSeatPreferenceAdapterViewModel value = next.getValue();
                String getFlightDID = "";
                // Unlike the seat loop this scan has no break, so when several entries share the
                // passenger id the last one's DID is used.
                for (FlightDidModel f : flightDIDs) {
                    if (f.getPassengerId().equals(next.getKey())) {
                        getFlightDID = f.getFlightDid();
                    }
                }

                SeatChangePassenger passenger = new SeatChangePassenger();
                FlightModel flightModel = new FlightModel();
                flightModel.setProductIdentifierDID(getFlightDID);

                if (value != null) {
                    // The preference sent is whatever mSelectedCode holds at the moment the
                    // request is built.
                    flightModel.setSeatPreference(value.mSelectedCode.get());
                }
                List<FlightModel> flightList = new ArrayList<>();
                flightList.add(flightModel);
                passenger.setPassengerId(key);
                passenger.setFlightList(flightList);
                passengers.add(passenger);
            }
        }
        // The journey id is set after both loops; with both maps null or empty the request carries
        // only an empty passenger list.
        model.setJourneyId(journeyId);
        model.setPassengers(passengers);
        return (new Gson()).toJson(model);
    }

    public static String buildMmbSeatChangeRequest(Context context, DbMmbBookingModel mmbBooking, String journeyId, String segmentId,
                                                   Map<String, SeatMapJsSeatModel> seatMap, Map<String, OlciSeatPreferenceAdapterViewModel> preference) {
        // Same request shape as buildSeatChangeRequest, but seat and preference entries take their
        // DID from the booking's passenger segment whose id equals segmentId, or an empty string
        // when none does.
        OlciSeatChangeRequestModel model = new OlciSeatChangeRequestModel();
        List<SeatChangePassenger> passengers = new ArrayList<>();

        if (seatMap != null) {
            Set<Map.Entry<String, SeatMapJsSeatModel>> entrySet = seatMap.entrySet();
            for (Map.Entry<String, SeatMapJsSeatModel> next : entrySet) {
                SeatMapJsSeatModel node = next.getValue();
                // The lookup does not depend on the loop entry, so every passenger in the request
                // gets the same DID.
                String getFlightDID = findProductIdentifierDid(mmbBooking, segmentId);

                SeatChangePassenger passenger = new SeatChangePassenger();
                FlightModel flightModel = new FlightModel();
                flightModel.setProductIdentifierDID(getFlightDID);

                if (node != null) {
                    flightModel.setExitSeat(node.isExitRow());
                    flightModel.setExtraLegRoomSeat(node.isExtraLegroom());
                    flightModel.setSeatNum(node.getSeatNo());
                }
                List<FlightModel> flightList = new ArrayList<>();
                flightList.add(flightModel);
                passenger.setPassengerId(node.getPassengerId());
                passenger.setFlightList(flightList);
                passengers.add(passenger);

            }
        }

        if (preference != null) {
            Set<Map.Entry<String, OlciSeatPreferenceAdapterViewModel>> entrySet = preference.entrySet();
            for (Map.Entry<String, OlciSeatPreferenceAdapterViewModel> next : entrySet) {
                String key = next.getKey();
                OlciSeatPreferenceAdapterViewModel value = next.getValue();
                String getFlightDID = findProductIdentifierDid(mmbBooking, segmentId);

                SeatChangePassenger passenger = new SeatChangePassenger();
                FlightModel flightModel = new FlightModel();
                flightModel.setProductIdentifierDID(getFlightDID);

                if (value != null) {
                    flightModel.setSeatPreference(value.mSelectedCode.get());
                }
                List<FlightModel> flightList = new ArrayList<>();
                flightList.add(flightModel);
                passenger.setPassengerId(key);
                passenger.setFlightList(flightList);
                passengers.add(passenger);
            }
        }
        model.setJourneyId(journeyId);
        model.setPassengers(passengers);
        return (new Gson()).toJson(model);
    }

    /**
     * Scans journeys and their passenger segments in order and returns the DID of the first
     * segment whose id equals segmentId; TextUtils.equals treats two nulls as equal, so a null
     * segmentId matches a segment with no id.
     */
    private static String findProductIdentifierDid(DbMmbBookingModel mmbBooking, String segmentId) {
        final List<DbCprJourney> journeyList = mmbBooking.getCprJourneys();//journey数据
        for (DbCprJourney journey : journeyList) {
            final List<DbCprPassengerSegment> passengerSegmentlist = journey.getPassengerSegments();
            for (DbCprPassengerSegment passengerSegment : passengerSegmentlist) {
                if (TextUtils.equals(passengerSegment.getSegmentId(), segmentId)) {
                    return passengerSegment.getCprProductIdentifierDID();
                }
            }
        }
        return "";
    }

    /**
     * Returns a one-entry map holding the URL under the occiDeeplink key.
     */
    public static Map<String, Object> buildDeeplinkParams(String url) {
        final Map<String, Object> params = new ArrayMap<>();
        params.put("occiDeeplink", url);
        return params;
    }

    /**
     * Converts the passenger model into an acceptance request: each passenger becomes one entry
     * with one request flight per model flight, and each infant becomes a further entry placed
     * right after its adult. isCCC is passed straight into the carrier-connect flag and the
     * journey id is taken from the model.
     */
    public static OlciAcceptanceRequestModel buildAcceptanceRequest(boolean isCCC, OlciPassengerModel olciPassengerModel) {
        final OlciAcceptanceRequestModel acceptanceRequest = new OlciAcceptanceRequestModel();
        final List<RequestPassenger> passengers = new ArrayList<>();
        //construct passenger list for Acceptance request
        for (final HubPassenger p : olciPassengerModel.getPassengers()) {
            final RequestPassenger requestPassenger = new RequestPassenger();
            final List<RequestFlight> flights = new ArrayList<>();
            for (final Flight f : p.getFlights()) {
                final RequestFlight requestFlight = new RequestFlight();
                // A flight without a seat is sent as no exit seat, no extra legroom and an empty
                // seat number; an empty JID or seat preference is sent as an empty string rather
                // than null.
                requestFlight.setExitSeat(f.getSeat() == null ? false : f.getSeat().getExitSeat());
                requestFlight.setExtraLegRoomSeat(f.getSeat() == null ? false : f.getSeat().getExtraLegRoomSeat());
                requestFlight.setProductIdentifierDID(f.getProductIdentifierDID());
                requestFlight.setProductIdentifierJID(CxUtils.isEmpty(f.getProductIdentifierJID()) ? "" : f.getProductIdentifierJID());
                requestFlight.setSeatNum(f.getSeat() == null ? "" : f.getSeat().getSeatNum());
                requestFlight.setSeatPreference(CxUtils.isEmpty(f.getSeatPreference()) ? "" : f.getSeatPreference());
                flights.add(requestFlight);
            }
            requestPassenger.setFlights(flights);
            requestPassenger.setUniqueCustomerId(p.getUniqueCustomerId());
            passengers.add(requestPassenger);

            //if some passengers come with infant
            if (p.getInfant() != null && p.getInfant().size() > 0) {
                for (final HubPassenger i : p.getInfant()) {
                    final RequestPassenger requestInfant = new RequestPassenger();
                    final List<RequestFlight> infantflights = new ArrayList<>();
                    for (final Flight f : i.getFlights()) {
                        final RequestFlight requestInfantFlight = new RequestFlight();
                        requestInfantFlight.setExitSeat(f.getSeat() == null ? false : f.getSeat().getExitSeat());
                        requestInfantFlight.setExtraLegRoomSeat(f.getSeat() == null ? false : f.getSeat().getExtraLegRoomSeat());
                        requestInfantFlight.setProductIdentifierDID(f.getProductIdentifierDID());
                        requestInfantFlight.setProductIdentifierJID("");
                        requestInfantFlight.setSeatNum(f.getSeat() == null ? "" : f.getSeat().getSeatNum());
                        requestInfantFlight.setSeatPreference(CxUtils.isEmpty(f.getSeatPreference()) ? "" : f.getSeatPreference());
                        infantflights.add(requestInfantFlight);
                    }
                    requestInfant.setFlights(infantflights);
                    requestInfant.setUniqueCustomerId(i.getUniqueCustomerId());
                    passengers.add(requestInfant);
                }
            }
        }
        acceptanceRequest.setCarrierConnect(isCCC);
        acceptanceRequest.setJourneyId(olciPassengerModel.getJourneyId());
        acceptanceRequest.setPassengers(passengers);
        return acceptanceRequest;
    }

    /**
     * Gives each passenger a zero-based sort index and a one-based passenger index from its list
     * position, so the second passenger gets 1 and "P2"; indexOf finds the first equal element, so
     * equal models share the first position. Only the first infant is recorded, by its passenger
     * ID or, when that is empty, by its unique customer id. The map, keyed by passenger ID, is
     * saved to preferences for resolvePassengerIndex and getSortIndex and also returned.
     */
    public static Map<String, PassengerIndexModel> buildPassengerIndexMap(Context context, List<PassengersModel> passengers) {
        Map<String, PassengerIndexModel> olciPassengerIndex = new HashMap<>();
        for (PassengersModel passengersModel : passengers) {
            PassengerIndexModel index = new PassengerIndexModel();
            index.setSortIndex(passengers.indexOf(passengersModel));
            index.setPassengerIndex("P" + (passengers.indexOf(passengersModel) + 1));
            index.setUniqueCustomerId(passengersModel.getPassengerID());
            if (passengersModel.getInfantList() != null && passengersModel.getInfantList().size() > 0) {
                HubPassenger hubPassenger = passengersModel.getInfantList().get(0);
                String infantId = TextUtils.isEmpty(hubPassenger.getPassengerID()) ? hubPassenger.getUniqueCustomerId() : hubPassenger.getPassengerID();
                index.setInfantId(infantId);
            }
            olciPassengerIndex.put(passengersModel.getPassengerID(), index);
        }
        AppPreferences.setOlciPassengerIndexMap(context, olciPassengerIndex);
        return olciPassengerIndex;
    }

    /**
     * Returns the first group whose name matches ignoring case, or null when the name or the list
     * is empty or when no group matches.
     */
    public static TravelDocGroupList findTravelDocGroupByName(List<TravelDocGroupList> travelDocGroupLists, String groupToFind) {
        if (CxUtils.isEmpty(groupToFind) || CxUtils.isEmptyList(travelDocGroupLists)) {
            return null;
        }
        for (TravelDocGroupList g : travelDocGroupLists) {
            if (g.getName().equalsIgnoreCase(groupToFind)) {
                return g;
            }
        }
        return null;
    }

    /**
     * A new value counts as usable when it is non-empty and CxUtils.containsMasked finds no
     * masking in it; originValue does not affect the result.
     */
    public static boolean isUsableValue(final String originValue, final String newValue) {
        return !CxUtils.isEmpty(newValue) && !CxUtils.containsMasked(newValue);
    }

    /** The check-in session's cookie (the olciCookie header the check-in calls send). */
    public static String getSessionToken(Context context) {
        return AppPreferences.getOlciCookie(context);
    }

    /**
     * Returns the same stored cookie as getSessionToken and getJourneyId.
     */
    public static String getOlciCookie(Context context) {
        return AppPreferences.getOlciCookie(context);
    }
}
