/*
 * Shows the booking confirmation after a successful payment. It reads the booking summary, payment
 * response, order and itinerary tracking data from the launching Intent, lists them in a
 * RecyclerView and fades in an in-flow rating dialog on top. The steps in onCreate run in a fixed
 * order: the extras are read before the adapter, view model, button label and rating dialog use
 * them. The confirm button label and proceedAfterConfirm use the same test, so the label always
 * matches where the button leads. List rows report changes through onCommonAction, which posts
 * adapter notifications back to the list.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.BookingConfirmationAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.response.PaymentResponse;
import com.jallenex.mobile.dataModel.tealiumTrack.BookingTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.CustomTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.TransactionTrackingData;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.holders.EmptyStateHolder;
import com.jallenex.mobile.holders.PlaceholderHolder;
import com.jallenex.mobile.handlers.PassengerInfoHelper;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.InFlowRatingHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;
import com.jallenex.mobile.viewModel.d2.confirmation.ItemViewModel;
import com.jallenex.mobile.viewModel.d2.confirmation.PaymentSuccessViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.RatingDialogBinding;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import com.ixtafen.cxmobile.R;

public class BookingConfirmationActivity extends BaseActivity implements CommonActionCallback {


    /**
     * Intent extra keys for the three booking objects; the itinerary tracking extra is read with
     * its own literal key instead.
     */
    public static final String FLIGHT_BOOKING_SUMMARY_RESPONSE = "flightBookingSummaryResponse";
    public static final String PAYMENT_RESPONSE = "paymentResponse";
    public static final String ORDER = "order";

    private BookingConfirmationAdapter bookingConfirmationAdapter;
    private FlightBookingSummaryResponse flightBookingSummaryResponse;
    private PaymentResponse paymentResponse;
    private Order order;
    private PaymentSuccessViewModel viewModel;
    RatingDialogBinding mBinding;
    private ItineraryTrackingData itineraryTrackingData;
    /**
     * Set in setConfirmButtonLabel; until then proceedAfterConfirm returns without doing anything.
     */
    PassengerInfoHelper nonMemberHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelperImpl activityHelper = new ActivityHelperImpl(this);
        mBinding = (RatingDialogBinding) DataBindingUtil.setContentView(this, R.layout.activity_booking_confirmation);

        /**Init UI*/
        initBaseViews();
        /**reading data from intent*/
        readIntentExtras();

        // Runs after readIntentExtras because the adapter is built from the fields that method
        // fills; a missing extra reaches the adapter as null.
        setupBookingList();


        // Created before setConfirmButtonLabel, which writes into its btnConfirm field.
        viewModel = new PaymentSuccessViewModel(activityHelper, paymentResponse);
        mBinding.setViewModel(viewModel);

        setConfirmButtonLabel();
        // Needs a non-null order with a product, since the PNR is read from order.getProduct().
        initRatingDialog();

        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(BookingConfirmationActivity.this, com.ixtafen.cxmobile.R.anim.rating_dialog_fade_in));

    }

    private void setConfirmButtonLabel() {

        nonMemberHandler = PassengerInfoHelper.newInstance();
        nonMemberHandler.readPassengerInfo(getIntent());

        // The passenger needs a non-empty FFP number, and either the first passenger's FFP was
        // saved or the user is a member. For example, an empty FFP number shows the register label
        // even for a logged-in member.
        if (!TextUtils.isEmpty(nonMemberHandler.getFfpNumber()) && (paymentResponse.isFirstPaxffpSaved() || LoginHandler.getInstance().isMember(this))) {
            viewModel.btnConfirm.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.done"));
        } else {
            viewModel.btnConfirm.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.registerRuAccount"));
        }
    }

    private void readIntentExtras() {

        flightBookingSummaryResponse = (FlightBookingSummaryResponse) getIntent().getSerializableExtra(BookingConfirmationActivity.FLIGHT_BOOKING_SUMMARY_RESPONSE);
        paymentResponse = (PaymentResponse) getIntent().getSerializableExtra(BookingConfirmationActivity.PAYMENT_RESPONSE);
        order = (Order) getIntent().getSerializableExtra(BookingConfirmationActivity.ORDER);
        // Stays null if the extra is absent; createItineraryTrackingData returns it unchanged.
        itineraryTrackingData = (ItineraryTrackingData) getIntent().getSerializableExtra("searchedItinerary");
    }

    private void setupBookingList() {

        bookingConfirmationAdapter = new BookingConfirmationAdapter(flightBookingSummaryResponse, paymentResponse, order, this);
        mBinding.rvBookingConfirmation.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBookingConfirmation.setAdapter(bookingConfirmationAdapter);
        // A zero change duration makes notifyItemChanged redraw rows in place without the default
        // cross-fade.
        mBinding.rvBookingConfirmation.getItemAnimator().setChangeDuration(0);
    }
    private void initRatingDialog() {
        // The rating view model is bound first; the later calls then set up the handler's view
        // model, and showDialogIfNeeded decides whether the dialog appears.
        mBinding.setRatingDialogViewModel(InFlowRatingHandler.INSTANCE.initRatingDialog());
        InFlowRatingHandler.INSTANCE.setEditTextOnTouch(mBinding.rating.dialogComment);
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().setFlowName("Booking Trip");
        InFlowRatingHandler.INSTANCE.setFlowFinish(this);
        InFlowRatingHandler.INSTANCE.showDialogIfNeeded(this, LocalizationLookup.getLocalizedLabel("rating.label.bookingFlowSurveyName"));
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().setPnr(order.getProduct().getPnr());
    }

    /**
     * Only the event's type matters here: an EmptyStateHolder event fades out the rating dialog
     * and a PlaceholderHolder event fades out the thank-you dialog.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingNotify(EmptyStateHolder holder){
        InFlowRatingHandler.INSTANCE.dismissAnimation(mBinding.rating.ratingDialog);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingTYNotify(PlaceholderHolder holder){
        InFlowRatingHandler.INSTANCE.dismissAnimation(mBinding.rating.thankYouDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the rating view model that initRatingDialog bound.
        mBinding.getRatingDialogViewModel().release();
    }

    /**
     * Opens the home screen or the RU registration screen, using the same condition as the confirm button label.
     */
    public void proceedAfterConfirm() {
        // Both fields are set in onCreate, so this returns early only if it is called before that
        // finishes.
        if (nonMemberHandler == null || paymentResponse == null) return;

        Intent nextIntent;
        if (!TextUtils.isEmpty(nonMemberHandler.getFfpNumber())
                && (paymentResponse.isFirstPaxffpSaved() || LoginHandler.getInstance().isMember(this))) {
            nextIntent = new Intent(this, MainActivity.class);
        } else {
            nextIntent = new Intent(this, RURegistrationActivity.class);
            nextIntent.putExtra("isPrefilled", true);
            // Copies the passenger details from this screen's Intent so the registration form can
            // be prefilled.
            PassengerInfoHelper.newInstance().transferPassengerInfo(getIntent(), nextIntent);
        }
        startActivity(nextIntent);
        // Finishes so the confirmation cannot be returned to once the user has moved on.
        finish();
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Booking", "frmPaymentSuccess", "CONFIRMATION");
    }

    @Keep
    public BookingTrackingData createBookingTrackingData() {
        return TealiumTrackingBuilder.createBookingData("CONFIRMED", order);
    }

    @Keep
    public CustomTrackingData createCustomTrackingData() {
        // Reads the upsell option from the booking summary, so that extra must be present.
        return TealiumTrackingBuilder.createUpsellTracking(order, flightBookingSummaryResponse.getUpsellOption());
    }

    @Keep
    public TransactionTrackingData createTransactionTrackingData() {
        return TealiumTrackingBuilder.createTransactionData(order);
    }

    @Keep
    public ItineraryTrackingData createItineraryTrackingData() {
        return itineraryTrackingData;
    }

    @Override
    public void onCommonAction(int action, Object item, String content, int itemIndex, boolean isSelected) {
        // Adapter notifications are posted to the list so they run after the current message on
        // the UI thread, not inside the callback that raised them.
        switch (action) {
            // Actions 1 and 2 refresh a range that starts at the item's start position, with
            // itemIndex as the count. For example, start 3 and itemIndex 2 refresh rows 3 and 4.
            case 1:
                mBinding.rvBookingConfirmation.post(() -> bookingConfirmationAdapter.notifyItemRangeChanged(
                        ((ItemViewModel) item).getStartPosition(), itemIndex));
                break;

            case 2:
                mBinding.rvBookingConfirmation.post(() -> bookingConfirmationAdapter.notifyItemRangeChanged(
                        ((ItemViewModel) item).getStartPosition(), itemIndex));
                break;

            // Refreshes the row at itemIndex and reports a new row inserted at that same index.
            case 4:
                mBinding.rvBookingConfirmation.post(() -> {
                    bookingConfirmationAdapter.notifyItemChanged(itemIndex);
                    bookingConfirmationAdapter.notifyItemInserted(itemIndex);
                });
                break;
            // Refreshes the row at itemIndex and removes the row after it. For example, itemIndex
            // 2 refreshes row 2 and removes row 3.
            case 5:
                mBinding.rvBookingConfirmation.post(() -> {
                    bookingConfirmationAdapter.notifyItemChanged(itemIndex);
                    bookingConfirmationAdapter.notifyItemRemoved(itemIndex + 1);
                });
                break;
            case 6:
                mBinding.rvBookingConfirmation.post(() -> bookingConfirmationAdapter.notifyItemChanged(itemIndex));
                break;
            case 3:
                // Always refreshes position 1, whatever item or index came in.
                mBinding.rvBookingConfirmation.post(() -> bookingConfirmationAdapter.notifyItemChanged(1));
                break;
            // Opens the flight detail overlay for the outbound flight; action 12 sends the same
            // extras but with the inbound flight.
            case 11:
                Intent upsellIntent = new Intent(this, DetailFlightInfoOverlayActivity.class);
                upsellIntent.putExtra("is_from_flight_summary", true);
                upsellIntent.putExtra("is_round_trip", flightBookingSummaryResponse.isRoundTrip());
                upsellIntent.putExtra("is_tax_include", flightBookingSummaryResponse.isTaxInclude());
                upsellIntent.putExtra("flight_quote_flight_model", flightBookingSummaryResponse.getOutboundFlight());
                startActivity(upsellIntent);
                break;
            case 12:
                Intent itineraryIntent = new Intent(this, DetailFlightInfoOverlayActivity.class);
                itineraryIntent.putExtra("is_from_flight_summary", true);
                itineraryIntent.putExtra("is_round_trip", flightBookingSummaryResponse.isRoundTrip());
                itineraryIntent.putExtra("is_tax_include", flightBookingSummaryResponse.isTaxInclude());
                itineraryIntent.putExtra("flight_quote_flight_model", flightBookingSummaryResponse.getInboundFlight());
                startActivity(itineraryIntent);
                break;
            default:
                break;
        }
    }
}
