/*
 * Builds a localized check-in countdown message for one flight segment and pushes it to a
 * ValueSelectionListener. The constructor and updateModels first parse the check-in close offset,
 * then the earliest check-in time in GMT, then the departure time in the departure airport's
 * timezone, from which they derive the total check-in duration in hours. refreshCheckInMessage
 * fetches the server time once and starts a one-minute Timer. Each tick advances minutePass, so
 * the current time is estimated as server time plus elapsed minutes without another request.
 * dispatchCheckInMessage reports the text of the first matching rule through onTextChanged, or
 * calls onEnd when check-in is unavailable or departure has passed, and stopMinuteTimer releases
 * the timer.
 */
package com.jallenex.mobile.handlers;

import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.api.ServerTimeApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.ValueSelectionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.ServerTimeModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TimeDateModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingCheckInModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TimeZoneHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

/**
 * This class is responsible for generating countdown message for check-in
 * 1. compute check-in windows based on the time passed in the model.
 * 2. dispatches whenever there is a change in current time (requires calling refreshCheckInMessage() to fetch the server time)
 * 3. Message will change according to what dispatches in the model
 */
public class CheckInCountdownHandler {
    @SuppressWarnings("FieldCanBeLocal")
    private final String TAG = CheckInCountdownHandler.class.getSimpleName();
    /**
     * Key fragments swapped inside localization keys to move between the "HoursMinutes", "Hours"
     * and singular "Hour" variants of a message.
     */
    private final String HOURS_IN_KEY = "Hours";
    private final String HOUR_IN_KEY = "Hour";
    private final String HOURS_MINUTES_IN_KEY = "HoursMinutes";
    private final String CHECK_IN_CLOSE_KEY = "checkInClose";

    private Context context;
    private Timer timer;
    private ViewBookingModel olciModel;
    private SegmentModel segmentModel;
    private ValueSelectionListener checkInTimeCallback;
    /**
     * Hours between earliest check-in and departure, as text. It is computed once per model set,
     * and updateModels resets it to null so that computeCheckInDuration runs again.
     */
    private String checkInDuration;

    private boolean isAlreadyUpdateCtaOpenCheckIn = false;
    /**
     * Timer ticks since lastCurrentTime was set; each tick counts as one minute added to the
     * server time.
     */
    private long minutePass = 0;
    /**
     * Server time in epoch milliseconds. The value 0 means it has not been fetched yet, which
     * makes refreshCheckInMessage send the request.
     */
    private long lastCurrentTime = 0;
    private long earliestCheckInTime = -1; // earliest check-in time in GMT
    private long departureTime = -1; // parsed in the departure airport's timezone
    /**
     * Stays 0 when no rule carries the close-in-minutes key.
     */
    private long checkInCloseOffset = 0;//checkInCloseTime before departureTime timestamp
    /**
     * 60000 ms, used both as the first delay and as the period of the timer.
     */
    private int perMinuteDuration = 1000 * 60;

    /**
     * The order matters: the earliest check-in time must be parsed before computeCheckInDuration,
     * because the duration subtracts it from the departure time.
     */
    public CheckInCountdownHandler(Context context, SegmentModel segmentModel, ViewBookingModel olciModel, ValueSelectionListener checkInTimeCallback) {
        this.context = context;
        this.segmentModel = segmentModel;
        this.olciModel = olciModel;
        this.checkInTimeCallback = checkInTimeCallback;
        parseCheckInCloseOffset(segmentModel);
        parseEarliestCheckInTime(segmentModel);
        computeCheckInDuration();
    }

    /**
     * Runs only while checkInDuration is empty, so a computed value stays until updateModels
     * clears it. The departure date and time are joined as "date time" and parsed with yyyy-MM-dd
     * HH:mm in the zone of the departing airport.
     */
    private void computeCheckInDuration() {
        if (CxUtils.isEmpty(checkInDuration)) {
            TimeDateModel timeDateModel = segmentModel.getTransport().getTimeAndDate();

            String departure = timeDateModel.getDepartureDate() + " " + timeDateModel.getTimeOfDeparture();
            String timezone = TimeZoneHelper.getTimezoneByAirportCode(segmentModel.getTransport().getOdPair().getDepartingCodePort());
            // Without a timezone, departureTime stays -1, so getCheckInMessage later logs invalid
            // times and returns an empty message.
            if (!CxUtils.isEmpty(timezone)) {
                Date departDate = DateFormatHandler.parseDate(departure, "yyyy-MM-dd HH:mm", TimeZone.getTimeZone(timezone));
                if (departDate != null) {
                    departureTime = departDate.getTime();
                    // For example, a 48-hour gap between earliest check-in and departure yields
                    // "48". The rounding flag is passed as false.
                    int hours = CxUtils.msToHours(departureTime - earliestCheckInTime, false);
                    checkInDuration = String.valueOf(hours); // displayed string for total check-in duration
                }
            } else {
                Logger.t(TAG).e("Error while getMessageFromRule() : no timezone for airport code" + segmentModel.getTransport().getOdPair().getDepartingCodePort());
            }
        }
    }

