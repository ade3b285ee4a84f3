/*
 * Carries one promotion fare's origin, destination, currency, fare amount and fare-rule texts as
 * strings, plus a list of travel period lines. Two derived getters turn stored data into display
 * text: one joins the travel periods with newlines, the other looks up the destination airport in
 * MetadataHelper's airport map and returns its city name. toString prints only origin, destination
 * and currency.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.utils.MetadataHelper;

import java.io.Serializable;
import java.util.List;

public class BFFPromotionOfferFareDetailItemModel extends CxBaseDataModel implements Serializable {

    /**
     * Every value, including fare and noOfPassenger, is a String, so no arithmetic or currency
     * formatting happens in this class.
     */
    private String origin;
    private String destination;
    private String currency;
    private String fare;
    private String noOfPassenger;
    private String cancellationFee;
    private String changeFee;
    private String noShowCharge;
    private String childFee;
    private String infantFee;
    private String upgradeWithMiles;
    private String prebookSeat;
    private String stopOver;
    /**
     * Null until set; getTravelPeriodContent needs it set and non-empty.
     */
    private List<String> travelPeriods;
    private String minMaxStay;
    private String mileageAccrual;
    private String otherInfo;
    private String flightRestriction;
    private String salesPeriod;

    public String getCancellationFee() {
        return cancellationFee;
    }

    public void setCancellationFee(String cancellationFee) {
        this.cancellationFee = cancellationFee;
    }

    public String getChangeFee() {
        return changeFee;
    }

    public void setChangeFee(String changeFee) {
        this.changeFee = changeFee;
    }

    public String getNoShowCharge() {
        return noShowCharge;
    }

    public void setNoShowCharge(String noShowCharge) {
        this.noShowCharge = noShowCharge;
    }

    public String getChildFee() {
        return childFee;
    }

    public void setChildFee(String childFee) {
        this.childFee = childFee;
    }

    public String getInfantFee() {
        return infantFee;
    }

    public void setInfantFee(String infantFee) {
        this.infantFee = infantFee;
    }

    public String getUpgradeWithMiles() {
        return upgradeWithMiles;
    }

    public void setUpgradeWithMiles(String upgradeWithMiles) {
        this.upgradeWithMiles = upgradeWithMiles;
    }

    public String getPrebookSeat() {
        return prebookSeat;
    }

    public void setPrebookSeat(String prebookSeat) {
        this.prebookSeat = prebookSeat;
    }

    public String getStopOver() {
        return stopOver;
    }

    public void setStopOver(String stopOver) {
        this.stopOver = stopOver;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter what
     * getTravelPeriodContent builds.
     */
    public List<String> getTravelPeriods() {
        return travelPeriods;
    }

    /**
     * Joins the rows with newlines, e.g. ["A", "B"] gives "A\nB"; an empty list leaves content as
     * "", lastIndexOf returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException,
     * while a null list throws NullPointerException at the loop.
     */
    public String getTravelPeriodContent() {
        String content = "";
        for (String travelPeriodRow:travelPeriods
             ) {
            // Every row, the last included, gets a trailing newline here, which the return line
            // removes.
            content = content + travelPeriodRow + "\n";
        }
        // lastIndexOf finds the newline appended after the final row, so only that one is cut and
        // any newlines inside or between rows stay.
        return content.substring(0, content.lastIndexOf("\n"));
    }

    public void setTravelPeriods(List<String> travelPeriods) {
        this.travelPeriods = travelPeriods;
    }

    public String getMinMaxStay() {
        return minMaxStay;
    }

    public void setMinMaxStay(String minMaxStay) {
        this.minMaxStay = minMaxStay;
    }

    public String getMileageAccrual() {
        return mileageAccrual;
    }

    public void setMileageAccrual(String mileageAccrual) {
        this.mileageAccrual = mileageAccrual;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getFlightRestriction() {
        return flightRestriction;
    }

    public void setFlightRestriction(String flightRestriction) {
        this.flightRestriction = flightRestriction;
    }

    public String getSalesPeriod() {
        return salesPeriod;
    }

    public void setSalesPeriod(String salesPeriod) {
        this.salesPeriod = salesPeriod;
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

    public String getDisplayedDestinationCity() {
        // Uses destination as the map key; with no entry for it, model is null and the next line
        // throws a NullPointerException, as it also does if getCity returns null.
        MetadataAirportDetailModel model = MetadataHelper.getAirportInfoMap().get(destination);
        return model.getCity().getName();
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getNoOfPassenger() {
        return noOfPassenger;
    }

    public void setNoOfPassenger(String noOfPassenger) {
        this.noOfPassenger = noOfPassenger;
    }

    @Override
    public String toString() {
        // Only three of the fields appear, so two objects with different fares or rules can print
        // identically.
        return "BFFPromotionOfferFareDetailItemModel{" +
                "origin='" + origin + '\'' +
                ", destination='" + destination + '\'' +
                ", currency='" + currency + '\'' +
                '}';
    }
}
