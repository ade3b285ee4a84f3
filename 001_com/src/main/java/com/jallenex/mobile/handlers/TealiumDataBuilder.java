/*
 * Static helpers that assemble analytics models and flat key/value maps for page views, events and
 * deep links. Page and event models are built from app settings such as country and locale, plus
 * the current time. addPageData, addEventData, addDeepLinkData, addApplicationData and
 * addRegistrationData then copy them into a map supplied by the caller under fixed keys. Several
 * helpers read the shared static CXMobileApplication.tealiumAppModel and the application context,
 * and addApplicationData may fill its uuid from app settings. parseDataLayer turns a
 * "key:value;key:value" string into a map.
 */
package com.jallenex.mobile.handlers;

import android.text.TextUtils;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.user.UserSessionManager;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumDeepLinkWithoutCampaignModel;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumEventModel;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumPageModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.AesGcmCipher;
import com.jallenex.mobile.utils.CxUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class builds the data passed to the Tealium tracking functions.
*/
@SuppressWarnings({"WeakerAccess", "unused"})
public class TealiumDataBuilder {

    private static final String TAG = "m0";

    /**
     * Create a model Tealium page data
     *
     * @param type     Page type. E.g. "DETAIL" for "APP::DETAIL"
     * @param id       Page id. E.g. 15
     * @param name     Page name. E.g. "Promotion Detail"
     * @param pageIds  page ids joined with "::" to form the page id
     * @param flag     whether this is a screen view
     * @return TealiumPageModel
     */

    public static TealiumPageModel createPageModelWithPath(String type, String id, String name, List<String> pageIds, boolean flag) {
        // pageIds must be non-null. ["HOME", "DETAIL", "15"] becomes the id "HOME::DETAIL::15".
        // With an empty list, setId is never called.
        TealiumPageModel model = createPageModel(type, id, name, flag);
        if (!pageIds.isEmpty()) {
            StringBuilder pageIdPath = new StringBuilder();
            int i = 0;
            while (i < pageIds.size()) {
                if (i != 0)
                    pageIdPath.append("::");
                pageIdPath.append(pageIds.get(i));
                i++;
            }
            model.setId(pageIdPath.toString());
        }
        return model;
    }

    /**
     * Form an Event Id
     * E.g. APP_ACTIVITY::AppLaunch
     *
     * @param action For example, AppLaunch, AppBackground
     * @return TealiumModel
     */
    public static TealiumEventModel createEventModel(String action) {
        TealiumEventModel model = new TealiumEventModel();
        // For the action "AppLaunch", the id becomes "APP_ACTIVITY::AppLaunch". The label is
        // always "ANDROID" and the value is always "1".
        model.setId("APP_ACTIVITY" + "::" + action);

        model.setCategory("APP_ACTIVITY");
        model.setAction(action);
        model.setLabel("ANDROID");
        model.setValue("1");
        return model;
    }

