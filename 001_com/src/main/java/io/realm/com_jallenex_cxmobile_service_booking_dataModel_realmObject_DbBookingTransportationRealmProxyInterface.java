/*
 * Transport details of a segment, reached from DbBookingSegment and from DbBookingSummary through
 * DbBookingSegmentSummary. Display strings sit beside raw values such as flight date and time
 * strings, an int duration and an int daysAdvance. Every field has a realmGet$ and realmSet$ pair,
 * and every field is a String except the two ints.
 */
package io.realm;

public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingTransportationRealmProxyInterface {

    public String realmGet$displayFlightDateShort();
    public void realmSet$displayFlightDateShort(String displayFlightDateShort);

    public String realmGet$displayFlightDate();
    public void realmSet$displayFlightDate(String displayFlightDate);

    /**
     * displayDuration and duration are stored apart, so changing one leaves the other as it was.
     */
    public String realmGet$displayDuration();
    public void realmSet$displayDuration(String displayDuration);

    public String realmGet$displayDepartureTime();
    public void realmSet$displayDepartureTime(String displayDepartureTime);

    public String realmGet$displayArrivalTime();
    public void realmSet$displayArrivalTime(String displayArrivalTime);

    public String realmGet$displayArrivalTimeDayDiff();
    public void realmSet$displayArrivalTimeDayDiff(String displayArrivalTimeDayDiff);

    public String realmGet$displayOperatingCompany();
    public void realmSet$displayOperatingCompany(String displayOperatingCompany);

    public String realmGet$displayAircraftType();
    public void realmSet$displayAircraftType(String displayAircraftType);

    public String realmGet$displayFareClass();
    public void realmSet$displayFareClass(String displayFareClass);

    public String realmGet$displayCabinClass();
    public void realmSet$displayCabinClass(String displayCabinClass);

    public String realmGet$transportCode();
    public void realmSet$transportCode(String transportCode);

    public String realmGet$transportType();
    public void realmSet$transportType(String transportType);

    /**
     * Dates and times are kept as text, so parsing and format checks belong to whoever reads or
     * writes them.
     */
    public String realmGet$flightDate();
    public void realmSet$flightDate(String flightDate);

    public String realmGet$flightDateTime();
    public void realmSet$flightDateTime(String flightDateTime);

    public String realmGet$flightArrivalDateTime();
    public void realmSet$flightArrivalDateTime(String flightArrivalDateTime);

    /**
     * duration and daysAdvance are primitive ints. An unset value reads 0, never null, so 0 cannot
     * be told apart from missing data.
     */
    public int realmGet$duration();
    public void realmSet$duration(int duration);

    public String realmGet$airCraftType();
    public void realmSet$airCraftType(String airCraftType);

    public String realmGet$operatingCompany();
    public void realmSet$operatingCompany(String operatingCompany);

    /**
     * subClass and marketSubClass, like the two display fare class fields, are separate columns
     * with no link between them.
     */
    public String realmGet$subClass();
    public void realmSet$subClass(String subClass);

    public String realmGet$marketSubClass();
    public void realmSet$marketSubClass(String marketSubClass);

    public String realmGet$cabinClass();
    public void realmSet$cabinClass(String cabinClass);

    public int realmGet$daysAdvance();
    public void realmSet$daysAdvance(int daysAdvance);

    public String realmGet$displayMarketFareClass();
    public void realmSet$displayMarketFareClass(String displayMarketFareClass);
}
