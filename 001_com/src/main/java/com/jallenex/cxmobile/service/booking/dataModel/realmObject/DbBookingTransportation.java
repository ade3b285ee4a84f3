/*
 * Holds one transport leg of a booking as a Realm object, with raw values such as transport code,
 * cabin class, sub-class and flight date-times kept beside ready-made display strings. Each public
 * getter and setter forwards to a realmGet$/realmSet$ pair. On an unmanaged instance that pair
 * reads and writes the plain fields, while a managed Realm proxy subclass overrides it to reach
 * the database. Instances are built either with create, which fills only display-oriented values,
 * or by updating an existing object through copyBookingSummaryTransportInfo2Current.
 * getMainBookingTypeIcon turns the transport code into a drawable resource id from R.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject;

import com.jallenex.cxmobile.service.booking.R;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface;

import java.io.Serializable;

/**
 * Every field below is a persisted column, and the proxy interface declares one
 * realmGet$/realmSet$ pair per field. Adding, renaming or retyping a field therefore changes the
 * Realm schema and needs a matching pair of accessors.
 */
@SuppressWarnings("unused")
public class DbBookingTransportation extends RealmObject implements Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface {
    /**
     * As a primitive this reads 0 when never set, so a stored 0 cannot be told apart from a value
     * that was never filled in.
     */
    private int daysAdvance;
    private String cabinClass;
    private String transportCode;
    private String airCraftType;
    private String subClass;
    /**
     * Numeric duration kept apart from displayDuration; nothing in this class derives either one
     * from the other, so both must be set explicitly.
     */
    private int duration;
    /**
     * Stored as plain strings with no parsing or validation here, so their format is whatever the
     * writer supplied.
     */
    private String flightDate;
    private String flightDateTime;
    private String operatingCompany;
    private String marketSubClass;

    /**
     * The display* strings are stored exactly as given and are never rebuilt from the raw fields.
     * Changing flightDate, for example, leaves displayFlightDate unchanged.
     */
    private String displayFlightDate;
    private String displayFlightDateShort;
    private String displayDepartureTime;
    private String displayArrivalTime;
    private String displayArrivalTimeDayDiff;
    private String displayOperatingCompany;
    private String displayCabinClass;
    private String displayDuration;
    /**
     * A raw date-time despite sitting among the display strings; the copy method carries it over
     * together with flightDate and flightDateTime.
     */
    private String flightArrivalDateTime;

    /**
     * Separate from transportCode; getMainBookingTypeIcon reads only transportCode and ignores
     * this field.
     */
    private String transportType;
    private String displayMarketFareClass;
    private String displayFareClass;
    private String displayAircraftType;

    /**
     * Overwrites 18 of this object's 23 fields with the values read from transportation, nulls
     * included. duration, displayDuration, marketSubClass, transportType and
     * displayMarketFareClass keep their current values. A null argument throws
     * NullPointerException at the first getter. If this instance is managed by Realm, each setter
     * writes to the database, so the call must run inside a write transaction.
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
        // Copied as an int, so a source that never set it passes 0 along.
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
     * Builds an unmanaged instance with new, so nothing reaches Realm until the caller stores it
     * in a transaction. Only the twelve given values are set, and the other eleven fields stay
     * null, or 0 for daysAdvance and duration. Unlike the copy method it sets displayDuration, but
     * it leaves flightDate, flightDateTime, subClass and operatingCompany empty.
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
        dbBookingTransportation.setTransportCode(transportCode);
        return dbBookingTransportation;
    }

    /**
     * Getters go through realmGet$ rather than the field, so a managed proxy returns the stored
     * value; reading the field directly on a managed object would see only the Java default.
     */
    public String getAirCraftType() {
        return realmGet$airCraftType();
    }

    public String getCabinClass() {
        return realmGet$cabinClass();
    }

    public int getDaysAdvance() {
        return realmGet$daysAdvance();
    }

    public String getDisplayAircraftType() {
        return realmGet$displayAircraftType();
    }

    public String getDisplayArrivalTime() {
        return realmGet$displayArrivalTime();
    }

    public String getDisplayArrivalTimeDayDiff() {
        return realmGet$displayArrivalTimeDayDiff();
    }

    public String getDisplayCabinClass() {
        return realmGet$displayCabinClass();
    }

    public String getDisplayDepartureTime() {
        return realmGet$displayDepartureTime();
    }

    public String getDisplayDuration() {
        return realmGet$displayDuration();
    }

    public String getDisplayFareClass() {
        return realmGet$displayFareClass();
    }

