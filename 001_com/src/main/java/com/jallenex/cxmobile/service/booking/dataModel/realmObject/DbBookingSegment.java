/*
 * Holds one booking segment as a Realm model: flight identifiers, status strings, nested
 * origin/destination and transport objects, passenger and banner lists, and check-in and
 * disruption flags. Every public getter and setter goes through a realmGet$/realmSet$ pair. On a
 * plain instance that pair reads or writes the Java field, and a Realm proxy subclass can override
 * it to reach the stored row. create builds a new unmanaged segment from its core fields.
 * mergeBookingSummaryToDetails overlays a summary segment's values onto a details segment in
 * place, and the date and lookup helpers read from transportInfo and the passenger list.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.core.utils.AppSettingUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implementing the generated proxy interface lets Realm route every field access through the
 * realmGet$/realmSet$ methods declared at the bottom of the class.
 */
public class DbBookingSegment extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentRealmProxyInterface {

	/**
	 * create does not set this and the merge does not copy it, so it stays 0 until setIndex is
	 * called.
	 */
	private int index;

	private String id;
	private String segmentId;

	/**
	 * Joined with marketSegmentNo, with no separator, by getMarketInfo.
	 */
	private String marketCompany;
	private String marketSegmentNo;

	private String status;

	/**
	 * The merge overwrites this with the summary value, while status keeps the details value.
	 */
	private String displayStatus;

	/**
	 * Both nested objects are dereferenced without checks by mergeBookingSummaryToDetails, on this
	 * segment and on the summary, so they must be non-null there; getMonth and getDay also require
	 * transportInfo.
	 */
	private DbBookingSegmentOD odPair;
	private DbBookingTransportation transportInfo;
	/**
	 * On merge, the list is replaced as a whole rather than merged entry by entry.
	 */
	private RealmList<DbBookingSegmentPassenger> segmentPassengers;
	private String remarkMessage;

	private DbBookingSegmentOLCIReminder OLCIReminder;
	/**
	 * create sets this and the merge overwrites it from the summary.
	 */
	private String flightStatus;
	private String gateNumber;
	private String journeyId;
	private String journeyDestinationCode;

	/**
	 * create leaves these null; they are filled only by the merge or by their setters.
	 */
	private String operateCompany;
	private String operateSegmentNo;
	/**
	 * Changed only through setFlown; the merge keeps the details value.
	 */
	private boolean isFlown;
	private boolean openToCheckIn;

	/**
	 * Two flags in one declaration, each with its own accessor pair; the merge copies both from
	 * the summary.
	 */
	private boolean withinNinetyMins, withinTwentyFourHrs;

	private String segmentsTicketInfo;

	/**
	 * The merge copies canCheckIn, canCancelCheckIn and canGetMBP from the summary, but the two
	 * all-passenger flags below keep the details values.
	 */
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
	/** The summary answer's hidden flag and PNR status; copied from it, not stored. */
	@Ignore
	private boolean hide;
	/**
	 * Because Realm ignores this field, it is not restored when a segment is read back from the
	 * database.
	 */
	@Ignore
	private String pnrStatus;
	/**
	 * Like the disruption flags above it, neither create nor the merge touches this.
	 */
	private DbDisruptionRebookInfo rebookInfo;

	/**
	 * Two independent stored booleans; nothing in this class keeps them mutually exclusive.
	 */
	private boolean travelBubble;
	private boolean nonTravelBubble;
	/**
	 * These three are set only through their own setters.
	 */
	private String lastSegmentOriginalCode;
	private String lastSegmentOperateCompany;
	private String lastSegmentDepartureTime;

