/*
 * Stores one flight record as a Realm object, with its passengers as a RealmList of
 * DbMbpPassengerModel and its message as a nested DbMbpFlightInfoMsgBody, and converts the whole
 * tree to and from the plain MbpFlightModel. convertToDbObject walks the plain model down, builds
 * unmanaged passenger and message objects through their own converters, and passes everything to
 * the 22-argument constructor. convertToNormalObject walks a stored object back the same way.
 * Every public getter and setter delegates to a realmGet$/realmSet$ accessor, so a Realm proxy can
 * serve values from the database while an unmanaged instance uses its own fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci.realmObject;

import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpFlightModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpPageInfoMsgBody;
import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpPassengerModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class DbMbpFlightModel extends RealmObject implements com_jallenex_cxmobile_service_booking_dataModel_olci_realmObject_DbMbpFlightModelRealmProxyInterface {

    /**
     * Builds a new unmanaged copy of the plain flight, which is in no Realm until a caller stores
     * it. The arguments are positional and most are Strings, so they must follow the constructor's
     * order exactly: code comes before boardingGate there, unlike the field order, and swapping
     * two same-typed values still compiles. The plain model, its passenger list and its info
     * message must all be non-null, because each one is dereferenced.
     */
    public static DbMbpFlightModel convertToDbObject(MbpFlightModel mbpFlightModel) {
        return new DbMbpFlightModel(
                mbpFlightModel.getCode(),
                mbpFlightModel.getBoardingGate(),
                mbpFlightModel.getBoardingTime(),
                mbpFlightModel.getDepartureTime(),
                mbpFlightModel.getDestPort(),
                mbpFlightModel.isFerryFlight(),
                mbpFlightModel.getMarketFlightNumber(),
                mbpFlightModel.getMarketingCompany(),
                mbpFlightModel.getOperateCompany(),
                mbpFlightModel.getOperateFlightNumber(),
                mbpFlightModel.getOperatorKey(),
                mbpFlightModel.getOriginPort(),
                mbpFlightModel.getQrCodeString(),
                convertToDbPassengerList(mbpFlightModel),
                mbpFlightModel.getLatestUpdateTime(),
                convertToDbFlightInfoMsg(mbpFlightModel.getInfo()),
                mbpFlightModel.isConnectingFlight(),
                mbpFlightModel.getRloc(),
                mbpFlightModel.getInboundFlightNumber(),
                mbpFlightModel.getOutboundFlightNumber(),
                mbpFlightModel.getAllowTSA(),
                mbpFlightModel.getAllowFastTrack()
        );
    }

    /**
     * Wraps the message body in a new unmanaged DbMbpFlightInfoMsgBody, which copies its two
     * strings; a null body throws inside that constructor.
     */
    private static DbMbpFlightInfoMsgBody convertToDbFlightInfoMsg(MbpPageInfoMsgBody mbpFlightModel) {
        return new DbMbpFlightInfoMsgBody(mbpFlightModel);
    }

    /**
     * Converts each passenger into a DbMbpPassengerModel and collects them in a fresh unmanaged
     * RealmList in source order. An empty source list yields an empty RealmList, and a null one
     * throws as soon as the for-each loop starts.
     */
    private static RealmList<DbMbpPassengerModel> convertToDbPassengerList(MbpFlightModel mbpFlightModel) {
        RealmList<DbMbpPassengerModel> passengerModels = new RealmList<>();

        for(MbpPassengerModel passengerModel:mbpFlightModel.getPassengers()) {
            passengerModels.add(DbMbpPassengerModel.convertToDbObject(passengerModel));
        }

        return passengerModels;
    }


    /**
     * Reads every stored value through the public getters, so on a managed object each read comes
     * from the database, and builds a plain MbpFlightModel with freshly converted passengers and
     * message. The values go in the same sequence convertToDbObject reads them, so a round trip
     * keeps each value in its slot only while MbpFlightModel's constructor takes that same
     * sequence. Keep both methods in step when a field is added. The stored flight and its info
     * must be non-null.
     */
    public static MbpFlightModel convertToNormalObject(DbMbpFlightModel dbMbpFlightModel) {
        return new MbpFlightModel(
                dbMbpFlightModel.getCode(),
                dbMbpFlightModel.getBoardingGate(),
                dbMbpFlightModel.getBoardingTime(),
                dbMbpFlightModel.getDepartureTime(),
                dbMbpFlightModel.getDestPort(),
                dbMbpFlightModel.isFerryFlight(),
                dbMbpFlightModel.getMarketFlightNumber(),
                dbMbpFlightModel.getMarketingCompany(),
                dbMbpFlightModel.getOperateCompany(),
                dbMbpFlightModel.getOperateFlightNumber(),
                dbMbpFlightModel.getOperatorKey(),
                dbMbpFlightModel.getOriginPort(),
                dbMbpFlightModel.getQrCodeString(),
                convertToNormalPassengerList(dbMbpFlightModel),
                dbMbpFlightModel.getLatestUpdateTime(),
                convertToNormalFlightInfoMsg(dbMbpFlightModel.getInfo()),
                dbMbpFlightModel.isConnectingFlight(),
                dbMbpFlightModel.getRloc(),
                dbMbpFlightModel.getInboundFlightNumber(),
                dbMbpFlightModel.getOutboundFlightNumber(),
                dbMbpFlightModel.getAllowTSA(),
                dbMbpFlightModel.getAllowFastTrack()
        );
    }

    /**
     * Gives the same result as DbMbpFlightInfoMsgBody.convertToNormalObject: a plain message with
     * the at-the-airport text and reminder copied across. A null stored message throws here.
     */
    private static MbpPageInfoMsgBody convertToNormalFlightInfoMsg(DbMbpFlightInfoMsgBody dbMbpFlightInfoMsgBody) {
        return new MbpPageInfoMsgBody(dbMbpFlightInfoMsgBody.getAtTheAirport(), dbMbpFlightInfoMsgBody.getReminder());

    }

    /**
     * Rebuilds the passengers as a plain ArrayList, converting each stored passenger in list
     * order; an empty RealmList gives an empty list. For a managed flight, the list being walked
     * is the live Realm list.
     */
    private static List<MbpPassengerModel> convertToNormalPassengerList(DbMbpFlightModel dbMbpFlightModel) {
        List<MbpPassengerModel> passengerModels = new ArrayList<>();

        for(DbMbpPassengerModel passengerModel:dbMbpFlightModel.getPassengers()) {
            passengerModels.add(DbMbpPassengerModel.convertToNormalObject(passengerModel));
        }

        return passengerModels;
    }

    /**
     * Persisted values; a managed proxy serves them from the database through its overridden
     * realmGet$/realmSet$ accessors rather than through these fields.
     */
    private String boardingGate;
    private String boardingTime;
    private String code;
    private String departureTime;
    private String destPort;
    private boolean ferryFlight;
    private String marketFlightNumber;
    private String marketingCompany;
    private String operateCompany;
    private String operateFlightNumber;
    private String operatorKey;
    private String originPort;
    private String qrCodeString;
    /**
     * Passenger list for this flight; both converters keep its order, so the plain list returned
     * by convertToNormalPassengerList matches it position by position.
     */
    private RealmList<DbMbpPassengerModel> passengers;
    private String latestUpdateTime;
    /**
     * Nested message; convertToNormalObject dereferences it, so a stored flight needs a non-null
     * value here to convert back.
     */
    private DbMbpFlightInfoMsgBody info;
    /**
     * Stored under the name isConnectingFlight, while its public accessors are
     * isConnectingFlight() and setConnectingFlight(); a rename has to touch the realm accessor
     * pair as well.
     */
    private boolean isConnectingFlight;
    private String rloc;
    private String inboundFlightNumber;
    private String outboundFlightNumber;
    /**
     * Like every boolean here, this is false on an instance made with the no-argument constructor
     * until a setter runs.
     */
    private boolean allowTSA;
    private boolean allowFastTrack;


    /**
     * Public no-argument constructor that Realm uses to create instances; on a proxy it injects
     * the object context before anything else happens.
     */
    public DbMbpFlightModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Like every getter here, this returns its value through the realmGet$ accessor rather than
     * the field, so managed and unmanaged instances each read the right storage.
     */
    public boolean getAllowFastTrack() {
        return realmGet$allowFastTrack();
    }

    public boolean getAllowTSA() {
        return realmGet$allowTSA();
    }

    public String getBoardingGate() {
        return realmGet$boardingGate();
    }

    public String getBoardingTime() {
        return realmGet$boardingTime();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getDepartureTime() {
        return realmGet$departureTime();
    }

    public String getDestPort() {
        return realmGet$destPort();
    }

    public String getInboundFlightNumber() {
        return realmGet$inboundFlightNumber();
    }

    public DbMbpFlightInfoMsgBody getInfo() {
        return realmGet$info();
    }

    public String getLatestUpdateTime() {
        return realmGet$latestUpdateTime();
    }

    public String getMarketFlightNumber() {
        return realmGet$marketFlightNumber();
    }

    public String getMarketingCompany() {
        return realmGet$marketingCompany();
    }

    public String getOperateCompany() {
        return realmGet$operateCompany();
    }

    public String getOperateFlightNumber() {
        return realmGet$operateFlightNumber();
    }

    public String getOperatorKey() {
        return realmGet$operatorKey();
    }

    public String getOriginPort() {
        return realmGet$originPort();
    }

    public String getOutboundFlightNumber() {
        return realmGet$outboundFlightNumber();
    }

    /**
     * Returns the stored list itself rather than a copy, so changes to it change this flight's
     * passengers; on a managed flight such changes need an open write transaction.
     */
    public RealmList<DbMbpPassengerModel> getPassengers() {
        return realmGet$passengers();
    }

    public String getQrCodeString() {
        return realmGet$qrCodeString();
    }

    public String getRloc() {
        return realmGet$rloc();
    }

    /**
     * Reads the value named isConnectingFlight; its setter is setConnectingFlight, not
     * setIsConnectingFlight.
     */
    public boolean isConnectingFlight() {
        return realmGet$isConnectingFlight();
    }

    public boolean isFerryFlight() {
        return realmGet$ferryFlight();
    }

    /**
     * Like every setter here, this writes through its realmSet$ accessor; on a managed instance
     * Realm accepts the write only inside a transaction.
     */
    public void setAllowFastTrack(boolean allowFastTrack) {
        realmSet$allowFastTrack(allowFastTrack);
    }

    public void setAllowTSA(boolean allowTSA) {
        realmSet$allowTSA(allowTSA);
    }

    public void setBoardingGate(String boardingGate) {
        realmSet$boardingGate(boardingGate);
    }

    public void setBoardingTime(String boardingTime) {
        realmSet$boardingTime(boardingTime);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setConnectingFlight(boolean connectingFlight) {
        realmSet$isConnectingFlight(connectingFlight);
    }

    public void setDepartureTime(String departureTime) {
        realmSet$departureTime(departureTime);
    }

    public void setDestPort(String destPort) {
        realmSet$destPort(destPort);
    }

    public void setFerryFlight(boolean ferryFlight) {
        realmSet$ferryFlight(ferryFlight);
    }

    public void setInboundFlightNumber(String inboundFlightNumber) {
        realmSet$inboundFlightNumber(inboundFlightNumber);
    }

    /**
     * On an unmanaged flight only the reference is kept, so later edits to the passed message also
     * show through this flight.
     */
    public void setInfo(DbMbpFlightInfoMsgBody info) {
        realmSet$info(info);
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        realmSet$latestUpdateTime(latestUpdateTime);
    }

    public void setMarketFlightNumber(String marketFlightNumber) {
        realmSet$marketFlightNumber(marketFlightNumber);
    }

    public void setMarketingCompany(String marketingCompany) {
        realmSet$marketingCompany(marketingCompany);
    }

    public void setOperateCompany(String operateCompany) {
        realmSet$operateCompany(operateCompany);
    }

    public void setOperateFlightNumber(String operateFlightNumber) {
        realmSet$operateFlightNumber(operateFlightNumber);
    }

    public void setOperatorKey(String operatorKey) {
        realmSet$operatorKey(operatorKey);
    }

    public void setOriginPort(String originPort) {
        realmSet$originPort(originPort);
    }

    public void setOutboundFlightNumber(String outboundFlightNumber) {
        realmSet$outboundFlightNumber(outboundFlightNumber);
    }

    /**
     * On an unmanaged flight the passed list is kept by reference, so the caller and this object
     * share it afterwards.
     */
    public void setPassengers(RealmList<DbMbpPassengerModel> passengers) {
        realmSet$passengers(passengers);
    }

    public void setQrCodeString(String qrCodeString) {
        realmSet$qrCodeString(qrCodeString);
    }

    public void setRloc(String rloc) {
        realmSet$rloc(rloc);
    }


    /**
     * Sets all 22 values through the realmSet$ accessors in parameter order; convertToDbObject
     * passes its arguments in exactly this order, so keep the two aligned.
     */
    public DbMbpFlightModel(String code, String boardingGate, String boardingTime,
                            String departureTime, String destPort, boolean ferryFlight,
                            String marketFlightNumber, String marketingCompany,
                            String operateCompany, String operateFlightNumber,
                            String operatorKey, String originPort, String qrCodeString,
                            RealmList<DbMbpPassengerModel> passengers,
                            String latestUpdateTime, DbMbpFlightInfoMsgBody info,
                            boolean isConnectingFlight, String rloc,
                            String inboundFlightNumber, String outboundFlightNumber,
                            boolean allowTSA, boolean allowFastTrack) {
        // Injecting the proxy context first means every realmSet$ call below runs against a
        // prepared proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$code(code);
        realmSet$boardingGate(boardingGate);
        realmSet$boardingTime(boardingTime);
        realmSet$departureTime(departureTime);
        realmSet$destPort(destPort);
        realmSet$ferryFlight(ferryFlight);
        realmSet$marketFlightNumber(marketFlightNumber);
        realmSet$marketingCompany(marketingCompany);
        realmSet$operateCompany(operateCompany);
        realmSet$operateFlightNumber(operateFlightNumber);
        realmSet$operatorKey(operatorKey);
        realmSet$originPort(originPort);
        realmSet$qrCodeString(qrCodeString);
        // Stores the list reference as given, so the list built by convertToDbPassengerList
        // becomes this flight's own list.
        realmSet$passengers(passengers);
        realmSet$latestUpdateTime(latestUpdateTime);
        // The message object is referenced here, not copied.
        realmSet$info(info);
        realmSet$isConnectingFlight(isConnectingFlight);
        realmSet$rloc(rloc);
        realmSet$inboundFlightNumber(inboundFlightNumber);
        realmSet$outboundFlightNumber(outboundFlightNumber);
        realmSet$allowTSA(allowTSA);
        realmSet$allowFastTrack(allowFastTrack);
    }

    /**
     * Accessor backing getAllowFastTrack; a Realm proxy overrides it, while an unmanaged instance
     * returns the field as here, and the same holds for each realmGet$ below.
     */
    @Override
    public boolean realmGet$allowFastTrack() {
        return allowFastTrack;
    }

    @Override
    public boolean realmGet$allowTSA() {
        return allowTSA;
    }

    @Override
    public String realmGet$boardingGate() {
        return boardingGate;
    }

    @Override
    public String realmGet$boardingTime() {
        return boardingTime;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$departureTime() {
        return departureTime;
    }

    @Override
    public String realmGet$destPort() {
        return destPort;
    }

    @Override
    public boolean realmGet$ferryFlight() {
        return ferryFlight;
    }

    @Override
    public String realmGet$inboundFlightNumber() {
        return inboundFlightNumber;
    }

    @Override
    public DbMbpFlightInfoMsgBody realmGet$info() {
        return info;
    }

    @Override
    public boolean realmGet$isConnectingFlight() {
        return isConnectingFlight;
    }

    @Override
    public String realmGet$latestUpdateTime() {
        return latestUpdateTime;
    }

    @Override
    public String realmGet$marketFlightNumber() {
        return marketFlightNumber;
    }

    @Override
    public String realmGet$marketingCompany() {
        return marketingCompany;
    }

    @Override
    public String realmGet$operateCompany() {
        return operateCompany;
    }

    @Override
    public String realmGet$operateFlightNumber() {
        return operateFlightNumber;
    }

    @Override
    public String realmGet$operatorKey() {
        return operatorKey;
    }

    @Override
    public String realmGet$originPort() {
        return originPort;
    }

    @Override
    public String realmGet$outboundFlightNumber() {
        return outboundFlightNumber;
    }

    /**
     * Returns the field itself; for an unmanaged flight, that is the very list given to the
     * constructor or to setPassengers.
     */
    @Override
    public RealmList<DbMbpPassengerModel> realmGet$passengers() {
        return passengers;
    }

    @Override
    public String realmGet$qrCodeString() {
        return qrCodeString;
    }

    @Override
    public String realmGet$rloc() {
        return rloc;
    }

    /**
     * Write side of the accessor pairs; the public setters and the constructor store every value
     * through these methods.
     */
    @Override
    public void realmSet$allowFastTrack(boolean allowFastTrack) {
        this.allowFastTrack = allowFastTrack;
    }

    @Override
    public void realmSet$allowTSA(boolean allowTSA) {
        this.allowTSA = allowTSA;
    }

    @Override
    public void realmSet$boardingGate(String boardingGate) {
        this.boardingGate = boardingGate;
    }

    @Override
    public void realmSet$boardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$departureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    @Override
    public void realmSet$destPort(String destPort) {
        this.destPort = destPort;
    }

    @Override
    public void realmSet$ferryFlight(boolean ferryFlight) {
        this.ferryFlight = ferryFlight;
    }

    @Override
    public void realmSet$inboundFlightNumber(String inboundFlightNumber) {
        this.inboundFlightNumber = inboundFlightNumber;
    }

    @Override
    public void realmSet$info(DbMbpFlightInfoMsgBody info) {
        this.info = info;
    }

    @Override
    public void realmSet$isConnectingFlight(boolean isConnectingFlight) {
        this.isConnectingFlight = isConnectingFlight;
    }

    @Override
    public void realmSet$latestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    @Override
    public void realmSet$marketFlightNumber(String marketFlightNumber) {
        this.marketFlightNumber = marketFlightNumber;
    }

    @Override
    public void realmSet$marketingCompany(String marketingCompany) {
        this.marketingCompany = marketingCompany;
    }

    @Override
    public void realmSet$operateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    @Override
    public void realmSet$operateFlightNumber(String operateFlightNumber) {
        this.operateFlightNumber = operateFlightNumber;
    }

    @Override
    public void realmSet$operatorKey(String operatorKey) {
        this.operatorKey = operatorKey;
    }

    @Override
    public void realmSet$originPort(String originPort) {
        this.originPort = originPort;
    }

    @Override
    public void realmSet$outboundFlightNumber(String outboundFlightNumber) {
        this.outboundFlightNumber = outboundFlightNumber;
    }

    /**
     * Stores the reference, so no copy of the passenger list is made.
     */
    @Override
    public void realmSet$passengers(RealmList<DbMbpPassengerModel> passengers) {
        this.passengers = passengers;
    }

    @Override
    public void realmSet$qrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    @Override
    public void realmSet$rloc(String rloc) {
        this.rloc = rloc;
    }
}
