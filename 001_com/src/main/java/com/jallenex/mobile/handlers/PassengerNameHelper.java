/*
 * Static helpers that read the current user's name, tier and display name, fill Mustache templates
 * for leg messages, and map airport or city codes to city names. When the user is not logged in,
 * the name and tier helpers return an empty string. When logged in and signed in, values come from
 * stored account details; when logged in but not signed in, from booking or login metadata. City
 * lookups fall back to the code itself whenever the metadata maps are missing or have no match.
 */
package com.jallenex.mobile.handlers;

import android.text.TextUtils;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.data.CityModel;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.LegModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PassengerNameHelper extends LocalizationLookup {
    public static final String TAG = "v";
    /**
     * Used as the Mustache default, so a template variable with no value renders as an empty
     * string.
     */
    private static final String DEFAULT_MUSTACHE_EMPTY_VALUE = "";

    /**
     * Not logged in gives ""; signed in reads the stored account detail; otherwise the login
     * passenger of the view-booking model supplies the given name.
     */
    public static String getPassengerGivenName() {
        String passengerGivenName = "";

        if(CxUtils.isLoggedIn()) {
            if(CxUtils.isSignedIn()) {
                passengerGivenName = AppPreferences.getAccountDetail(CXMobileApplication.getContext()).getGivenName();
            }
            else {
                passengerGivenName = MetadataHelper.getViewBookingModel().getLoginPassenger().getGivenName();
            }
        }

        return passengerGivenName;
    }

    /**
     * Same branching as getPassengerGivenName, returning the family name.
     */
    public static String getPassengerFamilyName() {
        String passengerGivenName = "";

        if(CxUtils.isLoggedIn()) {
            if(CxUtils.isSignedIn()) {
                passengerGivenName = AppPreferences.getAccountDetail(CXMobileApplication.getContext()).getFamilyName();
            }
            else {
                passengerGivenName = MetadataHelper.getViewBookingModel().getLoginPassenger().getFamilyName();
            }
        }

        return passengerGivenName;
    }

    /**
     * The tier code is upper-cased in the default locale and used as the selector value for the
     * localized tier label; no code or not signed in gives "".
     */
    public static String getMemberTierText() {
        String memberTierText = "";

        if(CxUtils.isLoggedIn()) {
            if (CxUtils.isSignedIn() && !CxUtils.isEmpty(AppPreferences.getAccountDetail(CXMobileApplication.getContext()).getCurrentTierCode())) {
                memberTierText = LocalizationLookup.getSelectorLabelByValue("general.moduleNavPanel.memberTierSelector", AppPreferences.getAccountDetail(CXMobileApplication.getContext()).getCurrentTierCode().toUpperCase());
            }
        }

        return memberTierText;
    }

    /**
     * Gives the same result as getMemberTierText but loads the account detail once and reuses it.
     */
    public static String getMemberTierTextFromModel() {
        String memberTierText = "";

        if(CxUtils.isLoggedIn()) {
            if (CxUtils.isSignedIn()) {
                AccountDetailModel model = AppPreferences.getAccountDetail(CXMobileApplication.getContext());
                if (!CxUtils.isEmpty(model.getCurrentTierCode())) {
                    memberTierText = LocalizationLookup.getSelectorLabelByValue("general.moduleNavPanel.memberTierSelector", model.getCurrentTierCode().toUpperCase());
                }
            }
        }

        return memberTierText;
    }

    /**
     * Signed-in users get a localized template filled with title and familyName; a missing account
     * detail gives empty values for both. The title is upper-cased with Locale.ROOT to form its
     * selector key, and the family name is capitalized word by word. Users who are logged in but
     * not signed in get the login data's display name, with null or empty turned into "".
     */
    public static String getDisplayName() {
        String displayName = "";

        if(CxUtils.isLoggedIn()) {
            String placeholderTemplate = LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.userName");
            if(CxUtils.isSignedIn()) {
                String title = AppPreferences.getAccountDetail(CXMobileApplication.getContext()) == null ? "" : AppPreferences.getAccountDetail(CXMobileApplication.getContext()).getTitle();
                String familyName = AppPreferences.getAccountDetail(CXMobileApplication.getContext()) == null ? "" : AppPreferences.getAccountDetail(CXMobileApplication.getContext()).getFamilyName();

                String titleText = !CxUtils.isEmpty(title) ? LocalizationLookup.getSelectorLabelByValue("general.moduleNavPanel.titleSelector", title.toUpperCase(Locale.ROOT)) : title;
                String familyNameText = !CxUtils.isEmpty(familyName) ? CxUtils.capitalizeWords(familyName) : familyName;

                Template template = Mustache.compiler().defaultValue(DEFAULT_MUSTACHE_EMPTY_VALUE).compile(placeholderTemplate);
                Map<String, String> mustacheContext = new HashMap<>();
                mustacheContext.put("title", titleText);
                mustacheContext.put("familyName", familyNameText);

                displayName = template.execute(mustacheContext);
            }
            else {
                displayName = MetadataHelper.getLoginData().getUserDisplayName();
                if(TextUtils.isEmpty(displayName)) {
                    displayName = "";
                }
            }
        }

        return displayName;
    }

    /**
     * Returns "" when the leg has no template. HTML escaping is off, so airlineUrl and airlineName
     * go in as given. The one eta value fills ATA, ETA and ETD, so whichever the template uses
     * shows the same time.
     */
    public static String formatLegMessage(LegModel leg, String eta, String airlineName, String airlineUrl) {
        String placeholderTemplate = leg.getDescriptionMsg().getPlaceholders();
        if(TextUtils.isEmpty(placeholderTemplate)) {
            return "";
        }
        Template template = Mustache.compiler().defaultValue(DEFAULT_MUSTACHE_EMPTY_VALUE).escapeHTML(false).compile(placeholderTemplate);
        Map<String, String> mustacheContext = new HashMap<>();
        mustacheContext.put("ATA",eta);
        mustacheContext.put("ETA",eta);
        mustacheContext.put("ETD",eta);
        mustacheContext.put("airlineUrl", airlineUrl);
        mustacheContext.put("airlineName", airlineName);

        return template.execute(mustacheContext);
    }

    /**
     * An airport code takes precedence and gives that airport's city name; otherwise a city code
     * gives the city's own name; otherwise the code is returned unchanged. The airline map being
     * null also forces the fallback, though it is not read here.
     */
    public static String getCityNameForCode(String nameCode) {
        String outputName =  nameCode;
        String logMessage = "Get name for " + nameCode;

        if(MetadataHelper.getAirlineInfoMap() == null || MetadataHelper.getAirportInfoMap() == null || MetadataHelper.getCityInfoMap() == null) {
            return outputName;
        }

        if (MetadataHelper.getAirportInfoMap().get(nameCode) != null) {
            outputName = MetadataHelper.getAirportInfoMap().get(nameCode).getCity().getName();
        } else if (MetadataHelper.getCityInfoMap().get(nameCode) != null) {
            outputName = MetadataHelper.getCityInfoMap().get(nameCode).getName();

        }
        return outputName;
    }
}
