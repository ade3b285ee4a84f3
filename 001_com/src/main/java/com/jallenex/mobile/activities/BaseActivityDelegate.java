/*
 * Supplies the shared screen behaviour of a BaseActivity: the activity's lifecycle calls are
 * forwarded here and drive EventBus registration, network receiver registration and an optional
 * session refresh. Sign-in status events arrive on the main thread and switch a loading dialog and
 * a reusable relogin dialog on or off. Sticky booking-timer events open timeout dialogs that route
 * the user onward. The content root is re-parented into a navigation drawer. onCreate must run
 * first, because it creates the loading manager that every loading method dereferences without a
 * null check.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.jallenex.cxauthsdk.auth.IdTokenSubjectKt;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.AccountDetailEvent;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.basePresentation.ActivityHandlerInterface;
import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.CoreStaticValues;
import com.jallenex.mobile.dataModel.broadcastEvent.BookingTimerEvent;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.NavigationDrawerHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.tl.uicomponent.ui.activities.TLActivityHandler;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.openid.appauth.AuthState;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also implements the TLActivityHandler loading callbacks by mapping them onto the same single
 * loading manager.
 */
public class BaseActivityDelegate implements TLActivityHandler {
    private static final String TAG = "BaseActivity";
    /**
     * Stays null until setupNavigationView or setNavigationUIHandler assigns it, so every caller
     * except configureNavigation checks it before use.
     */
    private NavigationDrawerHandler mNavigationUIHandler;
    /**
     * Created in onCreate; showLoading, hideLoading and the other loading methods throw a
     * NullPointerException if they are called earlier.
     */
    private LoadingDialogManager mLoadingDialogHelper;
    /**
     * Holds the latest timeout dialog, so a new timeout can dismiss the one still on screen before
     * replacing this reference.
     */
    private CustomDialog.DialogBuilder mDialogBuilder;
    /**
     * Built lazily on the first relogin event and then reused, so repeated relogin events never
     * stack dialogs.
     */
    private CustomDialog.DialogBuilder reloginDialogBuilder;
    protected BaseActivity baseActivity;

