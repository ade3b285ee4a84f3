/*
 * Lets the user pick passengers for online check-in. It then either submits the selection or, in
 * staff check-in, requests a staff acceptance. The page model, flags and cookies come in through
 * arguments that onCreate reads; onCreate also registers for EventBus network events, and
 * onDestroy unregisters. onCreateView builds the continue button and the passenger adapter; in the
 * staff flow the fragment also listens for accept clicks. When the continue action runs, it saves
 * the journey id, cookie and passenger index map to preferences, then either opens the consent
 * screen or calls submitPassengerSelection, which reads that saved map back to build its request.
 * A successful submit validates carrier-connect passengers and then opens the check-in hub or
 * returns it as an activity result.
 */
package com.jallenex.mobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.activities.KrConsentActivity;
import com.jallenex.mobile.activities.OlciConfirmationActivity;
import com.jallenex.mobile.adapters.OlciPassengerSelectionAdapter;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.olci.OlciPassengerSelectionPageModel;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.CarrierConnectInfo;
import com.jallenex.mobile.dataModel.viewBooking.Ineligible;
import com.jallenex.mobile.dataModel.viewBooking.Redirection;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.LoginSessionHelper;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.holders.ConnectionHolder;
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity;
import com.jallenex.mobile.olci.viewmodel.PassengerFormViewModel;
import com.jallenex.mobile.utils.AcceptanceHelper;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ContentListBinding;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class OlciPassengerSelectionFragment extends BaseFragment implements OlciPassengerSelectionAdapter.PassengerSelectionListener {
    /**
     * Picks which list setup runs and is passed on to the hub, consent and submit steps.
     */
    private boolean isStaffCheckIn = false;
    private OlciPassengerSelectionPageModel mPageData;
    private ContentListBinding mBinding;
    private OlciPassengerSelectionAdapter mAdapter;
    private ActionButtonViewModel ctaButtonViewModel;
    /**
     * Kept current by onNetWorkChanged. The adapter callbacks read it so they never enable the
     * button while offline.
     */
    private boolean isNetworkConnected = true;
    private boolean isCarrierConnect = false;
    private BookingModel mBookingModel;
    /**
     * When true, the hub intent is returned to the caller as a result instead of being started.
     */
    private boolean isSelectPax;
    private String segmentCompoundKey;
    /**
     * The cookie string from the arguments, sent with the passenger request and forwarded to the
     * hub.
     */
    private String mCookies;
    private Activity mActivity;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        mActivity = getActivity();
        // Registration is balanced by the unregister in onDestroy, so network events are received
        // across the whole created lifetime.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            isStaffCheckIn = getArguments().getBoolean("isStaffCheckIn", false);
            segmentCompoundKey = getArguments().getString("booking_segment_compound_key");
            isSelectPax = getArguments().getBoolean("isSelectPax",false);
            mCookies = getArguments().getString("olciCookies");
            loadPageData(getArguments(), isStaffCheckIn);
        }

        // Relies on the arguments being set, as newInstance does, so that loadPageData has filled
        // mPageData.
        if (mPageData.isCarrierConnect()) isCarrierConnect = true;
    }

    private void loadPageData(Bundle args, boolean isStaffCheckIn) {
        mPageData = (OlciPassengerSelectionPageModel) args.getSerializable("olci_passenger_selection_page_data");
        mBookingModel = mPageData.getBookingModel();
    }

    /**
     * Everything the fragment needs goes into the arguments Bundle, so it is restored when the
     * system recreates the fragment.
     */
    public static OlciPassengerSelectionFragment newInstance(OlciPassengerSelectionPageModel olciPassengerSelectionPage, boolean isStaffCheckin, String segmentCompoundKey, boolean isSelectPax,String cookies) {
        OlciPassengerSelectionFragment fragment = new OlciPassengerSelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable("olci_passenger_selection_page_data", olciPassengerSelectionPage);
        args.putBoolean("isStaffCheckIn", isStaffCheckin);
        args.putString("booking_segment_compound_key", segmentCompoundKey);
        args.putBoolean("isSelectPax",isSelectPax);
        args.putString("olciCookies",cookies);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_olci_passenger_selection, container, false);
        initLoadingDialog();
        // The two setups differ only in the staff flag given to the button and in whether this
        // fragment receives accept clicks.
        if (isStaffCheckIn) {
            setupStaffPassengerList();
        } else {
            setupPassengerList();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChanged(ConnectionHolder connectionHolder) {
        isNetworkConnected = connectionHolder.isConnected();
        // Going online asks the adapter to re-check the selection instead of enabling the button
        // directly, so the button keeps following the selection. Going offline disables it
        // outright.
        if (isNetworkConnected) {
            mAdapter.validateSelection();
        } else {
            ctaButtonViewModel.isEnabled.set(false);
        }
    }

    /**
     * The request body uses the passenger index map saved in preferences, so the continue handler
     * must store the current selection before this runs.
     */
    private void submitPassengerSelection(boolean isStaffCheckIn) {
        showLoading();
        ApiCallback<OlciPassengerModel> apiCallback = new ApiCallback<>(new ApiCallback.ResultListener<OlciPassengerModel>() {
            @Override
            public void onBeforeHandling() {
                // Hides the loading indicator shown at the start of submitPassengerSelection.
                hideLoading();
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorHandler.showRetrofitError(0, getActivity(), errorModel);
            }

            @Override
            public void onTechIssueError(Throwable t) {
                ErrorHandler.showApiErrorDefault(0, getActivity());
            }

            @Override
            public void onSuccess(Response<OlciPassengerModel> response) {

                OlciPassengerModel body = response.body();
                // Carrier connect bookings need every passenger and infant to be valid
                if (isCarrierConnect && body != null) {
                    List<HubPassenger> passengers = body.getPassengers();
                    if (passengers != null && passengers.size() > 0) {
                        for (HubPassenger passenger: passengers) {
                            if (passenger != null) {
                                PassengerFormViewModel passengerFormViewModel = new PassengerFormViewModel(passenger);
                                if (!passengerFormViewModel.isPassengerValid()) {
                                    showCarrierConnectDialog();
                                    return;
                                }
                                List<HubPassenger> infantList = passenger.getInfant();
                                if (infantList != null && infantList.size() > 0) {
                                    for (HubPassenger infant: infantList) {
                                        if (infant != null) {
                                            PassengerFormViewModel infantFormViewModel = new PassengerFormViewModel(infant);
                                            if (!infantFormViewModel.isPassengerValid()) {
                                                showCarrierConnectDialog();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Intent intent = new Intent(getActivity(), NewOlciHubActivity.class);
                intent.putExtra("olciPassengerModel", body);
                intent.putExtra("olciStaffCheckIn", isStaffCheckIn);
                intent.putExtra("booking_segment_compound_key", segmentCompoundKey);
                intent.putExtra("booking_model", mBookingModel);
                intent.putExtra("olciCookies",mCookies);
                // This handler sets the flag to true on every successful submit.
                intent.putExtra("has_accepted_health_declaration", true);
                if (isCarrierConnect) {
                    // The extra is added only when the booking is carrier connect, so otherwise
                    // the receiver finds it absent.
                    intent.putExtra("carrierConnectEligible", isCarrierConnect);
                }

                // In passenger-select mode the host activity finishes with RESULT_OK and hands the
                // hub intent back to its caller. Otherwise the hub opens on top of this screen.
                if (!isSelectPax)
                    startActivity(intent);
                else {
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }

            }

            @Override
            public void onSpecialHandleError(Response<OlciPassengerModel> response) {

            }
        });
        // The body combines the page's journey id with the index map read back from preferences.
        RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class)
                .getOlciPassenger("v3", CxUtils.getLocale(), "", mCookies,
                        ApiUtils.toRequestBody(OlciHandler.buildPassengerRequestFromMap(mPageData.getJourneyId(), AppPreferences.getOlciPassengerIndexMap(context))))
                .enqueue(apiCallback);
    }


    /**
     * Scans every segment, and each later match overwrites earlier values. The deep link is
     * replaced whenever carrier connect info exists, but the title and content only when an
     * ineligible entry exists, so they can come from different segments. If nothing matches, the
     * title and content stay empty and the deep link stays null.
     */
    private void showCarrierConnectDialog() {
        String title="";
        String content="";
        String deepLink=null;
        if (mBookingModel!=null) {
            List<SegmentModel> segmentModels = mBookingModel.getSegments();
            if (segmentModels != null && segmentModels.size()>0) {
                for (SegmentModel segmentModel: segmentModels) {
                    TransportModel transportModel = segmentModel.getTransport();
                    if (transportModel != null) {
                        CarrierConnectInfo infoModel = transportModel.getCarrierConnectInfo();
                        if (infoModel != null) {
                            deepLink = infoModel.getDeepLink();
                            Redirection redirection = infoModel.getRedirection();
                            if (redirection != null) {
                                Ineligible ineligible = redirection.getIneligible();
                                if (ineligible != null) {
                                    title = ineligible.getTitle();
                                    content = ineligible.getContent();
                                }
                            }
                        }
                    }
                }
            }

        }
        // Copied into a final local so the anonymous click listener can capture it.
        final String finalDeepLink = deepLink;
        new CustomDialog.PopupDialog(context, mBinding.getRoot(), mActivity)
                .setPopupTitle(title)
                .setContent(content)
                .setHorizontalBtn(true)
                .setPositiveText(LocalizationLookup.getLocalizedLabel("common.proceed"))
                .setNegativeText(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                .setCloseVisible(true)
                .setFocusable(true)
                .setOnClickListener(new CustomDialog.PopupDialog.ButtonClickListener() {

                    @Override
                    public void onPositiveClick() {
                        // Proceeding hands the chosen deep link, which may be null, to the
                        // external browser dialog.
                        AcceptanceHelper.showExternalBrowserDialog(context, finalDeepLink);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .show();
    }


    private void setupCtaButton(boolean isStaffCheckIn) {
        // The continue logic sits in onItemLongClick; onItemClick does nothing.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            } 
            @Override
            public void onItemLongClick(View view, int position) {
                // Takes the part of the locale after the first underscore, so "ab_CD" gives "CD".
                // A locale with no underscore throws ArrayIndexOutOfBoundsException here.
                String locale = CxUtils.getLocale().split("_")[1];
                List<SelectorModel> countryCodeList = LocalizationLookup.getSelectors2("common.consentRequiredCountries");
                Map<String, PassengerIndexModel> passengerIndexModelMap=mAdapter.getPassengerIndexMap();
                // Saved before branching, so the consent path and submitPassengerSelection both
                // see the same journey, cookie and selection.
                OlciHandler.storeJourneyId(context, mPageData.getJourneyId());
                AppPreferences.setOlciCookie(context,mPageData.getCookie());
                AppPreferences.setOlciPassengerIndexMap(context, passengerIndexModelMap);
                // Countries that require consent go through the consent screen first
                for (SelectorModel countryCode : countryCodeList) {
                    // The first matching country opens the consent screen and returns without
                    // submitting. That path forwards the page model's cookie, not mCookies.
                    if (countryCode.getValue().equals(locale)) {
                        Intent intent = new Intent( getActivity() , KrConsentActivity.class);
                        intent.putExtra("krconsentOpenBy", "olciPassengerSelection");
                        intent.putExtra("booking_model",mPageData.getBookingModel());
                        intent.putExtra("olciStaffCheckIn", isStaffCheckIn);
                        intent.putExtra("booking_segment_compound_key", segmentCompoundKey);
                        intent.putExtra("olciCookies", mPageData.getCookie());
                        startActivity(intent);
                        return;
                    }
                }
                // Reached only when no consent country matches the locale.
                submitPassengerSelection(isStaffCheckIn);
            }
        }, LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.continue"));

        // Starts visible and enabled. The adapter callbacks and network events change it
        // afterwards.
        ctaButtonViewModel.isMoreBtnEnable.set(false);
        ctaButtonViewModel.isVisible.set(true);
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    private void setupPassengerList() {
        setupCtaButton(false);
        mBinding.rvContentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OlciPassengerSelectionAdapter(getActivity(), mPageData, new CommonActionCallback() {
            @Override
            public void onCommonAction(int action, Object data, String message, int position, boolean success) {
                // Action 1 disables the button, 2 enables it only when online, 3 shows it and
                // enables it only when online, and 4 hides it. Any other action value is ignored.
                switch (action) {
                    case 1:
                        ctaButtonViewModel.isEnabled.set(false);
                        break;

                    case 2:
                        ctaButtonViewModel.isEnabled.set(isNetworkConnected);
                        break;

                    case 3:
                        ctaButtonViewModel.isVisible.set(true);
                        ctaButtonViewModel.isEnabled.set(isNetworkConnected);
                        break;
                    case 4:
                        ctaButtonViewModel.isVisible.set(false);
                        break;
                }

            }
        });
        mBinding.rvContentList.setAdapter(mAdapter);
    }

    /**
     * for staff check-in flow
     */
    private void setupStaffPassengerList() {
        // Uses the same action mapping as setupPassengerList, but passes the staff flag to the
        // button and routes accept clicks back to this fragment.
        setupCtaButton(true);
        mBinding.rvContentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OlciPassengerSelectionAdapter(getActivity(), mPageData, new CommonActionCallback() {
            @Override
            public void onCommonAction(int action, Object data, String message, int position, boolean success) {
                switch (action) {
                    case 1:
                        ctaButtonViewModel.isEnabled.set(false);
                        break;

                    case 2:
                        ctaButtonViewModel.isEnabled.set(isNetworkConnected);
                        break;

                    case 3:
                        ctaButtonViewModel.isVisible.set(true);
                        ctaButtonViewModel.isEnabled.set(isNetworkConnected);
                        break;
                    case 4:
                        ctaButtonViewModel.isVisible.set(false);
                        break;
                }

            }
        });
        // Only the staff list gets this listener, so onAcceptClicked reaches requestAcceptance
        // only in the staff flow.
        mAdapter.setPassengerSelectionListener(this);
        mBinding.rvContentList.setAdapter(mAdapter);
    }

    @Override
    public void onAcceptClicked() {
        requestAcceptance();
    }


    private void requestAcceptance() {
        showLoading();
        // The journey id is stored before the call, as the continue handler does for the normal
        // flow.
        OlciHandler.storeJourneyId(getContext(), mPageData.getJourneyId());
        buildAcceptanceCall().enqueue(new ApiCallback<>(new ApiCallback.ResultListener<OlciAcceptanceModel>() {
            @Override
            public void onBeforeHandling() {
                hideLoading();
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorHandler.showRetrofitError(0, context, errorModel);
            }

            @Override
            public void onTechIssueError(Throwable t) {
                ErrorHandler.showApiErrorDefault(0, context);
            }

            @Override
            public void onSpecialHandleError(Response<OlciAcceptanceModel> response) {

            }

            @Override
            public void onSuccess(Response<OlciAcceptanceModel> response) {
                // The acceptance model is passed on to the confirmation screen as it is, which
                // opens on top of this fragment.
                OlciAcceptanceModel acceptanceModel = response.body();
                Intent intent = new Intent(context, OlciConfirmationActivity.class);
                intent.putExtra("olciAcceptanceModel", acceptanceModel);
                startActivity(intent);
            }
        }));
    }

    private Call<OlciAcceptanceModel> buildAcceptanceCall() {
        OlciApi api = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi.class);
        LoginDataModel mLoginData = MetadataHelper.getLoginData();
        Map<String, String> request = new ArrayMap<>();
        request.put("pnr", mLoginData.getRloc());
        // The request body is built from the current login session parameters.
        return api.getStaffConfirmation("v1", CxUtils.getLocale(), ApiUtils.createJsonRequestBody(LoginSessionHelper.getLoginParams()), "");
    }

}
