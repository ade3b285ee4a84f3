/*
 * Collects a phone number and country code and asks the server to send a one-time code to it. A
 * long-press on the Next button opens a confirmation dialog that shows the number. Confirming
 * calls requestOtp, which posts the digits through PushNotificationApi.registerDevice and, on
 * success, switches the host activity to VerificationFragment. The country code arrives as a
 * sticky EventBus event while the fragment is started, and is stored both on the host
 * SettingsNotificationActivity and in the view model. When the API reports the activity as not
 * visible, a no-internet page is started for result, and a RESULT_OK return retries the same
 * request.
 */
package com.jallenex.mobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.holders.CountryCodeHolder;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CountryCodePhoneBinding;

import java.util.Map;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Needs a SettingsNotificationActivity host, because most steps cast getActivity() to that type
 * and would throw ClassCastException under any other host.
 */
public class PhoneNumberFragment extends Fragment {
    public static final String TAG = PhoneNumberFragment.class.getSimpleName();

    /**
     * Created in onCreateView; the view model, the dialogs and the OTP request all read the
     * country code and number fields straight from it.
     */
    private CountryCodePhoneBinding mBinding;
    private PhoneNumberViewModel mViewModel;
    /**
     * Built in setupCtaButton during onCreateView and handed to the main view model later in
     * onViewCreated, so it is non-null by then.
     */
    private ActionButtonViewModel ctaButtonViewModel;
    /**
     * Created in onCreate from the host activity and reused for every dialog this fragment shows;
     * the callbacks check getDialog() before dismissing.
     */
    private CustomDialog mDialogHandler;
    private ActivityNavigator mActivityHelper;

