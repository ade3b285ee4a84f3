/*
 * Drives the SMS code step of notification sign-up: it shows the code input, a confirm button and
 * a countdown, then verifies the entered code with the server. The confirm button is enabled only
 * while the input reports a complete code, and that code is kept in verificationCode. Pressing it
 * sends countryCode, phoneNo and code, plus an FCM token when one is available, to
 * ApiClient.verifySubscription. On success it stores the returned SubscriptionStatus on the host
 * activity and moves on. A shared CountDownTimer limits how long the code can be used, and when it
 * runs out a dialog lets the user request a new code. Every request failure goes through
 * showErrorDialog, whose Retry button resends the failed request, chosen by ApiCall ordinal.
 */
package com.jallenex.mobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.dataModel.notification.SubscriptionVerificationResult;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.interfaces.ApiCallback;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.notification.VerificationViewModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.FragmentVerificationBinding;

import java.util.Map;

import androidx.collection.ArrayMap;

import cta.CtaButtonViewModel;

import tracking.DateUtils;
import tracking.TrackingInfo;

import api.ApiClient;

import exceptions.ApiErrorEvent;

import config.RemoteConfig;

import listeners.ButtonClickListener;
import listeners.DialogButtonListener;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Works only inside SettingsNotificationActivity: onCreate casts the host unconditionally, and
 * most actions read the country code and phone number from mParentActivity.
 */
public class NotificationVerificationFragment extends TLBaseFragment {

    private static final String TAG = "VerificationFragment";
    /**
     * Countdown length in seconds, used when the remote config value is empty.
     */
    private static final int COUNTDOWN_TIME_DEFAULT_VALUE = 300;

    private FragmentVerificationBinding mBinding;
    private DialogHandler mDialogHandler;
    /**
     * Created once, on the first startCountdown call, and then restarted instead of recreated, so
     * every restart runs for the full original duration.
     */
    private CountDownTimer countDownTimer;
    private CtaButtonViewModel ctaButtonViewModel;
    private VerificationViewModel viewModel;
    private SettingsNotificationActivity mParentActivity;
    /**
     * Holds the code only while the input reports it complete; otherwise it is empty, which
     * matches the confirm button being disabled.
     */
    private String verificationCode = "";

    /**
     * Passed to showErrorDialog as an ordinal (SUBSCRIBE is 0, VERIFICATION is 1) so the Retry
     * button knows which request to send again.
     */
    public enum ApiCall {
        SUBSCRIBE,
        VERIFICATION
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base class's
        // onCreate runs.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        // A host of any other activity type makes this cast throw ClassCastException.
        mDialogHandler = ((SettingsNotificationActivity)getActivity()).getDialogHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, 2131558755, container, false);
        // Depends on onAttach having already stored mParentActivity; the view model is built from
        // the phone number entered on the previous step.
        viewModel = new VerificationViewModel(mParentActivity.getCountryCode(),mParentActivity.getPhoneNo());
        mBinding.setViewModel(viewModel);

        setupCodeInput();
        setupCtaButton();
        // The countdown text is filled before the timer starts, so the initial message shows until
        // the first tick replaces it.
        updateCountdownView();
        startCountdown();

