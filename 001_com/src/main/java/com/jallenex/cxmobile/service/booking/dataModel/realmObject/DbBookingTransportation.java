package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import com.jallenex.cxmobile.service.booking.R;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm-persisted segment of a booking that is also Serializable. It keeps raw values (codes,
 * dates, int counts) next to ready-to-show display strings. Nothing here derives one from the
 * other, so each pair must be set on its own.
 */
@SuppressWarnings("unused")
public class DbBookingTransportation extends RealmObject implements Serializable {
    /**
     * Defaults to 0 when never set, for example on objects built by create().
     */
    private int daysAdvance;
    private String cabinClass;
    private String transportCode;
    private String airCraftType;
    private String subClass;
    private int duration;
    private String flightDate;
    private String flightDateTime;
    private String operatingCompany;
    private String marketSubClass;

    private String displayFlightDate;
    private String displayFlightDateShort;
    private String displayDepartureTime;
    private String displayArrivalTime;
    /**
     * Stored as text as received, not computed from the departure and arrival times here.
     */
    private String displayArrivalTimeDayDiff;
    private String displayOperatingCompany;
    private String displayCabinClass;
    private String displayDuration;
    private String flightArrivalDateTime;

    private String transportType;
    private String displayMarketFareClass;
    private String displayFareClass;
    private String displayAircraftType;

    /**
     * Overwrites this object's schedule, class and carrier fields with the values from the given
     * segment, including nulls. Duration, displayDuration, marketSubClass, displayMarketFareClass,
     * transportType, flightDate-independent fields not listed and numeric duration are left as
     * they were. A null argument throws NullPointerException on the first getter.
     */
    public void copyBookingSummaryTransportInfo2Current(DbBookingTransportation transportation) {
        setFlightDate(transportation.getFlightDate());
        setFlightDateTime(transportation.getFlightDateTime());
        setFlightArrivalDateTime(transportation.getFlightArrivalDateTime());
        setDisplayFlightDate(transportation.getDisplayFlightDate());
        setDisplayFlightDateShort(transportation.getDisplayFlightDateShort());
        setDisplayDepartureTime(transportation.getDisplayDepartureTime());
        setDisplayArrivalTime(transportation.getDisplayArrivalTime());
        setDisplayArrivalTimeDayDiff(transportation.getDisplayArrivalTimeDayDiff());
        setDisplayOperatingCompany(transportation.getDisplayOperatingCompany());
        setDaysAdvance(transportation.getDaysAdvance());
        setSubClass(transportation.getSubClass());
        setCabinClass(transportation.getCabinClass());
        setDisplayCabinClass(transportation.getDisplayCabinClass());
        setDisplayFareClass(transportation.getDisplayFareClass());
        setDisplayAircraftType(transportation.getDisplayAircraftType());
        setTransportCode(transportation.getTransportCode());
        setAirCraftType(transportation.getAirCraftType());
        setOperatingCompany(transportation.getOperatingCompany());
    }

    /**
     * Builds a new, unmanaged instance holding only display strings plus cabinClass and
     * transportCode. Raw dates, subClass, operatingCompany and the other fields stay null, and
     * daysAdvance and duration stay 0. The object is not stored until it is copied into a Realm.
     */
    public static DbBookingTransportation create(
            String displayFlightDate,
            String displayFlightDateShort,
            String displayDepartureTime,
            String displayArrivalTime,
            String displayArrivalTimeDayDiff,
            String displayDuration,
            String displayOperatingCompany,
            String cabinClass,
            String displayCabinClass,
            String displayFareClass,
            String displayAircraftType,
            String transportCode) {
        DbBookingTransportation dbBookingTransportation = new DbBookingTransportation();

        dbBookingTransportation.setDisplayFlightDate(displayFlightDate);
        dbBookingTransportation.setDisplayFlightDateShort(displayFlightDateShort);
        dbBookingTransportation.setDisplayDepartureTime(displayDepartureTime);
        dbBookingTransportation.setDisplayArrivalTime(displayArrivalTime);
        dbBookingTransportation.setDisplayArrivalTimeDayDiff(displayArrivalTimeDayDiff);
        dbBookingTransportation.setDisplayDuration(displayDuration);
        dbBookingTransportation.setDisplayOperatingCompany(displayOperatingCompany);
        dbBookingTransportation.setCabinClass(cabinClass);
        dbBookingTransportation.setDisplayCabinClass(displayCabinClass);
        dbBookingTransportation.setDisplayFareClass(displayFareClass);
        dbBookingTransportation.setDisplayAircraftType(displayAircraftType);
        // Set here so that getMainBookingTypeIcon() can switch on it without a null value.
        dbBookingTransportation.setTransportCode(transportCode);
        return dbBookingTransportation;
    }

