/*
 * Holds one leg of a flight-status result and turns it into display data. getLegStatus maps a
 * numeric message id, taken from the description key, onto the STATUS_ constants. isCancel,
 * isRerouted, isHideField, isNormalStatus and isDeparting all derive from that mapping and
 * recompute it on each call. The leg summary compares latest-updated and scheduled dates to choose
 * either a highlighted time or a date-formatted time, then hands it to PassengerNameHelper. Color
 * resources come from the status condition, which uses the same condition strings as FlightModel.
 */
package com.jallenex.mobile.dataModel.common;

import android.text.TextUtils;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.PassengerNameHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;

import java.io.Serializable;
import java.util.List;
import java.util.TimeZone;

public class LegModel implements Serializable {
    /**
     * These are the values getLegStatus returns. It returns -1 instead when the message id is
     * absent or unmapped.
     */
    public static final int STATUS_PARTNER_CODESHARE = 0;
    public static final int STATUS_ARRIVED_LATE = 1;
    public static final int STATUS_CANCELLED = 2;
    public static final int STATUS_CANCELLED_SECTOR = 3;
    public static final int STATUS_REROUTED = 4;
    public static final int STATUS_UNAVAILABLE = 5;
    public static final int STATUS_DEPARTED = 6;
    public static final int STATUS_NOT_YET_ARRIVED = 7;
    public static final int STATUS_NOT_YET_DEPARTED = 8;
    public static final int STATUS_ARRIVED_ON_TIME = 9;
    private ArrivalModel arrival;
    private DepartureModel departure;
    /**
     * Its key supplies the message id behind every status check. When it is null, the status is
     * -1.
     */
    private DescriptionMsgModel descriptionMsg;
    private String status;
    private String statusCondition;
    /**
     * getAdviceString joins these texts, so this list must be non-null before that method is
     * called.
     */
    private List<String> adviceToPassengers;

