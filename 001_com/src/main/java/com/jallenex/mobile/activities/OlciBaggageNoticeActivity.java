/*
 * Shows the check-in baggage notice page and, once the traveller agrees, submits check-in
 * acceptance. onCreate reads the booking, passenger model and eligibility flags from the Intent,
 * then checkFlightCarriers sets carrier flags that setupViews and bindNoticeLinks both read, so it
 * must run before them. Agreeing opens a confirmation dialog whose callback calls
 * submitAcceptance. On success, submitAcceptance expires the cached booking data for that booking
 * reference and opens the confirmation screen with the acceptance result. The dangerous goods,
 * lithium batteries and security notice links each open the details activity with their own notice
 * type code.
 */
package com.jallenex.mobile.activities;

import session.BookingSession;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider;
import com.jallenex.cxmobile.service.booking.dataProvider.BookingDetailProvider;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.AcceptanceHelper;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.google.gson.Gson;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CcBaggageNoticeBinding;

import java.util.List;

import retrofit2.Response;

public class OlciBaggageNoticeActivity extends BaseActivity {

    private CcBaggageNoticeBinding mBinding;

    /**
     * Set only by checkFlightCarriers. Both can end up true, for example when a non-CX/KA segment
     * comes before a UO segment.
     */
    private boolean mIsUOFlight = false;
    private boolean mIsOtherCarrierflight = false;

    /**
     * mIsOcci and mIsCarrierConnect come from Intent extras and default to false.
     * mIsCarrierConnect also decides the error path and the request body in submitAcceptance.
     */
    private boolean mIsOcci;
    private boolean mIsCarrierConnect;
    private Context context;
    private BookingModel mBookingModel;
    private TransportModel mTransportModel;
    private OlciPassengerModel olciPassengerModel;
    private StatusBar mStatusBar;
    private ActionButtonViewModel ctaButtonViewModel;
    private CustomTextView ctvCcBaggageSecNotice;


    @Override
    protected void onCreate(Bundle sandInstanceState) {
        super.onCreate(sandInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_baggage_notice);
        initBaseViews();
        context = this;
        // The booking model is a precondition here, because checkFlightCarriers reads its segments
        // right away.
        mBookingModel = (BookingModel) getIntent().getSerializableExtra("booking_model");
        olciPassengerModel = (OlciPassengerModel) getIntent().getSerializableExtra("olciPassengerModel");
        mIsOcci = getIntent().getBooleanExtra("occiEligible", false);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);
        // Must run before setupViews and bindNoticeLinks, since both read the carrier flags it
        // sets.
        checkFlightCarriers();
        setupViews();
        bindNoticeLinks();