    /**
     * Init the next Cta button
     */
    private void setupCtaButton() {
        // The empty onItemClick means only the long-click path reaches the confirmation dialog.
        RecyclerItemListener recyclerItemListener = new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                showPhoneConfirmDialog();
            }
        };
        // The button label comes from the localization table, and the binding gets the model at
        // once so the layout has it before onViewCreated runs.
        ctaButtonViewModel = new ActionButtonViewModel(recyclerItemListener, LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumNextCta"));
        this.mBinding.setCtaViewModel(ctaButtonViewModel);
    }

    /**
     * Show confirm dialog
     */
    private void showPhoneConfirmDialog() {
        // The country code is given a leading "+" if it lacks one, then the {{phonenumber}}
        // placeholder is replaced by code, a space and the number, e.g. "852" and "91234567" give
        // "+852 91234567".
        String message = LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumPopupContent");
        String code = ((SettingsNotificationActivity) getActivity()).getCountryCodeDigits();
        code = code.startsWith("+") ? code : "+" + code;
        // The message uses the values stored on the activity, while the confirm callback below
        // reads the on-screen fields again before sending.
        message = message.replace("{{phonenumber}}", code + " " + ((SettingsNotificationActivity) getActivity()).getPhoneNumDigits());
        mDialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumPopupTitle"))
                .setContent(message)
                .setMaskingContent(Boolean.valueOf(true))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.yes"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.editButton"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        // Dismisses without sending anything, leaving the user on this screen to
                        // edit the number.
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }
                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }
                        // Removes every character except digits and dots from the country code
                        // text, so "+852" becomes "852" before it is sent.
                        String phoneCode = mBinding.ctvCountryCode.getText().toString().replaceAll("[^\\d.]", "");
                        String phoneNumber = mBinding.cetPhoneNumber.getText().toString();
                        //call Api to ask for otp
                        requestOtp(phoneCode, phoneNumber);
                    }
                }).setCancelable(true).show();
    }

    /**
     * Show dialog if there is a system error
     */
    private void showSystemErrorDialog() {
        // Offers the same OTP request again; it is used for transport failures, unsuccessful
        // responses and errors while reading the body.
        mDialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("general.frmNotifications.SystemErrorPopupTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("general.frmNotifications.SystemErrorPopupContent"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.retry"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }
                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (mDialogHandler.getDialog() != null) {
                            mDialogHandler.getDialog().dismiss();
                        }
                        // Reads the current field values rather than the ones from the failed
                        // attempt, so any edits made since then are sent.
                        String phoneNo = mBinding.ctvCountryCode.getText().toString().replaceAll("[^\\d.]", "");
                        String phoneNumber = mBinding.cetPhoneNumber.getText().toString();
                        requestOtp(phoneNo, phoneNumber);
                    }
                }).setCancelable(true).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one requestOtp uses for NoInternetPageActivity; only a RESULT_OK
        // return retries, and any other result or code leaves the screen as it is.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 2:
                        String phoneNo = mBinding.ctvCountryCode.getText().toString().replaceAll("[^\\d.]", "");
                        String phoneNumber = mBinding.cetPhoneNumber.getText().toString();
                        requestOtp(phoneNo, phoneNumber);
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is already attached here, so the dialog handler is bound to the host
        // activity for the fragment's lifetime.
        mDialogHandler = new CustomDialog(getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_verify_number, container, false);
        // Must run before onViewCreated, which passes ctaButtonViewModel into the main view model.
        setupCtaButton();
        return mBinding.getRoot();
    }

    /**
     * Show country code after select phone code
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationCoutryCodeSelectionEvent(CountryCodeHolder result) {
        // Because the subscription is sticky, this also fires during register in onStart; a code
        // is applied only while a sticky CountryCodeHolder is still posted, and the value is then
        // taken from the event argument.
        CountryCodeHolder page = EventBus.getDefault().getStickyEvent(CountryCodeHolder.class);

        if (page != null) {
            String countryCode = result.countryCode;
            ((SettingsNotificationActivity) getActivity()).setCountryCode(countryCode);
            // Shown with a leading "+", e.g. "852" becomes "+852", while the activity receives the
            // code as given.
            mViewModel.textCountryCodeContent.set("+" + result.countryCode);
        }
        // Focus moves to the number field even when no code was applied.
        mBinding.cetPhoneNumber.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so each return to this screen counts as another page view.
        TealiumTracker.trackPage2(getActivity(), new PageViewTrackingModel("Notifications", "frmNotificationPhoneInput", "Verifying your phone number"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here, after onViewCreated, ensures mViewModel and mBinding exist when the
        // sticky event is delivered; onStop unregisters so no updates arrive while the fragment is
        // stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Init the main view model
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsNotificationActivity activity = (SettingsNotificationActivity) getActivity();
        // The view model receives the binding, so it works with the same views this fragment
        // reads.
        mViewModel = new PhoneNumberViewModel(activity.getActivityHelper(), mBinding);
        ErrorBarViewModel errorBarModel = new ErrorBarViewModel();
        // The error bar starts hidden.
        errorBarModel.isErrorShow.set(false);
        mViewModel.setErrorBarModel(errorBarModel);
        mViewModel.setCtaButtonViewModel(ctaButtonViewModel);
        this.mBinding.setViewModel(mViewModel);
        // Prefills the number field from the value held by the host activity.
        this.mBinding.cetPhoneNumber.setText(((SettingsNotificationActivity) getActivity()).getPhoneNumDigits());
    }

    /**
     * Call Api to request OTP
     */
    private void requestOtp(String phoneCode, String phoneNumber) {
        // Shows the host's loading indicator before the call; each callback path hides it again
        // unless the fragment has lost its activity.
        if (PushNotificationApi.isActivityVisible(getActivity())) {
            ((SettingsNotificationActivity) getActivity()).showLoading();
            SessionAwareCallback callback = new SessionAwareCallback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Logger.t(TAG).e(t.getLocalizedMessage());
                    Logger.e("onRequestFail");
                    // The response can arrive after the fragment is detached, and returning early
                    // avoids casting a null activity.
                    if (getActivity() == null) {
                        return;
                    }
                    ((SettingsNotificationActivity) getActivity()).hideLoading();
                    showSystemErrorDialog();
                }

                @Override
                public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    Logger.e("onRequestSuccess");
                    if (getActivity() == null) {
                        return;
                    }
                    ((SettingsNotificationActivity) getActivity()).hideLoading();
                    try {
                        if (response.isSuccessful()) {
                            // The body is read only to log it; any successful status moves on to
                            // the verification screen whatever the content.
                            String s = response.body().string();
                            Logger.t(TAG).e(s);
                            ((SettingsNotificationActivity) getActivity()).showFragment(new VerificationFragment(), LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyOtpFormHeader"));
                        } else {
                            showSystemErrorDialog();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures while reading the body are reported with the request URL before
                        // the retry dialog appears.
                        CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), e));
                        showSystemErrorDialog();
                    }
                }
            };
            // The request body keys are countryCode and phoneNo, holding the stripped digits and
            // the number text as typed.
            Map<String, Object> register = new ArrayMap<>();
            register.put("countryCode", phoneCode);
            register.put("phoneNo", phoneNumber);
            PushNotificationApi.registerDevice(callback, register);
        } else {
            // Request code 2 ties this launch to the retry in onActivityResult.
            Intent intent = new Intent(getActivity(), NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
            startActivityForResult(intent, 2);
        }
    }
}
