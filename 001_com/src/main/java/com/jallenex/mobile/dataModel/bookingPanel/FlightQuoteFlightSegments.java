/*
 * Describes one segment of a quoted journey and turns its raw codes into display text for a flight
 * detail view. Plain fields are filled through setters; the remaining getters combine them with
 * localized labels, airport metadata and the carrier checks in CxUtils on each call, caching
 * nothing. isRoundTrip and isFromSummary together switch the upgrade and booking-class text to a
 * shorter form, isByPlane feeds the upgrade and operated-by logic, and aircraftType also picks the
 * transport icon.
 */
package com.jallenex.mobile.dataModel.bookingPanel;

import android.text.TextUtils;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;

import java.io.Serializable;
import java.util.TimeZone;

public class FlightQuoteFlightSegments implements Serializable {

    private String aircraftType;
    private String arrivalCode;
    private String arrivalDate;
    private String arrivalDayDiff;
    private String arrivalTime;
    private String bookingClass;
    private String cabinClass;
    private String departureCode;
    private String departureDate;
    private String departureDayDiff;
    private String departureTime;
    private String flightNumber;
    private String marketingAirline;
    private String operatingAirline;
    private String trueOperatingCarrier;
    private boolean isRoundTrip;
    private boolean isFromSummary;
    private String opByText;
    private FlightQuoteStopOverModel stopOver;
    private boolean isTransitInfoExist;
    private boolean isVisaRequired;
    private boolean isUpSellSelected = false;

    public String getAircraftType() {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }

    public String getArrivalCode() {
        return arrivalCode;
    }

