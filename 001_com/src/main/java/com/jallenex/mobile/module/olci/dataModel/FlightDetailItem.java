/*
 * Holds one flight's display fields for online check-in as plain strings and decides whether that
 * flight counts as a travel-bubble flight. Both travel-bubble checks build an "ORIGIN-DEST" route
 * key from the two port codes and pass it, with the departure date, to OlciTravelBubbleUtils. The
 * label getters choose between a custom grey or green label and a default label, based on a
 * localized usage setting. The setters must fill in the port codes, flight number and departure
 * date before either check runs, because both checks read these fields at call time.
 */
package com.jallenex.mobile.module.olci.dataModel;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.OlciTravelBubbleUtils;

public class FlightDetailItem {
    private String OriginPortCode;
    private String OriginCityName;
    private String ArrivalTime;
    private String DepartureTime;
    private String arrivalTimeDayDiff;
    private String DestinationCityName;
    private String DestinationPortCode;
    private String DepartureDate;
    private String flightNumber;
    private String theDayPassDeparture;
    private String currentTimeValue;


    private String bookingReference;

    /**
     * Unlike isShowTravelBubble, this check also passes the flight number and both separate port
     * codes, along with the joined key. For origin "HKG" and destination "TPE", the key is
     * "HKG-TPE". A port code that was never set appears as the text "null" in the key.
     */
    public boolean checkTravelBubble(){
        String origin = getOriginPortCode();
        String destination = getDestinationPortCode();
        String originDest = origin + "-" + destination;
        String fNumber = getFlightNumber();
        String date = getDepartureDate();
        return OlciTravelBubbleUtils.Companion.isTravelBubbleEligible(fNumber,origin,destination,originDest,date);
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }
    public String getArrivalTimeDayDiff() {
        return arrivalTimeDayDiff;
    }
    public String getBookingReference(){
        return bookingReference;
    }
    public String getCurrentTimeValue() {
        return currentTimeValue;
    }
    public String getDepartureDate() {
        return DepartureDate;
    }
    public String getDepartureTime() {
        return DepartureTime;
    }
    public String getDestinationCityName() {
        return DestinationCityName;
    }
    public String getDestinationPortCode() {
        return DestinationPortCode;
    }
    public String getFlightNumber() {
        return flightNumber;
    }
    /**
     * Returns the grey custom label only when the usage setting is exactly "Custom", compared with
     * case-sensitive equals. Any other value falls back to the standard non-travel-bubble label.
     */
    public String getNonTravelBubbleText(){
        String customUsage = LocalizationLookup.getLocalizedLabel( "olci.hubPage.customlabel.usage");

        if(customUsage.equals("Custom")) {
            return LocalizationLookup.getLocalizedLabel("olci.hubPage.customlabel.greylabel");
        }
        return LocalizationLookup.getLocalizedLabel( "olci.hubPage.nontravelbubbleflight");
    }

    public String getOriginCityName() {
        return OriginCityName;
    }
    public String getOriginPortCode() {
        return OriginPortCode;
    }
    public String getTheDayPassDeparture() {
        return theDayPassDeparture;
    }
    /**
     * Makes the same choice as getNonTravelBubbleText from the same usage setting, but returns the
     * green custom label, so the two labels always switch together.
     */
    public String getTravelBubbleText(){
        String customUsage = LocalizationLookup.getLocalizedLabel( "olci.hubPage.customlabel.usage");

        if(customUsage.equals("Custom")) {
            return LocalizationLookup.getLocalizedLabel("olci.hubPage.customlabel.greenlabel");
        }
        return LocalizationLookup.getLocalizedLabel( "olci.hubPage.travelbubbleflight");
    }

    /**
     * Checks only the route and the date; the flight number is not consulted. Two flights on the
     * same route and date therefore always get the same answer here.
     */
    public boolean isShowTravelBubble(){
        String origin = getOriginPortCode();
        String destination = getDestinationPortCode();
        String originDest = origin + "-" + destination;
        String date = getDepartureDate();
        return OlciTravelBubbleUtils.Companion.isTravelBubbleRoute(originDest,date);
    }
    public void setArrivalTime(String arrivalTime) {
        this.ArrivalTime = arrivalTime;
    }
    public void setArrivalTimeDayDiff(String arrivalTimeDayDiff) {
        this.arrivalTimeDayDiff = arrivalTimeDayDiff;
    }
    public void setBookingReference(String bookingReference){
        this.bookingReference = bookingReference;
    }
    public void setCurrentTimeValue(String currentTimeValue) {
        this.currentTimeValue = currentTimeValue;
    }
    public void setDepartureDate(String departureDate) {
        this.DepartureDate = departureDate;
    }
    public void setDepartureTime(String departureTime) {
        this.DepartureTime = departureTime;
    }
    public void setDestinationCityName(String destinationCityName) {
        this.DestinationCityName = destinationCityName;
    }
    public void setDestinationPortCode(String destinationPortCode) {
        this.DestinationPortCode = destinationPortCode;
    }
    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }
    public void setOriginCityName(String originCityName) {
        this.OriginCityName = originCityName;
    }
    public void setOriginPortCode(String originPortCode) {
        this.OriginPortCode = originPortCode;
    }
    public void setTheDayPassDeparture(String theDayPassDeparture) {
        this.theDayPassDeparture = theDayPassDeparture;
    }
}
