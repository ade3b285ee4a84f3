/*
 * Lets the user cancel check-in for passengers on one journey of a booking. The booking, cookies
 * and journey ID arrive as intent extras, and the booking's segments are cut down to the selected
 * journey before the passenger list adapter is built from it. The adapter reports selection
 * changes through a callback that enables, disables, shows or hides the confirm button, and the
 * network listener reuses the last reported validity. Confirming opens a dialog whose callback
 * sends the cancel request. On success the selected passenger indexes are saved, hub data for the
 * booking is refreshed, and the confirmation page opens with the returned journey.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.PassengerSelectionAdapter;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInResponse;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.AcceptanceHelper;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CtaContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class OlciCancelCheckInActivity extends BaseActivity {

    private static final String TAG = OlciCancelCheckInActivity.class.getSimpleName();

    private CtaContentBinding binding;

    private PassengerSelectionAdapter mAdapter;

    /**
     * Journey whose segments stay in the booking; it is also sent as journeyId in the cancel
     * request.
     */
    private String mJourneyId;
    private BookingModel mOlciBookingData;
    /**
     * Cookie string from the intent, passed unchanged to the cancel API call.
     */
    private String mOlciCookies;
    /**
     * True only when every segment, counted before journey filtering, has carrier connect info. It
     * chooses the error path in cancelCheckIn and is passed to the adapter and the request body.
     */
    private boolean mIsCarrierConnect;
    private ActionButtonViewModel ctaButtonViewModel;
    /**
     * Last validity reported by the adapter. It starts true to match the button being enabled in
     * setupCtaButton, and it is read again when the network comes back.
     */
    private boolean mPassengerSelectionValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_olci_cancel_check_in);
        readIntentData();
        initViews();
        // Registered after initViews because the listener writes to ctaButtonViewModel, which
        // setupCtaButton creates. Losing connection disables the button and reconnecting restores
        // the state last reported by the adapter.
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                if (isConnected) {
                    ctaButtonViewModel.isEnabled.set(mPassengerSelectionValid);
                } else {
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });
    }

    private void readIntentData() {
        // Requires the booking_model extra, since the loop below dereferences it straight away.
        mOlciBookingData = (BookingModel) getIntent().getSerializableExtra("booking_model");
        mOlciCookies = getIntent().getStringExtra("olciCookies");
        mJourneyId = getIntent().getStringExtra("journeyId");
        // The first segment with null carrier connect info sets the flag false and stops the loop,
        // so it ends true only if all segments have it. For infos [x, null, y] it is false after
        // the second segment. With no segments the loop never runs and the field keeps its default
        // false.
        for (int i = 0; i < mOlciBookingData.getSegments().size(); i++) {
            if (mOlciBookingData.getSegments().get(i).getTransport().getCarrierConnectInfo() == null) {
                mIsCarrierConnect = false;
                break;
            } else {
                mIsCarrierConnect = true;
            }
        }

        // Runs after the carrier connect check, so that flag reflects the whole booking and not
        // just the kept journey.
        filterSegmentsByJourney();
    }

    private void filterSegmentsByJourney() {
        // Segments are collected first and removed after the loop, because removing them inside
        // the for-each would throw ConcurrentModificationException.
        List<SegmentModel> checkInSegments = new ArrayList<>();
        for (SegmentModel segmentModel : mOlciBookingData.getSegments()) {
            // Segments outside the selected journey are removed
            if (TextUtils.isEmpty(segmentModel.getTransport().getJourneyID())
                    || (!TextUtils.isEmpty(segmentModel.getTransport().getJourneyID())
                    && !segmentModel.getTransport().getJourneyID().equals(mJourneyId))) {
                // The condition reduces to a journey ID that is empty or differs from mJourneyId.
                // With mJourneyId "J1" and segment IDs "J1", "J2" and "", only the "J1" segment is
                // kept.
                checkInSegments.add(segmentModel);
            }
        }
        mOlciBookingData.getSegments().removeAll(checkInSegments);
        Logger.t(TAG).d("segment length: " + mOlciBookingData.getSegments().size());
    }

    private void setupStatusBar() {
        // If the layout has no statusBar view, the inherited statusBar field is used as it stands.
        View v = findViewById(R.id.statusBar);
        if (v != null) {
            statusBar = new StatusBar(v);
        }
        statusBar.setBackVisible(true);
        // Staff bookings hide the navigation panel and switch the title to the standby key.
        statusBar.setNavPanelVisible(MetadataHelper.getLoginData().isStaffBooking() ? false : true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel(MetadataHelper.getLoginData().isStaffBooking() ?
                "olci.frmOlciSelectPassengers.formHeaderCancelStandby" : "olci.frmOlciCancelCheckInConfirm.formHeader"));
        statusBar.setOnMenuListener(v1 -> openNavigationMenu());
        statusBar.setOnBackListener(v1 -> finish());
    }

    private void initViews() {
        setupStatusBar();
        initBaseViews();
        // Must run before setupPassengerList, because the adapter callback writes to
        // ctaButtonViewModel, which is created here.
        setupCtaButton();
        setupPassengerList();
    }

    private void setupPassengerList() {
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(OlciCancelCheckInActivity.this));
        // The viewType decides the effect. Values 1 and 2 set validity and the enabled state
        // together. Values 3 and 4 change only visibility and leave mPassengerSelectionValid
        // untouched. Any other value is ignored.
        mAdapter = new PassengerSelectionAdapter(mOlciBookingData, OlciCancelCheckInActivity.this, (viewType, obj, pnr, pos, eConAvailable) -> {
            switch (viewType) {
                case 1:
                    mPassengerSelectionValid = false;
                    ctaButtonViewModel.isEnabled.set(false);
                    break;
                case 2:
                    mPassengerSelectionValid = true;
                    ctaButtonViewModel.isEnabled.set(true);
                    break;
                case 3:
                    ctaButtonViewModel.isVisible.set(true);
                    break;
                case 4:
                    ctaButtonViewModel.isVisible.set(false);
                    break;
            }
        }, mIsCarrierConnect);
        binding.rvContentList.setAdapter(mAdapter);
    }

    private void setupCtaButton() {
        // The confirm action is wired to onItemLongClick; onItemClick does nothing.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The dialog texts use standby keys for staff bookings. The request is never sent
                // from the button itself, only from the dialog callback's onViewDetached.
                CustomDialog.DialogBuilder customDialogBuilder = new CustomDialog(OlciCancelCheckInActivity.this).newBuilder();
                customDialogBuilder.setTitle(LocalizationLookup.getLocalizedLabel(MetadataHelper.getLoginData().isStaffBooking() ?
                        "olci.frmOlciSelectPassengers.popUpMsgTitleStandby" : "olci.frmOlciSelectPassengers.popUpMsgTitle"));
                customDialogBuilder.setContent(LocalizationLookup.getLocalizedLabel(MetadataHelper.getLoginData().isStaffBooking() ?
                        "olci.frmOlciSelectPassengers.popUpMsgDetailsStandby" : "olci.frmOlciSelectPassengers.popUpMsgDetails"));
                customDialogBuilder.setPositiveStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.confirm")).
                        setNegativeStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.takeMeBack")).
                        setErrorCallback(new ViewActionListener() {
                            @Override
                            public void onViewAttached(View view) {

                            }

                            @Override
                            public void onViewDetached(View view) {
                                cancelCheckIn();
                            }
                        }).show();
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        }, LocalizationLookup.getLocalizedLabel("olci.common.confirm"));
        // The button starts visible and enabled, in line with mPassengerSelectionValid starting
        // true.
        ctaButtonViewModel.isMoreBtnEnable.set(false);
        ctaButtonViewModel.isVisible.set(true);
        ctaButtonViewModel.isEnabled.set(true);
        binding.setCtaModel(ctaButtonViewModel);
    }

    private void cancelCheckIn() {
        // Without a network the no-internet page opens before showLoading, so no loading indicator
        // is left to hide.
        if (!CxUtils.checkNetworkAvailable(this)) {
            CxUtils.openNoInternetPage(this, "");
            return;
        }
        // onBeforeHandling below hides this indicator again.
        showLoading();
        OlciApi olciApi = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class);

        ApiCallback<CancelCheckInResponse> callback = new ApiCallback<>(new ApiCallback.Listener<CancelCheckInResponse>() {

            @Override
            public void onBeforeHandling() {
                hideLoading();
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                // For carrier connect bookings an API error shows the carrier connect dialog
                // instead of the standard error.
                if (mIsCarrierConnect) {
                    AcceptanceHelper.showCarrierConnectDialog(OlciCancelCheckInActivity.this, binding.getRoot(), mOlciBookingData, OlciCancelCheckInActivity.this);
                } else {
                    ErrorHandler.showRetrofitError(0, OlciCancelCheckInActivity.this, errorModel);
                }
            }

            @Override
            public void onSpecialHandleError(Response response) {
            }

            @Override
            public void onTechIssueError(Throwable throwable) {
                ErrorHandler.showApiErrorDefault(0, OlciCancelCheckInActivity.this);
            }


            @Override
            public void onSuccess(Response<CancelCheckInResponse> response) {
                CancelCheckInResponse data = response.body();
                // The selected passenger indexes are read from the adapter and stored here, before
                // finish() below closes this activity.
                AppPreferences.setOlciCancelCheckInIndexMap(OlciCancelCheckInActivity.this, mAdapter.getSelectedPassengerIndexMap());

                MmbHubDataProvider mmbHubDataProvider = new MmbHubDataProvider(OlciCancelCheckInActivity.this);
                // The hub key is built from the returned journey's rloc with an empty second part,
                // and that entry is forced to refresh so the hub does not show pre-cancellation
                // data.
                String compoundKey = mmbHubDataProvider.buildCompoundKey(data.getJourney().getRloc(), "");
                mmbHubDataProvider.forceRefresh(compoundKey);

                Intent cancelCheckInConfirmationIntent = new Intent(OlciCancelCheckInActivity.this, OlciCancelCheckInConfirmationPageActivity.class);
                // The confirmation page reads this journey back under the same key,
                // journeyResponseModel.
                cancelCheckInConfirmationIntent.putExtra("journeyResponseModel", data.getJourney());
                startActivity(cancelCheckInConfirmationIntent);
                // Finishing takes this page off the back stack, so leaving the confirmation does
                // not return to passenger selection.
                finish();
            }
        });

        // The JSON body holds the journey ID, the adapter's selected passenger IDs and the carrier
        // connect flag.
        Map<String, Object> params = new HashMap<>();
        params.put("journeyId", mJourneyId);
        params.put("passengerIds", mAdapter.getSelectedPassengerIds());
        params.put("isCarrierConnect", mIsCarrierConnect);

        // The call runs asynchronously, and results reach the listener above through ApiCallback.
        olciApi.cancelCheckIn("", "v3", CxUtils.getLocale(), mOlciCookies,
                ApiUtils.createJsonRequestBody(params)).enqueue(callback);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Check in",
                "frmOlciSelectPassengers",
                "Select passenger"
        );

    }

}
