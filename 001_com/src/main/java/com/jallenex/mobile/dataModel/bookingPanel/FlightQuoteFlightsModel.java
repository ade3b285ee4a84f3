/*
 * Holds one flight option from a search result: price and amount fields, label strings for times
 * and codes, its segments, and transit and remark info. Most members are plain accessors;
 * isRemarkMessageExist and isShowTravelBubble derive flags, and the label getters fetch localized
 * text on each call. isShowTravelBubble reads a date range from localized data keyed by
 * flightNumStr and checks whether the departure built from dateResult and lblDepartureTime falls
 * inside it, so those three fields must be set before it is called.
 */
package com.jallenex.mobile.dataModel.bookingPanel;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.viewBooking.StopOverTimeModel;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FlightQuoteFlightsModel implements Serializable {

    private double pricePerAdult;
    private String dateResult;
    private String currency;
    private String type;
    private String id;
    private boolean isDirect;
    private StopOverTimeModel lblDuration;
    private String lblDepartureTime;
    private String lblArrivalTime;
    private String lblDepartureCode;
    private String lblArrivalCode;
    private String imgTransportationType;
    private boolean isLowestPrice;
    private FlightQuoteRtxtTotalAmountModel rtxtTotalAmount;
    private String arrivalDayDiff;
    /**
     * Duration is kept both as this string and as the int totalDuration; nothing here converts one
     * to the other, so each is set separately.
     */
    private String totalDurationRaw;
    private double totalAmount;
    private ArrayList<FlightQuoteAdditionalFlightInfoModel> additionalFlightInfo;
    private String flightNumStr;
    private boolean isFlightFull;
    /**
     * 86,400,000 ms, which fits in an int; isShowTravelBubble adds it to the range end so the
     * whole end day is included. As a non-static, non-transient field it is also written when the
     * object is serialized.
     */
    private int MILLS_ONE_DAY = 24 * 60 * 60 * 1000;
    private String priceRefId;
    private String timePeriod;
    private String referenceID;
    private boolean visaRequired;
    private int totalDuration;


    /**
     * The list is stored and returned by reference, so changes made through either side show in
     * the other.
     */
    private List<FlightQuoteFlightSegments> flightSegments;

    private List<FlightQuoteTransitInfoModel> transitInfo;

    public ArrayList<FlightQuoteAdditionalFlightInfoModel> getAdditionalFlightInfo() {
        return additionalFlightInfo;
    }

    public void setAdditionalFlightInfo(ArrayList<FlightQuoteAdditionalFlightInfoModel> additionalFlightInfo) {
        this.additionalFlightInfo = additionalFlightInfo;
    }

    public String getArrivalDayDiff() {
        return arrivalDayDiff;
    }

    public void setArrivalDayDiff(String arrivalDayDiff) {
        this.arrivalDayDiff = arrivalDayDiff;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDateResult() {
        return dateResult;
    }

    public void setDateResult(String dateResult) {
        this.dateResult = dateResult;
    }

    public String getFlightNumStr() {
        return flightNumStr;
    }

    public void setFlightNumStr(String flightNumStr) {
        this.flightNumStr = flightNumStr;
    }

    public List<FlightQuoteFlightSegments> getFlightSegments() {
        return flightSegments;
    }

    public void setFlightSegments(List<FlightQuoteFlightSegments> flightSegments) {
        this.flightSegments = flightSegments;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgTransportationType() {
        return imgTransportationType;
    }

    public void setImgTransportationType(String imgTransportationType) {
        this.imgTransportationType = imgTransportationType;
    }

    public boolean isDirect() {
        return isDirect;
    }

    public void setDirect(boolean direct) {
        isDirect = direct;
    }

    public String getLblArrivalCode() {
        return lblArrivalCode;
    }

    public void setLblArrivalCode(String lblArrivalCode) {
        this.lblArrivalCode = lblArrivalCode;
    }

    public String getLblArrivalTime() {
        return lblArrivalTime;
    }

    public void setLblArrivalTime(String lblArrivalTime) {
        this.lblArrivalTime = lblArrivalTime;
    }

    public StopOverTimeModel getLblDuration() {

        return lblDuration;

    }

    public void setLblDuration(StopOverTimeModel lblDuration) {
        this.lblDuration = lblDuration;
    }

    public String getLblDepartureCode() {
        return lblDepartureCode;
    }

    public void setLblDepartureCode(String lblDepartureCode) {
        this.lblDepartureCode = lblDepartureCode;
    }

    public String getLblDepartureTime() {
        return lblDepartureTime;
    }

    public void setLblDepartureTime(String lblDepartureTime) {
        this.lblDepartureTime = lblDepartureTime;
    }

    public boolean isLowestPrice() {
        return isLowestPrice;
    }

    public void setLowestPrice(boolean lowestPrice) {
        isLowestPrice = lowestPrice;
    }

    public double getPricePerAdult() {
        return pricePerAdult;
    }

    public void setPricePerAdult(double pricePerAdult) {
        this.pricePerAdult = pricePerAdult;
    }

    public FlightQuoteRtxtTotalAmountModel getRtxtTotalAmount() {
        return rtxtTotalAmount;
    }

    public void setRtxtTotalAmount(FlightQuoteRtxtTotalAmountModel rtxtTotalAmount) {
        this.rtxtTotalAmount = rtxtTotalAmount;
    }

    public String getTotalDurationRaw() {
        return totalDurationRaw;
    }

    public void setTotalDurationRaw(String totalDurationRaw) {
        this.totalDurationRaw = totalDurationRaw;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTravelBubbleStr() {
        return LocalizationLookup.getLocalizedLabel("travelBubble.indicator");
    }

    public boolean isFlightFull() {
        return isFlightFull;
    }

    public void setFlightFull(boolean flightFull) {
        isFlightFull = flightFull;
    }

    public boolean isRemarkMessageExist() {
        // A null list and an empty list both mean no remark.
        return getAdditionalFlightInfo() != null && getAdditionalFlightInfo().size() > 0;
    }

    public List<FlightQuoteTransitInfoModel> getTransitInfo() {
        return transitInfo;
    }

    public void setTransitInfo(List<FlightQuoteTransitInfoModel> transitInfo) {
        this.transitInfo = transitInfo;
    }

    public String getPriceRefId() {
        return priceRefId;
    }

    public void setPriceRefId(String priceRefId) {
        this.priceRefId = priceRefId;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getReferenceID() {
        return referenceID;
    }

    public void setReferenceID(String referenceID) {
        this.referenceID = referenceID;
    }

    public boolean isVisaRequired() {
        return visaRequired;
    }

    public void setVisaRequired(boolean visaRequired) {
        this.visaRequired = visaRequired;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public boolean isShowTravelBubble() {
        // The selector value is read as "start,end" in yyyy-MM-dd; with fewer than two comma parts
        // the method returns false, and parts past the second are ignored. The split does not
        // trim, so spaces around a part reach the parser.
        String[] dateRange = LocalizationLookup.getSelectorLabelByValue("travelBubble.FlightNumberDateRange",
                flightNumStr).split(",");
        if (dateRange.length > 1) {
            String startDate = dateRange[0];
            String endDate = dateRange[1];
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // UTC has no daylight saving, so every day is 24 hours long and end + one day is the
            // next midnight.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date sDate = format.parse(startDate);
                Date eDate = format.parse(endDate);
                DateFormat departureFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                departureFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // dateResult must be yyyy-MM-dd and lblDepartureTime HH:mm, joined with a T. If
                // either is null the text contains "null", parsing fails and the catch below leads
                // to false. It is parsed in UTC like the range bounds, so both sides compare as
                // the same wall-clock values.
                Date dateResultSegDate = departureFormat.
                        parse(String.format("%sT%s", getDateResult(), getLblDepartureTime()));
                Timestamp startDateTimeStamp = new Timestamp(sDate.getTime());
                // The window is half-open: it starts at midnight of the start day and stops just
                // before midnight after the end day. So a departure at 23:59 on the end day is
                // inside, and 00:00 on the following day is not.
                Timestamp endDateTimeStamp = new Timestamp(eDate.getTime() + MILLS_ONE_DAY);
                Timestamp dateResultSegDateTimeStamp = new Timestamp(dateResultSegDate.getTime());
                // The equals-or-after test makes the lower bound inclusive, so a departure at
                // exactly 00:00 on the start day counts.
                if ((dateResultSegDateTimeStamp.equals(startDateTimeStamp) || dateResultSegDateTimeStamp.after(startDateTimeStamp))
                        && dateResultSegDateTimeStamp.before(endDateTimeStamp)) {
                    return true;
                }
            } catch (ParseException e) {
                // Any parse failure is printed and the method falls through to false instead of
                // throwing.
                e.printStackTrace();
            }
        }

        return false;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCtaButtonStr() {
        return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.select");
    }
}
