/*
 * Static accessors over the app's default SharedPreferences file, most of them pairing a getter
 * and a setter on one key constant declared at the top. Plain values use typed get and put calls
 * with a default for missing keys. Maps and the flight summary are stored as Gson JSON strings,
 * while travel profile, account detail and login data are handed to their provider or session
 * classes. An encrypted string uses two entries: the AES-GCM ciphertext under the caller's key,
 * and that value's own AES key under the key plus SHARED_AES_KEY_SUFFIX, wrapped by
 * KeystoreManager and Base64-encoded. The class keeps no in-memory state; everything lives in the
 * preferences file.
 */
package com.jallenex.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider;
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.mobile.core.utils.keystore.KeystoreManager;
import com.jallenex.mobile.core.utils.keystore.KeystoreManagerException;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.AEADBadTagException;

public class AppPreferences {
    public static final String DEFAULT_INVALID_VERSION_CODE = "default_invalid_version_code";
    public static final String KEY_STORED_APPVERSION = "KEY_STORED_APPVERSION";
    /**
     * Appended to a caller's key to name the entry holding that value's wrapped AES key; for key
     * "token" the key entry is "token_AES_KEY".
     */
    private static final String SHARED_AES_KEY_SUFFIX = "_AES_KEY";
    public static final String LOCAL_MODEL = "LOCAL_MODEL";
    public static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    public static final String IS_STAY_SIGNIN = "IS_STAY_SIGNIN";
    private static final String CURRENT_UAT_ENV = "CURRENT_UAT_ENV";
    private static final String KEY_FORCE_LOGOUT = "key_force_logout";
    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String IS_MEMBER = "IS_MEMBER";
    public static final String AUTH_STATE = "AUTH_STATE";
    public static final String CACHE_MEMBER_NAME = "CACHE_MEMBER_NAME";
    public static final String CACHE_MEMBER_ID = "CACHE_MEMBER_ID";
    public static final String CACHE_ETICKET_NO = "CACHE_ETICKET_NO";
    public static final String CACHE_PNR = "CACHE_PNR";

    public static final String TRAVEL_PROFILE = "TRAVEL_PROFILE";
    public static final String MEMBER_ACCOUNT_DETAILS = "MEMBER_ACCOUNT_DETAILS";

    private static final String KEY_FEEDBACK_CROWD_SOURCING = "key_feedback_crowd_sourcing";

    public static final String KEY_RATING_CLOSE_COUNT = "key_rating_close_count";
    public static final String KEY_RATING_LAST_DISPLAY_DATE = "key_rating_last_display_date";
    public static final String KEY_RATING_FLOW_FINISH_COUNT = "key_rating_flow_finish_count";

    private static final String TAG_LAST_VIEWED_NEW_FEATURE_VERSION = "TAG_LAST_VIEWED_NEW_FEATURE_VERSION";

    private static final String KEY_NOTIFICATIONS_SUBSCRIPTION_STATUS = "key_notifications_subscription_status";
    public static final String KEY_INTRODUCTION_LAST_VERSION_NAME = "key_introduction_last_version_name";

    public static final String TAG_KR_CONSENT = "KrConsent";
    public static final String TAG_MMB_KR_CONSENT = "MmbKrConsent";

    private static final String MMB_MEMBER_SUMMARY_LAST_UPDATE_TIME_STAMP
            = "MMB_MEMBER_SUMMARY_LAST_UPDATE_TIME_STAMP";
    private static final String MMB_MEMBER_SUMMARY_EXPIRY_TIME = "MMB_MEMBER_SUMMARY_EXPIRY_TIME";

    public static final String TAG_FIRST_INSTALLATION = "First_installation";
    public static final String TAG_RECENT_SEARCH = "RecentSearch";

