/*
 * Runs a first-run country and language screen: the constructor loads localized labels, builds a
 * map from locale value to display label and shows the label of the current app locale. Opening
 * the locale list for a result lets onActivityResult replace both the shown label and
 * selectedLocale. Confirming shows loading and requests app version metadata for that locale;
 * success, failure and a parse error all lead to startMetadataPreparation, which signals
 * receiverControl and starts a preparation service. The service's answer returns through
 * onMetadataPreparationResult, which hides loading and either opens terms of use or shows an error
 * dialog. setReceiverControl must run before confirming, as both later steps call receiverControl
 * without a null check.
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
import androidx.databinding.ObservableField;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.AcceptTermsOfUseActivity;
import com.jallenex.mobile.activities.LocaleSelectionListActivity;
import com.jallenex.mobile.api.MetadataService2;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.ConfirmCancelListener;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.metadata.MetadataAppVersionV2Model;
import com.jallenex.mobile.handlers.AppVersionChecker;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.services.MetadataPreparationService;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class InitialLocaleViewModel extends BaseObservable {
    /**
     * Bound display label of the chosen locale, set from the mapping at construction and from
     * setSelectedLanguageLabel afterwards.
     */
    public ObservableField<String> selectLanguage = new ObservableField<>();
    private ActivityNavigator activityHelper;
    private CustomDialog dialogHandler;
    private ConfirmCancelListener receiverControl;
    public String legalAdviceTitle;
    public CharSequence legalAdviceContent;
    public String countryAndLanguage;
    public String confirmAndContinue;
    public String strErrorTitle;
    public String strErrorMsg;
    public String strErrorBack;
    /**
     * Keyed by selector value; if the app locale is not a key, the lookup in the constructor
     * leaves selectLanguage holding null.
     */
    public Map<String, String> localeNameMapping;

    /**
     * Starts as the app locale and is sent both with the version request and to the preparation
     * service.
     */
    public String selectedLocale;
    private Context context;
    private LoadingListener mLoadinglistener;

    public InitialLocaleViewModel(ActivityNavigator activityHelper, I18nProvider I18nProviderHelper, CustomDialog dialogHandler,LoadingListener loadingListener, Context context) {
        this.activityHelper = activityHelper;
        this.dialogHandler = dialogHandler;
        this.mLoadinglistener = loadingListener;
        legalAdviceTitle = I18nProviderHelper.getLocalizedString("general.frmAppTour.legalAdviceTitle");
        legalAdviceContent =
            parseHtml(I18nProviderHelper.getLocalizedString("general.frmAppTour.legalAdviceContent"));
        // toUpperCase with no argument uses the device's default locale rules.
        countryAndLanguage = I18nProviderHelper.getLocalizedString("general.frmLocale.formHeader").toUpperCase();
        confirmAndContinue = I18nProviderHelper.getLocalizedString("general.frmAppTour.confirmAndContinue");
        strErrorTitle = I18nProviderHelper.getLocalizedString("common.timeOutErrorHeader");
        // Unlike its neighbours this label comes from the static LocalizationLookup, not from the
        // passed provider.
        strErrorMsg = LocalizationLookup.getLocalizedLabel("common.unplannedOutageDetail");
        strErrorBack = I18nProviderHelper.getLocalizedString("common.takeMeBack");
        localeNameMapping = buildLocaleNameMapping(I18nProviderHelper);
        selectedLocale = AppSettingUtils.getAppLocale(CXMobileApplication.getContext());
        selectLanguage.set(localeNameMapping.get(selectedLocale));
        this.context = context;
    }

    /**
     * An empty selector gives an empty map; if two entries share a value, HashMap.put keeps the
     * later label.
     */
    private Map<String, String> buildLocaleNameMapping(I18nProvider i18nProvider) {
        List<SelectorModel> languageModels = i18nProvider.getLocalizedSelector("general.frmLocale.selectorLocale");
        Map<String, String> localNames = new HashMap<>();
        for (SelectorModel model : languageModels) {
            localNames.put(model.getValue(), model.getLabel());

        }
        return localNames;
    }

    /**
     * From API 24 (N) the mode-taking overload is used, with the legacy mode; older devices fall
     * back to the one-argument form.
     */
    public static Spanned parseHtml(String html) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) :
            Html.fromHtml(html);
    }

    public void openLocaleSelection(View view) {
        Bundle bundle = new Bundle();
        // Tells the list screen it is being shown during first installation.
        bundle.putBoolean("IS_FIRST_INSTALLATION",true);
        // 21 is the request code of the locale selection screen
        activityHelper.openActivityForResultWithBundle(LocaleSelectionListActivity.class,bundle, 21);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the locale list opened with request code 21 is handled, so a
        // cancelled or foreign result changes nothing.
        if (data == null || requestCode != 21 || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Label and value are stored together only when the label is non-empty, so an empty label
        // keeps the earlier selection.
        String selectedLanguageLabel = data.getStringExtra("languageSelectionLabel");
        if (!TextUtils.isEmpty(selectedLanguageLabel)) {
            setSelectedLanguageLabel(selectedLanguageLabel);
            selectedLocale = data.getStringExtra("languageSelectionValue");
        }
    }
    /**
     * Called once the preparation service reports; a missing result extra reads as false and takes
     * the error branch.
     */
    public void onMetadataPreparationResult(Intent data) {
        // Loading is hidden and receiverControl told negative before either branch, so both
        // outcomes end the wait the same way.
        mLoadinglistener.onDismiss();
        receiverControl.onNegative();
        if (data.getBooleanExtra("metadata_preparation_result", false)) {
            // Stores the localized mandatory-logout version label as the force-logout value.
            AppPreferences.setForceLogout(context,
                LocalizationLookup.getLocalizedLabel("common.mandatoryLogoutVersion"));
            // The current activity's own intent is reused with only its target class changed, so
            // its extras reach AcceptTermsOfUseActivity.
            Intent intent = activityHelper.getIntent();
            intent.setClass(activityHelper.getContext(), AcceptTermsOfUseActivity.class);
            activityHelper.startActivity(intent);
            activityHelper.showProgress();
            AppSettingUtils.isAppLocaleValid(activityHelper.getContext(), selectedLocale);
        } else {
            // With no dialog handler a failure shows nothing; loading was already dismissed above.
            if (dialogHandler != null) {
                dialogHandler.newBuilder().setTitle(strErrorTitle).setMessage(strErrorMsg)
                        .setButtonText(strErrorBack)
                        .setCancelable(true).setListener(new ViewActionListener() {
                        @Override
                        public void onViewDetached(View v) {
                            // Dismisses the dialog when its view is detached, e.g. after the back
                            // button is pressed.
                            dialogHandler.getDialog().dismiss();
                        }
                        @Override
                        public void onViewAttached(View v) {
                        }
                    });
                dialogHandler.getBuilder().show();
            }
        }
    }

    public void setReceiverControl(ConfirmCancelListener receiverControl) {
        this.receiverControl = receiverControl;
    }

    public void setSelectedLanguageLabel(String selectedLanguageLabel) {
        this.selectLanguage.set(selectedLanguageLabel);
    }

    public void onConfirmClicked(View view) {
        // Uses selectedLocale as it stands at the click, i.e. after any list result.
        fetchAppVersionInfo(context,this.selectedLocale);
        mLoadinglistener.onShow();
    }
    /**
     * Requests version "v2" for the given locale; version metadata is applied only when the body
     * parses, yet preparation starts in every case.
     */
    private void fetchAppVersionInfo(final Context context,String locale) {
        MetadataService2 metadataService = RetrofitFactory.getMetaApi(context).create(MetadataService2.class);
        Call<ResponseBody> call = metadataService.getAppVersion("v2", locale);
        call.enqueue(new SessionAwareCallback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                startMetadataPreparation();
            }

            @Override
            public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) { onFailure(call, null); return; } // a failed answer has no body: on as when the network fails
                // If reading or parsing the body throws, the error is logged and
                // metadata preparation still starts, as when the request fails.
                try {
                    ResponseBody responseBody = response.body();
                    // string() reads the whole body into memory before it is logged and parsed.
                    String responseBodyString = responseBody.string();
                    Logger.t("AppVersionViewModel").d("getAppVersionInfo: %s", responseBodyString);
                    MetadataAppVersionV2Model metadataAppVersionV2Model = new Gson().fromJson(responseBodyString, MetadataAppVersionV2Model.class);
                    // Version data is applied before preparation starts, so the service begins
                    // after it is stored.
                    AppVersionChecker.applyVersionMetadata(context, metadataAppVersionV2Model);
                    startMetadataPreparation();
                } catch (Exception e) {
                    e.printStackTrace();
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                    startMetadataPreparation();
                }
            }
        });
    }

    private void startMetadataPreparation() {
        // Tells receiverControl to accept before the service starts, ahead of its result arriving
        // through onMetadataPreparationResult.
        receiverControl.onPositive();
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldDownloadData", true);
        // Reads selectedLocale at call time, so it matches the locale just sent with the version
        // request.
        bundle.putString("locale",selectedLocale);
        // Together with shouldDownloadData, asks the service to download fresh data rather than
        // reuse what it has.
        bundle.putBoolean("freshDataOnly",true);
        activityHelper.startServiceWithBundle(MetadataPreparationService.class, bundle);
    }
    /**
     * onShow is called on confirm and onDismiss only when the preparation result arrives, so a
     * failed version request keeps loading visible while preparation runs.
     */
    public interface LoadingListener {
        void onShow();
        void onDismiss();
    }
}