        return mBinding.getRoot();
    }


    private void setupCtaButton() {
        ctaButtonViewModel = new CtaButtonViewModel(new ButtonClickListener() {
            @Override
            public void onMoreButtonClick(View v, int btnIndex) {

            }

            @Override
            public void onButtonClick(View v, int btnIndex) {
                // The button is only enabled once the input is complete, so verificationCode is
                // non-empty whenever this runs.
                TealiumTracker.trackNotificationEvent2("button_confirm", "VERIFICATION_CONFIRM", "NOTIFICATIONS", "", "");
                sendVerifyRequest(mParentActivity.getCountryCode(),mParentActivity.getPhoneNo(), verificationCode);
            }
        }, LocalizedStrings.get("general.frmNotifications.verifyOtpConfirmCta"));

        ctaButtonViewModel.isMoreBtnEnable.set(false);
        ctaButtonViewModel.isVisible.set(true);
        // The button starts disabled; onVerificationCodeChanged enables it when the full code has
        // been entered.
        ctaButtonViewModel.isEnabled.set(false);
        mBinding.setCtaButtonViewModel(ctaButtonViewModel);
    }

    /**
     *
     * viewModel provides a formatted `tvSendSms` string that will be used in HtmlHyperlinkHandler
     *
     */
    private void updateCountdownView() {
        new HtmlHyperlinkHandler(mBinding.tvSendSms, viewModel.getSendSmsText()).apply();
        // -1 is passed in place of a remaining time because no tick has happened yet.
        mBinding.tvCountDownMsg.setText(Html.fromHtml(viewModel.getCountDownMessage(-1)));
    }

    private void sendSubscribeRequest(String countryCode, String phoneNo) {

        // When offline, it shows the system error dialog tagged SUBSCRIBE, so Retry runs this
        // method again once the connection is back.
        if(!DateUtils.isNetworkAvailable(getActivity())) {
            showErrorDialog(ApiCall.SUBSCRIBE.ordinal(), false);
            return;
        }

        // Cancel followed by start restarts the countdown from its full length, so a newly sent
        // code gets a fresh expiry window. If the timer was never created, nothing restarts.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }

        ((SettingsNotificationActivity)getActivity()).showLoading();
        ApiCallback<ResponseBody> callback = new ApiCallback<ResponseBody>() {
            @Override
            public void onRequestFail(Call<ResponseBody> call, Throwable t) {
                mParentActivity.hideLoading();
                showErrorDialog(ApiCall.SUBSCRIBE.ordinal(), false);
            }

            @Override
            public void onRequestSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                mParentActivity.hideLoading();
                try {
                    if (response.isSuccessful()) {
                        // On success the response text is only logged; loading is hidden and the
                        // screen and countdown stay as they are.
                        String result = response.a().string();
                        Logger.t(TAG).e(result);
                    } else {
                        showErrorDialog(ApiCall.SUBSCRIBE.ordinal(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing or reading failures are logged with the request URL and then shown
                    // as the same system error as a failed call.
                    DateUtils.logException(new ApiErrorEvent(call.request().url().toString(), e));
                    showErrorDialog(ApiCall.SUBSCRIBE.ordinal(), false);
                }
            }
        };

        Map<String, Object> params = new ArrayMap<>();
        params.put("countryCode", countryCode);
        params.put("phoneNo", phoneNo);
        // Sends only countryCode and phoneNo; the token and device UUID are added only on the
        // verify request.
        ApiClient.subscribe(callback, params);
    }

    private void sendVerifyRequest(final String countryCode, final String phoneNo, final String code) {

        // All of the verify work runs inside onContinue, so it happens only when
        // DialogUtils.checkAndRun calls back.
        DialogUtils.checkAndRun(requireActivity(), new DialogUtils.DialogCallback() {
            @Override
            public void onContinue() {
                ((SettingsNotificationActivity) requireActivity()).showLoading();

                // The callback is built first, but the request is sent only after the Firebase
                // token lookup below completes.
                Callback<ResponseBody> callback = new ApiCallback<ResponseBody>() {
                    @Override
                    public void onRequestFail(Call<ResponseBody> call, Throwable t) {
                        Logger.t(TAG).e(t.getLocalizedMessage());
                        Logger.e("onRequestFail");
                        mParentActivity.hideLoading();
                        showErrorDialog(ApiCall.VERIFICATION.ordinal(), false);
                    }

                    @Override
                    public void onRequestSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Logger.e("onRequestSuccess");
                        mParentActivity.hideLoading();
                        try {
                            if (response.isSuccessful()) {
                                String result = response.a().string();
                                // A 2xx body goes to handleVerificationResponse, which decides
                                // between success, wrong code and system error.
                                handleVerificationResponse(result);
                            } else {
                                showErrorDialog(ApiCall.VERIFICATION.ordinal(), false);
                                // Non-2xx responses show the retryable error dialog and also
                                // record an error event with a fixed message.
                                TealiumTracker.trackNotificationError(response.b() + "", "We cannot proceed so please try again later");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            DateUtils.logException(new ApiErrorEvent(call.request().url().toString(), e));
                            showErrorDialog(ApiCall.VERIFICATION.ordinal(), false);
                        }
                    }
                };

                // The request is sent whether or not the token lookup succeeds. fcmToken is added
                // only when the task succeeds with a non-null result, while a successful task
                // always updates the app-wide token, even when the result is null.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {

                    Map<String, Object> params = new ArrayMap<>();
                    params.put("countryCode", countryCode);
                    params.put("phoneNo", phoneNo);
                    params.put("code", code);
                    // The device's application UUID is sent on every verify attempt, alongside the
                    // phone number and code.
                    params.put("applicationUUID", AppSettingUtils.getUUID(CXMobileApplication.getAppContext()));

                    if (task.isSuccessful()) {
                        String firebaseToken = task.getResult();
                        CXMobileApplication.setFirebaseToken(firebaseToken);
                        if (firebaseToken != null) {
                            params.put("fcmToken", firebaseToken);
                        }
                    }
                    ApiClient.verifySubscription(callback, params);
                });
            }
        });
    }

    /**
     * Cancels without clearing the reference, so a later startCountdown restarts this same timer.
     */
    public void cancelCountdown() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void handleVerificationResponse(String jsonString) {
        Logger.t(TAG).e(jsonString);
        Gson gson = new Gson();
        // The same JSON is parsed twice: once here for resultCode and once below as
        // SubscriptionStatus. A null parse (for example from an empty body) or an empty resultCode
        // gives the system error; "SUCCESS" or "success" counts as success; any other code, such
        // as "failed", counts as a wrong code.
        SubscriptionVerificationResult verificationResult = gson.fromJson(jsonString, SubscriptionVerificationResult.class);
        if(verificationResult != null && !TextUtils.isEmpty(verificationResult.getResultCode())) {
            if(verificationResult.getResultCode().equalsIgnoreCase("success")) {
                SubscriptionStatus subscriptionStatus = gson.fromJson(jsonString, SubscriptionStatus.class);
                ((SettingsNotificationActivity)requireActivity()).setSubscriptionStatus(subscriptionStatus);
                // Navigation happens before the countdown is cancelled. In the extra-based branch
                // the activity is finished first.
                navigateToNextStep(subscriptionStatus);
                cancelCountdown();
                TealiumTracker.trackNotificationEvent2("success", "VERIFICATION-SUCCESS", "NOTIFICATIONS", "", "");
            } else {
                TealiumTracker.trackNotificationEvent2("error", "VERIFICATION-CODE_INCORRECT", "NOTIFICATIONS", "The Code entered is incorrect", "");
                showInvalidOtpDialog();
            }
        } else {
            showErrorDialog(ApiCall.VERIFICATION.ordinal(), false);
        }
    }


    private void setupCodeInput() {
        // Every change from the code input, partial or complete, goes through
        // onVerificationCodeChanged.
        mBinding.verification.setVerificationCodeInputListener(this::onVerificationCodeChanged);
    }


    private void onVerificationCodeChanged(String code, boolean isComplete) {
        if(isComplete) {
            ctaButtonViewModel.isEnabled.set(true);
            // The code is stored only when complete. The button state and the stored code always
            // change together, so a retry never sends a partial code.
            verificationCode = code;
        } else {
            ctaButtonViewModel.isEnabled.set(false);
            verificationCode = ""; // clear code for disabled button
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking fires on every resume, not just on first display.
        TealiumTracker.trackScreen(getActivity(), new TrackingInfo("Notifications", "frmVerifyOtp", "Verification code"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped when the view is destroyed; the timer is cancelled later, in
        // onDetach through releaseResources.
        this.mBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseResources();
    }

    /**
     * Stops the countdown and releases the host reference. mParentActivity is null from here until
     * the next onAttach.
     */
    private void releaseResources() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.mParentActivity = null;
    }

    private void showInvalidOtpDialog() {

        // An open dialog is dismissed first so that only one dialog from the handler is shown at a
        // time.
        if (mDialogHandler.getCurrentDialog() != null){
            mDialogHandler.getCurrentDialog().dismiss();
        }

        mDialogHandler.newBuilder()
                .setTitle(LocalizedStrings.get("general.frmNotifications.InvalidOtpPopupTitle"))
                .setMessage(LocalizedStrings.get("general.frmNotifications.InvalidOtpPopupContent"), getContext())
                .setPositiveText(LocalizedStrings.get("common.ok"))
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onNegativeClick(View v) {
                    }

                    @Override
                    public void onPositiveClick(View v) {
                        if (mDialogHandler.getCurrentDialog() != null){
                            mDialogHandler.getCurrentDialog().dismiss();
                        }
                    }
                }).setCancelable(true)
                .show();
    }

    /**
     * hasNoInternet only selects the title and message text; both variants offer Retry and Cancel
     * with the same behaviour.
     */
    private void showErrorDialog(final int apiCall, boolean hasNoInternet) {
        if (mDialogHandler.getCurrentDialog() != null){
            mDialogHandler.getCurrentDialog().dismiss();
        }

        String title;
        String message;
        if (!hasNoInternet) {
            title = LocalizedStrings.get("general.frmNotifications.SystemErrorPopupTitle");
            message = LocalizedStrings.get("general.frmNotifications.SystemErrorPopupContent");
        } else {
            title = LocalizedStrings.get("general.frmNotifications.noInternetErrorPopupTitle");
            message = LocalizedStrings.get("general.frmNotifications.noInternetErrorPopupContent");
        }
        mDialogHandler.newBuilder()
                .setTitle(title)
                .setMessage(message, getContext())
                .setPositiveText(LocalizedStrings.get("common.retry"))
                .setNegativeText(LocalizedStrings.get("general.common.cancel"))
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        if (mDialogHandler.getCurrentDialog() != null){
                            mDialogHandler.getCurrentDialog().dismiss();
                        }
                        // Taking back to edit number page
                        mParentActivity.replaceFragment(new NotificationVerifyNumberFragment(), LocalizedStrings.get("general.frmNotifications.verifyNumFormHeader"));
                        if(countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onPositiveClick(View v) {
                        if (mDialogHandler.getCurrentDialog() != null) {
                            mDialogHandler.getCurrentDialog().dismiss();
                        }

                        // Connectivity is checked again on Retry. If still offline, the dialog
                        // reopens in its no-internet form with the same apiCall, and this repeats
                        // until the user is online or cancels.
                        if (ApiClient.isNetworkConnected(NotificationVerificationFragment.this.getActivity())) {
                            // Maps the ordinal back to its constant: 0 resends the subscribe
                            // request, 1 resends verification with the stored code.
                            switch (ApiCall.values()[apiCall]) {
                                case SUBSCRIBE: // resend otp or subscribe again
                                    sendSubscribeRequest(mParentActivity.getCountryCode(), mParentActivity.getPhoneNo());
                                    break;
                                case VERIFICATION: // verify otp
                                    sendVerifyRequest(mParentActivity.getCountryCode(),mParentActivity.getPhoneNo(), verificationCode);
                                    break;
                            }
                        } else {
                            showErrorDialog(apiCall, true);
                        }

                    }
                }).setCancelable(true)
                .show();
    }

    private void navigateToNextStep(SubscriptionStatus subscriptionStatus) {
        // Only the presence of the extra matters, not its value. With it, the activity is finished
        // and SettingsNotificationActivity is started again with CLEAR_TOP and a success flag.
        // Without it, the status fragment replaces this one in the same activity.
        if(getActivity().getIntent().hasExtra("acceptedKRConset")) {
            mParentActivity.finish();
            Intent intent = new Intent(getContext(), SettingsNotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("subscribeNotificationVerificationSuccess", true);
            startActivity(intent);
        } else {
            NotificationStatusFragment fragment = NotificationStatusFragment.newInstance(subscriptionStatus);
            mParentActivity.replaceFragment(fragment, LocalizedStrings.get("general.frmSettings.notifications"));
        }
    }

    private void startCountdown() {
        if(countDownTimer == null) {
            // The countdown length in seconds comes from remote config; it is read only when the
            // timer is first created.
            String countdownSeconds = RemoteConfig.getConfigValue("appConfig.appConfig.servicingNotiConfig", "push-noti-otp-countdown");
            // For example, "120" gives 120 seconds and an empty value gives 300. A non-numeric
            // value makes Integer.parseInt throw NumberFormatException.
            int countDownTime = !TextUtils.isEmpty(countdownSeconds) ? Integer.parseInt(countdownSeconds) : COUNTDOWN_TIME_DEFAULT_VALUE;
            startCountDownTimer(countDownTime);
        } else {
            // A timer that already exists is started again from its full duration, without reading
            // the config again.
            countDownTimer.start();
        }
    }

    private void startCountDownTimer(int countdownTime) {
        // Seconds are turned into milliseconds, with a tick every second; for example, 300 gives
        // 300000 ms and a new message about every 1000 ms.
        countDownTimer = new CountDownTimer(countdownTime*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvCountDownMsg.setText(Html.fromHtml(viewModel.getCountDownMessage(millisUntilFinished)));
            }
            @Override
            public void onFinish() {
                if (mDialogHandler.getCurrentDialog() != null) {
                    mDialogHandler.getCurrentDialog().dismiss();
                }
                // -2 is passed in place of a remaining time once the countdown has finished.
                mBinding.tvCountDownMsg.setText(Html.fromHtml(viewModel.getCountDownMessage(-2)));
                mDialogHandler.newBuilder()
                        .setTitle(LocalizedStrings.get("general.frmNotifications.otpExpiredPopupTitle"))
                        .setMessage(LocalizedStrings.get("general.frmNotifications.otpExpiredPopupContent"), getContext())
                        .setNegativeText(LocalizedStrings.get("common.takeMeBack"))
                        .setPositiveText(LocalizedStrings.get("general.frmNotifications.otpExpiredPopupResendCta"))
                        .setListener(new DialogButtonListener() {
                            @Override
                            public void onNegativeClick(View v) {
                                // Going back to number entry also stops the countdown, the same as
                                // Cancel in the error dialog.
                                mParentActivity.replaceFragment(new NotificationVerifyNumberFragment(), LocalizedStrings.get("general.frmNotifications.verifyNumFormHeader"));
                                if(countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                            }

                            @Override
                            public void onPositiveClick(View v) {
                                // Resend is tried only when online; otherwise the no-internet
                                // error is shown, tagged SUBSCRIBE so its Retry resends the code.
                                if (ApiClient.isNetworkConnected(getActivity())) {
                                    sendSubscribeRequest(mParentActivity.getCountryCode(), mParentActivity.getPhoneNo());
                                } else {
                                    showErrorDialog(ApiCall.SUBSCRIBE.ordinal(), true);
                                }
                            }
                        }).setCancelable(true)
                        .show();
            }
        }.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 4 resends the subscription; all other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4:
                    sendSubscribeRequest(mParentActivity.getCountryCode(),mParentActivity.getPhoneNo());
                    break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mParentActivity is set only for the expected host type; any other host leaves it null.
        if (activity instanceof SettingsNotificationActivity) {
            mParentActivity = (SettingsNotificationActivity) activity;
        }
    }

}
