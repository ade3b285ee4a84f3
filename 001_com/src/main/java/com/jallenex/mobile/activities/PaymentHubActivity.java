/*
 * Receives booking data and a payment options response through the Intent, and shows the options
 * in a list backed by PaymentHubViewModel. onCreate creates the i18n helper, then setupViewModel
 * reads the extras and inflates and binds the layout, and only then is the header title set.
 * Tapping an option calls openPaymentSummary, which forwards the received booking data unchanged
 * along with the chosen group, account and stored-card count. The system back key is swallowed on
 * this screen.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.AndroidI18nHelper;
import com.jallenex.mobile.core.localization.I18nProvider;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.payment.PaymentOptionsGroup;
import com.jallenex.mobile.dataModel.payment.PaymentHubModel;
import com.jallenex.mobile.dataModel.payment.UsableAccount;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.handlers.PassengerInfoHelper;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.PaymentHubViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PaymentHubBinding;

/**
 * Lists the options from the incoming PaymentHubModel and opens PaymentSummaryActivity with
 * the one tapped.
 */
public class PaymentHubActivity extends BasePaymentActivity  {

    public static final String TAG = PaymentHubActivity.class.getSimpleName();
    /**
     * Public keys under which openPaymentSummary puts the chosen account, the stored-card count
     * and the chosen option group into the next Intent.
     */
    public static final String STORE_CARD = "StoreCard";
    public static final String STORE_CARD_COUNT = "StoreCardCount";
    public static final String PAYMENT_OPTIONS_GROUPS = "PaymentOptionsGroups";

    private PaymentHubBinding mBinding;
    private PaymentHubViewModel mViewModel;
    private boolean isUpgraded;
    private Order bookingOrder;
    private FlightBookingSummaryResponse flightBookingSummaryResponse;
    private PaymentHubModel mPaymentOptionsResponse;
    private ItineraryTrackingData itineraryTrackingData;

    private void setupViewModel(ActivityNavigator activityNavigator, I18nProvider i18nProvider) {
        // This key must match the one written back in openPaymentSummary; when the extra is absent
        // the flag defaults to false.
        isUpgraded = getIntent().getBooleanExtra("isUpdradeShown", false);
        // getSerializableExtra returns null for a missing extra, so each of these fields may be
        // null and is passed on to the next screen as it is.
        flightBookingSummaryResponse = (FlightBookingSummaryResponse) getIntent().getSerializableExtra("flightBookingSummaryResponse");
        bookingOrder = (Order) getIntent().getSerializableExtra("bookingOrder");
        mPaymentOptionsResponse = (PaymentHubModel) getIntent().getSerializableExtra("paymentOptionsResponse");
        itineraryTrackingData = (ItineraryTrackingData) getIntent().getSerializableExtra("searchedItinerary");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_hub);
        mViewModel = new PaymentHubViewModel(activityNavigator, i18nProvider, mPaymentOptionsResponse);
        // Each tap reports the option group and the usable account, which may differ per row, and
        // is routed to openPaymentSummary.
        mViewModel.setPaymentOptionClickListener((paymentOptionsGroup, usableAccount) -> openPaymentSummary(paymentOptionsGroup, usableAccount));

        mBinding.rvPaymentHub.setAdapter(mViewModel.getAdapter());
        mBinding.setViewModel(mViewModel);
    }

    private void openPaymentSummary(PaymentOptionsGroup paymentOptionsGroup, UsableAccount usableAccount){
        Intent paymentSummaryIntent = new Intent(this, PaymentSummaryActivity.class);
        paymentSummaryIntent.putExtra("isUpdradeShown", isUpgraded);
        paymentSummaryIntent.putExtra("searchedItinerary", itineraryTrackingData);
        paymentSummaryIntent.putExtra("bookingOrder", bookingOrder);
        paymentSummaryIntent.putExtra("flightBookingSummaryResponse", flightBookingSummaryResponse);
        paymentSummaryIntent.putExtra("isFromPaymentHub", true);
        paymentSummaryIntent.putExtra(STORE_CARD, usableAccount);
        // The count is read from the view model at tap time, not when the screen was created.
        paymentSummaryIntent.putExtra(STORE_CARD_COUNT, mViewModel.getStoreCardCount());
        paymentSummaryIntent.putExtra(PAYMENT_OPTIONS_GROUPS, paymentOptionsGroup);
        // Copies passenger details from the Intent that opened this screen into the new one, so
        // they reach PaymentSummaryActivity alongside the extras above.
        PassengerInfoHelper.newInstance().transferPassengerInfo(this.getIntent(), paymentSummaryIntent);
        startActivity(paymentSummaryIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final I18nProvider mI18nProvider = new AndroidI18nHelper(this);
        // ActivityHelperImpl is passed in as the ActivityNavigator the view model uses.
        setupViewModel(new ActivityHelperImpl(this), mI18nProvider);
        setupHeader(mI18nProvider.getLocalizedString("payment.frmPaymentHub.formHeader"));
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Booking", "frmPaymentHub", "Payment Hub");
    }

    @Override
    public void onBackPressed() { }
}