    public static final String TAG_OLCI_PASSENGER_INDEX_MAP = "TAG_OLCI_PASSENGER_INDEX_MAP";
    public static final String TAG_OLCI_CANCEL_CHECK_IN_INDEX_MAP =
            "TAG_OLCI_CANCEL_CHECK_IN_INDEX_MAP";
    public static final String TAG_OLCI_FLIGHT_SEGMENT = "TAG_OLCI_FLIGHT_SEGMENT";
    public static final String TAG_OLCI_COOKIE = "TAG_OLCI_COOKIE";
    public static final String TAG_JOURNEY_ID = "TAG_JOURNEY_ID";

    public static final String PAYMENT_SESSION_TIMEOUT_START = "paymentSessionTimeoutStart";

    private static final String MEAL_BOOKING_AND_PASSENGER_INFO =
            "MEAL_BOOKING_AND_PASSENGER_INFO";

    private static final String NEED_CHECK_AUTH_STATE_LOGIN = "NEED_CHECK_AUTH_STATE_LOGIN";

    public static final String TAG_TA_LAUNCHED = "TravelAlertLaunched";

    private static final String TAG_AKAMAI_SALT = "TAG_AKAMAI_SALT";

    private static final String TAG_POP_UP_IN_SEARCH_FLIGHT = "TAG_POP_UP_IN_SEARCH_FLIGHT";

    public static final String SP_FLIGHT_SUMMARY_RESPONSE = "sp_flight_summary_response";

