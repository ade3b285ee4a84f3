/*
 * Shows a flight booking summary passed in the launching intent as a list, with a proceed button
 * that leads to passenger details. onCreate loads the summary, tracking data and title first,
 * because the status bar, button and list adapter are all built from them. Pressing the button may
 * first open a Korean consent screen and may then request the fare upsell. It ends in
 * fetchPassengerDetails, which posts a threshold request built from the summary. The shared
 * passengerCallback then opens the passenger detail screen or shows the error. List rows report
 * taps on flight details back through onCommonAction.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akamai.botman.CYFMonitor;
import com.jallenex.mobile.adapters.FlightSummaryAdapter;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingCabinEnum;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingThresholdRequestBody;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingUpsellRequest;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingUpsellResponse;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerResponseModel;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.api.FlightBookingService;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.PassengerDetailHelper;
import com.jallenex.mobile.handlers.PassengerInfoHelper;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightSummaryBinding5;

import retrofit2.Response;

public class IbeFlightSummaryActivity extends BaseActivity implements CommonActionCallback {
  /**
   * Request code used when the consent screen is opened for a result.
   */
  public static final int REQUEST_CODE = 1;
  private static final String TAG = IbeFlightSummaryActivity.class.getSimpleName();
  private Context mContext;
  private FlightSummaryBinding5 mBinding;

  private FlightBookingSummaryResponse mSummaryResponse;
  private RecyclerView mIbeFlightSummaryRecyclerView;
  private FlightSummaryAdapter mIbeFlightSummaryRecyclerAdapter;
  private ActionButtonViewModel ctaButtonViewModel;
  private String title;
  /**
   * Set only when the summary has an inbound flight, and passed to the adapter so it can show a
   * second bound.
   */
  private boolean needToShowSecondItem;
  private ItineraryTrackingData itineraryTrackingData;

  private FlightBookingUpsellResponse mUpsellResponse;

  /**
   * Shared by every fetchPassengerDetails call; onBeforeHandling hides the loading indicator that
   * the call showed, before any result branch runs.
   */
  private ApiCallback<PassengerResponseModel> passengerCallback = new ApiCallback<PassengerResponseModel>(new ApiCallback.ResponseHandler<PassengerResponseModel>() {
    @Override
    public void onBeforeHandling() {
      hideLoading();
    }

    @Override
    public void onSuccess(Response<PassengerResponseModel> t) {

      PassengerResponseModel model = t.body();

      // A null body leaves the user on this screen with the loading indicator already hidden.
      if(model != null){
        boolean isTsaShown = PassengerDetailHelper.isUsOrCanadaFlight(mSummaryResponse.getOutboundFlight(), mSummaryResponse.getInboundFlight());
        Intent intent = new Intent(mContext, PassengerDetailActivity.class);
        intent.putExtra("isUpdradeShown", mIbeFlightSummaryRecyclerAdapter.isUpgradeShown());
        intent.putExtra("passenger_input_form", model);
        intent.putExtra("is_TSA_shown", isTsaShown);
        intent.putExtra("departing_date", mSummaryResponse.getOutboundFlight().getDateResult());
        intent.putExtra("out_bound_flight", mSummaryResponse.getOutboundFlight());
        if(mSummaryResponse.getInboundFlight() != null)
        {
          // The returning date is added only when an inbound flight exists, so one-way trips send
          // no such extra.
          intent.putExtra("returning_date", mSummaryResponse.getInboundFlight().getDateResult());
        }
        // Called with both bounds just before the tracking data is put on the intent.
        TealiumTrackingBuilder.fillItinerary(itineraryTrackingData, mSummaryResponse.getOutboundFlight(), mSummaryResponse.getInboundFlight());
        intent.putExtra("searchedItinerary", itineraryTrackingData);

        // Copies passenger info from the intent that opened this screen onto the new one.
        PassengerInfoHelper.newInstance().transferPassengerInfo(getIntent(), intent);
        startActivity(intent);
      }
    }

    @Override
    public void onError(RetrofitErrorModel errors) {
      // The error is shown first; the follow-up runs when its view is detached.
      ErrorHandler.showRetrofitErrorWithCallback(-1, mContext, errors, new ViewActionListener() {
        @Override
        public void onViewDetached(View view) {
          // Only the first error's code is checked; "ETHRESHOLD" stops the booking timer and
          // returns to the booking panel with the recent search, clearing activities above it.
          if(errors != null && errors.getErrors() != null && errors.getErrors().size() > 0){
            String code = errors.getErrors().get(0).getCode();
            if(!TextUtils.isEmpty(code) && code.equals("ETHRESHOLD")){
              BookingSessionHandler.stopBookingTimer(mContext);
              Intent intent = new Intent(mContext, BookingPanelActivity.class);
              intent.putExtra("apply_recent_search", true);
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              mContext.startActivity(intent);
            }
          }
        }

        @Override
        public void onViewAttached(View view) {

        }
      });
    }

    @Override
    public void onSpecialHandleError(Response response) {

    }

    @Override
    public void onTechIssueError(Throwable t) {
      // Network or other technical failures get the default API error.
      ErrorHandler.showApiErrorDefault(1, mContext);
    }
  });

  /**
   * Requires the summary to have an upsell option, whose reference is the only field sent. On
   * success the booking timer is started again and the passenger request follows with withUpsell
   * true, so the threshold uses the upsell fare and cabin. The loading indicator is hidden when
   * the response arrives and shown again by fetchPassengerDetails.
   */
  private void requestUpsell() {
    showLoading();
    FlightBookingService api = RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class);
    FlightBookingUpsellRequest flightBookingUpsellRequest = new FlightBookingUpsellRequest();
    flightBookingUpsellRequest.setUpsellRef(mSummaryResponse.getUpsellOption().getUpsellRef());
    api.requestUpsell("v1", BookingSessionHandler.sessionCookie, CYFMonitor.getSensorData(), flightBookingUpsellRequest)
            .enqueue(new BaseRetrofitCallback(this) {
              @Override
              public void onResponseResult(Response response) {
                hideLoading();
              }

              @Override
              public void onSuccess(Response response) {
                BookingSessionHandler.startBookingTimer(mContext);
                mUpsellResponse = (FlightBookingUpsellResponse) response.body();
                fetchPassengerDetails(true);
              }

              @Override
              public void onFailure(Throwable throwable) {
                hideLoading();
              }
            });
  }

  private void loadSummaryFromIntent() {
    // The summary extra must be present, since the next line dereferences it.
    mSummaryResponse = (FlightBookingSummaryResponse) getIntent().getSerializableExtra("flight_booking_summary_model");
    if (mSummaryResponse.getInboundFlight() != null) {
      needToShowSecondItem = true;
    }
    itineraryTrackingData = (ItineraryTrackingData) getIntent().getSerializableExtra("searchedItinerary");
  }

  private void loadTitle() {
    title = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.formHeader");
  }

  private void setupRecyclerView() {
    mIbeFlightSummaryRecyclerView = findViewById(R.id.rv_flight_summary);
    mIbeFlightSummaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mIbeFlightSummaryRecyclerAdapter = new FlightSummaryAdapter(this.mContext, mSummaryResponse, getListener(), needToShowSecondItem);
    mIbeFlightSummaryRecyclerView.setAdapter(mIbeFlightSummaryRecyclerAdapter);
  }

  /**
   * statusBar is the inherited field; when the layout has no status_bar view it is used as it was
   * before this call.
   */
  private void setupStatusBarAndCta() {
    View statusView = findViewById(R.id.status_bar);
    if (statusView != null) {
      statusBar = new StatusBar(statusView);
    }

    statusBar.setBackVisible(true);
    statusBar.setNavPanelVisible(true);
    statusBar.setTitle(title);

    statusBar.setOnBackListener(v -> onBackPressed());
    statusBar.setOnMenuListener(v -> openNavigationMenu());

    // The proceed action is wired to onItemLongClick; onItemClick does nothing.
    ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
      @Override
      public void onItemLongClick(View view, int position) {
        // Korean locale needs consent before continuing the booking
        if(CxUtils.getLocale().toUpperCase().endsWith("_KR") && !AppPreferences.getKrConsent(mContext)){
          Intent intent = new Intent(mContext, KrConsentActivity.class);
          intent.putExtra("krconsentOpenBy", "ibeFlightSummary");
          intent.putExtra("krconsentOpenWithUpSell", mIbeFlightSummaryRecyclerAdapter.isUpgradeShown());
          startActivityForResult(intent, REQUEST_CODE);
        } else if (mIbeFlightSummaryRecyclerAdapter.isUpgradeShown()) {
          requestUpsell();
        } else {
          fetchPassengerDetails(false);
        }
      }

      @Override
      public void onItemClick(View view, int position) {

      }
    }, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.proceedToPassengerDetails"));

    // Enabled at first; the network listener set in onCreate then tracks connectivity.
    ctaButtonViewModel.isEnabled.set(true);
    mBinding.setCtaModel(ctaButtonViewModel);
  }

  /**
   * Kept from code shrinking by the androidx annotation; returns the tracking data read from the
   * intent.
   */
  @Keep
  public ItineraryTrackingData createItineraryTrackingData() {
    return this.itineraryTrackingData;
  }

  @Override
  protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any other result, such as a cancelled consent screen, leaves the user here. An OK result
    // must carry extras with the upsell flag, which picks the same branch the button would have
    // taken.
    if (resultCode == RESULT_OK) {
      if (data.getExtras().getBoolean("krconsentOpenWithUpSell")) {
        requestUpsell();
      } else {
        fetchPassengerDetails(false);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The summary must be loaded before setupRecyclerView builds the adapter, and the title before
    // setupStatusBarAndCta uses it.
    mBinding = DataBindingUtil.setContentView(this, R.layout.flight_summary);
    mContext = this;
    loadSummaryFromIntent();
    loadTitle();
    initBaseViews();
    setupStatusBarAndCta();
    setupRecyclerView();
    addOnNetworkStatusChangedListener(new OnNetworkStatusChangedListener() {
      @Override
      public void onNetworkStatusChanged(boolean isAvailable) {
        ctaButtonViewModel.isEnabled.set(isAvailable);
      }
    });
  }

  @Override
  public PageViewTrackingModel getPageViewTrackingModel() {
    return new PageViewTrackingModel("Booking", "frmIbeFlightSummary", "SUMMARY");
  }

  /**
   * The bound's origin comes from its first segment and its destination from its last. For
   * example, segments A→B and B→C give origin A and destination C. Both bound objects are always
   * created and attached, so a one-way trip sends an inbound with no fields set.
   */
  private FlightBookingThresholdRequestBody buildThresholdRequestBody(boolean withUpsell) {
    FlightBookingThresholdRequestBody requestBody = new FlightBookingThresholdRequestBody();
    requestBody.setRoundTrip(mSummaryResponse.isRoundTrip());
    FlightBookingThresholdRequestBody.BoundFlight outbound = new FlightBookingThresholdRequestBody.BoundFlight();
    FlightBookingThresholdRequestBody.BoundFlight inbound = new FlightBookingThresholdRequestBody.BoundFlight();
    if (mSummaryResponse.getFlightDetails() != null
            && mSummaryResponse.getFlightDetails().getDepartingFlights() != null
            && mSummaryResponse.getFlightDetails().getDepartingFlights().size() > 0) {
      outbound.setOrigin(mSummaryResponse.getFlightDetails().getDepartingFlights().get(0).getFlightOrigin());
      outbound.setDestination(mSummaryResponse.getFlightDetails().getDepartingFlights().get(mSummaryResponse.getFlightDetails().getDepartingFlights().size() - 1).getFlightDestination());
    }
    if (mSummaryResponse.getFlightDetails() != null
            && mSummaryResponse.getFlightDetails().getReturningFlights() != null
            && mSummaryResponse.getFlightDetails().getReturningFlights().size() > 0) {
      inbound.setOrigin(mSummaryResponse.getFlightDetails().getReturningFlights().get(0).getFlightOrigin());
      inbound.setDestination(mSummaryResponse.getFlightDetails().getReturningFlights().get(mSummaryResponse.getFlightDetails().getReturningFlights().size() - 1).getFlightDestination());
    }

    // If withUpsell is true but there is no upsell option, the base fare path below is used.
    if(withUpsell && mSummaryResponse.getUpsellOption() != null){
      requestBody.setTotalPrice(mSummaryResponse.getUpsellOption().getFareDetails().getTotalPriceForShreshold());
      requestBody.setCurrencyCode(mSummaryResponse.getUpsellOption().getFareDetails().getTotalPriceForShresholdCurrency());
      // The upsell cabin is applied to the inbound only on a round trip.
      outbound.setCabin(mSummaryResponse.getUpsellOption().getUpsellCabinClassCode());
      if(mSummaryResponse.isRoundTrip()){
        inbound.setCabin(mSummaryResponse.getUpsellOption().getUpsellCabinClassCode());
      }
    }else{
      requestBody.setTotalPrice(mSummaryResponse.getFareDetails().getTotalPriceForShreshold());
      requestBody.setCurrencyCode(mSummaryResponse.getFareDetails().getTotalPriceForShresholdCurrency());

      // use the highest cabin class among the segments of each bound
      int outCabinClassLevel = -1;
      if (mSummaryResponse.getFlightDetails() != null && mSummaryResponse.getFlightDetails().getDepartingFlights() != null) {
        for (int i = 0; i < mSummaryResponse.getFlightDetails().getDepartingFlights().size(); i++) {
          if (FlightBookingCabinEnum.getLevelWithMapping(mSummaryResponse.getFlightDetails().getDepartingFlights().get(i).getCabinClass()) > outCabinClassLevel) {
            outCabinClassLevel = FlightBookingCabinEnum.getLevelWithMapping(mSummaryResponse.getFlightDetails().getDepartingFlights().get(i).getCabinClass());
          }
        }

        outbound.setCabin(FlightBookingCabinEnum.getCabinWithMapping(outCabinClassLevel));
      }

      int inCabinClassLevel = -1;
      // The inbound cabin is computed only for round trips; otherwise it stays unset.
      if (mSummaryResponse.isRoundTrip()) {
        if (mSummaryResponse.getFlightDetails() != null && mSummaryResponse.getFlightDetails().getReturningFlights() != null) {
          for (int i = 0; i < mSummaryResponse.getFlightDetails().getReturningFlights().size(); i++) {
            if (FlightBookingCabinEnum.getLevelWithMapping(mSummaryResponse.getFlightDetails().getReturningFlights().get(i).getCabinClass()) > inCabinClassLevel) {
              inCabinClassLevel = FlightBookingCabinEnum.getLevelWithMapping(mSummaryResponse.getFlightDetails().getReturningFlights().get(i).getCabinClass());
            }
          }

          inbound.setCabin(FlightBookingCabinEnum.getCabinWithMapping(inCabinClassLevel));
        }
      }
    }

    requestBody.setOutboundFlight(outbound);
    requestBody.setInboundFlight(inbound);

    return requestBody;
  }

  public void scrollToPosition2(int pos) {
    // Jumps straight to the position through the list's layout manager.
    mIbeFlightSummaryRecyclerView.getLayoutManager().scrollToPosition(pos);
  }

  /**
   * Shows loading and posts the threshold body to the "v3" endpoint with the locale, session
   * cookie, an empty fourth argument and sensor data. The result and error handling live in
   * passengerCallback.
   */
  public void fetchPassengerDetails(boolean withUpsell) {
    showLoading();
    FlightBookingService api = RetrofitFactory.getFlightBookingApi().create(FlightBookingService.class);
    api.submitPassengers("v3", CxUtils.getLocale(),
            BookingSessionHandler.sessionCookie, "", CYFMonitor.getSensorData(),
            buildThresholdRequestBody(withUpsell)).enqueue(passengerCallback);
  }

  @Override
  public void onCommonAction(int actionType, Object sender, String label, int value, boolean boolValue) {
    // Action 11 opens the outbound flight details and 12 the inbound, with the same trip and tax
    // flags; other action types are ignored.
    switch (actionType) {
      case 11:

        Intent outboundIntent = new Intent(mContext, DetailFlightInfoOverlayActivity.class);
        outboundIntent.putExtra("is_from_flight_summary", true);
        outboundIntent.putExtra("is_round_trip", mSummaryResponse.isRoundTrip());
        outboundIntent.putExtra("is_tax_include", mSummaryResponse.isTaxInclude());
        outboundIntent.putExtra("flight_quote_flight_model", mSummaryResponse.getOutboundFlight());
        mContext.startActivity(outboundIntent);
        break;
      case 12:
        Intent inboundIntent = new Intent(mContext, DetailFlightInfoOverlayActivity.class);
        inboundIntent.putExtra("is_from_flight_summary", true);
        inboundIntent.putExtra("is_round_trip", mSummaryResponse.isRoundTrip());
        inboundIntent.putExtra("is_tax_include", mSummaryResponse.isTaxInclude());
        inboundIntent.putExtra("flight_quote_flight_model", mSummaryResponse.getInboundFlight());
        mContext.startActivity(inboundIntent);
        break;
      default:
        break;
    }
  }

  private CommonActionCallback getListener() {
    // The adapter gets this activity, so its row actions reach onCommonAction.
    return this;
  }
}
