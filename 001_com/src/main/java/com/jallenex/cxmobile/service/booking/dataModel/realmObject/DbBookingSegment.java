package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.core.utils.AppSettingUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Realm-persisted booking segment, also Serializable. Realm needs the implicit no-argument
 * constructor, so add no constructor that hides it.
 */
public class DbBookingSegment extends RealmObject implements Serializable {

	private int index;

	private String id;
	private String segmentId;

	private String marketCompany;
	private String marketSegmentNo;

	private String status;

	private String displayStatus;

	private DbBookingSegmentOD odPair;
	private DbBookingTransportation transportInfo;
	private RealmList<DbBookingSegmentPassenger> segmentPassengers;
	private String remarkMessage;

	private DbBookingSegmentOLCIReminder OLCIReminder;
	private String flightStatus;
	private String gateNumber;
	private String journeyId;
	private String journeyDestinationCode;

	private String operateCompany;
	private String operateSegmentNo;
	private boolean isFlown;
	private boolean openToCheckIn;

	private boolean withinNinetyMins, withinTwentyFourHrs;

	private String segmentsTicketInfo;

	private boolean canCheckIn;
	private boolean canCancelCheckIn;
	private boolean canGetMBP;
	private boolean isAllPaxCheckedIn;
	private boolean isAllPaxNotCheckedIn;

	private String bridgingID;
	private String bannerTitle;
	private RealmList<DbBookingSegmentTravelBanner> travelBanners;

	private boolean isProtectedFromDisruption;
	private boolean isCancelledByDisruption;
	private DbDisruptionRebookInfo rebookInfo;

	private boolean travelBubble;
	private boolean nonTravelBubble;
	private String lastSegmentOriginalCode;
	private String lastSegmentOperateCompany;
	private String lastSegmentDepartureTime;

	/**
	 * Sets only the given fields. Everything else keeps its default: index 0, booleans false, the
	 * other references null. Callers set journey, disruption and check-in fields separately.
	 */
	public static DbBookingSegment create(String id,
										  String segmentId,
										  String marketCompany,
										  String marketSegmentNo,
										  String status,
										  String displayStatus,
										  DbBookingSegmentOD odPair,
										  DbBookingTransportation transportInfo,
										  RealmList<DbBookingSegmentPassenger> segmentPassengers,
										  String remarkMessage,
										  DbBookingSegmentOLCIReminder OLCIReminder,
										  String gateNumber,
										  String flightStatus){
		DbBookingSegment dbBookingSegment = new DbBookingSegment();
		dbBookingSegment.setId(id);
		dbBookingSegment.setSegmentId(segmentId);
		dbBookingSegment.setMarketCompany(marketCompany);
		dbBookingSegment.setMarketSegmentNo(marketSegmentNo);
		dbBookingSegment.setStatus(status);
		dbBookingSegment.setDisplayStatus(displayStatus);
		dbBookingSegment.setOdPair(odPair);
		dbBookingSegment.setTransportInfo(transportInfo);
		dbBookingSegment.setSegmentPassengers(segmentPassengers);
		dbBookingSegment.setRemarkMessage(remarkMessage);
		dbBookingSegment.setOLCIReminder(OLCIReminder);
		dbBookingSegment.setGateNumber(gateNumber);
		dbBookingSegment.setFlightStatus(flightStatus);
		return dbBookingSegment;
	}

