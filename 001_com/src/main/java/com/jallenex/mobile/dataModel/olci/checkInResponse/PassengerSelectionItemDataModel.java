/*
 * Holds one row of the online check-in passenger selection list, wrapping a segment model, a
 * passenger model and its list index. Segment getters walk segmentModel.getTransport() down to
 * time, port and flight data, so the segment model must be set before any of them or the
 * travel-bubble checks run. The travel-bubble methods build an origin-destination key and ask
 * OlciTravelBubbleUtils whether the flight or route qualifies. The matching label text is picked
 * by a localized "usage" switch. Observable flags drive checkbox and visibility binding; the plain
 * isAllowCheckIn field does not notify bindings when it changes.
 */
package com.jallenex.mobile.dataModel.olci.checkInResponse;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.OlciTravelBubbleUtils;

import java.util.TimeZone;

public class PassengerSelectionItemDataModel
{
    private String content;

    private int layoutType;

    private String title;

    private String rloc;

    private PassengersModel passengersModel;

    private SegmentModel segmentModel;

    private int passengersModelIndex;

    /**
     * Plain boolean, so updates through setAllowCheckIn are not pushed to bound views the way the
     * observable flags are.
     */
    private boolean isAllowCheckIn;

    // Data Binding
    public final ObservableBoolean isShowTileContent = new ObservableBoolean(false);

    /**
     * Starts at 0 until a caller sets an icon resource.
     */
    public final ObservableInt transportIcon = new ObservableInt();

    public final ObservableBoolean isSegmentListLastItem = new ObservableBoolean(false);

    public final ObservableBoolean isShowInfantName = new ObservableBoolean(false);

    public final ObservableBoolean isPassengerListLastItem = new ObservableBoolean(false);

    // Checkbox binding
    public final ObservableBoolean isSelectable = new ObservableBoolean(false);

    public final ObservableBoolean isSelected = new ObservableBoolean(false);

    public final ObservableBoolean isCheckboxVisible = new ObservableBoolean(false);

    public final ObservableBoolean isMaskingPassengerName = new ObservableBoolean(true);

    public final ObservableBoolean isMaskingInfantName = new ObservableBoolean(true);

    public PassengerSelectionItemDataModel(){

    }

    /**
     * Checks a specific flight, passing the flight number along with the route. The route key
     * joins origin and destination with a hyphen, e.g. origin "AAA" and destination "BBB" give
     * "AAA-BBB". The departure date is passed unformatted, as stored on the segment.
     */
    public boolean checkTravelBubble(){
        String flightNumber = getSegmentFlightNumber();
        String originCode = getSegmentOriginCode();
        String destinationCode = getSegmentDestinationCode();
        String od = originCode + "-" + destinationCode;
        String departureDate = getDepartureDate();

        return OlciTravelBubbleUtils.Companion.isFlightInBubble(flightNumber, originCode, destinationCode, od, departureDate);
    }

    public boolean isAllowCheckIn(){
        return isAllowCheckIn;
    }

    public String getContent(){
        return this.content;
    }

    /**
     * Returns the raw date string from the segment; getSegmentDepartureDate is the display form.
     */
    public String getDepartureDate(){
        String departureDate = segmentModel.getTransport().getTimeAndDate().getDepartureDate();
        return departureDate;
    }

    public int getLayoutType(){
        return this.layoutType;
    }

    /**
     * If the localized usage value is exactly "Custom" (case-sensitive), the custom grey label is
     * used. Otherwise the standard non-travel-bubble text is used. getTravelBubbleText mirrors
     * this with the green label.
     */
    public String getNonTravelBubbleText() {
        String usage = LocalizationLookup.getLocalizedLabel("olci.passengersPage.customlabel.usage");
        String text = "";
        if (usage.equals("Custom")) {
            text = LocalizationLookup.getLocalizedLabel("olci.passengersPage.customlabel.greylabel");
        }else {
            text = LocalizationLookup.getLocalizedLabel("olci.passengersPage.nontravelbubbleflight");
        }
        return text;
    }

