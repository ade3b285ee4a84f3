/*
 * Sets up the app process: onCreate starts environment config, crash reporting, Realm, Tealium
 * analytics, Glassbox session recording, payments, the Fresco image pipeline, Branch,
 * notifications, time sync and AppCore, and fills MainAppRouterManager with router interface to
 * implementation pairs. Public static fields hold process-wide state, such as the application
 * context, metadata maps and the currently resumed activity, so any component can read them. A
 * registered activity lifecycle callback keeps a count of started activities. It runs a Realm
 * migration check when the first one starts and saves the ancillary cart when the last one stops.
 * Static helpers turn app language codes into Locale values.
 */
package com.jallenex.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.router.FragmentFactory;
import com.jallenex.cxmobile.router.MainAppRouterManager;
import com.jallenex.cxmobile.router.MmbLauncher;
import com.jallenex.cxmobile.router.Navigator;
import com.jallenex.mobile.activities.BaseActivityDelegate;
import com.jallenex.mobile.appconfig.CxAppConfig;
import com.jallenex.mobile.basePresentation.ActivityHandlerInterface;
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider;
import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.config.AppConfigHolder;
import com.jallenex.mobile.config.TimeSyncConfig;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.ifecatalog.presentation.WebViewListener;
import com.jallenex.mobile.core.CoreMultiDexApplication;
import com.jallenex.mobile.core.analytics.EventTracker;
import com.jallenex.mobile.core.data.CityModel;
import com.jallenex.mobile.core.data.CommonEventModel;
import com.jallenex.mobile.core.data.CountryModel;
import com.jallenex.mobile.core.data.MetadataAirlineDetailModel;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.data.MetadataDestinationModel;
import com.jallenex.mobile.core.data.MetadataTravelBubbleModel;
import com.jallenex.mobile.core.data.MetadataTravelRestrictionModel;
import com.jallenex.mobile.core.helper.AppInfoPrefs;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.metadata.AppConfigModel;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumApplicationModel;
import com.jallenex.mobile.dataModel.tealiumTrack.TealiumPageModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager;
import com.jallenex.mobile.handlers.NotificationHelper;
import com.jallenex.mobile.handlers.TealiumDataBuilder;
import com.jallenex.mobile.home.HomeRouter;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.payment.service.CentralPaymentPlatform;
import com.jallenex.mobile.navigation.CxRouterImpl;
import com.jallenex.mobile.navigation.MmbHubRouter;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.GlassboxHelper;
import com.jallenex.mobile.utils.MarketingCloudHelper;
import com.jallenex.mobile.utils.RealmManager;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.LocationHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.clarisite.mobile.Glassbox;
import com.clarisite.mobile.GlassboxOkHttpProvider;
import com.clarisite.mobile.SessionCallback;
import com.clarisite.mobile.StartupSettings;
import com.clarisite.mobile.exceptions.GlassboxRecordingException;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tealium.library.Tealium;

import io.branch.referral.Branch;
import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;

public class CXMobileApplication extends CoreMultiDexApplication {

    private final static int MAX_IMAGE_DISK_CACHE_SIZE = 1024; //maximum size of image disk cache in MB
    private final static int MAX_IMAGE_DISK_CACHE_SIZE_LOW = 512; //maximum size of image disk cache in MB on low disk space
    private final static int MAX_IMAGE_DISK_CACHE_SIZE_VERY_LOW = 128;//maximum size of image disk cache in MB on very low disk space
    private static final String TAG = CXMobileApplication.class.getName();
    /**
     * Starts false and nothing in this class sets it true; logScreenMetrics checks it before doing
     * anything.
     */
    public static boolean isDebug = false;
    /**
     * Keyed by the language part of an app locale only, so "zh_HK" and "zh_TW" share the key "zh".
     * Entries are only ever added, by registerAppLocales, and read by getLocale.
     */
    private static Map<String, Locale> appLocaleMap = new HashMap<>();
    /**
     * Application context assigned at the start of onCreate; getContext returns null before that.
     */
    private static Context mContext;

