/*
 * Keeps boarding-pass flights in the default Realm by converting between the plain Mbp flight and
 * passenger models and their Db counterparts. Saving and deleting run through
 * RealmManager.executeTransactionAsync and report to the given ResultCallback. Loading reads
 * synchronously on the calling thread and returns plain copies. mergeFlightPassengers ties these
 * together: it loads what is stored, folds stored passengers into matching incoming flights, then
 * saves the incoming list. The to* converters come in mirrored pairs that pass fields positionally
 * in the same order.
 */
package com.jallenex.mobile.handlers;

import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpPassengerModel;
import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.dataModel.mbp.MbpPageInfoMsgBody;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MbpFlightRealmHelper {

    /**
     * Converts every flight, with its passengers and info body, into unmanaged Db objects before
     * the transaction starts, so the transaction body only copies them in. copyToRealmOrUpdate
     * replaces stored objects that share a primary key and inserts the rest. Stored flights
     * missing from the list are left untouched.
     */
    public static void saveFlightsToRealm(final List<MbpFlightModel> requestFlights, ResultCallback callback) {
        final RealmList<DbMbpFlightModel> dbFlights = new RealmList<>();
        for (MbpFlightModel item : requestFlights) {
            dbFlights.add(toDbFlight(item));
        }
        RealmManager.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(dbFlights);
            }
        }, callback);
    }

    /**
     * Changes the passenger lists of the caller's newFlights in place. Example: stored flight X
     * has P1 and P2 and the incoming X has only P2, so P1 is appended, giving P2, P1, and that
     * list is saved. Presence is judged by List.contains and therefore by
     * MbpPassengerModel.equals. Stored flights with no incoming match are not re-saved.
     */
    public static void mergeFlightPassengers(List<MbpFlightModel> newFlights, ResultCallback callback) {
        MbpApiResponseModel response = loadFlightsFromRealm();

        Map<String, MbpFlightModel> partialFlights = new HashMap<>();
        for (MbpFlightModel item : newFlights) {
            // If two incoming flights share a code, the later one wins in the map and only it
            // receives the stored passengers, though both are still saved.
            partialFlights.put(item.getCode(), item);
        }
        for (MbpFlightModel sourceFlight : response.getFlights()) {
            MbpFlightModel targetFlight = partialFlights.get(sourceFlight.getCode());
            if (targetFlight != null) {
                for (MbpPassengerModel passenger : sourceFlight.getPassengers()) {
                    if (!targetFlight.getPassengers().contains(passenger)) {
                        targetFlight.getPassengers().add(passenger);
                    }
                }
            }
        }

        saveFlightsToRealm(newFlights, callback);
    }

    /**
     * Opens its own Realm instance on the calling thread and converts every result to plain models
     * before closing it, since managed Realm objects cannot be read once their instance is closed.
     * If the query result is null, the flights are set to null rather than to an empty list.
     */
    public static MbpApiResponseModel loadFlightsFromRealm() {
        MbpApiResponseModel modelApi = new MbpApiResponseModel();

        List<MbpFlightModel> modelList = null;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<DbMbpFlightModel> dbFlightResult = realm.where(DbMbpFlightModel.class).c();
        if (dbFlightResult != null) {
            modelList = new ArrayList<>();
            for (DbMbpFlightModel pax : dbFlightResult) {
                modelList.add(toMbpFlight(pax));
            }
        }
        realm.close();

        modelApi.setFlights(modelList);

        return modelApi;
    }

    /**
     * Only flightModel.getCode() is read from the argument; no other field of the model plays a
     * part in the removal.
     */
    public static void deleteFlightFromRealm(final MbpFlightModel flightModel, ResultCallback callback) {
        RealmManager.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(DbMbpFlightModel.class).a("code", flightModel.getCode()).c().a();
            }
        }, callback);
    }

    /**
     * The argument order must match the DbMbpFlightModel constructor exactly, because every value
     * is passed positionally. toMbpFlight repeats the same order for the reverse mapping.
     */
    private static DbMbpFlightModel toDbFlight(MbpFlightModel data) {
        DbMbpFlightModel dbData = new DbMbpFlightModel(
                data.getCode(),
                data.getBoardingGate(),
                data.getBoardingTime(),
                data.getDepartureTime(),
                data.getDestPort(),
                data.isFerryFlight(),
                data.getMarketFlightNumber(),
                data.getMarketingCompany(),
                data.getOperateCompany(),
                data.getOperateFlightNumber(),
                data.getOperatorKey(),
                data.getOriginPort(),
                data.getQrCodeString(),
                toDbPassengers(data),
                data.getLatestUpdateTime(),
                toDbFlightInfoBody(data.getInfo()),
                data.isConnectingFlight(),
                data.getRloc(),
                data.getInboundFlightNumber(),
                data.getOutboundFlightNumber(),
                data.getAllowTSA(),
                data.getAllowFastTrack()
        );

        return dbData;
    }

    private static RealmList<DbMbpPassengerModel> toDbPassengers(MbpFlightModel data) {
        RealmList<DbMbpPassengerModel> dbPaxs = new RealmList<>();
        for (MbpPassengerModel item : data.getPassengers()) {
            dbPaxs.add(toDbPassenger(item));
        }

        return dbPaxs;
    }

    /**
     * info is dereferenced without a check, so every flight passed in must carry a non-null info
     * body. Only the airport and reminder texts are carried over.
     */
    private static DbMbpFlightInfoMsgBody toDbFlightInfoBody(MbpPageInfoMsgBody info) {
        DbMbpFlightInfoMsgBody dbInfo = new DbMbpFlightInfoMsgBody();
        dbInfo.setAtTheAirport(info.getAtTheAirport());
        dbInfo.setReminder(info.getReminder());

        return dbInfo;
    }

    /**
     * Mirrors toMbpPassenger field for field: the fifteen values are passed in the same order that
     * method reads them back.
     */
    private static DbMbpPassengerModel toDbPassenger(MbpPassengerModel data) {
        DbMbpPassengerModel dbPassenger = new DbMbpPassengerModel(
                data.getFamilyName(),
                data.getGivenName(),
                data.isLoginPax(),
                data.getTitle(),
                data.getUniqueCustomerId(),
                data.getBarCodeString(),
                data.getCabinClass(),
                data.getFfpNumber(),
                data.getFfpPriorityCode(),
                data.getFfpTierLevel(),
                data.getLoungeName(),
                data.getSeatNum(),
                data.getSecurityNumber(),
                data.getBoardingPassCode(),
                data.getProductIdentifierDID()
        );

        return dbPassenger;
    }

    /**
     * Builds a plain flight from a stored one, converting the passenger list and info body as
     * well, so the returned model holds no Realm objects.
     */
    private static MbpFlightModel toMbpFlight(DbMbpFlightModel data) {
        MbpFlightModel flight = new MbpFlightModel(
                data.getCode(),
                data.getBoardingGate(),
                data.getBoardingTime(),
                data.getDepartureTime(),
                data.getDestPort(),
                data.isFerryFlight(),
                data.getMarketFlightNumber(),
                data.getMarketingCompany(),
                data.getOperateCompany(),
                data.getOperateFlightNumber(),
                data.getOperatorKey(),
                data.getOriginPort(),
                data.getQrCodeString(),
                toMbpPassengers(data),
                data.getLatestUpdateTime(),
                toMbpPageInfoBody(data.getInfo()),
                data.isConnectingFlight(),
                data.getRloc(),
                data.getInboundFlightNumber(),
                data.getOutboundFlightNumber(),
                data.getAllowTSA(),
                data.getAllowFastTrack()
        );

        return flight;
    }

    private static List<MbpPassengerModel> toMbpPassengers(DbMbpFlightModel data) {
        List<MbpPassengerModel> paxs = new ArrayList<>();
        for (DbMbpPassengerModel item : data.getPassengers()) {
            paxs.add(toMbpPassenger(item));
        }
        return paxs;
    }

    private static MbpPageInfoMsgBody toMbpPageInfoBody(DbMbpFlightInfoMsgBody dbInfo) {
        MbpPageInfoMsgBody info = new MbpPageInfoMsgBody(dbInfo.getAtTheAirport(), dbInfo.getReminder());
        return info;
    }

    private static MbpPassengerModel toMbpPassenger(DbMbpPassengerModel cronosData) {
        MbpPassengerModel displayData = new MbpPassengerModel(
                cronosData.getFamilyName(),
                cronosData.getGivenName(),
                cronosData.isLoginPax(),
                cronosData.getTitle(),
                cronosData.getUniqueCustomerId(),
                cronosData.getBarCodeString(),
                cronosData.getCabinClass(),
                cronosData.getFfpNumber(),
                cronosData.getFfpPriorityCode(),
                cronosData.getFfpTierLevel(),
                cronosData.getLoungeName(),
                cronosData.getSeatNum(),
                cronosData.getSecurityNumber(),
                cronosData.getBoardingPassCode(),
                cronosData.getProductIdentifierDID()
        );
        return displayData;
    }
}
