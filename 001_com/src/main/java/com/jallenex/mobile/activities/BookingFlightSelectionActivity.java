/*
 * Shows the flight list for one leg of a booking search and moves the user on once a flight is
 * picked. onCreate reads the search state from the launching Intent into a fresh view model, then
 * builds the status bar and the list. A pick arrives through onActivityResult or onCommonAction,
 * and both paths end in requestFlightQuote. A successful quote either reopens this same activity
 * for the inbound leg, with the airports swapped and the view model passed along, or asks for a
 * price summary and opens the summary screen. The itinerary tracking object travels in each Intent
 * and is refilled with the picked flights before every hand-off.
 */
package com.jallenex.mobile.activities;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.FlightSelectionAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteModel;
import com.jallenex.mobile.dataModel.bookingPanel.requestBody.FlightQuoteRequestModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryRequest;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.flightBooking.summary.Inbound;
import com.jallenex.mobile.dataModel.flightBooking.summary.Outbound;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.FlightRequestBuilder;
import com.jallenex.mobile.handlers.PassengerInfoHelper;
import com.jallenex.mobile.api.FlightBookingService;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.GlassboxHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightSelectionAlertBinding;

import retrofit2.Call;
import retrofit2.Response;

public class BookingFlightSelectionActivity extends BaseActivity implements CommonActionCallback {

    private static final String TAG = BookingFlightSelectionActivity.class.getSimpleName();
    /**
     * Set from the "comeFromPanel" extra. It decides whether going back stops the booking session
     * timer.
     */
    private boolean comeFromPanel = false;
    // region Views
    private RecyclerView mContentList;
    /**
     * Built in setupRecyclerView. Later read in startReturningFlightSelection to pass on whether
     * the cabin class message has already been shown.
     */
    private FlightSelectionAdapter mAdapter;
    private Context mContext;
    /**
     * Read from the "searchedItinerary" extra. It is updated in place with carrier and flight data
     * before being put into the next screen's Intent.
     */
    private ItineraryTrackingData itineraryTrackingData;
    // endregion

    // region Services
    private FlightBookingService bookingApi;
    // endregion

    // region ViewModels
    private BookingFlightSelectionViewModel mViewModel;
    /**
     * The view model of the outbound screen, received as a serializable extra. Only its picked
     * outbound flight is copied into mViewModel.
     */
    private BookingFlightSelectionViewModel mOriginViewModel;
    // endregion

    // region Other
    private FlightSelectionAlertBinding mBinding;
    /**
     * Measured in onWindowFocusChanged. The show and hide animations use its negative as one end
     * of the top margin range.
     */
    private int alertHeight;
    /**
     * Guards the two animations so each one runs only when the state actually changes; repeated
     * scroll events then start no new animators.
     */
    private boolean isAlertShown = false;
    /**
     * Becomes true only when the launching Intent asks for the promotion message. Until then,
     * scrolling never moves the alert.
     */
    private boolean hasAlert = false;
    // endregion

    private void hideAlert() {
        // hideAlert animates the alert's top margin from -alertHeight back to 0 over 200 ms. Each
        // animation frame writes the margin and requests a new layout.
        View view = this.mBinding.layoutAlert;
        if (this.isAlertShown) {
            this.isAlertShown = false;
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            ValueAnimator viewMoveAnimator = ValueAnimator.ofInt(-this.alertHeight, 0);
            viewMoveAnimator.addUpdateListener(
                    valueAnimator -> {
                        params.topMargin = (Integer) valueAnimator.getAnimatedValue();
                        view.requestLayout();
                    }
            );
            viewMoveAnimator.setDuration(200);
            viewMoveAnimator.start();
        }
    }

    private void setupRecyclerView() {
        this.mContentList = this.mBinding.rvContentList;
        // The fourth argument carries on the "message already shown" state from the previous
        // screen, so the inbound list can avoid repeating it.
        mAdapter = new FlightSelectionAdapter(mViewModel, this, this, getIntent().getBooleanExtra("cabin_class_not_available_msg_showed", false));
        mContentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mContentList.setAdapter(mAdapter);
        GlassboxHelper.Companion.logEvent("SearchFlight-FlightList", null);
    }

