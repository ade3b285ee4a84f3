/*
 * Runs the flight rearrangement screen for one managed booking: start() packs a booking compound
 * key, an origin flag and a booking reference into the intent, and onCreate reads them before
 * binding a FlightRearrangeViewModel that owns the outbound and inbound flight lists and a polling
 * switch. The view model reports back on three paths: a FlightRearrangeCallback for loading,
 * errors and success, the RemarkBarStatusListener for booking load status, and EventBus events
 * that show a dialog or close the screen. Each booking delivered through the remark bar status is
 * pushed into the view model and redrawn in the recycler. Polling is switched on at every resume
 * and off only by a retry click or a remark bar dismiss. A successful action opens the MMB hub
 * with a success remark and closes this screen.
 */
package com.jallenex.mobile.olss.mmb.flightRearrangement.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.databinding.ActivityFlightRearrangeBinding;
import com.jallenex.mobile.olss.helper.ItineraryHelper;
import com.jallenex.mobile.olss.helper.OlssPreferences;
import com.jallenex.mobile.olss.helper.TrackingHelper;
import com.jallenex.mobile.olss.mmb.flightRearrangement.adapter.FlightRearrangeAdapter;
import com.jallenex.mobile.olss.mmb.flightRearrangement.viewModel.FlightRearrangeViewModel;
import com.jallenex.mobile.olss.mmb.mmbHub.activities.MmbHubActivity;
import com.jallenex.mobile.olss.utils.ActivityTracker;
import com.jallenex.mobile.olss.utils.ApiUtils;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CxOverlayDialog;
import com.google.android.material.appbar.AppBarLayout;

import result.ApiResult;

import failure.ApiFailEvent;

import itinerary.ItineraryTrackingData;

import com.jallenex.mobile.handlers.LocalizedStrings;

import remarkbar.RemarkBarHandler;

import device.DeviceInfoHelper;

import tracking.TrackingInfo;

import dialog.HyperlinkDialog;
import dialog.ServerErrorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import listener.ButtonClickListener;

import com.jallenex.mobile.utils.LoadingDialogManager;

public class FlightRearrangeActivity extends BaseActivity implements FlightRearrangeViewModel.RemarkBarStatusListener{
    public static final String TAG = "FlightRearrangeActivity";

    /**
     * Origin flags. The value given to start() is kept in mFromFlag and passed unchanged to every
     * primary, secondary, one-button and retry action of the view model.
     */
    public static final int FROM_HOME = 0x01;
    public static final int FROM_MMB = 0x02;
    public static final int FROM_BOOKING_SUMMARY = 0x03;

    private ActivityFlightRearrangeBinding mBinding;
    private Context mContext;
    private RemarkBarHandler mRemarkBarHandler;
    private CXCtaButton mCtaTwoButtonPrimary;
    private CXCtaButton mCtaTwoButtonSecondary;
    private CXCtaButton mCtaOneButtonPrimary;
    private String mBookingCompoundKey;
    private FlightRearrangeAdapter mFlightRearrangeRecyclerAdapter;
    private OlssPreferences mMmbDataHelper;
    private FlightRearrangeViewModel mFlightRearrangeActivityViewModel;
    /**
     * Last status received from the view model, stored even while the activity is inactive; the
     * remark bar action click reads it to decide whether to act.
     */
    private FlightRearrangeViewModel.RemarkBarStatus mRemarkBarCallbackStatus;
    private LoadingDialogManager mLoadingDialogHelper;
    private int mFromFlag;
    private String mBookingReference;
    private ButtonClickListener mLoadFailedRetryCallBack;

    /**
     * The extra keys here must match those read in readIntentExtras. A null compound key is only
     * logged and the activity still launches; initView then closes it if the view model rejects
     * the key.
     */
    public static void start(final Context context, final String compoundKey, final int disruptionFromFlag, final String disruptionRefNo) {
        Intent intent = new Intent(context, FlightRearrangeActivity.class);
        if (compoundKey == null) {
            Log.d(TAG, "compoundKey == null");
        }
        intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
        intent.putExtra("KEY_DISRUPTION_FROM_FLAG", disruptionFromFlag);
        intent.putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", disruptionRefNo);
        context.startActivity(intent);
    }

