/*
 * Declares a getter and a setter, named with the realmGet$ and realmSet$ prefixes, for each
 * persisted field of the flight model. Most fields are booleans or strings: flags, times, ports,
 * companies, flight numbers and codes. One field links to a single DbMbpFlightInfoMsgBody and one
 * holds a list of DbMbpPassengerModel objects. Shared code can reach every field through this one
 * type whether it holds the model object or its proxy.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpFlightInfoMsgBody;
import com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject.DbMbpPassengerModel;

/** Accessors of the persisted fields of DbMbpFlightModel, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface {
    boolean realmGet$allowFastTrack();
    void realmSet$allowFastTrack(boolean value);
    boolean realmGet$allowTSA();
    void realmSet$allowTSA(boolean value);
    String realmGet$boardingGate();
    void realmSet$boardingGate(String value);
    String realmGet$boardingTime();
    void realmSet$boardingTime(String value);
    String realmGet$code();
    void realmSet$code(String value);
    String realmGet$departureTime();
    void realmSet$departureTime(String value);
    String realmGet$destPort();
    void realmSet$destPort(String value);
    boolean realmGet$ferryFlight();
    void realmSet$ferryFlight(boolean value);
    String realmGet$inboundFlightNumber();
    void realmSet$inboundFlightNumber(String value);
    /**
     * The only field typed as another model class, so reading or writing it moves a link to a
     * DbMbpFlightInfoMsgBody object, not a string or flag.
     */
    DbMbpFlightInfoMsgBody realmGet$info();
    void realmSet$info(DbMbpFlightInfoMsgBody value);
    boolean realmGet$isConnectingFlight();
    void realmSet$isConnectingFlight(boolean value);
    String realmGet$latestUpdateTime();
    void realmSet$latestUpdateTime(String value);
    String realmGet$marketFlightNumber();
    void realmSet$marketFlightNumber(String value);
    String realmGet$marketingCompany();
    void realmSet$marketingCompany(String value);
    String realmGet$operateCompany();
    void realmSet$operateCompany(String value);
    String realmGet$operateFlightNumber();
    void realmSet$operateFlightNumber(String value);
    String realmGet$operatorKey();
    void realmSet$operatorKey(String value);
    String realmGet$originPort();
    void realmSet$originPort(String value);
    String realmGet$outboundFlightNumber();
    void realmSet$outboundFlightNumber(String value);
    /**
     * Typed as RealmList, so passengers are held as an ordered list of DbMbpPassengerModel
     * objects.
     */
    RealmList<DbMbpPassengerModel> realmGet$passengers();
    void realmSet$passengers(RealmList<DbMbpPassengerModel> value);
    String realmGet$qrCodeString();
    void realmSet$qrCodeString(String value);
    String realmGet$rloc();
    void realmSet$rloc(String value);
}
