/*
 * Helpers for the acceptance flow. Three predicates scan a flight's passengers for their mbp
 * allowed and available flags. Two dialogs lead from a booking's carrier connect redirection to an
 * external link. A set of converters moves expiry dates between a hyphen-separated year-month-day
 * string, the ExpiryDate model and a localized display format. formatExpiryDate and
 * parseFormattedExpiryDate both read the same localized format label,
 * olci.frmOlciTravelDoc.dateFormat.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;
import com.jallenex.mobile.dataModel.olci.common.ExpiryDate;
import com.jallenex.mobile.dataModel.viewBooking.Acceptance;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.CarrierConnectInfo;
import com.jallenex.mobile.dataModel.viewBooking.Redirection;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AcceptanceHelper {

    /**
     * Returns true at the first passenger whose allowed flag is set. An empty passenger list gives
     * false.
     */
    public static boolean anyPassengerAllowed(AcceptanceFlight flight) {
        for (AcceptancePassenger passenger : flight.getPassengers()) {
            if (passenger.getMbpIsAllowed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True as soon as one passenger reports not available. An empty list gives false.
     */
    public static boolean anyPassengerUnavailable(AcceptanceFlight flight) {
        for (AcceptancePassenger passenger : flight.getPassengers()) {
            if (!passenger.getMbpIsAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A flight with mixed passengers makes both this and anyPassengerAllowed true. An empty list
     * gives false for both.
     */
    public static boolean anyPassengerNotAllowed(AcceptanceFlight flight) {
        for (AcceptancePassenger passenger : flight.getPassengers()) {
            if (!passenger.getMbpIsAllowed()) {
                return true;
            }
        }
        return false;
    }

    public static void showCarrierConnectDialog(Context context, View bookingWidgetContainer, BookingModel mBooking,
                                                Activity activity) {
        String title = "", content = "";
        String ccDeepLink=null;
        // Every segment is visited without breaking. When several segments carry carrier connect
        // info, the last one sets the deep link, while title and content come from the last
        // segment that also has an acceptance block. With none, the dialog shows empty strings.
        List<SegmentModel> segments = mBooking != null ? mBooking.getSegments() : null;
        if (segments != null && segments.size() > 0) {
            for (SegmentModel segment : segments) {
                TransportModel transport = segment.getTransport();
                if (transport != null) {
                    CarrierConnectInfo carrierConnectInfo = transport.getCarrierConnectInfo();
                    if (carrierConnectInfo != null) {
                        // This is assigned whenever the segment has carrier connect info, even if
                        // its link is null, so a later segment can replace an earlier link with
                        // null.
                        ccDeepLink = carrierConnectInfo.getDeepLink();
                        Redirection redirection = carrierConnectInfo.getRedirection();
                        if (redirection != null) {
                            Acceptance acceptance = redirection.getAcceptance();
                            if (acceptance != null) {
                                title = acceptance.getTitle();
                                content = acceptance.getContent();
                            }
                        }
                    }
                }
            }
        }

        // ccDeepLink is reassigned inside the loop, so it is not effectively final. This copy is
        // what lets the anonymous listener capture it.
        final String finalDeepLink = ccDeepLink;
        CustomDialog.PopupDialog dialog =
                new CustomDialog.PopupDialog(context, bookingWidgetContainer, activity)
                        .setPopupTitle(title)
                        .setContent(content)
                        .setHorizontalBtn(true)
                        .setPositiveText(LocalizationLookup.getLocalizedLabel("common.proceed"))
                        .setNegativeText(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                        .setCloseVisible(true)
                        .setFocusable(true);
        dialog.setOnClickListener(new CustomDialog.PopupDialog.ButtonClickListener() {
            @Override
            public void onPositiveClick() {
                // Only the proceed button moves on. Whether the link is empty is checked in the
                // next dialog, not here.
                showExternalBrowserDialog(context, finalDeepLink);
            }

            @Override
            public void onNegativeClick() {}
        });
        dialog.show();
    }

    public static void showExternalBrowserDialog(Context context, String ccDeepLink) {
        // With no link there is nothing to open, so no confirmation dialog is shown at all.
        if (TextUtils.isEmpty(ccDeepLink)) return;

        new CustomDialog(context).newBuilder().setTitle(LocalizationLookup
                .getLocalizedLabel("general.frmProfile.openExternalBrowserPopupTitle"))
                .setContent(LocalizationLookup
                        .getLocalizedLabel("general.frmProfile.openExternalBrowserPopupContent"))
                .setNegativeText(LocalizationLookup.getLocalizedLabel("common.cancel"))
                .setPositiveText(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setOnClickListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                    }

                    @Override
                    public void onViewDetached(View view) {
                        // The hub activity is started first, tagged with an extra saying it was
                        // reopened from carrier connect. The link is then fired as an ACTION_VIEW
                        // intent, so the system chooses the app that handles the URI.
                        Intent intent = new Intent(context, MmbHubActivity.class);
                        intent.putExtra("KEY_MMB_HUB_OPEN_BY",
                                "MMB_HUB_OPEN_BACK_FROM_CC");
                        context.startActivity(intent);
                        Intent lauchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ccDeepLink));
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not
                        // an Activity.
                        lauchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(lauchIntent);
                    }
                }).show();
    }

    public static ExpiryDate parseExpiryDate(String date) {
        ExpiryDate result = null;
        // Expects parts separated by hyphens in year-month-day order. A string without a hyphen,
        // or one that splits into anything other than three parts, yields null. The parts are
        // stored as text with no numeric check: a Y-M-D string gives year Y, month M and day D,
        // and the whole string is kept as date.
        if (!TextUtils.isEmpty(date) && date.contains("-")) {
            String[] dates = date.split("-");
            if (dates != null && dates.length == 3) {
                result = new ExpiryDate();
                result.setDay(dates[2]);
                result.setMonth(dates[1]);
                result.setYear(dates[0]);
                result.setDate(date);
            }
        }

        return result;
    }

    public static String formatExpiryDate(ExpiryDate expiryDate) {
        // A null date gives an empty string. A missing format label, or a date that ExpiryDate
        // reports as invalid, returns the raw stored string unchanged.
        if (expiryDate == null) return "";

        String emptyNullDate = expiryDate.getDate();
        String dateFormat = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.dateFormat");
        if (TextUtils.isEmpty(dateFormat)) return emptyNullDate;

        if (!expiryDate.isDateValid()) return emptyNullDate;

        try {
            // getInstance starts from the current time, so the time of day carries over. Only
            // year, month and day are replaced, which is all a day-level format uses.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, Integer.valueOf(expiryDate.getYear()));
            // Calendar months are zero-based, so stored month 7 becomes index 6.
            cal.set(Calendar.MONTH, Integer.valueOf(expiryDate.getMonth()) - 1);
            cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(expiryDate.getDay()));
            SimpleDateFormat locDateFormat = new SimpleDateFormat(dateFormat,
                    CXMobileApplication.getLocale(CxUtils.getAppLanguage()));

            // DateFormat.format accepts a Number and treats it as epoch milliseconds.
            return locDateFormat.format(cal.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // This fallback runs when the parts fail to parse as integers or the pattern is
                // rejected. The first run of Y letters in the format label becomes the year, then
                // the first run of M letters becomes the short month label, then the first run of
                // D letters becomes the day. The month label is looked up by its two-digit value,
                // so month 3 is looked up as 03.
                return dateFormat.replaceFirst("[Yy]+", expiryDate.getYear())
                        .replaceFirst("[Mm]+",
                                LocalizationLookup.getSelectorLabelByValue("common.shortMonthSelectorMobile",
                                        String.format("%02d", Integer.valueOf(expiryDate.getMonth()))))
                        .replaceFirst("[Dd]+", expiryDate.getDay());
            } catch (Exception e1) {
                e1.printStackTrace();
                // If the fallback also throws, the raw stored string is shown.
                return emptyNullDate;
            }
        }
    }

    public static String formatExpiryString(String date) {
        // Null, hyphen-less or malformed input parses to null, which formatExpiryDate turns into
        // an empty string.
        ExpiryDate expiryDate = parseExpiryDate(date);
        return formatExpiryDate(expiryDate);
    }

    /**
     * This works in the opposite direction: it reads a date in the localized format and rebuilds
     * the hyphenated year-month-day form. It returns null when CxUtils.parseDate yields null.
     */
    public static ExpiryDate parseFormattedExpiryDate(String date) {
        ExpiryDate result = null;
        String dateFormat = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.dateFormat");
        Date expiryDateobj = CxUtils.parseDate(date, dateFormat);
        if (expiryDateobj != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(expiryDateobj);
            result = new ExpiryDate();
            result.setYear(String.valueOf(cal.get(Calendar.YEAR)));
            // Calendar month index 6 becomes 07. The day is padded the same way, so the parts
            // match the two-digit shape the stored string uses.
            result.setMonth(String.format("%02d", cal.get(Calendar.MONTH) + 1));
            result.setDay(String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)));
            result.setDate(CxUtils.formatDate(expiryDateobj, "yyyy-MM-dd"));
        }

        return result;
    }
}
