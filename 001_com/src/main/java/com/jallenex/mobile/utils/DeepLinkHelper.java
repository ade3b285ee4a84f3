/*
 * Reads deep-link intents and their URIs into prefill models for the booking panel and the flight
 * status search, and shows a one-button popup whose text comes from an intent extra. A caller
 * first recognises a deep link by its intent action, then takes the target from the data URI or a
 * url extra. The URI's action query parameter decides whether a booking model is built, while any
 * non-null action yields a flight status model. The flight date in a link becomes an index into
 * the list held by FlightDateManager, so a date is only found if that list already holds it.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jallenex.mobile.activities.DeepLinkActivity;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelSearchPrefillDataModel;
import com.jallenex.mobile.dataModel.flightstatus.FlightDateListObject;
import com.jallenex.mobile.dataModel.flightstatus.FlightStatusSearchPrefillDataModel;
import com.jallenex.mobile.handlers.CustomDialog;

import java.util.ArrayList;

public class DeepLinkHelper {
    private static final String TAG = "w";

    /**
     * Creates the shared instance on first use and returns that same instance on every later call.
     */
    public static DeepLinkHelper getInstance() {
        if (dlh == null) {
            dlh = new DeepLinkHelper();
        }
        return dlh;
    }

    public static DeepLinkHelper dlh;

    public boolean isDeepLink(Intent intent) {
        // A null intent or one without an action counts as not a deep link; the action must match
        // exactly, case included.
        return intent != null && intent.getAction() != null && intent.getAction().equals("ACTION_DEEP_LINK_METHOD");
    }

    public boolean isShowPopup(Intent intent) {
        // Defaults to false when the extra is absent.
        return intent.getBooleanExtra("isShowPopup", false);
    }

    /**
     * Only the "prefill" and "search" actions, in any case, produce a model; any other action, or
     * none, returns null. A missing adt counts as 1 and a missing chd or inf as 0, as the panel
     * starts; a given one must be numeric, or Integer.valueOf throws NumberFormatException.
     * trip_type gives true only for "r", in any case.
     */
    public BookingPanelSearchPrefillDataModel parseBookingPrefill(Uri deepLinkUri) {
        String action = getUriAction(deepLinkUri);
        if ("prefill".equalsIgnoreCase(action) || "search".equalsIgnoreCase(action)) {
            // The last argument passes the action as written in the link, so SEARCH in upper case
            // stays upper case in the model even though the match above ignores case.
            return new BookingPanelSearchPrefillDataModel(
                    deepLinkUri.getQueryParameter("o"),
                    deepLinkUri.getQueryParameter("d"),
                    deepLinkUri.getQueryParameter("dd"),
                    deepLinkUri.getQueryParameter("rd"),
                    "r".equalsIgnoreCase(deepLinkUri.getQueryParameter("trip_type")),
                    deepLinkUri.getQueryParameter("cls"),
                    deepLinkUri.getQueryParameter("adt") == null ? 1 : Integer.valueOf(deepLinkUri.getQueryParameter("adt")),
                    deepLinkUri.getQueryParameter("chd") == null ? 0 : Integer.valueOf(deepLinkUri.getQueryParameter("chd")),
                    deepLinkUri.getQueryParameter("inf") == null ? 0 : Integer.valueOf(deepLinkUri.getQueryParameter("inf")),
                    getUriAction(deepLinkUri));

        } else {
            return null;
        }
    }

    public FlightStatusSearchPrefillDataModel parseFlightStatusPrefill(Uri deepLinkUri) {

        String action;
        // Unlike the booking parser, any action value is accepted here; only a null URI or a
        // missing action returns null.
        if (deepLinkUri != null && (action = getUriAction(deepLinkUri)) != null) {

            // city (byCity == true) / airport (byCity == false)
            Boolean byCity = "1".equalsIgnoreCase(
                    deepLinkUri.getQueryParameter("bycity"));

            String o = deepLinkUri.getQueryParameter("o");
            String d = deepLinkUri.getQueryParameter("d");

            // departures (isDeparture == true)
            // arrivals (isDeparture == false)
            boolean isDeparture = "D".equalsIgnoreCase(
                    deepLinkUri.getQueryParameter("da"));

            String fd = deepLinkUri.getQueryParameter("fd");

            // Stays -1 when fd is missing or matches no entry. The loop does not stop at a match,
            // so when several entries equal fd the last one wins: matches at 1 and 3 give 3.
            int fdPosition = -1;
            ArrayList<FlightDateListObject> list = FlightDateManager.getInstance().getFlightDateList();

            for (int i = 0; i < list.size(); i++) {
                FlightDateListObject flightDate = list.get(i);
                if (flightDate != null && flightDate.getDateInApiCall().equalsIgnoreCase(fd)) {
                    fdPosition = i;
                }
            }

            // True only when cc equals cx in any case; a missing cc gives false.
            boolean isCathayCarrier = "cx".equalsIgnoreCase(deepLinkUri.getQueryParameter("cc"));
            String fn = deepLinkUri.getQueryParameter("fn");

            return new FlightStatusSearchPrefillDataModel(byCity, o, d, isDeparture,
                    fdPosition, isCathayCarrier, fn, action);
        }

        return null;
    }

    public String getUriAction(Uri deepLinkUri) {
        if (deepLinkUri == null) {
            return null;
        }
        return deepLinkUri.getQueryParameter("action");
    }

    public String getDeepLinkUrl(Intent intent) {
        if (intent == null) {
            return null;
        }
        // A data URI takes precedence: when one is present, its url query parameter is returned
        // even if it is null, and the url extra is read only for intents that have no data URI.
        Uri uri = intent.getData();
        if (uri != null) {
            return uri.getQueryParameter("url");
        } else {
            return intent.getStringExtra("url");
        }
    }

    /**
     * The message is taken from the popupMsg extra as it is. When the dialog's view detaches, the
     * context is finished if it is a DeepLinkActivity, so that activity closes along with the
     * popup while other activities stay open.
     */
    public void showPopupMessage(Intent intent, Context context) {
        String msg = intent.getStringExtra("popupMsg");
        new CustomDialog(context).newBuilder()
                .setMessage(msg)
                .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setCancelable(true)
                .setActionListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {

                    }

                    @Override
                    public void onViewDetached(View view) {
                        Activity activity = (Activity) context;
                        if(activity instanceof DeepLinkActivity) {
                            activity.finish();
                        }
                    }
                })
                .show();
    }
}
