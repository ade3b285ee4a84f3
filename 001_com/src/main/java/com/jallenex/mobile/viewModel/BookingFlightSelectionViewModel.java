/*
 * Backs a flight search result screen for one leg of a booking. It holds the fare quote, its
 * flight list and the chosen flights, and derives localized titles, fare-condition texts, a route
 * key and city names from them. setFlightQuoteModel must run before the text getters, because most
 * of them read the quote and it also fills the data-source list. The returning and round-trip
 * flags choose among label keys. The route key selects a label whose comma-separated fields give a
 * date window and an HTML path for a reminder.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteModel;
import com.jallenex.mobile.dataModel.bookingPanel.requestBody.FlightQuoteRequestModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.MetadataHelper;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class BookingFlightSelectionViewModel implements Serializable {

    private FlightQuoteRequestModel mRequestModel;
    private FlightQuoteModel mFlightQuoteModel;
    /**
     * mDisplayFlights is created lazily by getDisplayFlights; mDataSourceFlights is the list taken
     * from the quote.
     */
    private List<FlightQuoteFlightsModel> mDisplayFlights;
    private List<FlightQuoteFlightsModel> mDataSourceFlights;
    private FlightQuoteFlightsModel mItemOriginFlightModel;
    private FlightQuoteFlightsModel mItemDestinationFlightModel;


    private boolean isReturning;
    private boolean isRoundTrip;
    private String cabinClass;
    private BookingPanelAirportModel originBookingPanelAirportModel;
    private BookingPanelAirportModel departureBookingPanelAirportModel;
    /**
     * Milliseconds in one day, 86,400,000, used to make the end date of the reminder window
     * inclusive.
     */
    private int MILLS_ONE_DAY = 24 * 60 * 60 * 1000;

    public String getCabinClass() {
        return cabinClass;
    }

    /**
     * Picks one of six label keys. A round trip splits on tax inclusion and then on direction,
     * while a one-way trip splits only on tax inclusion. For example, the return leg of a round
     * trip without tax gets the RoundTripReturningExclusive key.
     */
    public String getConditionsDescription() {
        if (isRoundTrip()) {
            if (mFlightQuoteModel.isTaxIncluded()) {
                if (isReturning()) {
                    return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDescriptionRoundTripReturningInclusive");
                } else {
                    return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDescriptionRoundTripDepartingInclusive");
                }
            } else {
                if (isReturning()) {
                    return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDescriptionRoundTripReturningExclusive");
                } else {
                    return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDescriptionRoundTripDepartingExclusive");
                }
            }
        } else {
            if (mFlightQuoteModel.isTaxIncluded()) {
                return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDescriptionOnewayInclusive");
            } else {
                return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDescriptionOnewayExclusive");
            }
        }
    }

    /**
     * The title depends only on round trip versus one way, not on direction or tax.
     */
    public String getConditionsTitle() {
        if (isRoundTrip()) {
            return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionTitleRoundTrip");
        } else {
            return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionTitleOneway");
        }
    }

    public List<FlightQuoteFlightsModel> getDataSourceFlights() {
        return mDataSourceFlights;
    }

    public String getDate() {
        String format = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.dateFormat");
        // The quote's result date is parsed as yyyy-MM-dd and reformatted with the localized
        // pattern, with a null time zone passed.
        return DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", mFlightQuoteModel.getDateResult(), format, (TimeZone) null);
    }

    public BookingPanelAirportModel getDepartureBookingPanelAirportModel() {
        return departureBookingPanelAirportModel;
    }

    /**
     * Uses the first flight only. When returning it takes that flight's departure code, so both
     * legs name the outbound destination. A null or empty list, or a code missing from the airport
     * map, gives an empty string.
     */
    public String getDestinationName() {
        String destinationCityName = "";
        if ((null != mDataSourceFlights) && (mDataSourceFlights.size() > 0)) {
            String destinationCode;
            if (isReturning) {
                destinationCode = mDataSourceFlights.get(0).getLblDepartureCode();
            } else {
                destinationCode = mDataSourceFlights.get(0).getLblArrivalCode();
            }
            MetadataAirportDetailModel metadataAirportDetailModel = MetadataHelper.getAirportInfoMap().get(destinationCode);
            if (null != metadataAirportDetailModel) {
                destinationCityName = metadataAirportDetailModel.getCity().getName();
            }
        }
        return destinationCityName;
    }

    /**
     * Creates the list on the first call so callers can add to it without a null check; later
     * calls return the same instance.
     */
    public List<FlightQuoteFlightsModel> getDisplayFlights() {
        if (null == mDisplayFlights) {
            mDisplayFlights = new ArrayList<>();
        }
        return mDisplayFlights;
    }

    public FlightQuoteModel getFlightQuoteModel() {
        return mFlightQuoteModel;
    }

    /**
     * Reads the selector label for the route key and returns its third comma-separated field, or
     * an empty string when there are fewer than three fields. isTravelBubble reads the first two
     * fields of the same label as dates.
     */
    public String getHTMLPath() {
        String htmlPath = LocalizationLookup.getSelectorLabelByValue("travelBubble.ODReminderLink", getOriginCodeAndDestinationCode());
        String[] htmlPathSplit = htmlPath.split(",");
        if (htmlPathSplit.length > 2) {
            return htmlPathSplit[2];
        } else {
            return "";
        }
    }

    public FlightQuoteFlightsModel getItemDestinationFlightModel() {
        return mItemDestinationFlightModel;
    }

    public FlightQuoteFlightsModel getItemOriginFlightModel() {
        return mItemOriginFlightModel;
    }

    /**
     * Only the return leg of a round trip gets the inbound label; a one-way trip and the outbound
     * leg of a round trip share the outbound one.
     */
    public String getLowestFareAvailableStr() {
        if (isRoundTrip()) {
            if (isReturning()) {
                return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.lowestFareIndicatorInbound");
            } else {
                return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.lowestFareIndicatorOutbound");
            }
        } else {
            return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.lowestFareIndicatorOutbound");
        }
    }

    public BookingPanelAirportModel getOriginBookingPanelAirportModel() {
        return originBookingPanelAirportModel;
    }

    /**
     * Builds an origin-destination key from the first flight. On the return leg the codes are
     * swapped, so both legs give the same key: a return flight from BBB to AAA yields AAA-BBB,
     * matching its outbound flight. With no flights the result is just a dash.
     */
    public String getOriginCodeAndDestinationCode() {
        String departureCode = "";
        String destinationCode = "";
        if ((null != mDataSourceFlights) && (mDataSourceFlights.size() > 0)) {
            if (isReturning) {
                departureCode = mDataSourceFlights.get(0).getLblArrivalCode();
                destinationCode = mDataSourceFlights.get(0).getLblDepartureCode();
            } else {
                departureCode = mDataSourceFlights.get(0).getLblDepartureCode();
                destinationCode = mDataSourceFlights.get(0).getLblArrivalCode();
            }
        }
        return departureCode +
                "-" +
                destinationCode;
    }

    /**
     * Mirror of getDestinationName: when returning it uses the first flight's arrival code, so
     * both legs name the outbound origin.
     */
    public String getOriginName() {
        String originCityName = "";
        if ((null != mDataSourceFlights) && (mDataSourceFlights.size() > 0)) {
            String originCode;
            if (isReturning()) {
                originCode = mDataSourceFlights.get(0).getLblArrivalCode();
            } else {
                originCode = mDataSourceFlights.get(0).getLblDepartureCode();
            }
            MetadataAirportDetailModel metadataAirportDetailModel = MetadataHelper.getAirportInfoMap().get(originCode);
            if (null != metadataAirportDetailModel) {
                originCityName = metadataAirportDetailModel
                        .getCity()
                        .getName();
            }
        }
        return originCityName;
    }

    /**
     * Returns the route's reminder message only while the quote date falls inside the window
     * checked by isTravelBubble; otherwise it returns an empty string.
     */
    public String getReminderMsg() {
        if (isTravelBubble()) {
            return LocalizationLookup.getSelectorLabelByValue("travelBubble.ODReminderMsg", getOriginCodeAndDestinationCode());
        } else {
            return "";
        }
    }

    public FlightQuoteRequestModel getRequestModel() {
        return mRequestModel;
    }

    public boolean isReturning() {
        return isReturning;
    }

    public boolean isRoundTrip() {
        return isRoundTrip;
    }

    /**
     * Splits the route's selector label on commas and needs at least three fields. The first two
     * fields and the quote date are all parsed as yyyy-MM-dd in UTC.
     */
    public boolean isTravelBubble() {
        Boolean isTravelBubble = false;
        String travelBubbleLabel = LocalizationLookup.getSelectorLabelByValue("travelBubble.ODReminderLink", getOriginCodeAndDestinationCode());
        String[] travelBubbleLabelSplit = travelBubbleLabel.split(",");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date fromDate = null;
        Date toDate = null;
        Date currentDate = null;
        try {
            if (travelBubbleLabelSplit.length > 2) {
                fromDate = dateFormat.parse(travelBubbleLabelSplit[0]);
                toDate = dateFormat.parse(travelBubbleLabelSplit[1]);
                currentDate = dateFormat.parse(mFlightQuoteModel.getDateResult());

                Timestamp fromTime = new Timestamp(fromDate.getTime());
                // Adding one day makes the window half-open, [from, to + 1 day). A quote date
                // equal to the to date is inside, and the following day is not.
                Timestamp toTime = new Timestamp(toDate.getTime() + MILLS_ONE_DAY);
                Timestamp currentDateTime = new Timestamp(currentDate.getTime());

                // "equals or after" is the same as "not before", so the start date itself counts.
                if ((currentDateTime.equals(fromTime) || currentDateTime.after(fromTime)) && currentDateTime.before(toTime)) {
                    isTravelBubble = true;
                }
            }
        } catch (ParseException e) {
            // A date that fails to parse leaves the result false; the stack trace is only printed.
            e.printStackTrace();
        }

        return isTravelBubble;
    }

    /**
     * Shows a cancelable dialog with the full fare-condition text. Like getConditionsDescription
     * it branches on round trip and tax inclusion, but not on direction, so it uses four label
     * keys.
     */
    public void onClickPopUpOverlayMsg(View view) {
        CustomDialog customDialog = new CustomDialog(view.getContext());
        String message = "";
        if (isRoundTrip()) {
            if (mFlightQuoteModel.isTaxIncluded()) {
                message = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDetailsRoundTripInclusive");
            } else {
                message = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDetailsRoundTripExclusive");
            }
        } else {
            if (mFlightQuoteModel.isTaxIncluded()) {
                message = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDetailsOnewayInclusive");
            } else {
                message = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.fareConditionDetailsOnewayExclusive");
            }
        }
        customDialog.newBuilder()
                .setButtonText(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.close"))
                .setCancelable(true)
                .setMessage(message)
                .show();
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDataSourceFlights(List<FlightQuoteFlightsModel> flights) {
        this.mDataSourceFlights = flights;
    }

    public void setDepartureBookingPanelAirportModel(BookingPanelAirportModel departureBookingPanelAirportModel) {
        this.departureBookingPanelAirportModel = departureBookingPanelAirportModel;
    }

    /**
     * Also replaces the data-source list with the quote's flights, so the city names and route key
     * follow the new quote. The quote must not be null, since getFlights is called on it.
     */
    public void setFlightQuoteModel(FlightQuoteModel flightQuoteModel) {
        this.mFlightQuoteModel = flightQuoteModel;
        setDataSourceFlights(flightQuoteModel.getFlights());
    }

    public void setItemDestinationFlightModel(FlightQuoteFlightsModel itemDestinationFlightModel) {
        this.mItemDestinationFlightModel = itemDestinationFlightModel;
    }

    public void setItemOriginFlightModel(FlightQuoteFlightsModel itemOriginFlightModel) {
        this.mItemOriginFlightModel = itemOriginFlightModel;
    }

    public void setOriginBookingPanelAirportModel(BookingPanelAirportModel originBookingPanelAirportModel) {
        this.originBookingPanelAirportModel = originBookingPanelAirportModel;
    }

    public void setRequestModel(FlightQuoteRequestModel requestModel) {
        this.mRequestModel = requestModel;
    }

    public void setReturning(boolean returning) {
        isReturning = returning;
    }

    public void setRoundTrip(boolean roundTrip) {
        isRoundTrip = roundTrip;
    }
}