    public String getAirCraftType() {
        return airCraftType;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public int getDaysAdvance() {
        return daysAdvance;
    }

    public String getDisplayAircraftType() {
        return displayAircraftType;
    }

    public String getDisplayArrivalTime() {
        return displayArrivalTime;
    }

    public String getDisplayArrivalTimeDayDiff() {
        return displayArrivalTimeDayDiff;
    }

    public String getDisplayCabinClass() {
        return displayCabinClass;
    }

    public String getDisplayDepartureTime() {
        return displayDepartureTime;
    }

    public String getDisplayDuration() {
        return displayDuration;
    }

    public String getDisplayFareClass() {
        return displayFareClass;
    }

    public String getDisplayFlightDate() {
        return displayFlightDate;
    }

    public String getDisplayFlightDateShort() {
        return displayFlightDateShort;
    }

    public String getDisplayMarketFareClass() {
        return displayMarketFareClass;
    }

    public String getDisplayOperatingCompany() {
        return displayOperatingCompany;
    }

    public int getDuration() {
        return duration;
    }

    public String getFlightArrivalDateTime() {
        return flightArrivalDateTime;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightDateTime() {
        return flightDateTime;
    }

    /**
     * Picks the large icon by exact, case-sensitive match on transportCode. Any other value,
     * including an empty string or lowercase "bus", falls through to the plane icon. transportCode
     * must be non-null, because a switch on a null String throws NullPointerException.
     */
    public int getMainBookingTypeIcon() {
        switch (getTransportCode()) {
            case "BUS":
                return R.drawable.icon_bus_large;
            case "TRN":
                return R.drawable.icon_train_large;
            case "LCH":
                return R.drawable.icon_ferry_large;
            default:
                return R.drawable.icon_plane_large;
        }
    }

    public String getMarketSubClass() {
        return marketSubClass;
    }

    public String getOperatingCompany() {
        return operatingCompany;
    }

    public String getSubClass() {
        return subClass;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setAirCraftType(String airCraftType) {
        this.airCraftType = airCraftType;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDaysAdvance(int daysAdvance) {
        this.daysAdvance = daysAdvance;
    }

    public void setDisplayAircraftType(String displayAircraftType) {
        this.displayAircraftType = displayAircraftType;
    }

    public void setDisplayArrivalTime(String displayArrivalTime) {
        this.displayArrivalTime = displayArrivalTime;
    }

    public void setDisplayArrivalTimeDayDiff(String displayArrivalTimeDayDiff) {
        this.displayArrivalTimeDayDiff = displayArrivalTimeDayDiff;
    }

    public void setDisplayCabinClass(String displayCabinClass) {
        this.displayCabinClass = displayCabinClass;
    }

    public void setDisplayDepartureTime(String displayDepartureTime) {
        this.displayDepartureTime = displayDepartureTime;
    }

    public void setDisplayDuration(String displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void setDisplayFareClass(String displayFareClass) {
        this.displayFareClass = displayFareClass;
    }

    public void setDisplayFlightDate(String displayFlightDate) {
        this.displayFlightDate = displayFlightDate;
    }

    public void setDisplayFlightDateShort(String displayFlightDateShort) {
        this.displayFlightDateShort = displayFlightDateShort;
    }

    public void setDisplayMarketFareClass(String displayMarketFareClass) {
        this.displayMarketFareClass = displayMarketFareClass;
    }

    public void setDisplayOperatingCompany(String displayOperatingCompany) {
        this.displayOperatingCompany = displayOperatingCompany;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFlightArrivalDateTime(String flightArrivalDateTime) {
        this.flightArrivalDateTime = flightArrivalDateTime;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightDateTime(String flightDateTime) {
        this.flightDateTime = flightDateTime;
    }

    public void setMarketSubClass(String marketSubClass) {
        this.marketSubClass = marketSubClass;
    }

    public void setOperatingCompany(String operatingCompany) {
        this.operatingCompany = operatingCompany;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }
}