    /**
     * Add registration data to tealium map
     */
    public static void addRegistrationData(Map tealiumDataMap) {
       // Writes nothing unless the user is a member and the map is non-null. success_login records
       // the current login state as a boolean.
       if (LoginHandler.getInstance().isMember(CXMobileApplication.getAppContext()) && tealiumDataMap != null) {
                if (LoginHandler.getInstance().isLoggedIn(CXMobileApplication.getAppContext())) {
                    tealiumDataMap.put("registration.success_login", true);
                } else {
                    tealiumDataMap.put("registration.success_login", false);
                }

                TravelProfile travelProfile = AppPreferences.getTravelProfile(CXMobileApplication.getAppContext());
                AccountDetailModel accountDetailModel = AppPreferences.getAccountDetail(CXMobileApplication.getAppContext());

                // Registration
                if (travelProfile != null) {
                    // A non-empty email is hashed with SHA-256 before it is stored; a missing
                    // email is stored as the "-" placeholder. getMemberDetails must be non-null
                    // here.
                    if (!TextUtils.isEmpty(travelProfile.getMemberDetails().getEmail())) {
                        putIfNotEmpty(tealiumDataMap, "registration.hash_email", AesGcmCipher.sha256(travelProfile.getMemberDetails().getEmail()));
                    } else {
                        putIfNotEmpty(tealiumDataMap, "registration.hash_email", "-");
                    }
                }

                // Without account details, only hash_id gets the "-" placeholder, and the
                // membership number and tier keys are left out.
                if (accountDetailModel != null) {
                    putIfNotEmpty(tealiumDataMap, "registration.registration_id", accountDetailModel.getMembershipNumber());
                    putIfNotEmpty(tealiumDataMap, "registration.type", accountDetailModel.getCurrentTierCode());
                    putIfNotEmpty(tealiumDataMap, "registration.hash_id", accountDetailModel.getHashKey());
                } else {
                    putIfNotEmpty(tealiumDataMap, "registration.hash_id", "-");
                }

                if (!TextUtils.isEmpty(CXMobileApplication.tealiumAppModel.getMaid())) {
                    putIfNotEmpty(tealiumDataMap, "registration.android_advertising_id", CXMobileApplication.tealiumAppModel.getMaid());
                } else {
                    putIfNotEmpty(tealiumDataMap, "registration.android_advertising_id", "-");
                }

                // Both this key and user_uuid receive the same value from
                // AppSettingUtils.getAppUuid.
                putIfNotEmpty(tealiumDataMap, "registration.app_uuid", AppSettingUtils.getAppUuid(CXMobileApplication.getAppContext()));

                putIfNotEmpty(tealiumDataMap, "registration.user_uuid", AppSettingUtils.getAppUuid(CXMobileApplication.getAppContext()));

                // Reads the Firebase instance token; an empty token is stored as "-".
                if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
                    putIfNotEmpty(tealiumDataMap, "registration.push_subscription_id", FirebaseInstanceId.getInstance().getToken());
                } else {
                    putIfNotEmpty(tealiumDataMap, "registration.push_subscription_id", "-");
                }

                // Stored as a constant false rather than read from any setting.
                tealiumDataMap.put("registration.email_subscrption", false);
            }

    }

    /**
     * Create a model of tealium page data
     */
    public static TealiumPageModel createPageModel(String type, String id, String name, boolean isScreenView) {

        // The language is the part of the locale code before "_", so "en_GB" gives "en". A code
        // without "_" leaves the language unset. The type lowercases the name with Locale.ROOT, so
        // the result does not depend on the device locale, and name must be non-null.
        TealiumPageModel tealiumPageModel = new TealiumPageModel();
        tealiumPageModel.setBrand("CX");
        tealiumPageModel.setCountry(AppSettingUtils.getCountryCode(CXMobileApplication.getAppContext()));

        if (!TextUtils.isEmpty(AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext())) && AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext()).contains("_")) {
            tealiumPageModel.setLanguage(AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext()).split("_")[0]);
        }

        tealiumPageModel.setLocale(AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext()));
        tealiumPageModel.setCategory("APP" + "::" + type);
        tealiumPageModel.setCode(id);
        tealiumPageModel.setName(name);
        tealiumPageModel.setType(name.toLowerCase(Locale.ROOT));
        tealiumPageModel.setScreenView(isScreenView);

        Date now = new Date();
        // The timestamp uses the device's current time and default timezone, with a new formatter
        // built on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        tealiumPageModel.setTimeStamp(simpleDateFormat.format(now));
        return tealiumPageModel;
    }

    // Repeats createPageModel field by field and also sets the flow, so any change to one should
    // be mirrored in the other.
    public static TealiumPageModel createPageModelWithFlow(String type, String id, String name, String flow, boolean isScreenView) {

        TealiumPageModel tealiumPageModel = new TealiumPageModel();
        tealiumPageModel.setBrand("CX");
        tealiumPageModel.setCountry(AppSettingUtils.getCountryCode(CXMobileApplication.getAppContext()));
        if (!TextUtils.isEmpty(AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext())) && AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext()).contains("_")) {
            tealiumPageModel.setLanguage(AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext()).split("_")[0]);
        }

        tealiumPageModel.setLocale(AppSettingUtils.getLocaleCode(CXMobileApplication.getAppContext()));
        tealiumPageModel.setCategory("APP" + "::" + type);
        tealiumPageModel.setCode(id);
        tealiumPageModel.setName(name);
        tealiumPageModel.setFlow(flow);
        tealiumPageModel.setType(name.toLowerCase(Locale.ROOT));
        tealiumPageModel.setScreenView(isScreenView);

        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        tealiumPageModel.setTimeStamp(simpleDateFormat.format(now));
        return tealiumPageModel;
    }

    /**
     * capture deep-link
     */
    public static TealiumDeepLinkWithoutCampaignModel createDeepLinkModel() {

        String country= AppSettingUtils.getCountryCode(CXMobileApplication.getAppContext());
        String languageLocale = CxUtils.getLocale();
        TealiumDeepLinkWithoutCampaignModel dl = new TealiumDeepLinkWithoutCampaignModel();
        // The campaign id combines the fixed medium and source with "country-locale", the same
        // value later set as the name. Term and content are blank.
        dl.setCampaignId("MOBILE_DEEPLINK-_-ANDROID-BROWSER-_-" + country + "-" + languageLocale);
        dl.setMedium("MOBILE_DEEPLINK"); //[medium] is a literal value MOBILE_DEEPLINK
        dl.setSource("ANDROID-BROWSER");
        dl.setName(country + "-" + languageLocale);
        dl.setTerm("");
        dl.setContent("");


        return dl;
    }

    /**
     * Append the application information to the map for Tealium
     */
    public static void addApplicationData(Map data) {
        // A null map is ignored. The advertising id is written under both the maid key and the
        // android_advertising_id key.
        if (data==null) return;
        data.put("application.env", CXMobileApplication.tealiumAppModel.getEnv());
        data.put("application.maid", CXMobileApplication.tealiumAppModel.getMaid());
        data.put("application.android_advertising_id", CXMobileApplication.tealiumAppModel.getMaid());
        data.put("application.name", CXMobileApplication.tealiumAppModel.getName());

        // Fills the uuid into the shared static app model the first time it is needed, so every
        // later call reuses that value.
        if (TextUtils.isEmpty(CXMobileApplication.tealiumAppModel.getUuid()) && !TextUtils.isEmpty(AppSettingUtils.getAppUuid(CXMobileApplication.getAppContext()))) {
            CXMobileApplication.tealiumAppModel.setUuid(AppSettingUtils.getAppUuid(CXMobileApplication.getAppContext()));
        }
        data.put("application.uuid", CXMobileApplication.tealiumAppModel.getUuid());
        data.put("application.version", CXMobileApplication.tealiumAppModel.getVersion());
        data.put("application.user_uuid", "");
    }

    /**
     * Append the page information to the map for Tealium
     */
    public static void addPageData(TealiumPageModel pageInput, Map data) {
        // Language and locale must be set on the model, because they are uppercased here along
        // with the slashified id.
        if (pageInput != null && data != null) {
            data.put("page.country", pageInput.getCountry());
            data.put("page.language", pageInput.getLanguage().toUpperCase(Locale.ROOT));
            data.put("page.locale", pageInput.getLocale().toUpperCase(Locale.ROOT));
            data.put("page.name", pageInput.getIdSlashified().toUpperCase(Locale.ROOT));

            // The login status comes from UserSessionManager, a different check from the
            // LoginHandler one used in addRegistrationData.
            if (UserSessionManager.isLoggedIn(CXMobileApplication.getAppContext())){
                data.put("registration.login_status", "LOGGED-IN");
            }else{
                data.put("registration.login_status", "LOGGED-OUT");
            }

            // A null or empty flow is reported as "SD", and the stream is always "REV".
            if (pageInput.getFlow() != null && !pageInput.getFlow().isEmpty()) {
                data.put("page.flow", pageInput.getFlow());
            }else{
                data.put("page.flow", "SD");
            }
            data.put("page.stream", "REV");
        }
    }

    /**
     * Append the event information to the map for Tealium
     */
    public static void addEventData(TealiumEventModel eventInput, Map data) {
        if (eventInput != null && data != null) {
            data.put("event_id", eventInput.getId());
            data.put("event_category", eventInput.getCategory());
            data.put("event_action", eventInput.getAction());
            data.put("event_label", eventInput.getLabel());
            data.put("event_value", eventInput.getValue());
        }
    }

    public static void addDeepLinkData(TealiumDeepLinkWithoutCampaignModel deepLinkInput, Map<String, String> data) {
        if (deepLinkInput != null && data != null) {
            data.put("campaign_id", deepLinkInput.getCampaignId());
            data.put("medium", deepLinkInput.getMedium());
            data.put("source", deepLinkInput.getSource());
            data.put("name", deepLinkInput.getName());
            data.put("term", deepLinkInput.getTerm());
            data.put("content", deepLinkInput.getContent());
        }
    }

    // Null or empty values are skipped, so the key is not added and any existing entry for it is
    // left unchanged.
    public static void putIfNotEmpty(Map<String, Object> data, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            data.put(key, value);
        }
    }

    public static Map<String, String> parseDataLayer(String dataLayer) {
        Map<String, String> result = new HashMap<>();
        if (!CxUtils.isEmpty(dataLayer)) {
            // Each key and each value is a run of characters other than ':' and ';'. "a:1;b:2"
            // yields {a=1, b=2}, and a later duplicate key overwrites the earlier one. In "a:1:2",
            // only a=1 is found, because the trailing "2" has no colon after it.
            Pattern pattern = Pattern.compile("([^:;]+)\\:([^:;]+)");
            Matcher matcher = pattern.matcher(dataLayer);
            while (matcher.find()) {
                if (matcher.groupCount() == 2) {
                    result.put(matcher.group(1), matcher.group(2));
                }
            }
        }
        // The parsed map is logged at debug level, including when it is empty.
        Logger.t(TAG).d("dataLayer: " + result.toString());
        return result;
    }

}