    /**
     * A cancelled java.util.Timer cannot be rescheduled, so any existing timer is cancelled and
     * replaced; repeated calls therefore never stack ticks.
     */
    private void startMinuteTimer() {
        if (timer == null) {
            timer = new Timer();
        } else {
            timer.cancel();
            timer.purge();
            timer = new Timer();
        }
        TimerTask posTask = new TimerTask() {
            @Override
            public void run() {
                if (context == null) {
                    stopMinuteTimer();
                }
                // This runs on the Timer's own background thread, so the dispatch and the listener
                // callbacks happen off the main thread.
                minutePass++;
                // invalidate text every minute
                dispatchCheckInMessage();
            }
        };
        timer.scheduleAtFixedRate(posTask, perMinuteDuration, perMinuteDuration);
    }

    /**
     * All three times must be positive; otherwise the result is an empty message.
     */
    private String getCheckInMessage() {
        String message = "";
        if (lastCurrentTime <= 0 || earliestCheckInTime <= 0 || departureTime <= 0) {
            Logger.t(TAG).e("Invalid time \n current time : " + lastCurrentTime + "\n check-in time : " + earliestCheckInTime + "\n departure time : " + departureTime);
            return message;
        }

        long currentTime = lastCurrentTime + (minutePass * 60 * 1000);
        long diffMillis = departureTime - currentTime;

        // Once departure is reached, the countdown stops for good and the listener gets onEnd.
        if (diffMillis <= 0) {
            stopMinuteTimer();
            if (checkInTimeCallback != null) {
                checkInTimeCallback.onEnd();
            }
            return message;
        } else {
            // Rules are checked in list order, and the first one whose limit is exceeded wins.
            // With limits 48, 24 and 0 hours and 30 hours left, 30 > 48 fails and 30 > 24 matches,
            // so index 1 applies. If no rule matches, the message stays empty.
            ArrayList<ViewBookingCheckInModel> rules = segmentModel.getTransport().getRules();
            for (int i = 0; i < rules.size(); i++) {
                ViewBookingCheckInModel model = rules.get(i);

                // The time limit is a number of hours held as a string; a non-numeric value throws
                // NumberFormatException.
                long timeLimitMillis = CxUtils.hoursToMillis(Float.valueOf(model.getTimeLimit()));
                if (diffMillis > timeLimitMillis) { // the first rule whose limit is exceeded applies
                    long millis;
                    // A close rule counts down to check-in close, which is departure minus the
                    // offset: 3 h left with a 1 h offset gives 2 h. Any other rule counts down to
                    // the opening of check-in.
                    if (model.getMsgKey().contains(CHECK_IN_CLOSE_KEY)) {
                        millis = diffMillis - checkInCloseOffset;
                        isAlreadyUpdateCtaOpenCheckIn = true;
                    } else {
                        millis = earliestCheckInTime - currentTime; //milliseconds
                    }
                    String rule = LocalizationLookup.getLocalizedLabel(model.getMsgKey());
                    if (i == 0) {
                        // message depends on total check-in duration, will not change for the whole session since startTime is fixed
                        message = rule.replace("{{hours}}", checkInDuration);
                        break;
                    } else {
                        // A zero-limit rule shows no countdown. It picks msgKey when no passenger
                        // has checked in, and msgKey2 otherwise.
                        if (timeLimitMillis == 0) {
                            // message depends on whether any passenger has checked in
                            message = segmentModel.getTransport().isAllPassengerNotCheckIn() ? rule : LocalizationLookup.getLocalizedLabel(model.getMsgKey2());
                        } else {
                            message = buildCheckInMessage(rule, model.getMsgKey(), millis, false);
                        }
                        break;
                    }
                }
            }
        }
        return message;
    }

