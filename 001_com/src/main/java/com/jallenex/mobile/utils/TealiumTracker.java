/*
 * Sends the app's analytics to Tealium through static helpers. `initialize` registers a Tealium
 * instance under `instanceName`, and every tracking call later looks that instance up by the same
 * name. Most event methods follow one path: build a fresh map, seed it with application and
 * registration data from `TealiumDataBuilder`, add `event_*` keys, send it with `trackEvent`, and
 * catch any exception so a tracking failure does not reach the caller. Page views in `trackPage2`
 * also call tracking methods on the activity by reflection and flatten the results into dotted
 * keys with `flattenJsonInto`. Tracking-data holders are kept in static fields, created lazily and
 * dropped by `clearTrackingData`.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.FareClass;
import com.jallenex.mobile.R;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.data.CommonEventModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.tealiumTrack.BookingTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.CustomTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.ProductsTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumDeepLinkWithoutCampaignModel;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumEventModel;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumPageModel;
import com.jallenex.mobile.dataModel.tealiumTrack.TransactionTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.MmbAncFlightInfoData;
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.NdcAncErrorTrackingData;
import com.jallenex.mobile.ndc.filter.SearchFilterViewModel;
import com.jallenex.mobile.handlers.TealiumDataBuilder;
import com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimConfirmationActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimOtherBookingLoginActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectAirportActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectLoungePassActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSummaryActivity;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassMemberBookingSelectionActivity;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tealium.library.Tealium;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and static methods, so tracking state is shared by every caller in the
 * process.
 */
public class TealiumTracker {

    /**
     * Log tag used for every `Logger` call and passed to `CxUtils.noOp` in this class.
     */
    public static final String TAG = "g1";

    /**
     * Must run before any tracking call, because every method here fetches the Tealium instance by
     * the name this method registers. The `environment` argument is only a fallback; a value in
     * the app's manifest metadata takes precedence over it.
     */
    public static void initialize(String account, String profile, String environment, String datasourceKey, Application applicationContext) {
        Logger.t(TAG).d("Tealium Lib call initialize");

        // Uses the application context so that string and package lookups do not depend on a
        // particular activity.
        Context context = applicationContext.getApplicationContext();

        // Overwrites the default instance name with a string resource, so the instance created
        // below and all later `getInstance` calls use the same name.
        instanceName = context.getString(R.string.instance_name);

        try {
            Logger.t(TAG).d("Tealium Lib get meta data start");

            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // Replaces the caller's environment with the manifest value only when metadata exists;
            // if metadata is absent, the argument is kept.
            if (ai.metaData != null) {
                // If the `TrackingEnvironment` key is missing, `Bundle.get` returns null and
                // `toString` throws; the catch below then leaves `environment` at the caller's
                // value.
                environment = ai.metaData.get("TrackingEnvironment").toString();

                Logger.t(TAG).d("Tealium Lib get meta data end");
            }
        } catch (Exception e) {
            // The exception is logged without being rethrown, so initialization always goes on to
            // create the instance with whichever environment was resolved.
            Logger.t(TAG).d("Tealium Lib call initialize Exception");
        } finally {
            // Logs the environment actually used, whether it came from the manifest or from the
            // argument.
            Logger.t(TAG).d("Tealium Lib environment: " + environment);
        }

        // Builds the Tealium configuration from the account, profile and resolved environment,
        // then attaches the datasource id before the instance is created.
        Tealium.Config config = Tealium.Config.create(applicationContext, account, profile, environment);
        config.setDatasourceId(datasourceKey);
        // Registers the instance under `instanceName`; every `Tealium.getInstance(instanceName)`
        // call in this class depends on this registration.
        Tealium.createInstance(instanceName, config);
    }

    /**
     * Maps one-letter cabin codes to display names. It is filled in the static block below, which
     * works only because this declaration comes earlier in the class text.
     */
    public static final Map<String, String> CABIN_FULL_NAME = new HashMap<>();

    /**
     * Lazily created tracking-data holders shared by all callers; `clearTrackingData` sets them
     * back to null so the next getter call builds a fresh one.
     */
    private static BookingTrackingData bookingTrackingData;
    private static CustomTrackingData customTrackingData;
    private static ItineraryTrackingData itineraryTrackingData;
    private static ProductsTrackingData productsTrackingData;
    private static TransactionTrackingData transactionTrackingData;
    /**
     * Default name, used until `initialize` replaces it with the string resource.
     */
    private static String instanceName = "1";
    /**
     * Joins a parent key and a child key when nested JSON is flattened, e.g. "page" and "name"
     * become "page.name".
     */
    private static String jsonPathSeparator = ".";

    /**
     * Creates the holder on first use and returns the same object until `clearTrackingData` resets
     * it.
     */
    public static CustomTrackingData getCustomTrackingData() {
        if (customTrackingData == null) {
            customTrackingData = new CustomTrackingData();
        }
        return customTrackingData;
    }

    public static String getInstanceName() {
        return instanceName;
    }

    /**
     * Lazy singleton like the other getters: created on first access and discarded by
     * `clearTrackingData`.
     */
    public static ItineraryTrackingData getItineraryTrackingData() {
        if (itineraryTrackingData == null) {
            itineraryTrackingData = new ItineraryTrackingData();
        }
        return itineraryTrackingData;
    }

    /**
     * Unlike the other getters, this one builds a new holder on every call, so values set on an
     * earlier returned object are not kept in the field.
     */
    public static ProductsTrackingData getProductsTrackingData() {
        productsTrackingData = new ProductsTrackingData();
        return productsTrackingData;
    }

    /**
     * Lazily created; `setTrackingFromOrder` writes miles and programme into the object returned
     * here.
     */
    public static TransactionTrackingData getTransactionTrackingData() {
        if (transactionTrackingData == null) {
            transactionTrackingData = new TransactionTrackingData();
        }
        return transactionTrackingData;
    }

    /**
     * Resets four of the holders so the next getter call starts empty. `productsTrackingData` is
     * not reset here because its getter replaces it on every call anyway.
     */
    public static void clearTrackingData() {
        bookingTrackingData = null;
        customTrackingData = null;
        itineraryTrackingData = null;
        transactionTrackingData = null;
    }

