/*
 * Mutable data model for one fare on an offer card. It holds origin and destination codes and
 * their labels, cabin and sub-class, trip type, an integer fare with a currency, passenger-count
 * limits, stay limits, departure periods and promotion identifiers. Every field has a plain getter
 * and setter with no validation, so any agreement between minimum and maximum values rests with
 * whoever fills the model in. It extends CxBaseDataModel and adds only fields, accessors and a
 * summary toString.
 */
package com.jallenex.mobile.service.promotion.dataModel;

import com.jallenex.mobile.core.interfaces.CxBaseDataModel;

import java.util.List;

public final class BFFOfferCardOfferFaresItemModel extends CxBaseDataModel {

    /**
     * Defaults to false. It is read through isDisableOriginPort() and written through
     * setDisableOriginPort(), the usual bean naming for a boolean property.
     */
    private boolean isDisableOriginPort;
    /**
     * The codes and the short and full labels below are set independently, so nothing ties a code
     * to its labels.
     */
    private String origin;
    private String destination;
    private String originLabel;
    private String originLabelFull;
    private String destinationLabel;
    private String destinationLabelFull;
    private String cabinClass;
    private String subClass;
    private String tripType;
    /**
     * Stored as an int, so no fractional amount can be held. Like every int field here, it reads 0
     * until set.
     */
    private int fare;
    private String currency;
    /**
     * These three counts are set separately. Nothing checks that minPax is at most maxPax or that
     * fixedPax lies between them.
     */
    private int fixedPax;
    private int minPax;
    private int maxPax;
    private String corpId;
    /**
     * Per-type bounds come in adult, child and infant min/max pairs, and each value is stored as
     * given. For example, a minimum of 2 with a maximum of 1 is accepted.
     */
    private int allowedMinAdult;
    private int allowedMaxAdult;
    private int allowedMinChild;
    private int allowedMaxChild;
    private int allowedMinInfant;
    private int allowedMaxInfant;
    /**
     * Stored as plain ints, and this class records no unit for them.
     */
    private int ticketMinStayNumber;
    private int ticketMaxStayNumber;
    /**
     * Null until set. The setter keeps the caller's list reference and the getter returns that
     * same reference, so a change made through either side shows in both.
     */
    private List<BFFOfferCardDeparturePeriodsItemModel> departurePeriods;
    private String promotionCode;
    /**
     * Stored as given. Nothing here enforces a link to isDisableOriginPort.
     */
    private String disablePortMsgKey;
    private String fareId;

    public boolean isDisableOriginPort() {
        return isDisableOriginPort;
    }

    public void setDisableOriginPort(boolean disableOriginPort) {
        isDisableOriginPort = disableOriginPort;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getOriginLabel() {
        return originLabel;
    }

    public void setOriginLabel(String originLabel) {
        this.originLabel = originLabel;
    }

    public String getOriginLabelFull() {
        return originLabelFull;
    }

    public void setOriginLabelFull(String originLabelFull) {
        this.originLabelFull = originLabelFull;
    }

    public String getDestinationLabel() {
        return destinationLabel;
    }

    public void setDestinationLabel(String destinationLabel) {
        this.destinationLabel = destinationLabel;
    }

    public String getDestinationLabelFull() {
        return destinationLabelFull;
    }

    public void setDestinationLabelFull(String destinationLabelFull) {
        this.destinationLabelFull = destinationLabelFull;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public String getSubClass() {
        return subClass;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getFixedPax() {
        return fixedPax;
    }

    public void setFixedPax(int fixedPax) {
        this.fixedPax = fixedPax;
    }

    public int getMinPax() {
        return minPax;
    }

    public void setMinPax(int minPax) {
        this.minPax = minPax;
    }

    public int getMaxPax() {
        return maxPax;
    }

    public void setMaxPax(int maxPax) {
        this.maxPax = maxPax;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public int getAllowedMinAdult() {
        return allowedMinAdult;
    }

    public void setAllowedMinAdult(int allowedMinAdult) {
        this.allowedMinAdult = allowedMinAdult;
    }

    public int getAllowedMaxAdult() {
        return allowedMaxAdult;
    }

    public void setAllowedMaxAdult(int allowedMaxAdult) {
        this.allowedMaxAdult = allowedMaxAdult;
    }

    public int getAllowedMinChild() {
        return allowedMinChild;
    }

    public void setAllowedMinChild(int allowedMinChild) {
        this.allowedMinChild = allowedMinChild;
    }

    public int getAllowedMaxChild() {
        return allowedMaxChild;
    }

    public void setAllowedMaxChild(int allowedMaxChild) {
        this.allowedMaxChild = allowedMaxChild;
    }

    public int getAllowedMinInfant() {
        return allowedMinInfant;
    }

    public void setAllowedMinInfant(int allowedMinInfant) {
        this.allowedMinInfant = allowedMinInfant;
    }

    public int getAllowedMaxInfant() {
        return allowedMaxInfant;
    }

    public void setAllowedMaxInfant(int allowedMaxInfant) {
        this.allowedMaxInfant = allowedMaxInfant;
    }

    public int getTicketMinStayNumber() {
        return ticketMinStayNumber;
    }

    public void setTicketMinStayNumber(int ticketMinStayNumber) {
        this.ticketMinStayNumber = ticketMinStayNumber;
    }

    public int getTicketMaxStayNumber() {
        return ticketMaxStayNumber;
    }

    public void setTicketMaxStayNumber(int ticketMaxStayNumber) {
        this.ticketMaxStayNumber = ticketMaxStayNumber;
    }

    /**
     * Returns the held reference itself, so callers must handle null and should not expect a copy.
     */
    public List<BFFOfferCardDeparturePeriodsItemModel> getDeparturePeriods() {
        return departurePeriods;
    }

    public void setDeparturePeriods(List<BFFOfferCardDeparturePeriodsItemModel> departurePeriods) {
        this.departurePeriods = departurePeriods;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getDisablePortMsgKey() {
        return disablePortMsgKey;
    }

    public void setDisablePortMsgKey(String disablePortMsgKey) {
        this.disablePortMsgKey = disablePortMsgKey;
    }

    public String getFareId() {
        return fareId;
    }

    public void setFareId(String fareId) {
        this.fareId = fareId;
    }

    @Override
    public String toString() {
        // Summarises only the route codes, cabin class and passenger-count fields. Labels,
        // sub-class, trip type, fare, currency, corpId, stay limits, periods, promotion code,
        // message key, fareId and the origin-port flag are left out, so two models that differ can
        // print the same text. With origin "A", destination "B" and nothing else set, the output
        // begins BFFOfferCardOfferFaresItemModel{origin='A', destination='B', cabinClass='null'
        // and the counts follow as 0. Null strings print as the text null rather than throwing.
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
