/*
 * Holds one segment record as a flat set of strings and two flags, plus a RealmList collection of
 * OlssError, stored through the io.realm base RealmObject and serializable with Java serialization. Every
 * public getter and setter goes through the matching realmGet$ or realmSet$ method rather than the
 * field itself. A subclass that overrides those methods, such as the RealmObjectProxy case tested in the
 * constructor, therefore decides where values are really read and written. No method validates,
 * parses or copies anything; values go in and come out exactly as given.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprSegmentRealmProxyInterface;
import io.realm.RealmList;

import java.io.Serializable;

public class CprSegment extends RealmObject implements Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprSegmentRealmProxyInterface {
    /**
     * Kept fixed so serialized instances stay readable after the class changes; a different value
     * makes Java serialization reject data written with the old one.
     */
    private static final long serialVersionUID = 1090899067404438206L;

    /**
     * Until set, each string field is null and each boolean false, and the getters return those
     * defaults rather than empty strings.
     */
    private String airCraftType;
    private boolean canCheckIn;
    private String destPort;
    private String displayArrivalTime;
    /**
     * Kept as display text, not a number, so no day arithmetic happens here; whatever string is
     * set comes back unchanged.
     */
    private String displayArrivalTimeDayDiff;
    private String displayDepartureTime;
    /**
     * Starts null, not empty, so callers reading getErrors on a fresh instance must handle null.
     */
    private RealmList<OlssError> errors;
    private String flightDate;
    private boolean flown;
    private String marketCompany;
    private String marketSegmentNo;
    private String operateCompany;
    private String operateSegmentNo;
    private String originPort;
    private String segmentId;
    private String status;

    /**
     * Only instances whose runtime class implements RealmObjectProxy call b(); a plain new CprSegment() skips
     * that step and relies on its own fields.
     */
    public CprSegment() {
        // Realm proxies set up their object context on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returning the field directly here would skip an overriding realmGet$airCraftType; the same
     * holds for every public getter and setter in this class.
     */
    public String getAirCraftType() {
        return realmGet$airCraftType();
    }

    public String getDestPort() {
        return realmGet$destPort();
    }

    public String getDisplayArrivalTime() {
        return realmGet$displayArrivalTime();
    }

    public String getDisplayArrivalTimeDayDiff() {
        return realmGet$displayArrivalTimeDayDiff();
    }

    public String getDisplayDepartureTime() {
        return realmGet$displayDepartureTime();
    }

    /**
     * Returns the stored reference with no copy, so changes to the returned collection are changes
     * to this segment's errors; the OlssError type is applied unchecked over the raw RealmList from
     * realmGet$errors.
     */
    public RealmList<OlssError> getErrors() {
        return realmGet$errors();
    }

    public String getFlightDate() {
        return realmGet$flightDate();
    }

    public String getMarketCompany() {
        return realmGet$marketCompany();
    }

    public String getMarketSegmentNo() {
        return realmGet$marketSegmentNo();
    }

    public String getOperateCompany() {
        return realmGet$operateCompany();
    }

    public String getOperateSegmentNo() {
        return realmGet$operateSegmentNo();
    }

    public String getOriginPort() {
        return realmGet$originPort();
    }

    public String getSegmentId() {
        return realmGet$segmentId();
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * Uses the is prefix, pairing with setCanCheckIn under the bean convention for boolean
     * properties.
     */
    public boolean isCanCheckIn() {
        return realmGet$canCheckIn();
    }

    public boolean isFlown() {
        return realmGet$flown();
    }

    /**
     * Null and empty strings are stored as is; no setter in this class rejects or normalises its
     * argument.
     */
    public void setAirCraftType(String airCraftType) {
        this.realmSet$airCraftType(airCraftType);
    }

    public void setCanCheckIn(boolean canCheckIn) {
        this.realmSet$canCheckIn(canCheckIn);
    }

    public void setDestPort(String destPort) {
        this.realmSet$destPort(destPort);
    }

    public void setDisplayArrivalTime(String displayArrivalTime) {
        this.realmSet$displayArrivalTime(displayArrivalTime);
    }

    public void setDisplayArrivalTimeDayDiff(String displayArrivalTimeDayDiff) {
        this.realmSet$displayArrivalTimeDayDiff(displayArrivalTimeDayDiff);
    }

    public void setDisplayDepartureTime(String displayDepartureTime) {
        this.realmSet$displayDepartureTime(displayDepartureTime);
    }

    /**
     * Stores the caller's collection by reference, so later changes the caller makes to it show
     * through getErrors.
     */
    public void setErrors(RealmList<OlssError> errors) {
        this.realmSet$errors(errors);
    }

    public void setFlightDate(String flightDate) {
        this.realmSet$flightDate(flightDate);
    }

    public void setFlown(boolean flown) {
        this.realmSet$flown(flown);
    }

    public void setMarketCompany(String marketCompany) {
        this.realmSet$marketCompany(marketCompany);
    }

    public void setMarketSegmentNo(String marketSegmentNo) {
        this.realmSet$marketSegmentNo(marketSegmentNo);
    }

    public void setOperateCompany(String operateCompany) {
        this.realmSet$operateCompany(operateCompany);
    }

    public void setOperateSegmentNo(String operateSegmentNo) {
        this.realmSet$operateSegmentNo(operateSegmentNo);
    }

    public void setOriginPort(String originPort) {
        this.realmSet$originPort(originPort);
    }

    public void setSegmentId(String segmentId) {
        this.realmSet$segmentId(segmentId);
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    /**
     * The realmGet$ and realmSet$ methods below implement com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprSegmentRealmProxyInterface and are the only code in the class
     * that touches the fields directly.
     */
    @Override
    public String realmGet$airCraftType() {
        return this.airCraftType;
    }

    @Override
    public boolean realmGet$canCheckIn() {
        return this.canCheckIn;
    }

    @Override
    public String realmGet$destPort() {
        return this.destPort;
    }

    @Override
    public String realmGet$displayArrivalTime() {
        return this.displayArrivalTime;
    }

    @Override
    public String realmGet$displayArrivalTimeDayDiff() {
        return this.displayArrivalTimeDayDiff;
    }

    @Override
    public String realmGet$displayDepartureTime() {
        return this.displayDepartureTime;
    }

    /**
     * Declared with the raw RealmList type, so the compiler checks no element types on this path; only
     * getErrors and setErrors add the OlssError type.
     */
    @Override
    public RealmList realmGet$errors() {
        return this.errors;
    }

    @Override
    public String realmGet$flightDate() {
        return this.flightDate;
    }

    @Override
    public boolean realmGet$flown() {
        return this.flown;
    }

    @Override
    public String realmGet$marketCompany() {
        return this.marketCompany;
    }

    @Override
    public String realmGet$marketSegmentNo() {
        return this.marketSegmentNo;
    }

    @Override
    public String realmGet$operateCompany() {
        return this.operateCompany;
    }

    @Override
    public String realmGet$operateSegmentNo() {
        return this.operateSegmentNo;
    }

    @Override
    public String realmGet$originPort() {
        return this.originPort;
    }

    @Override
    public String realmGet$segmentId() {
        return this.segmentId;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$airCraftType(String airCraftType) {
        this.airCraftType = airCraftType;
    }

    @Override
    public void realmSet$canCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    @Override
    public void realmSet$destPort(String destPort) {
        this.destPort = destPort;
    }

    @Override
    public void realmSet$displayArrivalTime(String displayArrivalTime) {
        this.displayArrivalTime = displayArrivalTime;
    }

    @Override
    public void realmSet$displayArrivalTimeDayDiff(String displayArrivalTimeDayDiff) {
        this.displayArrivalTimeDayDiff = displayArrivalTimeDayDiff;
    }

    @Override
    public void realmSet$displayDepartureTime(String displayDepartureTime) {
        this.displayDepartureTime = displayDepartureTime;
    }

    /**
     * Accepts a raw RealmList, so a collection of any element type can be stored here, even though
     * getErrors later presents it as holding OlssError.
     */
    @Override
    public void realmSet$errors(RealmList errors) {
        this.errors = errors;
    }

    @Override
    public void realmSet$flightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    @Override
    public void realmSet$flown(boolean flown) {
        this.flown = flown;
    }

    @Override
    public void realmSet$marketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    @Override
    public void realmSet$marketSegmentNo(String marketSegmentNo) {
        this.marketSegmentNo = marketSegmentNo;
    }

    @Override
    public void realmSet$operateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    @Override
    public void realmSet$operateSegmentNo(String operateSegmentNo) {
        this.operateSegmentNo = operateSegmentNo;
    }

    @Override
    public void realmSet$originPort(String originPort) {
        this.originPort = originPort;
    }

    @Override
    public void realmSet$segmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

}