    public BaseActivityDelegate(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Runs only when the stored auth state has a non-empty ID token subject; otherwise the
     * preference flag stays set and onResume repeats the check on every resume.
     */
    private void refreshSignedInSession() {
        AuthState prevState = AuthHandler.getAuthState(baseActivity);
        if(prevState != null) {
            if(!TextUtils.isEmpty(IdTokenSubjectKt.getIdTokenSubject(prevState))) {
                // Posting loading first makes handleSignInEvent show the loading dialog before
                // completeLogin starts.
                EventBus.getDefault().post(CoreStaticValues.EventBusSignInStatus.loading);
                LoginHandler.getInstance().completeLogin(baseActivity, false, true, null);
                // Clearing the flag stops the next onResume from completing the login a second
                // time.
                AppPreferences.setNeedCheckAuthStateLogin(baseActivity, false);
            }
        }
    }

    protected void setupBackButton() {
        if(baseActivity.statusBar != null) {
            baseActivity.statusBar.setBackVisible(true);
            baseActivity.statusBar.setOnBackListener(v -> BaseActivityDelegate.this.baseActivity.onBackPressed());
        }
    }

    /**
     * Hide loading view
     */
    public void hideLoading() {
        mLoadingDialogHelper.hideLoadingDialog();
    }

    /**
     * dismissLoading, cancelLoading and hideLoading all end in the same manager call; the separate
     * names serve different callers.
     */
    protected void dismissLoading() {
        mLoadingDialogHelper.hideLoadingDialog();
    }

    protected void cancelLoading() {
        mLoadingDialogHelper.hideLoadingDialog();
    }

    protected boolean isLoading() {
        return mLoadingDialogHelper.isLoadingDialogShowing();
    }

    /**
     * Any loading dialog is hidden first, so the relogin prompt is not shown on top of it.
     */
    protected void showReloginDialog() {
        hideLoading();
        if(reloginDialogBuilder == null) {
            reloginDialogBuilder = new CustomDialog(baseActivity).newBuilder()
                    .setTitle(LocalizationLookup.getLocalizedLabel("common.tokenTimeoutPopupTitle"))
                    .setContent(LocalizationLookup.getLocalizedLabel("common.tokenTimeoutMsg"))
                    .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                    .setErrorCallback(new ViewActionListener() {
                        @Override
                        public void onViewAttached(View view) {
                            // Runs when the dialog's view is attached: push settings are updated
                            // with "survey" and "member", then the login screen is launched; the
                            // launch does not depend on the response callback.
                            PushNotificationApi.updatePushSettings(new SessionAwareCallback<ResponseBody>() {
                                @Override
                                public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            // Reading the body can throw, for example on a null
                                            // body; the catch reports it with the request URL and
                                            // does not rethrow.
                                            Logger.t("unsubscribeMemberFromSurvey").e(response.body().string());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                                    }
                                }
                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            }, "survey", "member");
                            LoginHandler.getInstance().launchLogin(baseActivity, false, true);
                        }

                        @Override
                        public void onViewDetached(View view) {
                        }
                    })
                    .setCancelable(true);
        }
        // Guards against a second show when another relogin event arrives while the dialog is
        // still open.
        if (!reloginDialogBuilder.isShowing()) {
            reloginDialogBuilder.show();
        }
    }

    /**
     * Takes the first child of the content frame, which is the view the activity set, and wraps it
     * in the drawer layout produced by NavigationDrawerHandler.
     */
    public void setupNavigationView() {
        View decorView = baseActivity.getWindow().getDecorView();
        View rootLayout = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
        // An empty content frame gives a null child, which also fails this check and throws.
        if (!(rootLayout instanceof ViewGroup)) {
            throw new RuntimeException("Root View must be ViewGroup");
        }

        // remove current root
        ViewGroup viewGroup = (ViewGroup) rootLayout.getParent();
        if (viewGroup != null) {
            // A view that still has a parent cannot be added to another ViewGroup, so it is
            // detached before the drawer adopts it.
            viewGroup.removeView(rootLayout);
        }

        // add root for navigation view
        mNavigationUIHandler = new NavigationDrawerHandler(baseActivity);
        ViewGroup drawerLayout = mNavigationUIHandler.createDrawerView(rootLayout);
        // add empty layout in original root which is in DrawLayout
        baseActivity.setContentView(drawerLayout);
        // Each child of the new content view is asked to re-apply window insets, so the
        // re-parented layout gets status-bar padding again.
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            ViewCompat.requestApplyInsets(drawerLayout.getChildAt(i));
        }
    }

    /**
     * Show loading view
     */
    public void showLoading() {
        mLoadingDialogHelper.showLoadingDialog();
    }

    /**
     * Login status event
     *
     * @param signInStatus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSignInEvent(CoreStaticValues.EventBusSignInStatus signInStatus) {
        // Every status except relogin closes the relogin dialog through its handler; only relogin
        // opens it.
        switch (signInStatus) {
            case success:
                onSignInSuccess();
                break;
            case cancel:
                onSignInCancelled();
                break;
            case fail:
                onSignInFailed();
                break;
            case loading:
                onSignInLoading();
                break;
            case relogin:
                showReloginDialog();
                break;
            default:
                Logger.t(TAG).d("handleSignInEvent default");
                break;
        }
    }

    /**
     * Toggle navigation view
     */
    public void toggleNavigationMenu() {
        // Calls only openDrawer, so the menu button never closes an open drawer.
        if (mNavigationUIHandler != null) {
            mNavigationUIHandler.openDrawer();
        }
    }

    protected void onSignInCancelled() {
        hideLoading();
        if(reloginDialogBuilder != null) {
            reloginDialogBuilder.dismiss();
        }
    }

    protected void onSignInFailed() {
        hideLoading();
        if(reloginDialogBuilder != null) {
            reloginDialogBuilder.dismiss();
        }
    }

    /**
     * Loading shows the spinner, while cancel, fail and success hide it.
     */
    protected void onSignInLoading() {
        showLoading();
        if(reloginDialogBuilder != null) {
            reloginDialogBuilder.dismiss();
        }
    }

    protected void onSignInSuccess() {
        hideLoading();
        if(reloginDialogBuilder != null) {
            reloginDialogBuilder.dismiss();
        }
        // Only success refreshes the drawer's user info, because only then has the signed-in user
        // changed.
        if (mNavigationUIHandler != null) {
            mNavigationUIHandler.refreshUserInfo();
        }
    }

    public void refreshNavigationUi() {
        if (mNavigationUIHandler != null) {
            mNavigationUIHandler.refreshUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only for request code 11 returning RESULT_OK, and only when CXMobileApplication
        // still holds queued offline calls.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // wait for 1 second, then retry the api calls queued while offline
            if (CXMobileApplication.noInternetApiModel != null) {
                showLoading();
                // The one-shot Timer fires on its own background thread, so it cancels itself to
                // end that thread and posts all UI work with runOnUiThread.
                final Timer retryTimer = new Timer();
                retryTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        retryTimer.cancel();
                        baseActivity.runOnUiThread(() -> {
                            hideLoading();
                            if (CxUtils.checkNetworkAvailable(baseActivity)) {
                                List apiCallList = CXMobileApplication.noInternetApiModel.getApiCallList();
                                List<Callback> apiCallbackList = CXMobileApplication.noInternetApiModel.getApiCallbackList();
                                // The two lists are paired by index: call i is enqueued with
                                // callback i, and each gets its own loading dialog. With two
                                // queued calls, two dialogs are shown and each callback receives
                                // one. Every callback must be a BaseRetrofitCallback, or the cast
                                // throws.
                                for (int i = 0; i < apiCallList.size(); i++) {
                                    Dialog dialog = LoadingDialogUtil.createLoadingDialog(baseActivity, null);
                                    dialog.show();
                                    ((BaseRetrofitCallback) apiCallbackList.get(i)).setLoadingDialog(dialog);
                                    ((Call) apiCallList.get(i)).enqueue(apiCallbackList.get(i));
                                }
                                // Clearing the model stops the same calls from being retried on a
                                // later result; in the offline branch it is kept, so the next
                                // return retries them.
                                CXMobileApplication.noInternetApiModel = null;
                            } else {
                                // Still offline after the delay, so the no-internet page opens
                                // again with the stored title.
                                CxUtils.openNoInternetPage(baseActivity, CXMobileApplication.noInternetApiModel.getNoInternetTitle());
                            }
                        });
                    }
                }, 1000);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBookingTimerEvent(final BookingTimerEvent event) {
        // Acts only in the IBE section of an active activity; otherwise the sticky event is left
        // for the next registered activity that meets both conditions.
        if (ActivityUtils.getAppSection(baseActivity) == ActivityUtils.Section.IBE && baseActivity.isActive()) {
            showTimeoutDialog(event.timeoutType);
            // Removing the sticky event after showing it stops every later registration from
            // receiving the same timeout again.
            EventBus.getDefault().removeStickyEvent(BookingTimerEvent.class);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Registration also delivers any pending sticky BookingTimerEvent to onBookingTimerEvent.
        EventBus.getDefault().register(this);
        mLoadingDialogHelper = new LoadingDialogManager(baseActivity);
        // Any loading dialog is cleared right after the manager is created.
        cancelLoading();
        StatusBarUtils.setStatusBarColor3(baseActivity, baseActivity.getResources().getColor(R.color.primary_light));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mNavigationUIHandler != null) {
            mNavigationUIHandler.releaseViewModel();
        }
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the registration in onResume; the two null checks must
        // stay identical, or unregisterReceiver is called for a receiver that was never
        // registered.
        CXMobileApplication.updateLastActivitySection(baseActivity);
        if (baseActivity.onNetworkChangedBroadcastReceiver != null) {
            baseActivity.unregisterReceiver(baseActivity.onNetworkChangedBroadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        if (mNavigationUIHandler != null) {
            mNavigationUIHandler.refreshUserInfo();
        }

        if (baseActivity.onNetworkChangedBroadcastReceiver != null) {
            baseActivity.registerReceiver(baseActivity.onNetworkChangedBroadcastReceiver, baseActivity.onNetworkChangedIntentFilter);
        }
        // The flag is set elsewhere and cleared by refreshSignedInSession once the refresh starts.
        if(AppPreferences.isNeedCheckAuthStateLogin(baseActivity)) {
            refreshSignedInSession();
        }
    }

    @Override
    public void onSetupHeader() {
        // The sign-in button is shown only on MainActivity while signed out; statusBar must be
        // non-null here, because it is dereferenced without a check.
        if (baseActivity instanceof MainActivity && !CxUtils.isSignedIn()) {
            baseActivity.statusBar.setSigninVisible(true);
        }
        baseActivity.statusBar.setOnMenuListener(v -> toggleNavigationMenu());
        baseActivity.statusBar.setOnSigninListener(v -> ActivityUtils.startSignIn((Context) baseActivity));
        hideLoading();
        // Each header setup rebuilds the drawer through setupNavigationView.
        setupNavigationView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTrayNavLoginStatus(AccountDetailEvent accountDetailEvent) {
        Logger.t(TAG).d("updateTrayNavLoginStatus");
        if (mNavigationUIHandler != null) {
            mNavigationUIHandler.refreshMemberTier();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * setupNavigationView either assigns mNavigationUIHandler or throws, so the padding call needs
     * no null check.
     */
    public void configureNavigation(boolean paddingForStatusBar) {
        setupNavigationView();
        mNavigationUIHandler.setExtraPaddingForStatusBar(paddingForStatusBar);
    }

    /**
     * Types 1, 3 and 4 give the final-timeout text with only a right button and stop the booking
     * timer at once. Types 0 and 2 give the first-timeout text with both buttons. Any other value
     * leaves every string empty.
     */
    public void showTimeoutDialog(final int timeoutMessageType) {
        String title = "";
        String content = "";
        String leftButton = "";
        String rightButton = "";
        switch (timeoutMessageType) {
            case 1:
            case 3:
            case 4:
                title = LocalizationLookup.getLocalizedLabel("ibe.common.lastTimeoutTitle");
                content = LocalizationLookup.getLocalizedLabel("ibe.common.lastTimeoutMessage");
                rightButton = LocalizationLookup.getLocalizedLabel("ibe.common.lastTimeoutCta");
                BookingSessionHandler.stopBookingTimer(baseActivity);
                break;
            case 0:
            case 2:
                title = LocalizationLookup.getLocalizedLabel("ibe.common.firstTimeoutTitle");
                content = LocalizationLookup.getLocalizedLabel("ibe.common.firstTimeoutMessage");
                leftButton = LocalizationLookup.getLocalizedLabel("ibe.common.firstTimeoutContinue");
                rightButton = LocalizationLookup.getLocalizedLabel("ibe.common.firstTimeoutNewSearch");
                break;
            default:
                break;
        }

        // The visible dialog is dismissed before the reference is replaced, otherwise it could no
        // longer be closed.
        if (mDialogBuilder != null && mDialogBuilder.isShowing()) {
            mDialogBuilder.dismiss();
        }

        mDialogBuilder = new CustomDialog(baseActivity).newBuilder()
                .setTitle(title)
                .setContent(content)
                .setPositiveStr(leftButton)
                .setNegativeStr(rightButton)
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewDetached(View view) {
                        // Whenever the dialog view detaches, the timer stops and the user is
                        // routed on. Types 0, 1 and 4 open BookingPanelActivity, and every other
                        // type opens MainActivity. For example, type 4 shows the final-timeout
                        // text but opens BookingPanelActivity, while type 3 opens MainActivity.
                        BookingSessionHandler.stopBookingTimer(baseActivity);
                        Intent intent;
                        if (timeoutMessageType == 0
                                || timeoutMessageType == 1
                                || timeoutMessageType == 4) {
                            intent = new Intent(baseActivity, BookingPanelActivity.class);
                        } else {
                            intent = new Intent(baseActivity, MainActivity.class);
                        }
                        // Both targets receive this flag whichever screen is chosen.
                        intent.putExtra("apply_recent_search", true);
                        baseActivity.startActivity(intent);
                    }

                    @Override
                    public void onViewAttached(View view) {
                    }
                })
                .setCancelable(true);
        mDialogBuilder.show();
    }

    /**
     * Lets a caller supply its own drawer handler without rebuilding the content root.
     */
    public void setNavigationUIHandler(NavigationDrawerHandler uiHandler) {
        this.mNavigationUIHandler = uiHandler;
    }

    public LoadingDialogManager getLoadingDialogHelper() {
        return mLoadingDialogHelper;
    }

    /** A TL screen's loading dialog; its setLoadingVisible(false) asks with an empty title, which hides it. */
    @Override
    public void showLoadingDialog(String title, String message) {
        if (TextUtils.isEmpty(title)) {
            hideLoading();
            return;
        }
        // The manager builds its dialog on the first show, so the title is set once it is shown.
        showLoading();
        mLoadingDialogHelper.setTitle(title);
    }

    @Override
    public void dismissLoadingDialog() {
        // The TLActivityHandler dismiss maps onto the same hide call as hideLoading.
        dismissLoading();
    }

    /** A TL screen calls this once its request has answered: the loading it showed ends. */
    @Override
    public void cancelRequests() {
        cancelLoading();
    }

    @Override
    public void resetState() {
        // Resetting only hides the loading dialog; no other state is cleared.
        cancelLoading();
    }
}