    public String getDisplayFlightDate() {
        return realmGet$displayFlightDate();
    }

    public String getDisplayFlightDateShort() {
        return realmGet$displayFlightDateShort();
    }

    public String getDisplayMarketFareClass() {
        return realmGet$displayMarketFareClass();
    }

    public String getDisplayOperatingCompany() {
        return realmGet$displayOperatingCompany();
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public String getFlightArrivalDateTime() {
        return realmGet$flightArrivalDateTime();
    }

    public String getFlightDate() {
        return realmGet$flightDate();
    }

    public String getFlightDateTime() {
        return realmGet$flightDateTime();
    }

    /**
     * Chooses a large icon by exact, case-sensitive match on the transport code: "BUS" gives the
     * bus icon, "TRN" the train and "LCH" the ferry. Every other code falls through to the plane
     * icon, so "bus" in lower case or an empty string also shows a plane. A null code throws
     * NullPointerException, because a Java switch on a String calls hashCode on it.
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
        return realmGet$marketSubClass();
    }

    public String getOperatingCompany() {
        return realmGet$operatingCompany();
    }

    public String getSubClass() {
        return realmGet$subClass();
    }

    public String getTransportCode() {
        return realmGet$transportCode();
    }

    public String getTransportType() {
        return realmGet$transportType();
    }

    /**
     * Setters write through realmSet$; on a managed instance that write goes to the database and
     * needs an open write transaction.
     */
    public void setAirCraftType(String airCraftType) {
        realmSet$airCraftType(airCraftType);
    }

    public void setCabinClass(String cabinClass) {
        realmSet$cabinClass(cabinClass);
    }

    public void setDaysAdvance(int daysAdvance) {
        realmSet$daysAdvance(daysAdvance);
    }

    public void setDisplayAircraftType(String displayAircraftType) {
        realmSet$displayAircraftType(displayAircraftType);
    }

    public void setDisplayArrivalTime(String displayArrivalTime) {
        realmSet$displayArrivalTime(displayArrivalTime);
    }

    public void setDisplayArrivalTimeDayDiff(String displayArrivalTimeDayDiff) {
        realmSet$displayArrivalTimeDayDiff(displayArrivalTimeDayDiff);
    }

    public void setDisplayCabinClass(String displayCabinClass) {
        realmSet$displayCabinClass(displayCabinClass);
    }

    public void setDisplayDepartureTime(String displayDepartureTime) {
        realmSet$displayDepartureTime(displayDepartureTime);
    }

    public void setDisplayDuration(String displayDuration) {
        realmSet$displayDuration(displayDuration);
    }

    public void setDisplayFareClass(String displayFareClass) {
        realmSet$displayFareClass(displayFareClass);
    }

    public void setDisplayFlightDate(String displayFlightDate) {
        realmSet$displayFlightDate(displayFlightDate);
    }

    public void setDisplayFlightDateShort(String displayFlightDateShort) {
        realmSet$displayFlightDateShort(displayFlightDateShort);
    }

    public void setDisplayMarketFareClass(String displayMarketFareClass) {
        realmSet$displayMarketFareClass(displayMarketFareClass);
    }

    public void setDisplayOperatingCompany(String displayOperatingCompany) {
        realmSet$displayOperatingCompany(displayOperatingCompany);
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public void setFlightArrivalDateTime(String flightArrivalDateTime) {
        realmSet$flightArrivalDateTime(flightArrivalDateTime);
    }

    public void setFlightDate(String flightDate) {
        realmSet$flightDate(flightDate);
    }

    public void setFlightDateTime(String flightDateTime) {
        realmSet$flightDateTime(flightDateTime);
    }

    public void setMarketSubClass(String marketSubClass) {
        realmSet$marketSubClass(marketSubClass);
    }

    public void setOperatingCompany(String operatingCompany) {
        realmSet$operatingCompany(operatingCompany);
    }

    public void setSubClass(String subClass) {
        realmSet$subClass(subClass);
    }

    public void setTransportCode(String transportCode) {
        realmSet$transportCode(transportCode);
    }

    public void setTransportType(String transportType) {
        realmSet$transportType(transportType);
    }

    /**
     * Realm hands out managed objects as proxy subclasses, and for those the object context is
     * injected here so their realmGet$/realmSet$ overrides can reach the database. For a plain new
     * DbBookingTransportation() the check is false and nothing happens.
     */
    public DbBookingTransportation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$/realmSet$ pairs below only read or write this object's own field, which is the
     * unmanaged behaviour. A managed proxy overrides them, so code that needs stored values must
     * call these methods or the public accessors, never the fields.
     */
    @Override
    public int realmGet$daysAdvance() {
        return daysAdvance;
    }

    @Override
    public void realmSet$daysAdvance(int value) {
        this.daysAdvance = value;
    }

    @Override
    public String realmGet$cabinClass() {
        return cabinClass;
    }

    @Override
    public void realmSet$cabinClass(String value) {
        this.cabinClass = value;
    }

    @Override
    public String realmGet$transportCode() {
        return transportCode;
    }

    @Override
    public void realmSet$transportCode(String value) {
        this.transportCode = value;
    }

    @Override
    public String realmGet$airCraftType() {
        return airCraftType;
    }

    @Override
    public void realmSet$airCraftType(String value) {
        this.airCraftType = value;
    }

    @Override
    public String realmGet$subClass() {
        return subClass;
    }

    @Override
    public void realmSet$subClass(String value) {
        this.subClass = value;
    }

    /**
     * Returns the int field directly, so an unset duration comes back as 0 rather than null.
     */
    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int value) {
        this.duration = value;
    }

    @Override
    public String realmGet$flightDate() {
        return flightDate;
    }

    @Override
    public void realmSet$flightDate(String value) {
        this.flightDate = value;
    }

    @Override
    public String realmGet$flightDateTime() {
        return flightDateTime;
    }

    @Override
    public void realmSet$flightDateTime(String value) {
        this.flightDateTime = value;
    }

    @Override
    public String realmGet$operatingCompany() {
        return operatingCompany;
    }

    @Override
    public void realmSet$operatingCompany(String value) {
        this.operatingCompany = value;
    }

    @Override
    public String realmGet$marketSubClass() {
        return marketSubClass;
    }

    @Override
    public void realmSet$marketSubClass(String value) {
        this.marketSubClass = value;
    }

    @Override
    public String realmGet$displayFlightDate() {
        return displayFlightDate;
    }

    @Override
    public void realmSet$displayFlightDate(String value) {
        this.displayFlightDate = value;
    }

    @Override
    public String realmGet$displayFlightDateShort() {
        return displayFlightDateShort;
    }

    @Override
    public void realmSet$displayFlightDateShort(String value) {
        this.displayFlightDateShort = value;
    }

    @Override
    public String realmGet$displayDepartureTime() {
        return displayDepartureTime;
    }

    @Override
    public void realmSet$displayDepartureTime(String value) {
        this.displayDepartureTime = value;
    }

    @Override
    public String realmGet$displayArrivalTime() {
        return displayArrivalTime;
    }

    @Override
    public void realmSet$displayArrivalTime(String value) {
        this.displayArrivalTime = value;
    }

    @Override
    public String realmGet$displayArrivalTimeDayDiff() {
        return displayArrivalTimeDayDiff;
    }

    @Override
    public void realmSet$displayArrivalTimeDayDiff(String value) {
        this.displayArrivalTimeDayDiff = value;
    }

    @Override
    public String realmGet$displayOperatingCompany() {
        return displayOperatingCompany;
    }

    @Override
    public void realmSet$displayOperatingCompany(String value) {
        this.displayOperatingCompany = value;
    }

    @Override
    public String realmGet$displayCabinClass() {
        return displayCabinClass;
    }

    @Override
    public void realmSet$displayCabinClass(String value) {
        this.displayCabinClass = value;
    }

    @Override
    public String realmGet$displayDuration() {
        return displayDuration;
    }

    @Override
    public void realmSet$displayDuration(String value) {
        this.displayDuration = value;
    }

    @Override
    public String realmGet$flightArrivalDateTime() {
        return flightArrivalDateTime;
    }

    @Override
    public void realmSet$flightArrivalDateTime(String value) {
        this.flightArrivalDateTime = value;
    }

    @Override
    public String realmGet$transportType() {
        return transportType;
    }

    @Override
    public void realmSet$transportType(String value) {
        this.transportType = value;
    }

    @Override
    public String realmGet$displayMarketFareClass() {
        return displayMarketFareClass;
    }

    @Override
    public void realmSet$displayMarketFareClass(String value) {
        this.displayMarketFareClass = value;
    }

    @Override
    public String realmGet$displayFareClass() {
        return displayFareClass;
    }

    @Override
    public void realmSet$displayFareClass(String value) {
        this.displayFareClass = value;
    }

    @Override
    public String realmGet$displayAircraftType() {
        return displayAircraftType;
    }

    @Override
    public void realmSet$displayAircraftType(String value) {
        this.displayAircraftType = value;
    }
}