    private void setPollingEnabled(final boolean pollingEnabled){
        mFlightRearrangeActivityViewModel.setPollingEnabled(pollingEnabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered first so EventBus events can reach this activity during the rest of onCreate;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        ActivityTracker.setStatusBarColor(this, R.color.general_page_background);
        // Must run before initView, which validates mBookingCompoundKey and hands
        // mBookingReference to the view model.
        readIntentExtras();
        mContext = this;
        initView();
        // Depends on initView having assigned the three CTA button fields, and on mContext being
        // set for the callbacks.
        setupClickListeners();
        setupViewModelCallbacks();
    }

    private void readIntentExtras() {
        final Bundle extras = getIntent().getExtras();
        // With no extras the key and reference stay null and the flag stays 0, so the view model's
        // key check in initView decides whether the screen stays open.
        if(extras != null) {
            mBookingCompoundKey = extras.getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY");
            // getInt returns 0 when the extra is missing, which matches none of the FROM_
            // constants.
            mFromFlag = extras.getInt("KEY_DISRUPTION_FROM_FLAG");
            mBookingReference = extras.getString("KEY_MMB_DISRUPTION_BOOKING_REFERENCE");
        }
    }

    @Keep
    public ItineraryTrackingData createItineraryTrackingData() {
        final MmbBookingModel mmbBooking = mMmbDataHelper.getBooking(mBookingCompoundKey);
        return ItineraryHelper.toTrackingData(mmbBooking);
    }

    /**
     * EventBus picks the handler by parameter type, so these two same-named overloads receive
     * different events. The message is given both to the constructor and to show(), and the dialog
     * can be cancelled.
     */
    @Subscribe
    public void dismissEventReceived(FlightRearrangeViewModel.DismissEvent dismissEvent) {
        HyperlinkDialog hyperlinkDialog = new HyperlinkDialog(mContext, dismissEvent.getMessage(), false);
        hyperlinkDialog.setCancelable(true);
        hyperlinkDialog.show(dismissEvent.getMessage(), "", dismissEvent.getButtonText(), false);
    }

    @Subscribe
    public void dismissEventReceived(FlightRearrangeViewModel.FinishEvent finishEvent) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        setPollingEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_flight_rearrange);
        // ViewModelProviders keeps the same view model across configuration changes, but
        // initialize() is still called on every onCreate.
        mFlightRearrangeActivityViewModel = ViewModelProviders.of(this).get(FlightRearrangeViewModel.class);
        mFlightRearrangeActivityViewModel.initialize();
        // finish() only schedules closing, so the rest of this setup still runs and the fields
        // used later in onCreate are still assigned.
        if(!mFlightRearrangeActivityViewModel.isValidBookingKey(mBookingCompoundKey)) {
            finish();
        }
        mFlightRearrangeActivityViewModel.setBookingReference(mBookingReference);
        mFlightRearrangeActivityViewModel.setRemarkBarListener(this);
        mMmbDataHelper = new OlssPreferences(this);
        // The adapter starts from the view model's current lists; updateBookingUi replaces them
        // whenever a booking arrives.
        mFlightRearrangeRecyclerAdapter = new FlightRearrangeAdapter(this,
                this.mFlightRearrangeActivityViewModel.getOutbound(),
                this.mFlightRearrangeActivityViewModel.getInbound());

        mBinding.setViewModel(mFlightRearrangeActivityViewModel);
        mBinding.setLifecycleOwner(this);
        // The header is a separate binding, so it needs its own lifecycle owner before its
        // LiveData-backed views update.
        mBinding.headerFlightRearrange.setLifecycleOwner(this);
        mBinding.rvFlightRearrange.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvFlightRearrange.setAdapter(mFlightRearrangeRecyclerAdapter);
        mBinding.headerFlightRearrange.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        mBinding.header.ivClose.setOnClickListener(v -> onCloseClick(v));
        mCtaTwoButtonPrimary = mBinding.ctaTwoButtonPrimary;
        mCtaTwoButtonSecondary = mBinding.ctaTwoButtonSecondary;
        mCtaOneButtonPrimary = mBinding.ctaOneButtonPrimary;