	/**
	 * Builds an unmanaged instance from the 13 given values. Every other field keeps its Java
	 * default of 0, false or null, so a caller that needs flags, journey data or operating carrier
	 * data must set them afterwards.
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
		// On this fresh, non-proxy object each setter below simply assigns the matching field
		// through realmSet$.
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
	 * Copies display, check-in and banner data from a summary version of a segment into this
	 * details segment, mutating this object and its nested odPair and transportInfo in place.
	 * Identity and market fields, status, journeyId, isFlown, and the all-passenger and disruption
	 * flags keep their current values. If this is a managed Realm object, the call must run inside
	 * a Realm write transaction because every step writes to it.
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

		// On a plain instance the summary's list reference itself is assigned, so both segments
		// then point to the same list; the same holds for travelBanners below.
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

		// Gate and stop-over port take the summary value even when it is null, so an existing
		// details value is replaced.
		getOdPair().setDisplayGate(summarySegment.getOdPair().getDisplayGate());

		getOdPair().setStopOverPort(summarySegment.getOdPair().getStopOverPort());

		// Only these four transport fields come from the summary; the flight date that getMonth
		// and getDay parse stays as it was on this segment.
		getTransportInfo().setDisplayDuration(summarySegment.getTransportInfo().getDisplayDuration());
		getTransportInfo().setDuration(summarySegment.getTransportInfo().getDuration());
		getTransportInfo().setDisplayMarketFareClass(summarySegment.getTransportInfo().getDisplayMarketFareClass());
		getTransportInfo().setMarketSubClass(summarySegment.getTransportInfo().getMarketSubClass());
	}

	/**
	 * Public accessors call realmGet$/realmSet$ rather than touching the field, so a Realm proxy
	 * subclass that overrides those methods serves managed instances through the same API.
	 */
	public int getIndex() {
		return realmGet$index();
	}

	public void setIndex(int index) {
		realmSet$index(index);
	}

	public String getId() {
		return realmGet$id();
	}

	public void setId(String id) {
		realmSet$id(id);
	}

	public String getSegmentId() {
		return realmGet$segmentId();
	}

	public void setSegmentId(String segmentId) {
		realmSet$segmentId(segmentId);
	}

	public String getMarketCompany() {
		return realmGet$marketCompany();
	}

	public void setMarketCompany(String marketCompany) {
		realmSet$marketCompany(marketCompany);
	}

	public String getMarketSegmentNo() {
		return realmGet$marketSegmentNo();
	}

	public void setMarketSegmentNo(String marketSegmentNo) {
		realmSet$marketSegmentNo(marketSegmentNo);
	}

	public String getStatus() {
		return realmGet$status();
	}

	public void setStatus(String status) {
		realmSet$status(status);
	}

	public String getDisplayStatus() {
		return realmGet$displayStatus();
	}

	public void setDisplayStatus(String displayStatus) {
		realmSet$displayStatus(displayStatus);
	}

	public DbBookingSegmentOD getOdPair() {
		return realmGet$odPair();
	}

	public void setOdPair(DbBookingSegmentOD odPair) {
		realmSet$odPair(odPair);
	}

	public DbBookingTransportation getTransportInfo() {
		return realmGet$transportInfo();
	}

	public void setTransportInfo(DbBookingTransportation transportInfo) {
		realmSet$transportInfo(transportInfo);
	}

	public RealmList<DbBookingSegmentPassenger> getSegmentPassengers() {
		return realmGet$segmentPassengers();
	}

	public void setSegmentPassengers(RealmList<DbBookingSegmentPassenger> segmentPassengers) {
		realmSet$segmentPassengers(segmentPassengers);
	}

	public String getRemarkMessage() {
		return realmGet$remarkMessage();
	}

	public void setRemarkMessage(String remarkMessage) {
		realmSet$remarkMessage(remarkMessage);
	}

	public String getFlightStatus() {
		return realmGet$flightStatus();
	}

	public void setFlightStatus(String flightStatus) {
		realmSet$flightStatus(flightStatus);
	}

	public String getGateNumber() {
		return realmGet$gateNumber();
	}

	public void setGateNumber(String gateNumber) {
		realmSet$gateNumber(gateNumber);
	}

	public String getOperateCompany() {
		return realmGet$operateCompany();
	}

	public void setOperateCompany(String operateCompany) {
		realmSet$operateCompany(operateCompany);
	}

	public String getOperateSegmentNo() {
		return realmGet$operateSegmentNo();
	}

	public void setOperateSegmentNo(String operateSegmentNo) {
		realmSet$operateSegmentNo(operateSegmentNo);
	}

	public String getSegmentsTicketInfo() {
		return realmGet$segmentsTicketInfo();
	}

	public void setSegmentsTicketInfo(String segmentsTicketInfo) {
		realmSet$segmentsTicketInfo(segmentsTicketInfo);
	}

