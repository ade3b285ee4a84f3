/*
 * Lets the user enter the one-time code sent by SMS, confirm it with the server, and resend it
 * while a countdown runs. onCreateView builds the view model, wires the code input to the Confirm
 * button, renders the resend link and starts the timer. When the timer ends, an expiry dialog
 * offers a return to PhoneNumberFragment or a resend. Confirm sends the code through verifyOtp; a
 * success response is stored on the host SettingsNotificationActivity and opens the settings
 * result, while resend goes through requestOtp and registerDevice. Failures lead to
 * showRetryDialog, which carries the call to repeat as an ApiCall ordinal; the typed code, the
 * single timer and the parent activity reference are shared across these paths, and cleanUp clears
 * the latter two on detach.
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

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.dataModel.notification.SubscriptionVerificationResult;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ui.VerificationCodeInput;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.notification.OtpViewModel;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.VerificationBinding;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Assumes a SettingsNotificationActivity host: onCreate and the request methods cast getActivity()
 * to it, and mParentActivity is only set for that type.
 */
public class VerificationFragment extends BaseFragment {
    private static final String TAG = "VerificationFragment";
    /**
     * In seconds; startCountDown multiplies it by 1000, so the default gives a 300000 ms timer,
     * five minutes.
     */
    private static final int COUNTDOWN_TIME_DEFAULT_VALUE = 300;
    private VerificationBinding mBinding;
    /**
     * Set in onAttach and cleared in cleanUp; network callbacks return early when it is null, so
     * responses that arrive after detach do nothing.
     */
    private SettingsNotificationActivity mParentActivity;
    private OtpViewModel viewModel;
    private CustomDialog mDialogHandler;
    /**
     * Holds the full code only while the input reports complete and is "" otherwise; verifyOtp and
     * its retries send this value.
     */
    private String verificationCode = "";
    private ActionButtonViewModel ctaButtonViewModel;
    /**
     * One timer per fragment instance, created lazily in startCountDown and restarted rather than
     * replaced on later starts.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set up Send Sms link and the initial countdown message
     */
    private void setupSendSmsLink() {
        // The link text comes from the view model, and HtmlHyperlinkHandler renders it into
        // tvSendSms.
        HtmlHyperlinkHandler htmlCTAHandler = new HtmlHyperlinkHandler(mBinding.tvSendSms, viewModel.getSmsSentMessage());
        htmlCTAHandler.render();
        // -1 is passed before any tick has happened; ticks later pass the remaining milliseconds,
        // and the finish passes -2.
        mBinding.tvCountDownMsg.setText(Html.fromHtml(viewModel.getCountdownMessage(-1)));
    }