    /**
     * Converts the zero-based index to a one-based label, e.g. index 0 gives "P1".
     */
    public String getPassengerID(){
        return "P" + (passengersModelIndex + 1);
    }

    public String getPassengerInfantName(){
        return getPassengersModel().getInfantName();
    }

    public String getPassengerName(){
        return getPassengersModel().getPassengerName();
    }

    public PassengersModel getPassengersModel(){
        return this.passengersModel;
    }

    public int getPassengersModelIndex(){
        return this.passengersModelIndex;
    }

    public String getRloc(){
        return this.rloc;
    }

    /**
     * Arrival time comes from the segment as is, without localization, followed by the transport's
     * day-offset suffix with no separator.
     */
    public String getSegmentArrivalTime(){
        String pickArrivalTimeText;
        String timeOfArrival = segmentModel.getTransport().getTimeAndDate().getTimeOfArrival();
        String arrivalDateAndDepartureDateDiff = segmentModel.getTransport().arrivalDateAndDepartureDateDiff();
        pickArrivalTimeText = String.format("%s%s", timeOfArrival, arrivalDateAndDepartureDateDiff);
        return pickArrivalTimeText;
    }

    /**
     * Parses the stored date with a date-only "yyyy-MM-dd" pattern. It then reformats it with the
     * passenger-page date pattern and upper-cases the result.
     */
    public String getSegmentDepartureDate(){
        String departureDate = segmentModel.getTransport().getTimeAndDate().getDepartureDate();
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd",
                departureDate, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.dateFormat"), (TimeZone) null).toUpperCase();
    }

    /**
     * Returned as stored on the segment, without localization.
     */
    public String getSegmentDepartureTime(){
        return segmentModel.getTransport().getTimeAndDate().getTimeOfDeparture();
    }

    public String getSegmentDestinationCode(){
        return segmentModel.getTransport().getOdPair().getArrivingPortCode();
    }

    public String getSegmentFlightNumber(){
        return segmentModel.getTransport().getFlightInfo().getFlightNumber();
    }

    public SegmentModel getSegmentModel(){
        return this.segmentModel;
    }

    public String getSegmentOriginCode(){
        return segmentModel.getTransport().getOdPair().getDepartingCodePort();
    }

    public String getTitle(){
        return this.title;
    }

    /**
     * Same "Custom" switch as getNonTravelBubbleText, choosing between the custom green label and
     * the standard travel-bubble text.
     */
    public String getTravelBubbleText() {
        String usage = LocalizationLookup.getLocalizedLabel("olci.passengersPage.customlabel.usage");
        String text = "";
        if (usage.equals("Custom")) {
            text = LocalizationLookup.getLocalizedLabel("olci.passengersPage.customlabel.greenlabel");
        }else {
            text = LocalizationLookup.getLocalizedLabel("olci.passengersPage.travelbubbleflight");
        }
        return text;
    }

    /**
     * Unlike checkTravelBubble, this checks only the route key and departure date, without the
     * flight number, through isInTravelBubble.
     */
    public boolean isShowTravelBubble(){
        String originCode = this.getSegmentOriginCode();
        String destinationCode = this.getSegmentDestinationCode();
        String od = originCode + "-" + destinationCode;
        String departureDate = this.getDepartureDate();

        return OlciTravelBubbleUtils.Companion.isInTravelBubble(od, departureDate);
    }

    public void setAllowCheckIn(boolean allowCheckIn){
        isAllowCheckIn = allowCheckIn;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setLayoutType(int layoutType){
        this.layoutType = layoutType;
    }

    public void setPassengersModel(PassengersModel passengersModel){
        this.passengersModel = passengersModel;
    }

    public void setPassengersModelIndex(int passengersModelIndex){
        this.passengersModelIndex = passengersModelIndex;
    }

    public void setRloc(String rloc){
        this.rloc = rloc;
    }

    public void setSegmentModel(SegmentModel segmentModel){
        this.segmentModel = segmentModel;
    }

    public void setTitle(String title){
        this.title = title;
    }



}
