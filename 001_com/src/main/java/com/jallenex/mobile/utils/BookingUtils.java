/*
 * Static helpers for booking screens: they pick transport icons, test passenger order and check-in
 * timing, and decide whether a flight or a search falls inside date ranges set in metadata or in
 * localized labels. The date checks share one pattern. Strings are parsed as yyyy-MM-dd in UTC,
 * and the end date is pushed forward by MILLS_ONE_DAY. A date counts when it is at or after the
 * start and before that shifted end, so both ends are inclusive. Whether ranges come from
 * travel-bubble metadata or from a comma-separated localized list depends on the label
 * ndc.result.custommsg.usage being exactly Custom.
 */
package com.jallenex.mobile.utils;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.PeriodModel;
import com.jallenex.mobile.core.data.TravelBubbleDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class BookingUtils {
    private static final String TAG = "BookingUtils";

    private static String[] reOrderPlace = {"MY", "AU", "IN", "US"};

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000); adding it to a parsed end date puts the whole
     * end day inside a range.
     */
    private static int MILLS_ONE_DAY = 86400000;

    /**
     * Constant names must match the strings passed to getEquipmentIconRes exactly, in lowercase,
     * because lookup goes through valueOf.
     */
    public enum BookingEquipment {
        train,
        bus,
        aircraft,
        ferry
    }

    /**
     * Compares passenger IDs with the final entry of the segment's transport passenger list; an
     * empty list makes get(size - 1) throw IndexOutOfBoundsException.
     */
    public static boolean isLastPassenger(SegmentModel segment, PassengersModel passenger) {
        List<PassengersModel> mPassengers = segment.getTransport().getPassengers();
        PassengersModel lastPassenger = mPassengers.get(mPassengers.size() - 1);
        if (lastPassenger.getPassengerID().equals(passenger.getPassengerID())) {
            return true;
        }
        return false;
    }

    public static int getEquipmentIconRes(String equipment) {
        // valueOf matches names case-sensitively, so any string other than the four lowercase
        // names throws IllegalArgumentException, and null throws NullPointerException.
        switch (BookingEquipment.valueOf(equipment)) {
            case train:
                return R.drawable.icn_transport_card_train;
            case bus:
                return R.drawable.icn_transport_card_bus;
            case aircraft:
                return R.drawable.icn_transport_card_flight;
            case ferry:
                return R.drawable.icn_transport_card_ferry;
            default:
                return R.drawable.icn_transport_card_flight;
        }
    }

    public static int getTransportIconRes(String transportCode) {
        // A null code throws NullPointerException in the string switch; FLT and any unrecognised
        // code share the plane icon.
        switch (transportCode) {
            case "BUS":
                return R.drawable.icn_bus_status;
            case "TRN":
                return R.drawable.icn_train_status;
            case "LCH":
                return R.drawable.icn_ferry_status;
            case "FLT":
            default:
                return R.drawable.icn_plane_status;
        }
    }

    public static boolean isUCode(String code) {
        return code.equalsIgnoreCase("U");
    }

    public static boolean isBCode(String code) {
        return code.equalsIgnoreCase("B");
    }

    public static boolean isUOrBCode(String code) {
        return isBCode(code) || isUCode(code);
    }

    /**
     * Decides whether a flight runs on flightDate. In the metadata branch, value is split at its
     * first hyphen (AAA-BBB gives AAA and BBB) to fetch travel-bubble periods. In the Custom
     * branch, value selects a localized comma-separated list whose first two entries are the start
     * and end dates.
     */
    public static boolean isFlightOperatingOn(String value, String flightDate, String flightNumber) {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        sdformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        boolean useCustom = LocalizationLookup.getLocalizedLabel("ndc.result.custommsg.usage").equals("Custom");
        if (!useCustom){
            int x = value.indexOf("-");
            // Without a hyphen there is no pair to look up, so the flight is treated as not
            // operating.
            if(x==-1) return false;
            TravelBubbleDetailModel tb = MetadataHelper.getTravelBubbleDetail(value.substring(0,x), value.substring(x+1));
            if(tb!=null){
                // Periods are tried in list order. The first period whose range holds the date but
                // whose days exclude it returns false. A matching day returns true when the period
                // lists no flight numbers or lists this one; otherwise the loop moves on.
                for(int i = 0; i<tb.getFlightPeriodDates().size(); i++){
                    try {
                        PeriodModel pd = tb.getFlightPeriodDates().get(i);
                        Date d1 = sdformat.parse(String.format(pd.getPeriodStartDate()));
                        Date d2 = sdformat.parse(String.format(pd.getPeriodEndDate()));
                        Date searchedFlightDate = sdformat.parse(String.format(flightDate));

                        Timestamp periodDate_ts_1 = new Timestamp(d1.getTime());
                        // Example: if the end date parses to midnight M, the limit becomes M +
                        // 86,400,000 ms, which is the next midnight. A flight on the end day
                        // parses to M, is before the limit and counts.
                        Timestamp periodDate_ts_2 = new Timestamp(d2.getTime()+ MILLS_ONE_DAY);
                        Timestamp flightDateFromSearch = new Timestamp(searchedFlightDate.getTime());

                        if ((flightDateFromSearch.equals(periodDate_ts_1)||flightDateFromSearch.after(periodDate_ts_1))&&(flightDateFromSearch.before(periodDate_ts_2))){
                            Calendar c = Calendar.getInstance(sdformat.getTimeZone());
                            c.setTime(searchedFlightDate);
                            // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1
                            // gives 0 for Sunday up to 6 for Saturday, the numbering checked
                            // against the period's day list.
                            int dow =  c.get(Calendar.DAY_OF_WEEK)-1;
                            if (pd.getDays().contains(dow)){
                                // An empty flight-number list means the period covers every flight
                                // on matching days.
                                if (pd.getFlightNumbers().isEmpty()) return true;

                                if(pd.getFlightNumbers().contains(flightNumber)) return true;

                            } else {
                                return false;
                            }
                        }
                    } catch (ParseException e1) {
                        // A date that fails to parse ends the check with false instead of trying
                        // later periods.
                        e1.printStackTrace();
                        return false;
                    }
                }
                return false;
            } else return false;
        } else {
            boolean isDateRangeTrue = false;
            String cmsg_time = LocalizationLookup.getSelectorLabelByValue("ndc.result.custommsgList", value);
            if (cmsg_time == null) return false;
            String[] cmsgList = cmsg_time.split(",");
            // A single entry gives no end date, so the result stays false.
            if (cmsgList.length>1){
                String dt1 = cmsgList[0];
                String dt2 = cmsgList[1];
                List<String> cmsg_timeList = Arrays.asList(cmsgList.clone());
                try {
                    Date d1 = sdformat.parse(dt1);
                    Date d2 = sdformat.parse(dt2);
                    Date searchedFlightDate = sdformat.parse(String.format(flightDate));
                    Timestamp periodDate_ts_1 = new Timestamp(d1.getTime());
                    Timestamp periodDate_ts_2 = new Timestamp(d2.getTime()+ MILLS_ONE_DAY);
                    Timestamp flightDateFromSearch = new Timestamp(searchedFlightDate.getTime());

                    if ((flightDateFromSearch.equals(periodDate_ts_1)||flightDateFromSearch.after(periodDate_ts_1))&&(flightDateFromSearch.before(periodDate_ts_2))){
                        // Exactly two entries means only a date range is given, so any flight in
                        // range passes. With more entries, flightNumber must equal one of the
                        // list's entries.
                        if (cmsg_timeList.size()==2){
                            isDateRangeTrue = true;
                        } else {
                            for (String e : cmsg_timeList) {
                                if (flightNumber.equals(e)) {
                                    isDateRangeTrue = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

            }
            return isDateRangeTrue;
        }

    }

    /**
     * Check-in is open from 48 hours before scheduled departure up to, but not including,
     * departure, because a Joda Interval includes its start and excludes its end. Example: for a
     * 10:00 departure the window opens at 10:00 two days earlier, and at exactly 10:00 on
     * departure day contains returns false.
     */
    public static boolean isWithinCheckInWindow(TransportModel pTransport) {
        DateTime depDateTime = new DateTime(pTransport.getTimeAndDate().getScheduledTimeOfDeparture());
        Interval checkInInterval = new Interval(depDateTime.minusHours(48), depDateTime);

        return checkInInterval.contains(TimeSynchronizer.getInstance(CXMobileApplication.getContext()).getCurrentTime());
    }


    /**
     * Checks a search against the localized range keyed by the origin's city code. The departure
     * date, and for a round trip also the return date, must lie in the range. The cabin must be
     * empty or match the mapped code, and isValidTripType must accept the trade type. A missing
     * entry or a parse failure yields false.
     */
    public static boolean isSearchDateAllowed(String origin, String depDate, String returnDate, String cabin, boolean isRoundTrip) {
        boolean valid = false;
        MetadataAirportDetailModel airportdata = MetadataHelper.getAirportInfoMap().get(origin);

        String cmsg_time = LocalizationLookup.getSelectorLabelByValue("ndc.searchpanel.trCustommsgDateRange", airportdata.getCity().getCode());
        if (cmsg_time != null)  {
            String[] cmsgList = cmsg_time.split(",");
            if (cmsgList.length>1){
                String dt1 = cmsgList[0];
                String dt2 = cmsgList[1];
                String tradeType = cmsgList[2];
                String cabinType = cmsgList[3];
                String showMsg = cmsgList[4];

                // The message is stored before any date check, so it is set even when the search
                // is then rejected.
                NdcDataManager.INSTANCE.setBookingPanelMsg(showMsg);

                SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
                sdformat.setTimeZone(TimeZone.getTimeZone("UTC"));
                try {
                    Date d1 = sdformat.parse(dt1);
                    Date d2 = sdformat.parse(dt2);
                    Date searchedDepDate = sdformat.parse(String.format(depDate));

                    Timestamp periodDate_ts_1 = new Timestamp(d1.getTime());
                    Timestamp periodDate_ts_2 = new Timestamp(d2.getTime()+ MILLS_ONE_DAY);
                    Timestamp DateFromSearch = new Timestamp(searchedDepDate.getTime());

                    // For a round trip both dates must fall in the same range; a return date that
                    // fails to parse lands in the catch and leaves valid false.
                    if(isRoundTrip) {
                        Date searchedRTDate = sdformat.parse(String.format(returnDate));
                        Timestamp rtDate_ts = new Timestamp(searchedRTDate.getTime());

                        if ((DateFromSearch.equals(periodDate_ts_1)||DateFromSearch.after(periodDate_ts_1))&&(DateFromSearch.before(periodDate_ts_2))) {
                            if ((rtDate_ts.equals(periodDate_ts_1)||rtDate_ts.after(periodDate_ts_1))&&(rtDate_ts.before(periodDate_ts_2))) {
                                // An empty cabin skips the cabin filter; otherwise the search
                                // cabin must equal the code from getCabinCode, for example J maps
                                // to C.
                                if(cabin.isEmpty() || cabin.equals(getCabinCode(cabinType))) {
                                    valid = isValidTripType(tradeType, isRoundTrip);
                                }
                            }
                        }

                    } else {
                        if ((DateFromSearch.equals(periodDate_ts_1)||DateFromSearch.after(periodDate_ts_1))&&(DateFromSearch.before(periodDate_ts_2))) {
                            if(cabin.isEmpty() || cabin.equals(getCabinCode(cabinType))) {
                                valid = isValidTripType(tradeType, isRoundTrip);
                            }
                        }
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

            }
        }
        return valid;
    }
    /**
     * Tests only the date, not weekdays or flight numbers. The Custom branch checks the first two
     * list entries as a range. The metadata branch asks isInFlightPeriod whether any period holds
     * the date.
     */
    public static boolean isOperatingOn(String value, String flightDate, String flightNumber) {
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        sdformat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Boolean contain_cmsg = false;
        boolean useCustom = LocalizationLookup.getLocalizedLabel("ndc.result.custommsg.usage").equals("Custom");
        if (useCustom){
            String cmsg_time = LocalizationLookup.getSelectorLabelByValue("ndc.result.custommsgList", value);
            if (cmsg_time == null) return false;
            String[] cmsgList = cmsg_time.split(",");
            if (cmsgList.length>1){
                String dt1 = cmsgList[0];
                String dt2 = cmsgList[1];
                try {
                    Date d1 = sdformat.parse(dt1);
                    Date d2 = sdformat.parse(dt2);
                    Date searchedFlightDate = sdformat.parse(String.format(flightDate));
                    Timestamp periodDate_ts_1 = new Timestamp(d1.getTime());
                    Timestamp periodDate_ts_2 = new Timestamp(d2.getTime()+ MILLS_ONE_DAY);
                    Timestamp flightDateFromSearch = new Timestamp(searchedFlightDate.getTime());

                    if ((flightDateFromSearch.equals(periodDate_ts_1)||flightDateFromSearch.after(periodDate_ts_1))&&(flightDateFromSearch.before(periodDate_ts_2))){
                        contain_cmsg = true;
                    }
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
            }
            return contain_cmsg;
        } else {
            int x = value.indexOf("-");
            if(x==-1) return false;
            TravelBubbleDetailModel tb = MetadataHelper.getTravelBubbleDetail(value.substring(0,x), value.substring(x+1));

            contain_cmsg =  tb != null ? isInFlightPeriod(tb,flightDate) : false;
        }
        return contain_cmsg;
    }
    /**
     * Returns true as soon as one period's inclusive range contains pFlightDate. A period whose
     * dates fail to parse is logged and skipped, whereas isFlightOperatingOn stops with false.
     */
    private static Boolean isInFlightPeriod(TravelBubbleDetailModel pTB, String pFlightDate) {
        Boolean isInFlightPeriod = false;
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
        sdformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        for(int i = 0; i<pTB.getFlightPeriodDates().size(); i++){
            try {
                PeriodModel pd = pTB.getFlightPeriodDates().get(i);

                Date d1 = sdformat.parse(String.format(pd.getPeriodStartDate()));
                Date d2 = sdformat.parse(String.format(pd.getPeriodEndDate()));
                Date searchedFlightDate = sdformat.parse(String.format(pFlightDate));
                Timestamp periodDate_ts_1 = new Timestamp(d1.getTime());
                Timestamp periodDate_ts_2 = new Timestamp(d2.getTime()+ MILLS_ONE_DAY);
                Timestamp flightDateFromSearch = new Timestamp(searchedFlightDate.getTime());

                if ((flightDateFromSearch.equals(periodDate_ts_1)||flightDateFromSearch.after(periodDate_ts_1))&&(flightDateFromSearch.before(periodDate_ts_2))){
                    isInFlightPeriod = true;
                    break;
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        return isInFlightPeriod;
    }

    /* Validate on trade type
    xml Node: ndc.searchpanel.trCustommsgDateRange
    node structure: date1(For Validation),date2(For Validation),trade type(OW/RT/RTOW),cabin type(Y/PEY/J/F),message to user
    */
    private static boolean isValidTripType(String tradeType, boolean isRoundTrip) {
        // RTOW accepts both trip kinds, RT accepts only round trips and OW only one-way trips; any
        // other value rejects the search.
        if (tradeType.equals("RTOW")) {
            return true;
        } else {
            if ((tradeType.equals("RT") && isRoundTrip)) {
                return true;
            } else {
                if ((tradeType.equals("OW") && !isRoundTrip)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps cabin letters from the localized list to booking cabin codes: PEY to W, J to C, Y to M,
     * with F unchanged. Anything else gives an empty string, which no non-empty search cabin can
     * equal.
     */
    private static String getCabinCode(String cmsgCabin) {
        String code = "";
        switch (cmsgCabin) {
            case "PEY":  code = "W"; break;
            case "F":  code = "F"; break;
            case "J":  code = "C"; break;
            case "Y":  code = "M"; break;
            default:
                code = "";
                break;
        }
        return code;
    }


}