	/**
	 * Formats the month of transportInfo's flight date. App locales starting with "sc_" or "zh_"
	 * get the two-digit month followed by 月; every other locale gets a three-letter English
	 * abbreviation. For example, a flight date in month 03 gives "03月" or "Mar".
	 */
	public String getMonth(Context context) {
		Date date = null;
		// The result is used with startsWith, so getAppLocale must return a non-null string here.
		String locale = AppSettingUtils.getAppLocale(context);
		boolean isZhSc = locale.startsWith("sc_");
		boolean isZhTc = locale.startsWith("zh_");
		try {
			// parse(String) reads only a leading yyyy-MM-dd, so trailing text such as a time part
			// is ignored. Parsing and the format calls below both use the default time zone, so
			// the calendar day read in is the one written out.
			date = new SimpleDateFormat("yyyy-MM-dd").parse(realmGet$transportInfo().getFlightDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The Chinese pattern formats with the device default locale, and the other pattern with
		// Locale.US, which keeps the abbreviation in English whatever the device language.
		return (isZhSc || isZhTc) ? new SimpleDateFormat("MM月").format(date)
				: new SimpleDateFormat("MMM", Locale.US).format(date);
	}

	/**
	 * Returns the flight date's day of month as two digits, for example "07" for day 7. Parsing
	 * follows the same rules as getMonth, and there is no locale branch.
	 */
	public String getDay() {
		Date date = null;
		try {
			date = new SimpleDateFormat("yyyy-MM-dd").parse(realmGet$transportInfo().getFlightDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new SimpleDateFormat("dd").format(date);
	}

	/**
	 * Plain concatenation with no separator, so "XX" and "123" give "XX123"; a null part appears
	 * as the text "null".
	 */
	public String getMarketInfo() {
		return this.getMarketCompany() + this.getMarketSegmentNo();
	}

	/**
	 * A linear scan that returns the first passenger whose id equals passengerId, or null when
	 * none matches; with duplicate ids the earlier list entry wins. A null passengerId never
	 * matches, since equals called with null returns false under the equals contract.
	 */
	public DbBookingSegmentPassenger findPassengerById(String passengerId) {
		for (DbBookingSegmentPassenger passenger : realmGet$segmentPassengers()) {
			if (passenger.getPassengerId().equals(passengerId)) {
				return passenger;
			}
		}
		return null;
	}

	public boolean isFlown() {
		return realmGet$isFlown();
	}

	public void setFlown(boolean isFlown) {
		realmSet$isFlown(isFlown);
	}

	public boolean isOpenToCheckIn() {
		return realmGet$openToCheckIn();
	}

	public void setOpenToCheckIn(boolean openToCheckIn) {
		realmSet$openToCheckIn(openToCheckIn);
	}

	public DbBookingSegmentOLCIReminder getOLCIReminder() {
		return realmGet$OLCIReminder();
	}

	public void setOLCIReminder(DbBookingSegmentOLCIReminder OLCIReminder) {
		realmSet$OLCIReminder(OLCIReminder);
	}

	public String getJourneyId() {
		return realmGet$journeyId();
	}

	public void setJourneyId(String journeyId) {
		realmSet$journeyId(journeyId);
	}

	public boolean isWithinNinetyMins() {
		return realmGet$withinNinetyMins();
	}

	public void setWithinNinetyMins(boolean withinNinetyMins) {
		realmSet$withinNinetyMins(withinNinetyMins);
	}

	public boolean isWithinTwentyFourHrs() {
		return realmGet$withinTwentyFourHrs();
	}

	public void setWithinTwentyFourHrs(boolean withinTwentyFourHrs) {
		realmSet$withinTwentyFourHrs(withinTwentyFourHrs);
	}

	public boolean getCanCheckIn() {
		return realmGet$canCheckIn();
	}

	public void setCanCheckIn(boolean canCheckIn) {
		realmSet$canCheckIn(canCheckIn);
	}

	public boolean getCanCancelCheckIn() {
		return realmGet$canCancelCheckIn();
	}

	public void setCanCancelCheckIn(boolean canCancelCheckIn) {
		realmSet$canCancelCheckIn(canCancelCheckIn);
	}

	public boolean canGetMBP() {
		return realmGet$canGetMBP();
	}

	public void setCanGetMBP(boolean canGetMBP) {
		realmSet$canGetMBP(canGetMBP);
	}

	public boolean isAllPaxCheckedIn() {
		return realmGet$isAllPaxCheckedIn();
	}

	/**
	 * Stored as is, not computed from the passenger list.
	 */
	public void setAllPaxCheckedIn(boolean allPaxCheckedIn) {
		realmSet$isAllPaxCheckedIn(allPaxCheckedIn);
	}

	public String getBridgingID() {
		return realmGet$bridgingID();
	}

	public void setBridgingID(String bridgingID) {
		realmSet$bridgingID(bridgingID);
	}

	public String getBannerTitle() {
		return realmGet$bannerTitle();
	}

	public void setBannerTitle(String bannerTitle) {
		realmSet$bannerTitle(bannerTitle);
	}

	public String getJourneyDestinationCode() {
		return realmGet$journeyDestinationCode();
	}

	public void setJourneyDestinationCode(String journeyDestinationCode) {
		realmSet$journeyDestinationCode(journeyDestinationCode);
	}

	public String getLastSegmentOriginalCode() {
		return realmGet$lastSegmentOriginalCode();
	}

	public void setLastSegmentOriginalCode(String lastSegmentOriginalCode) {
		realmSet$lastSegmentOriginalCode(lastSegmentOriginalCode);
	}

	public String getLastSegmentOperateCompany() {
		return realmGet$lastSegmentOperateCompany();
	}

	public void setLastSegmentOperateCompany(String lastSegmentOperateCompany) {
		realmSet$lastSegmentOperateCompany(lastSegmentOperateCompany);
	}

	public String getLastSegmentDepartureTime() {
		return realmGet$lastSegmentDepartureTime();
	}

	public void setLastSegmentDepartureTime(String lastSegmentDepartureTime) {
		realmSet$lastSegmentDepartureTime(lastSegmentDepartureTime);
	}

	public RealmList<DbBookingSegmentTravelBanner> getTravelBanners() {
		return realmGet$travelBanners();
	}

	public void setTravelBanners(RealmList<DbBookingSegmentTravelBanner> travelBanners) {
		realmSet$travelBanners(travelBanners);
	}

	/**
	 * A separate stored flag rather than the negation of isAllPaxCheckedIn; nothing here links the
	 * two, so both can be false at once.
	 */
	public boolean isAllPaxNotCheckedIn() {
		return realmGet$isAllPaxNotCheckedIn();
	}

	public void setAllPaxNotCheckedIn(boolean allPaxNotCheckedIn) {
		realmSet$isAllPaxNotCheckedIn(allPaxNotCheckedIn);
	}

	public boolean isProtectedFromDisruption() {
		return realmGet$isProtectedFromDisruption();
	}

	public void setProtectedFromDisruption(boolean protectedFromDisruption) {
		realmSet$isProtectedFromDisruption(protectedFromDisruption);
	}

	public boolean isCancelledByDisruption() {
		return realmGet$isCancelledByDisruption();
	}

	public void setCancelledByDisruption(boolean cancelledByDisruption) {
		realmSet$isCancelledByDisruption(cancelledByDisruption);
	}

	public DbDisruptionRebookInfo getRebookInfo() {
		return realmGet$rebookInfo();
	}

	public void setRebookInfo(DbDisruptionRebookInfo rebookInfo) {
		realmSet$rebookInfo(rebookInfo);
	}

	public boolean isNonTravelBubble() {
		return realmGet$nonTravelBubble();
	}

	public void setNonTravelBubble(boolean nonTravelBubble) {
		realmSet$nonTravelBubble(nonTravelBubble);
	}

	public boolean isTravelBubble() {
		return realmGet$travelBubble();
	}

	public void setTravelBubble(boolean travelBubble) {
		realmSet$travelBubble(travelBubble);
	}

    /**
     * Realm creates managed objects as proxy subclasses, and for those the object context is
     * injected here before use. A plain new DbBookingSegment() skips the branch and stays
     * unmanaged.
     */
    public DbBookingSegment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain instance these realmGet$/realmSet$ methods only read and write the Java fields.
     * The proxy subclass overrides them to work against the stored row instead.
     */
    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public void realmSet$index(int value) {
        this.index = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$segmentId() {
        return segmentId;
    }

    @Override
    public void realmSet$segmentId(String value) {
        this.segmentId = value;
    }

    @Override
    public String realmGet$marketCompany() {
        return marketCompany;
    }

    @Override
    public void realmSet$marketCompany(String value) {
        this.marketCompany = value;
    }

    @Override
    public String realmGet$marketSegmentNo() {
        return marketSegmentNo;
    }

    @Override
    public void realmSet$marketSegmentNo(String value) {
        this.marketSegmentNo = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public String realmGet$displayStatus() {
        return displayStatus;
    }

    @Override
    public void realmSet$displayStatus(String value) {
        this.displayStatus = value;
    }

    @Override
    public DbBookingSegmentOD realmGet$odPair() {
        return odPair;
    }

    @Override
    public void realmSet$odPair(DbBookingSegmentOD value) {
        this.odPair = value;
    }

    @Override
    public DbBookingTransportation realmGet$transportInfo() {
        return transportInfo;
    }

    @Override
    public void realmSet$transportInfo(DbBookingTransportation value) {
        this.transportInfo = value;
    }

    @Override
    public RealmList<DbBookingSegmentPassenger> realmGet$segmentPassengers() {
        return segmentPassengers;
    }

    @Override
    public void realmSet$segmentPassengers(RealmList<DbBookingSegmentPassenger> value) {
        this.segmentPassengers = value;
    }

    @Override
    public String realmGet$remarkMessage() {
        return remarkMessage;
    }

    @Override
    public void realmSet$remarkMessage(String value) {
        this.remarkMessage = value;
    }

    @Override
    public DbBookingSegmentOLCIReminder realmGet$OLCIReminder() {
        return OLCIReminder;
    }

    @Override
    public void realmSet$OLCIReminder(DbBookingSegmentOLCIReminder value) {
        this.OLCIReminder = value;
    }

    @Override
    public String realmGet$flightStatus() {
        return flightStatus;
    }

    @Override
    public void realmSet$flightStatus(String value) {
        this.flightStatus = value;
    }

    @Override
    public String realmGet$gateNumber() {
        return gateNumber;
    }

    @Override
    public void realmSet$gateNumber(String value) {
        this.gateNumber = value;
    }

    @Override
    public String realmGet$journeyId() {
        return journeyId;
    }

    @Override
    public void realmSet$journeyId(String value) {
        this.journeyId = value;
    }

    @Override
    public String realmGet$journeyDestinationCode() {
        return journeyDestinationCode;
    }

    @Override
    public void realmSet$journeyDestinationCode(String value) {
        this.journeyDestinationCode = value;
    }

    @Override
    public String realmGet$operateCompany() {
        return operateCompany;
    }

    @Override
    public void realmSet$operateCompany(String value) {
        this.operateCompany = value;
    }

    @Override
    public String realmGet$operateSegmentNo() {
        return operateSegmentNo;
    }

    @Override
    public void realmSet$operateSegmentNo(String value) {
        this.operateSegmentNo = value;
    }

    /**
     * Accessor names follow the field names exactly, so the isFlown field yields realmGet$isFlown
     * while the public API uses isFlown/setFlown.
     */
    @Override
    public boolean realmGet$isFlown() {
        return isFlown;
    }

    @Override
    public void realmSet$isFlown(boolean value) {
        this.isFlown = value;
    }

    @Override
    public boolean realmGet$openToCheckIn() {
        return openToCheckIn;
    }

    @Override
    public void realmSet$openToCheckIn(boolean value) {
        this.openToCheckIn = value;
    }

    @Override
    public boolean realmGet$withinNinetyMins() {
        return withinNinetyMins;
    }

    @Override
    public void realmSet$withinNinetyMins(boolean value) {
        this.withinNinetyMins = value;
    }

    @Override
    public boolean realmGet$withinTwentyFourHrs() {
        return withinTwentyFourHrs;
    }

    @Override
    public void realmSet$withinTwentyFourHrs(boolean value) {
        this.withinTwentyFourHrs = value;
    }

    @Override
    public String realmGet$segmentsTicketInfo() {
        return segmentsTicketInfo;
    }

    @Override
    public void realmSet$segmentsTicketInfo(String value) {
        this.segmentsTicketInfo = value;
    }

    @Override
    public boolean realmGet$canCheckIn() {
        return canCheckIn;
    }

    @Override
    public void realmSet$canCheckIn(boolean value) {
        this.canCheckIn = value;
    }

    @Override
    public boolean realmGet$canCancelCheckIn() {
        return canCancelCheckIn;
    }

    @Override
    public void realmSet$canCancelCheckIn(boolean value) {
        this.canCancelCheckIn = value;
    }

    @Override
    public boolean realmGet$canGetMBP() {
        return canGetMBP;
    }

    @Override
    public void realmSet$canGetMBP(boolean value) {
        this.canGetMBP = value;
    }

    @Override
    public boolean realmGet$isAllPaxCheckedIn() {
        return isAllPaxCheckedIn;
    }

    @Override
    public void realmSet$isAllPaxCheckedIn(boolean value) {
        this.isAllPaxCheckedIn = value;
    }

    /**
     * Backs isAllPaxNotCheckedIn; it is written only through setAllPaxNotCheckedIn and is not
     * copied by the merge.
     */
    @Override
    public boolean realmGet$isAllPaxNotCheckedIn() {
        return isAllPaxNotCheckedIn;
    }

    @Override
    public void realmSet$isAllPaxNotCheckedIn(boolean value) {
        this.isAllPaxNotCheckedIn = value;
    }

    @Override
    public String realmGet$bridgingID() {
        return bridgingID;
    }

    @Override
    public void realmSet$bridgingID(String value) {
        this.bridgingID = value;
    }

    @Override
    public String realmGet$bannerTitle() {
        return bannerTitle;
    }

    @Override
    public void realmSet$bannerTitle(String value) {
        this.bannerTitle = value;
    }

    @Override
    public RealmList<DbBookingSegmentTravelBanner> realmGet$travelBanners() {
        return travelBanners;
    }

    @Override
    public void realmSet$travelBanners(RealmList<DbBookingSegmentTravelBanner> value) {
        this.travelBanners = value;
    }

    @Override
    public boolean realmGet$isProtectedFromDisruption() {
        return isProtectedFromDisruption;
    }

    @Override
    public void realmSet$isProtectedFromDisruption(boolean value) {
        this.isProtectedFromDisruption = value;
    }

    @Override
    public boolean realmGet$isCancelledByDisruption() {
        return isCancelledByDisruption;
    }

    @Override
    public void realmSet$isCancelledByDisruption(boolean value) {
        this.isCancelledByDisruption = value;
    }

    @Override
    public DbDisruptionRebookInfo realmGet$rebookInfo() {
        return rebookInfo;
    }

    @Override
    public void realmSet$rebookInfo(DbDisruptionRebookInfo value) {
        this.rebookInfo = value;
    }

    /**
     * The travel bubble pair and the last-segment fields that follow are never read by any other
     * method of this class.
     */
    @Override
    public boolean realmGet$travelBubble() {
        return travelBubble;
    }

    @Override
    public void realmSet$travelBubble(boolean value) {
        this.travelBubble = value;
    }

    @Override
    public boolean realmGet$nonTravelBubble() {
        return nonTravelBubble;
    }

    @Override
    public void realmSet$nonTravelBubble(boolean value) {
        this.nonTravelBubble = value;
    }

    @Override
    public String realmGet$lastSegmentOriginalCode() {
        return lastSegmentOriginalCode;
    }

    @Override
    public void realmSet$lastSegmentOriginalCode(String value) {
        this.lastSegmentOriginalCode = value;
    }

    @Override
    public String realmGet$lastSegmentOperateCompany() {
        return lastSegmentOperateCompany;
    }

    @Override
    public void realmSet$lastSegmentOperateCompany(String value) {
        this.lastSegmentOperateCompany = value;
    }

    @Override
    public String realmGet$lastSegmentDepartureTime() {
        return lastSegmentDepartureTime;
    }

    @Override
    public void realmSet$lastSegmentDepartureTime(String value) {
        this.lastSegmentDepartureTime = value;
    }

	public boolean isHide() {
		return hide;
	}

	/**
	 * Reads its field directly in the same way as isHide; the value is null on a new instance.
	 */
	public String getPnrStatus() {
		return pnrStatus;
	}
}
