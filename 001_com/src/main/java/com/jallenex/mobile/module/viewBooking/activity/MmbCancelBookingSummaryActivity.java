/*
 * Shows a summary of one stored booking before it is cancelled, and submits the cancellation.
 * onCreate reads a compound key and a serialized cancel model from the intent extras. It loads the
 * booking through MmbHubDataProvider and builds CancelBookingViewModel from the booking's PNR and
 * that model. All of this happens before bindViews and setupViews, which depend on the view model,
 * the first segment and the cached views. Ticking the terms checkbox enables the action button.
 * The button's long-click callback opens a confirm dialog, and when that dialog's view is detached
 * cancelBooking posts the request. Either outcome opens the confirmation screen with a success
 * flag.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.adapters.BookingSegmentAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.viewBooking.dataModel.CancelBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel;
import com.jallenex.mobile.module.viewBooking.viewModel.CancelBookingViewModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.DimenUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PassengerNameBinding;
import com.ixtafen.cxmobile.databinding.RefundTermsBinding;

public class MmbCancelBookingSummaryActivity extends BaseActivity {

    private Context context;
    private CancelBookingViewModel activityViewModel;
    private RefundTermsBinding mBinding;
    private LinearLayout llPassengers;
    private TextView tvRefundDetails;
    private RecyclerView rvFlights;
    private TextView tvTerms;
    private CheckBox cbAcceptTnc;
    private ActionButtonViewModel ctaButtonViewModel;
    private MmbHubDataProvider mMmbDataHelper;
    /**
     * Defaults to an empty string, so the lookup in onCreate receives "" rather than null when the
     * intent carries no extras.
     */
    private String mCompoundKey = "";
    private DbMmbBookingModel mDbMmbBookingModel;
    /**
     * Segment 0 of the booking; only its passengers are listed, and their check-in state feeds the
     * view model.
     */
    private DbBookingSegment firstSegment;
    /**
     * Serialized model handed over by the launching screen; it stays null when the intent has no
     * extras, and cancelBooking reads its refund flags.
     */
    private MmbCancelBookingModel mMmbCancelBookingModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_booking_summary);
        context = this;
        mMmbDataHelper = new MmbHubDataProvider(this);

        Intent intent = getIntent();

        // Both checks are needed because getExtras can return null; without extras the key stays
        // "" and the model stays null.
        if (intent != null && intent.getExtras() != null) {
            Bundle intentExtras = intent.getExtras();
            mCompoundKey = intentExtras.getString("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_ID", "");
            mMmbCancelBookingModel = (MmbCancelBookingModel) intentExtras.getSerializable("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_DATA_MODEL");
        }

        mDbMmbBookingModel = mMmbDataHelper.getBookingByCompoundKey(mCompoundKey);
        // Requires the booking to have at least one segment, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        firstSegment = mDbMmbBookingModel.getSegments().get(0);
        activityViewModel = new CancelBookingViewModel(this,
                mDbMmbBookingModel.getBasicInformation().getBookingPNR(),
                mMmbCancelBookingModel);
        mBinding.setActivityViewModel(activityViewModel);

        initBaseViews();
        // bindViews must run before setupViews, which uses the view fields cached here.
        bindViews();
        setupViews();
    }

    /**
     * Caches the generated binding's views in fields so setupViews can refer to them directly.
     */
    private void bindViews() {
        llPassengers = mBinding.llPassengers;
        tvRefundDetails = mBinding.tvRefundDetails;
        rvFlights = mBinding.rvFlights;
        tvTerms = mBinding.tvTerms;
        cbAcceptTnc = mBinding.cbAcceptTnc;
    }


    private void setupViews() {
        View statusBarView = findViewById(R.id.statusBar);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }

        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getString("mmb.frmMmbCancelBooking.formHeader"));

        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });

        //Setup passengers
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DimenUtils.dpToPx(this, 60.0F));
        PassengerNameBinding ppBinding;

        // One row is added per passenger of the first segment, each built from its own
        // PassengerNameBinding and added with the shared layout params.
        for (DbBookingSegmentPassenger passenger : firstSegment.getSegmentPassengers()) {
            ppBinding = PassengerNameBinding.inflate(LayoutInflater.from(this), null, true);
            // Only the first infant is shown, prefixed with a plus sign: an infant display name
            // "X" becomes "+X".
            if (passenger.getInfants() != null && passenger.getInfants().size() > 0) {
                ObservableBoolean hasInfant = new ObservableBoolean(true);
                passenger.setDisplayInfantName("+" + passenger.getInfants().get(0).getDisplayName());
                ppBinding.setIsMaskingInfantName(hasInfant);
            }
            // The passenger name is always set to masked; there is no path here that unmasks it.
            ObservableBoolean isMasked = new ObservableBoolean(true);
            ppBinding.setPassengersModel(passenger);
            ppBinding.setIsMaskingPassengerName(isMasked);
            llPassengers.addView(ppBinding.getRoot(), lp);

            // A single checked-in passenger is enough to set the flag to true; this loop never
            // sets it back to false.
            if(passenger.isCheckedIn()) {
                activityViewModel.isCheckedIn.set(true);
            }
        }

        // onItemClick is left empty, so the confirm dialog is opened only from onItemLongClick.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                CustomDialog dialog = new CustomDialog(context);
                dialog.newBuilder()
                        .setTitle("")
                        .setMessage(LocalizationLookup.getString("mmb.frmMmbCancelBooking.reconfirmCancelBooking"))
                        .setPositiveButtonText(LocalizationLookup.getString("common.yes"))
                        .setNegativeButtonText(LocalizationLookup.getString("common.no"))
                        .setCancelable(true)
                        .setActionListener(new ViewActionListener() {
                            @Override
                            public void onViewAttached(View view) {

                            }

                            // The cancellation is started from the dialog's detach callback rather
                            // than from a positive-button listener.
                            @Override
                            public void onViewDetached(View view) {
                                cancelBooking();
                            }
                        })
                        .show();
            }
        }, activityViewModel.ctaBtnText);
        mBinding.setCtaModel(ctaButtonViewModel);

        // The button's enabled state follows every checkbox change, so unticking the terms
        // disables it again.
        cbAcceptTnc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ctaButtonViewModel.isEnabled.set(isChecked);
            }
        });

        // Unlike the passenger list, the flight list shows every segment of the booking.
        BookingSegmentAdapter bookingSegmentAdapter = new BookingSegmentAdapter(mDbMmbBookingModel.getSegments());
        rvFlights.setLayoutManager(new LinearLayoutManager(this));
        rvFlights.setAdapter(bookingSegmentAdapter);

        // The localized terms text is rendered into tvTerms through HtmlHyperlinkHandler.
        HtmlHyperlinkHandler htmlHandler = new HtmlHyperlinkHandler(tvTerms, LocalizationLookup.getString("mmb.frmMmbCancelBooking.termsAndConditions"));
        htmlHandler.render();
    }

    /**
     * Without a network it opens the no-internet page and returns before showing the loader.
     * Otherwise the loader is shown and later dismissed only in onBeforeHandling.
     */
    public void cancelBooking() {
        if (!CxUtils.checkNetworkAvailable(context)) {
            CxUtils.openNoInternetPage(this, LocalizationLookup.getString("mmb.frmMmbCancelBooking.formHeader"));
            return;
        }

        showLoading();
        CancelBookingRequestBody mCancelBookingRequestBodyModel = new CancelBookingRequestBody();
        // Copies the refund and redemption flags from the model the screen was opened with, so
        // that model must be non-null here.
        mCancelBookingRequestBodyModel.setCanRefund(activityViewModel.mMmbCancelBookingModel.getCanRefund());
        mCancelBookingRequestBodyModel.setRedemptionBooking(activityViewModel.mMmbCancelBookingModel.getRedemptionBooking());

        MmbHubDataProvider mMmbSegmentDataHelper = new MmbHubDataProvider(context);
        mMmbSegmentDataHelper.submitCancelBooking(context, mCompoundKey, mCancelBookingRequestBodyModel, new MmbHubDataProvider.MmbHelperCallBack<MmbCancelBookingModel>() {
            @Override
            public void onBeforeHandling() {
                hideLoading();
            }

            @Override
            public void onSuccess(MmbCancelBookingModel mmbCancelBookingModel) {
                // On success the confirmation screen receives the key, a true success flag, an
                // empty message and the model returned by the call.
                Intent intent = new Intent(context, MmbCancelBookingConfirmationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_ID", mCompoundKey);
                bundle.putBoolean("is_successful", true);
                bundle.putString("unsuccessful_message", "");
                bundle.putSerializable("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_DATA_MODEL", mmbCancelBookingModel);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onFailure(int message, RetrofitErrorModel retrofitErrorModel, Throwable t, MmbCancelBookingModel mmbModel) {
                // On failure the confirmation screen receives the key and a false flag but no
                // model, and the error details are not passed on.
                Intent intent = new Intent(context, MmbCancelBookingConfirmationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_ID", mCompoundKey);
                bundle.putBoolean("is_successful", false);
                bundle.putString("unsuccessful_message", "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Fixed identifiers reported for page-view tracking of this screen.
        return new PageViewTrackingModel("Cancel Booking", "frmMmbCancelBooking", "Cancel booking");
    }
}