    /**
     * Loads the default preferences file ahead of the first read.
     */
    public static void initialize(final Context context) {
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setStoredAppVersion(final Context context, final String appVersion) {
        // commit writes to disk synchronously before returning, while apply updates memory at once
        // and writes in the background; the setters in this class use one or the other.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_STORED_APPVERSION, appVersion);
        editor.commit();
    }

    public static void setTravelProfile(final Context context,
                                        final TravelProfile data) {
        // A new provider is built on each call, and the profile is read back through the static
        // TravelProfileProvider.getCachedProfile rather than through this instance.
        TravelProfileProvider mTravelProfileProvider = new TravelProfileProvider(context);
        mTravelProfileProvider.storeData(data);
    }

    public static void setLoginData(Context context, LoginDataModel data) {
        UserSessionManager.setLoginModel(context, data);
    }

    public static void setAccountDetail(final Context context,
                                        final AccountDetailModel data) {
        // Follows the same pattern as setTravelProfile: the model is written through a fresh
        // AccountDetailProvider and read back through its static getStoredData.
        AccountDetailProvider accountDetailProvider = new AccountDetailProvider(context);
        accountDetailProvider.storeData(data);
    }

    public static String getForceLogout(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the string "0.0.0" when nothing has been stored, so a missing entry never yields
        // null.
        return sharedPreferences.getString(KEY_FORCE_LOGOUT, "0.0.0");
    }

    public static void setForceLogout(final Context context, final String value) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_FORCE_LOGOUT, value);
        editor.apply();
        editor.commit();
    }

    public static String getStoredAppVersion(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns an empty string, not null, when no version has been stored.
        return sharedPreferences.getString(KEY_STORED_APPVERSION, "");
    }

    public static AccountDetailModel getAccountDetail(final Context context) {
        return AccountDetailProvider.getStoredData(context);
    }

    public static TravelProfile getTravelProfile(final Context context) {
        return TravelProfileProvider.getCachedProfile(context);
    }

    /**
     * Never returns null: a missing login model is replaced by a new empty LoginDataModel, which
     * is also passed to setLoginData so that it gets stored.
     */
    public static LoginDataModel getLoginData(Context context) {
        LoginDataModel loginModel = UserSessionManager.getLoginModel(context);

        if (loginModel == null) {
            loginModel = new LoginDataModel();
            setLoginData(context, loginModel);
        }

        return loginModel;
    }

    public static void setFeedbackCrowdSourcing(final Context context, final Set<String> value) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The set is stored as given. The platform requires that neither this set nor the one
        // getFeedbackCrowdSourcing returns be changed afterwards, so callers should build a new
        // set for each update.
        editor.putStringSet(KEY_FEEDBACK_CROWD_SOURCING, value);
        editor.apply();
    }

    public static Set<String> getFeedbackCrowdSourcing(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // When the key is missing, the default is a one-element set rather than an empty set, so
        // checking for an empty set does not detect the missing case.
        return sharedPreferences.getStringSet(KEY_FEEDBACK_CROWD_SOURCING,
                Collections.singleton(""));
    }

    /**
     * Starts at 0 when never stored. Incrementing is left to callers, which read with this getter
     * and then write with setRatingCloseCount.
     */
    public static int getRatingCloseCount(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(KEY_RATING_CLOSE_COUNT, 0);
    }

    public static void setRatingCloseCount(final Context context, final int number) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_RATING_CLOSE_COUNT, number);
        editor.commit();
    }

    /**
     * Uses the same read-then-write pattern as the close count, on its own key with a default of
     * 0.
     */
    public static int getRatingFlowFinishCount(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(KEY_RATING_FLOW_FINISH_COUNT, 0);
    }

    public static void setRatingFlowFinishCount(final Context context, final int number) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_RATING_FLOW_FINISH_COUNT, number);
        editor.commit();
    }

    public static long getRatingLastDisplayDate(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A value of 0 means no display has been recorded; any other value is the millisecond time
        // the caller passed to setRatingLastDisplayDate.
        return sharedPreferences.getLong(KEY_RATING_LAST_DISPLAY_DATE, 0);
    }

    public static void setRatingLastDisplayDate(final Context context, final long timeMillis) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_RATING_LAST_DISPLAY_DATE, timeMillis);
        editor.commit();
    }

    public static String getLastViewedNewFeatureVersion(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Empty string when no feature version has been viewed yet.
        return sharedPreferences.getString(TAG_LAST_VIEWED_NEW_FEATURE_VERSION, "");
    }

    public static void setLastViewedNewFeatureVersion(final Context context, final String
            versionName) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_LAST_VIEWED_NEW_FEATURE_VERSION, versionName);
        editor.commit();
    }

    public static Map getNotificationsSubscriptionStatus(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Holds the JSON written by setNotificationsSubscriptionStatus.
        String mapString = sharedPreferences.getString(KEY_NOTIFICATIONS_SUBSCRIPTION_STATUS, "");
        if (!CxUtils.isEmpty(mapString)) {
            Gson gson = new Gson();
            // Decoding to the raw Map class lets Gson pick value types from the JSON, so true and
            // false come back as Boolean while numbers would come back as Double.
            return gson.fromJson(mapString, Map.class);
        } else {
            // With no stored JSON, a new empty map is returned instead of null.
            return new HashMap();
        }
    }

    /** The subscription of each topic (NotificationHelper.Topic names). */
    @SuppressWarnings("unchecked")
    public static Map<String, Boolean> getTopicSubscriptions(final Context context) {
        // The unchecked cast matches maps written by setNotificationsSubscriptionStatus, since
        // Gson reads their true/false values back as Boolean.
        return getNotificationsSubscriptionStatus(context);
    }

    public static void setKrConsentAccepted(Context context, boolean value) {
        // Writes the same TAG_KR_CONSENT entry as setKrConsent, so the two methods are
        // interchangeable.
        setKrConsent(context, value);
    }

    public static void saveLoginData(Context context, LoginDataModel data) {
        // Alias of setLoginData, which hands the model to UserSessionManager.
        setLoginData(context, data);
    }

    public static void setNotificationsSubscriptionStatus(final Context context,
                                                          final Map<String, Boolean> map) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // The whole map is serialized and replaces the stored JSON. To change one topic, a caller
        // must read the map, edit it and write all of it back; any topic left out is dropped.
        String json = gson.toJson(map);
        editor.putString(KEY_NOTIFICATIONS_SUBSCRIPTION_STATUS, json);
        editor.commit();
    }

    public static boolean getKrConsent(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        // False until a consent value has been stored.
        return sharedPreferences.getBoolean(TAG_KR_CONSENT, false);
    }

    public static void setKrConsent(Context context, boolean value) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TAG_KR_CONSENT, value);
        editor.commit();
    }

    public static boolean getMmbKrConsent(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        // Kept under its own key, independent of TAG_KR_CONSENT, and also false by default.
        return sharedPreferences.getBoolean(TAG_MMB_KR_CONSENT, false);
    }

    public static void setMmbKrConsent(Context context, boolean value) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TAG_MMB_KR_CONSENT, value);
        editor.commit();
    }

    public static boolean isFirstInstallation(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        // Defaults to true, so a fresh install reports first installation until
        // setFirstInstallation stores false.
        return sharedPreferences.getBoolean(TAG_FIRST_INSTALLATION, true);
    }

    public static void setFirstInstallation(final Context context, boolean isFirstInstall) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TAG_FIRST_INSTALLATION, isFirstInstall);
        // apply changes the in-memory value at once and does the disk write in the background.
        editor.apply();
    }

    public static Map<String, PassengerIndexModel> getOlciPassengerIndexMap(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        String mapString = sharedPreferences.getString(TAG_OLCI_PASSENGER_INDEX_MAP, "");
        // Stays null when nothing is stored, unlike getNotificationsSubscriptionStatus, which
        // returns an empty map.
        Map<String, PassengerIndexModel> map = null;
        if (!CxUtils.isEmpty(mapString)) {
            // The TypeToken carries the generic value type, so Gson builds PassengerIndexModel
            // values instead of plain maps.
            Type stringStringMap = new TypeToken<Map<String, PassengerIndexModel>>() {
            }.getType();
            Gson gson = new Gson();
            map = gson.fromJson(mapString, stringStringMap);
        }
        return map;
    }

    /** The passengers a repeated OLCI retrieval asks for: the stored passenger index map. */
    public static Map<String, PassengerIndexModel> getOlciRetrieveData(Context context) {
        // Reads the same entry, so it also returns null when no map has been stored.
        return getOlciPassengerIndexMap(context);
    }

    public static void setOlciPassengerIndexMap(Context context,
                                                Map<String, PassengerIndexModel> map) {
        Gson gson = new Gson();
        // The map is stored as one JSON string that replaces any earlier map; the JSON is also
        // written to the debug log under the "mObjectString" tag.
        String mapObject = gson.toJson(map);
        Logger.t("mObjectString").d(mapObject);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(TAG_OLCI_PASSENGER_INDEX_MAP, mapObject);
        edit.apply();
    }

    public static Map<String, Integer> getOlciCancelCheckInIndexMap(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        String mapString = sharedPreferences.getString(TAG_OLCI_CANCEL_CHECK_IN_INDEX_MAP, "");
        // Null when nothing is stored; the TypeToken makes the values Integer.
        Map<String, Integer> map = null;
        if (!CxUtils.isEmpty(mapString)) {
            Type stringStringMap = new TypeToken<Map<String, Integer>>() {
            }.getType();
            Gson gson = new Gson();
            map = gson.fromJson(mapString, stringStringMap);
        }
        return map;
    }

    public static void setOlciCancelCheckInIndexMap(Context context, Map<String, Integer> olciCancelCheckInIndexMap) {
        Gson gson = new Gson();
        // Uses the same storage pattern as setOlciPassengerIndexMap, on the cancel check-in key.
        String mapObject = gson.toJson(olciCancelCheckInIndexMap);
        Logger.t("mObjectString").d(mapObject);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(TAG_OLCI_CANCEL_CHECK_IN_INDEX_MAP, mapObject);
        edit.apply();
    }

    public static String getOlciFlightSegment(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        // Empty string when no segment has been stored.
        return sharedPreferences.getString(TAG_OLCI_FLIGHT_SEGMENT, "");
    }

    public static void setOlciFlightSegment(Context context, String flightSegment) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(TAG_OLCI_FLIGHT_SEGMENT, flightSegment);
        edit.apply();
    }

    public static void setOlciCookie(Context context, String cookie) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Stored as plain text with apply; getOlciCookie returns an empty string when the entry is
        // missing.
        edit.putString(TAG_OLCI_COOKIE, cookie);
        edit.apply();
    }

    public static String getOlciCookie(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        return sharedPreferences.getString(TAG_OLCI_COOKIE, "");
    }

    public static String getJourneyId(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        // Empty string when no journey id has been stored.
        return sharedPreferences.getString(TAG_JOURNEY_ID, "");
    }

    public static void setJourneyId(Context context, String journeyId) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(TAG_JOURNEY_ID, journeyId);
        edit.apply();
    }

    public static long getPaymentSessionTimeoutStart(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns -1 when no start time has been stored, which keeps the missing case apart from
        // any non-negative stored time.
        return sharedPreferences.getLong(PAYMENT_SESSION_TIMEOUT_START, -1);
    }

    public static void setPaymentSessionTimeoutStart(Context context, long startTime) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(PAYMENT_SESSION_TIMEOUT_START, startTime);
        edit.commit();
    }

    public static String getMealBookingAndPassengerInfo(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The string is stored and returned as given, with no parsing here, and is empty when
        // missing.
        return sharedPreferences.getString(MEAL_BOOKING_AND_PASSENGER_INFO, "");
    }

    public static void setMealBookingAndPassengerInfo(Context context, String info) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(MEAL_BOOKING_AND_PASSENGER_INFO, info);
        edit.apply();
    }

    public static boolean isNeedCheckAuthStateLogin(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        // False unless setNeedCheckAuthStateLogin has stored true.
        return sharedPreferences.getBoolean(NEED_CHECK_AUTH_STATE_LOGIN, false);
    }

    public static void setNeedCheckAuthStateLogin(Context context, boolean value) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(NEED_CHECK_AUTH_STATE_LOGIN, value);
        editor.commit();
    }

    public static void setTravelAlertLaunched(final Context context, final boolean
            isLaunched) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TAG_TA_LAUNCHED, isLaunched);
        editor.commit();
    }

    public static boolean isTravelAlertLaunched(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // False until setTravelAlertLaunched stores true.
        return sharedPreferences.getBoolean(TAG_TA_LAUNCHED, false);
    }

    public static void setPopUpInSearchFlight(final Context context, final boolean
            show) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(TAG_POP_UP_IN_SEARCH_FLIGHT, show);
        editor.commit();
    }

    /**
     * Reads the ciphertext under key and the wrapped AES key under key plus SHARED_AES_KEY_SUFFIX,
     * unwraps the key through getDecryptedBytes, then decrypts with AesGcmCipher. Returns null
     * when either entry is missing or the key cannot be unwrapped. Also returns null when a
     * failure other than AEADBadTagException is caught and logged.
     */
    public static String getEncryptedString(Context context, String key) {
        String encryptedString = null;

        try {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String stringInfo = sharedPreferences.getString(key, "");
            // The key is fetched before the emptiness check, so the keystore is consulted even
            // when no ciphertext exists; a failed unwrap there can remove the key entry.
            byte[] aesKey = getDecryptedBytes(context, key + SHARED_AES_KEY_SUFFIX);

            // Both parts must be present and the key must be non-empty; otherwise the result stays
            // null and no decryption is tried.
            if (!CxUtils.isEmpty(stringInfo) && aesKey != null
                    && aesKey.length > 0) {
                encryptedString = AesGcmCipher.decrypt(stringInfo, aesKey);
            }
        } catch (Exception e) {
            if (e instanceof AEADBadTagException) {
                // Decryption failed: store the error message under a new key and return it.
                saveEncryptedString(context, key, e.getMessage());
                return e.getMessage();
            }

            // Any other exception is logged, and the method falls through to return null.
            Logger.e(e, e.getMessage());
        }

        return encryptedString;
    }

    /**
     * Each save generates a fresh 256-bit AES key, encrypts the text with it, saves the wrapped
     * key and then stores the ciphertext with commit. Exceptions are logged rather than thrown, so
     * the caller cannot tell whether the save happened.
     */
    public static void saveEncryptedString(Context context, String key, String text) {
        try {
            byte[] aesKey = AesGcmCipher.generateAesKey(256);
            String encodeString = AesGcmCipher.encrypt(text, aesKey);
            // The key entry is written before the ciphertext. If wrapping fails,
            // saveEncryptedAesKey resets the keystore key and returns normally, so the ciphertext
            // is still stored without a matching new key entry.
            saveEncryptedAesKey(context, key + SHARED_AES_KEY_SUFFIX, aesKey);

            final SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(key, encodeString);
            editor.commit();
        } catch (Exception e) {
            Logger.e(e, e.getMessage());
        }
    }

    /**
     * Reverses saveEncryptedAesKey: the stored string is Base64-decoded and unwrapped by
     * KeystoreManager. Returns null when the entry is missing or decodes to nothing, and after any
     * failure during the unwrap.
     */
    public static byte[] getDecryptedBytes(Context context, String key) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final String aesKeyEnc = sharedPreferences.getString(key, "");
        if (TextUtils.isEmpty(aesKeyEnc)) {
            return null;
        }
        // Base64 text is ASCII, so the platform default charset used by getBytes does not change
        // the bytes.
        byte[] bytes = aesKeyEnc.getBytes();
        byte[] data = Base64.decode(bytes, Base64.DEFAULT);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            try {
                return KeystoreManager.getInstance
                        (context).decrypt(data);
            } catch (KeystoreManagerException e) {
                CxUtils.logError("Failed to decryptInfo", e);
                KeystoreManager.getInstance
                        (context).resetKey(context);
                removeValue(context, key);
                return null;
            }
        } catch (Throwable e) {
            // Any other failure gives no key; the still-wrapped bytes are not a key.
        }
        return null;
    }

    public static void removeValue(Context context, String key) {
        // Uses commit, so the removal is on disk before this method returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).commit();
    }

    public static void saveEncryptedAesKey(Context context, String key, byte[] aesKey) throws
            KeystoreManagerException {
        final SharedPreferences sharedPreferences = PreferenceManager.
                getDefaultSharedPreferences(context);
        try {
            // The AES key is wrapped by KeystoreManager, and only the wrapped form,
            // Base64-encoded, is written to the preferences file.
            byte[] encryptAesKey = KeystoreManager.getInstance(context).encrypt(aesKey);
            sharedPreferences.edit().putString(key, Base64.encodeToString(encryptAesKey, Base64
                    .DEFAULT)).commit();
        } catch (KeystoreManagerException e) {
            // The failure is logged and the keystore key is reset instead of the exception being
            // rethrown. Nothing is written for this key, and the call returns normally despite the
            // throws clause.
            CxUtils.logError("Failed to save encrypt AES key to KeyStore", e);
            KeystoreManager.getInstance(context).resetKey(context);
        }

    }

    public static void removeEncryptedValue(Context context, String key) {
        // Both the ciphertext and its wrapped AES key are removed; with the ciphertext gone,
        // getEncryptedString returns null for this key.
        removeValue(context, key);
        removeValue(context, key + SHARED_AES_KEY_SUFFIX);
    }

    public static void setMmbMemberSummaryExpiryTime(Context context,
                                                     long expiryDuration) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores the duration exactly as given, with commit and no unit conversion.
        editor.putLong(MMB_MEMBER_SUMMARY_EXPIRY_TIME, expiryDuration);
        editor.commit();
    }

    public static void setFlightSummaryResponse(Context context,
                                                FlightBookingSummaryResponse response) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // The response is stored as JSON and replaces any earlier summary; Gson serializes a null
        // response as the text "null".
        String flightSummaryJson = gson.toJson(response);
        editor.putString(SP_FLIGHT_SUMMARY_RESPONSE, flightSummaryJson);
        editor.commit();
    }

    public static void clearFlightSummaryResponse(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Checking contains first avoids creating an edit and a synchronous disk write when
        // nothing is stored.
        if (sharedPreferences.contains(SP_FLIGHT_SUMMARY_RESPONSE)) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(SP_FLIGHT_SUMMARY_RESPONSE);
            editor.commit();
        }
    }
}
