/*
 * Lets the user confirm a phone number and request a verification code for notifications, as one
 * step hosted by SettingsNotificationActivity. The layout is inflated through data binding, and a
 * CTA button model and a VerifyNumberViewModel are attached to it. A country code picked elsewhere
 * arrives as a sticky EventBus event and is written to both the activity and the view model.
 * Tapping the CTA opens a confirmation dialog. Confirming posts the country code and number
 * through ApiClient. On success the activity moves to NotificationVerificationFragment; on any
 * failure a retryable system-error dialog is shown.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import api.ApiClient;

import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.interfaces.ActivityHelper;
import com.jallenex.mobile.olss.interfaces.ApiCallback;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.notification.VerifyNumberViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.VerifyNumberFragmentBinding;

import cta.CtaButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import events.CountryCodeSelectedEvent;

import exceptions.ApiErrorEvent;

import java.util.Map;

import listeners.ButtonClickListener;
import listeners.DialogButtonListener;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import tracking.DateUtils;
import tracking.TrackingInfo;

public class NotificationVerifyNumberFragment extends Fragment {

  public static final String TAG = "NotificationVerifyNumberFragment";
  private ActivityHelper mActivityHelper;

  private VerifyNumberViewModel mViewModel;
  /**
   * Created in onCreateView before the view model exists, then handed to that view model in
   * onViewCreated, so both binding variables share one instance.
   */
  private CtaButtonViewModel ctaButtonViewModel;

  private VerifyNumberFragmentBinding mBinding;
  private DialogHandler mDialogHandler;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The confirmation and error dialogs are both built from this one handler, so getDialog in
    // their listeners refers to the dialog that handler last showed.
    mDialogHandler = new DialogHandler(getActivity());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.verify_number_fragment,
        container, false);
    // setupCtaButton writes into mBinding, so it must run after the inflate above.
    setupCtaButton();
    return mBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding means anything that touches mBinding must run between onCreateView and
    // this point.
    mBinding = null;
  }

  /**
   * Because the subscription is sticky, an event posted before register in onStart is still
   * delivered on the main thread. The code is stored on the activity and shown with a leading
   * plus, so "852" displays as "+852". Focus then moves to the phone field.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onNotificationCoutryCodeSelectionEvent(CountryCodeSelectedEvent countryCodeSelectedEvent) {
    CountryCodeSelectedEvent stickyEvent = EventBus.getDefault().getStickyEvent(CountryCodeSelectedEvent.class);
    if ( stickyEvent != null) {
      ((SettingsNotificationActivity)getActivity()).setCountryCode(countryCodeSelectedEvent.countryCode);
      mViewModel.textCountryCodeContent.set("+" + countryCodeSelectedEvent.countryCode);
    }
    mBinding.cetPhoneNumber.requestFocus();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    TealiumTracker.trackScreen(getActivity(),
        new TrackingInfo("Notifications", "frmNotificationPhoneInput", "Verifying your phone number"));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration is paired with unregister in onStop, so country-code events reach this fragment
    // only while it is started.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    SettingsNotificationActivity settingsNotificationActivity =
        (SettingsNotificationActivity) getActivity();
    // The view model takes the binding, so it can only be built once onCreateView has produced
    // mBinding.
    mViewModel = new VerifyNumberViewModel(settingsNotificationActivity.getActivityHelper(), mBinding);

    ErrorBarViewModel errorBannerState = new ErrorBarViewModel();
    // The error banner starts hidden.
    errorBannerState.isErrorShow.set(false);

    mViewModel.setErrorBannerState(errorBannerState);
    mViewModel.setCtaButtonViewModel(ctaButtonViewModel);
    mBinding.setViewModel(mViewModel);

    // Prefills the phone field with the digits the activity already holds.
    mBinding.cetPhoneNumber.setText(((SettingsNotificationActivity) getActivity()).getPhoneNumDigits());
  }


  private void setupCtaButton() {
    ctaButtonViewModel = new CtaButtonViewModel(new ButtonClickListener() {
      @Override
      public void onMoreButtonClick(View view, int position) {

      }

      @Override
      public void onButtonClick(View view, int position) {
        // A tap on the CTA opens the confirmation dialog; the "more" button handler above does
        // nothing.
        showVerifyNumberDialog();
      }
    }, LocalizedStrings
        .getString("general.frmNotifications.verifyNumNextCta"));
    mBinding.setCtaButtonViewModel(ctaButtonViewModel);
  }

  /**
   * Retry dismisses the dialog and calls sendVerificationCode again, so every failed attempt can
   * loop back through this dialog. Cancel only dismisses it.
   */
  private void showSystemErrorDialog() {
    mDialogHandler.builder()
        .setTitle(LocalizedStrings.getString("general.frmNotifications.SystemErrorPopupTitle"))
        .setMessage(LocalizedStrings.getString("general.frmNotifications.SystemErrorPopupContent"), getContext())
        .setPositiveButtonText(LocalizedStrings.getString("common.retry"))
        .setNegativeButtonText(LocalizedStrings.getString("general.common.cancel"))
        .setButtonListener(new DialogButtonListener() {
          @Override
          public void onPositiveClick(View v) {
            if (mDialogHandler.getDialog() != null) {
              mDialogHandler.getDialog().dismiss();
            }
            sendVerificationCode();
          }

          @Override
          public void onNegativeClick(View v) {
            if (mDialogHandler.getDialog() != null) {
              mDialogHandler.getDialog().dismiss();
            }
          }
        }).setCancelable(true).show();


  }

  /**
   * The request is built and sent only inside the onProceed callback of DialogUtils.proceed. It
   * reads the current country-code label and phone field from mBinding at that moment, not values
   * stored on the activity.
   */
  public final void sendVerificationCode() {
    DialogUtils.proceed(requireActivity(), new DialogUtils.DialogCallback() {
      @Override
      public void onProceed() {
        ApiCallback<ResponseBody> apiCallback = new ApiCallback<ResponseBody>() {
          @Override
          public void onRequestFail(Call<ResponseBody> call, Throwable exception) {
            Logger.t(TAG).e(exception.getLocalizedMessage());
            Logger.e("onRequestFail");
            ((SettingsNotificationActivity) requireActivity()).hideLoading();
            showSystemErrorDialog();
          }

          @Override
          public void onRequestSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
            Logger.e("onRequestSuccess");
            ((SettingsNotificationActivity) requireActivity()).hideLoading();
            try {
              if (response.isSuccessful()) {
                // Reading the body as a string consumes it. The success path uses it only for
                // logging before navigating to the OTP step.
                Logger.t(TAG).e(response.body().string());
                ((SettingsNotificationActivity) requireActivity()).navigateToNextStep(
                    new NotificationVerificationFragment(), LocalizedStrings
                        .getString("general.frmNotifications.verifyOtpFormHeader"));
              } else {
                showSystemErrorDialog();
              }
            } catch (Exception e) {
              e.printStackTrace();
              // Any exception thrown while handling the response is logged with the request URL,
              // and the user then sees the same system-error dialog as for a network failure.
              DateUtils.logError(new ApiErrorEvent(call.request().url().toString(), e));
              showSystemErrorDialog();
            }
          }
        };
        // keep only the digits of the displayed country code
        String verifyNumber = mBinding.ctvCountryCode.getText().toString()
            .replaceAll("[^\\d.]", "");
        String mobile = mBinding.cetPhoneNumber.getText().toString();
        // Every character except digits and '.' was removed from the label, so "+852" is sent as
        // "852". The phone number is sent exactly as typed.
        Map<String, Object> map =
            new ArrayMap<>();
        map.put("countryCode", verifyNumber);
        map.put("phoneNo", mobile);
        ApiClient.requestPhoneVerification(apiCallback, map);
      }
    });

  }

  /**
   * Builds the confirmation text from the activity's stored country code and phone digits, not
   * from the fields on screen.
   */
  public final void showVerifyNumberDialog() {
    String verifyNumPopupContent =
        LocalizedStrings.getString("general.frmNotifications.verifyNumPopupContent");
    String countryCode = ((SettingsNotificationActivity)getActivity()).getCountryCodeDigits();
    // A plus is added only when it is missing, so "852" and "+852" both become "+852".
    if (!countryCode.startsWith("+")) {
      countryCode = "+" + countryCode;
    }
    String phoneNumber = countryCode + " " + ((SettingsNotificationActivity)getActivity()).getPhoneNumDigits();
    // With code "852" and digits "12345678", the placeholder becomes "+852 12345678".
    verifyNumPopupContent = verifyNumPopupContent.replace("{{phonenumber}}", phoneNumber);
    mDialogHandler.builder()
        .setTitle(LocalizedStrings.getString("general.frmNotifications.verifyNumPopupTitle"))
        .setMessage(verifyNumPopupContent, getContext())
        .setHighlighted(true)
        .setPositiveButtonText(LocalizedStrings.getString("common.yes"))
        .setNegativeButtonText(LocalizedStrings.getString("olci.frmOlciTravelDoc.editButton"))
        .setButtonListener(new DialogButtonListener() {
          @Override
          public void onPositiveClick(View v) {
            if (mDialogHandler.getDialog() != null) {
              mDialogHandler.getDialog().dismiss();
            }
            // Yes sends the code right away; the negative button only dismisses the dialog and
            // leaves the user on this screen to edit the number.
            sendVerificationCode();
          }

          @Override
          public void onNegativeClick(View v) {
            if (mDialogHandler.getDialog() != null) {
              mDialogHandler.getDialog().dismiss();
            }
          }
        }).setCancelable(true).show();


  }
}
