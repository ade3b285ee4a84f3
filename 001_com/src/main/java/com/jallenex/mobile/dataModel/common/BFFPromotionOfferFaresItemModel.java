/*
 * Holds one promotional fare offer between two ports, as a plain bean of values that other code
 * sets and reads back. It includes a fare amount with its currency, cabin and sub class, passenger
 * limits by age group and in total, stay limits, a promotion code, a flag that can turn off the
 * origin port with a message key, and a list of departure periods. It extends CxBaseDataModel, so
 * it also carries that class's error list and booking status and is Serializable. None of the
 * setters check ranges or relate one limit to another, so min and max pairs can be set in any
 * order and in any combination.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardDeparturePeriodsItemModel;

import java.util.List;

public class BFFPromotionOfferFaresItemModel extends CxBaseDataModel {

    /**
     * Origin and destination keep their codes apart from the short and full labels, so lookups can
     * use the codes while the screen shows the labels.
     */
    private String origin;
    private String destination;
    private String destinationLabel;
    private String destinationLabelFull;
    private String originLabel;
    private String originLabelFull;
    private String cabinClass;
    private String subClass;
    private String corpId;
    private String fareId;
    /**
     * A fare is a whole int, and no unit or scale is stored apart from currency; every int field
     * reads 0 until it is set.
     */
    private int fare;
    /**
     * The six allowed min and max values give one range for each of adult, child and infant, while
     * minPax, maxPax and fixedPax below hold counts for the whole party.
     */
    private int allowedMinAdult;
    private int allowedMaxAdult;
    private int allowedMinChild;
    private int allowedMaxChild;
    private int allowedMinInfant;
    private int allowedMaxInfant;
    private String currency;
    private int minPax;
    private int maxPax;
    private int fixedPax;
    /**
     * Lower and upper stay limits; this class applies neither to the other.
     */
    private int ticketMinStayNumber;
    private int ticketMaxStayNumber;
    private String promotionCode;
    /**
     * Read through isDisableOriginPort() and written through setDisableOriginPort(), which are the
     * bean accessor names for this field.
     */
    private boolean isDisableOriginPort;
    /**
     * A key rather than the message text; it goes with isDisableOriginPort when the origin is
     * turned off.
     */
    private String disablePortMsgKey;
    private String tripType;

    /**
     * The list reference is stored and returned as given, so changes made by a caller to that list
     * also show here.
     */
    private List<BFFOfferCardDeparturePeriodsItemModel> departurePeriods;


    public int getAllowedMaxAdult() {
        return allowedMaxAdult;
    }

    public int getAllowedMaxChild() {
        return allowedMaxChild;
    }

    public int getAllowedMaxInfant() {
        return allowedMaxInfant;
    }

    public int getAllowedMinAdult() {
        return allowedMinAdult;
    }

    public int getAllowedMinChild() {
        return allowedMinChild;
    }

    public int getAllowedMinInfant() {
        return allowedMinInfant;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getCurrency() {
        return currency;
    }

    public List<BFFOfferCardDeparturePeriodsItemModel> getDeparturePeriods() {
        return departurePeriods;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationLabel() {
        return destinationLabel;
    }

    public String getDestinationLabelFull() {
        return destinationLabelFull;
    }

    public String getDisablePortMsgKey() {
        return disablePortMsgKey;
    }

    public int getFare() {
        return fare;
    }

    public String getFareId() {
        return fareId;
    }

    public int getFixedPax() {
        return fixedPax;
    }

    public int getMaxPax() {
        return maxPax;
    }

    public int getMinPax() {
        return minPax;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginLabel() {
        return originLabel;
    }

    public String getOriginLabelFull() {
        return originLabelFull;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getSubClass() {
        return subClass;
    }

    public int getTicketMaxStayNumber() {
        return ticketMaxStayNumber;
    }

    public int getTicketMinStayNumber() {
        return ticketMinStayNumber;
    }

    public String getTripType() {
        return tripType;
    }

    public boolean isDisableOriginPort() {
        return isDisableOriginPort;
    }

    public void setAllowedMaxAdult(int allowedMaxAdult) {
        this.allowedMaxAdult = allowedMaxAdult;
    }

    public void setAllowedMaxChild(int allowedMaxChild) {
        this.allowedMaxChild = allowedMaxChild;
    }

    public void setAllowedMaxInfant(int allowedMaxInfant) {
        this.allowedMaxInfant = allowedMaxInfant;
    }

    public void setAllowedMinAdult(int allowedMinAdult) {
        this.allowedMinAdult = allowedMinAdult;
    }

    public void setAllowedMinChild(int allowedMinChild) {
        this.allowedMinChild = allowedMinChild;
    }

    public void setAllowedMinInfant(int allowedMinInfant) {
        this.allowedMinInfant = allowedMinInfant;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeparturePeriods(List<BFFOfferCardDeparturePeriodsItemModel> departurePeriods) {
        this.departurePeriods = departurePeriods;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationLabel(String destinationLabel) {
        this.destinationLabel = destinationLabel;
    }

    public void setDestinationLabelFull(String destinationLabelFull) {
        this.destinationLabelFull = destinationLabelFull;
    }

    public void setDisableOriginPort(boolean disableOriginPort) {
        isDisableOriginPort = disableOriginPort;
    }

    public void setDisablePortMsgKey(String disablePortMsgKey) {
        this.disablePortMsgKey = disablePortMsgKey;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public void setFareId(String fareId) {
        this.fareId = fareId;
    }

    public void setFixedPax(int fixedPax) {
        this.fixedPax = fixedPax;
    }

    public void setMaxPax(int maxPax) {
        this.maxPax = maxPax;
    }

    public void setMinPax(int minPax) {
        this.minPax = minPax;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginLabel(String originLabel) {
        this.originLabel = originLabel;
    }

    public void setOriginLabelFull(String originLabelFull) {
        this.originLabelFull = originLabelFull;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setTicketMaxStayNumber(int ticketMaxStayNumber) {
        this.ticketMaxStayNumber = ticketMaxStayNumber;
    }

    public void setTicketMinStayNumber(int ticketMinStayNumber) {
        this.ticketMinStayNumber = ticketMinStayNumber;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    /**
     * The output is headed BFFOfferCardOfferFaresItemModel and holds only the port codes, the
     * cabin class and the passenger limits. The labels, fare, currency, ids, promotion code, stay
     * limits, trip type and departure periods are left out, and some numbers are printed in quotes
     * while others are not.
     */
    @Override
    public String toString() {
        return "BFFOfferCardOfferFaresItemModel{" +
                "origin='" + origin + '\'' +
                ", destination='" + destination + '\'' +
                ", cabinClass='" + cabinClass + '\'' +
                ", allowedMinAdult='" + allowedMinAdult + '\'' +
                ", allowedMaxAdult=" + allowedMaxAdult +
                ", allowedMinChild='" + allowedMinChild + '\'' +
                ", allowedMaxChild=" + allowedMaxChild +
                ", allowedMinInfant='" + allowedMinInfant + '\'' +
                ", allowedMaxInfant=" + allowedMaxInfant +
                ", minPax='" + minPax + '\'' +
                ", maxPax=" + maxPax +
                ", fixedPax=" + fixedPax +
                '}';
    }
}
