/*
 * Backs a flight search panel. It holds observable fields for trip type, departure and return
 * airports, dates, passenger counts and cabin class, and derives validation and warning state from
 * them. The constructor stores the activity and runs initialize, which sets the defaults;
 * initialize must run before any other method, because it creates dateSdf and both alert view
 * models. Dates are kept twice: as yyyy-MM-dd strings for the calendar screen and as localized
 * display strings. setDatesStrict, updateDepartingDate and openCalendar all reuse the one dateSdf
 * and change its time zone as they go. The chosen departure airport feeds the country checks,
 * which drive the payment alert, the UK warning and the contact numbers shown in dialogs.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.icecalendar.CalendarActivity;
import com.jallenex.mobile.activities.TravelHelpActivity;
import com.jallenex.mobile.base.ClickListener;
import com.jallenex.mobile.core.data.DialNumberModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportListModel;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.ContactNumberHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.TimeZoneHelper;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class BookingPanelViewModel {
    public static final String TAG = BookingPanelViewModel.class.getCanonicalName();
    /**
     * Fallback departure code, used when the configured default port is missing from the airport
     * map.
     */
    public final String hongKong = "HKG";

    /**
     * When false, isUkTravelRestricted ignores the return country, and the calendar opens in
     * one-way mode with the single-date title.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public ObservableBoolean isRoundTrip = new ObservableBoolean();

    public ObservableField<String> displayedDepartingDate = new ObservableField<>();

    public ObservableField<String> displayedReturningDate = new ObservableField<>();
    public ObservableField<String> departingAirportCode = new ObservableField<>();
    public ObservableField<String> departingAirportShortName = new ObservableField<>();
    public ObservableField<String> departingCountry = new ObservableField<>();
    public ObservableField<String> returningAirportCode = new ObservableField<>();
    public ObservableField<String> returningAirportShortName = new ObservableField<>();
    public ObservableField<String> returningCountry = new ObservableField<>();
    public ObservableInt adultsCount = new ObservableInt();
    public ObservableInt childrenCount = new ObservableInt();
    public ObservableInt infantsCount = new ObservableInt();
    public ObservableBoolean isAdultsDisabled = new ObservableBoolean();
    public ObservableBoolean isChildrenDisabled = new ObservableBoolean();
    public ObservableBoolean isInfantsDisabled = new ObservableBoolean();
    public ObservableField<String> cabinClass = new ObservableField<>();
    public ObservableField<String> specialAssistance = new ObservableField<>();
    /**
     * Selected departure date as yyyy-MM-dd; updateDepartingDate parses it and openCalendar passes
     * it to the calendar screen.
     */
    public String departingCalendarString;
    /**
     * Selected return date as yyyy-MM-dd, or empty when no return date is chosen.
     */
    public String returningCalendarString;
    /**
     * Starts true, then follows isIndiaDeparture each time updateShouldShowPaymentAlert runs.
     */
    public ObservableField<Boolean> shouldShowPaymentAlert = new ObservableField<>(true);
    public ObservableField<Boolean> ctaButtonEnable = new ObservableField<>(true);
    public ObservableField<Boolean> showTravelRestriction = new ObservableField<>(false);
    public ObservableField<String> travelRestrictionMsg = new ObservableField<>("");

    /**
     * Shared yyyy-MM-dd formatter. Several methods switch its time zone between the device zone
     * and the departure airport's zone, so each caller sets the zone it needs before formatting.
     */
    protected SimpleDateFormat dateSdf;
    public String dateValueFormat;
    public AlertViewModel formValidationViewModel;
    public AlertViewModel ukValidationViewModel;
    public Calendar departingCalendar;
    public Calendar returningCalendar;
    /**
     * Earliest and latest selectable dates as yyyy-MM-dd strings, handed to the calendar screen.
     */
    public String minDate;
    public String maxDate;
    Activity mActivity;

    public BookingPanelViewModel(Activity activity, boolean isRoundTrip) {
        // The activity is stored before initialize runs, because initialize builds alert view
        // models, drawables and colours from it.
        this.mActivity = activity;
        this.isRoundTrip.set(isRoundTrip);

        initialize();
    }

    /**
     * Builds the dialog text for too many infants by filling {{phoneNumber}} with contact numbers
     * for the departure airport. If the airport's entry has an empty international list, that list
     * on the looked-up model is replaced by the global contact label. With no entry at all, a new
     * model carries the global label as both the local and the international number.
     */
    private String buildInfantLimitMessage() {
        String message;
        MetadataContactNumberModel contactInfo =
                MetadataHelper.getContactNumberInfoMap().get(departingAirportCode.get());
        String globalNumberLabel = LocalizationLookup.getLocalizedLabel(
                "ibe.frmIbeFlightSearchPanel.apdGlobalContactCentreNumber"
        );

        if (contactInfo != null) {
            if (contactInfo.getInternational() != null &&
                contactInfo.getInternational().size() == 0) {
                contactInfo.setInternational(
                        Arrays.asList(new DialNumberModel(globalNumberLabel, globalNumberLabel))
                );
            }
            message = ContactNumberHelper.buildContactNumberText(contactInfo);
        } else {
            MetadataContactNumberModel defaultInfo =
                    new MetadataContactNumberModel();

            defaultInfo.setLocal(
                    Arrays.asList(new DialNumberModel(globalNumberLabel, globalNumberLabel))
            );
            defaultInfo.setInternational(
                    Arrays.asList(new DialNumberModel(globalNumberLabel, globalNumberLabel))
            );

            message = ContactNumberHelper.buildContactNumberText(defaultInfo);
        }


        return LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.infantNumberExceededDetail")
                                 .replace("{{phoneNumber}}", message);
    }

    /**
     * Fills {{localPhoneNumber}} and {{globalPhoneNumber}} in the UK warning text with the first
     * local and first international dial of the departure airport. The local placeholder is
     * replaced only when the local list has entries. A missing or empty international list falls
     * back to the global label, and with no entry for the airport both placeholders get the global
     * label.
     */
    private String buildUkWarningMessage() {
        String message = LocalizationLookup.getLocalizedLabel(
                "ibe.frmIbeFlightSearchPanel.ukApdWarningMessageDetail"
        );

        MetadataContactNumberModel contactInfo =
                MetadataHelper.getContactNumberInfoMap().get(departingAirportCode.get());
        String globalNumberLabel = LocalizationLookup.getLocalizedLabel(
                "ibe.frmIbeFlightSearchPanel.apdGlobalContactCentreNumber"
        );

        if (contactInfo != null) {
            if (contactInfo.getLocal() != null && contactInfo.getLocal().size() > 0) {
                message = message.replace("{{localPhoneNumber}}", contactInfo.getLocal().get(0).getDial());
            }
            if (contactInfo.getInternational() != null && contactInfo.getInternational().size() > 0) {
                message = message.replace("{{globalPhoneNumber}}", contactInfo.getInternational().get(0).getDial());
            } else {
                message = message.replace("{{globalPhoneNumber}}", globalNumberLabel);
            }


        } else {
            message = message.replace("{{localPhoneNumber}}", globalNumberLabel);
            message = message.replace("{{globalPhoneNumber}}", globalNumberLabel);
        }

        return message;
    }

    /**
     * Picks the departure airport in this order: the list's default port if the map holds it, then
     * HKG, then the first map entry. In that last case the code comes from the airport's city
     * code, not the map key. Short name and country are set alongside, and the payment alert is
     * refreshed because it depends on the country.
     */
    public void setDefaultDepartingAirport(BookingPanelAirportListModel oAirportListModel) {

        Map<String, BookingPanelAirportModel> airports = oAirportListModel.getAirports();

        String code;

        if (airports != null && airports.containsKey(oAirportListModel.getDefaultDeparturePort())) {
            BookingPanelAirportModel model = oAirportListModel.getAirports()
                                                              .get(oAirportListModel.getDefaultDeparturePort());

            code = oAirportListModel.getDefaultDeparturePort();
            departingAirportCode.set(code);
            departingAirportShortName.set(model.getCheckedDepartingAirportShortName());
            departingCountry.set(model.getAirportDetails().getCountry().getCode());
        } else if (airports.containsKey(hongKong)) {
            code = hongKong;
            departingAirportCode.set(code);
            departingAirportShortName.set(airports.get(hongKong)
                                                  .getCheckedDepartingAirportShortName());
            departingCountry.set(airports.get(hongKong).getAirportDetails().getCountry().getCode());
        } else {
            // Takes whichever entry the map's iteration yields first, so the choice depends on the
            // map's ordering.
            Map.Entry<String, BookingPanelAirportModel> element = airports.entrySet()
                                                                          .iterator()
                                                                          .next();
            BookingPanelAirportModel model = element.getValue();
            code = model.getAirportDetails().getCity().getCode();
            departingAirportCode.set(code);
            departingAirportShortName.set(model.getCheckedDepartingAirportShortName());
            departingCountry.set(model.getAirportDetails().getCountry().getCode());
        }
        updateShouldShowPaymentAlert();
    }

    /**
     * Joins two localized labels with a newline, title above comment; the children and adults
     * descriptions follow the same pattern.
     */
    public String getInfantsDescription() {
        return String.format(
                "%s\n%s",
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.infants22"),
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.infantsComment")
        );
    }

    /**
     * Sets up the UK notice with its message, info icon and colours, plus a click handler. The
     * handler builds the full warning text only when tapped, so the text reflects the departure
     * airport chosen by then.
     */
    public void showUkValidationWarning() {
        ukValidationViewModel.message.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.clientSideErrors.ukApdWarningMessage"));
        ukValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.info_icon));

        ukValidationViewModel.iconBgColor.set(ContextCompat.getColor(mActivity, R.color.red));
        ukValidationViewModel.textColor.set(ContextCompat.getColor(mActivity, R.color.black));

        ukValidationViewModel.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View view) {
                String message = buildUkWarningMessage();
                String continueLabel = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.continue");

                ContactNumberHelper.showContactDialog(mActivity, "", message, continueLabel);
            }
        });
    }

    public void initialize() {

        // dateSdf must exist before setDates runs, because setDates formats with it.
        dateValueFormat = "yyyy-MM-dd";

        dateSdf = new SimpleDateFormat(dateValueFormat);

        // Passing null for both dates gives a departure of today (tomorrow from 23:00) and a
        // return seven days later, because a null returning string is not equal to the empty
        // string that setDatesStrict checks for.
        setDates(null, null);

        Calendar cal = Calendar.getInstance();
        adjustForLateHour(cal);

        // minDate comes from the current date at the departure airport, read before the airport
        // fields are cleared below; the shifted cal is used only for maxDate.
        minDate = dateSdf.format(TimeZoneHelper.getCurrentDateTimeByAirportCode(departingAirportCode.get())
                                               .getMillis());
        // maxDate is 360 days after today, or 361 when initialize runs during the 23:00 hour,
        // because cal was already moved a day ahead.
        cal.add(Calendar.DATE, 360);
        maxDate = dateSdf.format(cal.getTime());

        departingAirportCode.set("");
        departingAirportShortName.set("");
        departingCountry.set("");
        returningAirportCode.set("");
        returningAirportShortName.set("");
        returningCountry.set("");
        isInfantsDisabled.set(false);
        adultsCount.set(1);
        childrenCount.set(0);
        infantsCount.set(0);
        // M is the default cabin; isEconomy matches it and getCabinCode maps it to 5.
        cabinClass.set("M");
        formValidationViewModel = new AlertViewModel(mActivity);
        ukValidationViewModel = new AlertViewModel(mActivity);
        // Runs only after ukValidationViewModel is created, since it writes into it.
        showUkValidationWarning();
    }

    /**
     * Equality covers only the three passenger counts, the infants-disabled flag and the cabin
     * class; dates, airports and trip type are not compared.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BookingPanelViewModel that = (BookingPanelViewModel) o;

        if (adultsCount.get() != that.adultsCount.get()) return false;
        if (childrenCount.get() != that.childrenCount.get()) return false;
        if (infantsCount.get() != that.infantsCount.get()) return false;
        // This parses as (!a) == b, so it returns false exactly when the two flags differ.
        if (!isInfantsDisabled.get() == that.isInfantsDisabled.get()) return false;
        if (!cabinClass.get()
                       .equals(that.cabinClass.get())) return false;
        return cabinClass.get()
                         .equals(that.cabinClass.get());

    }

    public boolean isEconomy() {
        return cabinClass.get()
                         .equals("M");
    }

    public boolean isFirstClass() {
        return cabinClass.get()
                         .equals("F");
    }

    /**
     * True only for a departure country of IN; an empty country gives false.
     */
    public boolean isIndiaDeparture() {
        return !CxUtils.isEmpty(departingCountry.get()) && departingCountry.get()
                                                                           .equals("IN");
    }

    /**
     * Infants are not counted. First class allows at most four adults and children combined, so 3
     * adults and 2 children (5) is over the limit.
     */
    public boolean isFirstClassOverLimit() {

        return isFirstClass() && (adultsCount.get() + childrenCount.get()) > 4;

    }

    /**
     * True when the departure country is GB, or on a round trip when the return country is GB, and
     * then only for economy cabin M.
     */
    public boolean isUkTravelRestricted() {

        boolean isUkCountry = (!CxUtils.isEmpty(departingCountry.get())
                && departingCountry.get().equals("GB"))
                || (isRoundTrip.get()
                && !CxUtils.isEmpty(returningCountry.get())
                && returningCountry.get().equals("GB"));

        return isUkCountry && (isEconomy());

    }

    /**
     * Maps cabin letters to codes: F to 1, C to 2, W to 4, M to 5; any other letter also yields 5.
     */
    public String getCabinCode() {
        if (cabinClass.get()
                      .equals("F")) {
            return "1";
        }
        if (cabinClass.get()
                      .equals("M")) {
            return "5";
        }
        if (cabinClass.get()
                      .equals("C")) {
            return "2";
        }
        if (cabinClass.get()
                      .equals("W")) {
            return "4";
        }
        return "5";
    }

    public void updateShouldShowPaymentAlert() {
        shouldShowPaymentAlert.set(isIndiaDeparture());
    }

    /**
     * Re-checks the departure date against today at the departure airport. The formatter switches
     * to the airport's zone, minDate becomes that local date, and the stored date is parsed as
     * midnight in that zone. If the airport's current time is after that midnight, the departure
     * is reset to minDate and the display is refreshed. For example, a stored date one day before
     * the airport's today is replaced by today, while a later date is kept.
     */
    public void updateDepartingDate() {
        dateSdf.setTimeZone(DateTimeZone.forID(TimeZoneHelper.getTimezoneByAirportCode(departingAirportCode.get()))
                                        .toTimeZone());

        try {
            DateTime dateTime = TimeZoneHelper.getCurrentDateTimeByAirportCode(departingAirportCode.get());

            minDate = dateSdf.format(dateTime.getMillis());
            DateTime departureDayTime = new DateTime(dateSdf.parse(departingCalendarString));

            if (dateTime.isAfter(departureDayTime)) {
                // The formatter goes back to the device zone before display formatting. When no
                // reset happens, it keeps the airport's zone until the next caller changes it.
                dateSdf.setTimeZone(TimeZone.getDefault());
                departingCalendarString = minDate;
                displayedDepartingDate.set(
                        DateFormatHandler.localizeDateNoLocale(
                                dateValueFormat,
                                departingCalendarString,
                                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.dateFormat"),
                                TimeZone.getDefault()
                        )
                );
            }

        } catch (ParseException ex) {
            String log = "unable to parse departue datetime:" + ex;
        }

    }

    public void updateSpecialAssistance() {
        specialAssistance.set(
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.specialAssistance")
        );
    }

    @Override
    public String toString() {
        return "BookingPanelActivityViewModel{" +
               "mActivity=" + mActivity +
               ", hongKong='" + hongKong + '\'' +
               ", isRoundTrip=" + isRoundTrip +
               ", departingCalendar=" + departingCalendar +
               ", returningCalendar=" + returningCalendar +
               ", departingCalendarString='" + departingCalendarString + '\'' +
               ", returningCalendarString='" + returningCalendarString + '\'' +
               ", minDate='" + minDate + '\'' +
               ", maxDate='" + maxDate + '\'' +
               ", dateValueFormat='" + dateValueFormat + '\'' +
               ", dateSdf=" + dateSdf +
               ", displayedDepartingDate=" + displayedDepartingDate +
               ", displayedReturningDate=" + displayedReturningDate +
               ", departingAirportCode=" + departingAirportCode +
               ", departingAirportShortName=" + departingAirportShortName +
               ", departingCountry=" + departingCountry +
               ", returningAirportCode=" + returningAirportCode +
               ", returningAirportShortName=" + returningAirportShortName +
               ", returningCountry=" + returningCountry +
               ", adultsCount=" + adultsCount +
               ", childrenCount=" + childrenCount +
               ", infantsCount=" + infantsCount +
               ", isAdultsDisabled=" + isAdultsDisabled +
               ", isChildrenDisabled=" + isChildrenDisabled +
               ", isInfantsDisabled=" + isInfantsDisabled +
               ", cabinClass=" + cabinClass +
               ", specialAssistance=" + specialAssistance +
               ", formValidationViewModel=" + formValidationViewModel +
               ", ukValidationViewModel=" + ukValidationViewModel +
               '}';
    }

    /**
     * Returns the code setDefaultDepartingAirport would pick, using the same fallback order,
     * without changing any field.
     */
    public String getDefaultDepartureAirportCode(BookingPanelAirportListModel oAirportListModel) {
        Map<String, BookingPanelAirportModel> airports = oAirportListModel.getAirports();

        if (airports != null && airports.containsKey(oAirportListModel.getDefaultDeparturePort())) {
            return oAirportListModel.getDefaultDeparturePort();
        } else if (airports.containsKey(hongKong)) {
            return hongKong;
        } else {
            return (airports.entrySet()
                                                       .iterator()
                                                       .next()
                                                       .getValue()).getAirportDetails()
                                                                   .getCity()
                                                                   .getCode();

        }
    }

    /**
     * Sets dates without comparing them to today.
     */
    public void setDates(String departureDateString, String returningDateString) {
        setDatesStrict(departureDateString, returningDateString, false);
    }

    /**
     * Rebuilds both calendars from now: departure today (tomorrow during the 23:00 hour) and
     * return seven days later. The given yyyy-MM-dd strings then override these defaults. With
     * relativeToToday true, a departure before the current moment is ignored and a return before
     * the chosen departure is cleared. A returning string of exactly "" shows the add-date label
     * and leaves returningCalendarString empty.
     */
    public void setDatesStrict(String departureDateString, String returningDateString, boolean relativeToToday) {

        Logger.t("setDateWithSearchDateString")
              .d(departureDateString + " " + returningDateString);

        departingCalendar = Calendar.getInstance();

        adjustForLateHour(departingCalendar);
        returningCalendar = Calendar.getInstance();


        adjustForLateHour(returningCalendar);

        // future 7 days
        returningCalendar.add(Calendar.DATE, 7);

        if (!CxUtils.isEmpty(departureDateString)) {
            Date date = DateFormatHandler.parseDate(departureDateString, dateValueFormat, TimeZone.getDefault());
            // The default departure still holds the current time of day, while a parsed date is at
            // midnight. So today's date compares as earlier and is skipped, but the default
            // already formats to the same day, so the result is unchanged.
            if (!relativeToToday || date.compareTo(departingCalendar.getTime()) >= 0)
                departingCalendar.setTime(date);
        }

        // The formatter may still carry an airport zone from updateDepartingDate or openCalendar,
        // so it is reset to the device zone first.
        dateSdf.setTimeZone(TimeZone.getDefault());
        departingCalendarString = dateSdf.format(departingCalendar.getTime());

        displayedDepartingDate.set(
                DateFormatHandler.localizeDateNoLocale(
                        dateValueFormat,
                        departingCalendarString,
                        LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.dateFormat"),
                        TimeZone.getDefault()
                )
        );

        if (!CxUtils.isEmpty(returningDateString)) {
            Date date = DateFormatHandler.parseDate(returningDateString, dateValueFormat, TimeZone.getDefault());
            // A return earlier than the departure becomes "", which sends it to the add-date
            // branch below.
            if (relativeToToday && date.compareTo(departingCalendar.getTime()) < 0)
                returningDateString = "";
            else
                returningCalendar.setTime(date);
        }

        // TextUtils.equals treats null and "" as different, so a null returning string takes the
        // else branch and shows the returning calendar's date.
        if (TextUtils.equals(returningDateString, "")) {
            returningCalendarString = "";
            displayedReturningDate.set(
                    LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.addDate")
            );
        } else {
            returningCalendarString = dateSdf.format(returningCalendar.getTime());
            displayedReturningDate.set(
                    DateFormatHandler.localizeDateNoLocale(
                            dateValueFormat,
                            returningCalendarString,
                            LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.dateFormat"),
                            TimeZone.getDefault()
                    )
            );
        }

    }

    /**
     * Opens the date picker with the current selection, the limits and the localized labels.
     * minDate is recomputed as today at the departure airport, so the picker cannot offer a day
     * already past there; maxDate is the value set in initialize. The picker's result is delivered
     * to the hosting activity under request code 14.
     */
    public void openCalendar(View v) {

        dateSdf.setTimeZone(DateTimeZone.forID(TimeZoneHelper.getTimezoneByAirportCode(departingAirportCode.get()))
                                        .toTimeZone());
        minDate = dateSdf.format(TimeZoneHelper.getCurrentDateTimeByAirportCode(departingAirportCode.get())
                                               .getMillis());

        Intent intent = new Intent(mActivity, CalendarActivity.class);

        intent.putExtra("departureDate", departingCalendarString);
        // Passes the current return string under this key; it is empty when no return date is set.
        intent.putExtra("displayedReturningDate", returningCalendarString);
        intent.putExtra("locale", CxUtils.getLocale());

        intent.putExtra(
                "title",
                LocalizationLookup.getLocalizedLabel(
                        isRoundTrip.get() ? "ibe.common.selectDates" : "ibe.common.selectDate"
                )
        );

        intent.putExtra(
                "txtDepartingOn",
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.departingOn")
        );
        intent.putExtra(
                "txtReturningOn",
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.returningOn")
        );
        intent.putExtra(
                "txtConfirm",
                LocalizationLookup.getLocalizedLabel("ibe.common.confirm")
        );
        intent.putExtra(
                "txtAddDate",
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.addDate")
        );


        intent.putExtra("maxDate", maxDate);
        intent.putExtra("minDate", minDate);
        intent.putExtra(
                "dateFormat",
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.dateFormat")
        );

        // The mode follows isRoundTrip, matching the title chosen above.
        intent.putExtra("type", isRoundTrip.get() ? "roundtrip" : "oneway");


        this.mActivity.startActivityForResult(intent, 14);
    }

    public String getChildrenDescription() {
        return String.format(
                "%s\n%s",
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.children22"),
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.childrenComment")
        );
    }

    // From 23:00 onwards the earliest selectable day is tomorrow
    private Calendar adjustForLateHour(Calendar cal) {
        // The hour is read from a fresh calendar for now, not from cal, so the shift depends only
        // on the current time; cal is changed in place and returned.
        Calendar startCal = Calendar.getInstance();

        if (startCal.get(Calendar.HOUR_OF_DAY) == 23) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        return cal;
    }

    /**
     * Opens the travel help screen, passing the departure airport code as the help type.
     */
    public void openTravelHelp(View view) {
        Intent in = new Intent(mActivity, TravelHelpActivity.class);
        in.putExtra("help_type", departingAirportCode.get());
        mActivity.startActivity(in);
    }

    public String getAdultsDescription() {
        return String.format(
                "%s\n%s",
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.adults22"),
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.adultsComment")
        );
    }

    /**
     * Checks passenger counts in a fixed order and reports only the first failure: more than six
     * adults and children outside first class, then more than four in first class, then more
     * infants than adults. For example, economy with 4 adults and 3 children (7) fails the first
     * check. Only the first branch sets the icon background; the other branches keep the colour
     * from earlier calls.
     */
    public void validatePassengerCounts(boolean shouldResetOnFirstClassError, boolean forceShowErrorIfValidationPass) {

        if (!isFirstClass() && (adultsCount.get() + childrenCount.get()) > 6) {
            formValidationViewModel.message.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.clientSideErrors.maxNumberOfPaxExceeded"));
            formValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.error_icon));
            formValidationViewModel.iconBgColor.set(ContextCompat.getColor(mActivity, R.color.pinkyRed));
            formValidationViewModel.isValid.set(false);
        } else if (isFirstClassOverLimit()) {
            formValidationViewModel.message.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.clientSideErrors.maxNumberOfPaxExceededFirstClass"));

            // The first-class error is shown unless both flags are true. When both are true, the
            // counts reset to one adult, the message stays with an info icon, and the form counts
            // as valid.
            if (!shouldResetOnFirstClassError || !forceShowErrorIfValidationPass) {
                formValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.error_icon));
                formValidationViewModel.isValid.set(false);
            } else {
                formValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.info_icon));
                adultsCount.set(1);
                childrenCount.set(0);
                infantsCount.set(0);
                formValidationViewModel.isValid.set(true);
            }
        } else if (infantsCount.get() > adultsCount.get()) {
            formValidationViewModel.message.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.clientSideErrors.infantNumberExceededInline"));
            formValidationViewModel.errorIcon.set(ContextCompat.getDrawable(mActivity, R.drawable.error_icon));

            String title = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.infantNumberExceededTitle");
            // Reaching the infant branch also opens a contact dialog straight away, on every such
            // call.
            String message = buildInfantLimitMessage();
            String continueLabel = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.continue");

            ContactNumberHelper.showContactDialog(mActivity, title, message, continueLabel);

            formValidationViewModel.isValid.set(false);
        } else {
            formValidationViewModel.message.set("");
            formValidationViewModel.isValid.set(true);
        }

        // The alert shows when any message was set, or whenever forceShowErrorIfValidationPass is
        // true, even if a pass left the message empty.
        formValidationViewModel.isVisible.set(!CxUtils.isEmpty(formValidationViewModel.message.get()) || forceShowErrorIfValidationPass);
    }

    public boolean isTravelRestricted() {
        return false;
    }
}
