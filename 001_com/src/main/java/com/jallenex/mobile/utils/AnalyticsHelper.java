/*
 * Builds Firebase Analytics event bundles for purchase, begin-checkout and login, and for login
 * failures also sets Crashlytics custom keys and reports the error through CxUtils.logError. Each
 * public method is static and wraps its work in a catch-all that logs through Logger, so a failed
 * lookup or SDK call never reaches the caller. Successful and failed logins both end in
 * logLoginEvent, which writes one "login" event whose extra field depends on the outcome.
 */
package com.jallenex.mobile.utils;

import android.content.Context;
import android.os.Bundle;

import com.jallenex.cxauthsdk.exceptions.NoSupportedBrowserException;
import com.jallenex.mobile.dataModel.payment.order.FlightSummaryOD;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.Logger;

import net.openid.appauth.AuthorizationException;

public class AnalyticsHelper {

    /**
     * Fixed values sent with every purchase event, plus the item count that begin_checkout reports
     * as the string "1".
     */
    private static String PURCHASE_ITEM_NAME = "Flight booking";
    private static String PURCHASE_ITEM_TYPE = "Flight";
    private static int CHECKOUT_ITEM_COUNT = 1;

    /**
     * Custom parameter keys added beside the standard event fields; the member tier goes only on
     * successful logins and the error code only on failed ones.
     */
    private static String CUSTOM_ATTRIBUTES_KEY_DESTINATION = "destination";
    private static String CUSTOM_ATTRIBUTES_KEY_ORIGIN = "origin";
    private static String CUSTOM_ATTRIBUTES_KEY_MEMBER_TIER = "memberTier";
    private static String CUSTOM_ATTRIBUTES_KEY_INSTALLED_BROWSERS = "installedBrowser";
    private static String CUSTOM_ATTRIBUTES_KEY_ERROR_CODE = "errorCode";

    private static final String TAG = AnalyticsHelper.class.getSimpleName();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Reads origin and destination from the order's flight summary and sends every value as a
     * string, so purchaseStatus becomes "true" or "false". A null order, product, flight or
     * summary raises an exception inside the try, and then no event is sent at all.
     */
    public static void logPurchase(boolean purchaseStatus,
                                   Order order,
                                   String installedBrowsers,
                                   Context context) {
        try {
            FlightSummaryOD flightSummaryOD = order.getProduct().getFlight().getFlightSummaryOD();
            Bundle bundle = new Bundle();
            bundle.putString("price", order.getAmount());
            bundle.putString("currency", order.getCurrency());
            bundle.putString("success", String.valueOf(purchaseStatus));
            bundle.putString("item_name", PURCHASE_ITEM_NAME);
            bundle.putString("content_type", PURCHASE_ITEM_TYPE);
            // Joins the two codes with no separator, so origin "HKG" and destination "LHR" give
            // the item_id "HKGLHR".
            bundle.putString("item_id", flightSummaryOD.getOrigin() + flightSummaryOD.getDestination());
            bundle.putString("success", String.valueOf(purchaseStatus));
            bundle.putString(CUSTOM_ATTRIBUTES_KEY_ORIGIN, flightSummaryOD.getOrigin());
            bundle.putString(CUSTOM_ATTRIBUTES_KEY_DESTINATION, flightSummaryOD.getDestination());

            FirebaseAnalytics.getInstance(context).logEvent("purchase", bundle);
        } catch (Exception ex) {
            Logger.t(TAG).e(ex, ex.getMessage());
        }
    }

    /**
     * Sends the caller's price and currency strings unchanged and adds origin and destination as
     * custom parameters.
     */
    public static void logBeginCheckout(String price,
                                        String currency,
                                        String origin,
                                        String destination,
                                        Context context) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("price", price);
            bundle.putString("currency", currency);
            bundle.putString("items", String.valueOf(CHECKOUT_ITEM_COUNT));
            bundle.putString(CUSTOM_ATTRIBUTES_KEY_ORIGIN, origin);
            bundle.putString(CUSTOM_ATTRIBUTES_KEY_DESTINATION, destination);
            FirebaseAnalytics.getInstance(context).logEvent("begin_checkout", bundle);
        } catch (Exception ex) {
            Logger.t(TAG).e(ex, ex.getMessage());
        }
    }

    /**
     * Success path only: records the member tier and leaves the error code off the event.
     */
    public static void logLogin(String authMethod,
                                String memberTier,
                                Context context) {
        logLoginEvent(true, authMethod, memberTier, null, context);
    }

    /**
     * Chooses the error code by exception type: an AppAuth AuthorizationException gives its error
     * field, NoSupportedBrowserException gives its class name as fixed text, and anything else
     * gives its localized message. Only the last branch also sends the error to CxUtils.logError.
     */
    public static void logLoginFailure(String authMethod,
                                       String memberID,
                                       Exception exception,
                                       Context context) {
        try {
            // These keys are set before the branch, so they stay attached to any later Crashlytics
            // report whichever exception type arrived.
            FirebaseCrashlytics.getInstance().setCustomKey("LoginFailMemberId", memberID);
            FirebaseCrashlytics.getInstance().setCustomKey("loginMethod", authMethod);
            if (exception instanceof AuthorizationException) {
                AuthorizationException authException = (AuthorizationException) exception;
                FirebaseCrashlytics.getInstance().setCustomKey("errorMsg", authException.error);
                // String.valueOf turns a null error field into the text "null" rather than
                // failing.
                logLoginEvent(false, authMethod, null, String.valueOf(authException.error), context);
            } else if (exception instanceof NoSupportedBrowserException) {
                NoSupportedBrowserException authException = (NoSupportedBrowserException) exception;
                FirebaseCrashlytics.getInstance().setCustomKey("errorMsg", "NoSupportedBrowserException");
                logLoginEvent(false, authMethod, null, "NoSupportedBrowserException", context);
            } else {
                // A null exception is swapped for a generic one, so the getLocalizedMessage and
                // getCause calls below work on it.
                if (exception == null) {
                    exception = new Exception("unknown exception");
                }
                logLoginEvent(false, authMethod, null, exception.getLocalizedMessage(), context);
                if (exception.getCause() != null) {
                    // Here the errorMsg key comes only from the cause; with no cause, the key
                    // keeps whatever value an earlier call gave it.
                    FirebaseCrashlytics.getInstance().setCustomKey("errorMsg", exception.getCause().getLocalizedMessage());
                }
                CxUtils.logError("Login fail with error: " + exception.getLocalizedMessage(), exception);
            }
        } catch (Exception ex) {
            // A failure while logging is reported both to Logger and through CxUtils.logError.
            Logger.t(TAG).e(ex, ex.getMessage());
            CxUtils.logError(TAG + " logLoginFailure fail:" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * The member tier is added only when isSuccess is true and the error code only when it is
     * false, so a null argument for the unused side has no effect.
     */
    private static void logLoginEvent(boolean isSuccess,
                                      String authMethod,
                                      String memberTier,
                                      String errorCode,
                                      Context context) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("method", authMethod);
            bundle.putString("success", String.valueOf(isSuccess));
            if (isSuccess) {
                bundle.putString(CUSTOM_ATTRIBUTES_KEY_MEMBER_TIER, memberTier);
            } else {
                bundle.putString(CUSTOM_ATTRIBUTES_KEY_ERROR_CODE, errorCode);
            }
            FirebaseAnalytics.getInstance(context).logEvent("login", bundle);
        } catch (Exception ex) {
            Logger.t(TAG).e(ex, ex.getMessage());
        }
    }
}
