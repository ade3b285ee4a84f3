/*
 * Collects passenger details for a flight booking, creates the order and hands the booking on to a
 * payment screen. onCreate binds the layout and runs initView, which builds the navigation bar,
 * call-to-action button, TSA notice and both error bars. It then runs initData, which builds the
 * form rows either from a passenger form extra or from the offer price held by NdcDataManager,
 * prefills a logged-in member's data and attaches the adapter. The adapter reports back through
 * numbered onCommonAction codes that scroll, pick country codes, toggle notices, enable the button
 * and apply member profiles. Continue validates the form, creates the order, requests payment info
 * and opens the payment summary. A Retrofit path also parses an Order, fetches payment options and
 * routes to a payment hub or summary screen.
 */
package com.jallenex.mobile.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel;
import com.jallenex.mobile.adapters.PassengerDetailAdapter;
import com.jallenex.mobile.api.FlightBookingService;
import com.jallenex.mobile.api.PaymentApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.DialogButtonListener;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.core.utils.NetworkUtils;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.passengerDetail.MpoSelectorModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailPreFillModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailRecycleItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailSubmissionItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailSubmissionModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerResponseModel;
import com.jallenex.mobile.dataModel.payment.PaymentHubModel;
import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;
import com.jallenex.mobile.dataModel.tealiumTrack.ProductsTrackingData;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.NavigationDrawerHandler;
import com.jallenex.mobile.handlers.PassengerDetailHelper;
import com.jallenex.mobile.handlers.PassengerInfoHelper;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.module.ndcBooking.activity.NdcBaseActivity;
import com.jallenex.mobile.module.ndcBooking.activity.NdcPaymentSummaryActivity;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcMmbManager;
import com.jallenex.mobile.module.ndcBooking.util.ItineraryTracker;
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils;
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler;
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcActivityNavigationViewModel;
import com.jallenex.mobile.payment.service.CentralPaymentPlatform;
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ui.StatusBarUtil;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.ContactNumberHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.AnalyticsHelper;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import ndcpayment.MobPaymentModel;
import com.ixtafen.cxmobile.databinding.NdcPaxDetailsBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PassengerDetailActivity extends NdcBaseActivity implements View.OnClickListener, CommonActionCallback {

    /**
     * Log tag passed to Logger in the callbacks and in onContinueClicked.
     */
    public static final String TAG = PassengerDetailActivity.class.getSimpleName();
    /**
     * Intent extra keys. The first three carry the summary, payment options and order into the
     * screens started by paymentOptionCallBack.
     */
    public static final String FLIGHT_BOOKING_SUMMARY_RESPONSE = "flightBookingSummaryResponse";
    public static final String PAYMENT_OPTIONS_RESPONSE = "paymentOptionsResponse";
    public static final String BOOKING_ORDER = "bookingOrder";
    public static final String USABLE_ACCOUNT = "usableAccount";
    private Context mContext;
    private StatusBar header;
    private CXNavigationBar mCxNavigationBar;
    private DrawerLayout mDrawerLayout;
    private NavigationDrawerHandler mNavigationUIHandler;
    private NdcPaxDetailsBinding binding;
    private PassengerDetailAdapter adapter;
    private NdcActivityNavigationViewModel paxDetailsActivityViewModel;
    private CXCtaButton ctaButton;
    private boolean isTsaShow;
    private String departingDate;
    private String returningDate;
    private FlightQuoteFlightsModel outboundFlight;
    /**
     * Adapter position of the row whose country-code picker is open. Case 3 of onCommonAction sets
     * it, and the request code 101 result reads it.
     */
    private int phoneNumberPosition;
    /**
     * When non-null and holding passengers, its first passenger's title, names, email and frequent
     * flyer number are forwarded by putPassengerInfoExtras.
     */
    private PassengerDetailSubmissionModel submissionModel;
    /**
     * Membership flags set only by prefillMemberInfo. isMpoMember decides whether the adapter
     * receives an MPO selector and whether case 10 can apply saved profiles.
     */
    private boolean isMember = false;
    private boolean isMpoMember = false;
    private boolean isRuMember = false;
    /**
     * Generic message shown in the main error bar for network and API failures. It is loaded in
     * initErrorBar, so initView must run before any request is sent.
     */
    private String errorForApi;
    private String contactUsStr;
    private String outboundOrigin;
    /**
     * Built only for MPO members. Case 10 reads its prefill models and records which profile fills
     * which passenger in its pair map.
     */
    private MpoSelectorModel mpoSelectorModel;
    private boolean isUpgraded = false;
    private ItineraryTrackingData itineraryTrackingData;
    /**
     * Second error bar, shown when passenger names fail the adapter's length check. Its message is
     * rendered by the hyperlink handler in initData.
     */
    private ErrorBarViewModel paxTooLongErrorBarModel;
    /**
     * Builds the form rows from the incoming data and applies or clears prefilled passenger values
     * on them.
     */
    private PassengerDetailHelper inputFormHandler;
    private FlightBookingSummaryResponse flightBookingSummaryResponse;
    private Order bookingOrder;
    private PassengerDetailPreFillModel firstPaxPreFillModel;
    private PassengerDetailTsaItemModel tsaModel;
    /**
     * Current form rows. initData builds the list, prefillMemberInfo and case 10 replace it, case
     * 7 takes the adapter's latest copy, and createNdcOrder converts it into the order request.
     */
    private ArrayList<PassengerDetailRecycleItemModel> recyclerViewData;

    //callback
    private BaseRetrofitCallback<NdcOrderCreateResponseModel> submitCallback = new BaseRetrofitCallback<NdcOrderCreateResponseModel>(PassengerDetailActivity.this) {
        // Handles a Retrofit order-create response. Success logs the body and shows a short toast.
        // A failure or error model shows the generic API message in the main error bar.
        @Override
        public void onSuccess(Response<NdcOrderCreateResponseModel> response) {
            Logger.d(TAG, response.body());
            Toast.makeText(PassengerDetailActivity.this, "TODO", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponseResult(Response<NdcOrderCreateResponseModel> response) {
            hideProgress();
        }

        @Override
        public void onFailure(Throwable e) {
            hideProgress();
            errorBarModel.errorMsg.set(errorForApi);
            errorBarModel.isErrorShow.set(true);
        }

        @Override
        public void onErrorModel(Response<NdcOrderCreateResponseModel> response, CxBaseDataModel errorModel) {
            errorBarModel.errorMsg.set(errorForApi);
            errorBarModel.isErrorShow.set(true);
        }
    };

    /**
     * Main error bar. Case 8 shows the per-item validation message in it, and request failures
     * show errorForApi.
     */
    private ErrorBarViewModel errorBarModel;
    private FlightBookingService api;
    /**
     * Validation message shown when the adapter reports invalid items. Case 8 restores it because
     * API failures may have replaced the bar's text.
     */
    private String errorForItem;

    /**
     * Shows a loading dialog, converts the current rows and locale into the order request, and
     * calls order create with version "v1". The dialog stays up on success and is hidden by
     * requestPaymentInfo's callbacks. On failure it is hidden here and NdcErrorHandler reports the
     * failed model.
     */
    private void createNdcOrder() {
        showLoadingDialog(LocalizationLookup.getLocalizedLabel("ndc.paxDetailsPageLoadingTitle"),
                LocalizationLookup.getLocalizedLabel("ndc.paxDetailsPageLoadingMsg"));
        final NdcOrderCreateRequestModel requestModel = NdcDataManager.convertToOrderCreateRequestModel(recyclerViewData,
                AppSettingUtils.getLocale(this));
        // Hands the same rows to NdcMmbManager.initPaxListMemberId before the request goes out.
        NdcMmbManager.INSTANCE.initPaxListMemberId(recyclerViewData);
        requestModel.toString();
        new Gson().toJson(requestModel);
        NdcDataManager.INSTANCE.callOrderCreate(this, requestModel, "v1",
                new NdcDataManager.OnDataReceiveListener<NdcOrderCreateResponseModel>() {
            @Override
            public void onSuccess(NdcOrderCreateResponseModel response) {
                // The booking timer is stopped as soon as the order exists, before payment info is
                // requested.
                BookingSessionHandler.stopBookingTimer(mContext);
                // The request model is passed along because the payment info request takes its
                // currency from it and its brand and market from the response.
                requestPaymentInfo(requestModel, response);
            }

            @Override
            public void onFailure(APIServiceFailedModel failedModel) {
                hideLoadingDialog();
                NdcErrorHandler.INSTANCE.handleNdcError(PassengerDetailActivity.this, failedModel, true);
            }
        }, "");
    }

    //callback
    private BaseRetrofitCallback<ResponseBody> createOrderCallback = new BaseRetrofitCallback<ResponseBody>(PassengerDetailActivity.this) {
        // Parses the raw body as an Order with Gson. A null body returns silently, and a null
        // order shows the generic error. The order then drives the payment options request,
        // tracking and the begin-checkout analytics event. Any exception, from reading the body,
        // parsing it or a null link in the origin and destination chain, is only logged.
        @Override
        public void onSuccess(Response<ResponseBody> response) {
            // The timer is stopped before the body is checked, so an empty body still ends it.
            BookingSessionHandler.stopBookingTimer(context);
            try {
                if (response.body() == null) {
                    return;
                }
                // string() consumes the response stream, so the body can be read only once here.
                String json = response.body().string();
                bookingOrder = new Gson().fromJson(json, Order.class);
                if (bookingOrder == null) {
                    errorBarModel.errorMsg.set(errorForApi);
                    errorBarModel.isErrorShow.set(true);
                    return;
                }
                // Payment options are requested before the analytics calls. An exception in the
                // tracking chain is caught afterwards and does not stop the request already
                // enqueued.
                fetchPaymentOptions(bookingOrder);

                TealiumTracker.setTrackingFromOrder(bookingOrder);
                AnalyticsHelper.logBeginCheckout(bookingOrder.getAmount(),
                                                 bookingOrder.getCurrency(),
                                                 bookingOrder.getProduct().getFlight().getFlightSummaryOD().getOrigin(),
                                                 bookingOrder.getProduct().getFlight().getFlightSummaryOD().getDestination(),
                                                 PassengerDetailActivity.this);
            } catch (Exception e) {
                Logger.t(TAG).e(e.getLocalizedMessage());
            }
        }

        @Override
        public void onResponseResult(Response<ResponseBody> response) {
            hideProgress();
        }

        @Override
        public void onFailure(Throwable e) {
            hideProgress();
            errorBarModel.errorMsg.set(errorForApi);
            errorBarModel.isErrorShow.set(true);
        }

        // Error models go to showOrderCreateError, which shows a dialog only for the PNR-creation
        // error codes. Other codes show nothing here.
        @Override
        public void onErrorModel(Response<ResponseBody> response, CxBaseDataModel errorModel) {
            showOrderCreateError(errorModel);
        }
    };

    /**
     * Shows progress and posts the order with the bearer token, device id, version "v2" and locale
     * parameters. Login state chooses the member or non-member endpoint. Both send their results
     * to paymentOptionCallBack.
     */
    private void fetchPaymentOptions(Order order) {
        showProgress();
        String accessToken = CxUtils.getBearerToken((Context) this);
        String deviceId = ApiUtils.getDeviceId();
        PaymentApi paymentApi = RetrofitFactory.getPaymentApi().create(PaymentApi.class);
        if (CxUtils.isLoggedIn()) {
            paymentApi.submitOptions(accessToken, deviceId, "v2", getLocaleParams(), order).enqueue(paymentOptionCallBack);
        } else {
            paymentApi.submitNonmemberOptions(accessToken, deviceId, "v2", getLocaleParams(), order).enqueue(paymentOptionCallBack);
        }
    }

    private BaseRetrofitCallback<ResponseBody> paymentOptionCallBack = new BaseRetrofitCallback<ResponseBody>(PassengerDetailActivity.this) {
        // Parses the body as a PaymentHubModel and starts a payment session. More than one option
        // group sends the whole response to PaymentHubActivity. Otherwise only the first group
        // goes straight to PaymentSummaryActivity, for example 1 group leads to the summary and 3
        // lead to the hub. If the group list is empty, get(0) throws and the catch shows the
        // generic error.
        @Override
        public void onSuccess(Response<ResponseBody> response) {
            try {
                if (response.body() == null) {
                    return;
                }
                String json = response.body().string();

                paymentOptionsResponse = new Gson().fromJson(json, PaymentHubModel.class);
                if (paymentOptionsResponse != null) {
                    Intent intent;
                    PaymentManager.getInstance().startSession(PassengerDetailActivity.this);

                    //直接返回支持的支付方式的个数，若需要跳转到payment hub，若paymentOptionsResponse.paymentOptionGroups.length>1
                    if (paymentOptionsResponse.getPaymentOptionGroupCount() > 1) {
                        intent = new Intent(PassengerDetailActivity.this, PaymentHubActivity.class);
                        intent.putExtra(PAYMENT_OPTIONS_RESPONSE, paymentOptionsResponse);
                    } else {
                        intent = new Intent(PassengerDetailActivity.this, PaymentSummaryActivity.class);
                        intent.putExtra("isFromPaymentHub", false);
                        intent.putExtra("PaymentOptionsGroups", (Serializable) paymentOptionsResponse.getPaymentOptionsGroups().get(0));
                    }
                    // Both targets get the same itinerary, upgrade flag, order and summary extras.
                    intent.putExtra("searchedItinerary", itineraryTrackingData);
                    intent.putExtra("isUpdradeShown", isUpgraded);
                    intent.putExtra(BOOKING_ORDER, bookingOrder);
                    intent.putExtra(FLIGHT_BOOKING_SUMMARY_RESPONSE, flightBookingSummaryResponse);
                    // Passenger-info extras from the incoming intent are copied first, then the
                    // first submitted passenger's details are added.
                    PassengerInfoHelper.newInstance().transferPassengerInfo(getIntent(), intent);
                    putPassengerInfoExtras(intent);
                    startActivity(intent);
                    // finish removes this form from the back stack once the payment screen is
                    // launched.
                    finish();
                } else {
                    errorBarModel.errorMsg.set(errorForApi);
                    errorBarModel.isErrorShow.set(true);
                }
            } catch (Exception e) {
                Logger.t(TAG).e(e.getLocalizedMessage());
                errorBarModel.errorMsg.set(errorForApi);
                errorBarModel.isErrorShow.set(true);
            }
        }

        @Override
        public void onResponseResult(Response<ResponseBody> response) {
            hideProgress();
        }

        // Writes nothing when there is no submission model or it has no passengers. Otherwise only
        // the first passenger is forwarded.
        private void putPassengerInfoExtras(Intent intent) {
            if (submissionModel != null && submissionModel.getPassengers().size() > 0) {
                PassengerDetailSubmissionItemModel firstPassenger = submissionModel.getPassengers().get(0);
                PassengerInfoHelper.newInstance().putPassengerInfo(intent, firstPassenger.getTitle(), firstPassenger.getFamilyName(), firstPassenger.getFirstName(), firstPassenger.getEmail(), firstPassenger.getfFNumber());
            }
        }

        @Override
        public void onFailure(Throwable e) {
            hideProgress();
            errorBarModel.errorMsg.set(errorForApi);
            errorBarModel.isErrorShow.set(true);
        }

        @Override
        public void onErrorModel(Response<ResponseBody> response, CxBaseDataModel errorModel) {
            errorBarModel.errorMsg.set(errorForApi);
            errorBarModel.isErrorShow.set(true);
        }
    };

    /**
     * Last parsed payment options. It is read only inside paymentOptionCallBack and sent to the
     * payment hub.
     */
    private PaymentHubModel paymentOptionsResponse;
    private PaymentApi paymentOptionsApi;

    /**
     * Runs only when the user is logged in and the session is valid. A member who is neither AM
     * nor RU becomes an MPO member, and an RU member sets isRuMember. The prefill model is built
     * for passenger 0, using whether row 0 shows the frequent flyer field, and applied to row 0,
     * so the rows must not be empty. Only MPO members get a selector model built from that same
     * prefill.
     */
    private void prefillMemberInfo() {
        if (LoginHandler.getInstance().isLoggedIn(this) && LoginHandler.getInstance().isSessionValid(this)) {
            isMember = true;
            AccountDetailModel accountDetail = AppPreferences.getAccountDetail(this);
            if (!accountDetail.isAmMember() && !accountDetail.isRuMember()) {
                isMpoMember = true;
            }
            if (accountDetail.isRuMember()) {
                isRuMember = true;
            }
            firstPaxPreFillModel = inputFormHandler.buildPreFillModel(isRuMember, recyclerViewData.get(0).isFfpShow());
            recyclerViewData = inputFormHandler.applyPreFillData(0, recyclerViewData, firstPaxPreFillModel);
            if (isMpoMember) {
                mpoSelectorModel = inputFormHandler.buildMpoSelectorModel(firstPaxPreFillModel);
            }
        }
    }

    /**
     * Builds a one-entry query map holding the app locale, used by both payment option endpoints.
     */
    private HashMap<String, String> getLocaleParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("locale", AppSettingUtils.getLocale(this));
        return params;
    }

    /**
     * Sets up the form from one of two intent sources. If the intent has neither extra, no rows or
     * adapter are built. The tracking data read and the submitted flag reset at the end run in
     * every case.
     */
    private void initData() {
        Intent intent = getIntent();
        // Classic path: the passenger form, flags, dates and outbound flight all come from intent
        // extras, and the Retrofit services are created here.
        if (intent != null && intent.hasExtra("passenger_input_form")) {
            api = RetrofitFactory.getFlightBookingApi().create(FlightBookingService.class);
            paymentOptionsApi = RetrofitFactory.getPaymentApi().create(PaymentApi.class);
            PassengerResponseModel passengerResponse = (PassengerResponseModel) intent.getSerializableExtra("passenger_input_form");
            isUpgraded = intent.getBooleanExtra("isUpdradeShown", false);
            isTsaShow = intent.getBooleanExtra("is_TSA_shown", false);
            departingDate = intent.getStringExtra("departing_date");
            returningDate = intent.getStringExtra("returning_date");
            outboundFlight = (FlightQuoteFlightsModel) intent.getSerializableExtra("out_bound_flight");
            // The origin is the departure code of the outbound flight's first segment, so that
            // extra must hold at least one segment.
            outboundOrigin = outboundFlight.getFlightSegments().get(0).getDepartureCode();
            contactUsStr = ContactNumberHelper.getContactUsText(MetadataHelper.getContactNumberMap().get(outboundOrigin));
            // The label's {{origin}} placeholder is replaced by the origin code, and the contact
            // text is looked up from metadata by that same code.
            String paxNameTooLongMessage = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.paxNameTooLongAlertBar").replace("{{origin}}", outboundOrigin);
            new HtmlHyperlinkHandler(binding.layoutPaxNameTooLongErrorBar.ctvErrorMessage, paxNameTooLongMessage, (link, label, extra) -> {
                if (link.contains("frm://contactUs-")) {
                    ContactNumberHelper.showContactUsDialog(this, LocalizationLookup.getLocalizedLabel("general.frmContactUs.formHeader"), contactUsStr, LocalizationLookup.getLocalizedLabel("common.takeMeBack"));
                }
            }).render();
            inputFormHandler = new PassengerDetailHelper(passengerResponse, isTsaShow);
            recyclerViewData = inputFormHandler.getRecyclerViewData();
            // Prefill must run before the adapter is created, because the adapter receives
            // isMpoMember, mpoSelectorModel and the prefilled rows.
            prefillMemberInfo();
            adapter = new PassengerDetailAdapter(mContext, isTsaShow, isMpoMember, recyclerViewData, this, departingDate, returningDate,
                    mpoSelectorModel);
            binding.rvNdcPaxDetailsContent.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvNdcPaxDetailsContent.setAdapter(adapter);
        } else if (intent != null && intent.hasExtra("PAX_DETAIL_FROM_NDC")) {
            NdcOfferPriceResponseModel offerPrice = NdcDataManager.INSTANCE.getNdcOfferPrice();
            if (offerPrice != null) {
                isUpgraded = false;
                isTsaShow = intent.getBooleanExtra("is_TSA_shown", false);
                departingDate = NdcDataUtils.getNdcBookingDepartingDate(offerPrice.getJourneys(), offerPrice.getSegments());
                returningDate = NdcDataUtils.getNdcBookingReturningDate(offerPrice.getJourneys(), offerPrice.getSegments());
                outboundOrigin = NdcDataUtils.getOriginCodeFromSegmentList(NdcDataUtils.getDepartingSegmentsFromNdcJourney(offerPrice.getJourneys(), offerPrice.getSegments()));
                contactUsStr = ContactNumberHelper.getContactUsText(MetadataHelper.getContactNumberMap().get(outboundOrigin));
                String paxNameTooLongMessage = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.paxNameTooLongAlertBar")
                        .replace("{{origin}}", outboundOrigin);
                new HtmlHyperlinkHandler(binding.layoutPaxNameTooLongErrorBar.ctvErrorMessage, paxNameTooLongMessage, (link, label, extra) -> {
                    if (link.contains("frm://contactUs-")) {
                        ContactNumberHelper.showContactUsDialog(this, LocalizationLookup.getLocalizedLabel("general.frmContactUs.formHeader"), contactUsStr, LocalizationLookup.getLocalizedLabel("common.takeMeBack"));
                    }
                }).render();
                inputFormHandler = new PassengerDetailHelper(offerPrice, isTsaShow);
                recyclerViewData = inputFormHandler.getRecyclerViewData();
                prefillMemberInfo();
                adapter = new PassengerDetailAdapter(mContext, isTsaShow, isMpoMember, recyclerViewData, this, departingDate, returningDate,
                        mpoSelectorModel);
                binding.rvNdcPaxDetailsContent.setLayoutManager(new LinearLayoutManager(mContext));
                binding.rvNdcPaxDetailsContent.setAdapter(adapter);
            } else {
                finishWithNoData();
            }
        }
        itineraryTrackingData = (ItineraryTrackingData) getIntent().getSerializableExtra("searchedItinerary");
        // Resets the submitted flag each time the form is set up.
        NdcDataManager.INSTANCE.setPaxDetailSubmitted(false);
    }

    /**
     * Both bars start hidden with a red icon background and the error icon. The main bar starts
     * with the per-item validation message.
     */
    private void initErrorBar() {
        errorBarModel = new ErrorBarViewModel();
        errorBarModel.isErrorShow.set(false);
        errorBarModel.iconBgColor.set(getResources().getColor(R.color.cx_special_red));
        errorBarModel.errorIcon.set(R.drawable.error_icon);
        errorForItem = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.errorsOnPage");
        errorForApi = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.genericErrorMsg");
        errorBarModel.errorMsg.set(errorForItem);
        binding.setErrorBarModel(errorBarModel);
        paxTooLongErrorBarModel = new ErrorBarViewModel();
        paxTooLongErrorBarModel.isErrorShow.set(false);
        paxTooLongErrorBarModel.iconBgColor.set(getResources().getColor(R.color.cx_special_red));
        paxTooLongErrorBarModel.errorIcon.set(R.drawable.error_icon);
        binding.setPaxNameTooLongErrorBarModel(paxTooLongErrorBarModel);
    }

    /**
     * Runs before initData, so the bindings, button and error bars exist when data setup and
     * callbacks use them. The button starts disabled until the adapter reports a valid form
     * through case 7.
     */
    private void initView() {
        com.jallenex.mobile.ui.ActivityUtils.setLightStatusBar(this, true);
        ActivityUtils.setStatusBarColor2(this, R.color.passenger_detail_status_bar);
        mCxNavigationBar = binding.headerNdcPaxDetails;
        mDrawerLayout = binding.dlNdcPaxDetails;
        mNavigationUIHandler = new NavigationDrawerHandler(this);
        mCxNavigationBar.setTitleText(mCxNavigationBar, LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.formHeader"));
        List leftItems = new ArrayList<>();
        // The left bar item routes to onBackPressed, and the right item opens the drawer from the
        // right edge.
        LinearLayout backItem = new CXNavigationBarItem(this, false, R.drawable.arrow_left_dark, null);
        backItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PassengerDetailActivity.this.onBackPressed();
            }
        });
        leftItems.add(backItem);
        mCxNavigationBar.setLeftItemsGroup(leftItems);
        List rightItems = new ArrayList<>();
        LinearLayout menuItem = new CXNavigationBarItem(this, true, R.mipmap.home_icon_menu, null);
        menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        rightItems.add(menuItem);
        mCxNavigationBar.setRightItemsGroup(rightItems);
        mNavigationUIHandler.init(mDrawerLayout, binding.navNdcPaxDetails);
        // The drawer handler's view model is shared with the activity view model and the base
        // activity delegate.
        paxDetailsActivityViewModel.setNavigationViewModel(mNavigationUIHandler.getViewModel());
        getBaseActivityDelegate().setNavigationUIHandler(mNavigationUIHandler);
        ctaButton = binding.ctaNdcPaxDetails;
        setCtaEnabled(false);
        binding.ctaNdcPaxDetails.setOnclickListener(view -> onContinueClicked());
        initTsaNotice();
        initErrorBar();
    }

    /**
     * Binds the TSA notice model and sets its link title. Its visibility is toggled later by cases
     * 5 and 6. Tapping it opens the TSA notice screen marked as opened from the IBE section.
     */
    private void initTsaNotice() {
        tsaModel = new PassengerDetailTsaItemModel();
        binding.setTsaModel(tsaModel);
        tsaModel.setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.tsaNoticeLink"));
        binding.tvTsaBt.setOnClickListener(view -> {
            Intent intent = new Intent(this, FrmOlciTsaNoticeActivity.class);
            intent.putExtra("openBy", ActivityUtils.Section.IBE);
            startActivity(intent);
        });
    }

    /**
     * Fires the focused field's focus-loss listener first, so its pending input is handled before
     * the full validation. A form that is valid with names in range goes on to create the order.
     * Offline, the offline screen is opened with request code 11, and a RESULT_OK from it reruns
     * this method. Names that are too long show the second bar and an HTML dialog with the contact
     * text appended after two line breaks.
     */
    private void onContinueClicked() {
        try {
            if (getCurrentFocus() != null && getCurrentFocus().getOnFocusChangeListener() != null) {
                getCurrentFocus().getOnFocusChangeListener().onFocusChange(getCurrentFocus(), false);
            }
            if (adapter.validateAllItems(true)) {
                if (adapter.checkNameLengths()) {
                    if (!NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
                        startActivityForResult(new Intent(this, OfflineActivity.class), 11);
                        return;
                    }
                    createNdcOrder();
                } else {
                    paxTooLongErrorBarModel.isErrorShow.set(true);
                    // The Dialog returned by the first show() is the one the positive button
                    // dismisses.
                    CustomDialog customDialog = new CustomDialog(this);
                    final Dialog dialog = customDialog.show();
                    customDialog.init().setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.paxNameTooLongTitle"))
                            .setMessage(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.paxNameTooLongContent") + "<br><br>" + contactUsStr)
                            .setPositiveText(LocalizationLookup.getLocalizedLabel("common.ok")).setListener(new DialogButtonListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onNegativeClick(View view) {}
                    }).setHtmlEnabled(true).show();
                }
            }
        } catch (Exception e) {
            // Any exception is logged, reported and passed to NdcErrorHandler with a null failed
            // model.
            Logger.t(TAG).d(Log.getStackTraceString(e));
            CxUtils.logException("TrackPaxDetailCtaClick failed", e);
            NdcErrorHandler.INSTANCE.handleNdcError((Context) this, (APIServiceFailedModel) null, true);
        }
    }

    @Keep
    public ItineraryTrackingData createItineraryTrackingData() {
        return NdcDataManager.INSTANCE.getItineraryTrackingData();
    }

    @Keep
    public ProductsTrackingData createProductTrackingData() {
        NdcDataManager.INSTANCE.getProductDataForTracking().toString();
        return TealiumTrackingBuilder.createProductsData(NdcDataManager.INSTANCE.getProductDataForTracking());
    }

    /**
     * Request code 11 returns from OfflineActivity. 101 returns from the country-code picker
     * started in onCommonAction case 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101 with RESULT_OK, the on-screen row at phoneNumberPosition gets focus on
        // its phone field if that field is empty. The chosen label is then mapped back to its
        // country-code value and set on that row. For request 11 with RESULT_OK, continue is
        // retried. Other results are ignored.
        if (requestCode != 11) {
            if (requestCode == 101 && resultCode == RESULT_OK) {
                View itemView = binding.rvNdcPaxDetailsContent.getLayoutManager().findViewByPosition(phoneNumberPosition);
                if (itemView != null) {
                    CustomEditText phoneInput = (CustomEditText) itemView.findViewById(R.id.cetPhoneNumber);
                    if (phoneInput != null && TextUtils.isEmpty(phoneInput.getText().toString())) {
                        phoneInput.requestFocus();
                    }
                }
                if (data != null && data.hasExtra("selection_value")) {
                    String countryCode = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.countryCode", data.getStringExtra("selection_value"));
                    adapter.setCountryCode(phoneNumberPosition, countryCode);
                }
            }
        } else if (resultCode == RESULT_OK) {
            onContinueClicked();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The ids come from another module's R class. The back icon finishes the screen and the
        // menu icon opens the navigation menu.
        if (id != com.jallenex.mobile.ifepub.presentation.R.id.ivBack) {
            if (id == com.jallenex.mobile.ifepub.presentation.R.id.ivMenu) {
                openNavigationMenu();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding and view model must exist before initView, and initView
        // before initData. The network listener is added last and uses the adapter initData
        // created.
        super.onCreate(savedInstanceState);
        binding = (NdcPaxDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_passenger_detail);
        mContext = this;
        paxDetailsActivityViewModel = new NdcActivityNavigationViewModel(getApplication());
        binding.setViewModel(paxDetailsActivityViewModel);
        initView();
        initData();
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                // On reconnect, the focus-loss listener and full validation run again, which lets
                // the adapter report validity and re-enable the button. On disconnect, the button
                // is disabled at once.
                adapter.setNetworkConnected(isConnected);
                if (isConnected) {
                    View currentFocus = getCurrentFocus();
                    if (getCurrentFocus() != null && getCurrentFocus().getOnFocusChangeListener() != null) {
                        currentFocus.getOnFocusChangeListener().onFocusChange(currentFocus, false);
                    }
                    adapter.validateAllItems(true);
                } else {
                    setCtaEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter and helper and empties the row list before dropping the binding and
        // calling super.
        if (adapter != null) {
            adapter.release();
        }
        if (inputFormHandler != null) {
            inputFormHandler.clear();
        }
        if (recyclerViewData != null) {
            recyclerViewData.clear();
            recyclerViewData = null;
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Page view tracking values for this screen: section, form name and page type.
        return new PageViewTrackingModel("Booking", "frmIbePassengerDetails", "PASSENGER");
    }

    private void setCtaEnabled(Boolean enabled) {
        // The button API takes a disable flag, so the value is inverted. A null Boolean would
        // throw on unboxing.
        CXCtaButton.setDisable(ctaButton, !enabled);
    }

    /**
     * Builds the payment info request: brand and market come from the order response, currency
     * from the order request, and the flow is fixed to "NDC". A member id is added only when the
     * user is logged in. Both outcomes hide the loading dialog shown by createNdcOrder. A failure
     * is handled and reported as a "PAYMENTINFO" API error. Success starts a payment session,
     * opens the NDC payment summary built from the selected offer and offer price, and finishes
     * this screen.
     */
    private void requestPaymentInfo(NdcOrderCreateRequestModel requestModel, NdcOrderCreateResponseModel response) {
        PaymentInfoRequest request = new PaymentInfoRequest();
        request.setBrand(response.getBrand());
        request.setCurrency(requestModel.getCurrency());
        request.setMarket(response.getMarket());
        request.setPaymentFlow("NDC");
        if (CxUtils.isLoggedIn()) {
            request.setMemberId(LoginHandler.getInstance().getMemberId(this));
        }
        CentralPaymentPlatform.INSTANCE.retrievePaymentInfo(this, request,
                new CentralPaymentPlatform.OnRetrievePaymentInfoCallback() {
            @Override
            public void onFail(APIServiceFailedModel failedModel) {
                hideLoadingDialog();
                NdcErrorHandler.INSTANCE.handleNdcError(PassengerDetailActivity.this, failedModel, true);
                ItineraryTracker.INSTANCE.reportApiError("PAYMENTINFO", failedModel);
            }

            @Override
            public void onSuccess() {
                hideLoadingDialog();
                PaymentManager.getInstance().startSession(PassengerDetailActivity.this);
                startActivity(NdcPaymentSummaryActivity.Companion.newIntent(PassengerDetailActivity.this,
                        MobPaymentModel.of(NdcDataManager.INSTANCE.getSelectedOffer(), NdcDataManager.INSTANCE.getNdcOfferPrice())));
                finish();
            }
        });
    }

    /**
     * Acts only when the first error's code is one of the two PNR-creation codes. Other errors are
     * left without a dialog. The device UUID is cut to its first 6 characters, or left empty when
     * there is none. The error's "value" text is compiled as a Mustache template with missing
     * variables rendered empty, and {{uuid}} is filled in, so a UUID starting "1a2b3c" shows
     * "1a2b3c". The dialog's button reopens the booking panel and reapplies the recent search.
     */
    private void showOrderCreateError(CxBaseDataModel errorModel) {
        if (errorModel != null && errorModel.getErrors() != null && errorModel.getErrors().size() > 0
                && !TextUtils.isEmpty(errorModel.getErrors().get(0).getCode())
                && (errorModel.getErrors().get(0).getCode().equals("createPnrError")
                || errorModel.getErrors().get(0).getCode().equals("createPnrErrror"))) {
            BookingSessionHandler.stopBookingTimer(mContext);
            String deviceUuid = AppSettingUtils.getDeviceUuid(this);
            String shortUuid = !TextUtils.isEmpty(deviceUuid) ? deviceUuid.substring(0, 6) : "";
            String messageTemplate = errorModel.getErrors().get(0).getMessage().get("value");
            Template template = Mustache.compiler().defaultValue("").compile(messageTemplate);
            Map<String, String> templateValues = new HashMap<>();
            templateValues.put("uuid", shortUuid);
            new CustomDialog(mContext).init().setTitle(errorModel.getErrors().get(0).getMessage().get("title"))
                    .setMessage(template.execute(templateValues)).setPositiveText(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.reselectFlights"))
                    .setListener(new DialogButtonListener() {
                @Override
                public void onPositiveClick(View view) {
                    Intent intent = new Intent(mContext, BookingPanelActivity.class);
                    intent.putExtra("apply_recent_search", true);
                    startActivity(intent);
                }

                @Override
                public void onNegativeClick(View view) {}
            }).show();
        }
    }

    @Override
    public void onCommonAction(int action, Object data, String value, int position, boolean flag) {
        // Dispatches numbered actions from the adapter. position is a row index, except in case
        // 10, where it indexes the selector's profiles.
        switch (action) {
            // Cases 1 and 2 jump or smooth-scroll the list to the given row.
            case 1:
                binding.rvNdcPaxDetailsContent.scrollToPosition(position);
                break;
            case 2:
                binding.rvNdcPaxDetailsContent.smoothScrollToPosition(position);
                break;
            // Case 3 remembers the row and opens a searchable country-code list. The selection
            // returns through request code 101.
            case 3:
                {
                    this.phoneNumberPosition = position;
                    Intent intent = new Intent();
                    intent.setClass(this, SingleTextSelectionActivity.class);
                    intent.putExtra("title", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeDefault"));
                    intent.putExtra("data_list", LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.countryCode"));
                    intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.searchCountryCode"));
                    startActivityForResult(intent, 101);
                    break;
                }
            // Case 4 shows the row's title hint when flag is true and hides it otherwise. Rows
            // that are not on screen are skipped.
            case 4:
                {
                    View itemView = binding.rvNdcPaxDetailsContent.getLayoutManager()
                            .findViewByPosition(position);
                    if (itemView != null) {
                        TextView hintView = (CustomTextView) itemView.findViewById(R.id.ctvItemPassengerDetailTitle);
                        if (hintView != null) {
                            if (flag) {
                                hintView.setVisibility(View.VISIBLE);
                                break;
                            }
                            hintView.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            // Cases 5 and 6 show and hide the TSA notice, but only when the TSA notice is enabled
            // for this booking.
            case 5:
                if (isTsaShow) {
                    tsaModel.isTsaShow.set(true);
                }
                break;
            case 6:
                if (isTsaShow) {
                    tsaModel.isTsaShow.set(false);
                }
                break;
            // Case 7 receives the adapter's current row list together with overall validity, and
            // the button's enabled state follows that flag.
            case 7:
                if (data != null && data instanceof ArrayList) {
                    recyclerViewData = (ArrayList<PassengerDetailRecycleItemModel>) data;
                    setCtaEnabled(flag);
                }
                break;
            // Case 8 toggles the main error bar and resets its text to the validation message when
            // shown.
            case 8:
                errorBarModel.isErrorShow.set(flag);
                if (flag) {
                    errorBarModel.errorMsg.set(errorForItem);
                }
                break;
            case 9:
                {
                    // Posting delays the change notification until the RecyclerView's current pass
                    // ends, since RecyclerView rejects updates made while it computes a layout or
                    // scrolls.
                    binding.rvNdcPaxDetailsContent.post(() -> adapter.notifyItemChanged(position));
                    break;
                }
            case 10:
                {
                    // Case 10 treats data as the passenger index and position as the chosen saved
                    // profile. For example, data 1 and position 2 clear passenger 1, fill it from
                    // profile 2 and record 1 mapped to 2. Negative indexes are ignored. The case
                    // needs mpoSelectorModel, which is built only for MPO members.
                    int passengerIndex = (Integer) data;
                    if (passengerIndex >= 0 && position >= 0) {
                        recyclerViewData = inputFormHandler.clearPassengerData(passengerIndex, recyclerViewData);
                        recyclerViewData = inputFormHandler.applyPreFillData(passengerIndex, recyclerViewData,
                                mpoSelectorModel.getPrefillModels()
                                .get(position));
                        mpoSelectorModel.getPaxProfilePair().put(passengerIndex, position);
                        adapter.updateData(recyclerViewData, mpoSelectorModel);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            default:
                break;
        }
    }
}
