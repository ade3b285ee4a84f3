/*
 * Shows the disrupted flights of one booking and lets the user accept the change, reschedule or
 * contact the airline. launch puts the booking compound key, an origin flag and a booking
 * reference into the intent, and onCreate reads them before it builds the binding, view model,
 * adapter and callbacks. Each onResume asks the view model for the booking again. The view model
 * reports back through onProgress, which stores the status, drives the remark bar and pushes new
 * booking data into the adapter. Button taps, API callbacks and EventBus events all go through the
 * view model, and end with the hub screen, a web page, an error dialog or closing the screen.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.meal.ResultEvent;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.module.viewBooking.adapter.FlightRearrangeAdapter;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.mmb.hub.MmbTrackingUtils;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.RemarkBarController;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MmbItineraryTrackingData;
import com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CxOverlayDialog;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.LoadingDialogManager;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.FlightRearrangeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.ixtafen.cxmobile.R;

/**
 * Implements ProgressCallback so that the view model, once given this activity through
 * setCallback, can report each booking retrieval step to onProgress.
 */
public class FlightRearrangeActivity extends BaseActivity implements FlightRearrangeActivityViewModel.ProgressCallback {
    public static final String TAG = FlightRearrangeActivity.class.getSimpleName();
    /**
     * Allowed values of the origin flag. The activity only passes the flag on to the view model
     * with every action; a missing extra reads as 0, which matches none of these values.
     */
    public static final int FROM_HOME = 1;
    public static final int FROM_MMB = 2;
    public static final int FROM_BOOKING_SUMMARY = 3;
    private Context mContext;
    private FlightRearrangeActivityViewModel mFlightRearrangeActivityViewModel;
    private FlightRearrangeBinding mBinding;
    private String mBookingCompoundKey;
    private String mBookingReference;
    private int mFromFlag;
    private CXCtaButton mCtaTwoButtonSecondary;
    private CXCtaButton mCtaTwoButtonPrimary;
    private CXCtaButton mCtaOneButtonPrimary;
    private RecyclerItemListener mLoadFailedRetryCallBack;
    private FlightRearrangeAdapter mFlightRearrangeRecyclerAdapter;
    private RemarkBarController mRemarkBarHandler;
    /**
     * The last status given to onProgress. The no-bookings remark bar acts on its primary button
     * only while this is FAIL.
     */
    private FlightRearrangeActivityViewModel.RetrieveProgress mRemarkBarCallbackStatus;

    private ActivityNavigator mActivityHelper;
    private MmbHubDataProvider mMmbDataHelper;
    private LoadingDialogManager mLoadingDialogHelper;

    /**
     * Must run after initBinding, which is where the three button fields are assigned. Each button
     * passes its own label text and the origin flag to the view model.
     */
    private void bindCtaButtons() {
        mCtaTwoButtonPrimary.setOnclickListener(v -> {
            mFlightRearrangeActivityViewModel.acceptDisruption(FlightRearrangeActivity.this, mFromFlag);
        });
        mCtaTwoButtonSecondary.setOnclickListener(v -> {
            mFlightRearrangeActivityViewModel.handleRescheduleAction(mCtaTwoButtonSecondary.getText().toString(), mFromFlag);
        });
        mCtaOneButtonPrimary.setOnclickListener(v -> {
            mFlightRearrangeActivityViewModel.openWebPage(LocalizationLookup.getLocalizedLabel("common.contactUsUrl"),
                    mCtaOneButtonPrimary.getText().toString(), mFromFlag);
        });
    }