        // Registered after setupViews has created ctaButtonViewModel, so the agree button is
        // disabled while offline and enabled again when the network returns.
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isNetworkAvailable) {
                if (isNetworkAvailable) {
                    ctaButtonViewModel.isEnabled.set(true);
                } else {
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });
    }

    /**
     * Shows the spinner and sends the acceptance request asynchronously through enqueue.
     * onBeforeHandling hides the spinner, and the other callbacks handle the outcome. Nothing is
     * navigated to unless onSuccess runs.
     */
    private void submitAcceptance() {
        showLoading();
        ApiCallback<OlciAcceptanceModel> apiCallback = new ApiCallback<>(new ApiCallback.ResponseListener<OlciAcceptanceModel>() {
            @Override
            public void onBeforeHandling() {
                hideLoading();
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                // For carrier-connect check-in, any API error shows the carrier-connect dialog for
                // this booking instead of the generic Retrofit error.
                if (mIsCarrierConnect) {
                    AcceptanceHelper.showCarrierConnectDialog(OlciBaggageNoticeActivity.this, mBinding.getRoot(), mBookingModel, OlciBaggageNoticeActivity.this);
                } else {
                    ErrorHandler.showRetrofitError(0, context, errorModel);
                }
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }

            @Override
            public void onTechIssueError(Throwable t) {
                ErrorHandler.showApiErrorDefault(0, context);
            }

            @Override
            public void onSuccess(Response<OlciAcceptanceModel> response) {
                OlciAcceptanceModel olciAcceptanceModel = response.body();
                MmbHubDataProvider dataProvider = new MmbHubDataProvider(OlciBaggageNoticeActivity.this);
                // The cache key is built from the booking reference of the first passenger on the
                // first returned flight, with an empty second part. This assumes the response
                // holds at least one flight with one passenger.
                String compoundKey = dataProvider.buildCompoundKey(olciAcceptanceModel.getFlights().get(0).getPassengers().get(0).getRloc(), "");
                // The hub data, booking detail and batch detail caches are all expired under the
                // same key, so screens opened later reload the booking and show its new check-in
                // state.
                dataProvider.forceRefresh(compoundKey);

                BookingDetailProvider bookingDetailProvider = new BookingDetailProvider(OlciBaggageNoticeActivity.this);
                bookingDetailProvider.invalidate(compoundKey);

                BatchBookingDetailsProvider batchBookingDetailsProvider = BatchBookingDetailsProvider.Companion.getInstance(OlciBaggageNoticeActivity.this);
                batchBookingDetailsProvider.forceDetailExpire(compoundKey);
                // Records this passenger model's journey as accepted before leaving for the
                // confirmation screen.
                OlciHandler.saveAcceptedJourney(OlciBaggageNoticeActivity.this, olciPassengerModel.getJourneyId());

                Intent intent = new Intent(context, OlciConfirmationActivity.class);
                intent.putExtra("olciAcceptanceModel", olciAcceptanceModel);
                intent.putExtra("occiEligible", mIsOcci);
                intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
                startActivity(intent);
            }
        });
        Gson gson = new Gson();
        // The body is the acceptance request built from the carrier-connect flag and passenger
        // model, serialized with Gson. It is sent with version "v3", the current language code, an
        // empty string argument and the check-in session token.
        RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class)
                .submitAcceptance("v3", CxUtils.getLanguageCode(), "", OlciHandler.getSessionToken(this),
                        ApiUtils.createJsonBody(gson.toJson(OlciHandler.buildAcceptanceRequest(mIsCarrierConnect, olciPassengerModel))))
                .enqueue(apiCallback);
    }

    /**
     * Scans segments in order until the first one operated by UO. A segment that is neither UO nor
     * operated by CX/KA sets mIsOtherCarrierflight but keeps the loop going. For example, segments
     * operated by [CX, UO] give mIsUOFlight true and mIsOtherCarrierflight false. Segments [XX,
     * UO] set both flags, and [CX, XX] sets only mIsOtherCarrierflight.
     */
    private void checkFlightCarriers() {
        List<SegmentModel> segmentModels = mBookingModel.getSegments();
        for (SegmentModel segment : segmentModels) {
            if (segment.getTransport().getFlightInfo().getOperatingCarrierCode().equals("UO")) {
                mIsUOFlight = true;
                break;
            } else if (!segment.getTransport().getFlightInfo().isOperatedByCXKA()) {
                mIsOtherCarrierflight = true;
            }
        }
    }


    /**
     * Renders localized HTML into each notice's detail text. A tap on a link in that text opens
     * the details activity with the matching type and the OCCI flag. The contact-us text is
     * rendered without a listener.
     */
    private void bindNoticeLinks() {
        new HtmlHyperlinkHandler(mBinding.llDangerousGoods.tvDetail, LocalizationLookup.getString("olci.frmOlciBaggageSummary.dangerousGoodsDetail"), new HtmlHyperlinkHandler.HtmlMessageListener() {
            @Override
            public void handleHtmlMsg(String key, String helpFileName, String url) {
                Intent intent = new Intent(context, OlciBaggageNoticeDetailsActivity.class);
                intent.putExtra("baggageNoticeType", OlciBaggageNoticeDetailsActivity.DANGEROUS_GOODS);
                intent.putExtra("occiEligible", mIsOcci);
                startActivity(intent);
            }
        }).render();
        new HtmlHyperlinkHandler(mBinding.llLithium.tvDetail, LocalizationLookup.getString("olci.frmOlciBaggageSummary.lithiumBatteriesDetail"), new HtmlHyperlinkHandler.HtmlMessageListener() {
            @Override
            public void handleHtmlMsg(String key, String helpFileName, String url) {
                Intent intent = new Intent(context, OlciBaggageNoticeDetailsActivity.class);
                intent.putExtra("baggageNoticeType", OlciBaggageNoticeDetailsActivity.LITHIUM_BATTERIES);
                intent.putExtra("occiEligible", mIsOcci);
                startActivity(intent);
            }
        }).render();
        new HtmlHyperlinkHandler(mBinding.llSecurity.tvDetail, LocalizationLookup.getString("olci.frmOlciBaggageSummary.securityNoticeDetail"), new HtmlHyperlinkHandler.HtmlMessageListener() {
            @Override
            public void handleHtmlMsg(String key, String helpFileName, String url) {
                Intent intent = new Intent(context, OlciBaggageNoticeDetailsActivity.class);
                intent.putExtra("baggageNoticeType", OlciBaggageNoticeDetailsActivity.SECURITY_NOTICE);
                intent.putExtra("occiEligible", mIsOcci);
                startActivity(intent);
            }
        }).render();
        HtmlHyperlinkHandler htmlHyperlinkHandler = new HtmlHyperlinkHandler(mBinding.tvContactUs, LocalizationLookup.getString("olci.frmOlciBaggageSummary.contactUs"));
        htmlHyperlinkHandler.render();

        // All three blocks write to the same two text views, so when several flags are true the
        // last one wins. For example, mIsUOFlight and mIsOtherCarrierflight both true show the
        // other-airlines texts. The carrier-connect texts come from the first segment's
        // carrier-connect info, not from localization.
        if (mIsCarrierConnect) {
            new HtmlHyperlinkHandler(mBinding.tvCcBaggageSecNotice, mBookingModel.getSegments().get(0).getTransport().getCarrierConnectInfo().getBaggageSecNotice()).render();
            new HtmlHyperlinkHandler(mBinding.tvCcBaggageTitle, mBookingModel.getSegments().get(0).getTransport().getCarrierConnectInfo().getCarrierFullName()).render();
        }
        if (mIsUOFlight) {
            new HtmlHyperlinkHandler(mBinding.tvCcBaggageSecNotice, LocalizationLookup.getString("olci.frmOlciBaggageSummary.noticeForHkExpress")).setOpenUrlWithOption(2).render();
            new HtmlHyperlinkHandler(mBinding.tvCcBaggageTitle, LocalizationLookup.getString("olci.frmOlciBaggageSummary.noticeForHkExpressTitle")).setOpenUrlWithOption(2).render();
        }
        if (mIsOtherCarrierflight) {
            new HtmlHyperlinkHandler(mBinding.tvCcBaggageSecNotice, LocalizationLookup.getString("olci.frmOlciBaggageSummary.noticeForOtherAirlines")).setOpenUrlWithOption(2).render();
            new HtmlHyperlinkHandler(mBinding.tvCcBaggageTitle, LocalizationLookup.getString("olci.frmOlciBaggageSummary.noticeForOtherAirlinesTitle")).setOpenUrlWithOption(2).render();
        }
    }

    private void setupViews() {

        View mRoot = findViewById(R.id.baggageNoticeToolBar);
        LinearLayout llCcBaggageContainer = findViewById(R.id.llCcBaggageContainer);

        llCcBaggageContainer.setVisibility(mIsCarrierConnect ? View.VISIBLE : View.GONE);

        // This second call decides the container's visibility, overriding the line above. The
        // container shows when any of the carrier-connect, UO or other-carrier flags is set.
        llCcBaggageContainer.setVisibility(mIsCarrierConnect || mIsUOFlight || mIsOtherCarrierflight ? View.VISIBLE : View.GONE);
        // The status bar calls below assume the toolbar view was found.
        if (mRoot != null) {
            mStatusBar = new StatusBar(mRoot);
        }
        mStatusBar.setBackVisible(true);
        mStatusBar.setRlNotificationVisible(false);
        // The navigation panel is hidden for staff bookings.
        mStatusBar.setNavPanelVisible(!BookingSession.getInstance().isStaffBooking());

        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mStatusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        mStatusBar.setTitle(LocalizationLookup.getString("olci.frmOlciBaggageSummary.formHeader"));
        // The agree button's long-click callback opens the confirmation dialog, while its plain
        // click callback does nothing. It starts enabled, and afterwards only the network listener
        // changes that.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                showConfirmDialog();
            }
        }, LocalizationLookup.getString("olci.frmOlciBaggageSummary.agree"));
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    /**
     * Builds a cancelable dialog with agree and go-back labels. Acceptance is submitted only from
     * the dialog's onViewDetached callback, and onViewAttached does nothing.
     */
    private void showConfirmDialog() {
        new CustomDialog(this).newBuilder().setTitle(LocalizationLookup.getString("olci.frmOlciBaggageSummary.baggageConfirmationTitle")).
                setContent(LocalizationLookup.getString("olci.frmOlciBaggageSummary.baggageConfirmationDetail")).
                setPositiveStr(LocalizationLookup.getString("olci.frmOlciBaggageSummary.agree")).
                setNegativeStr(LocalizationLookup.getString("olci.frmOlciBaggageSummary.goBack")).
                setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {

                    }

                    @Override
                    public void onViewDetached(View view) {
                        submitAcceptance();
                    }
                }).setCancelable(true).show();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The OCCI flag picks both the page name and the page description reported for tracking.
        return new PageViewTrackingModel("Check in", mIsOcci ? "frmOlciBaggageSummaryForOcci" : "frmOlciBaggageSummary", mIsOcci ? "OCCI Baggage Notice hub page" : "OLCI Baggage Notice hub page");
    }

}