    public static boolean reinitializedDB = false;
    public static AppConfigModel appConfigModel;
    public static TealiumApplicationModel tealiumAppModel;
    public static Map<String, CityModel> cityInfoMap;
    public static Map<String, CountryModel> countryInfoMap;
    public static Map<String, MetadataAirportDetailModel> airportInfoMap;
    public static Map<String, MetadataAirlineDetailModel> airlineInfoMap;
    public static Map<String, MetadataDestinationModel> odPairMap;
    public static Map<String, MetadataTravelRestrictionModel> travelRestrictionInfoMap;
    public static Map<String, MetadataTravelBubbleModel> travelBubbleInfoMap;
    public static Map<String, MetadataContactNumberModel> contactNumberInfoMap;
    public static ViewBookingModel viewBookingModel;
    public static NoInternetApiModel noInternetApiModel;
    public static com.jallenex.mobile.dataModel.userProfile.LoginModel loginModel;
    /** Set when stored secure data could not be read back; the home screen then tells the user. */
    public static boolean isSecurityDataLost = false;
    private static String firebaseToken;
    /** The activity in front (resumed and not yet paused), null when none is. */
    private static java.lang.ref.WeakReference<Activity> currentActivity = new java.lang.ref.WeakReference<>(null);


    /**
     * Turns on Branch logging first, then creates or fetches the automatic Branch instance bound
     * to this application.
     */
    private void initBranch() {
        Branch.enableLogging();

        Branch.getAutoInstance(this);
    }

    /**
     * Hands the context to the environment holder before selecting the "prod" environment.
     */
    private void initAppConfig() {
        CxAppConfig.Companion.getAllEnvs().setContext(this);
        CxAppConfig.Companion.getAllEnvs().setup("prod");
    }

    private void startGlassbox() {
        try {
            // The callback is set before Glassbox.start so it is already in place when a session
            // begins; only onSessionStarted does any work.
            Glassbox.setSessionCallback(new SessionCallback() {
                @Override
                public void onSessionStarted(Map params) {
                    Map<String, Object> data = new HashMap<String, Object>();
                    // Reads mContext, which onCreate assigns before startGlassbox runs, and
                    // reports the device UUID as a "trace_id" custom event for each new session.
                    data.put("uuid",  AppSettingUtils.getUUID(mContext));
                    Glassbox.reportCustomEvent("trace_id",data);
                }

                @Override
                public void onSessionExcluded(String sessionDump, Map dartReportCustomEvents) {
                    // this code execute when the session was excluded.
                }

                @Override
                public void onSessionStopped() {
                    // this code execute when the session was stopped.
                }

                @Override
                public void onSessionFailed(Throwable cause) {
                    // this code execute when the session has failed.
                    // the cause parameter will hold a reference to the exception that caused the failure
                }

                @Override
                public void onSessionInitialized() {
                    // this code execute after SDK initialization
                }

                @Override
                public void onSessionWarning(String message) {
                    // this code execute when the session issued a warning.
                }
            });
            StartupSettings customSettings = StartupSettings.StartupSettingsBuilder.aSettingsBuilder()
                    .withApplicationCtx(this)
                    .hybridMode().build();
            Glassbox.start(customSettings);
        } catch (GlassboxRecordingException e) {
            Logger.t(TAG).e(e, e.getMessage());
        }
    }

    private void suppressLogging() {
        // This adapter answers false for every priority and tag, so any Logger output routed
        // through it is dropped.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });
    }


    private void initPayment() {
        // The returned instance is discarded; the call is made only to run getInstance during
        // startup.
        PaymentManager.getInstance();
    }


