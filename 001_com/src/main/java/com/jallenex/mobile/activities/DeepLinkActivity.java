/*
 * Serves as the entry point for app links. It normalizes the intent, then on every onStart starts
 * a Branch session and routes the link. If the app has no previous section or is on first install,
 * the link goes to the splash screen, which can send it back with a splash-return action.
 * Otherwise routeWithSection picks a flow type, and dispatchByFlowType launches the target, shows
 * an exit alert first, opens the browser, starts a subscription flow or resolves an OCCI link
 * through the view model. mIsDeepLinkRouted stops an OCCI link from being routed again until
 * onNewIntent brings a new intent.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.deeplink.DeepLinkOCCIHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.occi.viewmodel.OcciDeepLinkViewModel;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.DeepLinkHelper;
import com.jallenex.mobile.utils.SettingsNotificationHelper;
import com.jallenex.mobile.utils.StaticValues;
import com.jallenex.mobile.utils.StaticValues.LOADING_STATE;
import com.jallenex.mobile.utils.TealiumTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.SimpleViewModelBinding4;

import io.branch.referral.Branch;
import com.ixtafen.cxmobile.R;

public class DeepLinkActivity extends AppCompatActivity {

    private static final String TAG = DeepLinkActivity.class.getSimpleName();

    private OcciDeepLinkViewModel mViewModel;
    private SimpleViewModelBinding4 mBinding;
    /**
     * Recomputed by routeWithSection on each routing; DEFAULT starts nothing.
     */
    private StaticValues.DEEP_LINK_FLOW_TYPE mDEEPLINKFlowType = StaticValues.DEEP_LINK_FLOW_TYPE.DEFAULT;
    /**
     * Set once the splash-return action is seen and never cleared in this class, so later routings
     * by this instance skip the splash screen.
     */
    private boolean mIsReturnFromSplashPage;
    private boolean mIsDeepLinkRouted;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_deeplink);
        mViewModel = ViewModelProviders.of(this).get(OcciDeepLinkViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // A Branch link in the "branch" extra replaces the intent data, so the logging, routing
        // and tracking below all read it through getData.
        if (hasBranchExtra(getIntent())) {
            getIntent().setData(Uri.parse(getIntent().getStringExtra("branch")));
        }

        //Crashlytics log
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // A missing data URI throws here, and the catch records a placeholder value under
                // the same key.
                String deepLink = intent.getData().toString();
                FirebaseCrashlytics.getInstance().setCustomKey("deepLink", deepLink);
            } catch (NullPointerException e) {
                FirebaseCrashlytics.getInstance().setCustomKey("deepLink", "Cannot get intent data");
            }
        }

        mViewModel.registerEventBus();

    }


    @Override
    protected void onDestroy() {
        // Clears the progress flag on the view model, which can outlive this activity.
        hideProgressBar();
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (hasBranchExtra(intent)) {
            intent.setData(Uri.parse(intent.getStringExtra("branch")));
        }
        // setIntent makes the new intent the one onStart reads. Clearing the flag lets it be
        // routed even after an earlier OCCI link was handled.
        this.setIntent(intent);
        mIsDeepLinkRouted = false;
    }

    private void routeDeepLink(Intent intent) {
        Class<?> targetClass = ActivityUtils.resolveDeepLinkClass(intent);

        // A link with no action (a tapped push) is a first load like any other.
        if ("ACTION_DEEP_LINK_OCCI_SPLASH_RETURN_METHOD".equalsIgnoreCase(intent.getAction())) {
            mIsReturnFromSplashPage = true;
        }

        // The app counts as not yet started when no previous section is known or this is the first
        // installation.
        if (CXMobileApplication.lastActivitySection == null || AppPreferences.isFirstInstallation(this)) {
            if (mIsReturnFromSplashPage) {
                //return from Splash Page
                markDeepLinkIntent(intent);
                routeWithSection(intent, targetClass);
            } else { //First load --> route to Splash Page
                // OCCI links keep their original action when passed to the splash screen; all
                // other links are marked first. The same intent object is redirected, so its data
                // and extras reach the splash screen.
                if (!DeepLinkOCCIHandler.Companion.isOcciDeepLink(intent)) {
                    markDeepLinkIntent(intent);
                }
                intent.setClass(this, SplashScreenActivity.class);
                launchAndFinish(intent);
            }
        } else {
            markDeepLinkIntent(intent);
            routeWithSection(intent, targetClass);
        }
        // Tracking runs on every path, including the hand-off to the splash screen.
        trackDeepLink(intent);
    }


    private void launchAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    private void dispatchByFlowType(Intent intent) {
        switch (mDEEPLINKFlowType) {
            case DIALOG_BEFORE_PAGE:
                showDialogBeforeLaunch(intent);
                break;

            case OTP:
                startOtpFlow(intent);
                break;

            case IN_APP_BROWSER:
                openInAppBrowser(intent);
                break;

            case OCCI:
                // Set before the request, so a later onStart does not route this link again while
                // the view model resolves it.
                mIsDeepLinkRouted = true;
                mViewModel.mApiState.observe(this, this::onLoadingStateChanged);
                // Both observers use this activity as lifecycle owner; the intent the view model
                // resolves is launched by handleDirectPage.
                mViewModel.mIntent.observe(this, this::handleDirectPage);
                forwardDeepLinkUrl(intent);
                break;
            case DIRECT_TO_PAGE:
                launchIntent(intent);
                break;
            case DEFAULT:
            default:
                break;
        }
    }

    private void onLoadingStateChanged(StaticValues.LOADING_STATE pageState) {
        switch (pageState) {
            case LOADING:
                showProgressBar();
                break;
            case FAILED:
                hideProgressBar();
                // A network error is shown in the Retrofit dialog and then cleared, so a later
                // failure does not reuse it; otherwise a generic API error is shown. Both dialogs
                // return to MainActivity when dismissed.
                if (mViewModel.getNetworkError() != null) {
                    ErrorHandler.showRetrofitErrorWithCallback(1, this, mViewModel.getNetworkError(), new ViewActionListener() {
                        @Override
                        public void onViewAttached(View view) {

                        }

                        @Override
                        public void onViewDetached(View view) {
                            openMainActivity();
                        }
                    });
                    mViewModel.setNetworkError((RetrofitErrorModel) null);
                } else { //handle other error , back to main page
                    ErrorHandler.showApiError(1, this, new ViewActionListener() {
                        @Override
                        public void onViewAttached(View view) {
                        }

                        @Override
                        public void onViewDetached(View view) {
                            openMainActivity();
                        }
                    });
                }
                break;
            // Other states are left alone; navigation after success comes from mIntent.
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        // Routing runs on every start, except after an OCCI link was sent for its intent. A null
        // intent, data or action ends up in the catch below.
        if (mIsDeepLinkRouted) {
            return;
        }
        try {
            // The Branch session starts with the same intent data before routing.
            initBranchSession(intent);
            routeDeepLink(intent);
        } catch (NullPointerException e) {
            Logger.t(TAG).e("DeepLink's Intent is Null: " + e.getMessage(), e);
        }
    }

    private void routeWithSection(Intent intent, Class<?> targetClass) {
        // A null target leaves the intent's component unchanged.
        if (targetClass != null)
            intent.setClass(this, targetClass);

        // Order matters. An OCCI link wins over everything, and next any section other than
        // "other" gets an exit alert first. With a null section, as on return from the splash
        // screen after first install, Section.other.equals(null) is false, so a non-OCCI link
        // takes DIALOG_BEFORE_PAGE.
        if (DeepLinkOCCIHandler.Companion.isOcciDeepLink(intent)) {
            mDEEPLINKFlowType = StaticValues.DEEP_LINK_FLOW_TYPE.OCCI;
        } else if (!ActivityUtils.Section.other.equals(CXMobileApplication.lastActivitySection)) {
            mDEEPLINKFlowType = StaticValues.DEEP_LINK_FLOW_TYPE.DIALOG_BEFORE_PAGE;
        } else if (targetClass == SettingsNotificationActivity.class) {
            mDEEPLINKFlowType = StaticValues.DEEP_LINK_FLOW_TYPE.OTP;
        } else if (targetClass == DeepLinkActivity.class) {
            mDEEPLINKFlowType = StaticValues.DEEP_LINK_FLOW_TYPE.IN_APP_BROWSER;
        } else { // every case else shall be considered as direct launch Activity
            mDEEPLINKFlowType = StaticValues.DEEP_LINK_FLOW_TYPE.DIRECT_TO_PAGE;
        }
        dispatchByFlowType(intent);
    }

    private void markDeepLinkIntent(Intent intent) {
        // Replaces any incoming action, including the splash-return action, and adds
        // FLAG_ACTIVITY_CLEAR_TASK for the activity that is started.
        intent.setAction("ACTION_DEEP_LINK_METHOD");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private void launchIntent(Intent intent) { //for Page
        launchAndFinish(intent);
    }

    private void forwardDeepLinkUrl(Intent childIntent) {
        // The full data URI string is sent; the view model answers through mApiState and mIntent.
        String rawDeepLinkUrl = childIntent.getData().toString();
        mViewModel.fetchOcciDeepLink(rawDeepLinkUrl);
    }

    private void showProgressBar() {
        mViewModel.mIsProgressBarShow.set(true);
    }

    private void hideProgressBar() {
        mViewModel.mIsProgressBarShow.set(false);
    }

    private void openMainActivity() {
        launchAndFinish(new Intent().setClass(this, MainActivity.class));
    }

    private void handleDirectPage(Intent intent) {
        launchIntent(intent);
    }

    private void trackDeepLink(Intent intent) {

        try {
            // An empty or missing datalayer query parameter is tracked without a campaign. Any
            // exception, such as one from a null data URI, is logged to Crashlytics and not
            // rethrown.
            String dataLayerParamValue = intent.getData().getQueryParameter("datalayer");

            if (CxUtils.isEmpty(dataLayerParamValue)) {
                TealiumTracker.trackDeepLinkEventWithoutCampaign2("MOBILE_DEEPLINK");
            } else {
                TealiumTracker.trackPushAndDeepLinking2("MOBILE_DEEPLINK", dataLayerParamValue);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Unable to track tealium link " + intent.getData());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showDialogBeforeLaunch(Intent intent) {
        // The launch runs only from the exit alert's callback, so this activity stays open until
        // then.
        ActivityUtils.showExitAlert(this, CXMobileApplication.lastActivitySection, () -> launchAndFinish(intent));
    }

    private void openInAppBrowser(Intent intent) {
        String inflightPulseCheckUrl = DeepLinkHelper.getInstance().getDeepLinkUrl(intent);

        if (!inflightPulseCheckUrl.startsWith("https://") && !inflightPulseCheckUrl.startsWith("http://")) {
            inflightPulseCheckUrl = "http://" + inflightPulseCheckUrl;
        }
        try {
            launchAndFinish(new Intent(Intent.ACTION_VIEW, Uri.parse(inflightPulseCheckUrl)));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Invalid Inflight Pulse Check URL :" + inflightPulseCheckUrl);
            e.printStackTrace();
            finish();
        }
    }

    private void startOtpFlow(Intent intent) {
        // The helper receives this activity and the intent; this activity is not finished here.
        SettingsNotificationHelper.fetchSubscriptionAndOpen(DeepLinkActivity.this, intent);
    }

    private void initBranchSession(Intent intent) {
        Branch branch = Branch.getInstance();
        // The callback only logs the Branch outcome; routing does not depend on it.
        branch.initSession((branchObject, branchError) -> {
            if (branchError == null) {
                Logger.i("BRANCH SDK" + branchObject.toString());
            } else {
                Logger.e("BRANCH SDK" + branchError.getMessage());
            }
        }, intent.getData(), this);
    }

    private boolean hasBranchExtra(Intent intent) {
        // True only when the "branch" extra is non-empty.
        return !CxUtils.isEmpty(intent.getStringExtra("branch"));
    }
}