    public void setArrivalCode(String arrivalCode) {
        this.arrivalCode = arrivalCode;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalDayDiff() {
        return arrivalDayDiff;
    }

    public void setArrivalDayDiff(String arrivalDayDiff) {
        this.arrivalDayDiff = arrivalDayDiff;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getBookingClass() {
        return bookingClass;
    }

    public void setBookingClass(String bookingClass) {
        this.bookingClass = bookingClass;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public String getDepartureCode() {
        return departureCode;
    }

    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureDayDiff() {
        return departureDayDiff;
    }

    public void setDepartureDayDiff(String departureDayDiff) {
        this.departureDayDiff = departureDayDiff;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getMarketingAirline() {
        return marketingAirline;
    }

    public void setMarketingAirline(String marketingAirline) {
        this.marketingAirline = marketingAirline;
    }

    public String getOperatingAirline() {
        return operatingAirline;
    }

    public void setOperatingAirline(String operatingAirline) {
        this.operatingAirline = operatingAirline;
    }

    public String getTrueOperatingCarrier() {
        return trueOperatingCarrier;
    }

    public void setTrueOperatingCarrier(String trueOperatingCarrier) {
        this.trueOperatingCarrier = trueOperatingCarrier;
    }

    public void setRoundTrip(boolean roundTrip) {
        isRoundTrip = roundTrip;
    }

    public boolean isRoundTrip(){
        return isRoundTrip;
    }

    public boolean isFromSummary() {
        return isFromSummary;
    }

    public void setFromSummary(boolean fromSummary) {
        isFromSummary = fromSummary;
    }

    public String getOpByText() {
        return opByText;
    }

    public void setOpByText(String opByText) {
        this.opByText = opByText;
    }

    public FlightQuoteStopOverModel getStopOver() {
        return stopOver;
    }

    public void setStopOver(FlightQuoteStopOverModel stopOver) {
        this.stopOver = stopOver;
    }

    public boolean isTransitInfoExist() {
        return isTransitInfoExist;
    }

    public void setTransitInfoExist(boolean transitInfoExist) {
        isTransitInfoExist = transitInfoExist;
    }

    public boolean isVisaRequired() {
        return isVisaRequired;
    }

    public void setVisaRequired(boolean visaRequired) {
        isVisaRequired = visaRequired;
    }

    public String getDisplayAircraftTitle() {
        return LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.aircraft");
    }

    public String getUpgradeWithMileTitle() {
        return LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.upgrade");
    }

    public void setUpSellSelected(boolean upSellSelected) {
        isUpSellSelected = upSellSelected;
    }

    public boolean isUpSellSelected() {
        return isUpSellSelected;
    }

    public String getUpgradeWithMileContent() {
        // Three outcomes: a round trip shown outside the summary only gets a pointer label;
        // otherwise a plane segment on a carrier that CxUtils.isGroupCarrier accepts gets
        // available or unavailable from its booking class; all others point to the operating
        // carrier. For example a one-way segment with bookingClass "J" flown by plane on an
        // accepted carrier gives the available label.
        if (isRoundTrip && !isFromSummary) {
            return CxUtils.isGroupCarrier(operatingAirline) && isByPlane() ? LocalizationLookup.getSelectorLabelByValue("ibe.popIbeFlightDetail.upgradeSelector",
                    "refer-to-flight-summary") : LocalizationLookup.getSelectorLabelByValue("ibe.popIbeFlightDetail.upgradeSelector",
                    "refer-to-operating");
        } else {
            if (CxUtils.isGroupCarrier(operatingAirline) && isByPlane()) {
                return isUpgradeAllow(bookingClass) ? LocalizationLookup.getSelectorLabelByValue("ibe.popIbeFlightDetail.upgradeSelector",
                        "available") : LocalizationLookup.getSelectorLabelByValue("ibe.popIbeFlightDetail.upgradeSelector",
                        "unavailable");
            } else {
                return LocalizationLookup.getSelectorLabelByValue("ibe.popIbeFlightDetail.upgradeSelector",
                        "refer-to-operating");
            }
        }
    }

    public boolean hasStopOver() {
        // A stop-over object without an IATA code counts as no stop-over, which also blanks the
        // title and the airport name below.
        return stopOver != null && !CxUtils.isEmpty(stopOver.getIATA());
    }

    public boolean hasArriveDayDiff() {
        return !TextUtils.isEmpty(arrivalDayDiff);
    }

    public String getDisplayStopOverTitle() {
        return hasStopOver() ? LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.stops") : "";
    }

    public String getTransitVisaTitle() {
        return LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.transitVisaTitle");
    }

    public String getTransitVisaDetail() {
        return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.transitVisaDetails");
    }

    /**
     * Ground transport codes TRN, ICE and BUS are not planes, and neither is a null or empty type;
     * every other non-empty code counts as a plane.
     */
    public boolean isByPlane() {
        return !CxUtils.isEmpty(aircraftType) &&
                !aircraftType.equals("TRN") &&
                !aircraftType.equals("ICE") &&
                !aircraftType.equals("BUS");
    }
    public String getDisplayFlightNum() {
        // For example airline "CX" and number "123" give "CX123"; if either part is null or empty
        // the result is "" rather than half a number.
        if (!CxUtils.isEmpty(flightNumber) && !CxUtils.isEmpty(marketingAirline)) {
            return marketingAirline + flightNumber;
        }
        return "";
    }

    public boolean needShowOperateBy() {
        // operatingAirline must be non-null here; the line shows for any carrier other than CX,
        // and also for a CX-operated segment that is not by plane, such as a bus.
        return !operatingAirline.equals("CX") || !isByPlane();
    }

    public String getOperateByContent() {
        if (needShowOperateBy()) {
            // Precedence: an explicit opByText wins, then the label followed by
            // trueOperatingCarrier, then the label alone. The startsWith check keeps the label
            // from being doubled when trueOperatingCarrier already begins with it.
            if (!CxUtils.isEmpty(opByText)) {
                return opByText;
            }
            String operateByContent = LocalizationLookup.getLocalizedLabel("ibe.popIbeFlightDetail.operatedByText");
            if (trueOperatingCarrier != null && !trueOperatingCarrier.startsWith(operateByContent)) {
                return operateByContent + trueOperatingCarrier;
            } else {
                return operateByContent;
            }
        } else {
            return "";
        }
    }

    /**
     * The parameter shadows the field of the same name. Matching is exact and case-sensitive
     * against twelve single-letter classes, so "j" or "J " is not allowed, and a null argument
     * throws NullPointerException at equals.
     */
    public boolean isUpgradeAllow(String bookingClass) {
        String[] bookingClasses = {"Y", "B", "H", "K", "M", "W", "R", "J", "C", "D", "I", "P"};
        boolean isAvailable = false;
        for (String b : bookingClasses) {
            if (bookingClass.equals(b)) {
                isAvailable = true;
                break;
            }
        }
        return isAvailable;
    }

    // Drawable resource ids for the transport type
    public int getTransitIcon() {
        // The constants sit on the left of equals, so a null type falls through to the plane icon,
        // as does any code not listed.
        if ("BUS".equals(getAircraftType())) {
            return R.drawable.ic_bus;
        } else if ("TRN".equals(getAircraftType()) || "ICE".equals(getAircraftType())) {
            return R.drawable.ic_train;
        } else if ("LCH".equals(getAircraftType())) {
            return R.drawable.ic_ferry;
        } else {
            return R.drawable.ic_plane;
        }
    }

    /**
     * Looks the code up in the airport metadata map; for an entry whose short name is N this gives
     * "N (code)". A code with no entry or no short name gives "" instead of the bare code.
     */
    public String getDisplayODAirport(String airportCode) {
        if (!CxUtils.isEmpty(airportCode)) {
            MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(airportCode);
            return airportDetailModel != null && airportDetailModel.getAirport() != null
                    && !CxUtils.isEmpty(airportDetailModel.getAirport().getShortName()) ? airportDetailModel.getAirport().getShortName() + " (" + airportCode + ")" : "";
        }
        return "";
    }

    public String getStopOverAirport() {
        if (hasStopOver()) {
            // Same lookup as getDisplayODAirport, but keyed by the stopover IATA code and without
            // the code suffix.
            MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(stopOver.getIATA());
            return airportDetailModel != null && airportDetailModel.getAirport() != null
                    && !CxUtils.isEmpty(airportDetailModel.getAirport().getShortName()) ? airportDetailModel.getAirport().getShortName() : "";
        }
        return "";
    }

    public boolean isOperateByKa() {
        // Needs a non-null operatingAirline; the match is exact, so only "KA" returns true.
        return  operatingAirline.equals("KA");
    }

    public String getDisplayBookingClass() {
        String content = "";
        // With no cabin class, content stays "", so the full form becomes just " (" + bookingClass
        // + ")", and a null bookingClass prints as "null". For a cabin label L and booking class
        // "J" the full form is "L (J)", while a round trip outside the summary returns only "L".
        if (!CxUtils.isEmpty(cabinClass)) {
            content = LocalizationLookup.getSelectorLabelByValue("ibe.common.classSelector", cabinClass);
        }
        if (isRoundTrip && !isFromSummary) {
            return content;
        } else {
            return content + " (" + bookingClass + ")";
        }
    }

    public String getDisplayDepartureDate() {
        // Reads departureDate as yyyy-MM-dd and rewrites it with the localized date pattern; a
        // null time zone is passed on to the helper as is.
        String displayDate = DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", departureDate,
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.dateFormat"), (TimeZone) null);
        return displayDate;
    }
}