    /**
     * Sends a fixed user-interaction event under the Tealium event name "default", with the same
     * constant in the id, action and label.
     */
    public static void trackKAStudioBannerEvent() {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", "APP::MMB::KA_STUDIO");
            eventData.put("event_category", "USER-INTERACTIONS");
            eventData.put("event_action", "APP::MMB::KA_STUDIO");
            eventData.put("event_label", "APP::MMB::KA_STUDIO");
            // Sent as the integer 1, whereas several other methods here send the string "1".
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackKAStudioBannerEvent", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackKAStudioBannerEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackKAStudioBannerEvent", e);
        }
    }

    /**
     * Records a click on the travel-document continue button, sent under the Tealium event name
     * "button_click".
     */
    public static void trackOLCITravelDocCTAClick() {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String olciContinue = "OLCI::ACTION-BUTTON::TRAVEL-DOC::CONTINUE";

            eventData.put("event_id", olciContinue);
            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", olciContinue);
            eventData.put("event_label", olciContinue);
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("button_click", eventData);

            CxUtils.noOp(TAG, "trackOLCITravelDocCTAClick", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackOLCITravelDocCTAClick: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackOLCITravelDocCTAClick", e);
        }
    }

    /**
     * Pairs with `trackOLCITravelDocCTAClick`: the same event id, but a tracker category, and
     * "::SUCCESS" appended to the action and label.
     */
    public static void trackOLCITravelDocCTASuccess() {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String olciContinue = "OLCI::ACTION-BUTTON::TRAVEL-DOC::CONTINUE";

            eventData.put("event_id", olciContinue);
            eventData.put("event_category", "TRACKERS::APP");
            // The action becomes "OLCI::ACTION-BUTTON::TRAVEL-DOC::CONTINUE::SUCCESS".
            eventData.put("event_action", olciContinue + "::" + "SUCCESS");
            eventData.put("event_label", olciContinue + "::" + "SUCCESS");
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackOLCITravelDocCTASuccess", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackOLCITravelDocCTASuccess: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackOLCITravelDocCTASuccess", e);
        }
    }

    /**
     * Sends an error event rather than an interaction. It uses dotted `error.*` keys in place of
     * the `event_*` fields, under the Tealium event name "error".
     */
    public static void trackNotificationError(String errorCode, String errorDescription) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("error.error_category", "APP::NOTIFICATIONS");
            // The caller's code is prefixed, so "401" becomes "ERROR::VERIFICATION::401".
            eventData.put("error.error_code", "ERROR::VERIFICATION::" + errorCode);
            eventData.put("error.error_description", errorDescription);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("error", eventData);

            CxUtils.noOp(TAG, "trackNotificationErrorEvent", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackNotificationErrorEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackNotificationErrorEvent", e);
        }
    }

    /**
     * Forwards a data layer received in a request body without adding application or registration
     * data; only what `parseDataLayer` extracts is sent.
     */
    public static void trackPushAndDeepLinking2(String event, String requestBody) {
        try {
            Map<String, String> eventData = TealiumDataBuilder.parseDataLayer(requestBody);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent(event, eventData);

        } catch (Exception e) {

            // Only reported through `CxUtils.logError`; nothing is written to the Logger in this
            // method.
            CxUtils.logError("Tealium trackPushAndDeepLinking() failed", e);
        }
    }

    /**
     * Sends a named event whose payload is built from an event model derived from the same name,
     * placed between the application data and the registration data.
     */
    public static void trackEvent2(String eventName) {

        try {
            Logger.t(TAG).d("Tealium Lib call trackEvent()");

            //create data map
            Map<String, Object> eventData = new HashMap<>();

            // The model is created before any data is added, so a failure here skips the send
            // entirely and goes to the catch.
            TealiumEventModel eventModel = TealiumDataBuilder.createEventModel(eventName);

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            // Added after the application data and before the registration data; when keys
            // collide, a later step replaces an earlier one.
            TealiumDataBuilder.addEventData(eventModel, eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent(eventName, eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("Tealium trackEvent() failed: " + e);

            CxUtils.logError("Tealium trackEvent() failed", e);
        }
    }

    /**
     * Delegates to `trackEvent2` with no changes.
     */
    public static void trackEvent(String eventName) {
        trackEvent2(eventName);
    }

    /**
     * `trackPage` and `trackPageView` both delegate to `trackPage2` unchanged.
     */
    public static void trackPage(Activity activity, PageViewTrackingModel trackingModel) {
        trackPage2(activity, trackingModel);
    }

    public static void trackPageView(Activity activity, PageViewTrackingModel trackingModel) {
        trackPage2(activity, trackingModel);
    }

    /** A screen's page view from its TrackingInfo: the pillar as category, the page name as code. */
    public static void track(Activity activity, com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo info) {
        // When the description is empty, the page name is reused as the third argument; e.g.
        // pillar "MMB", page "HUB", description "" gives ("MMB", "HUB", "HUB").
        trackPage2(activity, new PageViewTrackingModel(info.getPillar(), info.getPageName(),
                info.getDescription().isEmpty() ? info.getPageName() : info.getDescription()));
    }

    /**
     * Both of these entry points delegate to `trackAPIErrorEvent` with the same arguments.
     */
    public static void trackApiErrorEvent(String eventId, String eventCategory, String eventAction, String eventLabel) {
        trackAPIErrorEvent(eventId, eventCategory, eventAction, eventLabel);
    }

    public static void trackAnalyticsApiError(String eventId, String eventCategory, String eventAction, String eventLabel) {
        trackAPIErrorEvent(eventId, eventCategory, eventAction, eventLabel);
    }

    /**
     * Builds the id, action and label from the page code, e.g. "HOME" gives
     * "APP::HOME::E_CATALOG", and sends under "button_click".
     */
    public static void trackEcatalogEvent(String pageCode) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String ecatalog = "E_CATALOG";

            eventData.put("event_id", "APP" + "::" + pageCode + "::" + ecatalog);
            eventData.put("event_category", "USER-INTERACTIONS");
            eventData.put("event_action", "APP" + "::" + pageCode + "::" + ecatalog);
            eventData.put("event_label", "APP" + "::" + pageCode + "::" + ecatalog);
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("button_click", eventData);

            CxUtils.noOp(TAG, "trackEcatalogEvent", eventData);
        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackEcatalogEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackIFEcatalogEvent", e);
        }
    }

    /**
     * Records a booking-action button click; `value` names the action and is appended to
     * "MMB::ACTION-BUTTON::".
     */
    public static void trackViewBookingCTAClick(String value) {
        try {
            //create data map
            final Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String viewBooking = "MMB::ACTION-BUTTON::" + value;

            eventData.put("event_id", viewBooking);
            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", viewBooking);
            eventData.put("event_label", viewBooking);
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("button_click", eventData);

            CxUtils.noOp(TAG, "trackViewBookingCTAClick:", eventData);

        } catch (Exception e) {

            Logger.t(TAG).d("failed to trackViewBookingCTAClick: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackViewBookingCTAClick", e);
        }
    }

    /**
     * The id keeps the plain action name, while the action and label carry "::SUCCESS". For
     * example, "CHANGE" gives id "MMB::ACTION-BUTTON::CHANGE" and action
     * "MMB::ACTION-BUTTON::CHANGE::SUCCESS".
     */
    public static void trackViewBookingCTASuccess(String value) {
        try {
            //create data map
            final Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String viewBooking = "MMB::ACTION-BUTTON::" + value + "::" + "SUCCESS";

            eventData.put("event_id", "MMB::ACTION-BUTTON::" + value);
            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_value", "1");
            eventData.put("event_action", viewBooking);
            eventData.put("event_label", viewBooking);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackViewBookingCTASuccess", eventData);

        } catch (Exception e) {

            Logger.t(TAG).d("failed to trackViewBookingCTASuccess: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackViewBookingCTASuccess", e);
        }
    }

    /**
     * Records a filter icon click. `from` becomes the label, and no `event_id` is set.
     */
    public static void trackNdcSearchResultFilterIconClick(String from) {
        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "FUNCTION_BTN::CLICK");
            eventData.put("event_label", from);
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "", eventData);

        } catch (Exception e) {
            // On failure, logs the stack trace locally but sends only a fixed message to
            // `logCrashMessage`, not the exception itself.
            Logger.t(TAG).d(Log.getStackTraceString(e));

            CxUtils.logCrashMessage("TrackNdcSearchResultFilterIconClick failed");
        }
    }

    /**
     * The action is "RU::" + from + "::" + event, e.g. "RU::LOGIN::SUBMIT". An empty or null
     * `page` makes the value "1"; otherwise the page itself is sent as the value.
     */
    public static void trackRURegistrationEvent(String from, String event, String page) {

        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "RU" + "::" + from + "::" + event);
            // The label is always an empty string for these events.
            eventData.put("event_label", "");
            if (TextUtils.isEmpty(page)) {
                eventData.put("event_value", "1");
            } else {
                eventData.put("event_value", page);
            }

            // Sent with an empty Tealium event name rather than "default".
            Tealium
                    .getInstance(instanceName)
                    .trackEvent("", eventData);

            CxUtils.noOp(TAG, "trackRURegistrationEvent", eventData);

        } catch (Exception e) {

            Logger.t(TAG).d("failed to trackRURegistrationEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackRURegistrationEvent", e);
        }
    }

    /**
     * The action is "PAYMENT::ONE-CLICK::" + from. An empty or null `eventValue` falls back to
     * "1", and the event name is empty, as in `trackRURegistrationEvent`.
     */
    public static void trackOneClickPaymentEvent(String from, String eventLabel, String eventValue) {
        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "PAYMENT::ONE-CLICK" + "::" + from);
            eventData.put("event_label", eventLabel);
            if (TextUtils.isEmpty(eventValue)) {
                eventData.put("event_value", "1");
            } else {
                eventData.put("event_value", eventValue);
            }

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("", eventData);

            CxUtils.noOp(TAG, "trackOneClickEvent", eventData);

        } catch (Exception e) {

            // Failures are reported to `logError` only, with no local Logger output.
            CxUtils.logError("failed to trackOneClickPaymentEvent", e);
        }
    }

    /**
     * The action joins the booking action and the error name, e.g. ("CANCEL", "TIMEOUT") gives
     * "MMB::ACTION-BUTTON::CANCEL::TIMEOUT". The caller supplies the label unchanged.
     */
    public static void trackViewBookingCTAError(String actionBooking, String actionError, String label) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", "MMB::ACTION-BUTTON::" + actionBooking);
            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_value", "1");
            eventData.put("event_action", "MMB::ACTION-BUTTON::" + actionBooking + "::" + actionError);
            eventData.put("event_label", label);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackViewBookingCTAError", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackViewBookingCTAError: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackViewBookingCTAError", e);
        }
    }

    /**
     * Lazily created on first access and reset by `clearTrackingData`.
     */
    public static BookingTrackingData getBookingTrackingData() {
        if (bookingTrackingData == null) {
            bookingTrackingData = new BookingTrackingData();
        }
        return bookingTrackingData;
    }

    /**
     * Copies a JSON object into the flat `data` map, joining nested keys with `jsonPathSeparator`.
     * For example, prefix "page" with {"a":{"b":"x"}} produces "page.a.b" = "x". Values already in
     * `data` under the same key are overwritten.
     */
    private static void flattenJsonInto(Map<String, Object> data, String prefix, JSONObject jsonObj) {
        Iterator<String> iter = jsonObj.keys();
        // Adds the separator only when a prefix exists, so a top-level call with "" writes the
        // bare keys.
        prefix = prefix + (prefix.length() > 0 ? jsonPathSeparator : "");

        while (iter.hasNext()) {
            String key = iter.next();
            try {
                // `get` cannot fail for missing keys here, since the keys come from the object's
                // own iterator; the catch is there for the checked exception that `get` declares.
                Object valObj = jsonObj.get(key);

                if (valObj instanceof JSONObject) {
                    // Recurses with the extended prefix, so nesting depth becomes dotted segments,
                    // e.g. "page.a" then "page.a.b".
                    flattenJsonInto(data, prefix + key, (JSONObject) valObj);

                } else if (valObj instanceof JSONArray) {
                    // an array made only of objects becomes a list of flattened maps
                    JSONArray valArray = (JSONArray) valObj;
                    // Set as soon as any element is not an object; the array is then stored as the
                    // raw `JSONArray` instead of a list of maps.
                    boolean addArray = false;
                    List<Map<String, Object>> arrayResult = new ArrayList<>();

                    for (int i = 0; i < valArray.length(); i++) {
                        if (valArray.get(i) instanceof JSONObject) {
                            Map<String, Object> objectResult = new HashMap<>();

                            // Each element is flattened with an empty prefix, so keys inside list
                            // entries do not repeat the outer path; [{"e":1}] under "page.d"
                            // yields [{e=1}].
                            flattenJsonInto(objectResult, "", valArray.getJSONObject(i));
                            // Elements that flatten to nothing, such as {} or objects holding only
                            // empty strings, are left out of the list.
                            if (objectResult.size() > 0) {
                                arrayResult.add(objectResult);
                            }
                        } else {
                            addArray = true;
                            break;
                        }
                    }
                    // Falls back to the raw array when it holds non-objects, or when no element
                    // produced data; an empty array is therefore stored as the empty `JSONArray`.
                    if (addArray || arrayResult.size() <= 0) {
                        data.put(prefix + key, valArray);
                    } else {
                        data.put(prefix + key, arrayResult);
                    }
                } else {
                    // Empty strings are dropped, so {"c":""} adds no key, while numbers, booleans
                    // and non-empty strings are stored under their dotted key.
                    if (valObj != null) {
                        if ((valObj instanceof java.lang.String)) {
                            if (!((String) valObj).isEmpty()) {
                                data.put(prefix + key, valObj);
                            }
                        } else {
                            data.put(prefix + key, valObj);
                        }
                    }
                }
            } catch (JSONException e) {
                // A failing key is logged and skipped, and the loop continues with the remaining
                // keys.
                e.printStackTrace();
                Logger.t(TAG).e("JSONException: " + e.getMessage());
            }
        }
    }

    /**
     * The action depends on the flow step, e.g. step 1 gives "MPO::LOUNGE-PASS::OTHER BOOKING(S)
     * FLOW::CONFIRM". An unknown step gives an empty flow name, producing
     * "MPO::LOUNGE-PASS::::CONFIRM".
     */
    public static void trackLoungePassSummaryClick(int currentStep, String label) {
        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "MPO::LOUNGE-PASS" + "::" + getLoungePassFlowName(currentStep) + "::CONFIRM");
            eventData.put("event_label", label);
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackLPCSummaryCTAClick", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackLPCSummaryCtaClick: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackLPCSummaryCtaClick", e);
        }
    }

    /**
     * Same action shape as the summary click, but ending in "FAILED" and sent under the tracker
     * category.
     */
    public static void trackLoungePassClaimFailed(int currentStep, String label) {
        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_action", "MPO::LOUNGE-PASS" + "::" + getLoungePassFlowName(currentStep) + "::" + "FAILED");
            eventData.put("event_label", label);
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackLoungePassClaimFailed", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackLoungePassClaimFailed: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackLoungePassClaimFailed", e);
        }
    }

    /**
     * Null error parts are turned into empty strings first, so a null `error1` gives the action
     * "OLCI::ACTION-BUTTON::TRAVEL-DOC::CONTINUE::" instead of text ending in "null".
     */
    public static void trackOLCITravelDocCTAError(String error1, String error2) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            error1 = error1 == null ? "" : error1;

            error2 = error2 == null ? "" : error2;

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String olciContinue = "OLCI::ACTION-BUTTON::TRAVEL-DOC::CONTINUE";

            eventData.put("event_id", olciContinue);
            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_action", olciContinue + "::" + error1);
            eventData.put("event_label", error2);
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackOLCITravelDocCTAError", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackOLCITravelDocCTAError: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackOLCITravelDocCTAError", e);
        }
    }

    /**
     * Joins a flow name chosen by step with a screen name chosen by the activity's type. For
     * example, step 1 on the airport screen gives "Other Booking Departing airport". An unmatched
     * step and activity give a single space.
     */
    public static String getLoungePassPageName(int currentStep, Activity activity) {
        String pageName = "";
        // Steps outside 0 to 2 leave `pageName` empty, so the result starts with the space
        // separator.
        switch (currentStep) {
            case 0:
                pageName = "My Booking";
                break;
            case 1:
                pageName = "Other Booking";
                break;
            case 2:
                pageName = "Redemption Group";
                break;
        }

        String actionName = "";
        // The checks run in order and stop at the first match, so an activity that is a subclass
        // of more than one listed type takes the earlier name.
        if (activity instanceof LoungePassMemberBookingSelectionActivity) {
            actionName = "Member's Booking Selection";
        } else if (activity instanceof LoungePassClaimOtherBookingLoginActivity) {
            actionName = "Login";
        } else if (activity instanceof LoungePassClaimSelectAirportActivity) {
            actionName = "Departing airport";
        } else if (activity instanceof LoungePassClaimSelectLoungePassActivity) {
            actionName = "Select lounge pass";
        } else if (activity instanceof LoungePassClaimSummaryActivity) {
            actionName = "Review";
        } else if (activity instanceof LoungePassClaimConfirmationActivity) {
            actionName = "Confirmation";
        }

        return pageName + " " + actionName;
    }

    /**
     * Records an exit-cart button click; `value` becomes the label and the value is the integer 1.
     */
    public static void trackExitBookingCart(String value) {
        try {

            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "EXIT_CART::BTN::CLICK");
            eventData.put("event_label", value);
            eventData.put("event_value", 1);

            Tealium.getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackExitBookingCartEvent", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackExitBookingCartEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackExitBookingCartEvent", e);
        }
    }

    /**
     * Same shape as the failed claim event, ending in "SUCCESS" instead.
     */
    public static void trackLoungePassClaimSuccess(int currentStep, String label) {
        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_action", "MPO::LOUNGE-PASS" + "::" + getLoungePassFlowName(currentStep) + "::" + "SUCCESS");
            eventData.put("event_label", label);
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackLoungePassClaimSuccess", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackLoungePassClaimSuccess: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackLoungePassClaimSuccess", e);
        }
    }

    /**
     * The id stays fixed, while the action appends "SUCCESS" and the action type, e.g.
     * "MMB::ACTION-BUTTON::ADD-BOOKING::SUCCESS::MANUAL". The booking reference is sent as the
     * label.
     */
    public static void trackAddBookingEventSuccess(String actionType, String bookingReference) {
        try {

            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String actionLabel = "MMB::ACTION-BUTTON::ADD-BOOKING" + "::" + "SUCCESS" + "::" + actionType;

            eventData.put("event_id", "MMB::ACTION-BUTTON::ADD-BOOKING");
            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_action", actionLabel);
            eventData.put("event_label", bookingReference);
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackAddBookingEventSuccess", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("trackAddBookingEventSuccess: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackAddBookingEventSuccess", e);
        }
    }

    /**
     * Sends a page view. The payload is built from application data, then page data from the
     * model, then registration data, then whatever the activity's tracking methods return. A null
     * model sends nothing at all.
     */
    public static void trackPage2(Activity activity, PageViewTrackingModel trackingModel) {

        // This guard covers the whole try block, so a null model returns before anything is logged
        // or sent.
        if (trackingModel != null)
            try {
                Logger.t(TAG).d("Tealium Lib call trackPage()");

                //create data map
                Map<String, Object> eventData = new HashMap<>();
                // Only a non-null empty flow selects the model without a flow; a null flow goes to
                // `createPageModelWithFlow` and passes null there.
                TealiumPageModel pageModel = trackingModel.getFlow() != null && trackingModel.getFlow().isEmpty() ? TealiumDataBuilder.createPageModel(trackingModel.getCategory(), trackingModel.getCode(), trackingModel.getName(), true) :
                        TealiumDataBuilder.createPageModelWithFlow(trackingModel.getCategory(), trackingModel.getCode(), trackingModel.getName(), trackingModel.getFlow(), true);

                //add data
                TealiumDataBuilder.addApplicationData(eventData);
                TealiumDataBuilder.addPageData(pageModel, eventData);
                TealiumDataBuilder.addRegistrationData(eventData);

                // merge in the data returned by any of the tracking methods the activity declares
                for (String key : TRACKING_FUNCTIONS.keySet()) {
                    // Each lookup has its own try, so a method that is missing or fails skips only
                    // its own key and the loop moves on to the next one.
                    try {
                        // `getMethod` finds only public no-argument methods, including inherited
                        // ones; a non-public method throws `NoSuchMethodException` and is treated
                        // as absent.
                        Method method = activity.getClass().getMethod(TRACKING_FUNCTIONS.get(key));

                        if (method != null) {
                            // Calls the method on the activity itself; a null result adds nothing
                            // for that key.
                            Object result = method.invoke(activity);
                            if (result != null) {
                                // The result is serialized by Gson and parsed as a `JSONObject`,
                                // then flattened under the map key, e.g. "page" produces
                                // "page.<field>" keys. A result that does not serialize to a JSON
                                // object throws and is handled by the generic catch.
                                flattenJsonInto(eventData, key, new JSONObject(new Gson().toJson(result)));
                            }
                        }
                    } catch (NoSuchMethodException e) {
                        // An activity that lacks a tracking method is a normal case and gets only
                        // a warning.
                        Logger.t(TAG).w("No method: %s", TRACKING_FUNCTIONS.get(key));
                    } catch (Exception e) {
                        // Any other failure, including an exception thrown by the invoked method
                        // itself, is logged and recorded to Crashlytics, and the page view is
                        // still sent.
                        Logger.t(TAG).e(e, e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                // Uses Tealium's view call, not an event call, with the model's name as the view
                // name.
                Tealium.getInstance(instanceName).trackView(trackingModel.getName(), eventData);

                CxUtils.noOp(TAG, "", eventData);
            } catch (Exception e) {
                Logger.t(TAG).d("Tealium trackPage() failed: " + e);

                CxUtils.logError("Tealium trackPage() failed", e);
            }
    }


    /** A page view by its category and name, with the caller's data on top of the application and registration data. */
    public static void trackView(String category, String name, Map<String, String> data) {
        // Unlike `trackPage2`, no flow and no activity reflection are involved; the name is used
        // as both the page code and the page name.
        try {
            Map<String, Object> eventData = new HashMap<>();
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addPageData(TealiumDataBuilder.createPageModel(category, name, name, true), eventData);
            TealiumDataBuilder.addRegistrationData(eventData);
            // Added last, so any key in the caller's map replaces a built one with the same key. A
            // null map throws and skips the send.
            eventData.putAll(data);
            Tealium.getInstance(instanceName).trackView(name, eventData);
        } catch (Exception e) {
            // Failures are only written to the Logger; nothing is sent to `CxUtils.logError`.
            Logger.t(TAG).d("Tealium trackView() failed: " + e);
        }
    }

    /**
     * Copies the five event fields from the model. `to` serves both as the Tealium event name and
     * as the label in logs and errors.
     */
    public static void trackCommonEventTo(CommonEventModel commonEventModel, String to) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", commonEventModel.getId());
            eventData.put("event_category", commonEventModel.getCategory());
            eventData.put("event_action", commonEventModel.getAction());
            eventData.put("event_label", commonEventModel.getLabel());
            eventData.put("event_value", commonEventModel.getValue());

            Tealium
                    .getInstance(instanceName)
                    .trackEvent(to, eventData);

            CxUtils.noOp(TAG, to, eventData);

        } catch (Exception e) {
            Logger.t(TAG).d(to + ": " + Log.getStackTraceString(e));

            CxUtils.logError("failed to " + to, e);
        }
    }

    /**
     * Sends deep-link data that comes from a model built by `TealiumDataBuilder`, not from a
     * caller payload, under the caller's event name.
     */
    public static void trackDeepLinkEventWithoutCampaign2(String event) {

        try {
            //create data map
            HashMap<String, String> eventData = new HashMap<>();

            // The model is created before any data is added, so if this fails nothing is sent.
            TealiumDeepLinkWithoutCampaignModel deepLinkModel = TealiumDataBuilder.createDeepLinkModel();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addDeepLinkData(deepLinkModel, eventData);
            TealiumDataBuilder.addRegistrationData(eventData);


            Tealium
                    .getInstance(instanceName)
                    .trackEvent(event, eventData);

        } catch (Exception e) {

            CxUtils.logError("Tealium trackDeepLinkEventWithoutCampaign() failed", e);
        }
    }

    /**
     * Same as `trackCommonEvent` except that no `event_label` key is added.
     */
    public static void trackCommonEventNoLabel(CommonEventModel commonEventModel) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", commonEventModel.getId());
            eventData.put("event_category", commonEventModel.getCategory());
            eventData.put("event_action", commonEventModel.getAction());
            eventData.put("event_value", commonEventModel.getValue());

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d(Log.getStackTraceString(e));

            CxUtils.logError("failed to log", e);
        }
    }

    /**
     * The id and action are "APP::" + page + "::" + action. An empty or null label reuses that
     * string, and an empty or null value falls back to "1". The event is sent under the caller's
     * `event` name.
     */
    public static void trackNotificationEvent2(String event, String action, String page, String label, String value) {

        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", "APP" + "::" + page + "::" + action);
            eventData.put("event_category", "USER-INTERACTIONS");

            eventData.put("event_action", "APP" + "::" + page + "::" + action);
            if (TextUtils.isEmpty(label)) {
                eventData.put("event_label", "APP" + "::" + page + "::" + action);
            } else {
                eventData.put("event_label", label);
            }

            if (TextUtils.isEmpty(value)) {
                eventData.put("event_value", "1");
            } else {
                eventData.put("event_value", value);
            }

            Tealium
                    .getInstance(instanceName)
                    .trackEvent(event, eventData);

            CxUtils.noOp(TAG, "trackNotificationEvent", eventData);

        } catch (Exception e) {

            CxUtils.logError("Tealium trackNotificationEvent() failed", e);
        }
    }

    /**
     * Copies miles, cabin and frequent-flyer programme from an order into the shared tracking
     * holders. Exceptions are not caught here; they reach the caller, as the method declares
     * `throws Exception`.
     */
    public static void setTrackingFromOrder(Order order) throws Exception {
        // A null order or a null product makes the call do nothing.
        if (order != null && order.getProduct() != null) {
            if (order.getProduct().getFlight() != null) {
                // Miles are set only when both the loyalty details and the miles are present.
                if (order.getProduct().getFlight().getLoyaltyDetails() != null &&
                        order.getProduct().getFlight().getLoyaltyDetails().getMiles() != null) {
                    TealiumTracker.getTransactionTrackingData().setMiles(order.getProduct().getFlight().getLoyaltyDetails().getMiles());
                }

                // Reads the cabin of the first departing flight only. The chain has no null or
                // size checks, so anything missing on the way throws to the caller.
                if (!TextUtils.isEmpty(order.getProduct().getFlight().getFlightDetails().getDepartingFlights().get(0).getCabinClass())) {
                    TealiumTracker.getItineraryTrackingData().setCabin(
                            order.getProduct().getFlight().getFlightDetails().getDepartingFlights().get(0).getCabinClass()
                    );
                }

            }

            // Only the first passenger's frequent-flyer type is used, and only when it is present
            // and non-empty.
            if (order.getProduct().getPax() != null &&
                    order.getProduct().getPax().size() > 0 &&
                    order.getProduct().getPax().get(0) != null &&
                    !TextUtils.isEmpty(order.getProduct().getPax().get(0).getfFType())) {
                TealiumTracker.getTransactionTrackingData().setProgramme(order.getProduct().getPax().get(0).getfFType());
            }
        }
    }

    /**
     * Maps a key prefix to the name of the no-argument method that `trackPage2` calls on an
     * activity. For example, "page" maps to `createViewTrackingData`, whose result is flattened to
     * "page.*" keys.
     */
    private static final Map<String, String> TRACKING_FUNCTIONS = new HashMap<>();

    static {
        // Runs at class initialization, after both maps above have been assigned; the maps are
        // declared earlier in the text, so they are not null here.
        TRACKING_FUNCTIONS.put("page", "createViewTrackingData");
        TRACKING_FUNCTIONS.put("search", "createSearchTrackingData");
        TRACKING_FUNCTIONS.put("itinerary", "createItineraryTrackingData");
        TRACKING_FUNCTIONS.put("transaction", "createTransactionTrackingData");
        TRACKING_FUNCTIONS.put("existing booking", "createBookingTrackingData");
        TRACKING_FUNCTIONS.put("offer", "createOfferTrackingData");
        TRACKING_FUNCTIONS.put("custom_data", "createCustomTrackingData");
        TRACKING_FUNCTIONS.put("cxLinkTags", "createLinkTagsTrackingData");
        TRACKING_FUNCTIONS.put("booking", "createNdcBookingTrackingData");
        // A dotted key works as a prefix, giving keys such as "collection.products.<field>".
        TRACKING_FUNCTIONS.put("collection.products", "createProductTrackingData");
        // Fills the cabin map from one-letter codes, e.g. "C" maps to "BUSINESS".
        CABIN_FULL_NAME.put("Y", "ECONOMY");
        CABIN_FULL_NAME.put("W", "PEY");
        CABIN_FULL_NAME.put("C", "BUSINESS");
        CABIN_FULL_NAME.put("F", "FIRST");
    }

    /**
     * Builds a form id from the step and the screen type, e.g. step 2 on the summary screen gives
     * "frmLoungePassRedemptionGroupReview". Unmatched inputs leave their parts empty, so the
     * result can be just "frmLoungePass".
     */
    public static String getLoungePassFormId(int currentStep, Activity activity) {
        String pageName = "";
        switch (currentStep) {
            case 0:
                pageName = "MyBooking";
                break;
            case 1:
                pageName = "OtherBooking";
                break;
            case 2:
                pageName = "RedemptionGroup";
                break;
        }
        String actionName = "";
        if (activity instanceof LoungePassMemberBookingSelectionActivity) {
            actionName = "BookingSelection";
        } else if (activity instanceof LoungePassClaimOtherBookingLoginActivity) {
            actionName = "Login";
        } else if (activity instanceof LoungePassClaimSelectAirportActivity) {
            actionName = "DepartingAirport";
        } else if (activity instanceof LoungePassClaimSelectLoungePassActivity) {
            actionName = "SelectLoungePass";
        } else if (activity instanceof LoungePassClaimSummaryActivity) {
            actionName = "Review";
        } else if (activity instanceof LoungePassClaimConfirmationActivity) {
            actionName = "Confirmation";
        }
        return "frm" + "LoungePass" + pageName + actionName;

    }

    /**
     * Sends the caller's map as it is, with no application or registration data and no try/catch,
     * so any exception reaches the caller.
     */
    public static void trackEventRaw(Map<String, ?> data, @NonNull String event) {
        Tealium
                .getInstance(instanceName)
                .trackEvent(event, data);
    }

    /**
     * Sends an API error as a tracker event under "default", with the caller's id, category,
     * action and label, and the value "1".
     */
    public static void trackAPIErrorEvent(String eventId, String eventCategory, String eventAction, String eventLabel) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            // An action ending in ":" gets "empty" appended, so "API::LOGIN:" becomes
            // "API::LOGIN:empty". A null action throws here and goes to the catch.
            if (eventAction.endsWith(":")) {
                eventAction = eventAction + "empty";
            }

            eventData.put("event_id", eventId);
            eventData.put("event_category", eventCategory);
            eventData.put("event_action", eventAction);
            eventData.put("event_label", eventLabel);
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackLoungePassClaimFailed", eventData);

        } catch (Exception e) {

            Logger.t(TAG).d("failed to track API Error Event: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackAPIErrorEvent", e);
        }
    }

    /**
     * Mirror of the success event, with "FAIL" in the action.
     */
    public static void trackAddBookingEventFail(String actionType, String bookingReference) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            // An empty or null action type becomes "EMPTY", giving
            // "MMB::ACTION-BUTTON::ADD-BOOKING::FAIL::EMPTY".
            if (TextUtils.isEmpty(actionType)) {
                actionType = "EMPTY";
            }

            String actionLabel = "MMB::ACTION-BUTTON::ADD-BOOKING" + "::" + "FAIL" + "::" + actionType;

            eventData.put("event_id", "MMB::ACTION-BUTTON::ADD-BOOKING");
            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_action", actionLabel);
            eventData.put("event_label", bookingReference);
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackAddBookingEventFail", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("trackAddBookingEventFail: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackAddBookingEventFail", e);
        }
    }

    /**
     * Resolves a page code from the activity, then sends "APP::" + code + "::NAVIGATION::" + event
     * as both action and label. An activity that matches no branch leaves the code empty, e.g.
     * "APP::::NAVIGATION::BACK".
     */
    public static void trackNavigationBarOnClick(Activity activity, String event) {

        try {
            String pageCodeForTealium = "";

            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                // Prefers the code from the activity's page-view model when one exists.
                PageViewTrackingModel baseTrackingModel = baseActivity.getPageViewTrackingModel();
                if (baseTrackingModel != null) {
                    pageCodeForTealium = baseTrackingModel.getCode();
                } else {
                    // Without a model, the class's simple name becomes the page code.
                    pageCodeForTealium = activity.getClass().getSimpleName();
                }
            } else if (activity instanceof com.jallenex.mobile.basePresentation.BaseActivity) {
                // From the other base activity type, only the catalog screen supplies a code, read
                // from a string resource; any other subclass keeps the empty code.
                if (activity instanceof IFECatalogActivity) {
                    pageCodeForTealium = activity.getString(R.string.ife_catalog_title);
                }
            }

            Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "APP::" + pageCodeForTealium + "::NAVIGATION::" + event);
            eventData.put("event_label", "APP::" + pageCodeForTealium + "::NAVIGATION::" + event);
            eventData.put("event_value", "1");

            Tealium.getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackNavigationBarOnClickEvent", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("trackNavigationBarOnClickEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackNavigationBarOnClickEvent", e);
        }
    }

    /**
     * `from` selects the screen prefix: 1 is home, 2 is the booking hub, 3 is the booking summary.
     * Any other value leaves the prefix empty.
     */
    public static void trackDisruptionOnClick(int from, String event) {

        try {
            Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            String labelName = "";

            switch (from) {
                case 1:
                    labelName = "APP::HOME::DISRUPTION";
                    break;
                case 2:
                    labelName = "APP::MMBHUB::DISRUPTION";
                    break;
                case 3:
                    labelName = "APP::BookingSummary::DISRUPTION";
                    break;
            }

            eventData.put("event_id", labelName);
            eventData.put("event_category", "USER-INTERACTIONS");
            // `event` is appended with no separator, so (2, "::CLOSE") gives
            // "APP::MMBHUB::DISRUPTION::CLOSE". An unknown `from` sends just the event text.
            eventData.put("event_action", labelName + event);
            eventData.put("event_label", "message");
            eventData.put("event_value", "1");

            Tealium.getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "disruptionOnClickEvent", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("disruptionOnClickEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to disruptionOnClickEvent", e);
        }
    }

    /**
     * Like `trackCommonEventTo`, but always sent under "default"; `to` is used only in log and
     * error messages.
     */
    public static void trackCommonEventDefault(CommonEventModel commonEventModel, String to) {
        try {
            Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", commonEventModel.getId());
            eventData.put("event_category", commonEventModel.getCategory());
            eventData.put("event_action", commonEventModel.getAction());
            eventData.put("event_label", commonEventModel.getLabel());
            eventData.put("event_value", commonEventModel.getValue());

            Tealium.getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, to, eventData);

        } catch (Exception e) {
            Logger.t(TAG).d(to + ": " + Log.getStackTraceString(e));

            CxUtils.logError("failed to " + to, e);
        }
    }

    /**
     * The label records whether unread notifications exist, and the value is the integer 1.
     */
    public static void trackNotificationBellClick(boolean hasUnreadNotification) {
        try {
            Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");

            eventData.put("event_action", "NOTIFICATION-ICON" + "::" + "CLICK");
            eventData.put("event_label", hasUnreadNotification ? "NEW_MESSAGE" : "NO_NEW_MESSAGE");
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackNotificationBellOnClickEvent", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackNotificationBellOnClickEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackNotificationBellOnClickEvent", e);
        }
    }

    /**
     * Extras are copied after the model fields, so an extra keyed "event_label" replaces the
     * model's label. A null `extras` throws and nothing is sent.
     */
    public static void trackCommonEventWithExtras(CommonEventModel commonEventModel, String to, HashMap<String, Object> extras) {
        try {
            Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", commonEventModel.getId());
            eventData.put("event_category", commonEventModel.getCategory());
            eventData.put("event_action", commonEventModel.getAction());
            eventData.put("event_label", commonEventModel.getLabel());
            eventData.put("event_value", commonEventModel.getValue());

            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                eventData.put(entry.getKey(), entry.getValue());
            }

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, to, eventData);

        } catch (Exception e) {
            Logger.t(TAG).d(to + ": " + Log.getStackTraceString(e));

            CxUtils.logError("failed to " + to, e);
        }
    }

    /**
     * Sends the model's event fields together with four `vendor.ga.timing_*` keys taken from the
     * arguments.
     */
    public static void trackCommonEventWithTiming(CommonEventModel commonEventModel, String timingCategory, String timingVariable, String timingLabel, Long timingValue) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", commonEventModel.getId());
            eventData.put("event_category", commonEventModel.getCategory());
            eventData.put("event_action", commonEventModel.getAction());
            eventData.put("event_label", commonEventModel.getLabel());
            eventData.put("event_value", commonEventModel.getValue());

            eventData.put("vendor.ga.timing_categoryy", timingCategory);
            eventData.put("vendor.ga.timing_variable", timingVariable);
            eventData.put("vendor.ga.timing_label", timingLabel);
            eventData.put("vendor.ga.timing_value", timingValue);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d(Log.getStackTraceString(e));

            CxUtils.logError("failed to log", e);
        }
    }

    /**
     * Base form of the common-event methods: the model's five fields over application and
     * registration data, sent under "default".
     */
    public static void trackCommonEvent(CommonEventModel commonEventModel) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_id", commonEventModel.getId());
            eventData.put("event_category", commonEventModel.getCategory());
            eventData.put("event_action", commonEventModel.getAction());
            eventData.put("event_label", commonEventModel.getLabel());
            eventData.put("event_value", commonEventModel.getValue());

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "", eventData);

        } catch (Exception e) {
            Logger.t(TAG).d(Log.getStackTraceString(e));

            CxUtils.logError("failed to log", e);
        }
    }

    /**
     * The label is the filter summary from the view model. On failure, only a fixed crash message
     * is reported, not the exception.
     */
    public static void trackSortFilterApply(SearchFilterViewModel searchFilterViewModel) {
        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "SORT_FILTER_APPLY_BUTTON" + "::" + "CLICK");
            eventData.put("event_label", searchFilterViewModel.getFilterSummary());
            eventData.put("event_value", "1");

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "", eventData);

        } catch (Exception e) {

            Logger.t(TAG).d(Log.getStackTraceString(e));

            CxUtils.logCrashMessage("TrackNdcSearchResultFilterApplyClick failed");
        }
    }

    /**
     * Builds an upsell label comparing the fare family currently on the offer with the selected
     * one, in the form "FARE-FAMILY-UPSELL::" + from cabin_tier + "-" + to cabin_tier.
     */
    public static void trackFareFamilySelect(FareClass selectedFareFamily) {

        try {
            //create data map
            Map<String, Object> eventData = new HashMap<>();
            // The current fare family comes from the first offer of the target cabin flight held
            // by `NdcDataManager`. An empty offer list or a null link throws and skips the event.
            FareClass currentFareFamily = NdcDataManager.INSTANCE.getNdcSpecificFlight().getTargetCabinFlight().getOfferList().get(0).getOfferDetails().getFareClass();

            // Turns three-letter cabin codes taken from a fare-class code into the names used in
            // the label.
            Map<String, String> cabinMap = new HashMap<String, String>() {
                {
                    put("FIR", "FIRST");
                    put("BUS", "BUSINESS");
                    put("PEY", "PEY");
                    put("ECO", "ECONOMY");
                }
            };
            // Turns a fare family's order string into a tier name, e.g. "2" gives "STANDARD".
            Map<String, String> fareMap = new HashMap<String, String>() {
                {
                    put("1", "FLEX");
                    put("2", "STANDARD");
                    put("3", "CORE");
                    put("4", "SAVE");
                    put("5", "SUPERSAVER");
                }
            };

            //add data
            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "FARE_FAMILY_SELECT_BTN" + "::" + "CLICK");
            // Characters 2 to 4 of each code select the cabin. For example, a code with "BUS"
            // there and order "2" gives "BUSINESS_STANDARD". A code not found in a map appears as
            // "null" in the text, and a code shorter than five characters throws.
            eventData.put("event_label", "FARE-FAMILY-UPSELL" + "::" + cabinMap.get(currentFareFamily.getCode().substring(2, 5))
                    + "_" + fareMap.get(currentFareFamily.getOrder()) + "-" + cabinMap.get(selectedFareFamily.getCode().substring(2, 5))
                    + "_" + fareMap.get(selectedFareFamily.getOrder()));
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackFareFamilySelectEvent", eventData);

        } catch (Exception e) {

            Logger.t(TAG).d("failed to trackFareFamilySelectEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackFareFamilySelectEvent", e);
        }
    }

    /**
     * Sends an e-commerce action. Page data is added only when a model is given, and product data
     * only when flight info is given; `type` becomes the label.
     */
    public static void trackEcommerceAction(String type, PageViewTrackingModel trackingModel, MmbAncFlightInfoData infoData) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            if (trackingModel != null) {
                // Uses the same flow rule as `trackPage2`: only a non-null empty flow selects the
                // model without a flow.
                TealiumPageModel pageModel = trackingModel.getFlow() != null && trackingModel.getFlow().isEmpty() ? TealiumDataBuilder.createPageModel(trackingModel.getCategory(), trackingModel.getCode(), trackingModel.getName(), true) :
                        TealiumDataBuilder.createPageModelWithFlow(trackingModel.getCategory(), trackingModel.getCode(), trackingModel.getName(), trackingModel.getFlow(), true);

                TealiumDataBuilder.addPageData(pageModel, eventData);
            }

            if (infoData != null) {
                // The ancillary products are serialized and flattened under "collection.products",
                // the same prefix that `trackPage2` uses for product data.
                flattenJsonInto(eventData, "collection.products", new JSONObject(new Gson().toJson(TealiumTrackingBuilder.createAncillaryProducts(infoData))));
            }

            eventData.put("event_category", "USER-INTERACTIONS::APP");
            eventData.put("event_action", "ECOMMERCE_ACTION");
            eventData.put("event_label", type);
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackEcommerceAction", eventData);
        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackEcommerceAction: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackEcommerceAction", e);
        }
    }

    /**
     * The action ends in ELIGIBLE or INELIGIBLE. When eligible, the label is a fixed sentence;
     * otherwise the caller's reason is sent as the label.
     */
    public static void trackOnlinePurchaseEligibility(boolean isEligible, String ineligibilityReason) {
        try {
            final Map<String, Object> eventData = new HashMap<>();

            TealiumDataBuilder.addApplicationData(eventData);
            TealiumDataBuilder.addRegistrationData(eventData);

            eventData.put("event_category", "TRACKERS::APP");
            eventData.put("event_action", "BAG_ONLINE_PURCHASE" + "::" + (isEligible ? "ELIGIBLE" : "INELIGIBLE"));
            eventData.put("event_label", isEligible ? "Eligible to purchase baggage online" : ineligibilityReason);
            eventData.put("event_value", 1);

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("default", eventData);

            CxUtils.noOp(TAG, "trackOnlinePurchaseEligibility", eventData);
        } catch (Exception e) {
            Logger.t(TAG).d("failed to trackOnlinePurchaseEligibility: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackOnlinePurchaseEligibility", e);
        }
    }

    /**
     * Sends a single NDC ancillary error under the Tealium event name "error". The only data sent
     * is the flattened error lists; no application or registration data is added.
     */
    public static void trackNdcAncError(String errorCode, String errorCategory, String errorDescription) {
        try {
            Map<String, Object> eventData = new HashMap<>();
            // Each list gets exactly one entry, so the error fields line up by position.
            NdcAncErrorTrackingData errorTrackingData = new NdcAncErrorTrackingData();
            errorTrackingData.getError_code().add(errorCode);
            errorTrackingData.getError_category().add(errorCategory);
            errorTrackingData.getError_description().add(errorDescription);
            // The lists hold strings rather than objects, so `flattenJsonInto` keeps each one as a
            // raw `JSONArray` under an "errors."-prefixed key.
            flattenJsonInto(eventData, "errors", new JSONObject(new Gson().toJson(errorTrackingData)));

            Tealium
                    .getInstance(instanceName)
                    .trackEvent("error", eventData);

            CxUtils.noOp(TAG, "trackNdcAncErrorEvent", eventData);
        } catch (Exception e) {

            Logger.t(TAG).d("failed to trackNdcAncErrorEvent: " + Log.getStackTraceString(e));

            CxUtils.logError("failed to trackNdcAncErrorEvent", e);
        }
    }

    /**
     * Maps the lounge-pass step to the flow segment used in the action names of the summary,
     * success and failure events.
     */
    public static String getLoungePassFlowName(int currentStep) {
        switch (currentStep) {
            case 0:
                return "MY-BOOKING";
            case 1:
                return "OTHER BOOKING(S) FLOW";
            case 2:
                return "REDEMPTION-GROUP-FLOW";
            // Any step other than 0, 1 or 2 gives an empty segment, which leaves a double
            // separator in the action.
            default:
                return "";
        }
    }
}