    /**
     * Setup Cta Button for OTP
     */
    private void setupCtaButton() {
        RecyclerItemListener recyclerItemListener = new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Tracking fires before the request, so a tap is counted even when the check fails
                // or there is no network.
                TealiumTracker.trackNotificationEvent2("button_confirm", "VERIFICATION_CONFIRM", "NOTIFICATIONS", "", "");
                //check the otp is correct or not
                verifyOtp(mParentActivity.getCountryCodeDigits(), mParentActivity.getPhoneNumDigits(), verificationCode);
            }
        };
        ctaButtonViewModel = new ActionButtonViewModel(recyclerItemListener, LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyOtpConfirmCta"));
        // The button starts disabled, and only the input listener enables it once every digit is
        // entered.
        ctaButtonViewModel.isMoreBtnEnable.set(false);
        ctaButtonViewModel.isVisible.set(true);
        ctaButtonViewModel.isEnabled.set(false);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    /**
     * Setup Verification Listener
     */
    private void setupVerificationInput() {
        mBinding.verification.setVerificationCodeInputListener(new VerificationCodeInput.VerificationCodeInputListener() {
            @Override
            public void onCodeChanged(String code, boolean inputComplete) {
                // Keeps the button state and verificationCode in step, e.g. deleting one digit
                // from a complete code disables Confirm and clears the stored code.
                if (inputComplete) {
                    ctaButtonViewModel.isEnabled.set(true);
                    verificationCode = code;
                } else {
                    ctaButtonViewModel.isEnabled.set(false);
                    verificationCode = "";
                }
            }
        });
    }

    private void cleanUp() {
        // Cancelling stops onTick from writing to views after the fragment is gone, and nulling
        // mParentActivity makes pending callbacks return early.
        if (countDownTimer != null)
            countDownTimer.cancel();
        mParentActivity = null;
    }

    /**
     * show dialog when the OTP is not correct
     */
    private void showInvalidOtpDialog() {
        // The dialog handler is shared with the host activity, so any dialog already open is
        // closed first to avoid stacking.
        if (mDialogHandler.getDialog() != null) {
            mDialogHandler.getDialog().dismiss();
        }
        mDialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.InvalidOtpPopupTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("general.frmNotifications.InvalidOtpPopupContent"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                    }

                    @Override
                    public void onViewDetached(View view) {
                        // Only closes the dialog; the user stays here to enter the code again, and
                        // the countdown keeps running.
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }
                    }
                })
                .setCancelable(true).show();
    }

    /**
     * Starts the countdown, or restarts the existing one; when it finishes, shows the expired dialog
     */
    private void startCountDown() {
        // The duration is read once, when the timer is first built; a config value overrides the
        // default and must parse as an integer, e.g. "120" gives 120000 ms with one tick per
        // second, while a non-numeric value makes parseInt throw NumberFormatException.
        if (countDownTimer == null) {
            String overriding = AppConfigHelper.getSelectorLabel("appConfig.appConfig.servicingNotiConfig", "push-noti-otp-countdown");
            int countDown = COUNTDOWN_TIME_DEFAULT_VALUE;
            if (!TextUtils.isEmpty(overriding)) {
                countDown = Integer.parseInt(overriding);
            }

            countDownTimer = new CountDownTimer(countDown * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Each tick redraws the message from the remaining milliseconds.
                    mBinding.tvCountDownMsg.setText(Html.fromHtml(viewModel.getCountdownMessage(millisUntilFinished)));
                }

                public void onFinish() {
                    // Closes any open dialog before showing the expiry dialog so the two do not
                    // overlap.
                    if (mDialogHandler.getDialog() != null) {
                        mDialogHandler.getDialog().dismiss();
                    }
                    mBinding.tvCountDownMsg.setText(Html.fromHtml(viewModel.getCountdownMessage(-2)));

                    mDialogHandler.newBuilder()
                            .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.otpExpiredPopupTitle"))
                            .setContent(LocalizationLookup.getLocalizedLabel("general.frmNotifications.otpExpiredPopupContent"))
                            .setNegativeStr(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                            .setPositiveStr(LocalizationLookup.getLocalizedLabel("general.frmNotifications.otpExpiredPopupResendCta"))
                            .setErrorCallback(new ViewActionListener() {
                                @Override
                                public void onViewAttached(View view) {
                                    // This callback replaces the screen with a fresh
                                    // PhoneNumberFragment and stops the timer so it cannot fire
                                    // again.
                                    mParentActivity.showFragment(new PhoneNumberFragment(), LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumFormHeader"));
                                    if (countDownTimer != null)
                                        countDownTimer.cancel();
                                }

                                @Override
                                public void onViewDetached(View view) {
                                    // The resend goes through requestOtp, which also restarts this
                                    // timer; when the activity is not reported visible, the retry
                                    // dialog opens with haInternet true, which selects the
                                    // no-internet texts.
                                    if (PushNotificationApi.isActivityVisible(getActivity())) {
                                        requestOtp(mParentActivity.getCountryCodeDigits(), mParentActivity.getPhoneNumDigits());
                                    } else {
                                        showRetryDialog(ApiCall.SUBSCRIBE.ordinal(), true);
                                    }
                                }
                            }).setCancelable(true)
                            .show();
                }
            }.start();
        } else {
            // CountDownTimer.start on an existing timer restarts it from its full duration, so a
            // recreated view gets a fresh countdown.
            countDownTimer.start();
        }
    }

    /**
     * Called after a successful verification, so the expiry dialog cannot appear over the result
     * screen.
     */
    public void cancelCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 comes from the NoInternetPageActivity launch in verifyOtp and retries
        // verification with the stored code; code 4 resends the OTP; only RESULT_OK triggers
        // either.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 3:
                        verifyOtp(mParentActivity.getCountryCodeDigits(), mParentActivity.getPhoneNumDigits(), verificationCode);
                        break;
                    case 4:
                        requestOtp(mParentActivity.getCountryCodeDigits(), mParentActivity.getPhoneNumDigits());
                        break;
                }
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Any other host leaves mParentActivity null.
        if (activity instanceof SettingsNotificationActivity) {
            mParentActivity = (SettingsNotificationActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment shows its dialogs through the same handler the host activity holds.
        mDialogHandler = ((SettingsNotificationActivity) getActivity()).getDialogHandler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_verification, container, false);
        // The view model is built from the country code and number stored on the activity.
        viewModel = new OtpViewModel(mParentActivity.getCountryCodeDigits(), mParentActivity.getPhoneNumDigits());
        mBinding.setViewModel(viewModel);
        setupVerificationInput();
        setupCtaButton();
        // Runs after the view model exists, since both the link and the first countdown message
        // come from it.
        setupSendSmsLink();
        // Started last because onTick writes to tvCountDownMsg, which must already be inflated and
        // bound.
        startCountDown();
        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the timer and drops the parent reference once the fragment leaves its activity.
        cleanUp();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TealiumTracker.trackPage2(getActivity(),new PageViewTrackingModel("Notifications", "frmVerifyOtp", "Verification code"));

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * If opened after the KR consent, restart the notification settings activity,
     * else show the notification settings page
     */
    private void openSubscriptionResult(SubscriptionStatus subscriptionStatus) {
        // With the "acceptedKRConset" extra, the host is finished and SettingsNotificationActivity
        // starts again with FLAG_ACTIVITY_CLEAR_TOP and subscribeNotificationVerificationSuccess
        // set to true; without it, the host stays and shows a NotificationSettingsFragment built
        // from the status.
        if (getActivity().getIntent().hasExtra("acceptedKRConset")) {
            mParentActivity.finish();
            Intent intent = new Intent(getContext(), SettingsNotificationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("subscribeNotificationVerificationSuccess", true);
            startActivity(intent);
        } else {
            NotificationSettingsFragment settingsFragment = NotificationSettingsFragment.newInstance(subscriptionStatus);
            mParentActivity.showFragment(settingsFragment, LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
        }
    }

    /**
     * Call Api to request sms again
     */
    private void requestOtp(String phoneCode, String phoneNumber) {
        // Without a network, the retry dialog opens with haInternet false, which shows the
        // system-error texts, and no request is sent.
        if (!CxUtils.checkNetworkAvailable(getActivity())) {
            showRetryDialog(ApiCall.SUBSCRIBE.ordinal(), false);
            return;
        }

        //restart the countdown
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }


        ((SettingsNotificationActivity) getActivity()).showLoading();
        SessionAwareCallback callback = new SessionAwareCallback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (mParentActivity == null) return;
                mParentActivity.hideLoading();
                showRetryDialog(ApiCall.SUBSCRIBE.ordinal(), false);
            }

            @Override
            public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (mParentActivity == null) return;
                mParentActivity.hideLoading();
                try {
                    // A successful resend only logs the body; the user stays on this screen with
                    // the restarted countdown.
                    if (response.isSuccessful()) {
                        String s = response.body().string();
                        Logger.t(TAG).e(s);

                    } else {
                        showRetryDialog(ApiCall.SUBSCRIBE.ordinal(), false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Logs the request URL with the exception, then offers the same resend through
                    // the retry dialog.
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                    showRetryDialog(ApiCall.SUBSCRIBE.ordinal(), false);
                }
            }
        };
        // Uses the same body keys as the phone number step, countryCode and phoneNo, with values
        // taken from the activity.
        Map<String, Object> registerDeviceBody = new ArrayMap<>();
        registerDeviceBody.put("countryCode", phoneCode);
        registerDeviceBody.put("phoneNo", phoneNumber);
        PushNotificationApi.registerDevice(callback, registerDeviceBody);
    }

    /**
     * Call Api to verify if the otp is correct
     */
    private void verifyOtp(String phoneCode, String phoneNumber, String verifyCode) {
        // When the activity is not reported visible, verification is handed to
        // NoInternetPageActivity with request code 3, which onActivityResult uses to retry.
        if (PushNotificationApi.isActivityVisible(getActivity())) {
            ((SettingsNotificationActivity) getActivity()).showLoading();

            SessionAwareCallback callback = new SessionAwareCallback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Logger.t(TAG).e(t.getLocalizedMessage());
                    Logger.e("onRequestFail");
                    // Checked after logging, so failures are still logged when the fragment has
                    // gone.
                    if (mParentActivity == null) return;
                    mParentActivity.hideLoading();
                    showRetryDialog(ApiCall.VERIFICATION.ordinal(), false);
                }

                @Override
                public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Logger.e("onRequestSuccess");
                    if (mParentActivity == null) return;
                    mParentActivity.hideLoading();
                    try {
                        if (response.isSuccessful()) {
                            String s = response.body().string();
                            Logger.t(TAG).e(s);
                            // The body is parsed twice with Gson: first to read the result code,
                            // then, on success, as the full SubscriptionStatus stored on the host.
                            SubscriptionVerificationResult result = new Gson().fromJson(s, SubscriptionVerificationResult.class);
                            // A null result or an empty code is treated as a system error; a code
                            // equal to "success" in any letter case, e.g. "SUCCESS", passes; any
                            // other code means the entered OTP was wrong.
                            if (result != null && !TextUtils.isEmpty(result.getResultCode())) {
                                if (result.getResultCode().equalsIgnoreCase("success")) {
                                    SubscriptionStatus subscriptionStatus = new Gson().fromJson(s, SubscriptionStatus.class);
                                    ((SettingsNotificationActivity) getActivity()).setSubscriptionStatus(subscriptionStatus);
                                    openSubscriptionResult(subscriptionStatus);
                                    // Cancelled after navigation, so the expiry dialog cannot
                                    // appear on top of the next screen.
                                    cancelCountDown();
                                    TealiumTracker.trackNotificationEvent2("success", "VERIFICATION-SUCCESS", "NOTIFICATIONS", "", "");
                                } else {
                                    TealiumTracker.trackNotificationEvent2("error", "VERIFICATION-CODE_INCORRECT", "NOTIFICATIONS", "The Code entered is incorrect", "");
                                    showInvalidOtpDialog();
                                }
                            } else {
                                showRetryDialog(ApiCall.VERIFICATION.ordinal(), false);
                            }
                        } else {
                            showRetryDialog(ApiCall.VERIFICATION.ordinal(), false);
                            // Reports the HTTP status as text, e.g. 500 becomes "500".
                            TealiumTracker.trackNotificationError("" + response.code(), "We cannot proceed so please try again later");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                        showRetryDialog(ApiCall.VERIFICATION.ordinal(), false);
                    }
                }
            };
            // The verification body carries the phone digits, the typed code, the app's UUID and
            // the current FCM token, and is sent through unregisterDevice.
            Map<String, Object> register = new ArrayMap<>();

            register.put("countryCode", phoneCode);
            register.put("phoneNo", phoneNumber);
            register.put("code", verifyCode);
            register.put("applicationUUID", AppSettingUtils.getUUID(CXMobileApplication.getContext()));
            register.put("fcmToken", FirebaseInstanceId.getInstance().getToken());

            PushNotificationApi.unregisterDevice(callback, register);
        } else {
            Intent intent = new Intent(getActivity(), NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
            startActivityForResult(intent, 3);
        }
    }

    /**
     * @param apiCallType 0 : Subscribe
     *                    1 : Verification
     */
    private void showRetryDialog(final int apiCallType, boolean haInternet) {
        // The shared handler may hold another dialog, so it is closed and only this retry prompt
        // remains.
        if (mDialogHandler.getDialog() != null) {
            mDialogHandler.getDialog().dismiss();
        }
        String title = "";
        String message = "";
        // haInternet true selects the no-internet title and content; false selects the
        // system-error ones.
        if (haInternet) {
            title = LocalizationLookup.getLocalizedLabel("general.frmNotifications.noInternetErrorPopupTitle");
            message = LocalizationLookup.getLocalizedLabel("general.frmNotifications.noInternetErrorPopupContent");
        } else {
            title = LocalizationLookup.getLocalizedLabel("general.frmNotifications.SystemErrorPopupTitle");
            message = LocalizationLookup.getLocalizedLabel("general.frmNotifications.SystemErrorPopupContent");
        }
        mDialogHandler.newBuilder()
                .setTitle(title)
                .setContent(message)
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.retry"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                .setErrorCallback(new com.jallenex.mobile.base.ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }
                        // onViewAttached leaves this step: it shows a new PhoneNumberFragment and
                        // stops the timer.
                        mParentActivity.showFragment(new PhoneNumberFragment(), LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumFormHeader"));
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }

                        if (PushNotificationApi.isActivityVisible(getActivity())) {
                            // Rebuilds the enum from the ordinal, so 0 maps to SUBSCRIBE and
                            // resends the OTP, while 1 maps to VERIFICATION and resubmits the
                            // stored code.
                            ApiCall apiCall = ApiCall.values()[apiCallType];
                            switch (apiCall) {
                                case SUBSCRIBE:
                                    requestOtp(mParentActivity.getCountryCodeDigits(), mParentActivity.getPhoneNumDigits());
                                    break;
                                case VERIFICATION:
                                    verifyOtp(mParentActivity.getCountryCodeDigits(), mParentActivity.getPhoneNumDigits(), verificationCode);
                                    break;

                            }

                        } else {
                            // If the activity is still not visible, the dialog is shown again with
                            // the no-internet texts and the same call type, so every retry checks
                            // visibility again.
                            showRetryDialog(apiCallType, true);
                        }
                    }

                })
                .setCancelable(true).show();
    }

    /**
     * Identifies which request a retry dialog repeats; it is passed around as its ordinal int and
     * converted back with values().
     */
    private enum ApiCall {
        SUBSCRIBE,
        VERIFICATION
    }
}