    /**
     * When check-in is unavailable or there are no rules, onEnd fires and no message is sent. An
     * empty message is never passed to onTextChanged.
     */
    private void dispatchCheckInMessage() {
        String message = "";
        boolean isCheckInOpen = isCheckInAvailable();

        // A null rules list also leads to onEnd.
        if (isCheckInOpen && segmentModel.getTransport().getRules() != null) {
            message = getCheckInMessage();
        } else {
            if (checkInTimeCallback != null) {
                checkInTimeCallback.onEnd();
            }
        }

        if (!CxUtils.isEmpty(message) && checkInTimeCallback != null) {
            checkInTimeCallback.onTextChanged(message);
        }
    }

    /**
     * Only the first call, while lastCurrentTime is 0, reaches the network. Later calls reuse the
     * stored server time plus minutePass.
     */
    public void refreshCheckInMessage() {
        if (lastCurrentTime == 0) {
            ServerTimeApi metaApi = RetrofitFactory.getMetaApi(context).create(ServerTimeApi.class);
            metaApi.getServerTime("v1").enqueue(new BaseRetrofitCallback<ServerTimeModel>(context) {
                @Override
                public void onSuccess(Response<ServerTimeModel> response) {
                    ServerTimeModel model = response.body();
                    // A missing or non-positive server time leaves lastCurrentTime at 0, so the
                    // next call retries the request.
                    if (model != null && model.getServerTimeNow() > 0) {
                        lastCurrentTime = model.getServerTimeNow();
                        if (checkInTimeCallback != null) {
                            checkInTimeCallback.onTimeChanged(lastCurrentTime);
                        }
                        startMinuteTimer();
                        // Dispatching right away shows the text without waiting a full minute for
                        // the first tick.
                        dispatchCheckInMessage();
                    }
                }

                @Override
                public void onResponseResult(Response<ServerTimeModel> response) {
                    // An unsuccessful HTTP response and a transport failure both report onStart.
                    if (!response.isSuccessful() && checkInTimeCallback != null) {
                        checkInTimeCallback.onStart();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    if (checkInTimeCallback != null) {
                        checkInTimeCallback.onStart();
                    }
                    error.printStackTrace();
                    Logger.t(TAG).e("Request failed when getting Server Time : " + error.toString());
                }
            });
        } else {
            dispatchCheckInMessage();
        }
    }

    /**
     * Requires all of these: flight info exists, the operating carrier passes the carrier-group
     * check in CxUtils, not every passenger has checked in, and an earliest check-in string is
     * present. If that time did not parse, it falls back to the 48-hour window. Otherwise it needs
     * the raw server time to be at or before earliest check-in, or the booking model to hold at
     * least one booking.
     */
    public boolean isCheckInAvailable() {
        return
                segmentModel.getTransport().getFlightInfo() != null &&
                        CxUtils.isCathayGroupCarrier(segmentModel.getTransport().getFlightInfo().getOperatingCarrierCode()) &&
                        !segmentModel.getTransport().isAllPassengerCheckIn() &&
                        !CxUtils.isEmpty(segmentModel.getTransport().getTimeAndDate().getEarliestCheckInTimeGMT()) &&
                        (earliestCheckInTime <= 0 ? isWithinCheckInWindow() : (lastCurrentTime - this.earliestCheckInTime <= 0) || (olciModel != null && olciModel.getBookings() != null && olciModel.getBookings().size() > 0));
    }

    /**
     * Returns false until both the server time and the departure time are known, and uses the
     * minute-advanced estimate rather than the raw server time.
     */
    public boolean isWithinCheckInWindow() {
        if (lastCurrentTime <= 0 || departureTime <= 0)
            return false;

        // check whether the estimated current time is within 48 hours of departure
        return CxUtils.isWithinHours(getEstimatedCurrentTime(), departureTime, 48);
    }

    /**
     * Parses the time as yyyy-MM-dd'T'HH:mm in GMT. If parsing fails, the field keeps its previous
     * value, which is -1 after a reset.
     */
    private void parseEarliestCheckInTime(SegmentModel model) {
        String rawDate = model.getTransport().getTimeAndDate().getEarliestCheckInTimeGMT();
        Date earliestDate = DateFormatHandler.parseDate(rawDate, "yyyy-MM-dd'T'HH:mm", TimeZone.getTimeZone("GMT"));
        if (earliestDate != null) {
            earliestCheckInTime = earliestDate.getTime();
        }
    }

    /**
     * Clears the derived times before reparsing, so values from the previous segment cannot leak
     * into the new one. Server time, minutePass and the running timer are kept, and the method
     * returns this so calls can be chained.
     */
    public CheckInCountdownHandler updateModels(SegmentModel model, ViewBookingModel olciModel) {
        segmentModel = model;
        this.olciModel = olciModel;
        checkInDuration = null;
        earliestCheckInTime = -1;
        departureTime = -1;
        checkInCloseOffset = 0;
        parseCheckInCloseOffset(segmentModel);
        parseEarliestCheckInTime(segmentModel);
        computeCheckInDuration();
        return this;
    }

    /**
     * Returns -1 while the server time is unknown.
     */
    public long getEstimatedCurrentTime() {
        return lastCurrentTime > 0 ? lastCurrentTime + (minutePass * 60 * 1000) : -1;
    }

    /**
     * The rules list must be non-null. If the close key appears more than once, the last match
     * wins.
     */
    private void parseCheckInCloseOffset(SegmentModel segmentModel) {
        ArrayList<ViewBookingCheckInModel> rules = segmentModel.getTransport().getRules();
        for (ViewBookingCheckInModel ruleModel : rules) {
            if (ruleModel.getMsgKey().equals("mmb.frmMmbFlightDetails.checkInCloseInMinutes")) {
                this.checkInCloseOffset = CxUtils.hoursToMillis(Float.parseFloat(ruleModel.getTimeLimit()));
            }
        }
    }

    /**
     * The millis value is read as an epoch offset formatted in GMT. With hours and minutes, 2 h 35
     * m gives "2:35", and the minutes are rounded down to a multiple of 15, giving "30". If the
     * minutes become "0", as with 2 h 10 m, the key switches to its Hours variant and the label is
     * looked up again. An hour field of "1" selects the singular label.
     */
    private String buildCheckInMessage(String rule, String key, long millis, boolean hoursRoundedByMinutes) {
        if (rule.contains("{{hours}}") && rule.contains("{{minutes}}")) {
            Date fromMillis = new Date(millis);
            String timeZeroPointString = DateFormatHandler.formatDate(fromMillis, "H:m", TimeZone.getTimeZone("GMT"));
            if (!CxUtils.isEmpty(timeZeroPointString)) {
                String[] hourMinuteSplit = timeZeroPointString.split(":");
                // rounded to be multiples of 15 minutes
                hourMinuteSplit[1] = CxUtils.roundDownToMultiple(hourMinuteSplit[1], 15);
                // if minutes equals to 0, change to hours until format
                if (hourMinuteSplit[1].equals("0")) {
                    key = key.replace(HOURS_MINUTES_IN_KEY, HOURS_IN_KEY);
                    rule = LocalizationLookup.getLocalizedLabel(key);
                }
                if (hourMinuteSplit[0].equals("1")) {
                    // If hours equals 1, get the 'hour' format string
                    rule = getSingularHoursMessage(key, rule);
                }
                rule = rule.replace("{{hours}}", hourMinuteSplit[0]);
                rule = rule.replace("{{minutes}}", hourMinuteSplit[1]);
            }

        } else if (rule.contains("{{hours}}")) {
            // In the hours-only path, the count comes from msToHours with the caller's rounding
            // flag, and a count of 1 selects the singular label.
            int rounded = CxUtils.msToHours(millis, hoursRoundedByMinutes);
            if (rounded == 1) {
                // If hours equals 1, get the 'hour' format string
                rule = getSingularHoursMessage(key, rule);
            }
            rule = rule.replace("{{hours}}", String.valueOf(rounded));

        } else if (rule.contains("{{minutes}}")) {
            // In the minutes-only path, only the minute field is used. Values above 5 are rounded
            // down to a multiple of 5, such as 44 to 40. A result of 0 blanks the rule, so no text
            // is sent.
            Date dateInRemaining = new Date(millis);
            String minutesString = DateFormatHandler.formatDate(dateInRemaining, "m", TimeZone.getTimeZone("GMT"));
            if (!CxUtils.isEmpty(minutesString)) {
                if (Integer.valueOf(minutesString) > 5) {
                    minutesString = CxUtils.roundDownToMultiple(minutesString, 5); // rounded: 44 -> 40
                }
                if (Integer.valueOf(minutesString) == 0) {
                    rule = "";
                }
                rule = rule.replace("{{minutes}}", minutesString);
            }
        }
        return rule;
    }

    /**
     * Swaps "Hours" for "Hour" in the key. If that key has no localized label, the plural rule
     * passed in is returned.
     */
    private String getSingularHoursMessage(String key, String plainRule) {
        String replace = key.replace(HOURS_IN_KEY, HOUR_IN_KEY);
        String localizeStr = LocalizationLookup.getLocalizedLabel(replace);
        return TextUtils.isEmpty(localizeStr) ? plainRule : localizeStr;
    }

    /**
     * Does nothing when no timer exists. Nulling the field makes startMinuteTimer build a fresh
     * one.
     */
    public void stopMinuteTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