    /**
     * Joins the advice entries with one blank line between them and none after the last. For
     * example, ["A", "B"] gives "A\n\nB", and an empty list gives an empty string.
     */
    public String getAdviceString() {
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0; i < getAdviceToPassengers().size(); i ++){
            stringBuilder.append(getAdviceToPassengers().get(i));
            if(!(i == getAdviceToPassengers().size() -1)){
                stringBuilder.append("\n");
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    public List<String> getAdviceToPassengers() {
        return adviceToPassengers;
    }

    public ArrivalModel getArrival() {
        return arrival;
    }

    public String getArrivalAirportShortName(){
        // Same lookup as in FlightModel: an airport code missing from the metadata map gives an
        // empty string.
        MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(getArrival().getAirport());
        if(airportDetailModel != null){
            return airportDetailModel.getAirport().getShortName();
        }else{
            return "";
        }
    }

    public DepartureModel getDeparture() {
        return departure;
    }

    public String getDepartureAirportShortName(){
        MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(getDeparture().getAirport());
        if(airportDetailModel != null){
            return airportDetailModel.getAirport().getShortName();
        }else{
            return "";
        }
    }

    public DescriptionMsgModel getDescriptionMsg() {
        return descriptionMsg;
    }

    /**
     * isDepartOrArrive selects the depart/arrive variant of each color. ATTENTION and ALARMING get
     * separate colors here, and a null, empty or unrecognized condition gives neutral.
     */
    public int getFlightStatusColorRes(boolean isDepartOrArrive) {
        if(!TextUtils.isEmpty(getStatusCondition())){
            if(getStatusCondition().equals(FlightModel.FLIGHT_STATUS_GOOD)){
                return (isDepartOrArrive)? R.color.flight_status_good_depart_arrive : R.color.flight_status_good;
            }else if(getStatusCondition().equals(FlightModel.FLIGHT_STATUS_NEUTRAL)) {
                return (isDepartOrArrive)? R.color.flight_status_neutral_depart_arrive : R.color.flight_status_neutral;
            }else if(getStatusCondition().equals(FlightModel.FLIGHT_STATUS_ALARMING)) {
                return (isDepartOrArrive)? R.color.flight_status_bad_depart_arrive : R.color.flight_status_bad;
            }else if(getStatusCondition().equals(FlightModel.FLIGHT_STATUS_ATTENTION)){
                return (isDepartOrArrive)? R.color.flight_status_attention_depart_arrive : R.color.flight_status_attention;
            }
        }
        return (isDepartOrArrive)? R.color.flight_status_neutral_depart_arrive : R.color.flight_status_neutral;
    }

    /**
     * Passes the latest departure time to highlightKeyword as both the text and the keyword, so
     * the whole time is the match. When CxUtils.isEmpty reports the time empty, it returns an
     * empty string without that call.
     */
    private String getDepartureMarkBoldTime() {
        String departureTime = getDeparture().getLatestUpdatedTime().getTimeString();
        if(CxUtils.isEmpty(departureTime)){
            return "";
        }
        return CxUtils.highlightKeyword(departureTime, departureTime);
    }

    private String getArrivalMarkBoldTime() {
        String arrivalTime = getArrival().getLatestUpdatedTime().getTimeString();
        if(CxUtils.isEmpty(arrivalTime)){
            return "";
        }
        return CxUtils.highlightKeyword(arrivalTime, arrivalTime);
    }

    /**
     * When the leg's dates are not all on one day, the time is formatted with the localized
     * with-date pattern and a null TimeZone; otherwise only the highlighted time is used. The
     * departure time is used only for NOT_YET_DEPARTED. Every other status, including -1, uses the
     * arrival time.
     */
    public String getLegFlightSummaryString() {
        String newTime;
        if(!isSameFlightDate()){
            String formatFlightStatusTimeWithDate = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusResultDetail.flightStatusTimeFormatWithDate");
            if(isDeparting()){
                newTime = DateFormatHandler.formatDateWithZone(getDeparture().getLatestUpdatedTime().getDate(), formatFlightStatusTimeWithDate, (TimeZone) null);
            }else{
                newTime = DateFormatHandler.formatDateWithZone(getArrival().getLatestUpdatedTime().getDate(), formatFlightStatusTimeWithDate, (TimeZone) null);
            }
            return PassengerNameHelper.formatLegMessage(this, newTime, "", "");
        }else{
            if(isDeparting()){
                return PassengerNameHelper.formatLegMessage(this, getDepartureMarkBoldTime(), "", "");
            }else{
                return PassengerNameHelper.formatLegMessage(this, getArrivalMarkBoldTime(), "", "");
            }
        }
    }

    public int getLegStatus() {
        // Message ids map to statuses as follows: 1 rerouted, 2 and 3 cancelled, 4 and 20
        // unavailable, 5 partner code share, 6 arrived late, 7 arrived on time, 8 to 13 not yet
        // arrived, 14 and 15 not yet departed, 16 to 19 departed. Anything else, including -1 from
        // getMsgId, gives -1.
        switch (getMsgId()){
            case 1:
                return 4;
            case 2:
            case 3:
                return 2;
            case 4:
            case 20:
                return 5;
            case 5:
                return 0;
            case 6:
                return 1;
            case 7:
                return 9;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return 7;
            case 14:
            case 15:
                return 8;
            case 16:
            case 17:
            case 18:
            case 19:
                return 6;
            default:
                return -1;
        }
    }

    public int getMsgId() {
        // No description message means there is no id, so the result is -1.
        if(getDescriptionMsg() != null){
            // The key is either "<id>" or "<prefix>_<id>"
            String[] stringSplit = getDescriptionMsg().getKey().split("_");
            // A one-part key such as "14" and a two-part key such as "MSG_14" both give 14. Three
            // or more parts give -1, and a non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            if(stringSplit.length == 1){
                return Integer.parseInt(stringSplit[0]);
            }else if(stringSplit.length == 2){
                return Integer.parseInt(stringSplit[1]);
            }
        }
        return -1;
    }

    public String getStatus() {
        return status != null ? status.replaceAll("_"," ") : "";
    }

    public String getStatusCondition() {
        return statusCondition;
    }

    public boolean isCancel() {
        // Each check re-derives the status from the description key, so every call parses the key
        // again.
        return getLegStatus() == STATUS_CANCELLED || getLegStatus() == STATUS_CANCELLED_SECTOR;
    }

    private boolean isDeparting() {
        return getLegStatus() == STATUS_NOT_YET_DEPARTED;
    }

    public boolean isHideField() {
        // Departed, arriving, arrived, partner and unmapped (-1) statuses all leave the fields
        // shown.
        return getLegStatus() == STATUS_CANCELLED || getLegStatus() == STATUS_REROUTED || getLegStatus() == STATUS_UNAVAILABLE || getLegStatus() == STATUS_CANCELLED_SECTOR;
    }

    private boolean isLate() {
        return getLegStatus() == STATUS_ARRIVED_LATE;
    }

    public boolean isNormalStatus() {
        // An unmapped status of -1 counts as normal because it is neither cancelled nor rerouted.
        // FlightModel.isReroutedLegAfterNormalLegItem tests legs with this method.
        return !isCancel() && !isRerouted();
    }

    public boolean isRerouted() {
        return getLegStatus() == STATUS_REROUTED;
    }

    public boolean isSameArrivalFlightDate(){
        return CxUtils.isSameDay(getArrival().getLatestUpdatedTime().getDate(), getArrival().getScheduleTime().getDate());
    }

    public boolean isSameDepartureFlightDate(){
        return CxUtils.isSameDay(getDeparture().getLatestUpdatedTime().getDate(), getDeparture().getScheduleTime().getDate());
    }

    public boolean isSameFlightDate(){
        String departTimeDate = getDeparture().getLatestUpdatedTime().getDate();
        String arriveTimeDate = getArrival().getLatestUpdatedTime().getDate();
        String departScheduleDate = getDeparture().getScheduleTime().getDate();
        String arriveScheduleDate = getArrival().getScheduleTime().getDate();
        // All three comparisons are against the latest departure date. The latest arrival,
        // scheduled departure and scheduled arrival must all fall on that day, so a leg that
        // arrives the next day, or one moved off its scheduled day, counts as not same-date.
        return CxUtils.isSameDay(departTimeDate, arriveTimeDate) && CxUtils.isSameDay(departTimeDate, departScheduleDate) && CxUtils.isSameDay(departTimeDate, arriveScheduleDate);
    }

    public void setAdviceToPassengers(List<String> adviceToPassengers) {
        this.adviceToPassengers = adviceToPassengers;
    }

    public void setArrival(ArrivalModel arrival) {
        this.arrival = arrival;
    }

    public void setDeparture(DepartureModel departure) {
        this.departure = departure;
    }

    public void setDescriptionMsg(DescriptionMsgModel descriptionMsg) {
        this.descriptionMsg = descriptionMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCondition(String statusCondition) {
        this.statusCondition = statusCondition;
    }
}
