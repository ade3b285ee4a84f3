/*
 * Stores one booking segment, the widest model in this group. It holds identifiers and carrier
 * numbers, check-in and disruption flags, and links to nested objects for the origin-destination
 * pair, transport details, rebook info and the online check-in reminder. It also holds lists of
 * passengers and travel banners. Every getter has a matching setter, and the setters repeat the
 * getters' order. On a managed segment the proxy writes to the database, so setters must be called
 * inside a Realm write transaction.
 */
package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOLCIReminder;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbDisruptionRebookInfo;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {
    /**
     * The links OLCIReminder, odPair, rebookInfo and transportInfo return null when unset, so
     * check them before reading through them.
     */
    public DbBookingSegmentOLCIReminder realmGet$OLCIReminder();
    public String realmGet$bannerTitle();
    public String realmGet$bridgingID();
    public boolean realmGet$canCancelCheckIn();
    public boolean realmGet$canCheckIn();
    public boolean realmGet$canGetMBP();
    public String realmGet$displayStatus();
    public String realmGet$flightStatus();
    public String realmGet$gateNumber();
    public String realmGet$id();
    /**
     * index is a primitive int, so an unset value reads 0 rather than null.
     */
    public int realmGet$index();
    /**
     * isAllPaxCheckedIn and isAllPaxNotCheckedIn are independent stored flags. Nothing here keeps
     * them consistent with each other or with segmentPassengers, and both may read false at once.
     */
    public boolean realmGet$isAllPaxCheckedIn();
    public boolean realmGet$isAllPaxNotCheckedIn();
    /**
     * Disruption is recorded both in these flags and in the linked rebookInfo. The two are stored
     * apart and must be set separately.
     */
    public boolean realmGet$isCancelledByDisruption();
    public boolean realmGet$isFlown();
    public boolean realmGet$isProtectedFromDisruption();
    public String realmGet$journeyDestinationCode();
    public String realmGet$journeyId();
    /**
     * The lastSegment fields are plain strings. The departure time is kept as text, so parsing and
     * format checks belong to callers.
     */
    public String realmGet$lastSegmentDepartureTime();
    public String realmGet$lastSegmentOperateCompany();
    public String realmGet$lastSegmentOriginalCode();
    public String realmGet$marketCompany();
    public String realmGet$marketSegmentNo();
    /**
     * travelBubble and nonTravelBubble are separate flags, and nothing here stops both from being
     * true or both false.
     */
    public boolean realmGet$nonTravelBubble();
    public DbBookingSegmentOD realmGet$odPair();
    public boolean realmGet$openToCheckIn();
    public String realmGet$operateCompany();
    public String realmGet$operateSegmentNo();
    public DbDisruptionRebookInfo realmGet$rebookInfo();
    public String realmGet$remarkMessage();
    public String realmGet$segmentId();
    /**
     * On a managed segment this is Realm's live list, so editing it writes to the database and
     * needs a write transaction.
     */
    public RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers();
    public String realmGet$segmentsTicketInfo();
    public String realmGet$status();
    public DbBookingTransportation realmGet$transportInfo();
    public RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners();
    public boolean realmGet$travelBubble();
    /**
     * These hold whatever was last written, and nothing here recomputes them as time passes.
     */
    public boolean realmGet$withinNinetyMins();
    public boolean realmGet$withinTwentyFourHrs();
    public void realmSet$OLCIReminder(DbBookingSegmentOLCIReminder value);
    public void realmSet$bannerTitle(String value);
    public void realmSet$bridgingID(String value);
    public void realmSet$canCancelCheckIn(boolean value);
    public void realmSet$canCheckIn(boolean value);
    public void realmSet$canGetMBP(boolean value);
    public void realmSet$displayStatus(String value);
    public void realmSet$flightStatus(String value);
    public void realmSet$gateNumber(String value);
    public void realmSet$id(String value);
    public void realmSet$index(int value);
    public void realmSet$isAllPaxCheckedIn(boolean value);
    public void realmSet$isAllPaxNotCheckedIn(boolean value);
    public void realmSet$isCancelledByDisruption(boolean value);
    public void realmSet$isFlown(boolean value);
    public void realmSet$isProtectedFromDisruption(boolean value);
    public void realmSet$journeyDestinationCode(String value);
    public void realmSet$journeyId(String value);
    public void realmSet$lastSegmentDepartureTime(String value);
    public void realmSet$lastSegmentOperateCompany(String value);
    public void realmSet$lastSegmentOriginalCode(String value);
    public void realmSet$marketCompany(String value);
    public void realmSet$marketSegmentNo(String value);
    public void realmSet$nonTravelBubble(boolean value);
    public void realmSet$odPair(DbBookingSegmentOD value);
    public void realmSet$openToCheckIn(boolean value);
    public void realmSet$operateCompany(String value);
    public void realmSet$operateSegmentNo(String value);
    public void realmSet$rebookInfo(DbDisruptionRebookInfo value);
    public void realmSet$remarkMessage(String value);
    public void realmSet$segmentId(String value);
    public void realmSet$segmentPassengers(RealmList<DbBookingSegmentPassenger> value);
    public void realmSet$segmentsTicketInfo(String value);
    public void realmSet$status(String value);
    public void realmSet$transportInfo(DbBookingTransportation value);
    public void realmSet$travelBanners(RealmList<DbBookingSegmentTravelBanner> value);
    public void realmSet$travelBubble(boolean value);
    public void realmSet$withinNinetyMins(boolean value);
    public void realmSet$withinTwentyFourHrs(boolean value);
}