    private void initImagePipeline() {
        // Three size tiers in bytes, each built as megabytes times 1024 times 1024 in long
        // arithmetic, for example 512 * 1024 * 1024L = 536,870,912 bytes when disk space is low.
        DiskCacheConfig config = DiskCacheConfig.newBuilder(this).setBaseDirectoryName("image_cache")
                //disk cache param
                .setMaxCacheSize(1024 * 1024 * 1024L)  // 1024 MB
                .setMaxCacheSizeOnLowDiskSpace(512 * 1024 * 1024L) // 512 MB
                .setMaxCacheSizeOnVeryLowDiskSpace(128 * 1024 * 1024L) // 128 MB
                .build();

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Fresco downloads go through this OkHttp client, so image requests pass through the
        // Glassbox interceptor; Glassbox is started earlier in onCreate.
        okBuilder.addInterceptor(GlassboxOkHttpProvider.getInterceptor());
        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, okBuilder.build()).setMainDiskCacheConfig(config).build());
    }

    private void initTealium() {
        // Account, profile, environment and datasource come from string resources; tealiumAppModel
        // is built only after the tracker is initialized.
        TealiumTracker.initialize(getString(R.string.tealium_account),
                getString(R.string.tealium_profile),
                getString(R.string.tealium_environment),
                getString(R.string.tealium_datasource), this);
        tealiumAppModel = new TealiumApplicationModel(getApplicationContext());
    }

    private void logScreenMetrics() {
        if (isDebug) {
            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Converts pixels to dp by dividing by density, for example 1080 px at density 2.625
            // gives about 411.4 dp.
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            String message = String.format("Screen width: %sdp, height:%sdp.",
                    widthDp, heightDp);
        }
    }

    private void initAppCore() {
        try {
            // AppCore receives an EventTracker that forwards to Tealium, plus the Glassbox UI
            // tracker and this application. Any exception during construction is only printed, and
            // AppCore.Companion is then not given this instance.
            AppCore.Companion.setInstance(new AppCore(new EventTracker() {
                @Override
                public void track(int type, Map<String, ? extends Object> param) {
                    // Type 0 is a page view and type 1 is an event; any other type is ignored
                    // without logging.
                    switch (type) {
                        // page view
                        case 0:
                            try {
                                //Retrieve the value of the parameters
                                String PAGE_CATEGORY = (String) param.get("page_category");
                                String PAGE_CODE = (String) param.get("page_code");
                                String PAGE_NAME = (String) param.get("page_name");

                                List<String> pageIdList = (List<String>) param.get("page_id_list");

                                // All three page fields must be non-empty, otherwise nothing is
                                // tracked and no error is raised.
                                if (!TextUtils.isEmpty(PAGE_CATEGORY) && !TextUtils.isEmpty(PAGE_CODE) && !TextUtils.isEmpty(PAGE_NAME)) {
                                    Logger.t(getTag()).d("Tealium Lib call trackPage()");
                                    Map<String, Object> data = new HashMap<>();
                                    TealiumPageModel pageModel;

                                    // When a page_id_list is supplied, the page model is built
                                    // with the path variant; otherwise only category, code and
                                    // name are used.
                                    if (pageIdList != null) {
                                        pageModel = TealiumDataBuilder.createPageModelWithPath(PAGE_CATEGORY, PAGE_CODE, PAGE_NAME,
                                                pageIdList, true);
                                    } else {
                                        pageModel = TealiumDataBuilder.createPageModel(PAGE_CATEGORY, PAGE_CODE, PAGE_NAME, true);
                                    }

                                    // The data map is filled in a fixed order: application data,
                                    // then page data, then registration data.
                                    TealiumDataBuilder.addApplicationData(data);
                                    TealiumDataBuilder.addPageData(pageModel, data);
                                    TealiumDataBuilder.addRegistrationData(data);
                                    // Looks up the Tealium instance by the name TealiumTracker
                                    // holds, which requires initTealium to have run earlier in
                                    // onCreate.
                                    Tealium mTealium = Tealium.getInstance(TealiumTracker.getInstanceName());
                                    mTealium.trackView(PAGE_NAME, data);

                                    Gson mGsonPageevent = new Gson();
                                    String TrackPageJsonString = mGsonPageevent.toJson(data);

                                    Logger.t(getTag()).i(TrackPageJsonString);
                                }
                            } catch (Exception e) {
                                // A tracking failure is recorded in Crashlytics but never
                                // rethrown, so it does not reach the caller of track.
                                Logger.t(getTag()).d("Tealium trackPage() failed: " + e);
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            break;
                        // event
                        case 1:
                            try {
                                String eventName = (String) param.get("eventName");
                                CommonEventModel eventModel = (CommonEventModel) param.get("eventModel");
                                // Tracking Events
                                HashMap<String, Object> customLabelEventMap = (HashMap<String, Object>) param.get("label_event_custom_map");
                                // A custom label map selects the variant with extras; without one,
                                // the default event call is used.
                                if (customLabelEventMap != null) {
                                    TealiumTracker.trackCommonEventWithExtras(eventModel, eventName, customLabelEventMap);
                                } else {
                                    TealiumTracker.trackCommonEventDefault(eventModel, eventName);
                                }

                                Gson mGsonEvent = new Gson();
                                String trackEventJsonString = mGsonEvent.toJson(eventModel);
                                Logger.t(getTag()).i(trackEventJsonString);
                            } catch (Exception e) {
                                Logger.t(getTag()).d("Tealium trackPage() failed: " + e);
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            break;
                    }
                }
            }, GlassboxHelper.Companion.getUITracker(), this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configureAppEnvironment() {
        // Writes a fixed app level and version string into AppInfoPrefs through mContext on every
        // launch.
        AppInfoPrefs.setAppLevel(mContext, "PROD");
        AppInfoPrefs.setCurrentAppVersion(mContext, "10.2.0");
    }

    private void trackAppLaunch() {
        // An absent or empty stored version counts as a first open. FIRST_APP_OPEN is sent and the
        // current version is stored.
        if (TextUtils.isEmpty(AppPreferences.getStoredAppVersion(getContext()))) {
            Logger.t(TAG).d("trackAppLaunchTealiumEvent: first time, need to track event");
            TealiumTracker.trackEvent("FIRST_APP_OPEN");
            AppPreferences.setStoredAppVersion(getContext(), "10.2.0");
        } else {

            // Compares the stored version without regard to case; a stored value that differs from
            // the current version sends VERSION_UPDATE.
            if (AppPreferences.getStoredAppVersion(getContext()).equalsIgnoreCase("10.2.0")) {
                Logger.t(TAG).d("trackAppLaunchTealiumEvent: same version, no need to track event");
            } else {
                Logger.t(TAG).d("trackAppLaunchTealiumEvent: update version, need to track event");
                TealiumTracker.trackEvent("VERSION_UPDATE");
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init step because startGlassbox, configureAppEnvironment and
        // NotificationHelper all read mContext.
        mContext = getApplicationContext();

        initAppConfig();

        // These two routes are registered before the rest of startup; the full table is registered
        // further down.
        MainAppRouterManager.register(FragmentFactory.class, HomeRouter.class);
        MainAppRouterManager.register(Navigator.class, CxRouterImpl.class);


        // Crash collection is on unless CxUtils.isDisabled() returns true.
        if (!CxUtils.isDisabled()) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } else {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        }

        // Realm must be initialized before any Realm use, including RealmManager.migrateIfNeeded
        // in the lifecycle callbacks registered below.
        Realm.init(this);

        // Runs before trackAppLaunch and initAppCore, which both send data through TealiumTracker.
        initTealium();

        suppressLogging();
        startGlassbox();
        // GlassboxHelper is initialized after Glassbox starts; its UI tracker is then passed into
        // AppCore by initAppCore.
        GlassboxHelper.Companion.initialize();

        initPayment();
        initImagePipeline();
        initBranch();
        MarketingCloudHelper.getInstance().init(this);
        trackAppLaunch();

        //Setup Firebase Crashlytics
        FirebaseCrashlytics.getInstance().setUserId(AppSettingUtils.getShortUUID(this));
        // The user id uses the short UUID, while these custom keys attach the full UUID and the
        // app locale to crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("applicationUuid", AppSettingUtils.getUUID(this));
        FirebaseCrashlytics.getInstance().setCustomKey("locale", AppSettingUtils.getAppLocale(this));

        // Updates the user property and subscription first, then creates the notification channel.
        NotificationHelper helper = new NotificationHelper(mContext);
        helper.updateUserPropertyAndSubscription();
        helper.createNotificationChannel();

        // Every launch resets the KR consent flag to false and marks the travel alert as launched.
        AppPreferences.setKrConsent(this, false);
        AppPreferences.setTravelAlertLaunched(this, true);

        // Starts automatic time sync with the same numeric value for both timing arguments,
        // reporting through TimeSyncConfig's interface.
        TimeSynchronizer.getInstance(mContext).startAutoSync(mContext, 900000L, 900000L, TimeSyncConfig.timeSynchronizerInterface);
        LocationHelper.getInstance(this).requestLocation();
        // Must run before the AppConfigHolder registration below, whose getI18nResult reads labels
        // from AppCore.Companion.getInstance().
        initAppCore();
        com.jallenex.centricloginauth.handler.Handler.initialize(this); // the sign-in client reads the member's session through the app
        // The in-flight pages' config, as IfeCatalogApplication (no application of this manifest) registers it:
        // IFEPubActivity sets up its page and back button only with one, and its labels are the loaded texts.
        AppConfigHolder.register(new AppConfigHolder(new WebViewListener(), this) {
            @Override
            public I18nResult getI18nResult() {
                // Builds a new I18nResult on each call from the labels currently in AppCore's
                // localization model.
                I18nResult labels = new I18nResult();
                labels.setMap(AppCore.Companion.getInstance().getLocalizationModel().getLabels());
                return labels;
            }
        });
        configureAppEnvironment();
        // From here on, ActivityHandlerProvider creates handlers through ActivityHandlerFactory,
        // one new delegate for each request.
        ActivityHandlerProvider.instance = new ActivityHandlerFactory();

        // Each register call pairs a router or route interface with the class MainAppRouterManager
        // should use for it.
        MainAppRouterManager.register(Navigator.class, CxRouterImpl.class);
        MainAppRouterManager.register(MmbLauncher.class, MmbHubRouter.class);
        MainAppRouterManager.register(retrieval.BookingRetrieveService.class, MmbHubRouter.class);
        MainAppRouterManager.register(com.jallenex.cxmobile.router.RouterTarget.class, com.jallenex.cxmobile.router.JourneyRouterTarget.class);
        MainAppRouterManager.register(com.jallenex.cxmobile.router.AppRouter.class, com.jallenex.mobile.navigation.AppRouterImpl.class);
        MainAppRouterManager.register(routes.BookingHomeRoute.class, com.jallenex.mobile.module.ndcBooking.navigation.BookingHomeRouter.class);
        MainAppRouterManager.register(com.jallenex.cxmobile.router.JourneyTimelineRouter.class, com.jallenex.mobile.navigation.JourneyTimelineRouterImpl.class);
        MainAppRouterManager.register(com.jallenex.cxmobile.router.BoardingPassRouter.class, com.jallenex.mobile.navigation.BoardingPassRouterImpl.class);
        MainAppRouterManager.register(com.jallenex.cxmobile.router.BoardingGuideRouter.class, com.jallenex.mobile.navigation.BoardingGuideRouterImpl.class);
        MainAppRouterManager.register(destinations.BookingMismatchDestination.class, com.jallenex.mobile.navigation.BookingMismatchRouterImpl.class);
        logScreenMetrics();

        CentralPaymentPlatform.INSTANCE.init(this);

        // Registered at the end of onCreate; activities start only after Application.onCreate
        // returns, so the count below sees every start.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // A count of zero means the app is coming to the foreground, so the Realm
                // migration check runs once each time the app returns from the background.
                if (foregroundActivityCount == 0) {
                    RealmManager.migrateIfNeeded(getContext());
                }
                foregroundActivityCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The most recently resumed activity replaces the previous reference.
                currentActivity = new java.lang.ref.WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Clears only if the paused activity is still the one stored, so a late pause from
                // an older activity does not clear a newer resumed one.
                if (currentActivity.get() == activity) {
                    currentActivity = new java.lang.ref.WeakReference<>(null);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

                // Example: A starts (1), B starts (2), A stops (1), B stops (0); only the last
                // stop saves the current cart to local storage.
                foregroundActivityCount--;
                if (foregroundActivityCount == 0) {
                    AncillaryDataManager.INSTANCE.storeCurrentCartToLocalStorage(getApplicationContext());
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Casts every activity to BaseActivity, so asking for a handler for any other activity throws
     * ClassCastException.
     */
    private class ActivityHandlerFactory implements ActivityHandlerProvider.ActivityHandlerProviderInterface {

        @Override
        public ActivityHandlerInterface getActivityHandler(Activity activity) {
            return new BaseActivityDelegate((BaseActivity) activity);
        }

    }

    /**
     * Package-private so the anonymous EventTracker in initAppCore can tag its log lines.
     */
    static String getTag() {
        return TAG;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Returns null when no activity is resumed or the stored activity has been collected.
     */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * Stores the token in a static field.
     */
    public static void setFirebaseToken(String token) {
        firebaseToken = token;
    }

    public static ActivityUtils.Section lastActivitySection = null;

    /**
     * Records the app section that ActivityUtils derives from the given activity, replacing any
     * earlier value.
     */
    public static void updateLastActivitySection(Activity activity) {
        lastActivitySection = ActivityUtils.getAppSection(activity);
    }

    /**
     * Instance field changed only by the lifecycle callbacks, which Android delivers on the main
     * thread; it equals activities started minus activities stopped.
     */
    private int foregroundActivityCount = 0;

    /**
     * Get locale from appLocaleMap
     *
     * @param languageStr - app locale string
     * @return - corresponding Locale or US Locale
     */
    public static Locale getLocale(String languageStr) {
        // Linear scan over the map. A null languageStr throws NullPointerException when the map
        // has entries, and returns Locale.US when the map is empty.
        for (Map.Entry<String, Locale> entry : appLocaleMap.entrySet()) {
            if (languageStr.equals(entry.getKey()))
                return entry.getValue();
        }
        // Unknown or unregistered language codes fall back to Locale.US.
        return Locale.US;
    }

    /**
     * Register supported App locales to app Locale map
     *
     * @param locales - A list of app locales
     */
    public static void registerAppLocales(List<String> locales) {
        // A null or empty list leaves the map unchanged; later calls add to or overwrite entries
        // and never clear them.
        if (locales != null && locales.size() > 0) {
            for (String locale : locales) {
                // Only the part before the first underscore is used, for example "sc_CN" gives
                // "sc", which maps to SIMPLIFIED_CHINESE.
                String[] components = locale.split("_");
                // Input "_" splits to an empty array and is skipped; "_HK" gives an empty first
                // part, which the empty check below skips.
                if (components.length > 0) {
                    String language = components[0];
                    if (!TextUtils.isEmpty(language)) {
                        switch (language) {
                            case "en":
                                appLocaleMap.put(language, Locale.US);
                                break;
                            case "zh":
                                appLocaleMap.put(language, Locale.TRADITIONAL_CHINESE);
                                break;
                            case "sc":
                                appLocaleMap.put(language, Locale.SIMPLIFIED_CHINESE);
                                break;
                            case "ko":
                                appLocaleMap.put(language, Locale.KOREA);
                                break;
                            case "ja":
                                appLocaleMap.put(language, Locale.JAPAN);
                                break;
                            case "de":
                                appLocaleMap.put(language, Locale.GERMANY);
                                break;
                            case "it":
                                appLocaleMap.put(language, Locale.ITALY);
                                break;
                            case "fr":
                                appLocaleMap.put(language, Locale.FRANCE);
                                break;
                            // An unlisted code such as "es" is still stored, mapped to Locale.US,
                            // so getLocale finds a key for it.
                            default:
                                appLocaleMap.put(language, Locale.US);
                                break;
                        }
                    }
                }
            }
        }
    }
}