    /**
     * Opens the no-internet page with the disruption form header as its title. onProgress calls
     * this for FAIL events whose error type is 0.
     */
    private void setHeaderTitle() {

        CxUtils.openNoInternetPage(this, LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.formHeader"));
    }

    /**
     * Used only for remark bar type 4, which onProgress shows on a FAIL whose error type is not 0.
     */
    private RemarkBarController.RemarkBarListener noBookingsRemarkBarCallback = new RemarkBarController.RemarkBarListener() {

        @Override
        public void onPrimaryAction() {
            // Taps are ignored unless the latest retrieval reported FAIL.
            if (mRemarkBarCallbackStatus != FlightRearrangeActivityViewModel.RetrieveProgress.FAIL) {
                return;
            }
            // A signed-in user just leaves this screen. Otherwise a request is sent to delete all
            // stored booking data, and the user is logged out and navigated away.
            if (CxUtils.isSignedIn()) {
                finish();
            } else {
                MmbHubDataProvider mmbHubDataProvider = new MmbHubDataProvider(mContext);
                mmbHubDataProvider.retrieveDetail(new MmbRequestDataModel("ACTION_DELETE_ALL_DATA"));
                CxUtils.logoutAndNavigate(mContext, true);
            }
        }

        @Override
        public void onSecondaryAction() {

            // Retries the retrieval with false. Remark bar type 2 is shown again, the same bar
            // onProgress shows while LOADING.
            mRemarkBarHandler.hideRemarkBar();
            setLoadingState(false);
            mRemarkBarHandler.showRemarkBar(2);
        }

        @Override
        public void onMessageBarClick() {

        }

    };

    /**
     * With no extras bundle the key and reference stay null and the flag stays 0. initBinding then
     * works with those values.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBookingCompoundKey = bundle.getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY");
            mFromFlag = bundle.getInt("KEY_DISRUPTION_FROM_FLAG");
            mBookingReference = bundle.getString("KEY_MMB_DISRUPTION_BOOKING_REFERENCE");
        }
    }

    private void setupViewModelCallbacks() {
        // The view model signals a retry through onItemLongClick, and the activity retries the
        // retrieval with false. onItemClick does nothing.
        mLoadFailedRetryCallBack = new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {}

            @Override
            public void onItemLongClick(View view, int position) {
                setLoadingState(false);
            }
        };
        mFlightRearrangeActivityViewModel.setLoadFailedRetryCallBack(mLoadFailedRetryCallBack);
        mFlightRearrangeActivityViewModel.setApiCallListener(new FlightRearrangeActivityViewModel.APICallListener() {
            @Override
            public void onSuccess4() {
                Intent mIntent = new Intent(mContext, MmbHubActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", mBookingCompoundKey);
                mBundle.putBoolean("KEY_MMB_HUB_SHOW_DISRUPTION_SUCCESS_REMARK", true);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                finish();
            }

            @Override
            public void onBeforeHandling3() {
                // onLoading shows the loading dialog and this hides it, so each API call shows the
                // dialog while it runs.
                mLoadingDialogHelper.hideLoadingDialog();
            }

            @Override
            public void onLoading() {
                mLoadingDialogHelper.showLoadingDialog();
            }

            @Override
            public void onError2(RetrofitErrorModel errorModel) {
                showErrorDialog(errorModel);
            }

            @Override
            public void onTechIssueError2(Throwable t) {
                // Errors with no server error model get the default API error display with
                // argument 1. Errors that do have a model get the retry dialog instead.
                ErrorHandler.showApiErrorDefault(1, mContext);
            }
        });
    }

    /**
     * The view model must exist and have the booking token and PNR before the adapter reads its
     * disrupted map and type. finish() only schedules the close, so when the token fails to load
     * the rest of this method still runs.
     */
    private void initBinding() {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_flight_rearrange);
        mFlightRearrangeActivityViewModel = ViewModelProviders.of(this).get(FlightRearrangeActivityViewModel.class);
        mFlightRearrangeActivityViewModel.onCreate();
        if (!mFlightRearrangeActivityViewModel.loadBookingToken(mBookingCompoundKey)) {
            finish();
        }
        mFlightRearrangeActivityViewModel.setPnr(mBookingReference);
        mFlightRearrangeActivityViewModel.setCallback(this);
        mMmbDataHelper = new MmbHubDataProvider(this);

        // The adapter starts with whatever map the view model holds at this point. updateBooking
        // replaces the data after each retrieval.
        mFlightRearrangeRecyclerAdapter = new FlightRearrangeAdapter(this, mFlightRearrangeActivityViewModel.getDisruptedMap(), mFlightRearrangeActivityViewModel.getDisruptionType());

        mBinding.setFlightRearrangeModel(mFlightRearrangeActivityViewModel);
        mBinding.setLifecycleOwner(this);
        mBinding.headerFlightRearrange.setLifecycleOwner(this);

        RecyclerView cardRecylerView = mBinding.rvFlightRearrange;
        cardRecylerView.setLayoutManager(new LinearLayoutManager(this));
        cardRecylerView.setAdapter(mFlightRearrangeRecyclerAdapter);

        // The toolbar title only appears once the header has collapsed past a third of its range
        mBinding.headerFlightRearrange.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // If the total scroll range is 300, collapseRange is 100. Offsets from 0 to -99
                // leave the title empty, and offsets of -100 or beyond show the form header.
                int collapseRange = appBarLayout.getTotalScrollRange() / 3;

                if ((Math.abs(verticalOffset) >= 0) && (Math.abs(verticalOffset) < collapseRange)) {
                    mBinding.header.tvTitle.setText("");
                } else {
                    mBinding.header.tvTitle.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.formHeader"));
                }
            }
        });

        mBinding.header.ivClose.setOnClickListener(view -> {
            finish();
        });
        mCtaTwoButtonPrimary = mBinding.ctaTwoButtonPrimary;
        mCtaTwoButtonSecondary = mBinding.ctaTwoButtonSecondary;
        mCtaOneButtonPrimary = mBinding.ctaOneButtonPrimary;

        // Started here and stopped in onDestroy. The remark bar calls in onProgress and in the
        // remark listener rely on it.
        mRemarkBarHandler = new RemarkBarController(this, mBinding.remarkFooter);
        mRemarkBarHandler.start();
        mLoadingDialogHelper = new LoadingDialogManager(this);
        mLoadingDialogHelper.recreateLoadingDialog();
    }

    @Keep
    public MmbItineraryTrackingData createItineraryTrackingData() {
        DbMmbBookingModel bookingDetailResponseModel = mMmbDataHelper.getBookingByCompoundKey(mBookingCompoundKey);
        return MmbTrackingUtils.buildTrackingData(bookingDetailResponseModel);
    }

    @Subscribe
    public void dismissEventReceived(FlightRearrangeActivityViewModel.ChatbotEvent event) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 40 goes on to accept and rebook, and only while a
        // network is available. Any other result does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 40) {
                if (CxUtils.checkNetworkAvailable(mContext)) {
                    mFlightRearrangeActivityViewModel.acceptAndRebook(this, mFromFlag);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets both @Subscribe handlers receive events, and onDestroy unregisters.
        // Without the unregister, the bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        ActivityUtils.setStatusBarColor2(this, R.color.flight_rearrange_status_bar);
        // Must come before initBinding, because loadBookingToken and setPnr use the extras read
        // here.
        readIntentExtras();
        // Set before setupViewModelCallbacks and the remark listener, which use mContext to build
        // intents and helpers.
        mContext = this;
        mActivityHelper = new ActivityHelperImpl(this);
        initBinding();
        bindCtaButtons();
        setupViewModelCallbacks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRemarkBarHandler.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one, so the booking is
        // fetched again with true each time.
        setLoadingState(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void trackPage() {
        PageViewTrackingModel pageViewTrackingModel = new PageViewTrackingModel("MMB", "frmMmbDisruption", "Flight Rearrangement");
        TealiumTracker.trackPage(this, pageViewTrackingModel);
    }

    @Subscribe
    public void dismissEventReceived(FlightRearrangeActivityViewModel.WebPageEvent event) {
        HtmlHyperlinkHandler hyperlinkHandler = new HtmlHyperlinkHandler(mContext, event.getUrl(), true);
        hyperlinkHandler.setForRearrangeWebview(true);
        hyperlinkHandler.onUrlClick(event.getUrl(), "", event.getWebTitle());
    }

    /**
     * Takes the first error's title, or the localized timeout header when that title is null or
     * empty. The model must hold at least one error.
     */
    private String getErrorTitle(RetrofitErrorModel errorModel) {
        String title = "";
        if (TextUtils.isEmpty(errorModel.getErrors().get(0).getTitle())) {
            title = LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader");
        } else {
            title = errorModel.getErrors().get(0).getTitle();
        }
        return title;
    }

    /**
     * Only forwards its flag to retrieveBookingDetail. onResume passes true; the retry callback
     * and the remark bar's secondary action pass false.
     */
    private void setLoadingState(boolean isCont) {
        mFlightRearrangeActivityViewModel.retrieveBookingDetail(isCont);
    }

    public static void launch(Context context, String mBookingCompoundKey, int fromFlag, String bookingHubReference) {
        Intent intent = new Intent(context, FlightRearrangeActivity.class);
        // A null key is only logged, and the activity is still launched with it.
        if (mBookingCompoundKey == null) {
            Logger.d(TAG, "compoundKey == null");
        }
        intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", mBookingCompoundKey);
        intent.putExtra("KEY_DISRUPTION_FROM_FLAG", fromFlag);
        intent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", bookingHubReference);
        context.startActivity(intent);
    }

    private void showErrorDialog(RetrofitErrorModel errorModel) {
        CxOverlayDialog cxOverlayDialog = new CxOverlayDialog(this, getWindow().getDecorView());
        // The left button is labelled Retry. It dismisses the dialog and calls acceptAndRebook
        // again with the same origin flag. The right button does nothing.
        cxOverlayDialog.setTitle(getErrorTitle(errorModel)).setContent(getErrorMessage(errorModel)).setDialogType(1).setLeftBtnStr(LocalizationLookup.getLocalizedLabel("common.retry")).setCloseButtonHide(false).setDialogListener(new CxOverlayDialog.CxOverlayDialogListener() {
            @Override
            public void onLeftButtonClick(CxOverlayDialog cxOverlayDialog) {
                cxOverlayDialog.dismiss();
                mFlightRearrangeActivityViewModel.acceptAndRebook(FlightRearrangeActivity.this, mFromFlag);
            }

            @Override
            public void onRightButtonClick(CxOverlayDialog cxOverlayDialog) {}
        }).build();
    }

    private String getErrorMessage(RetrofitErrorModel errorModel) {
        String message = "";
        // Follows the same rule as getErrorTitle: the first error's message, or the generic server
        // error text when that message is empty.
        if (TextUtils.isEmpty(errorModel.getErrors().get(0).getMessage())) {
            message = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
        } else {
            message = errorModel.getErrors().get(0).getMessage();
        }
        return message;
    }

    @Override
    public void onProgress(FlightRearrangeActivityViewModel.RetrieveProgress status, ResultEvent event) {
        // Stored before the isActive check, so the remark listener sees the latest status even
        // when the screen was inactive and the UI was not updated.
        mRemarkBarCallbackStatus = status;
        if (isActive()) {
            switch (status) {
                case LOADING:
                    mRemarkBarHandler.showRemarkBar(2);
                    break;
                case FAIL:
                    // A FAIL event is cast to ErrorEvent, so the view model must send an
                    // ErrorEvent with every FAIL.
                    if (((ErrorEvent) event).getErrorType() == 0) {
                        setHeaderTitle();
                    } else {
                        mRemarkBarHandler.showRemarkBarWithCallback(4, noBookingsRemarkBarCallback);
                    }
                    break;
                case SUCCESS:
                    mRemarkBarHandler.hideRemarkBar();
                    updateBooking((DbMmbBookingModel) event.getDataModel());
                    break;
                // READY updates the list like SUCCESS does, but shows remark bar type 2 instead of
                // hiding it. This lets the data appear while that bar is still shown.
                case READY:
                    mRemarkBarHandler.showRemarkBar(2);
                    updateBooking((DbMmbBookingModel) event.getDataModel());
                    break;
            }
        }
    }

    private void updateBooking(DbMmbBookingModel bookingModel) {
        // The model must be set first so that getDisruptedMap and getDisruptionType reflect the
        // new booking. notifyDataSetChanged then redraws every row.
        mFlightRearrangeActivityViewModel.setBookingModel(bookingModel);
        mFlightRearrangeRecyclerAdapter.updateData(mFlightRearrangeActivityViewModel.getDisruptedMap(), mFlightRearrangeActivityViewModel.getDisruptionType());
        mFlightRearrangeRecyclerAdapter.notifyDataSetChanged();
    }
}
