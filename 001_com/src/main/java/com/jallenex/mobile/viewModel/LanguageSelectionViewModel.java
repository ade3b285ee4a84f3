/*
 * Drives a settings screen: the constructor fills display strings from localization lookups,
 * builds the version line and picks the label for the current locale. Changing language runs in
 * order: onChangeLanguageClick opens the locale list with request code 21, onActivityResult saves
 * the old label and the chosen locale and calls startMetadataDownload, and that method starts
 * MetadataPreparationService. onMetadataResult then either reloads airport data, clears the
 * MmbHubDataProvider cache and restarts the settings screen, or shows an error dialog that
 * restores the previous locale and label. setReceiverControl must be called before a download
 * starts, because startMetadataDownload and onMetadataResult both call receiverControl.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.activities.LocaleSelectionListActivity;
import com.jallenex.mobile.activities.SettingsActivity;
import com.jallenex.mobile.core.data.DataManager;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.ConfirmCancelListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.services.MetadataPreparationService;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.SettingsNotificationHelper;
import com.jallenex.mobile.utils.VersionHelper;

import java.util.Map;

public class LanguageSelectionViewModel extends BaseObservable {
    private static final String TAG = "o1";
    /**
     * Boolean extra, set to true on the intent that relaunches the settings screen, that marks the
     * launch as a restart.
     */
    private static final String RESTART_EXTRA = "RESTART_EXTRA";

    public ObservableField<String> textLanguageInfo = new ObservableField<>();
    public ObservableField<String> textSelectLanguage = new ObservableField<>();
    public Map<String,String> localeNameMapping;

    private ActivityNavigator activityHelper;
    private CustomDialog dialogHandler;
    /**
     * Gets onPositive when a download starts and onNegative when its result is handled, so it must
     * be set through setReceiverControl before startMetadataDownload runs.
     */
    private ConfirmCancelListener receiverControl;
    private LoadingListener mLoadingListener;

    public String formHeader;
    public String legalAdviceTitle;
    public CharSequence legalAdviceContent;
    public String countryAndLanguage;
    public String notifications;
    public String followUpReminderDescription;
    public String followUpReminder;
    public String version;
    public String versionCode;
    public String lastUpdated;
    public String dateString;
    public String strErrorTitle;
    public String strErrorMsg;
    public String strErrorBack;
    public String selectedLocale;
    public String dateFormat;
    public String url;
    public String locale;
    /**
     * Label that was showing before the latest pick, kept so that the error path in
     * onMetadataResult can put it back.
     */
    private String mOldSelectedLanguageLabel;

    public ObservableBoolean isUAT = new ObservableBoolean(false);

    /** The settings screen restarted once a new language's metadata is in. */
    protected Class<? extends Activity> settingsScreen = SettingsActivity.class;

    /**
     * Each label is resolved once here, so a later locale change shows in these strings only when
     * a new instance is built.
     */
    public LanguageSelectionViewModel(ActivityNavigator activityHelper, CustomDialog dialogHandler, LoadingListener loadingListener){
        this.activityHelper = activityHelper;
        this.dialogHandler = dialogHandler;
        this.mLoadingListener = loadingListener;
        formHeader = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.formHeader");
        legalAdviceTitle = activityHelper.getLocalizationHelper().getLocalizedString("general.frmAppTour.legalAdviceTitle");
        legalAdviceContent = toSpanned(activityHelper.getLocalizationHelper().getLocalizedString("general.frmAppTour.legalAdviceContent"));
        String dateFormatLabel = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.dateFormat").toLowerCase();
        if(dateFormatLabel.contains("m")){
            dateFormatLabel.replace("m","M");
        }
        countryAndLanguage = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.locale");
        notifications = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.notifications");
        followUpReminderDescription = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.followUpReminderDescription");
        followUpReminder = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.followUpReminder");
        version = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.version");
        lastUpdated = activityHelper.getLocalizationHelper().getLocalizedString("general.frmSettings.lastUpdated");
        // Joins the localized last-updated label, a space and the app's date_format string
        // resource.
        dateString = lastUpdated+" " + activityHelper.getContext().getString(R.string.date_format);
        isUAT.set(false);
        String baseVersion = VersionHelper.getBaseVersion();
        String suffix = buildVersionSuffix();
        // Example: a version label V, base version B and suffix "(abc123)" give "V   B(abc123)",
        // with three spaces after the label.
        versionCode = version + "   "+ baseVersion + suffix;
        strErrorTitle = activityHelper.getLocalizationHelper().getLocalizedString("common.timeOutErrorHeader");
        strErrorMsg = LocalizationLookup.getLabel("common.unplannedOutageDetail");
        strErrorBack = activityHelper.getLocalizationHelper().getLocalizedString("common.takeMeBack");
        // With no stored language or country, the selector shows a fixed default label and
        // textLanguageInfo and selectedLocale are left unset; otherwise the label is looked up in
        // the locale selector by the saved app locale.
        if(AppSettingUtils.getLanguage(activityHelper.getContext()) == null
                || AppSettingUtils.getCountry(activityHelper.getContext()) == null){
            textSelectLanguage.set("Hong Kong - English");
        }else {
            textLanguageInfo.set(LocalizationLookup.getLabel("general.frmAppTour.legalAdviceTitle"));
            selectedLocale = AppSettingUtils.getAppLocale(activityHelper.getContext());
            textSelectLanguage.set(LocalizationLookup.getSelectorLabelByValue("general.frmLocale.selectorLocale",selectedLocale));
        }

    }

    /**
     * A non-empty short UUID is cut to its first six characters and wrapped in parentheses; an
     * empty one gives "()", and a null one gives "(null)", because StringBuilder appends a null
     * String as "null".
     */
    private String buildVersionSuffix() {
        String shortenUUID = AppSettingUtils.getShortUUID(activityHelper.getContext());
        if (!TextUtils.isEmpty(shortenUUID)) shortenUUID = shortenUUID.substring(0, 6);
        StringBuilder versionSuffix = new StringBuilder();
        versionSuffix.append("(").append(shortenUUID).append(")");
        return versionSuffix.toString();
    }

    /**
     * Looks up the config value for key "enable-service-noti"; it counts as enabled only when the
     * value parses to 1, so "1" gives true, "0" or empty gives false, and non-numeric text throws
     * NumberFormatException.
     */
    private boolean isServicingNotificationEnabled() {
        String field = "enable-service-noti";
        field = AppConfigHelper.getSelectorLabel("appConfig.appConfig.servicingNotiConfig", field);
        return !CxUtils.isEmpty(field) && Integer.parseInt(field) == 1;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK clears the existing task before the settings
     * screen starts, so screens built with the old language are removed from the back stack.
     */
    private void restartSettings() {
        Context context = activityHelper.getContext();
        Intent intent = new Intent(context, settingsScreen);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(RESTART_EXTRA, true);
        activityHelper.startActivity(intent);
    }

    /**
     * On API 24 (N) and above this uses the two-argument fromHtml in legacy mode; older releases
     * only have the one-argument form.
     */
    public static Spanned toSpanned(String strHtmlValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(strHtmlValue, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(strHtmlValue);
        }
    }

    /**
     * Acts only on an OK result for request 21 that carries a non-empty label; any other result,
     * including a cancelled pick, leaves the state unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // 21 is the request code used when opening the locale selection list
        if(data != null && requestCode == 21 && resultCode == Activity.RESULT_OK
            && !TextUtils.isEmpty(data.getStringExtra("languageSelectionLabel"))){
            // The current label is saved before it is overwritten so that the failure path can
            // restore it.
            mOldSelectedLanguageLabel = getTextSelectLanguage();
            selectedLocale = data.getStringExtra("languageSelectionValue");
            setTextSelectLanguage(data.getStringExtra("languageSelectionLabel"));
            startMetadataDownload();
        }
    }

    /**
     * A null map from DataManager keeps the airport info that was loaded earlier.
     */
    private void loadAirportInfo(String locale) {
        Map<String, MetadataAirportDetailModel> airportMapping = DataManager.Companion.getAirportDetails(CXMobileApplication.getContext(), locale);
        if(airportMapping != null) {
            CXMobileApplication.airportInfoMap = airportMapping;
        }
    }

    /**
     * Uses request code 21, the code that onActivityResult checks for.
     */
    public void onChangeLanguageClick(View view){
        activityHelper.openActivityForResultWithBundle(LocaleSelectionListActivity.class,null,21);
    }

    /**
     * The loading indicator and receiverControl.onPositive run before the service starts, and
     * onMetadataResult later pairs them with onDismiss and onNegative; the bundle asks the service
     * for data for selectedLocale with freshDataOnly set.
     */
    public void startMetadataDownload() {
        //show loading dialog
        mLoadingListener.onLoadingStart();
        receiverControl.onPositive();
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldDownloadData", true);
        bundle.putString("locale", selectedLocale);
        bundle.putBoolean("freshDataOnly", true);
        activityHelper.startServiceWithBundle(MetadataPreparationService.class, bundle);
    }

    /**
     * The loading indicator is dismissed and onNegative is called before the outcome is checked,
     * so both happen on success and on failure.
     */
    public void onMetadataResult(Intent intent) {
        mLoadingListener.onDismiss();
        receiverControl.onNegative();
        // A missing result extra is treated as a failure.
        if(intent.getBooleanExtra("metadata_preparation_result", false)) {
            AppSettingUtils.isAppLocaleValid(activityHelper.getContext(), selectedLocale);
            loadAirportInfo(selectedLocale);
            MmbHubDataProvider mmbHubDataProvider = new MmbHubDataProvider(activityHelper.getContext());
            mmbHubDataProvider.clearMmbCache();
            restartSettings();
        } else if (dialogHandler != null){
            dialogHandler
                    .newBuilder()
                    .setTitle(strErrorTitle)
                    .setMessage(strErrorMsg)
                    .setPositiveText(strErrorBack)
                    .setCancelable(true)
                    .setActionListener(new ViewActionListener() {
                @Override
                public void onViewAttached(View view) {
                }

                @Override
                public void onViewDetached(View view) {
                    // The rollback runs when the dialog view detaches: selectedLocale is read
                    // again from the saved app setting, and the label saved in onActivityResult is
                    // restored.
                    dialogHandler.getDialog().dismiss();
                    selectedLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
                    setTextSelectLanguage(mOldSelectedLanguageLabel);
                }
            });
            dialogHandler.getBuilder().show();
        }
    }

    public void onNotificationClick(View view) {
        Context context = activityHelper.getContext();
        // When servicing notifications are off by config, settings open with an empty
        // SubscriptionStatus; otherwise the notification settings open directly.
        if (!isServicingNotificationEnabled()) {
            SettingsNotificationHelper.openSettingsWithStatus(context, new SubscriptionStatus());
        } else {
            SettingsNotificationHelper.openSettingsNotification(context);
        }

    }

    public void onPlaceholderClick(View view){
    }

    public void setReceiverControl(ConfirmCancelListener receiverControl){
        this.receiverControl = receiverControl;
    }

    public void setTextSelectLanguage(String language){ this.textSelectLanguage.set(language);}

    public String getTextSelectLanguage(){return this.textSelectLanguage.get();}

    /**
     * Builds a new CustomDialog from the view's context on each tap, with only a close button and
     * the legal-advice text.
     */
    public void onInfoClick(View view){
        CustomDialog dialog = new CustomDialog(view.getContext());
        dialog.newBuilder()
                .setNegativeText(LocalizationLookup.getLabel("ibe.frmIbeFlightSearchResult.close"))
                .setCancelable(true)
                .setMessage(LocalizationLookup.getLabel("general.frmAppTour.legalAdviceContent"))
                .show();
    }

    /**
     * onLoadingStart is called when a metadata download starts, and onDismiss when its result is
     * handled.
     */
    public interface LoadingListener{
        void onLoadingStart();
        void onDismiss();
    }

}
