/*
 * Holds one flight segment of a booking as a Realm-persisted, serializable record. Plain fields
 * store the segment's codes, flags, nested objects and lists, and every public getter and setter
 * goes through a matching realmGet$/realmSet$ method, so a Realm proxy subclass can send reads and
 * writes to the database while a plain instance uses the fields. Instances are built field by
 * field or through create, and mergeBookingSummaryToDetails later lays the frequently changing
 * values of a second segment over this one. Derived views are built from the stored data: date
 * parts parsed from the nested transport info, a combined market string, an identifier built from
 * a booking reference, and an unflown test that reads the one-letter status code through the
 * private status enum. That test can write a default status back into the object, so call order
 * around it matters.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.DateFormats;
import com.jallenex.mobile.core.utils.DateFormatter;
import com.orhanobut.logger.Logger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Each persisted field below has one realmGet$ and one realmSet$ pair required by the implemented
 * proxy interface. Adding, renaming or removing a field means changing that pair and the public
 * accessor together, or the interface contract and the stored schema fall out of step.
 */
public class BookingSegment extends RealmObject implements Serializable,
        com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentRealmProxyInterface {
    /**
     * A fixed serial version keeps Java-serialized instances readable across builds whose field
     * layout stays compatible. Change it only when older serialized forms should be rejected.
     */
    private static final long serialVersionUID = 6337981421422886266L;
    /**
     * Key of the stored segment. generateIdentifier only returns a candidate value and does not
     * store it, so the caller has to pass that value to setIdentifier.
     */
    private String identifier;
    private String segmentId;
    private String marketCompany;
    private String marketSegmentNo;
    /**
     * One-letter code read by isUnFlownSegment through MMBBookingSegmentStatus, where B, C, W and
     * U are recognised. An empty value is replaced by W there, and any other letter is treated as
     * W.
     */
    private String status;
    /**
     * Kept apart from the status code and never derived from it here. The merge copies it straight
     * from the other segment.
     */
    private String displayStatus;
    private BookingSegmentOD odPair;
    private BookingTransportation transportInfo;
    /**
     * Replaced as a whole by the merge, not combined item by item.
     */
    private RealmList<BookingSegmentTravelBanner> travelBanners;
    /**
     * First check in isUnFlownSegment. When true, that method returns false without looking at the
     * status code at all.
     */
    private boolean isFlown;
    /**
     * Searched linearly by findPassengerById. The merge replaces the whole list with the other
     * segment's list.
     */
    private RealmList<BookingSegmentPassenger> segmentPassengers;
    private String remarkMessage;
    private String segmentsTicketInfo;
    private String gateNumber;
    private String flightStatus;
    private String journeyId;
    private boolean openToCheckIn;
    private String operateCompany;
    private String operateSegmentNo;
    private String pnrStatus;
    /**
     * This flag and the next are stored as received. No code in this class derives them from the
     * flight time, so they are only as current as the last setter call or merge.
     */
    private boolean withinNinetyMins;
    private boolean withinTwentyFourHrs;
    private boolean entitleFreeWifi;
    private boolean canCheckIn;
    private boolean hasAvailableWifi;
    private boolean healthDeclarationEnable;
    private boolean spaReservationEligible;
    private String spaReserveDeepLink;
    private String journeyDestinationCode;
    private String lastSegmentOriginalCode;
    private String lastSegmentDepartureTime;
    private String lastSegmentOperateCompany;
    private boolean canCancelCheckIn;
    private boolean canGetMBP;
    private RealmList<String> segmentsTicketReminder;
    /**
     * The upper-case field name matches realmGet$OLCIReminder and realmSet$OLCIReminder. Renaming
     * one of them without the others breaks the proxy interface.
     */
    private BookingSegmentOLCIReminder OLCIReminder;
    /**
     * Second half of the value built by generateIdentifier, and overwritten by the merge.
     */
    private String bridgingID;
    private boolean isProtectedFromDisruption;
    /**
     * When true, isUnFlownSegment stops testing for C or W and instead tests for the canceled code
     * U.
     */
    private boolean isCancelledByDisruption;
    private DisruptionRebookInfo rebookInfo;
    private String bannerTitle;
    private String bannerURL;
    /**
     * Set only through setIndex. The merge does not touch it, so the details object keeps its own
     * value.
     */
    private int index;
    /**
     * This flag and the next are stored independently. The class never computes either of them
     * from segmentPassengers.
     */
    private boolean isAllPaxNotCheckedIn;
    private boolean isAllPaxCheckedIn;
    /**
     * Each of these three string lists is read and replaced whole through its getter and setter.
     * None of them takes part in the merge.
     */
    private RealmList<String> usablePurposeOfVisit;
    private RealmList<String> usablePrimaryTavelDocs;
    private RealmList<String> usableSecondaryTavelDocs;
    private RealmList<TravelDocGroup> docOptGroup;
    private CarrierConnectInfo carrierConnectInfo;
    private boolean boardingGuideAvailable;
    private boolean travelBubble;
    private boolean nonTravelBubble;
    /**
     * Carried over by the merge through setHide.
     */
    private boolean hide;

    /**
     * Public no-argument constructor, used both by plain construction and by Realm proxy
     * subclasses.
     */
    public BookingSegment() {
        // A proxy subclass needs its Realm context injected before any accessor runs. A plain new
        // instance is not a proxy, so it skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the thirteen given values. Every other field keeps its Java default: false for the
     * flags, 0 for index and null for strings, lists and nested objects.
     */
    public static BookingSegment create(String identifier,
                                        String segmentId,
                                        String marketCompany,
                                        String marketSegmentNo,
                                        String status,
                                        String displayStatus,
                                        BookingSegmentOD odPair,
                                        BookingTransportation transportInfo,
                                        RealmList<BookingSegmentPassenger> segmentPassengers,
                                        String remarkMessage,
                                        BookingSegmentOLCIReminder olciReminder,
                                        String gateNumber,
                                        String flightStatus) {
        // This is a plain new instance that is not attached to any Realm, so the setters below
        // write the fields directly and need no write transaction.
        BookingSegment bookingSegment = new BookingSegment();
        bookingSegment.setIdentifier(identifier);
        bookingSegment.setSegmentId(segmentId);
        bookingSegment.setMarketCompany(marketCompany);
        bookingSegment.setMarketSegmentNo(marketSegmentNo);
        bookingSegment.setStatus(status);
        bookingSegment.setDisplayStatus(displayStatus);
        bookingSegment.setOdPair(odPair);
        bookingSegment.setTransportInfo(transportInfo);
        bookingSegment.setSegmentPassengers(segmentPassengers);
        bookingSegment.setRemarkMessage(remarkMessage);
        bookingSegment.setOLCIReminder(olciReminder);
        bookingSegment.setGateNumber(gateNumber);
        bookingSegment.setFlightStatus(flightStatus);
        return bookingSegment;
    }

    /**
     * Has no get or is prefix, unlike the other boolean readers. The merge reads the other
     * segment's value through this method.
     */
    public boolean canGetMBP() {
        return realmGet$canGetMBP();
    }

    /**
     * Returns the first passenger whose id equals passengerId, or null when the list is empty or
     * nothing matches.
     */
    public BookingSegmentPassenger findPassengerById(String passengerId) {
        // realmGet$segmentPassengers returns a raw RealmList, so this cast restores the element
        // type for the loop.
        for (BookingSegmentPassenger item : (RealmList<BookingSegmentPassenger>) realmGet$segmentPassengers()) {
            // The comparison calls equals on the stored id, so a null passengerId argument never
            // matches and the method falls through to null.
            if (item.getPassengerId().equals(passengerId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Joins the booking reference and bridgingID with an underscore. For example, "ABC123" and "7"
     * give "ABC123_7", and a null bridgingID gives "ABC123_null" through Java string
     * concatenation. The result is not stored.
     */
    public String generateIdentifier(String bookingReference) {
        return bookingReference + "_" + realmGet$bridgingID();
    }

    public String getBannerTitle() {
        return realmGet$bannerTitle();
    }

    public void setBannerTitle(String bannerTitle) {
        realmSet$bannerTitle(bannerTitle);
    }

    public String getBannerURL() {
        return realmGet$bannerURL();
    }

    public void setBannerURL(String bannerURL) {
        realmSet$bannerURL(bannerURL);
    }

    public String getBridgingID() {
        return realmGet$bridgingID();
    }

    public void setBridgingID(String bridgingID) {
        realmSet$bridgingID(bridgingID);
    }

    public boolean getCanCancelCheckIn() {
        return realmGet$canCancelCheckIn();
    }

    public boolean getCanCheckIn() {
        return realmGet$canCheckIn();
    }

    public CarrierConnectInfo getCarrierConnectInfo() {
        return realmGet$carrierConnectInfo();
    }

    public void setCarrierConnectInfo(CarrierConnectInfo carrierConnectInfo) {
        realmSet$carrierConnectInfo(carrierConnectInfo);
    }

    /**
     * Returns the day part of the flight date. It parses the date string held in the nested
     * transport info with one pattern, then formats it again with the day pattern.
     */
    public String getDay() {
        String FORMAT_IN = DateFormats.DEFAULT_DATE_VALUE_FORMAT;
        String FORMAT_OUT = DateFormats.DATE_FORMAT_DAY;
        Date inputDate = null;
        try {
            // Needs a non-null transportInfo. The string is parsed with DEFAULT_DATE_VALUE_FORMAT.
            inputDate = DateFormatter.INSTANCE.getFormat(FORMAT_IN, null).parse(realmGet$transportInfo().getFlightDate());
        } catch (ParseException e) {
            // A parse failure is logged and an empty day is returned, since there is no date to
            // format.
            Logger.w(e.toString());
            return "";
        }
        return DateFormatter.INSTANCE.getFormat(FORMAT_OUT, null).format(inputDate);
    }

    /**
     * Returns the departure instant as milliseconds since the Unix epoch, parsed from the
     * transport info's date-time string with a time-zone-aware pattern.
     */
    public Long getDepartureTimeInterval() {
        // Falls back to 0 when parsing fails. Callers therefore cannot tell a bad string apart
        // from a departure exactly at the epoch.
        Long interval = 0L;
        try {
            // Date.getTime is an absolute instant, so the result does not depend on the device
            // time zone once the zone in the string has been parsed.
            interval = DateFormatter.INSTANCE.getFormat(DateFormats.DATE_FORMAT_WITH_TZ, null).parse(realmGet$transportInfo().getFlightDateTime()).getTime();
        } catch (ParseException ex) {
            Logger.w(ex.toString());
        }
        return interval;
    }


    public String getDisplayStatus() {
        return realmGet$displayStatus();
    }

    public RealmList<TravelDocGroup> getDocOptGroup() {
        return realmGet$docOptGroup();
    }

    public void setDocOptGroup(RealmList<TravelDocGroup> docOptGroup) {
        realmSet$docOptGroup(docOptGroup);
    }

    public boolean getEntitleFreeWifi() {
        return realmGet$entitleFreeWifi();
    }

    public String getFlightStatus() {
        return realmGet$flightStatus();
    }

    public String getGateNumber() {
        return realmGet$gateNumber();
    }

    public boolean getHasAvailableWifi() {
        return realmGet$hasAvailableWifi();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    /**
     * Plain stored value read through the proxy accessor. Nothing in this class assigns it except
     * setIndex.
     */
    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public String getJourneyDestinationCode() {
        return realmGet$journeyDestinationCode();
    }

    public String getJourneyId() {
        return realmGet$journeyId();
    }

    public String getLastSegmentDepartureTime() {
        return realmGet$lastSegmentDepartureTime();
    }

    public String getLastSegmentOperateCompany() {
        return realmGet$lastSegmentOperateCompany();
    }

    public String getLastSegmentOriginalCode() {
        return realmGet$lastSegmentOriginalCode();
    }

    public String getMarketCompany() {
        return realmGet$marketCompany();
    }

    /**
     * Concatenates the market company and the market segment number with no separator. For
     * example, "XX" and "123" give "XX123". A null part shows up as the text "null".
     */
    public String getMarketInfo() {
        return realmGet$marketCompany() + realmGet$marketSegmentNo();
    }

    public String getMarketSegmentNo() {
        return realmGet$marketSegmentNo();
    }

    /**
     * Returns the month of the flight date as text. The pattern is chosen from the language code
     * returned for the given context.
     */
    public String getMonth(Context context) {
        String currentLanguage = AppSettingUtils.getAppLocale(context);

        String FORMATE_IN = DateFormats.DEFAULT_DATE_VALUE_FORMAT;
        String FORMATE_OUT_CHINESE = DateFormats.DATE_FORMAT_MONTH_CHINESE;
        String FORMATE_OUT_ENGLISH = DateFormats.DATE_FORMAT_THREE_CHAR_MONTH;

        // Checks only the prefix. For example, a code starting with "sc_" or "zh_" takes the
        // Chinese branch, and anything else, such as "en_US", takes the English branch.
        boolean zhCN = currentLanguage.startsWith("sc_");
        boolean zhHK = currentLanguage.startsWith("zh_");

        Date inputDate = null;
        try {
            // As in getDay, a parse failure is logged and an empty month is returned.
            inputDate = DateFormatter.INSTANCE.getFormat(FORMATE_IN, null).parse(realmGet$transportInfo().getFlightDate());
        } catch (ParseException e) {
            Logger.w(e.toString());
            return "";
        }

        // Both Chinese prefixes share one pattern and pass null as the second argument, while the
        // English branch passes Locale.US in that position.
        if (zhCN || zhHK) {
            return DateFormatter.INSTANCE.getFormat(FORMATE_OUT_CHINESE, null).format(inputDate);
        } else {
            return DateFormatter.INSTANCE.getFormat(FORMATE_OUT_ENGLISH, Locale.US).format(inputDate);
        }
    }

    public BookingSegmentOLCIReminder getOLCIReminder() {
        return realmGet$OLCIReminder();
    }

    public BookingSegmentOD getOdPair() {
        return realmGet$odPair();
    }

    public String getOperateCompany() {
        return realmGet$operateCompany();
    }

    public String getOperateSegmentNo() {
        return realmGet$operateSegmentNo();
    }

    public String getPnrStatus() {
        return realmGet$pnrStatus();
    }

    public DisruptionRebookInfo getRebookInfo() {
        return realmGet$rebookInfo();
    }

    public String getRemarkMessage() {
        return realmGet$remarkMessage();
    }


    public String getSegmentId() {
        return realmGet$segmentId();
    }

    public RealmList<BookingSegmentPassenger> getSegmentPassengers() {
        return realmGet$segmentPassengers();
    }

    public String getSegmentsTicketInfo() {
        return realmGet$segmentsTicketInfo();
    }

    public RealmList<String> getSegmentsTicketReminder() {
        return realmGet$segmentsTicketReminder();
    }

    public boolean getSpaReservationEligible() {
        return realmGet$spaReservationEligible();
    }

    public String getSpaReserveDeepLink() {
        return realmGet$spaReserveDeepLink();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public BookingTransportation getTransportInfo() {
        return realmGet$transportInfo();
    }


    public RealmList<BookingSegmentTravelBanner> getTravelBanners() {
        return realmGet$travelBanners();
    }

    public RealmList<String> getUsablePrimaryTavelDocs() {
        return realmGet$usablePrimaryTavelDocs();
    }

    public void setUsablePrimaryTavelDocs(RealmList<String> usablePrimaryTavelDocs) {
        realmSet$usablePrimaryTavelDocs(usablePrimaryTavelDocs);
    }

    public RealmList<String> getUsablePurposeOfVisit() {
        return realmGet$usablePurposeOfVisit();
    }

    public void setUsablePurposeOfVisit(RealmList<String> usablePurposeOfVisit) {
        realmSet$usablePurposeOfVisit(usablePurposeOfVisit);
    }

    public RealmList<String> getUsableSecondaryTavelDocs() {
        return realmGet$usableSecondaryTavelDocs();
    }

    public void setUsableSecondaryTavelDocs(RealmList<String> usableSecondaryTavelDocs) {
        realmSet$usableSecondaryTavelDocs(usableSecondaryTavelDocs);
    }

    public boolean isAllPaxCheckedIn() {
        return realmGet$isAllPaxCheckedIn();
    }

    public void setAllPaxCheckedIn(boolean allPaxCheckedIn) {
        realmSet$isAllPaxCheckedIn(allPaxCheckedIn);
    }

    public boolean isAllPaxNotCheckedIn() {
        return realmGet$isAllPaxNotCheckedIn();
    }

    public void setAllPaxNotCheckedIn(boolean allPaxNotCheckedIn) {
        realmSet$isAllPaxNotCheckedIn(allPaxNotCheckedIn);
    }


    public boolean isBoardingGuideAvailable() {
        return realmGet$boardingGuideAvailable();
    }

    public void setBoardingGuideAvailable(boolean boardingGuideAvailable) {
        realmSet$boardingGuideAvailable(boardingGuideAvailable);
    }

    public boolean isCancelledByDisruption() {
        return realmGet$isCancelledByDisruption();
    }

    public void setCancelledByDisruption(boolean cancelledByDisruption) {
        realmSet$isCancelledByDisruption(cancelledByDisruption);
    }

    /**
     * Read first by isUnFlownSegment. Setting it with setFlown changes that method's result
     * whatever the status code is.
     */
    public boolean isFlown() {
        return realmGet$isFlown();
    }

    public boolean isHealthDeclarationEnable() {
        return realmGet$healthDeclarationEnable();
    }


    public boolean isNonTravelBubble() {
        return realmGet$nonTravelBubble();
    }

    public boolean isOpenToCheckIn() {
        return realmGet$openToCheckIn();
    }

    public boolean isProtectedFromDisruption() {
        return realmGet$isProtectedFromDisruption();
    }

    public boolean isTravelBubble() {
        return realmGet$travelBubble();
    }

    /**
     * Returns a boxed Boolean that this code always fills in. A flown segment is never unflown.
     * Otherwise the result depends on the status code and the disruption flag.
     */
    public Boolean isUnFlownSegment() {

        // unflown segment = isFlown is false
        // in specific cases (e.g. flight is disrupted), need to check status
        if (isFlown()) {
            // Returns early, before the status is read, so a flown segment never gets its status
            // defaulted below.
            return false;
        }

        // Overwritten in both branches below. The initial false is never returned as is.
        Boolean result = false;
        MMBBookingSegmentStatus status;
        // Writes W back into the object when the status is null or empty, so this check changes state. On
        // a Realm-managed instance this needs an open write transaction, and afterwards getStatus
        // returns "W" instead of "".
        if (TextUtils.isEmpty(getStatus())) {
            setStatus(MMBBookingSegmentStatus.toStatusCode(MMBBookingSegmentStatus.isWaitlisted));
        }
        // Maps the code through fromStatus. For example, "C" becomes isConfirmed, while an unknown
        // letter such as "X" becomes isWaitlisted.
        status = MMBBookingSegmentStatus.fromStatus(getStatus());
        // Confirmed (C) and waitlisted (W) are the only codes that count as unflown outside a
        // disruption.
        String[] statusCodeInFilter = {
                MMBBookingSegmentStatus.toStatusCode(MMBBookingSegmentStatus.isConfirmed),
                MMBBookingSegmentStatus.toStatusCode(MMBBookingSegmentStatus.isWaitlisted)
        };

        // A segment canceled by disruption counts as unflown only when its status is exactly U.
        if (isCancelledByDisruption()) {
            // Compares the raw stored code, not the mapped enum. For example, "U" gives true,
            // while "C" or an unknown "X" gives false in this branch.
            result = getStatus().equals(MMBBookingSegmentStatus.toStatusCode(MMBBookingSegmentStatus.isCanceled));
        } else {
            // Uses the mapped code. For example, "C" gives true, "B" with isFlown false gives
            // false, and an unknown "X" is mapped to W and gives true.
            result = Arrays.asList(statusCodeInFilter).contains(status.getStatus());
        }
        return result;
    }

    public boolean isWithinNinetyMins() {
        return realmGet$withinNinetyMins();
    }

    public boolean isWithinTwentyFourHrs() {
        return realmGet$withinTwentyFourHrs();
    }

    /**
     * Lays the argument's changeable values over this object, which keeps its own identifier,
     * segmentId, market company and number, status, pnrStatus, isFlown and index. The argument,
     * its odPair with origin and destination, and its transportInfo must all be non-null, and so
     * must the same objects on this side.
     */
    public void mergeBookingSummaryToDetails(BookingSegment bookingSegment) {
        this.setJourneyId(bookingSegment.getJourneyId());
        this.setOperateSegmentNo(bookingSegment.getOperateSegmentNo());
        this.setOperateCompany(bookingSegment.getOperateCompany());
        this.setFlightStatus(bookingSegment.getFlightStatus());
        this.setOpenToCheckIn(bookingSegment.isOpenToCheckIn());
        this.setWithinNinetyMins(bookingSegment.isWithinNinetyMins());
        this.setWithinTwentyFourHrs(bookingSegment.isWithinTwentyFourHrs());
        this.setDisplayStatus(bookingSegment.getDisplayStatus());
        this.setRemarkMessage(bookingSegment.getRemarkMessage());
        this.setSegmentsTicketInfo(bookingSegment.getSegmentsTicketInfo());
        this.setGateNumber(bookingSegment.getGateNumber());
        // The passenger list is replaced with the argument's list rather than merged, so passenger
        // entries that exist only on this object are not kept.
        this.setSegmentPassengers(bookingSegment.getSegmentPassengers());
        this.setCanCancelCheckIn(bookingSegment.getCanCancelCheckIn());
        this.setCanCheckIn(bookingSegment.getCanCheckIn());
        this.setEntitleFreeWifi(bookingSegment.getEntitleFreeWifi());
        this.setHasAvailableWifi(bookingSegment.getHasAvailableWifi());
        this.setSpaReservationEligible(bookingSegment.getSpaReservationEligible());
        this.setSpaReserveDeepLink(bookingSegment.getSpaReserveDeepLink());
        this.setCanGetMBP(bookingSegment.canGetMBP());
        this.setOLCIReminder(bookingSegment.getOLCIReminder());
        this.setBridgingID(bookingSegment.getBridgingID());
        this.setBannerTitle(bookingSegment.getBannerTitle());
        this.setBannerURL(bookingSegment.getBannerURL());
        // Travel banners are replaced as a whole in the same way, even when the argument's list is
        // null or empty.
        this.setTravelBanners(bookingSegment.getTravelBanners());
        // A terminal is filled in only when this object's own text is empty. TextUtils.isEmpty
        // treats null and "" alike, so a terminal already held here wins over the argument's
        // value.
        if (TextUtils.isEmpty(realmGet$odPair().getDestination().getDisplayTerminal()))
            this.getOdPair().getDestination().setDisplayTerminal(bookingSegment.getOdPair().getDestination().getDisplayTerminal());
        if (TextUtils.isEmpty(realmGet$odPair().getOrigin().getDisplayTerminal()))
            this.getOdPair().getOrigin().setDisplayTerminal(bookingSegment.getOdPair().getOrigin().getDisplayTerminal());
        // Unlike the terminals, gate and stop-over are always overwritten, even with null or empty
        // values from the argument.
        this.getOdPair().setDisplayGate(bookingSegment.getOdPair().getDisplayGate());
        this.getOdPair().setStopOverPort(bookingSegment.getOdPair().getStopOverPort());
        // Writes into this object's existing nested transport info instead of replacing it, so its
        // other transport fields survive the merge.
        this.getTransportInfo().setDisplayDuration(bookingSegment.getTransportInfo().getDisplayDuration());
        this.getTransportInfo().setDuration(bookingSegment.getTransportInfo().getDuration());
        this.getTransportInfo().setDisplayMarketFareClass(bookingSegment.getTransportInfo().getDisplayMarketFareClass());
        this.getTransportInfo().setMarketSubClass(bookingSegment.getTransportInfo().getMarketSubClass());
        // Both values are copied unconditionally, like the boolean flags earlier in the merge.
        this.setHealthDeclarationEnable(bookingSegment.isHealthDeclarationEnable());
        this.setHide(bookingSegment.isHide());
    }

    public void setCanCancelCheckIn(boolean canCancelCheckIn) {
        realmSet$canCancelCheckIn(canCancelCheckIn);
    }

    public void setCanCheckIn(boolean canCheckIn) {
        realmSet$canCheckIn(canCheckIn);
    }

    public void setCanGetMBP(boolean canGetMBP) {
        realmSet$canGetMBP(canGetMBP);
    }


    public void setDisplayStatus(String displayStatus) {
        realmSet$displayStatus(displayStatus);
    }


    public void setEntitleFreeWifi(boolean entitleFreeWifi) {
        realmSet$entitleFreeWifi(entitleFreeWifi);
    }

    public void setFlightStatus(String flightStatus) {
        realmSet$flightStatus(flightStatus);
    }

    /**
     * Changes the first check in isUnFlownSegment, which returns false for any status once this is
     * true.
     */
    public void setFlown(boolean flown) {
        realmSet$isFlown(flown);
    }

    public void setGateNumber(String gateNumber) {
        realmSet$gateNumber(gateNumber);
    }

    public void setHasAvailableWifi(boolean hasAvailableWifi) {
        realmSet$hasAvailableWifi(hasAvailableWifi);
    }

    public void setHealthDeclarationEnable(boolean healthDeclarationEnable) {
        realmSet$healthDeclarationEnable(healthDeclarationEnable);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setJourneyDestinationCode(String journeyDestinationCode) {
        realmSet$journeyDestinationCode(journeyDestinationCode);
    }

    public void setJourneyId(String journeyId) {
        realmSet$journeyId(journeyId);
    }

    public void setLastSegmentDepartureTime(String lastSegmentDepartureTime) {
        realmSet$lastSegmentDepartureTime(lastSegmentDepartureTime);
    }

    public void setLastSegmentOperateCompany(String lastSegmentOperateCompany) {
        realmSet$lastSegmentOperateCompany(lastSegmentOperateCompany);
    }

    public void setLastSegmentOriginalCode(String lastSegmentOriginalCode) {
        realmSet$lastSegmentOriginalCode(lastSegmentOriginalCode);
    }

    public void setMarketCompany(String marketCompany) {
        realmSet$marketCompany(marketCompany);
    }

    public void setMarketSegmentNo(String marketSegmentNo) {
        realmSet$marketSegmentNo(marketSegmentNo);
    }

    public void setNonTravelBubble(boolean nonTravelBubble) {
        realmSet$nonTravelBubble(nonTravelBubble);
    }

    public void setOLCIReminder(BookingSegmentOLCIReminder OLCIReminder) {
        realmSet$OLCIReminder(OLCIReminder);
    }

    public void setOdPair(BookingSegmentOD odPair) {
        realmSet$odPair(odPair);
    }

    public void setOpenToCheckIn(boolean openToCheckIn) {
        realmSet$openToCheckIn(openToCheckIn);
    }

    public void setOperateCompany(String operateCompany) {
        realmSet$operateCompany(operateCompany);
    }

    public void setOperateSegmentNo(String operateSegmentNo) {
        realmSet$operateSegmentNo(operateSegmentNo);
    }

    public void setPnrStatus(String pnrStatus) {
        realmSet$pnrStatus(pnrStatus);
    }

    public void setProtectedFromDisruption(boolean protectedFromDisruption) {
        realmSet$isProtectedFromDisruption(protectedFromDisruption);
    }

    public void setRebookInfo(DisruptionRebookInfo rebookInfo) {
        realmSet$rebookInfo(rebookInfo);
    }

    public void setRemarkMessage(String remarkMessage) {
        realmSet$remarkMessage(remarkMessage);
    }

    public void setSegmentId(String segmentId) {
        realmSet$segmentId(segmentId);
    }

    public void setSegmentPassengers(RealmList<BookingSegmentPassenger> segmentPassengers) {
        realmSet$segmentPassengers(segmentPassengers);
    }

    public void setSegmentsTicketInfo(String segmentsTicketInfo) {
        realmSet$segmentsTicketInfo(segmentsTicketInfo);
    }

    public void setSegmentsTicketReminder(RealmList<String> segmentsTicketReminder) {
        realmSet$segmentsTicketReminder(segmentsTicketReminder);
    }

    public void setSpaReservationEligible(boolean spaReservationEligible) {
        realmSet$spaReservationEligible(spaReservationEligible);
    }

    public void setSpaReserveDeepLink(String spaReserveDeepLink) {
        realmSet$spaReserveDeepLink(spaReserveDeepLink);
    }

    /**
     * Expected to hold one of the codes B, C, W or U. isUnFlownSegment treats other letters as W
     * and may overwrite an empty value with W.
     */
    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setTransportInfo(BookingTransportation transportInfo) {
        realmSet$transportInfo(transportInfo);
    }

    public void setTravelBanners(RealmList<BookingSegmentTravelBanner> travelBanners) {
        realmSet$travelBanners(travelBanners);
    }

    public void setTravelBubble(boolean travelBubble) {
        realmSet$travelBubble(travelBubble);
    }

    public void setWithinNinetyMins(boolean withinNinetyMins) {
        realmSet$withinNinetyMins(withinNinetyMins);
    }

    public void setWithinTwentyFourHrs(boolean withinTwentyFourHrs) {
        realmSet$withinTwentyFourHrs(withinTwentyFourHrs);
    }

    /**
     * Stored visibility flag, copied from the other segment by the merge.
     */
    public boolean isHide() {
        return realmGet$hide();
    }

    public void setHide(boolean hide) {
        realmSet$hide(hide);
    }

    /**
     * Field-backed implementation of the proxy interface. The public getters above all go through
     * these methods, so an override in a proxy subclass is what makes them read from the database.
     */
    @Override
    public BookingSegmentOLCIReminder realmGet$OLCIReminder() {
        return this.OLCIReminder;
    }

    @Override
    public String realmGet$bannerTitle() {
        return this.bannerTitle;
    }

    @Override
    public String realmGet$bannerURL() {
        return this.bannerURL;
    }

    @Override
    public boolean realmGet$boardingGuideAvailable() {
        return this.boardingGuideAvailable;
    }

    @Override
    public String realmGet$bridgingID() {
        return this.bridgingID;
    }

    @Override
    public boolean realmGet$canCancelCheckIn() {
        return this.canCancelCheckIn;
    }

    @Override
    public boolean realmGet$canCheckIn() {
        return this.canCheckIn;
    }

    @Override
    public boolean realmGet$canGetMBP() {
        return this.canGetMBP;
    }

    @Override
    public CarrierConnectInfo realmGet$carrierConnectInfo() {
        return this.carrierConnectInfo;
    }

    @Override
    public String realmGet$displayStatus() {
        return this.displayStatus;
    }

    /**
     * Returns a raw RealmList as the interface declares. Typed public getters such as
     * getDocOptGroup rely on an unchecked conversion.
     */
    @Override
    public RealmList realmGet$docOptGroup() {
        return this.docOptGroup;
    }

    @Override
    public boolean realmGet$entitleFreeWifi() {
        return this.entitleFreeWifi;
    }

    @Override
    public String realmGet$flightStatus() {
        return this.flightStatus;
    }

    @Override
    public String realmGet$gateNumber() {
        return this.gateNumber;
    }

    @Override
    public boolean realmGet$hasAvailableWifi() {
        return this.hasAvailableWifi;
    }

    @Override
    public boolean realmGet$healthDeclarationEnable() {
        return this.healthDeclarationEnable;
    }

    @Override
    public boolean realmGet$hide() {
        return this.hide;
    }

    @Override
    public String realmGet$identifier() {
        return this.identifier;
    }

    @Override
    public int realmGet$index() {
        return this.index;
    }

    @Override
    public boolean realmGet$isAllPaxCheckedIn() {
        return this.isAllPaxCheckedIn;
    }

    @Override
    public boolean realmGet$isAllPaxNotCheckedIn() {
        return this.isAllPaxNotCheckedIn;
    }

    @Override
    public boolean realmGet$isCancelledByDisruption() {
        return this.isCancelledByDisruption;
    }

    @Override
    public boolean realmGet$isFlown() {
        return this.isFlown;
    }

    @Override
    public boolean realmGet$isProtectedFromDisruption() {
        return this.isProtectedFromDisruption;
    }

    @Override
    public String realmGet$journeyDestinationCode() {
        return this.journeyDestinationCode;
    }

    @Override
    public String realmGet$journeyId() {
        return this.journeyId;
    }

    @Override
    public String realmGet$lastSegmentDepartureTime() {
        return this.lastSegmentDepartureTime;
    }

    @Override
    public String realmGet$lastSegmentOperateCompany() {
        return this.lastSegmentOperateCompany;
    }

    @Override
    public String realmGet$lastSegmentOriginalCode() {
        return this.lastSegmentOriginalCode;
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
    public boolean realmGet$nonTravelBubble() {
        return this.nonTravelBubble;
    }

    @Override
    public BookingSegmentOD realmGet$odPair() {
        return this.odPair;
    }

    @Override
    public boolean realmGet$openToCheckIn() {
        return this.openToCheckIn;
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
    public String realmGet$pnrStatus() {
        return this.pnrStatus;
    }

    @Override
    public DisruptionRebookInfo realmGet$rebookInfo() {
        return this.rebookInfo;
    }

    @Override
    public String realmGet$remarkMessage() {
        return this.remarkMessage;
    }

    @Override
    public String realmGet$segmentId() {
        return this.segmentId;
    }

    /**
     * Raw list type again. findPassengerById casts it back to BookingSegmentPassenger elements.
     */
    @Override
    public RealmList realmGet$segmentPassengers() {
        return this.segmentPassengers;
    }

    @Override
    public String realmGet$segmentsTicketInfo() {
        return this.segmentsTicketInfo;
    }

    @Override
    public RealmList realmGet$segmentsTicketReminder() {
        return this.segmentsTicketReminder;
    }

    @Override
    public boolean realmGet$spaReservationEligible() {
        return this.spaReservationEligible;
    }

    @Override
    public String realmGet$spaReserveDeepLink() {
        return this.spaReserveDeepLink;
    }

    @Override
    public String realmGet$status() {
        return this.status;
    }

    @Override
    public BookingTransportation realmGet$transportInfo() {
        return this.transportInfo;
    }

    @Override
    public RealmList realmGet$travelBanners() {
        return this.travelBanners;
    }

    @Override
    public boolean realmGet$travelBubble() {
        return this.travelBubble;
    }

    @Override
    public RealmList realmGet$usablePrimaryTavelDocs() {
        return this.usablePrimaryTavelDocs;
    }

    @Override
    public RealmList realmGet$usablePurposeOfVisit() {
        return this.usablePurposeOfVisit;
    }

    @Override
    public RealmList realmGet$usableSecondaryTavelDocs() {
        return this.usableSecondaryTavelDocs;
    }

    @Override
    public boolean realmGet$withinNinetyMins() {
        return this.withinNinetyMins;
    }

    @Override
    public boolean realmGet$withinTwentyFourHrs() {
        return this.withinTwentyFourHrs;
    }

    /**
     * Field-backed writer of the proxy interface. The public setters route through these methods
     * so that a proxy override can persist the value.
     */
    @Override
    public void realmSet$OLCIReminder(BookingSegmentOLCIReminder value) {
        this.OLCIReminder = value;
    }

    @Override
    public void realmSet$bannerTitle(String value) {
        this.bannerTitle = value;
    }

    @Override
    public void realmSet$bannerURL(String value) {
        this.bannerURL = value;
    }

    @Override
    public void realmSet$boardingGuideAvailable(boolean value) {
        this.boardingGuideAvailable = value;
    }

    @Override
    public void realmSet$bridgingID(String value) {
        this.bridgingID = value;
    }

    @Override
    public void realmSet$canCancelCheckIn(boolean value) {
        this.canCancelCheckIn = value;
    }

    @Override
    public void realmSet$canCheckIn(boolean value) {
        this.canCheckIn = value;
    }

    @Override
    public void realmSet$canGetMBP(boolean value) {
        this.canGetMBP = value;
    }

    @Override
    public void realmSet$carrierConnectInfo(CarrierConnectInfo value) {
        this.carrierConnectInfo = value;
    }

    @Override
    public void realmSet$displayStatus(String value) {
        this.displayStatus = value;
    }

    /**
     * Accepts a raw RealmList, so the element type is not checked when the value is assigned.
     */
    @Override
    public void realmSet$docOptGroup(RealmList value) {
        this.docOptGroup = value;
    }

    @Override
    public void realmSet$entitleFreeWifi(boolean value) {
        this.entitleFreeWifi = value;
    }

    @Override
    public void realmSet$flightStatus(String value) {
        this.flightStatus = value;
    }

    @Override
    public void realmSet$gateNumber(String value) {
        this.gateNumber = value;
    }

    @Override
    public void realmSet$hasAvailableWifi(boolean value) {
        this.hasAvailableWifi = value;
    }

    @Override
    public void realmSet$healthDeclarationEnable(boolean value) {
        this.healthDeclarationEnable = value;
    }

    @Override
    public void realmSet$hide(boolean value) {
        this.hide = value;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public void realmSet$index(int value) {
        this.index = value;
    }

    @Override
    public void realmSet$isAllPaxCheckedIn(boolean value) {
        this.isAllPaxCheckedIn = value;
    }

    @Override
    public void realmSet$isAllPaxNotCheckedIn(boolean value) {
        this.isAllPaxNotCheckedIn = value;
    }

    @Override
    public void realmSet$isCancelledByDisruption(boolean value) {
        this.isCancelledByDisruption = value;
    }

    @Override
    public void realmSet$isFlown(boolean value) {
        this.isFlown = value;
    }

    @Override
    public void realmSet$isProtectedFromDisruption(boolean value) {
        this.isProtectedFromDisruption = value;
    }

    @Override
    public void realmSet$journeyDestinationCode(String value) {
        this.journeyDestinationCode = value;
    }

    @Override
    public void realmSet$journeyId(String value) {
        this.journeyId = value;
    }

    @Override
    public void realmSet$lastSegmentDepartureTime(String value) {
        this.lastSegmentDepartureTime = value;
    }

    @Override
    public void realmSet$lastSegmentOperateCompany(String value) {
        this.lastSegmentOperateCompany = value;
    }

    @Override
    public void realmSet$lastSegmentOriginalCode(String value) {
        this.lastSegmentOriginalCode = value;
    }

    @Override
    public void realmSet$marketCompany(String value) {
        this.marketCompany = value;
    }

    @Override
    public void realmSet$marketSegmentNo(String value) {
        this.marketSegmentNo = value;
    }

    @Override
    public void realmSet$nonTravelBubble(boolean value) {
        this.nonTravelBubble = value;
    }

    @Override
    public void realmSet$odPair(BookingSegmentOD value) {
        this.odPair = value;
    }

    @Override
    public void realmSet$openToCheckIn(boolean value) {
        this.openToCheckIn = value;
    }

    @Override
    public void realmSet$operateCompany(String value) {
        this.operateCompany = value;
    }

    @Override
    public void realmSet$operateSegmentNo(String value) {
        this.operateSegmentNo = value;
    }

    @Override
    public void realmSet$pnrStatus(String value) {
        this.pnrStatus = value;
    }

    @Override
    public void realmSet$rebookInfo(DisruptionRebookInfo value) {
        this.rebookInfo = value;
    }

    @Override
    public void realmSet$remarkMessage(String value) {
        this.remarkMessage = value;
    }

    @Override
    public void realmSet$segmentId(String value) {
        this.segmentId = value;
    }

    /**
     * Stores the list reference that the merge passes in from the other segment.
     */
    @Override
    public void realmSet$segmentPassengers(RealmList value) {
        this.segmentPassengers = value;
    }

    @Override
    public void realmSet$segmentsTicketInfo(String value) {
        this.segmentsTicketInfo = value;
    }

    @Override
    public void realmSet$segmentsTicketReminder(RealmList value) {
        this.segmentsTicketReminder = value;
    }

    @Override
    public void realmSet$spaReservationEligible(boolean value) {
        this.spaReservationEligible = value;
    }

    @Override
    public void realmSet$spaReserveDeepLink(String value) {
        this.spaReserveDeepLink = value;
    }

    /**
     * The one write isUnFlownSegment can trigger, when it defaults an empty status to W.
     */
    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public void realmSet$transportInfo(BookingTransportation value) {
        this.transportInfo = value;
    }

    @Override
    public void realmSet$travelBanners(RealmList value) {
        this.travelBanners = value;
    }

    @Override
    public void realmSet$travelBubble(boolean value) {
        this.travelBubble = value;
    }

    @Override
    public void realmSet$usablePrimaryTavelDocs(RealmList value) {
        this.usablePrimaryTavelDocs = value;
    }

    @Override
    public void realmSet$usablePurposeOfVisit(RealmList value) {
        this.usablePurposeOfVisit = value;
    }

    @Override
    public void realmSet$usableSecondaryTavelDocs(RealmList value) {
        this.usableSecondaryTavelDocs = value;
    }

    @Override
    public void realmSet$withinNinetyMins(boolean value) {
        this.withinNinetyMins = value;
    }

    @Override
    public void realmSet$withinTwentyFourHrs(boolean value) {
        this.withinTwentyFourHrs = value;
    }

    /**
     * Maps the one-letter segment status codes to named states. Only isUnFlownSegment uses it.
     */
    private enum MMBBookingSegmentStatus {
        /**
         * B maps to isFlown. It never passes the unflown filter, even when the isFlown flag is
         * false.
         */
        isFlown("B"),
        isConfirmed("C"),
        isWaitlisted("W"),
        isCanceled("U");

        /**
         * The one-letter code. toStatusCode and getStatus both return it unchanged.
         */
        private final String status;

        MMBBookingSegmentStatus(String status) {
            this.status = status;
        }

        /**
         * Static form of getStatus, used where a code string is needed for an enum constant.
         */
        static String toStatusCode(MMBBookingSegmentStatus s) {
            return s.status;
        }

        /**
         * Null, empty and unknown codes all map to isWaitlisted, so this method never returns
         * null.
         */
        public static MMBBookingSegmentStatus fromStatus(String typeCode) {
            // The null check must come before isEmpty, or a null code would throw instead of
            // falling back to W.
            if ((typeCode != null) && (!typeCode.isEmpty())) {
                MMBBookingSegmentStatus type;
                // The cases mirror the constructor arguments above, so adding a constant means
                // adding its case here too.
                switch (typeCode) {
                    case "B":
                        type = isFlown;
                        break;
                    case "C":
                        type = isConfirmed;
                        break;
                    case "W":
                        type = isWaitlisted;
                        break;
                    case "U":
                        type = isCanceled;
                        break;
                    // An unrecognised code such as "X" is treated as waitlisted, so it passes the
                    // C/W filter in isUnFlownSegment.
                    default:
                        type = isWaitlisted;
                        break;
                }
                return type;
            } else {
                // Same fallback as the default case, for a missing or empty code.
                return isWaitlisted;
            }
        }

        /**
         * Instance form of toStatusCode. isUnFlownSegment compares its result against the C/W
         * filter.
         */
        public String getStatus() {
            return status;
        }


    }
}