        mRemarkBarHandler = new RemarkBarHandler(this, mBinding.remarkFooter);
        mRemarkBarHandler.init();
        mLoadingDialogHelper = new LoadingDialogManager(this);
        mLoadingDialogHelper.initLoadingDialog();
    }

    public final void setupClickListeners() {
        mCtaTwoButtonPrimary.setOnclickListener(v -> onPrimaryButtonClick(v));
        mCtaTwoButtonSecondary.setOnclickListener(v -> onSecondaryButtonClick(v));
        mCtaOneButtonPrimary.setOnclickListener(v -> onOneButtonClick(v));
    }

    private void setupViewModelCallbacks() {
        // Only onRetryClick acts: it turns polling off.
        mLoadFailedRetryCallBack = new ButtonClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onRetryClick(View v, int position) {
                setPollingEnabled(false);
            }
        };
        this.mFlightRearrangeActivityViewModel.setButtonClickListener(mLoadFailedRetryCallBack);
        this.mFlightRearrangeActivityViewModel.setCallback(new FlightRearrangeViewModel.FlightRearrangeCallback() {
            @Override
            public void onShowLoading() {
                mLoadingDialogHelper.showLoadingDialog();
            }

            @Override
            public void onHideLoading() {
                mLoadingDialogHelper.hideLoadingDialog();
            }

            @Override
            public void onErrorResponse(RetrofitErrorModel errorData) {
                showRetryErrorDialog(errorData);
            }

            @Override
            public void onError(Throwable throwable) {
                // Handles failures that produce no parsed error body; those that do go to
                // onErrorResponse and get a retry dialog.
                new ServerErrorDialog().show(1, mContext, true, null, null);
            }

            @Override
            public void onSuccess() {
                // Reopens the hub for the same booking with the flag that asks it to show the
                // disruption success remark, then closes this screen so back does not return here.
                Intent intent = new Intent(mContext,
                                  MmbHubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", mBookingCompoundKey);
                bundle.putBoolean("KEY_MMB_HUB_SHOW_DISRUPTION_SUCCESS_REMARK", true);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean getEnableLrpNetworkChecking() {
        return true;
    }
    @Override
    public void trackPage() {
        final TrackingInfo trackingInfo = new TrackingInfo("MMB", "frmMmbDisruption", "Flight Rearrangement");
        TrackingHelper.trackPage(this, trackingInfo);

    }
    @Override
    public void onRemarkBarStatusChanged(final FlightRearrangeViewModel.RemarkBarStatus remarkBarStatus,
                                         final ApiResult apiResult) {
        // Stored before the isActive check, so the remark bar callback sees the newest status even
        // when the UI update below is skipped.
        mRemarkBarCallbackStatus = remarkBarStatus;
        if (isActive()) {
            switch (remarkBarStatus) {
                case LOADING:
                    mRemarkBarHandler.setState(2);
                    break;
                case SUCCESS:
                    mRemarkBarHandler.hide();
                    // SUCCESS and READY both cast the result data to MmbBookingModel and redraw
                    // the list; SUCCESS hides the bar, READY leaves it showing in state 2.
                    updateBookingUi((MmbBookingModel) apiResult.getData());
                    break;
                case READY:
                    mRemarkBarHandler.setState(2);
                    updateBookingUi((MmbBookingModel) apiResult.getData());
                    break;
                case FAIL: {
                    // The result is cast to ApiFailEvent. Error code 0 goes to handleNoBookings;
                    // any other code shows the bar with noBookingsRemarkBarCallback attached.
                    if (((ApiFailEvent) apiResult).getErrorCode() == 0) {
                        handleNoBookings();
                    } else {
                        mRemarkBarHandler.showWithCallback(4, noBookingsRemarkBarCallback);
                    }
                }
                break;
                default:
                    break;
            }
        }

    }
    public final void handleNoBookings() {
    }
    private final RemarkBarHandler.Callback noBookingsRemarkBarCallback = new RemarkBarHandler.Callback() {
        @Override
        public void onMessageBarClick() {

        }

        @Override
        public void onActionClick() {
            // Acts only when the last status was FAIL. Tablets then close the screen; phones
            // show the network error instead.
            if (mRemarkBarCallbackStatus != FlightRearrangeViewModel.RemarkBarStatus.FAIL) {
                return;
            }

            if (DeviceInfoHelper.isTablet(getApplicationContext())) {
                finish();
            } else {
                ApiUtils.INSTANCE.showNetworkError(mContext,true);
            }

        }

        @Override
        public void onDismiss() {
            // Dismissing the bar also turns polling off and resets the bar to state 2.
            mRemarkBarHandler.hide();
            setPollingEnabled(false);
            mRemarkBarHandler.setState(2);
        }
    };
    /**
     * Each button handler passes mFromFlag on to the view model so it can tell which screen
     * launched this one.
     */
    public final void onPrimaryButtonClick(final View view) {
        mFlightRearrangeActivityViewModel.primaryAction(this, mFromFlag);
    }

    public final void onSecondaryButtonClick(final View view) {
        // Passes the button's current label text along with the flag.
        mFlightRearrangeActivityViewModel.secondaryAction(mCtaTwoButtonSecondary.getText().toString(), mFromFlag);
    }
    public final void onOneButtonClick(final View view) {
        mFlightRearrangeActivityViewModel.oneAction(this, mCtaOneButtonPrimary.getText().toString(), mFromFlag);
    }
    public final void onCloseClick(final View view) {
        finish();
    }

    /**
     * The title stays empty for the first third of the collapse range. Example: total range 300
     * gives a threshold of 100, so offset -50 (abs 50) clears the title and offset -150 (abs 150)
     * shows the localized header. The first test in the condition always holds, so only the
     * threshold decides.
     */
    public final void onAppBarOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int changeScreenScrollingRange = totalScrollRange / 3;
        if (Math.abs(verticalOffset) >= 0 && Math.abs(verticalOffset) < changeScreenScrollingRange) {
            mBinding.header.tvTitle.setText("");
        } else {
            mBinding.header.tvTitle.setText(LocalizedStrings.get("mmb.frmMmbDisruption.formHeader"));
        }
    }

    /**
     * Reads only the first entry of getErrors(), so the list must hold at least one entry or
     * get(0) throws. An empty or null message falls back to the localized generic error message.
     */
    public final String getErrorMessage(RetrofitErrorModel errorData) {
        String errorMsg = "";
        if(TextUtils.isEmpty(errorData.getErrors().get(0).getMessage())){
            errorMsg = LocalizedStrings.get("common.serverSideErrors.genericErrorMessage");
        }else{
            errorMsg = errorData.getErrors().get(0).getMessage();
        }
        return errorMsg;
    }

    /**
     * Same first-entry rule as getErrorMessage; an empty or null title falls back to the localized
     * time-out header.
     */
    public final String getErrorTitle(RetrofitErrorModel errorData) {
        String errorTitle = "";

        if(TextUtils.isEmpty(errorData.getErrors().get(0).getTitle())){
            errorTitle = LocalizedStrings.get("common.timeOutErrorHeader");
        }else{
            errorTitle = errorData.getErrors().get(0).getTitle();
        }
        return errorTitle;
    }

    public final void showRetryErrorDialog(RetrofitErrorModel errorData) {
        // The left button, labelled retry, dismisses the dialog and calls the view model's retry
        // with mFromFlag; the right button does nothing.
        new CxOverlayDialog(FlightRearrangeActivity.this, getWindow().getDecorView())
                .setTitle(getErrorTitle(errorData))
                .setContent(getErrorMessage(errorData))
                .setDialogType(1)
                .setLeftBtnStr(LocalizedStrings.get("common.retry"))
                .setCloseButtonHide(false)
                .setDialogListener(new CxOverlayDialog.CxOverlayDialogListener() {
                    @Override
                    public void onLeftButtonClick(CxOverlayDialog dialog) {
                        dialog.dismiss();
                        mFlightRearrangeActivityViewModel.retry(FlightRearrangeActivity.this, mFromFlag);
                    }

                    @Override
                    public void onRightButtonClick(CxOverlayDialog dialog) {
                    }
                })
                .build();
    }
    /**
     * Counts are taken before and after updateItems, so this order must stay. Example: 4 old rows
     * and 6 new rows notify removal of rows 0–3, then insertion of rows 0–5, so the whole list
     * redraws.
     */
    public final void updateBookingUi(final MmbBookingModel mmbBookingModel) {
        mFlightRearrangeActivityViewModel.updateBooking(mmbBookingModel);
        final int currentSize = mFlightRearrangeRecyclerAdapter.getItemCount();
        mFlightRearrangeRecyclerAdapter.updateItems(mFlightRearrangeActivityViewModel.getOutbound(), mFlightRearrangeActivityViewModel.getInbound());

        final int newSize = mFlightRearrangeRecyclerAdapter.getItemCount();
        mFlightRearrangeRecyclerAdapter.notifyItemRangeRemoved(0, currentSize);
        mFlightRearrangeRecyclerAdapter.notifyItemRangeInserted(0, newSize);
    }


}
