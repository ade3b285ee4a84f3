/*
 * Holds one row of a cancel-check-in confirmation list, backed either by a flight segment model or
 * by a passenger model, chosen by the caller through the layout type. Segment getters read times,
 * ports and carrier data from the flight model. They format times through DateFormatHandler with
 * patterns looked up in LocalizationLookup. Passenger getters delegate to the passenger model. The
 * matching model must be set before its getters are called, because none of them checks for null.
 * The observable flags drive data-binding visibility and masking and are not changed anywhere in
 * this class.
 */
package com.jallenex.mobile.dataModel.olci.checkInResponse;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.DateFormatHandler;

import java.util.TimeZone;

public class CancelCheckInConfirmationItemDataModel {

    /**
     * Layout selector stored for the list adapter; this class only stores and returns it and does
     * not check it against which model is set.
     */
    private int layoutType;

    private String title;

    private CancelCheckInFlightDataModel cancelCheckInFlightDataModel;

    private CancelCheckInPassengerDataModel cancelCheckInPassengerDataModel;

    /**
     * Zero-based position used only to build the display label in getPassengerID.
     */
    private int passengersModelIndex;

    /**
     * Both masking flags start true, so names are masked until a caller clears them.
     */
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);

    public ObservableField<Boolean> isMaskingInfantName = new ObservableField<>(true);

    public final ObservableBoolean isSegmentListLastItem = new ObservableBoolean(false);

    public final ObservableBoolean isShowInfantName = new ObservableBoolean(false);

    public final ObservableBoolean isPassengerListLastItem = new ObservableBoolean(false);

    public CancelCheckInConfirmationItemDataModel() {

    }

    /**
     * Builds a day-offset suffix for the arrival time by comparing calendar days of departure and
     * arrival. Integer.MAX_VALUE is treated like zero, so no suffix is shown. For example, diff 1
     * gives "+1", diff 0 gives "", and diff -1 gives "-1". The negative branch overwrites the "+"
     * form, because "+" + diff would otherwise read "+-1".
     */
    private String arrivalDateAndDepartureDateDiff() {
        int diff = DateFormatHandler.daysBetween(cancelCheckInFlightDataModel.getDepartureTime(), cancelCheckInFlightDataModel.getArrivalTime(), "yyyy-MM-dd");
        String operator = "";
        if(diff != Integer.MAX_VALUE && diff != 0) {
            operator = "+" + diff;
            if(diff < 0) {
                operator = "-" + Math.abs(diff);
            }
        }
        return operator;
    }

    public CancelCheckInFlightDataModel getCancelCheckInFlightDataModel(){
        return cancelCheckInFlightDataModel;
    }

    public CancelCheckInPassengerDataModel getCancelCheckInPassengerDataModel(){
        return cancelCheckInPassengerDataModel;
    }

    public int getLayoutType(){
        return this.layoutType;
    }

    /**
     * Converts the zero-based index to a one-based label, e.g. index 0 gives "P1".
     */
    public String getPassengerID(){
        return "P" + (passengersModelIndex + 1);
    }

    public String getPassengerInfantName(){
        return this.cancelCheckInPassengerDataModel.getInfantName();
    }

    public String getPassengerName(){
        return this.cancelCheckInPassengerDataModel.getPassengerName();
    }

    public int getPassengersModelIndex(){
        return this.passengersModelIndex;
    }

    /**
     * Returns the localized arrival time followed directly by the day-offset suffix with no
     * separator, e.g. a formatted time plus "+1" when arrival falls on the next day.
     */
    public String getSegmentArrivalTime(){
        String arrivalDate = DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd HH:mm", cancelCheckInFlightDataModel.getArrivalTime(), LocalizationLookup.getLocalizedLabel("common.timeFormat"), (TimeZone) null);
        String arrivalDateDiff = arrivalDateAndDepartureDateDiff();
        String result = String.format("%s%s", arrivalDate, arrivalDateDiff);
        return result;
    }

    /**
     * Parses the same "yyyy-MM-dd HH:mm" departure string as the time getter but applies the
     * passenger-page date pattern. It then upper-cases the result for display.
     */
    public String getSegmentDepartureDate(){
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd HH:mm", cancelCheckInFlightDataModel.getDepartureTime(), LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.dateFormat"), (TimeZone) null).toUpperCase();
    }

    public String getSegmentDepartureTime(){
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd HH:mm", cancelCheckInFlightDataModel.getDepartureTime(), LocalizationLookup.getLocalizedLabel("common.timeFormat"), (TimeZone) null);
    }

    public String getSegmentDestinationCode(){
        return cancelCheckInFlightDataModel.getDestPort();
    }

    /**
     * Joins the operating carrier code and the operating flight number with no separator between
     * them.
     */
    public String getSegmentFlightNumber(){
        String airlineCode = cancelCheckInFlightDataModel.getOperateCompany();
        String flightNumber = cancelCheckInFlightDataModel.getOperateFlightNumber();
        return String.format("%s%s", airlineCode, flightNumber);
    }

    public String getSegmentOriginCode(){
        return cancelCheckInFlightDataModel.getOriginPort();
    }

    public String getTitle(){
        return this.title;
    }

    public void setCancelCheckInFlightDataModel(CancelCheckInFlightDataModel cancelCheckInFlightDataModel){
        this.cancelCheckInFlightDataModel = cancelCheckInFlightDataModel;
    }

    public void setCancelCheckInPassengerDataModel(CancelCheckInPassengerDataModel cancelCheckInPassengerDataModel){
        this.cancelCheckInPassengerDataModel = cancelCheckInPassengerDataModel;
    }

    public void setLayoutType(int layoutType){
        this.layoutType = layoutType;
    }

    public void setPassengersModelIndex(int passengersModelIndex){
        this.passengersModelIndex = passengersModelIndex;
    }

    public void setTitle(String title){
        this.title = title;
    }

}
