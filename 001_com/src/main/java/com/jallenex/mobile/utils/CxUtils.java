/*
 * Static helpers that the screens share. They check the network, fill Mustache templates from
 * localized labels for names, routes and durations, and parse, compare and convert date strings
 * with SimpleDateFormat. They also test carrier codes, style tab views, draw QR bitmaps, log to
 * Crashlytics and clear a signed-out user's session data. Most members read global state through
 * CXMobileApplication.getContext(), LoginHandler, MetadataHelper or AppSettingUtils rather than
 * through their arguments. The one shared mutable field, normalTabTypefaceA, is filled by the
 * first selectTab call. selectTab expects tabs whose custom views were built by setupTabs or
 * setupTabsWithWidth, so those must run first.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.data.CityModel;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;
import com.jallenex.cxmobile.service.booking.dataModel.olci.LoginPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.event.session.SignOutEvent;
import com.jallenex.mobile.messagecenter.repository.MessageDataRepository;
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.home.viewModel.MainActivityViewModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Closeable;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.openid.appauth.AuthState;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class CxUtils {

    /**
     * Tag that the Logger calls in this class use to label their output.
     */
    private static final String TAG = CxUtils.class.getSimpleName();
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Regular typeface of the tab text, taken from the first tab the first time selectTab sees
     * this field as null. Later calls reuse it to undo the bold of tabs that are no longer
     * selected. Nothing in this class resets it.
     */
    public static Typeface normalTabTypefaceA;
    /**
     * Country codes that isReorderCurrentCountry compares against the current app country;
     * isReorderCountry checks the same four codes against a value passed in.
     */
    private static String[] reOrderPlace = {"MY", "AU", "IN", "US"};

    /**
     * Returns false for a null context without logging anything. Otherwise it reads the active
     * network. No active network, or one that reports itself unavailable, gives false, and a
     * client-side error is recorded in Crashlytics only when showErrorMessage is true.
     */
    public static boolean isNetworkAvailable(Context context, boolean showErrorMessage) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means the device has no default network at this moment, which is handled
        // separately because isAvailable() cannot be called on it.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            if (showErrorMessage) {
                logClientError(new ClientSideErrorException("", "Check network availability failed."));
            }
            return false;
        } else {
            boolean isAvailable = activeNetworkInfo.isAvailable();
            if (!isAvailable && showErrorMessage) {
                logClientError(new ClientSideErrorException("", "Check network availability failed."));
            }
            return isAvailable;
        }
    }

    /**
     * Asks the user to confirm before leaving the app and does nothing when the context or URL is
     * null. The browser is launched from the listener's onViewDetached callback rather than from a
     * button handler, so when it fires depends on how CustomDialog calls that listener.
     */
    private static void openExternalBrowserDialog(final Context context, final String url) {
        if (context != null && url != null) {
            CustomDialog dialog = new CustomDialog(context);
            dialog.newBuilder()
                    .setTitle(LocalizationLookup.getLocalizedLabel("general.frmProfile.openExternalBrowserPopupTitle"))
                    .setMessage(LocalizationLookup.getLocalizedLabel("general.frmProfile.openExternalBrowserPopupContent"))
                    .setPositiveButton(LocalizationLookup.getLocalizedLabel("common.ok"))
                    .setNegativeButton(LocalizationLookup.getLocalizedLabel("common.cancel"))
                    .setActionListener(new ViewActionListener() {

                        @Override
                        public void onViewAttached(View view) {

                        }

                        @Override
                        public void onViewDetached(View view) {
                            // The URL is handed on unchanged, including the externalBrowser=true
                            // marker that sent it down this path.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            context.startActivity(intent);
                        }
                    })
                    .setCancelable(true)
                    .show();
        }
    }

    /**
     * True only for "Y" or "B", in any letter case; null or an empty string gives false before
     * toUpperCase is reached.
     */
    public static boolean isYesOrB(String yesOr) {
        return !CxUtils.isEmpty(yesOr) && (yesOr.toUpperCase().equals("Y") || yesOr.toUpperCase().equals("B"));
    }

    public static String getBaseDomain() {
        boolean isProd = isEmpty("PROD");
        return "www.airline.example";
    }

    /**
     * Chooses the language icon from the app locale prefix. For example "sc_CN" and "zh_HK" both
     * give the Chinese icon, and "en_HK" or any other prefix gives the English one.
     */
    public static int getLanguageResId() {
        String currentLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
        //handle the case for Simplified Chinese first of all
        boolean isSchinese = currentLocale.startsWith("sc_");
        //handle the case for Traditional Chinese
        boolean isTchinese = currentLocale.startsWith("zh_");
        if (!isSchinese && !isTchinese) {
            //FOR english
            return R.drawable.ic_language_eng;
        } else {
            //FOR Chinese
            return R.drawable.ic_language_chinese;
        }
    }

    /**
     * Parses with the pattern "yyyy-MM-dd'T'HH:mm:ssZ", so the input must end in an RFC 822 offset
     * such as +0800. The output is formatted in the device's default time zone and locale. A parse
     * failure returns "" rather than null.
     */
    public static String reformatIsoDate(String date, String format) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        SimpleDateFormat targetFormat = new SimpleDateFormat(format);
        try {
            return targetFormat.format(sourceFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Bolds only the first case-insensitive occurrence of the keyword, and only when it starts the
     * text or follows a space or a punctuation character from startsWithPunctuation. If that first
     * match fails the test, later matches are not tried. For example, keyword "kong" in "Hong
     * Kong" gives "Hong <b>Kong</b>", while in "hongkong" the text comes back unchanged. The plain
     * contains check skips the regex work when the keyword is absent.
     */
    public static String highlightKeyword(String keyword, String source) {
        if (!source.toLowerCase().contains(keyword.toLowerCase())) {
            return source;
        }

        // Pattern.quote makes regex characters in the keyword match literally. The (?i) flag
        // matches any case, and matcher.group() keeps the source's own casing inside the tags.
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(source);

        StringBuilder stringBuilder = new StringBuilder(source);

        boolean fulfillSatisfied = false;

        if (matcher.find()) {
            if (matcher.start() > 0) {
                // Takes the single character just before the match to decide whether the match
                // begins a word.
                String checkStr = source.substring(matcher.start() - 1, matcher.start());
                fulfillSatisfied = startsWithPunctuation(checkStr) || checkStr.equals(" ");
            } else {
                fulfillSatisfied = true;
            }
            if (fulfillSatisfied) {
                // The replacement lengthens the builder, but this is the only edit made, so the
                // match offsets are still valid when it runs.
                stringBuilder.replace(matcher.start(), matcher.end(), "<b>" + matcher.group() + "</b>");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Only the first character of the input is tested. It is looked up with String.contains in the
     * fixed list, a plain substring search and not a regex, so the square brackets written in the
     * list count as members too. An empty input gives false.
     */
    public static boolean startsWithPunctuation(String input) {
        if (input.length() == 0) {
            return false;
        }

        return "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]"
                .contains(input.substring(0, 1));
    }

    /**
     * Same check as isNetworkAvailable, with the Crashlytics logging always on.
     */
    public static boolean checkNetworkAvailable(Context context) {
        return isNetworkAvailable(context, true);
    }

    /**
     * Case-insensitive test against four fixed codes, one of which ends in "+". A null carrier
     * gives false.
     */
    public static boolean isBudgetCarrier(String carrier) {
        if (carrier == null) {
            return false;
        } else {
            carrier = carrier.toUpperCase();
            return (carrier.equals("SL") || carrier.equals("GO") || carrier.equals("DM") || carrier.equals("DM+"));
        }
    }

    /**
     * @return Check the current user is RU member or not
     */
    public static boolean isRuMember() {
        // Reads the account detail saved in preferences; when none has been saved, the user is
        // treated as not a member.
        AccountDetailModel accountDetailModel = AppPreferences.getAccountDetail(CXMobileApplication.getContext());
        if (accountDetailModel == null) {
            return false;
        } else {
            return accountDetailModel.isRuMember();
        }
    }

    /**
     * True for the codes CX or KA in any letter case; null or empty gives false. isGroupCarrier,
     * isOwnCarrier and shouldHideOperatingCarrier all rely on this test.
     */
    public static boolean isCathayGroupCarrier(String carCode) {
        return !isEmpty(carCode) && (carCode.toUpperCase().equals("CX") || carCode.toUpperCase().equals("KA"));
    }

    public static boolean isHkExpressCarrier(String carrier) {
        return !isEmpty(carrier) && carrier.toUpperCase().equals("UO");
    }

    /**
     * Adds a breadcrumb line to Crashlytics, which shows up in the next crash or non-fatal report
     * sent.
     */
    public static void logCrashMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * Rounds a month count to the nearest whole year and returns it again as months. For "18":
     * years = 1, and 18 >= 1*12+6, so years becomes 2 and the result is "24". For "17" the result
     * is "12", and for "5" it is "0". Empty input gives ""; a non-numeric string makes
     * Integer.valueOf throw NumberFormatException.
     */
    public static String roundMonthsToYear(String monthsStr) {
        if (isEmpty(monthsStr)) {
            return "";
        }
        int months = Integer.valueOf(monthsStr);
        int years = months / 12;
        if (months >= (years * 12) + 6) {
            //a remainder of 6 to 11 months rounds up
            years++;
        }
        return String.valueOf(years * 12);
    }

    /**
     * Upper-cases the first character and lower-cases all the rest of the string, so "hELLO wORLD"
     * becomes "Hello world". Null or empty input gives "".
     */
    public static String capitalize(String source) {
        String output = "";
        if (!TextUtils.isEmpty(source)) {
            output += source.substring(0, 1).toUpperCase() + source.substring(1).toLowerCase();
        }
        return output;
    }

    /**
     * split treats the separator as a regular expression. Each piece is capitalized and the pieces
     * are joined with nothing between them, so the separator disappears: "new york" with " "
     * becomes "NewYork".
     */
    public static String capitalizeWordsBySeparator(String source, String separator) {
        String output = "";
        String[] substringArr;
        if (source.contains(separator)) {
            substringArr = source.split(separator);
        } else {
            substringArr = new String[]{source};
        }

        for (String s : substringArr) {
            output += s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
        }
        return output;
    }

    /**
     * Both strings are parsed with "yyyy-MM-dd" and then formatted again before they are compared.
     * SimpleDateFormat.parse(String) ignores text after the date, so two timestamps on the same
     * calendar day compare equal. Empty input or an unparsable string gives false.
     */
    public static boolean isSameDay(String firstDate, String secondDate) {
        if (CxUtils.isEmpty(firstDate) || CxUtils.isEmpty(secondDate)) {
            return false;
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = sdf.parse(firstDate);
                Date date2 = sdf.parse(secondDate);
                return sdf.format(date1).equals(sdf.format(date2));
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * a function which parse date string to Date object
     *
     * @param date       a string of date
     * @param dateFormat date format
     */
    public static Date parseDate(String date, String dateFormat) {
        // Parses with the locale that CXMobileApplication maps from the app language, so month and
        // day names must be in that language. Time zone is the device default. A null argument or
        // a parse failure gives null.
        if (date == null || dateFormat == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, CXMobileApplication.getLocale(getAppLanguage()));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the value contains "*" or the second masking character, which marks data that the
     * server sent already masked. Null or empty gives false.
     */
    public static boolean containsMasked(String data) {
        return !isEmpty(data) && (data.contains("*") || data.contains("\u25cf"));
    }

    /**
     * Maps the screen density factor to the Android resource bucket name by descending thresholds.
     * For example 2.625 gives "xhdpi" and 0.75 falls through to "ldpi".
     */
    public static String getDensityBucket(Context context) {

        double density = context.getResources().getDisplayMetrics().density;

        if (density >= 4.0) {
            return "xxxhdpi";
        } else if (density >= 3.0) {
            return "xxhdpi";
        } else if (density >= 2.0) {
            return "xhdpi";
        } else if (density >= 1.5) {
            return "hdpi";
        } else if (density >= 1.0) {
            return "mdpi";
        }

        return "ldpi";
    }

    /**
     * Asks LoginHandler using the application context, so it needs no Context argument.
     */
    public static boolean isLoggedIn() {
        return LoginHandler.getInstance().isLoggedIn(CXMobileApplication.getContext());
    }

    /**
     * Fills the localized "mmb.common.originToDestination" label as a Mustache template with
     * origin and destination. HTML escaping is off, so the values appear exactly as given, and any
     * tag the label uses that is not supplied renders as "".
     */
    public static String buildOriginToDestination(String origin, String destination) {
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("").escapeHTML(false);
        Template mainTemplate = compiler.compile(LocalizationLookup.getLocalizedLabel("mmb.common.originToDestination"));
        final Map<String, String> map = new HashMap<>();
        map.put("origin", origin);
        map.put("destination", destination);

        return mainTemplate.execute(map);
    }

    /**
     * Uses find(), so a match anywhere in the text is enough; the pattern is not anchored to the
     * whole string. The pattern is compiled on every call. Null text gives false.
     */
    public static boolean matchesRegex(String text, String pattern) {
        return text != null && Pattern.compile(pattern).matcher(text).find();
    }

    /**
     * Looks the resource up by name in this app's package. An unknown name yields id 0, and if the
     * drawable lookup then throws Resources.NotFoundException, it is logged and null is returned.
     */
    public static Drawable getDrawableByName(Context context, String drawableName) {
        try {
            int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
            return ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            Logger.t(TAG).e("Drawable name: " + drawableName);
            Logger.t(TAG).e(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Replaces the title code with the label of the first matching entry in the
     * "common.titleSelector" list; a code with no match is passed on as it is. The name is then
     * built by formatName.
     */
    public static String formatNameWithTitle(String title, String givenName, String familyName) {
        for (SelectorModel selectorModel : LocalizationLookup.getSelectors2("common.titleSelector")) {
            if (title.equals(selectorModel.getValue())) {
                title = selectorModel.getLabel();
                break;
            }
        }
        return formatName(title, givenName, familyName);
    }

    /**
     * Returns the Play services advertising id, or "" if the call throws or gives no info. Unlike
     * getAdvertisingIdOrDefault, it does not check the limit-ad-tracking setting.
     */
    public static String getAdvertisingId(Context context) {
        AdvertisingIdClient.Info idInfo = null;
        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).v("Error get advertising id : " + e.toString());
        }
        return idInfo == null ? "" : idInfo.getId();
    }

    /**
     * Splits on single spaces and, through capitalizeWordsBySeparator, joins the capitalized words
     * with no space between them.
     */
    public static String capitalizeWords(String source) {
        return capitalizeWordsBySeparator(source, " ");
    }

    /**
     * Logs out, drops the booking held in memory and asks the data provider to delete stored data
     * with the action "ACTION_OCCI_DELETE_ALL_DATA". isDeleteAllDataMessage recognizes the success
     * event for that same action. clearUserDataAndRestart uses a different action and clears more.
     */
    public static void clearUserData(Context context) {
        LoginHandler.getInstance().logout(context);
        CXMobileApplication.viewBookingModel = null;
        MetadataHelper.clearViewBooking();
        MmbHubDataProvider dataProvider = new MmbHubDataProvider(context);
        dataProvider.retrieveDetail(new MmbRequestDataModel("ACTION_OCCI_DELETE_ALL_DATA"));
    }

    /**
     * Gives the bare access token, or "" when the user is not logged in or the auth state has no
     * token. getBearerToken gives the same token with the "Bearer " prefix.
     */
    public static String getAuthToken(Context context) {
        String token = "";
        if (LoginHandler.getInstance().isLoggedIn(context)) {
            AuthState authState = LoginHandler.getInstance().getAuthState(context);
            if (authState != null && authState.getAccessToken() != null) {
                token = authState.getAccessToken();
            }
        }
        return token;
    }

    /**
     * Starts the home activity with a plain intent and no extra flags.
     */
    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Exact, case-sensitive comparison with the same four codes held in reOrderPlace.
     */
    public static boolean isReorderCountry(String country) {
        return country.equals("MY") || country.equals("AU") || country.equals("IN") || country.equals("US");
    }

    /**
     * Uses LoginHandler.isMember, which is a different check from the isLoggedIn call that
     * isLoggedIn() makes.
     */
    public static boolean isSignedIn() {
        return LoginHandler.getInstance().isMember(CXMobileApplication.getContext());
    }

    /**
     * Counts down from the number until it reaches a multiple of the base, so the loop runs at
     * most base-1 times. For example "17" with base 5 gives "15", and "3" with base 5 stops at
     * "0". A negative number skips the loop and comes back unchanged. Empty input or a base of
     * zero or below gives "".
     */
    public static String roundDownToMultiple(String numStr, int multipleBase) {
        if (isEmpty(numStr) || multipleBase <= 0) {
            return "";
        }

        int num = Integer.valueOf(numStr);

        while (num > 0) {
            if (num % multipleBase == 0) {
                break;
            }
            num--;
        }
        return String.valueOf(num);
    }

    /**
     * Return a Spanned from HTML string
     */
    public static Spanned fromHtml(String html) {
        // From Android N on, FROM_HTML_MODE_LEGACY is passed so the output matches the
        // single-argument call used on older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }

    /**
     * Gives a city name for a code. The airport map is tried first, then the city map. An unknown
     * code, or any of the three metadata maps not yet loaded, returns the input unchanged, so
     * callers always get something to display.
     */
    public static String resolveCityName(String airport) {
        if (MetadataHelper.getAirlineInfoMap() == null || MetadataHelper.getAirportInfoMap() == null || MetadataHelper.getCityInfoMap() == null) {
            return airport;//not initialized yet
        }
        if (MetadataHelper.getAirportInfoMap().get(airport) != null) {
            MetadataAirportDetailModel airportDetailModel = MetadataHelper.getAirportInfoMap().get(airport);
            airport = airportDetailModel.getCity().getName();
        } else if (MetadataHelper.getCityInfoMap().get(airport) != null) {
            CityModel cityModel = MetadataHelper.getCityInfoMap().get(airport);
            airport = cityModel.getName();
        }
        return airport;
    }

    /**
     * Scans every entry and keeps the closest one, using Location.distanceTo in metres. Entries
     * without an airport or without both coordinates are skipped. If no entry qualifies, the
     * result is null.
     */
    public static String findNearestAirportCode(Location currLocation, Map<String, MetadataAirportDetailModel> airportInfoMap) {
        String airportCode = null;
        // -1 means no candidate yet, because real distances are never negative. The strict < below
        // keeps the first-seen entry when two distances are equal.
        double dist = -1;
        for (Map.Entry<String, MetadataAirportDetailModel> entry : airportInfoMap.entrySet()) {
            MetadataAirportDetailModel tempModel = entry.getValue();
            String strLatitude = tempModel.getAirport() != null ? tempModel.getAirport().getLatitude() : null;
            String strLongitude = tempModel.getAirport() != null ? tempModel.getAirport().getLongitude() : null;
            if (tempModel.getAirport() != null && !TextUtils.isEmpty(strLatitude) && !TextUtils.isEmpty(strLongitude)) {
                // The provider name is left blank because only the coordinates are used.
                Location locationB = new Location("");
                locationB.setLongitude(Double.parseDouble(strLongitude));
                locationB.setLatitude(Double.parseDouble(strLatitude));
                double tempDist = currLocation.distanceTo(locationB);
                //first
                if (dist == -1) {
                    dist = tempDist;
                    airportCode = entry.getKey();
                } else if (tempDist < dist) {
                    airportCode = entry.getKey();
                    dist = tempDist;
                }
            }
        }
        return airportCode;
    }

    public static String getCountryCode() {
        return AppSettingUtils.getCountry(CXMobileApplication.getContext());
    }

    /**
     * Takes brightness on a 0 to 255 scale and converts it to the 0 to 1 fraction the window
     * expects; for example 128 becomes about 0.502. Only this activity's window changes, not the
     * system setting.
     */
    public static void setScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Float.valueOf(brightness) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }

    public static boolean isReorderCurrentCountry() {
        // Reads the app country again on every pass and compares it exactly against each listed
        // code.
        for (int i = 0; i < reOrderPlace.length; i++) {
            if (reOrderPlace[i].equals(CxUtils.getCountryCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Width in pixels of the default display, as used to split tab widths in setupTabsWithWidth.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Convert the name to title case and combine with name format
     */
    public static String formatName(String title, String givenName, String familyName) {
        // Each part is title-cased first, so null parts become "" and raw upper-case names are
        // normalized. For example title "MR", given "JANE" and family "DOE" with a format of
        // "{{title}} {{givenName}} {{familyName}}" give "Mr Jane Doe".
        title = toTitleCase(title);
        givenName = toTitleCase(givenName);
        familyName = toTitleCase(familyName);

        // This compiler keeps jmustache's default HTML escaping, unlike the one in
        // buildOriginToDestination.
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
        Template mainTemplate = compiler.compile(LocalizationLookup.getLocalizedLabel("common.nameFormat"));
        final Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title.trim());
        } else {
            map.put("title", "");
        }
        if (!TextUtils.isEmpty(givenName)) {
            map.put("givenName", givenName.trim());
        } else {
            map.put("givenName", "");
        }
        if (!TextUtils.isEmpty(familyName)) {
            map.put("familyName", familyName.trim());
        } else {
            map.put("familyName", "");
        }

        // The final trim removes the spaces the format leaves at either end when the title or
        // another part is empty.
        return mainTemplate.execute(map).trim();
    }

    /**
     * Returns the advertising id only when the user has not limited ad tracking. In every other
     * case, including an exception from Play services, it falls back to the UUID kept by
     * AppSettingUtils, so the result is never the empty string that getAdvertisingId can return.
     */
    public static String getAdvertisingIdOrDefault(Context context) {
        AdvertisingIdClient.Info idInfo;
        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            if (idInfo != null && !idInfo.isLimitAdTrackingEnabled()) {
                return idInfo.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).v("Error get advertising id : " + e.toString());
        }

        return AppSettingUtils.getUUID(context);
    }

    /**
     * Builds a short label for a failed request. For "/api/flight-status/v1" the first
     * "/word-word/" segment matches and the result is "flight-status". A URL with no such segment
     * is reported as "requesting url:" plus the whole URL, and an empty URL gives a fixed message.
     */
    public static String getRequestErrorMessage(String url) {
        if (isEmpty(url)) {
            return "network or data handling failed";
        } else {
            Pattern urlPattern = Pattern.compile("/[a-zA-Z0-9]+-[a-zA-Z0-9]+/");
            Matcher matcher = urlPattern.matcher(url);
            if (matcher.find()) {
                return matcher.group(0).replace("/", "");
            } else {
                return "requesting url:" + url;
            }
        }
    }

    /**
     * Accepts any CharSequence, so Strings, Spannables and builders all work; null counts as
     * empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Fills each placeholder of a localized text with its value: "{{key}}" as the newer texts write
     * it, "#key#" as the older ones do (e.g. "{{seat}}"); a null text gives "".
     */
    public static String replacePlaceholders(String text, Map<String, String> values) {
        // Keys are replaced in the map's iteration order, so a value that itself contains a later
        // key's placeholder is replaced again. String.valueOf turns a null value into the text
        // "null".
        String result = text == null ? "" : text;
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String value = String.valueOf(entry.getValue());
            result = result.replace("{{" + entry.getKey() + "}}", value).replace("#" + entry.getKey() + "#", value);
        }
        return result;
    }

    public static boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * Case-insensitive check of the app locale suffix, so "ko_KR" gives true.
     */
    public static boolean isKoreanLocale() {
        return getLocale().toUpperCase().endsWith("_KR");
    }

    /**
     * Renders HTML into the TextView through HtmlHyperlinkHandler and does nothing when the view
     * is null. When no listener is supplied, a link whose URL contains "externalBrowser=true" asks
     * before opening the browser. Any other link opens in the in-app web view with its title and
     * with the controller bar shown.
     */
    public static void setHtmlText(final TextView textView, String htmlText, HtmlHyperlinkHandler.HtmlMessageListener customizedListener) {
        if (textView == null) {
            return;
        }
        HtmlHyperlinkHandler.HtmlMessageListener htmlMessageListener;
        if (customizedListener == null) {
            htmlMessageListener = new HtmlHyperlinkHandler.HtmlMessageListener() {
                @Override
                public void handleHtmlMsg(String url, String buttonType, String title) {
                    if (url.contains("externalBrowser=true")) {
                        openExternalBrowserDialog(textView.getContext(), url);
                    } else {
                        Intent intent = new Intent(textView.getContext(), CxWebViewActivity.class);
                        intent.putExtra("cx_web_view_title", title);
                        intent.putExtra("cx_web_view_url", url);
                        intent.putExtra("cx_web_view_controller_visible", true);
                        textView.getContext().startActivity(intent);
                    }
                }
            };
        } else {
            htmlMessageListener = customizedListener;
        }
        HtmlHyperlinkHandler handler = new HtmlHyperlinkHandler(textView, htmlText, htmlMessageListener);
        handler.render();
    }

    /**
     * Uses the same intent extras as the default link listener in setHtmlText, so both open the
     * web view the same way.
     */
    public static void openWebView(String url, String title, Context context) {
        Intent intent = new Intent(context, CxWebViewActivity.class);
        intent.putExtra("cx_web_view_title", title);
        intent.putExtra("cx_web_view_url", url);
        intent.putExtra("cx_web_view_controller_visible", true);
        context.startActivity(intent);
    }


    /**
     * @param context - the context
     * @param tabs    - the TabLayout widget
     * @param center  - decide to center the title or not
     */
    public static void setupTabs(Context context, TabLayout tabs, boolean center) {
        // A max width of 0 means no cap is applied to the tab text.
        setupTabsWithWidth(context, tabs, center, 0);
    }

    /**
     * Clears the session data and optionally restarts the home activity, with no startup intent
     * passed on.
     */
    public static void logoutAndNavigate(Context context, boolean isNavigateActivity) {
        clearUserDataAndRestart(context, isNavigateActivity, null);
    }

    /**
     * Replaces each tab's view with an inflated layout_area_tab that shows the tab's current text.
     * selectTab later finds text_tab inside these custom views, so this must run before it. A null
     * TabLayout is ignored.
     */
    public static void setupTabsWithWidth(Context context, TabLayout tabs, boolean center, int maxWidth) {
        if (tabs == null) {
            return;
        }

        //Get LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(tabs.getContext());

        for (int i = 0; i < tabs.getTabCount(); i++) {

            TabLayout.Tab tab = tabs.getTabAt(i);

            // Use the layout_area_tab in the layouts folder
            View tabView = inflater.inflate(R.layout.layout_area_tab, tabs, false);

            TextView tabTextView = tabView.findViewById(R.id.text_tab);

            //Center the text
            if (center) {
                tabTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            if (maxWidth != 0) {
                tabTextView.setMaxWidth(maxWidth);
            }

            //Set the text you are getting from getPageTitle util for each fragment in the tabview
            tabTextView.setText(tab.getText());

            // Measuring with zero specs (unspecified) gives the text's natural width before the
            // view is laid out, which the width calculation below needs.
            tabTextView.measure(0, 0);
            //In scrollable mode, the tab is as wide as its text plus padding, but at least an even share of the screen width
            if (tabs.getTabMode() == TabLayout.MODE_SCROLLABLE) {
                // In scrollable mode a tab is its text width plus padding on both sides, but no
                // narrower than an equal share of the screen plus one pixel. For example, on a
                // 1080 px screen with 4 tabs the share is 270; text of 150 px plus 2*48 padding is
                // 246, which is raised to 271.
                int itemWidth = tabTextView.getMeasuredWidth() + tabs.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_left_and_right_16) * 2;
                if (itemWidth < CxUtils.getScreenWidth(context) / tabs.getTabCount()) {
                    itemWidth = CxUtils.getScreenWidth(context) / tabs.getTabCount() + 1;
                }
                tabView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.MATCH_PARENT));
            }

            // Fixed-mode tabs keep the default layout params; only scrollable tabs get the
            // computed width.
            tab.setCustomView(tabView);
        }
    }

    /**
     * Needs a focused view to get the window token, so nothing happens when the activity is null
     * or nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static String getLocale() {
        return AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
    }

    /** The app's client id of the chosen environment (its "signIn" settings). */
    public static String getClientId() {
        return com.jallenex.cxauthsdk.config.MlcConfig.Companion.getSsoTargetClientId();
    }

    /** Whether the locale's name format ("common.nameFormat") puts the given name before the family name. */
    public static boolean isGivenNameFirst() {
        // Compares where the two tag names first appear in the localized "common.nameFormat". For
        // "{{familyName}} {{givenName}}" the result is false. A format with givenName but no
        // familyName gives true, and a missing format or one without givenName gives false.
        String format = LocalizationLookup.getLocalizedLabel("common.nameFormat");
        int given = format == null ? -1 : format.indexOf("givenName");
        int family = format == null ? -1 : format.indexOf("familyName");
        return given >= 0 && (family < 0 || given < family);
    }

    /**
     * Same result as getDisplayMetrics2: the metrics of the activity's default display.
     */
    public static android.util.DisplayMetrics getDisplayMetrics(Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** The app locale ("en_HK") that the API paths take. */
    public static String getLanguageCode() {
        return getLocale();
    }

    public static String getLanguage() {
        return AppSettingUtils.getLanguage(CXMobileApplication.getContext());
    }

    public static boolean isNullOrEmpty(String str) {
        return isEmpty(str);
    }

    public static boolean isGroupCarrier(String carCode) {
        return isCathayGroupCarrier(carCode);
    }

    /**
     * "Operated by" is left out for a flight a group carrier operates itself, except for the flights
     * marked as marketed by the main carrier and operated by the regional one.
     */
    public static boolean shouldHideOperatingCarrier(String operatingCarrierCode, boolean isMarketedByCXOperatedByKA) {
        // For example operating carrier "KA" with the flag false gives true, hiding the label. The
        // same code with the flag true gives false, and any non-group carrier gives false.
        return !isMarketedByCXOperatedByKA && isCathayGroupCarrier(operatingCarrierCode);
    }

    public static boolean isOwnCarrier(String carCode) {
        return isCathayGroupCarrier(carCode);
    }

    public static String formatNamePart(String namePart) {
        return toTitleCase(namePart);
    }

    public static String buildFullName(String title, String givenName, String familyName) {
        return formatName(title, givenName, familyName);
    }

    public static String formatPassengerName(String title, String givenName, String familyName) {
        return formatName(title, givenName, familyName);
    }

    public static String formatFullName(String title, String givenName, String familyName) {
        return formatName(title, givenName, familyName);
    }

    /**
     * Splits on single spaces, capitalizes each word's first letter, lower-cases the rest and
     * rejoins the words with single spaces, so "hong KONG" becomes "Hong Kong". Null or empty
     * input gives "".
     */
    public static String toTitleCase(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        StringBuilder returnStr = new StringBuilder();
        String[] arrWord = str.split(" ");

        for (int i = 0; i < arrWord.length; i++) {
            String firstChar = arrWord[i].substring(0, 1).toUpperCase();
            if (i == 0) {
                returnStr.append(String.format("%s%s", firstChar, arrWord[i].substring(1, arrWord[i].length()).toLowerCase()));
            } else {
                returnStr.append(String.format("%s%s%s", " ", firstChar, arrWord[i].substring(1, arrWord[i].length()).toLowerCase()));
            }
        }
        return returnStr.toString();
    }

    /**
     * Gives "Bearer " plus the access token, ready for an Authorization header, or "" when there
     * is no logged-in token.
     */
    public static String getBearerToken(Context context) {
        String bearerToken = "";
        if (LoginHandler.getInstance().isLoggedIn(context)) {
            AuthState authState = LoginHandler.getInstance().getAuthState(context);
            if (authState != null && authState.getAccessToken() != null) {
                bearerToken = "Bearer " + authState.getAccessToken();
            }
        }
        return bearerToken;
    }

    /**
     * Compares two version strings.
     */
    public static int compareVersion(String version1, String version2) {
        return VersionHelper.compareVersions(version1, version2);
    }

    /**
     * Styles the tab at position as selected and all others as unselected. Selected text is bold
     * and dark grey, with its size-spanned parts yellow; the others use the cached regular
     * typeface and white. A null layout, a negative position or a layout with no tabs returns
     * early. Tabs without a custom view are skipped.
     */
    public static void selectTab(TabLayout tabLayout, int position) {
        if (tabLayout == null || position < 0 || tabLayout.getTabAt(0) == null) {
            return;
        }
        //remember the normal typeface of the first tab
        if (normalTabTypefaceA == null) {
            CustomTextView text_tab = (CustomTextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.text_tab);
            normalTabTypefaceA = text_tab.getTypeface();
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null || tab.getCustomView() == null) {
                continue;
            }
            CustomTextView text_tab = (CustomTextView) tab.getCustomView().findViewById(R.id.text_tab);

            if (i == position) {
                // Passing the tab's current typeface with BOLD derives the bold style from its
                // existing font family.
                text_tab.setTypeface(text_tab.getTypeface(), Typeface.BOLD);
                text_tab.setTextColor(text_tab.getContext().getResources().getColor(R.color.cx_grey_dark));
                applySpanColor(text_tab, R.color.cx_yellow_MD);
            } else {
                text_tab.setTypeface(normalTabTypefaceA, Typeface.NORMAL);
                text_tab.setTextColor(text_tab.getContext().getResources().getColor(R.color.cx_white));
                applySpanColor(text_tab, R.color.cx_white);
            }
        }
    }


    /**
     * Sets the status bar color and, on Android M and later, the light-status-bar flag, which
     * draws dark icons over a light color. setSystemUiVisibility replaces all other visibility
     * flags with this one. Any exception is caught and only printed.
     */
    public static void setStatusBarColorLight(Activity activity, int colorId) {
        try {
            StatusBarUtils.setStatusBarColor3(activity, activity.getResources().getColor(colorId));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes are kept, and each range that has an AbsoluteSizeSpan gets a foreground color span
     * over it. That lets the size-marked part of a tab label take a color other than the rest,
     * which comes from setTextColor. The rebuilt SpannableString keeps the spans that were already
     * there.
     */
    private static void applySpanColor(CustomTextView customTextView, int color) {
        CharSequence textViewText = customTextView.getText();
        SpannableString spannableString = new SpannableString(textViewText);
        int length = textViewText.length();
        AbsoluteSizeSpan[] absoluteSizeSpans = spannableString.getSpans(0, length, AbsoluteSizeSpan.class);
        for (AbsoluteSizeSpan absoluteSizeSpan : absoluteSizeSpans) {
            int spanStart = spannableString.getSpanStart(absoluteSizeSpan);
            int spanEnd = spannableString.getSpanEnd(absoluteSizeSpan);
            spannableString.setSpan(new ForegroundColorSpan(customTextView.getContext().getResources().getColor(color)), spanStart,
                    spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }

        customTextView.setText(spannableString);
    }

    /**
     * For example 5,400,000 ms is 1.5 hours, which gives 1 without ceiling and 2 with it.
     */
    public static int msToHours(long millisecond, boolean ceiling) {
        double hh = (double) millisecond / 1000 / 60 / 60;
        if (ceiling) {
            return (int) Math.ceil(hh);
        }
        return (int) hh;
    }

    /**
     * For example 1.5 hours gives 5,400,000 ms; fractional hours are supported because the
     * argument is a float.
     */
    public static long hoursToMillis(float hours) {
        return (int) (hours * 60.0 * 60.0 * 1000.0);
    }

    /**
     * Started for a result with request code 11, so the result arrives in this activity's
     * onActivityResult under that code.
     */
    public static void openNoInternetPage(Activity activity, String screenTitle) {
        Intent intent = new Intent(activity, NoInternetPageActivity.class);
        intent.putExtra("no_internet_header_title", screenTitle);
        activity.startActivityForResult(intent, 11);

    }

    /**
     * Gives the pull-to-refresh spinner the two theme colors; a null layout is ignored.
     */
    public static void setRefreshColors(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(com.jallenex.mobile.uicomponent.R.color.primary,
                    com.jallenex.mobile.ifepub.presentation.R.color.cx_gold);
        }

    }

    /**
     * Directional and inclusive: true only when the second time is strictly after the first and
     * the gap is at most the given hours. With 48 hours, a 47-hour gap gives true and a zero or
     * negative gap gives false. Any negative argument gives false.
     */
    public static boolean isWithinHours(long dateMillis1, long dateMillis2, int hours) {
        if (hours < 0 || dateMillis1 < 0 || dateMillis2 < 0) {
            return false;
        }
        long difference = dateMillis2 - dateMillis1;
        if (difference <= 0) {
            return false;
        }
        return hoursToMillis(hours) >= difference;
    }

    /**
     * Check-in is closed once the scheduled departure has passed. When the segment has an earliest
     * check-in time, it opens from that moment. Otherwise it opens within 48 hours before
     * departure: with no earliest time, a departure 30 hours away gives true and one 50 hours away
     * gives false.
     */
    public static boolean isCheckInOpen(SegmentModel segmentModel, long curentTimeMills) {
        long checkinTime = 0;
        checkinTime = segmentModel.getTransport().getTimeAndDate().getEarliestCheckInTime().getMillis();
        long scdDepartTime = new DateTime(segmentModel.getTransport().getTimeAndDate().getScheduledTimeOfDeparture()).getMillis();
        if (scdDepartTime <= curentTimeMills) {
            //departure time has already passed
            return false;
        }
        if (checkinTime > 0) {
            return curentTimeMills >= checkinTime;
        } else {
            return isWithinHours(curentTimeMills, scdDepartTime, 48);
        }
    }

    /**
     * True only for the code CX, in any letter case, and only when starSet is false.
     */
    public static boolean isCathayCarrier(String carrier, boolean starSet) {
        return !isEmpty(carrier) && carrier.toUpperCase().equals("CX") && !starSet;
    }

    /**
     * Position 0 is never counted as a later segment. For any other position, the segment's own
     * first-in-journey flag decides.
     */
    public static boolean isNotFirstSegment(ViewBookingModel viewBookingModel, int bookingPos, int segPos) {
        return (segPos > 0) && (!viewBookingModel.getBookings().get(bookingPos).getSegments().get(segPos).getTransport().isFirstSegmentInJourney());
    }

    /**
     * Picks a localized Mustache label by duration and fills {{hour}} and {{minute}}. For example
     * 45 uses the minutes label, 120 uses the hours label with hour 2, and 135 uses the
     * hours-and-minutes label with hour 2 and minute 15. Zero or negative minutes give "".
     */
    public static String formatDuration(int min) {
        String output = "";
        if (min > 0) {

            String label = null;
            if (min < 60) {
                label = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.durationMin");
            } else if (min % 60 == 0) {
                label = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.durationHour");
            } else {
                label = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.durationHourMin");
            }
            Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
            Template mainTemplate = compiler.compile(label);
            final Map<String, String> map = new HashMap<String, String>();
            map.put("hour", String.valueOf(min / 60));
            map.put("minute", String.valueOf(min % 60));
            output = mainTemplate.execute(map);
        }
        return output;
    }

    /**
     * compare two dates by their yyyy-MM-dd day
     */
    public static boolean isSameDate(Date fisrtDate, Date secondDate) {
        boolean result = false;
        if (fisrtDate == null || secondDate == null)
            return false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", CXMobileApplication.getLocale(getAppLanguage()));
        String strFirstDate = sdf.format(fisrtDate);
        String strSecondDate = sdf.format(secondDate);
        if (strFirstDate.equals(strSecondDate)) {
            result = true;
        }

        return result;
    }

    /**
     * Same as parseDate but with the caller's locale instead of the one derived from the app
     * language.
     */
    public static Date parseDateWithLocale(String date, String dateFormat, Locale locale) {
        if (date == null || dateFormat == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, locale);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the device's default locale and time zone; a null date or empty format gives "".
     */
    public static String formatDate(Date date, String format) {
        if (date == null || isEmpty(format)) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * The same time zone is set on both formatters, so only the layout changes and the clock time
     * is not shifted between zones. The locale applies only to parsing; the output uses the
     * default locale. A parse failure returns "".
     */
    public static String convertDateWithZone(String oriFormat, String date, String toFormat, TimeZone timeZone, Locale locales) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(toFormat);
        SimpleDateFormat sdf1;
        if (locales == null) {
            sdf1 = new SimpleDateFormat(oriFormat);
        } else {
            sdf1 = new SimpleDateFormat(oriFormat, locales);
        }
        if (timeZone != null) {
            sdf1.setTimeZone(timeZone);
            sdf2.setTimeZone(timeZone);
        }
        try {
            return sdf2.format(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Like convertDateWithZone, but the source and target each get their own locale. That lets,
     * for example, English month names be read and the date written in another language. A null
     * locale falls back to the default, and a parse failure returns "".
     */
    public static String convertDateWithLocales(String oriFormat, String date, String toFormat, Locale toLocale, TimeZone timeZone, Locale oriLocale) {
        SimpleDateFormat sdf1;
        if (oriLocale != null) {
            sdf1 = new SimpleDateFormat(oriFormat, oriLocale);
        } else {
            sdf1 = new SimpleDateFormat(oriFormat);
        }
        SimpleDateFormat sdf2;
        if (toLocale != null) {
            sdf2 = new SimpleDateFormat(toFormat, toLocale);
        } else {
            sdf2 = new SimpleDateFormat(toFormat);
        }

        if (timeZone != null) {
            sdf1.setTimeZone(timeZone);
            sdf2.setTimeZone(timeZone);
        }
        try {
            return sdf2.format(sdf1.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * convert a date string from one format to another, both in GMT
     *
     * @param gmtDate datetime string
     */
    public static String convertGmtDate(String gmtDate, String fromFormat, String toFormat) {
        // Both sides use GMT, so the clock time is kept exactly as given and only the layout
        // changes; a parse failure leaves the result "".
        String result = "";
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(fromFormat);
        inputDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat gmtDateFormatter = new SimpleDateFormat(toFormat);
        gmtDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            result = gmtDateFormatter.format(inputDateFormat.parse(gmtDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses the absolute difference, so the order of the dates does not matter, and the bound is
     * strict. A gap of exactly the given hours gives false, unlike the inclusive isWithinHours.
     */
    public static boolean isWithinHoursOfDate(Date date1, Date date2, int hour) {
        long seconds = Math.abs(date1.getTime() - date2.getTime());
        long millSeconds = hour * 60 * 60 * 1000;
        return seconds < millSeconds;
    }

    /**
     * Matches by fully qualified class name against the services that ActivityManager reports as
     * running.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Parses the ISO timestamp, which needs an offset such as +0800, and measures the time from it
     * to now in whole minutes. It is expired only when that count exceeds the limit: with 30, an
     * age of 30 min 59 s gives 30 and is not expired, while 31 min is expired. Empty, unparsable
     * or future timestamps give false.
     */
    public static boolean isExpiredMinutes(String dateTimeStr, int minutes) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return false;
        }
        boolean expired = false;
        Date historyDate = CxUtils.parseDate(dateTimeStr, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (historyDate == null) {
            return false;
        }
        // Prefers the synchronized server time so a wrong device clock does not change the result;
        // the device clock is used only when the synchronizer reports no positive time.
        long serverTime = TimeSynchronizer.getInstance(CXMobileApplication.getContext()).getCurrentTime().getMillis();
        long currentTime = serverTime > 0 ? serverTime : System.currentTimeMillis();
        long milliSeconds = currentTime - historyDate.getTime();

        if (milliSeconds > 0) {
            int fileExpiredPeriodMin = msToMinutes(milliSeconds);
            if (fileExpiredPeriodMin > minutes) {
                //Expired
                expired = true;
            }
        }
        return expired;
    }

    /**
     * Truncates toward zero, so 119,999 ms is 1 minute; zero or negative input gives 0.
     */
    public static int msToMinutes(long millisecond) {
        if (millisecond <= 0) {
            return 0;
        }
        return (int) (millisecond / 1000 / 60);
    }


    /**
     * Joins the path to the base domain through resolveUrl, which also fills in the {{locale}}
     * tag.
     */
    public static String buildUrl(String urlPath) {
        String domain;

        boolean isProd = isEmpty("PROD");

        domain = isProd ? getBaseDomain() : getBaseDomain();
        return CxUtils.resolveUrl(domain, urlPath);
    }

    public static String resolveUrl(String domain, String url) {
        if (url == null) {
            return "";
        }

        String output = url.trim();
        if (!output.toLowerCase().startsWith("http://") && !output.toLowerCase().startsWith("https://")) {
            if (output.startsWith("www")) {
                output = "https://" + output;
            } else {
                output = "https://" + domain + output;
            }
        }

        // The whole URL is rendered as a Mustache template, so {{locale}} becomes the app locale,
        // for example "en_HK", and any other tag becomes "". When the app locale is empty, the URL
        // is left unrendered with its tag in place.
        if (output.contains("{{locale}}")) {
            if (!isEmpty(AppSettingUtils.getAppLocale(CXMobileApplication.getContext()))) {
                Map<String, String> convertersMap = new HashMap<>();
                convertersMap.put("locale", AppSettingUtils.getAppLocale(CXMobileApplication.getContext()));
                Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
                Template template = compiler.compile(output);
                output = template.execute(convertersMap);
            }
        }
        return output;
    }

    /**
     * Open webview activity to display HTML content
     *
     * @param enableBack are arrow back be enabled or not.
     */
    public static void openWebViewHtml(String content, String title, Context context, String terminationUrl, boolean enableBack) {

        // The context must be an Activity because of the cast below. The result comes back under
        // request code 1, with the controller bar hidden and the termination URL passed for the
        // web view to watch.
        Intent intent = new Intent(context, CxWebViewActivity.class);
        intent.putExtra("cx_web_view_title", title);
        intent.putExtra("cx_web_view_html", content);
        intent.putExtra("cx_web_view_termination_url", terminationUrl);
        intent.putExtra("cx_web_view_controller_visible", false);
        intent.putExtra("cxWebViewEnableBack", enableBack);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    public static DisplayMetrics getDisplayMetrics2(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Closes 'closeable', ignoring any checked exceptions. Does nothing
     * if 'closeable' is null.
     */
    public static void closeQuietly(Closeable closeable) {
        // An IOException from close is printed and swallowed, so callers can use this in finally
        // blocks without extra handling.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }


    public static void clearUserDataAndRestart(Context context, boolean restart, Intent startupIntent) {
        // Read before logout so that it reflects the signed-in state; it decides below whether the
        // member's stored bookings are deleted.
        boolean member = LoginHandler.getInstance().isMember(context);
        LoginHandler.getInstance().logout(context);
        AccountDetailProvider.clearStoredData(context);
        CXMobileApplication.viewBookingModel = null;
        MetadataHelper.clearViewBooking();
        MmbHubDataProvider dataProvider = new MmbHubDataProvider(context);
        // Uses "ACTION_DELETE_ALL_DATA", not the OCCI action that clearUserData sends, so
        // isDeleteAllDataMessage does not match the event from this request.
        dataProvider.retrieveDetail(new MmbRequestDataModel("ACTION_DELETE_ALL_DATA"));
        if (member) try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) { // a member's bookings kept on the device, which the home reads again as it resumes
            realm.executeTransaction(r -> r.delete(com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel.class));
        }
        // Clears the message center's stored messages too, so nothing from the previous user
        // remains after sign-out.
        MessageDataRepository repository = new MessageDataRepository(CXMobileApplication.getContext());
        repository.clearAllData();
        // The two update messages tell current subscribers to reload bookings and profile. The
        // sign-out event is sticky, so screens that register later still receive it.
        EventBus.getDefault().post(StaticValues.EVENT_BUS_MESSAGE.UPDATE_BOOKING);
        EventBus.getDefault().post(StaticValues.EVENT_BUS_MESSAGE.UPDATE_PROFILE);
        EventBus.getDefault().postSticky(new SignOutEvent());

        // The home activity is started through ActivityUtils with the optional startup intent only
        // when restart is true.
        if (restart) {
            ActivityUtils.startActivity(context, MainActivity.class, startupIntent);
        }
    }

    /**
     * Matches only success events for an MmbRequestDataModel whose action is
     * "ACTION_OCCI_DELETE_ALL_DATA", in any letter case.
     */
    public static boolean isDeleteAllDataMessage(SuccessEvent successEvent) {
        return successEvent.getRequestDataModel() instanceof MmbRequestDataModel && successEvent.getRequestDataModel().getActionType().equalsIgnoreCase("ACTION_OCCI_DELETE_ALL_DATA");
    }

    /**
     * Wraps the first case-insensitive match that starts the text or follows a space in a font tag
     * naming the medium font resource. Punctuation before the keyword does not count here, unlike
     * in highlightKeyword. A matched leading space is moved inside the tag: keyword "kong" in
     * "Hong Kong" gives "Hong<font face=...> Kong</font>".
     */
    public static String highlightFontKeyword(String keyword, String source, Context context) {
        if (!source.toLowerCase().contains(keyword.toLowerCase())) {
            return source;
        }
        Pattern pattern = Pattern.compile("( |^)" + Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(source);
        StringBuilder stringBuilder = new StringBuilder(source);
        if (matcher.find()) {
            stringBuilder.replace(matcher.start(), matcher.end(), "<font face=" + context.getString(com.jallenex.mobile.uicomponent.R.string.font_medium) + ">" + matcher.group() + "</font>");
        }
        return stringBuilder.toString();

    }

    public static String getAppLanguage() {
        return AppSettingUtils.getLanguage(CXMobileApplication.getContext());
    }

    /**
     * Encodes the text as UTF-8 with no quiet zone, then crops the matrix to its enclosing
     * rectangle of left, top, width and height. The bitmap can therefore be smaller than the
     * requested width and height. An encoding failure returns null.
     */
    public static Bitmap generateQrCode(String text, int width, int height) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
            BitMatrix matrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] border = matrix.getEnclosingRectangle();
            int w = border[2];
            int h = border[3];
            BitMatrix out = new BitMatrix(w, h);
            out.clear();
            // Copies only the cropped area, shifting each module by the rectangle's left and top
            // offsets.
            for (int x = 0; x < w; ++x) {
                for (int y = 0; y < h; ++y) {
                    if (matrix.get(x + border[0], y + border[1])) {
                        out.set(x, y);
                    }
                }
            }
            final int outputWidth = out.getWidth();
            final int outputHeight = out.getHeight();
            // Pixels are stored row by row, at index y * width + x, which is the layout setPixels
            // expects with a stride equal to the width.
            int[] picels = new int[outputWidth * outputHeight];

            for (int y = 0; y < outputHeight; ++y) {
                for (int x = 0; x < outputWidth; ++x) {
                    if (out.get(x, y)) {
                        picels[y * outputWidth + x] = Color.BLACK;
                    } else {
                        picels[y * outputWidth + x] = Color.WHITE;
                    }
                }
            }
            Bitmap codeBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
            codeBitmap.setPixels(picels, 0, outputWidth, 0, 0, outputWidth, outputHeight);
            return codeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Lets data-binding layouts bind a float to android:layout_height. The value is truncated to
     * whole pixels, and the view must already have layout params.
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    /**
     * Ends the session that belongs to the section being left: the booking timer, the payment
     * session or the cached add-on data. Any other section does nothing.
     */
    public static void navigateToSection(Activity fragment, ActivityUtils.Section section) {
        switch (section) {
            case IBE:
                BookingSessionHandler.stopBookingTimer(fragment);
                break;
            case payment:
                PaymentManager.getInstance().endSession(fragment);
                break;
            case MMB_Ancillary:
                AncillaryDataManager.INSTANCE.deleteAllData(fragment);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false when the segment has no press reader icon. A signed-in member's eligibility
     * comes from the passenger's own login-member flag. Otherwise the passenger must match the
     * booking's login passenger by family and given name, ignoring case, and the segment must be
     * flown by aircraft.
     */
    public static boolean isPassengerEligible(SegmentModel segmentModel, PassengersModel passengersModel) {

        if (segmentModel.getPressReaderIcon() == 0) {
            return false;
        }
        boolean isLoginMember = LoginHandler.getInstance().isMember(CXMobileApplication.getContext());
        if (isLoginMember) {
            return passengersModel.isLoginMember();
        } else {
            LoginPassengerModel loginPassenger = MetadataHelper.getViewBookingModel().getLoginPassenger();
            if (loginPassenger.getFamilyName().equalsIgnoreCase(passengersModel.getFamilyName()) && loginPassenger.getGivenName().equalsIgnoreCase(passengersModel.getGivenName())) {
                return isAircraftEquipment(segmentModel);
            } else
                return false;
        }

    }

    /**
     * Case-insensitive comparison of the segment's equipment icon name with "aircraft".
     */
    private static boolean isAircraftEquipment(SegmentModel segmentModel) {
        return segmentModel.getTransport().getOdPair().getEquipmentIcon().equalsIgnoreCase("aircraft");
    }

    /**
     * The message is logged as a breadcrumb first so that it is attached to the non-fatal report
     * recorded next.
     */
    public static void logError(String message, Throwable exception) {
        logCrashMessage(message);
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    /**
     * Custom keys stay attached to later Crashlytics reports until they are overwritten, so each
     * client error resets all three before recording itself as a non-fatal.
     */
    public static void logClientError(ClientSideErrorException exception) {
        FirebaseCrashlytics.getInstance().setCustomKey("errorType", "CLIENT_SIDE_ERROR");
        FirebaseCrashlytics.getInstance().setCustomKey("errorMsg", exception.getKeyErrorMsg());
        FirebaseCrashlytics.getInstance().setCustomKey("failingUrlKey", exception.getRequestUrl());
        FirebaseCrashlytics.getInstance().log(exception.getLogErrorMsg());
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    /** Logs the message and records the exception with Crashlytics. */
    public static void logException(String message, Exception exception) {
        FirebaseCrashlytics.getInstance().log(message);
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    /**
     * Returns a fresh dialog on every call; nothing is cached or shown here.
     */
    public static CustomDialog getNetworkHandler(Context context) {
        return new CustomDialog(context);
    }

    /**
     * Missing keys render as "" and values are HTML-escaped by jmustache's default.
     */
    public static String renderTemplate(String source, Map map) {
        Mustache.Compiler compiler = Mustache.compiler().defaultValue("");
        Template mainTemplate = compiler.compile(source);
        return mainTemplate.execute(map);
    }

    /**
     * Empty or null input returns the given default instead of matching; otherwise the regex is
     * searched for anywhere in the source.
     */
    public static boolean matchesOrDefault(String source, String regexPattern, boolean defaultValue) {
        if (CxUtils.isEmpty(source)) {
            return defaultValue;
        }
        return CxUtils.matchesRegex(source, regexPattern);
    }

    /**
     * Same as setStatusBarColorLight, except that the flag is reset to SYSTEM_UI_FLAG_VISIBLE,
     * which clears the light-status-bar flag so the icons are drawn light.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        try {
            StatusBarUtils.setStatusBarColor3(activity, activity.getResources().getColor(colorId));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Divides by scaledDensity, which includes the user's font scale; for example 42 px at a
     * scaled density of 3 gives 14.
     */
    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Whether the app settings turn off the frequent flyer number prefill: the setting
     * appConfig.appConfig.disableFfpPrefill set to "true". Without the setting the prefill stays on.
     */
    public static boolean isFfpPrefillDisabled() {
        return "true".equalsIgnoreCase(LocalizationLookup.getLocalizedLabel("appConfig.appConfig.disableFfpPrefill"));
    }

    /** Whether the app settings turn on the Asia Miles offer: appConfig.appConfig.asiaMilesEnabled set to "true". */
    public static boolean isAsiaMilesEnabled() {
        return "true".equalsIgnoreCase(LocalizationLookup.getLocalizedLabel("appConfig.appConfig.asiaMilesEnabled"));
    }

    /** The app locale the API paths and the Accept-Language header take. */
    public static String getAcceptLanguage() {
        return getLocale();
    }

    /**
     * Same value as getLocale; the request parameters take the app locale unchanged.
     */
    public static String getRequestParamsLocale() {
        return getLocale();
    }

    /**
     * A bare null argument matches both isEmpty overloads and does not compile without a cast to
     * List or CharSequence.
     */
    public static boolean isEmpty(List list) {
        return isEmptyList(list);
    }

    /**
     * Always returns false.
     */
    public static boolean isDisabled() {
        return false;
    }

    /**
     * Ignores all of its arguments and has no effect.
     */
    public static void noOp(String url, String type, Object data) {
        // intentionally empty
    }

}
