/*
 * Builds the list of flight-status date tabs and caches it for one calendar day. Each localized
 * selector value is a day offset from today and becomes a yyyy-MM-dd string for the API plus a tab
 * label with weekday, month and day filled in. Callers share one instance from getInstance. Only a
 * build inside getFlightDateList sets the default index, so getDefaultPosition is meaningful only
 * after that method has run.
 */
package com.jallenex.mobile.utils;

import android.text.TextUtils;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.flightstatus.FlightDateListObject;
import com.jallenex.mobile.handlers.DateFormatHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

public class FlightDateManager {

    private ArrayList<FlightDateListObject> flightStatusDateList;
    private int defaultPosition;
    private static FlightDateManager INSTANCE;
    /**
     * Day the cached list was built; it is null until the first build, which forces that build to
     * happen.
     */
    private LocalDate generatedDate;

    private FlightDateManager() {

    }

    /**
     * Equal dates under compareTo mean the cache is still current; a null on either side counts as
     * different.
     */
    private boolean isSameDateAsGenerated(LocalDate dateInput){
        if(generatedDate != null && dateInput != null && dateInput.compareTo(generatedDate) == 0){
            return true;
        }
        return false;
    }

    public static FlightDateManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FlightDateManager();
        }
        return INSTANCE;

    }

    public ArrayList<FlightDateListObject> getFlightDateList() {
        //Regenerate the list only when the date has changed
        if(!isSameDateAsGenerated(LocalDate.now())) {
            // The date is recorded before building, so if the selector list is missing, the empty
            // list is kept until the date changes.
            generatedDate = LocalDate.now();
            //Read the supported label from localization
            List<SelectorModel> supportedFlightDateList = MetadataHelper.getLocalization().getSelectors().get("common.fullDayShortMonthFormatSelector");

            //Create date tab value from API value and label
            this.flightStatusDateList = new ArrayList<>();
            if(supportedFlightDateList != null){
                for (int i = 0; i < supportedFlightDateList.size(); i++) {
                    SelectorModel supportedFlightDate = supportedFlightDateList.get(i);
                    if(supportedFlightDate != null){
                        try {
                            // The value is a day offset, such as 1 for tomorrow; a non-numeric
                            // value throws, is caught below and drops only that entry.
                            int offSet = Integer.parseInt(supportedFlightDate.getValue());
                            // Offset 0 is today, and its selector index becomes the default tab;
                            // if no entry has offset 0, the earlier value stays.
                            if(offSet == 0){
                                defaultPosition = i;
                            }
                            Calendar c = Calendar.getInstance();
                            c.add(Calendar.DATE, offSet);

                            // Locale.US keeps the API date in ASCII digits whatever the device
                            // locale.
                            String formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());

                            String formatLabel = supportedFlightDate.getLabel();
                            String dd = DateFormatHandler.findPatternRun(formatLabel, "dd");
                            String MM = DateFormatHandler.findPatternRun(formatLabel, "MM");
                            String EEE = DateFormatHandler.findPatternRun(formatLabel, "EEE");

                            if(!TextUtils.isEmpty(EEE)) {
                                // Calendar weekdays run from 1 (Sunday) to 7, so subtracting 1
                                // gives the zero-based index into the weekday selector.
                                formatLabel = formatLabel.replace(EEE,LocalizationLookup.getSelectorLabelAt("common.fullWeekdaySelector",c.get(Calendar.DAY_OF_WEEK)-1));
                            }

                            if(!TextUtils.isEmpty(MM)) {
                                // Calendar.MONTH is already zero-based, with January as 0, so it
                                // indexes the month selector directly.
                                formatLabel = formatLabel.replace(MM,LocalizationLookup.getSelectorLabelAt("common.shortMonthSelectorMobile",c.get(Calendar.MONTH)));
                            }

                            if(!TextUtils.isEmpty(dd)) {
                                // The day of month is padded to two digits, so the 5th shows as
                                // 05.
                                formatLabel = formatLabel.replace(dd,String.format("%02d",c.get(Calendar.DAY_OF_MONTH)));
                            }

                            FlightDateListObject newFlightDate = new FlightDateListObject();
                            newFlightDate.setDateInApiCall(formatDate);
                            newFlightDate.setDateInTabLayout(formatLabel);
                            newFlightDate.setDateValue(supportedFlightDate.getValue());
                            this.flightStatusDateList.add(newFlightDate);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return this.flightStatusDateList;

    }

    public int getDefaultPosition() {
        return this.defaultPosition;
    }



}
