/*
 * Stores one flight's data as a record: about thirty fields, mostly text, a few boolean flags, a
 * nested MbpFlightInfoMsgBody in info, and a RealmList typed over MbpPassengerModel in passengers. Data
 * enters through the all-fields constructor or the individual setters and leaves through the
 * getters. None of them validates, converts or derives anything, so times, ports and numbers stay
 * exactly as the caller gave them. Every public accessor goes through a realmGet$/realmSet$ method
 * instead of its field, so a subclass overriding those methods intercepts all reads and writes. No
 * method depends on another having been called first.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_olci_realmObject_MbpFlightModelRealmProxyInterface;
import io.realm.RealmList;

public class MbpFlightModel extends RealmObject implements com_jallenex_mobile_olss_bookingService_dataModel_olci_realmObject_MbpFlightModelRealmProxyInterface {
    /**
     * Declared with the MbpPassengerModel type argument, but realmGet$passengers and
     * realmSet$passengers use the raw RealmList. The element type is therefore only checked at the
     * public getPassengers/setPassengers boundary. The no-arg constructor leaves this null.
     */
    private RealmList<MbpPassengerModel> passengers;
    private String code;
    private String boardingGate;
    private String boardingTime;
    private String departureTime;
    private String originPort;
    private String arrivalTime;
    private String boardingGroupZone;
    private String destPort;
    /**
     * Boolean fields stay false after the no-arg constructor, so a flag that was never set cannot
     * be told apart from one explicitly set to false.
     */
    private boolean ferryFlight;
    /**
     * The market pair and the operate pair are stored independently; nothing here falls back from
     * one to the other when one is null.
     */
    private String marketFlightNumber;
    private String marketingCompany;
    private String operateCompany;
    private String operateFlightNumber;
    private String operatorKey;
    /**
     * Stored verbatim; nothing in this class generates, encodes or parses it.
     */
    private String qrCodeString;
    /**
     * Stored as text like every time field here; the class never parses or compares it, so any
     * ordering or staleness check has to happen outside this class.
     */
    private String latestUpdateTime;
    /**
     * Holds a reference to a separate MbpFlightInfoMsgBody. On a plain instance realmSet$info
     * assigns it directly, so later changes to that object show through getInfo. Setting null
     * removes the link.
     */
    private MbpFlightInfoMsgBody info;
    /**
     * The field keeps its is-prefix, so its accessor pair is
     * realmGet$isConnectingFlight/realmSet$isConnectingFlight, while the public pair is
     * isConnectingFlight() and setConnectingFlight(). Renaming the field means renaming the
     * accessor pair too.
     */
    private boolean isConnectingFlight;
    private String rloc;
    /**
     * Stored separately from isConnectingFlight; setting that flag neither requires nor fills
     * these two numbers.
     */
    private String inboundFlightNumber;
    private String outboundFlightNumber;
    private boolean allowTSA;
    private boolean allowFastTrack;
    /**
     * originTerminal and originShortTerminal are separate values; neither is computed from the
     * other.
     */
    private String originTerminal;
    private String originShortTerminal;
    /**
     * Kept as its own field, independent of boardingTime and boardingGroupZone. Setting those two
     * does not update it, so callers must keep the three consistent.
     */
    private String boardingTimeAndGroup;
    private String bookingToken;
    private String journeyId;

    /**
     * Leaves every reference field null and every boolean false. Getters called before the
     * matching setter return null or false rather than failing.
     */
    public MbpFlightModel() {
        // let a managed Realm proxy set up its state
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * constructor.
     */
     public MbpFlightModel(String code,
                           String boardingGate,
                           String boardingTime,
                           String departureTime,
                           String destPort,
                           boolean ferryFlight,
                           String marketFlightNumber,
                           String marketingCompany,
                           String operateCompany,
                           String operateFlightNumber,
                           String operatorKey,
                           String originPort,
                           String qrCodeString,
                           RealmList<MbpPassengerModel> passengers,
                           String latestUpdateTime,
                           MbpFlightInfoMsgBody info,
                           boolean isConnectingFlight,
                           String rloc,
                           String inboundFlightNumber,
                           String outboundFlightNumber,
                           boolean allowTSA,
                           boolean allowFastTrack,
                           String originTerminal,
                           String originShortTerminal,
                           String boardingTimeAndGroup,
                           String arrivalTime,
                           String boardingGroupZone,
                           String bookingToken,
                           String journeyId) {
        // let a managed Realm proxy set up its state
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every argument is stored through the public setters rather than assigned, so an override
        // of a setter or its realmSet$ method also runs during construction. The setter order
        // differs from the parameter order, but no setter reads another field, so the result is
        // the same. Parameters are positional: passengers is fourteenth, and arrivalTime,
        // boardingGroupZone, bookingToken and journeyId are the last four. Swapping adjacent
        // String arguments still compiles and stores values under the wrong fields.
        this.setCode(code);
        this.setBoardingGate(boardingGate);
        this.setBoardingTime(boardingTime);
        this.setArrivalTime(arrivalTime);
        this.setBoardingGroupZone(boardingGroupZone);
        this.setBookingToken(bookingToken);
        this.setJourneyId(journeyId);
        this.setDepartureTime(departureTime);
        this.setDestPort(destPort);
        this.setFerryFlight(ferryFlight);
        this.setMarketFlightNumber(marketFlightNumber);
        this.setMarketingCompany(marketingCompany);
        this.setOperateCompany(operateCompany);
        this.setOperateFlightNumber(operateFlightNumber);
        this.setOperatorKey(operatorKey);
        this.setOriginPort(originPort);
        this.setQrCodeString(qrCodeString);
        // Stores the caller's reference as given; null is accepted and nothing here checks the
        // contents.
        this.setPassengers(passengers);
        this.setLatestUpdateTime(latestUpdateTime);
        this.setInfo(info);
        // The isConnectingFlight argument goes to setConnectingFlight, the setter whose name drops
        // the is-prefix.
        this.setConnectingFlight(isConnectingFlight);
        this.setRloc(rloc);
        this.setInboundFlightNumber(inboundFlightNumber);
        this.setOutboundFlightNumber(outboundFlightNumber);
        this.setAllowTSA(allowTSA);
        this.setAllowFastTrack(allowFastTrack);
        this.setOriginTerminal(originTerminal);
        this.setOriginShortTerminal(originShortTerminal);
        this.setBoardingTimeAndGroup(boardingTimeAndGroup);
    }

    /**
     * getter of passengers.
     */
    public RealmList<MbpPassengerModel> getPassengers() {
        // Returns whatever realmGet$passengers gives, converted unchecked from the raw type. On a
        // plain instance that is the same reference passed to setPassengers, or null if none was
        // set.
        return realmGet$passengers();
    }

    /**
     * setter of passengers.
     */
    public void setPassengers(RealmList<MbpPassengerModel> passengers) {
        // Passing null clears the reference rather than emptying a collection, so getPassengers
        // then returns null, not an empty RealmList.
        realmSet$passengers(passengers);
    }

    /**
     * getter of code.
     */
    public String getCode() {
        return realmGet$code();
    }

    /**
     * Setter of code.
     */
    public void setCode(String code) {
        realmSet$code(code);
    }

    /**
     * getter of boardingGate.
     */
    public String getBoardingGate() {
        return realmGet$boardingGate();
    }

    /**
     * setter of boardingGate.
     */
    public void setBoardingGate(String boardingGate) {
        realmSet$boardingGate(boardingGate);
    }

    /**
     * getter of boardingTime.
     */
    public String getBoardingTime() {
        return realmGet$boardingTime();
    }

    /**
     * setter of boardingTime.
     */
    public void setBoardingTime(String boardingTime) {
        realmSet$boardingTime(boardingTime);
    }

    /**
     * getter of departureTime.
     */
    public String getDepartureTime() {
        return realmGet$departureTime();
    }

    /**
     * setter of departureTime.
     */
    public void setDepartureTime(String departureTime) {
        realmSet$departureTime(departureTime);
    }

    /**
     * getter of destPort.
     */
    public String getDestPort() {
        return realmGet$destPort();
    }

    /**
     * setter of destPort.
     */
    public void setDestPort(String destPort) {
        realmSet$destPort(destPort);
    }

    /**
     * getter of ferryFlight.
     */
    public boolean isFerryFlight() {
        // Boolean getters come in two styles: isFerryFlight and isConnectingFlight, but
        // getAllowTSA and getAllowFastTrack. Code that matches accessors by name must allow for
        // both.
        return realmGet$ferryFlight();
    }

    /**
     * setter of ferryFlight.
     */
    public void setFerryFlight(boolean ferryFlight) {
        realmSet$ferryFlight(ferryFlight);
    }

    /**
     * getter of marketFlightNumber.
     */
    public String getMarketFlightNumber() {
        return realmGet$marketFlightNumber();
    }

    /**
     * setter of marketFlightNumber.
     */
    public void setMarketFlightNumber(String marketFlightNumber) {
        realmSet$marketFlightNumber(marketFlightNumber);
    }

    /**
     * getter of marketingCompany.
     */
    public String getMarketingCompany() {
        return realmGet$marketingCompany();
    }

    /**
     * setter of marketingCompany.
     */
    public void setMarketingCompany(String marketingCompany) {
        realmSet$marketingCompany(marketingCompany);
    }

    /**
     * getter of operateCompany.
     */
    public String getOperateCompany() {
        return realmGet$operateCompany();
    }

    /**
     * setter of operateCompany.
     */
    public void setOperateCompany(String operateCompany) {
        realmSet$operateCompany(operateCompany);
    }

    /**
     * getter of operateFlightNumber.
     */
    public String getOperateFlightNumber() {
        return realmGet$operateFlightNumber();
    }

    /**
     * setter of operateFlightNumber.
     */
    public void setOperateFlightNumber(String operateFlightNumber) {
        realmSet$operateFlightNumber(operateFlightNumber);
    }

    /**
     * getter of operatorKey.
     */
    public String getOperatorKey() {
        return realmGet$operatorKey();
    }

    /**
     * setter of operatorKey.
     */
    public void setOperatorKey(String operatorKey) {
        realmSet$operatorKey(operatorKey);
    }

    /**
     * getter of originPort.
     */
    public String getOriginPort() {
        return realmGet$originPort();
    }

    /**
     * setter of originPort.
     */
    public void setOriginPort(String originPort) {
        realmSet$originPort(originPort);
    }

    /**
     * getter of qrCodeString.
     */
    public String getQrCodeString() {
        return realmGet$qrCodeString();
    }

    /**
     * setter of qrCodeString.
     */
    public void setQrCodeString(String qrCodeString) {
        realmSet$qrCodeString(qrCodeString);
    }

    /**
     * getter of latestUpdateTime.
     */
    public String getLatestUpdateTime() {
        return realmGet$latestUpdateTime();
    }

    /**
     * setter of latestUpdateTime.
     */
    public void setLatestUpdateTime(String latestUpdateTime) {
        realmSet$latestUpdateTime(latestUpdateTime);
    }

    /**
     * getter of info.
     */
    public MbpFlightInfoMsgBody getInfo() {
        // Returns null when no info was set, so a chained call such as getInfo().getReminder()
        // needs a null check first.
        return realmGet$info();
    }

    /**
     * setter of info.
     */
    public void setInfo(MbpFlightInfoMsgBody info) {
        // Replaces only the reference; the previously held MbpFlightInfoMsgBody is left
        // unmodified.
        realmSet$info(info);
    }

    /**
     * getter of isConnectingFlight.
     */
    public boolean isConnectingFlight() {
        return realmGet$isConnectingFlight();
    }

    /**
     * setter of isConnectingFlight.
     */
    public void setConnectingFlight(boolean connectingFlight) {
        realmSet$isConnectingFlight(connectingFlight);
    }

    /**
     * getter of rloc.
     */
    public String getRloc() {
        return realmGet$rloc();
    }

    /**
     * setter of rloc.
     */
    public void setRloc(String rloc) {
        realmSet$rloc(rloc);
    }

    /**
     * getter of inboundFlightNumber.
     */
    public String getInboundFlightNumber() {
        return realmGet$inboundFlightNumber();
    }

    /**
     * Setter of inboundFlightNumber.
     */
    public void setInboundFlightNumber(String inboundFlightNumber) {
        realmSet$inboundFlightNumber(inboundFlightNumber);
    }

    /**
     * getter of outboundFlightNumber.
     */
    public String getOutboundFlightNumber() {
        return realmGet$outboundFlightNumber();
    }

    /**
     * setter of outboundFlightNumber.
     */
    public void setOutboundFlightNumber(String outboundFlightNumber) {
        realmSet$outboundFlightNumber(outboundFlightNumber);
    }

    /**
     * getter of allowTSA.
     */
    public boolean getAllowTSA() {
        return realmGet$allowTSA();
    }

    /**
     * setter of allowTSA.
     */
    public void setAllowTSA(boolean allowTSA) {
        realmSet$allowTSA(allowTSA);
    }

    /**
     * getter of allowFastTrack.
     */
    public boolean getAllowFastTrack() {
        return realmGet$allowFastTrack();
    }

    /**
     * setter of allowFastTrack.
     */
    public void setAllowFastTrack(boolean allowFastTrack) {
        realmSet$allowFastTrack(allowFastTrack);
    }

    /**
     * getter of originTerminal.
     */
    public String getOriginTerminal() {
        return realmGet$originTerminal();
    }

    /**
     * setter of originTerminal.
     */
    public void setOriginTerminal(String originTerminal) {
        realmSet$originTerminal(originTerminal);
    }

    /**
     * getter of originShortTerminal.
     */
    public String getOriginShortTerminal() {
        return realmGet$originShortTerminal();
    }

    /**
     * setter of originShortTerminal.
     */
    public void setOriginShortTerminal(String originShortTerminal) {
        realmSet$originShortTerminal(originShortTerminal);
    }

    /**
     * getter of boardingTimeAndGroup.
     */
    public String getBoardingTimeAndGroup() {
        return realmGet$boardingTimeAndGroup();
    }

    /**
     * setter of boardingTimeAndGroup.
     */
    public void setBoardingTimeAndGroup(String boardingTimeAndGroup) {
        realmSet$boardingTimeAndGroup(boardingTimeAndGroup);
    }

    /**
     * Like the getters for boardingGroupZone and bookingToken, this passes straight through to its
     * realmGet$ method and returns null until the value is set.
     */
    public String getArrivalTime() {
        return realmGet$arrivalTime();
    }

    /**
     * setter of arrivalTime.
     */
    public void setArrivalTime(String arrivalTime) {
        realmSet$arrivalTime(arrivalTime);
    }

    public String getBoardingGroupZone() {
        return realmGet$boardingGroupZone();
    }

    /**
     * setter of boardingGroupZone.
     */
    public void setBoardingGroupZone(String boardingGroupZone) {
        realmSet$boardingGroupZone(boardingGroupZone);
    }

    public String getBookingToken() {
        return realmGet$bookingToken();
    }

    /**
     * setter of bookingToken.
     */
    public void setBookingToken(String bookingToken) {
        realmSet$bookingToken(bookingToken);
    }

    /**
     * getter of journeyId.
     */
    public String getJourneyId() {
        return realmGet$journeyId();
    }

    /**
     * setter of journeyId.
     */
    public void setJourneyId(String journeyId) {
        realmSet$journeyId(journeyId);
    }

    /**
     * The realmGet$ methods are plain field reads and the realmSet$ methods plain field writes,
     * kept in alphabetical order. After construction they are the only code touching the fields,
     * which gives a subclass one place to override.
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
    public String realmGet$arrivalTime() {
        return arrivalTime;
    }

    @Override
    public String realmGet$boardingGate() {
        return boardingGate;
    }

    @Override
    public String realmGet$boardingGroupZone() {
        return boardingGroupZone;
    }

    @Override
    public String realmGet$boardingTime() {
        return boardingTime;
    }

    @Override
    public String realmGet$boardingTimeAndGroup() {
        return boardingTimeAndGroup;
    }

    @Override
    public String realmGet$bookingToken() {
        return bookingToken;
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
    public MbpFlightInfoMsgBody realmGet$info() {
        return info;
    }

    @Override
    public boolean realmGet$isConnectingFlight() {
        return isConnectingFlight;
    }

    @Override
    public String realmGet$journeyId() {
        return journeyId;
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
    public String realmGet$originShortTerminal() {
        return originShortTerminal;
    }

    @Override
    public String realmGet$originTerminal() {
        return originTerminal;
    }

    @Override
    public String realmGet$outboundFlightNumber() {
        return outboundFlightNumber;
    }

    /**
     * The raw RealmList return type means getPassengers converts to RealmList<MbpPassengerModel> without a
     * runtime check. A wrongly typed element surfaces only as a ClassCastException where it is
     * read.
     */
    @Override
    public RealmList realmGet$passengers() {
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
     * The realmSet$ methods accept any value, including null for the String, info and passengers
     * fields, with no format or range check.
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
    public void realmSet$arrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    @Override
    public void realmSet$boardingGate(String boardingGate) {
        this.boardingGate = boardingGate;
    }

    @Override
    public void realmSet$boardingGroupZone(String boardingGroupZone) {
        this.boardingGroupZone = boardingGroupZone;
    }

    @Override
    public void realmSet$boardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
    }

    @Override
    public void realmSet$boardingTimeAndGroup(String boardingTimeAndGroup) {
        this.boardingTimeAndGroup = boardingTimeAndGroup;
    }

    @Override
    public void realmSet$bookingToken(String bookingToken) {
        this.bookingToken = bookingToken;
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

    /**
     * Stores the reference as given, including null; nothing is copied or cascaded here.
     */
    @Override
    public void realmSet$info(MbpFlightInfoMsgBody info) {
        this.info = info;
    }

    @Override
    public void realmSet$isConnectingFlight(boolean isConnectingFlight) {
        this.isConnectingFlight = isConnectingFlight;
    }

    @Override
    public void realmSet$journeyId(String journeyId) {
        this.journeyId = journeyId;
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
    public void realmSet$originShortTerminal(String originShortTerminal) {
        this.originShortTerminal = originShortTerminal;
    }

    @Override
    public void realmSet$originTerminal(String originTerminal) {
        this.originTerminal = originTerminal;
    }

    @Override
    public void realmSet$outboundFlightNumber(String outboundFlightNumber) {
        this.outboundFlightNumber = outboundFlightNumber;
    }

    /**
     * Takes a raw RealmList, so a collection with any element type can be stored through this method,
     * although setPassengers only accepts RealmList<MbpPassengerModel>.
     */
    @Override
    public void realmSet$passengers(RealmList passengers) {
        this.passengers = passengers;
    }

    @Override
    public void realmSet$qrCodeString(String qrCodeString) {
        this.qrCodeString = qrCodeString;
    }

    /**
     * Each of the twenty-nine fields has exactly one realmGet$ and one realmSet$. A new field
     * needs both here, plus its public getter and setter and a constructor parameter.
     */
    @Override
    public void realmSet$rloc(String rloc) {
        this.rloc = rloc;
    }
}