    private void setupStatusBar() {
        // If the header view is not found, the statusBar field inherited from the base class is
        // used as it stands.
        View header = this.findViewById(R.id.layout_status_bar);
        if (header != null) {
            this.statusBar = new StatusBar(header);
        }
        this.statusBar.setBackVisible(true);
        this.statusBar.setNavPanelVisible(true);
        // The title depends on the leg: the returning flag gives the inbound header, anything else
        // gives the outbound header. readIntentExtras must run first so that the flag is set.
        if (this.mViewModel.isReturning()) {
            this.statusBar.setTitle(LocalizationLookup.getString("ibe.frmIbeFlightSearchResult.formHeaderInbound"));
        } else {
            this.statusBar.setTitle(LocalizationLookup.getString("ibe.frmIbeFlightSearchResult.formHeaderOutbound"));
        }
        this.statusBar.setOnBackListener(v -> onBackPressed());
        this.statusBar.setOnMenuListener(v -> openNavigationMenu());
    }

    private void setupViews() {

        // Setup status bar
        this.setupStatusBar();

        // Setup views
        this.setupRecyclerView();
        // While an alert exists, each scroll toward later items (dy > 0) calls hideAlert. A scroll
        // back, or a dy of 0, calls showAlert.
        this.mBinding.rvContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (hasAlert) {
                    if (dy > 0) {
                        hideAlert();
                    } else {
                        showAlert();
                    }
                }
            }
        });
    }

    private void showAlert() {
        // showAlert animates the top margin from 0 to -alertHeight over 200 ms. For example, with
        // a 120 px alert the margin runs 0 down to -120.
        View view = this.mBinding.layoutAlert;
        if (!this.isAlertShown) {
            this.isAlertShown = true;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            ValueAnimator viewMoveAnimator = ValueAnimator.ofInt(0, -this.alertHeight);
            viewMoveAnimator.addUpdateListener(
                    valueAnimator -> {
                        params.topMargin = (Integer) valueAnimator.getAnimatedValue();
                        view.requestLayout();
                    }
            );
            viewMoveAnimator.setDuration(200);
            viewMoveAnimator.start();
        }
    }

    /**
     * Copies every search parameter from the Intent into mViewModel. Missing boolean extras
     * default to false, and missing serializable extras leave null models.
     */
    public void readIntentExtras() {
        // Fetch intent extras
        comeFromPanel = getIntent().getBooleanExtra("comeFromPanel", false);
        this.mViewModel.setRoundTrip(getIntent().getBooleanExtra("is_round_trip", false));
        this.mViewModel.setOriginBookingPanelAirportModel((BookingPanelAirportModel) getIntent().getSerializableExtra("origin_model"));
        // The "destination_model" extra is stored as the departure airport model.
        // startReturningFlightSelection later reads that model back as the next screen's origin.
        this.mViewModel.setDepartureBookingPanelAirportModel((BookingPanelAirportModel) getIntent().getSerializableExtra("destination_model"));
        this.mViewModel.setReturning(getIntent().getBooleanExtra("is_returning", false));
        this.mViewModel.setCabinClass(getIntent().getStringExtra("cabin_class"));

        FlightQuoteModel quoteModel = (FlightQuoteModel) getIntent().getSerializableExtra("flight_quote");
        this.mViewModel.setFlightQuoteModel(quoteModel);
        FlightQuoteRequestModel requestModel = (FlightQuoteRequestModel) getIntent().getSerializableExtra("requestModel");
        this.mViewModel.setRequestModel(requestModel);

        // Present only when this screen was opened for the return leg. It supplies the outbound
        // flight already picked, so the inbound screen holds both legs.
        this.mOriginViewModel = (BookingFlightSelectionViewModel) getIntent().getSerializableExtra("viewModel");
        if (this.mOriginViewModel != null) {
            this.mViewModel.setItemOriginFlightModel(this.mOriginViewModel.getItemOriginFlightModel());
        }
        this.itineraryTrackingData = (ItineraryTrackingData) getIntent().getSerializableExtra("searchedItinerary");
    }

    @Keep
    public ItineraryTrackingData createItineraryTrackingData() {
        return itineraryTrackingData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled. The picked flight goes into the destination slot when this
        // screen is the returning leg and into the origin slot otherwise. For example, a one-way
        // search or the outbound leg of a round trip both set the origin flight.
        if (resultCode == Activity.RESULT_OK) {
            boolean needToshowNewPage = data.getBooleanExtra("needToshowNewPage", false);
            if (mViewModel.isRoundTrip() && !mViewModel.isReturning()) //plan to return flight selection
            {
                FlightQuoteFlightsModel flight = (FlightQuoteFlightsModel) data.getSerializableExtra("flight_quote_flight_model");
                this.mViewModel.setItemOriginFlightModel(flight);
            }

            if (!mViewModel.isRoundTrip() || mViewModel.isReturning()) {
                if (mViewModel.isReturning()) {
                    FlightQuoteFlightsModel flight = (FlightQuoteFlightsModel) data.getSerializableExtra("flight_quote_flight_model");
                    mViewModel.setItemDestinationFlightModel(flight);
                } else {
                    FlightQuoteFlightsModel flight = (FlightQuoteFlightsModel) data.getSerializableExtra("flight_quote_flight_model");
                    this.mViewModel.setItemOriginFlightModel(flight);
                }
            }
            // The "needToshowNewPage" flag from the result is passed on. It decides whether the
            // quote leads to another flight list or to the summary.
            requestFlightQuote(needToshowNewPage);
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first. The session timer is then stopped only for screens
        // opened from the booking panel.
        super.onBackPressed();
        if (this.comeFromPanel) {
            BookingSessionHandler.stopBookingTimer(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init variables
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_flight_selection);
        mContext = this;
        this.bookingApi = RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class);

        // Setup ViewModel
        this.mViewModel = new BookingFlightSelectionViewModel();
        // Extras are read before initBaseViews and setupViews, since the status bar title and the
        // adapter both depend on the filled view model.
        this.readIntentExtras();

        this.initBaseViews();

        // Setup views
        this.setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change. It re-measures the alert, resets its top margin to 0 and
        // makes it visible. The showAlert call below animates only on the first time, because
        // isAlertShown then stays true.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.mBinding.layoutAlert.getLayoutParams();
        this.alertHeight = this.mBinding.layoutAlert.getHeight();
        params.topMargin = 0;
        this.mBinding.layoutAlert.requestLayout();
        this.mBinding.layoutAlert.setVisibility(View.VISIBLE);
        if (getIntent().getBooleanExtra("promotionOfferFaresQuoteNotFound", false)) {
            this.mBinding.tbAlert.setText(LocalizationLookup.getString("offers.frmOffersDetail.loadingOfferUpdate"));
            this.showAlert();
            hasAlert = true;
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The screen name and the leg label both follow the returning flag. Inbound gives
        // "frmIbeReturningFlights"/"INBOUND"; otherwise it gives
        // "frmIbeFlightSearchResult"/"OUTBOUND".
        return new PageViewTrackingModel("Booking", this.mViewModel.isReturning() ? "frmIbeReturningFlights" : "frmIbeFlightSearchResult", this.mViewModel.isReturning() ? "INBOUND" : "OUTBOUND");
    }

    private void startReturningFlightSelection(FlightQuoteModel quoteModel) {
    // Update itinerary data then fill it into the intent
        this.itineraryTrackingData.resetSegmentMarketingAndOperating();
        if (mViewModel.getItemOriginFlightModel() != null) {
            TealiumTrackingBuilder.setCarrierLists(this.itineraryTrackingData, mViewModel.getItemOriginFlightModel());
        } else if (mViewModel.getItemDestinationFlightModel() != null) {
            TealiumTrackingBuilder.setCarrierLists(this.itineraryTrackingData, mViewModel.getItemDestinationFlightModel());
        }
        // fillItinerary then writes both picked legs into the same tracking object that the next
        // Intent carries.
        ItineraryTrackingData tmp = this.itineraryTrackingData;
        TealiumTrackingBuilder.fillItinerary(tmp, this.mViewModel.getItemOriginFlightModel(), this.mViewModel.getItemDestinationFlightModel());
        this.itineraryTrackingData = tmp;
        Intent intent = new Intent(this, BookingFlightSelectionActivity.class);
        intent.putExtra("is_round_trip", true);
        intent.putExtra("is_returning", true);
        intent.putExtra("flight_quote", quoteModel);
        // The airports are swapped for the inbound leg. A search from A to B opens the next screen
        // with origin B and destination A.
        intent.putExtra("origin_model", mViewModel.getDepartureBookingPanelAirportModel());
        intent.putExtra("destination_model", mViewModel.getOriginBookingPanelAirportModel());
        intent.putExtra("requestModel", mViewModel.getRequestModel());
        intent.putExtra("cabin_class", mViewModel.getCabinClass());
        // Passing the whole view model lets the next instance copy the picked outbound flight in
        // readIntentExtras.
        intent.putExtra("viewModel", mViewModel);
        intent.putExtra("cabin_class_not_available_msg_showed", mAdapter.getCabinClassNotAvailableMsgShowed());
        intent.putExtra("searchedItinerary", this.itineraryTrackingData);
        PassengerInfoHelper.newInstance().transferPassengerInfo(getIntent(), intent);
        startActivity(intent);
    }

    private void requestFlightQuote(boolean needToshowNewPage) {
        // The loading indicator is hidden from onResponseResult and onFailure. Success itself only
        // starts the timer and then picks the next step.
        showLoading();
        BaseRetrofitCallback<FlightQuoteModel> callback = new BaseRetrofitCallback<FlightQuoteModel>(this) {
            @Override
            public void onSuccess(Response<FlightQuoteModel> response) {
                FlightQuoteModel quoteModel = response.body();
                // Each successful quote restarts the booking timer before the app navigates on.
                BookingSessionHandler.startBookingTimer(mContext);
                if (needToshowNewPage) {
                    startReturningFlightSelection(quoteModel);
                } else {
                    requestBookingSummary(quoteModel);
                }
            }

            @Override
            public void onResponseResult(Response<FlightQuoteModel> response) {
                hideLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
            }
        };
        // The callback is asked to show dialogs for this request.
        callback.setRequireDialogShowing(true);

        // The flight quoted is the leg this screen is for: the destination flight on the returning
        // screen and the origin flight otherwise. The same returning flag is passed to the request
        // builder along with the cabin class.
        FlightQuoteFlightsModel quoteFlightsModel = this.mViewModel.isReturning() ? mViewModel.getItemDestinationFlightModel() : mViewModel.getItemOriginFlightModel();
        // The quote call sends API version "v1", the current locale, an empty string, the booking
        // session cookie, sensor data and the JSON body built for the chosen flight.
        Call<FlightQuoteModel> request = bookingApi.getFlightQuote("v1", CxUtils.getLocale(), "", BookingSessionHandler.sessionCookie, com.akamai.botman.CYFMonitor.getSensorData(), ApiUtils.createJsonBody(FlightRequestBuilder.buildSelectFlightQuoteJson(this.mViewModel.isReturning(), quoteFlightsModel, mViewModel.getCabinClass())));
        request.enqueue(callback);
    }

    private void requestBookingSummary(FlightQuoteModel quoteModel) {
        showLoading();
        BaseRetrofitCallback<FlightBookingSummaryResponse> callback = new BaseRetrofitCallback<FlightBookingSummaryResponse>(this) {
            @Override
            public void onSuccess(Response<FlightBookingSummaryResponse> response) {
                BookingSessionHandler.startBookingTimer(mContext);
                FlightBookingSummaryResponse res = response.body();
                AppPreferences.setFlightSummaryResponse(mContext, res);
                openBookingSummary(quoteModel, res);
            }

            @Override
            public void onResponseResult(Response<FlightBookingSummaryResponse> response) {
                hideLoading();
            }

            @Override
            public void onErrorModel(Response<FlightBookingSummaryResponse> response, CxBaseDataModel errorModel) {
                super.onErrorModel(response, errorModel);
                if (errorModel != null && errorModel.getErrors() != null
                        && errorModel.getErrors().size() > 0) {
                    ErrorModel error = errorModel.getErrors().get(0);
                    // A "priceChangeError" code shows the price change dialog with the error's
                    // "value" message. Its result callback repeats the summary request through the
                    // session-based price change call.
                    if (error.getCode() != null && error.getCode().equals("priceChangeError")) {
                        BookingSessionHandler.showPriceChangeDialog(mContext, error.getMessage().get("value"),
                                result -> requestBookingSummaryWithSession(mContext, BookingSessionHandler.sessionCookie, quoteModel));
                    } else {
                        ErrorHandler.showBusinessErrorForCode(context, errorModel, requireDialogShowing, null);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
            }
        };
        // This request is configured not to handle code 500 responses (setNeedToHandleCode500 is
        // false), so those fall to the other callback paths shown here.
        callback.setNeedToHandleCode500(false);

        FlightBookingSummaryRequest flightBookingSummaryRequest = new FlightBookingSummaryRequest();
        // Each leg is added only when a flight is picked for it. A one-way search therefore sends
        // an outbound part and no inbound part.
        if (mViewModel.getItemOriginFlightModel() != null) {
            flightBookingSummaryRequest.setOutbound(new Outbound(mViewModel.getItemOriginFlightModel().getReferenceID(), this.mViewModel.getItemOriginFlightModel().getPriceRefId()));
        }
        if (mViewModel.getItemDestinationFlightModel() != null) {
            flightBookingSummaryRequest.setInbound(new Inbound(mViewModel.getItemDestinationFlightModel().getReferenceID(), this.mViewModel.getItemDestinationFlightModel().getPriceRefId()));
        }

        // Both tokens stay empty strings unless an auth state exists. The empty values are still
        // sent in the price request.
        String bearerToken = "";
        String accessToken = "";
        if (LoginHandler.getInstance().getAuthState(this) != null) {
            bearerToken = CxUtils.getBearerToken(this);
            accessToken = CxUtils.getAuthToken(this);
        }
        Call<FlightBookingSummaryResponse> request;
        FlightBookingService api = RetrofitFactory.getFlightBookingApi().create(FlightBookingService.class);

        // Signed-in users are priced through requestPrices and others through getNonmemberPrices.
        // Both calls use version "v3" and the same headers and body.
        if (CxUtils.isSignedIn()) {
            request = api.requestPrices("v3", CxUtils.getLocale(), "", BookingSessionHandler.sessionCookie, bearerToken, com.akamai.botman.CYFMonitor.getSensorData(), accessToken, flightBookingSummaryRequest);
        }
        else {
            request = api.getNonmemberPrices("v3", CxUtils.getLocale(), "", BookingSessionHandler.sessionCookie, bearerToken, com.akamai.botman.CYFMonitor.getSensorData(), accessToken, flightBookingSummaryRequest);
        }

        request.enqueue(callback);
    }

    /**
     * Used only after the user answers the price change dialog. It asks for the updated prices
     * with just the session cookie, then opens the summary the same way as requestBookingSummary.
     */
    private void requestBookingSummaryWithSession(Context context, String session, FlightQuoteModel quoteModel) {
        showLoading();
        BaseRetrofitCallback<FlightBookingSummaryResponse> callback = new BaseRetrofitCallback<FlightBookingSummaryResponse>(context) {
            @Override
            public void onSuccess(Response<FlightBookingSummaryResponse> response) {
                FlightBookingSummaryResponse res = response.body();
                openBookingSummary(quoteModel, res);
                AppPreferences.setFlightSummaryResponse(context, res);
            }

            @Override
            public void onResponseResult(Response<FlightBookingSummaryResponse> response) {
                hideLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
            }
        };
        // Dialogs are turned off for this retry callback, unlike the quote request.
        callback.setRequireDialogShowing(false);

        Call<FlightBookingSummaryResponse> request;
        // A new service is created from the no-context factory rather than reusing bookingApi.
        FlightBookingService apiSevicePrices = RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class);
        request = apiSevicePrices.requestPriceChange("v1", CxUtils.getLocale(), session, "", com.akamai.botman.CYFMonitor.getSensorData());

        request.enqueue(callback);
    }

    private void openBookingSummary(FlightQuoteModel quoteModel, FlightBookingSummaryResponse res) {
        // Update itinerary data then fill it into the intent
        if (!this.mViewModel.isRoundTrip()) {
            this.itineraryTrackingData.resetSegmentMarketingAndOperating();
        }
        if (mViewModel.getItemOriginFlightModel() != null) {
            TealiumTrackingBuilder.setCarrierLists(this.itineraryTrackingData, mViewModel.getItemOriginFlightModel());
        } else if (mViewModel.getItemDestinationFlightModel() != null) {
            TealiumTrackingBuilder.setCarrierLists(this.itineraryTrackingData, mViewModel.getItemDestinationFlightModel());
        }
        ItineraryTrackingData tmp = this.itineraryTrackingData;
        TealiumTrackingBuilder.fillItinerary(tmp, this.mViewModel.getItemOriginFlightModel(), this.mViewModel.getItemDestinationFlightModel());
        this.itineraryTrackingData = tmp;

        // Open the flight summary page
        Intent summary = new Intent(this, IbeFlightSummaryActivity.class);
        // The summary response is enriched with both picked flights, the round-trip flag, the
        // quote's tax flag and the cookie from the quote model read from the Intent.
        res.setInboundFlight(mViewModel.getItemDestinationFlightModel());
        res.setOutboundFlight(mViewModel.getItemOriginFlightModel());
        res.setRoundTrip(mViewModel.isRoundTrip());
        res.setTaxInclude(quoteModel.isTaxIncluded());
        res.setSessionCookie(mViewModel.getFlightQuoteModel().getCookie());
        summary.putExtra("flight_booking_summary_model", res);
        summary.putExtra("searchedItinerary", this.itineraryTrackingData);
        PassengerInfoHelper.newInstance().transferPassengerInfo(getIntent(), summary);
        startActivity(summary);
    }

    @Override
    public void onCommonAction(int actionType, Object actionObject, String actionObjectString, int actionObjectInt, boolean actionBooleanValue) {
        // Only action type 30 is handled. Its boolean value is passed on as the flag that decides
        // whether a new flight list page follows the quote.
        if (actionType == 30) {
            requestFlightQuote(actionBooleanValue);
        }
    }
}