	/**
	 * Copies the summary's current values onto this detail segment. Index, id, segmentId, status,
	 * market company and number, journey fields, isFlown, the all-passenger flags, the disruption
	 * fields and the bubble fields keep this segment's values. Both segments need a non-null
	 * odPair with origin and destination, and a non-null transportInfo, or this throws.
	 */
	public void mergeBookingSummaryToDetails(DbBookingSegment summarySegment) {
		setOperateSegmentNo(summarySegment.getOperateSegmentNo());
		setOperateCompany(summarySegment.getOperateCompany());

		setFlightStatus(summarySegment.getFlightStatus());
		setOpenToCheckIn(summarySegment.isOpenToCheckIn());

		setWithinNinetyMins(summarySegment.isWithinNinetyMins());
		setWithinTwentyFourHrs(summarySegment.isWithinTwentyFourHrs());

		setDisplayStatus(summarySegment.getDisplayStatus());

		setRemarkMessage(summarySegment.getRemarkMessage());

		setSegmentsTicketInfo(summarySegment.getSegmentsTicketInfo());

		setGateNumber(summarySegment.getGateNumber());

		// The passenger list and banner list below are replaced outright, not merged per passenger
		// or per banner, so anything held only on this segment's list is dropped.
		setSegmentPassengers(summarySegment.getSegmentPassengers());

		setCanCancelCheckIn(summarySegment.getCanCancelCheckIn());
		setCanCheckIn(summarySegment.getCanCheckIn());
		setCanGetMBP(summarySegment.canGetMBP());

		setOLCIReminder(summarySegment.getOLCIReminder());

		setBridgingID(summarySegment.getBridgingID());
		setBannerTitle(summarySegment.getBannerTitle());
		setTravelBanners(summarySegment.getTravelBanners());

		//terminals take the summary's value only when missing here
		//the rest is overwritten by the summary regardless of whether the value is null

		if (TextUtils.isEmpty(getOdPair().getDestination().getDisplayTerminal())) {
			getOdPair().getDestination().setDisplayTerminal(summarySegment.getOdPair().getDestination().getDisplayTerminal());
		}
		if (TextUtils.isEmpty(getOdPair().getOrigin().getDisplayTerminal())) {
			getOdPair().getOrigin().setDisplayTerminal(summarySegment.getOdPair().getOrigin().getDisplayTerminal());
		}

		getOdPair().setDisplayGate(summarySegment.getOdPair().getDisplayGate());

		getOdPair().setStopOverPort(summarySegment.getOdPair().getStopOverPort());

		getTransportInfo().setDisplayDuration(summarySegment.getTransportInfo().getDisplayDuration());
		// Both the display duration and the raw duration are taken from the summary, so the two
		// stay in step.
		getTransportInfo().setDuration(summarySegment.getTransportInfo().getDuration());
		getTransportInfo().setDisplayMarketFareClass(summarySegment.getTransportInfo().getDisplayMarketFareClass());
		getTransportInfo().setMarketSubClass(summarySegment.getTransportInfo().getMarketSubClass());
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSegmentId() {
		return segmentId;
	}

	public void setSegmentId(String segmentId) {
		this.segmentId = segmentId;
	}

	public String getMarketCompany() {
		return marketCompany;
	}

	public void setMarketCompany(String marketCompany) {
		this.marketCompany = marketCompany;
	}

	public String getMarketSegmentNo() {
		return marketSegmentNo;
	}

	public void setMarketSegmentNo(String marketSegmentNo) {
		this.marketSegmentNo = marketSegmentNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDisplayStatus() {
		return displayStatus;
	}

	public void setDisplayStatus(String displayStatus) {
		this.displayStatus = displayStatus;
	}

	public DbBookingSegmentOD getOdPair() {
		return odPair;
	}

	public void setOdPair(DbBookingSegmentOD odPair) {
		this.odPair = odPair;
	}

	public DbBookingTransportation getTransportInfo() {
		return transportInfo;
	}

	public void setTransportInfo(DbBookingTransportation transportInfo) {
		this.transportInfo = transportInfo;
	}

	public RealmList<DbBookingSegmentPassenger> getSegmentPassengers() {
		return segmentPassengers;
	}

	public void setSegmentPassengers(RealmList<DbBookingSegmentPassenger> segmentPassengers) {
		this.segmentPassengers = segmentPassengers;
	}

	public String getRemarkMessage() {
		return remarkMessage;
	}

	public void setRemarkMessage(String remarkMessage) {
		this.remarkMessage = remarkMessage;
	}

	public String getFlightStatus() {
		return flightStatus;
	}

	public void setFlightStatus(String flightStatus) {
		this.flightStatus = flightStatus;
	}

	public String getGateNumber() {
		return gateNumber;
	}

	public void setGateNumber(String gateNumber) {
		this.gateNumber = gateNumber;
	}

	public String getOperateCompany() {
		return operateCompany;
	}

	public void setOperateCompany(String operateCompany) {
		this.operateCompany = operateCompany;
	}

	public String getOperateSegmentNo() {
		return operateSegmentNo;
	}

	public void setOperateSegmentNo(String operateSegmentNo) {
		this.operateSegmentNo = operateSegmentNo;
	}

	public String getSegmentsTicketInfo() {
		return segmentsTicketInfo;
	}

	public void setSegmentsTicketInfo(String segmentsTicketInfo) {
		this.segmentsTicketInfo = segmentsTicketInfo;
	}

	public String getMonth(Context context) {
		Date date = null;
		String locale = AppSettingUtils.getAppLocale(context);
		boolean isZhSc = locale.startsWith("sc_");
		boolean isZhTc = locale.startsWith("zh_");
		try {
			// The flight date must be in yyyy-MM-dd form, e.g. "...-03-05", for the month to come
			// out.
			date = new SimpleDateFormat("yyyy-MM-dd").parse(transportInfo.getFlightDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Locales starting with "sc_" or "zh_" get a zero-padded numeric month with a 月 suffix,
		// e.g. month 3 gives "03月". All others get the three-letter English abbreviation, e.g.
		// "Mar". Locale.US keeps that form fixed whatever the device language is.
		return (isZhSc || isZhTc) ? new SimpleDateFormat("MM月").format(date)
				: new SimpleDateFormat("MMM", Locale.US).format(date);
	}

	public String getDay() {
		Date date = null;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd").parse(transportInfo.getFlightDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Zero-padded day of the month, e.g. a flight date ending "-03-05" gives "05".
		return new SimpleDateFormat("dd").format(date);
	}

	public String getMarketInfo() {
		// Plain concatenation with no separator, e.g. "AB" and "123" give "AB123". A null part
		// appears as the text "null".
		return this.getMarketCompany() + this.getMarketSegmentNo();
	}

	/**
	 * Returns the first passenger whose id matches, or null when none does or the list is empty.
	 * The stored id is the receiver of equals, so a null argument never matches. The passenger
	 * list itself must be non-null.
	 */
	public DbBookingSegmentPassenger findPassengerById(String passengerId) {
		for (DbBookingSegmentPassenger passenger : segmentPassengers) {
			if (passenger.getPassengerId().equals(passengerId)) {
				return passenger;
			}
		}
		return null;
	}

	public boolean isFlown() {
		return isFlown;
	}

	public void setFlown(boolean isFlown) {
		this.isFlown = isFlown;
	}

	public boolean isOpenToCheckIn() {
		return openToCheckIn;
	}

	public void setOpenToCheckIn(boolean openToCheckIn) {
		this.openToCheckIn = openToCheckIn;
	}

	public DbBookingSegmentOLCIReminder getOLCIReminder() {
		return OLCIReminder;
	}

	public void setOLCIReminder(DbBookingSegmentOLCIReminder OLCIReminder) {
		this.OLCIReminder = OLCIReminder;
	}

	public String getJourneyId() {
		return journeyId;
	}

	public void setJourneyId(String journeyId) {
		this.journeyId = journeyId;
	}

	public boolean isWithinNinetyMins() {
		return withinNinetyMins;
	}

	public void setWithinNinetyMins(boolean withinNinetyMins) {
		this.withinNinetyMins = withinNinetyMins;
	}

	public boolean isWithinTwentyFourHrs() {
		return withinTwentyFourHrs;
	}

	public void setWithinTwentyFourHrs(boolean withinTwentyFourHrs) {
		this.withinTwentyFourHrs = withinTwentyFourHrs;
	}

	public boolean getCanCheckIn() {
		return canCheckIn;
	}

	public void setCanCheckIn(boolean canCheckIn) {
		this.canCheckIn = canCheckIn;
	}

	public boolean getCanCancelCheckIn() {
		return canCancelCheckIn;
	}

	public void setCanCancelCheckIn(boolean canCancelCheckIn) {
		this.canCancelCheckIn = canCancelCheckIn;
	}

	public boolean canGetMBP() {
		return canGetMBP;
	}

	public void setCanGetMBP(boolean canGetMBP) {
		this.canGetMBP = canGetMBP;
	}

	public boolean isAllPaxCheckedIn() {
		return isAllPaxCheckedIn;
	}

	/**
	 * Stored independently of isAllPaxNotCheckedIn. Nothing here keeps the two consistent, so both
	 * may be false, e.g. when only some passengers have checked in.
	 */
	public void setAllPaxCheckedIn(boolean allPaxCheckedIn) {
		isAllPaxCheckedIn = allPaxCheckedIn;
	}

	public String getBridgingID() {
		return bridgingID;
	}

	public void setBridgingID(String bridgingID) {
		this.bridgingID = bridgingID;
	}

	public String getBannerTitle() {
		return bannerTitle;
	}

	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	public String getJourneyDestinationCode() {
		return journeyDestinationCode;
	}

	public void setJourneyDestinationCode(String journeyDestinationCode) {
		this.journeyDestinationCode = journeyDestinationCode;
	}

	public String getLastSegmentOriginalCode() {
		return lastSegmentOriginalCode;
	}

	public void setLastSegmentOriginalCode(String lastSegmentOriginalCode) {
		this.lastSegmentOriginalCode = lastSegmentOriginalCode;
	}

	public String getLastSegmentOperateCompany() {
		return lastSegmentOperateCompany;
	}

	public void setLastSegmentOperateCompany(String lastSegmentOperateCompany) {
		this.lastSegmentOperateCompany = lastSegmentOperateCompany;
	}

	public String getLastSegmentDepartureTime() {
		return lastSegmentDepartureTime;
	}

	public void setLastSegmentDepartureTime(String lastSegmentDepartureTime) {
		this.lastSegmentDepartureTime = lastSegmentDepartureTime;
	}

	public RealmList<DbBookingSegmentTravelBanner> getTravelBanners() {
		return travelBanners;
	}

	public void setTravelBanners(RealmList<DbBookingSegmentTravelBanner> travelBanners) {
		this.travelBanners = travelBanners;
	}

	public boolean isAllPaxNotCheckedIn() {
		return isAllPaxNotCheckedIn;
	}

	public void setAllPaxNotCheckedIn(boolean allPaxNotCheckedIn) {
		isAllPaxNotCheckedIn = allPaxNotCheckedIn;
	}

	public boolean isProtectedFromDisruption() {
		return isProtectedFromDisruption;
	}

	public void setProtectedFromDisruption(boolean protectedFromDisruption) {
		isProtectedFromDisruption = protectedFromDisruption;
	}

	public boolean isCancelledByDisruption() {
		return isCancelledByDisruption;
	}

	public void setCancelledByDisruption(boolean cancelledByDisruption) {
		isCancelledByDisruption = cancelledByDisruption;
	}

	public DbDisruptionRebookInfo getRebookInfo() {
		return rebookInfo;
	}

	public void setRebookInfo(DbDisruptionRebookInfo rebookInfo) {
		this.rebookInfo = rebookInfo;
	}

	public boolean isNonTravelBubble() {
		return nonTravelBubble;
	}

	public void setNonTravelBubble(boolean nonTravelBubble) {
		this.nonTravelBubble = nonTravelBubble;
	}

	public boolean isTravelBubble() {
		return travelBubble;
	}

	/**
	 * Stored independently of nonTravelBubble. Setting one does not clear the other.
	 */
	public void setTravelBubble(boolean travelBubble) {
		this.travelBubble = travelBubble;
	}
}
