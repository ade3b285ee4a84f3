/*
 * Runs the launch screen: it prepares the local Realm database and app settings, then waits for
 * metadata preparation before deciding where to send the user. onCreate does the database, upgrade
 * and settings steps in order, keeps the launching intent as mDeepLinkIntent and registers a local
 * broadcast receiver, which onDestroy unregisters. routeToNextScreen sends a first install to
 * language selection and otherwise starts MetadataPreparationService. The finish broadcast either
 * triggers navigateAfterSignIn or shows a retry dialog that restarts the service, and navigation
 * refreshes stored sign-in tokens before opening MainActivity, or clears user data and restarts.
 */
package com.jallenex.mobile.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDao;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.helper.AppInfoPrefs;
import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.appSettings.DbAppSettingsModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.AppVersionChecker;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.progress.ProgressViewModel;
import com.jallenex.mobile.services.MetadataPreparationService;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.AnalyticsHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.DeepLinkHelper;
import com.jallenex.mobile.utils.GlassboxHelper;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RealmManager;
import com.jallenex.mobile.utils.SecureKeyManager;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.TimeZoneHelper;
import com.jallenex.mobile.utils.VersionHelper;
import com.clarisite.mobile.Glassbox;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.SimpleViewModelBinding3;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SplashScreenActivity extends AppCompatActivity {
    public static final String TAG = "SplashScreenActivity";

    private MetadataPreparationReceiver mDataReceiver;
    /**
     * Holds the intent that launched the splash screen, so deep-link data is forwarded to
     * whichever screen navigateAfterSignIn opens.
     */
    private Intent mDeepLinkIntent;

    private Dialog loadingDialog;
    private SimpleViewModelBinding3 mBinding;
    /**
     * Set by navigateAfterSignIn when a mandatory logout is required, and read later inside the
     * token refresh callback.
     */
    private boolean isForceSignOut = false;
    private ProgressViewModel mViewModel;

    /**
     * Handles broadcasts with action metadata_preparation_finish. The metadata_preparation_result
     * extra defaults to false, so a broadcast without it is handled as a failure.
     */
    private class MetadataPreparationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            I18nProvider provider = new AndroidI18nHelper(context);
            if (intent.getBooleanExtra("metadata_preparation_result", false)) {
                navigateAfterSignIn();
                // App locales are registered from the locale selector values only after
                // preparation has succeeded and navigation has begun.
                CXMobileApplication.registerAppLocales(LocalizationLookup.getSelectorValues("general.frmLocale.selectorLocale"));
            } else {
                CustomDialog customDialog = new CustomDialog(SplashScreenActivity.this);
                customDialog.newBuilder()
                        .setTitle(provider.getLocalizedString("common.timeOutErrorHeader"))
                        .setContent(provider.getLocalizedString("common.unplannedOutageDetail"))
                        .setPositiveStr(provider.getLocalizedString("common.retry"))
                        .setSingleButton(true)
                        .setErrorCallback(new ViewActionListener() {
                            @Override
                            public void onViewDetached(View view) {
                                // The retry runs from onViewDetached, so the service restarts when
                                // the dialog view goes away. This receiver stays registered and
                                // gets the next result.
                                startMetadataService();
                            }

                            @Override
                            public void onViewAttached(View view) {

                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Booking compound keys are rebuilt only when a version was stored before, compareVersion
     * returns 1 for that stored version against "8.0.0", and returns at most 0 for the current
     * version. A fresh install with no stored version skips this. It reads the stored version
     * before onCreate overwrites it.
     */
    private void checkForUpdate() {
        String oldVersion = AppPreferences.getStoredAppVersion(this);
        if (!TextUtils.isEmpty(oldVersion)) {
            boolean isGreaterThan_8_0_0 = CxUtils.compareVersion(oldVersion, "8.0.0") == 1;
            String currentVersion = AppInfoPrefs.getCurrentAppVersion(this);
            boolean isBeforeEqual_8_0_0 = CxUtils.compareVersion(currentVersion, "8.0.0") <= 0;
            if (isGreaterThan_8_0_0 && isBeforeEqual_8_0_0)
                new BookingDao(this).rebuildCompoundKeys();
        }
    }

    /**
     * The old path comes from a Realm configuration built for the doubled file name. If that file
     * exists, it is renamed in the same folder to the name with one "encrypted_" prefix removed.
     * initRealmDatabase calls this before setting the default configuration.
     */
    public void migrateRealmFile() {
        String pathBefore = new RealmConfiguration.Builder().a("encrypted_encrypted_default.realm").build().g();
        final File sourceFile = new File(pathBefore);
        if (sourceFile.exists()) {
            String pathAfter = pathBefore.replace("encrypted_encrypted_default.realm", "encrypted_default.realm");
            final File destFile = new File(pathAfter);
            sourceFile.renameTo(destFile);
        }
    }

    public void routeToNextScreen() {
        if (AppPreferences.isFirstInstallation(this)){
            openLanguageSelection();
        } else {
            startMetadataService();
        }
    }

    /**
     * The key from resetEncryption is used only when it is non-null and non-empty. Otherwise the
     * default configuration from RealmManager is returned, and a crash message records that the
     * unencrypted database is in use.
     */
    private RealmConfiguration openRealm(SecureKeyManager secureKeyManager) {
        byte[] encryptedByteKeyHold = secureKeyManager.resetEncryption();
        if (encryptedByteKeyHold != null && encryptedByteKeyHold.length != 0) {
            return RealmManager.openRealm(encryptedByteKeyHold);
        }
        final RealmConfiguration realm = RealmManager.buildDefaultConfig();
        CxUtils.logCrashMessage("Encrypted database usage fails, users will use unencrypted database ");
        return realm;
    }

    private void openLanguageSelection() {
        Intent intent = getIntent();
        // A deep-link intent is reused with only its target class changed, so its data and extras
        // reach the language screen; otherwise a fresh intent is built. finish removes the splash
        // screen from the back stack.
        if (DeepLinkHelper.getInstance().isDeepLink(intent)) {
            intent.setClass(SplashScreenActivity.this, SelectLanguageDialogActivity.class);
        } else {
            intent = new Intent(SplashScreenActivity.this, SelectLanguageDialogActivity.class);
        }
        startActivity(intent);
        finish();
    }



    private void registerMetadataReceiver() {
        mDataReceiver = new MetadataPreparationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("metadata_preparation_finish");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(mDataReceiver, intentFilter);
    }

    private void clearUserSettings() {
        AppPreferences.setMealBookingAndPassengerInfo(this, "");
    }

    /**
     * When Glassbox has started, a trace_id custom event is reported with the app UUID, which
     * syncAppSettings stores before this runs in onCreate.
     */
    private void logGlassboxTrace() {
        if(Glassbox.isStarted()) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("uuid", AppSettingUtils.getUUID(this));
            Glassbox.reportCustomEvent("trace_id", properties);
            String id = "Add trace_id" + Glassbox.getIntegrationId();
        }
    }

    private void initRealmDatabase() {
        migrateRealmFile();
        SecureKeyManager secureKeyManager = new SecureKeyManager(SplashScreenActivity.this);
        RealmManager.setDefaultConfig(this, secureKeyManager);
        // Opening and at once closing the default instance checks that the configured database can
        // be opened. On any exception the error is logged, and the configuration from openRealm is
        // passed to Realm; it uses a fresh key or is unencrypted.
        try {
            Realm.getDefaultInstance().close();
        } catch (Exception e) {
            e.printStackTrace();
            CxUtils.logError("Failed to retrieve data from RealmDB", e);
            Realm.c(openRealm(secureKeyManager));
        }

    }

    private void navigateAfterSignIn() {
        // Legacy login data is migrated before any sign-in state below is read.
        LoginHandler.migrateLegacyLoginData(this);

        if (VersionHelper.isMandatoryLogoutRequired(this)) {
            AppPreferences.setForceLogout(this, LocalizationLookup.getLocalizedLabel("common.mandatoryLogoutVersion"));
            isForceSignOut = true;
        }
        // Tokens are refreshed only when stay-signed-in is set and both an auth state and account
        // detail are stored. Otherwise user data is cleared and the app restarts, still carrying
        // the deep-link intent.
        if (LoginHandler.getInstance().isStaySignIn(this)
                && LoginHandler.getAuthState(this) != null
                && AppPreferences.getAccountDetail(this) != null) {
            LoginHandler.getInstance().refreshTokens(this, false, authTokenRefreshResult -> {
                if (authTokenRefreshResult.isSuccessful) {
                    // Each outcome of the refresh opens MainActivity with the kept intent. A
                    // forced sign-out adds the isForceSignOut extra, a normal success first
                    // records analytics and refreshes the login handler, and a failure only logs
                    // the login failure.
                    if(isForceSignOut) {
                        mDeepLinkIntent.putExtra("isForceSignOut", isForceSignOut);
                        ActivityUtils.startActivity(this, MainActivity.class, mDeepLinkIntent);
                    } else {
                        LoginHandler.getInstance().recordAccountAnalytics(this, AppPreferences.getAccountDetail(this), "Refresh Stay Signin");
                        LoginHandler.getInstance().refresh(SplashScreenActivity.this);
                        ActivityUtils.startActivity(this, MainActivity.class, mDeepLinkIntent);
                    }
                } else {
                    AnalyticsHelper.logLoginFailure("Login", LoginHandler.getInstance().getMemberId(SplashScreenActivity.this), authTokenRefreshResult.exception, this);
                    ActivityUtils.startActivity(this, MainActivity.class, mDeepLinkIntent);
                }
            });
        } else {
            CxUtils.clearUserDataAndRestart(this, true, mDeepLinkIntent);
        }
    }

    private void initSession() {
        AppVersionChecker.fetchAppVersion(this, CxUtils.getLocale());
    }

    /**
     * The service is asked for full data, not only fresh data, in the app's current locale.
     * Calling this again, as the retry dialog does, starts it anew.
     */
    private void startMetadataService() {
        Intent dataService = new Intent(this, MetadataPreparationService.class);
        dataService.putExtra("freshDataOnly", false);
        dataService.putExtra("locale", AppSettingUtils.getAppLocale(this));
        startService(dataService);
    }

    private void showLoadingDialog() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, null);
        // Not cancelable, so the back button cannot dismiss it.
        loadingDialog.setCancelable(false);
    }

    private void syncAppSettings() {
        // Settings are seeded only when no app locale is stored yet. The locale and UUID come from
        // a stored DbAppSettingsModel record when one is found; otherwise they fall back to
        // "en_HK" and a new random UUID. The Realm instance is closed in both cases.
        if(!AppSettingUtils.hasStoredAppLocale(this)) {
            Realm realm = Realm.getDefaultInstance();
            DbAppSettingsModel model = realm.where(DbAppSettingsModel.class).d();
            if ((model != null)) {
                AppSettingUtils.isAppLocaleValid(this, model.getAppLocale());
                String uuid = model.getUuid();
                AppSettingUtils.setUUID(this, uuid);
            } else {
                AppSettingUtils.isAppLocaleValid(this, "en_HK");
                AppSettingUtils.setUUID(this, UUID.randomUUID().toString());
            }
            realm.close();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_splash);
        mViewModel = ViewModelProviders.of(this).get(ProgressViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        ActivityUtils.setLightStatusBar(getWindow());
        ActivityUtils.setStatusBarColor2(this, R.color.cx_blue_dark);

        // The database is set up first because checkForUpdate and syncAppSettings both read from
        // it.
        initRealmDatabase();
        checkForUpdate();
        syncAppSettings();
        logGlassboxTrace();
        GlassboxHelper.Companion.startCustomTracking("Appinit-LaunchScreen");
        MetadataHelper.clearViewBooking();
        clearUserSettings();
        mDeepLinkIntent = getIntent();
        showLoadingDialog();
        registerMetadataReceiver();
        // The stored version is handed to AppVersionChecker before the stored value is replaced
        // with "10.2.0", so checkForUpdate above still sees the old value.
        AppVersionChecker.setLastVersion(AppPreferences.getStoredAppVersion(this));
        AppPreferences.setStoredAppVersion(this, "10.2.0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlassboxHelper.Companion.stopCustomTracking("Appinit-LaunchScreen", null);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Pairs with registerMetadataReceiver in onCreate, so no broadcast reaches this activity
        // after it is destroyed.
        localBroadcastManager.unregisterReceiver(mDataReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageViewTrackingModel model = new PageViewTrackingModel("General", "frmLoading", "App launch loading");
        TealiumTracker.trackPage2(this, model);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // App version info is fetched with the current locale, and the timezone mapping is loaded,
        // on every start, not only on creation.
        initSession();
        TimeZoneHelper.loadTimezoneMapping(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
