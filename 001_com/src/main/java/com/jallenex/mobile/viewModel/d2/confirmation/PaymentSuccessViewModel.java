/*
 * Holds screen-level state for the booking confirmation screen rather than a list row. On
 * construction it derives from the payment response whether the booking confirmed notice shows and
 * whether the frequent flyer notice shows (the details were not saved), loads localized labels,
 * and configures the status bar. The Done tap clears the search flight popup preference, then
 * tells the hosting activity to continue.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.activities.BookingConfirmationActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.viewModel.StatusBarViewModel;

public class PaymentSuccessViewModel {

    public ObservableBoolean showStatus = new ObservableBoolean();

    public ObservableField<String> statusTitle = new ObservableField<>();

    public ObservableBoolean showFFPStatus = new ObservableBoolean();

    public ObservableField<String> ffpStatusTitle = new ObservableField<>();

    public ObservableField<String> btnConfirm = new ObservableField<>();

    public StatusBarViewModel statusBarViewModel;

    private ActivityNavigator mActivityHandler;

    private PaymentResponse paymentResponse;

    public PaymentSuccessViewModel(ActivityNavigator activityHandler, PaymentResponse paymentResponse) {
        this.paymentResponse = paymentResponse;
        this.mActivityHandler = activityHandler;
        populate();
    }

    private void populate() {
        // The comparison ignores case, so "AUTHORISED_CONFIRMED" also shows the notice; a null
        // status gives false.
        showStatus.set("authorised_confirmed".equalsIgnoreCase(paymentResponse.status));
        showFFPStatus.set(!paymentResponse.supplierConfirmation.ffpResult.isFfpSaved);
        statusTitle.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.bookingConfirmationNotification"));
        ffpStatusTitle.set(paymentResponse.supplierConfirmation.ffpResult.ffpNotification);
        btnConfirm.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.done"));

        initStatusBar(mActivityHandler);
    }

    /**
     * The navigator's context must be a BookingConfirmationActivity, or the cast throws
     * ClassCastException; the preference is cleared before the activity proceeds.
     */
    public void onDoneClick(View view) {
        AppPreferences.setPopUpInSearchFlight(mActivityHandler.getContext(), false);
        ((BookingConfirmationActivity) mActivityHandler.getContext()).proceedAfterConfirm();
    }


    /**
     * A new status bar is created for each screen model, with only tray navigation enabled and the
     * navigator set as its activity helper.
     */
    private void initStatusBar(ActivityNavigator mActivityHandler) {
        statusBarViewModel = new StatusBarViewModel();
        statusBarViewModel.setBackEnabled(false);
        statusBarViewModel.setTitle(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.formHeader"));
        statusBarViewModel.setUseIcon(false);
        statusBarViewModel.setActivityHelper(mActivityHandler);
        statusBarViewModel.setTrayNavEnabled(true);
        statusBarViewModel.setMessageCenterEnabled(false);
        statusBarViewModel.setSignInEnabled(false);
    }
}
