/*
 * Drives the passenger-selection step of online check-in for one journey: it lists the journey's
 * passengers, enables or hides the continue button as selection changes, and then routes the user
 * onward. A continue click stores the selected passenger indexes and journey id, and
 * checkRegulatory builds its request from those stored indexes. handleRegulatoryCheck saves the
 * returned passenger info and booking token into the shared BookingSession. From there a
 * carrier-connect journey only checks for ineligible passengers and may show a redirect dialog.
 * Any other journey optionally loads the member profile, then launchHub, where startNextActivity
 * routes to a consent screen or to the check-in hub.
 */
package com.jallenex.mobile.fragment;

import network.ApiCallbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.activities.CNConsentActivity;
import com.jallenex.mobile.activities.KrConsentActivity;
import com.jallenex.mobile.adapters.OlciPassengerAdapter;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.dataModel.olci.OlciPassengerSelectionPageModel;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.mobile.handlers.OlciPassengerHelper;
import dialogs.ErrorDialogs;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity;
import com.jallenex.mobile.module.olci.viewModel.PassengerTabViewModel;
import com.jallenex.mobile.olss.bookingService.dataModel.MemberProfileRequestBody;
import com.jallenex.mobile.olss.bookingService.dataModel.MemberProfileResponse;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.BookingModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.OlciPassengerModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.OlciPassengerRequestModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.RegulatoryCheckResponse;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.SegmentModel;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.TransportModel;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.BookingSegmentInfant;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.BookingSegmentPassenger;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CarrierConnectInfo;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CarrierConnectInfoRedirection;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CarrierConnectInfoRedirectionItem;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.MmbBookingModel;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.OlssPassengerInfo;
import com.jallenex.mobile.olss.helper.OlssPreferences;
import com.jallenex.mobile.olss.interfaces.ApiCallback2;
import com.jallenex.mobile.olss.olci.confirmation.OlciConfirmationActivity;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CarrierBookingHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.StringUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.OlciPassengerSelectionBinding;

import services.BoardingPassService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import session.BookingSession;

import device.DeviceInfoHelper;

import cta.CtaButtonViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.OfferCollection;

import booking.BookingApi;

import segments.FlightSegment;

import preferences.CabinPreferenceState;

import codes.PreferenceCodes;

import listeners.ButtonClickListener;

import com.jallenex.mobile.tl.uicomponent.handler.DialogBuilder;

import retrofit2.Response;

/**
 * Fragment state comes from two places: newInstance arguments (staff flag, segment key, select-pax
 * flag) and the page model held on the instance. Also implements the adapter's passenger action
 * listener so the staff list can call back into it.
 */
public class OlciPassengerSelectionJourneyFragment extends TLBaseFragment implements OlciPassengerAdapter.PassengerActionListener {

    private Context context;
    private Activity mActivity;
    /**
     * Cleared in onDestroyView, so it is only valid between onCreateView and onDestroyView.
     */
    private OlciPassengerSelectionBinding mBinding;
    /**
     * Created in setupCtaButton; stays null when there is no page data, which is why the network
     * handler checks it before use.
     */
    private CtaButtonViewModel ctaButtonViewModel;
    private boolean isStaffCheckIn = false;
    /**
     * Starts true and is updated only by onNetWorkChanged; the passenger action handlers read it,
     * so the button is re-enabled only while connected.
     */
    private boolean isNetworkConnected = true;
    private OlciPassengerAdapter mAdapter;
    private String segmentCompoundKey;
    private BookingModel mBookingModel;
    /**
     * Chooses the ending of startNextActivity: false starts the hub activity, true returns the hub
     * intent as RESULT_OK to the host activity and finishes it.
     */
    private boolean isSelectPax;
    /**
     * Set directly by newInstance rather than through the arguments bundle, so a fragment created
     * any other way has it null and onCreateView then shows only the bare layout.
     */
    private OlciPassengerSelectionPageModel mPageData;
    /**
     * Copied from the page model in onCreate; it sends handleRegulatoryCheck down the
     * ineligibility path and adds the carrierConnectEligible extra to the hub intent.
     */
    private boolean isCarrierConnect = false;

    /**
     * Only the flags and segment key go into the arguments bundle; onCreate reads them back using
     * the same keys.
     */
    public static OlciPassengerSelectionJourneyFragment newInstance(OlciPassengerSelectionPageModel pageModel, boolean isStaffCheckIn, String segmentKey, boolean isSelectPax) {
        Bundle args = new Bundle();
        args.putBoolean("isStaffCheckIn", isStaffCheckIn);
        args.putString("booking_segment_compound_key", segmentKey);
        args.putBoolean("isSelectPax", isSelectPax);

        OlciPassengerSelectionJourneyFragment fragment = new OlciPassengerSelectionJourneyFragment();
        fragment.setArguments(args);
        fragment.mPageData = pageModel;
        return fragment;
    }

    /**
     * Reloads the booking, then on success stores it in BookingSession, records the checked-in
     * passengers and opens the confirmation screen. onRetry uses it too. Loading is shown here and
     * hidden in onComplete.
     */
    public final void fetchMmbBooking() {
        showLoading(true);
        ApiCallback2<MmbBookingModel> apiCallback2 = new ApiCallback2<>(new ApiCallback2.ApiCallbackListener<MmbBookingModel>() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorDialogs.Companion.getInstance().showRetryDialog(context, false, errorModel, null);
            }

            @Override
            public void onErrorResponse(Response<MmbBookingModel> response) {

            }

            @Override
            public void onFailure(Throwable throwable) {
                ErrorDialogs.Companion.getInstance().showRetryDialog(context, true, null, null);
            }

            @Override
            public void onSuccess(Response<MmbBookingModel> response) {
                MmbBookingModel booking = response.body();
                BookingSession.getInstance().setMmbBooking(booking);
                // Must run before the confirmation activity starts, because it writes the
                // eligible-passenger map, the passenger indexes and the selected journey.
                saveCheckedInPassengers(booking);
                Intent myIntent = new Intent(context, OlciConfirmationActivity.class);
                startActivity(myIntent);

            }
        });
        BookingApi.getInstance().retrieveBooking(getContext(), "", CxUtils.getAuthToken(getContext()), false,
                apiCallback2);
    }

    /**
     * Called after the regulatory check on carrier-connect journeys; at most one dialog is shown,
     * however many passengers are ineligible.
     */
    public final void checkIneligiblePassengers() {

        // Shows the carrier connect dialog as soon as one passenger is not eligible
        LinkedHashMap<String, ArrayList<CabinPreferenceState>> eligiblePax = BookingSession.getInstance().getEligiblePassengers();
        for (Map.Entry<String, ArrayList<CabinPreferenceState>> paxEntry : eligiblePax.entrySet()) {
            // only the first entry of each passenger is checked
            List<CabinPreferenceState> paxEligibility = paxEntry.getValue();
            if (paxEligibility.isEmpty()) {
                continue;
            }
            // Example: a map of {A: [], B: [stateB]} skips A because its list is empty and decides
            // on stateB alone.
            CabinPreferenceState preferenceState = paxEligibility.get(0);
            PassengerTabViewModel paxVM = new PassengerTabViewModel(preferenceState);
            if (!paxVM.isEligible()) {
                showCarrierConnectDialog();
                break;
            }
        }
    }

    /**
     * Walks transport → carrier connect info → redirection → ineligible item and returns null as
     * soon as any link is missing. Otherwise it pairs the item with the deep link, so a caller can
     * rely on first being non-null.
     */
    public final Pair<CarrierConnectInfoRedirectionItem, String> getIneligibleRedirection(SegmentModel selectedSeg) {
        TransportModel selectedTransport = selectedSeg.getTransport();
        if (selectedTransport == null) {
            return null;
        }
        CarrierConnectInfo connectInfo = selectedTransport.getCarrierConnectInfo();
        if (connectInfo == null) {
            return null;
        }
        CarrierConnectInfoRedirection carrierConnectInfoRedirectionMethod
                = connectInfo.getRedirection();
        if (carrierConnectInfoRedirectionMethod == null) {
            return null;
        }
        CarrierConnectInfoRedirectionItem redirectionItem = carrierConnectInfoRedirectionMethod.getIneligible();
        if (redirectionItem == null) {
            return null;
        }
        // A missing deep link becomes an empty string, so the second value of the pair is never
        // null.
        String deepLink = (connectInfo.getDeepLink() != null) ? connectInfo.getDeepLink() : "";
        return new Pair<>(redirectionItem, deepLink);
    }

    /**
     * Loading is left on by handleRegulatoryCheck and hidden in onComplete here. The hub is
     * launched on success and on error alike, so a failed profile call never blocks check-in.
     */
    public final void fetchMemberProfile(boolean isStaffCheckIn) {

        // An absent booking gives an empty token rather than a null one.
        MmbBookingModel bookingModel = BookingSession.getInstance().getMmbBooking();
        MemberProfileRequestBody body = new MemberProfileRequestBody(DeviceInfoHelper.getDeviceId(context));
        BoardingPassService.fetchMemberProfile(requireActivity(), bookingModel != null ? bookingModel.getBookingToken() : "", body,
                new ApiCallbacks.ApiCallback<MemberProfileResponse>() {

                    @Override
                    public void onError(@NonNull APIServiceFailedModel error) {
                        launchHub(isStaffCheckIn);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(@NonNull Response<MemberProfileResponse> response) {
                        MemberProfileResponse memberProfileResponse = response.body();
                        // A null body leaves any earlier profile in the session untouched, and the
                        // hub is still launched.
                        if (memberProfileResponse != null) {
                            BookingSession.getInstance().setMemberProfile(memberProfileResponse);
                        }
                        launchHub(isStaffCheckIn);
                    }
                });
    }

    /**
     * Retry repeats the booking reload, not the regulatory check.
     */
    @Override
    public void onRetry() {
        fetchMmbBooking();
    }

    /**
     * Depends on setupCtaButton's click having stored the passenger indexes first, since the
     * request is built from AppPreferences rather than from the adapter. The same path runs again
     * when a consent screen returns RESULT_OK.
     */
    public final void checkRegulatory(boolean isStaffCheckIn) {
        showLoading(true);
        MmbBookingModel bookingModel = BookingSession.getInstance().getMmbBooking();
        OlciPassengerRequestModel request = OlciPassengerHelper.buildPassengerRequest(mPageData.getJourneyId(), AppPreferences.getOlciPassengerIndexMap(context));
        BoardingPassService.checkRegulatory(requireActivity(), bookingModel != null ? bookingModel.getBookingToken() : "", request,
                new ApiCallbacks.ApiCallback<RegulatoryCheckResponse>() {
                    @Override
                    public void onError(@NonNull APIServiceFailedModel error) {
                        // onComplete does nothing here, so each outcome hides the loader itself:
                        // this error branch now, and the success path inside handleRegulatoryCheck
                        // or fetchMemberProfile.
                        hideLoading();
                        ErrorDialogs.Companion.getInstance().showApiErrorDialog(context, error, null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(@NonNull Response<RegulatoryCheckResponse> response) {
                        // The ids are taken from the request that was sent, so the passenger info
                        // matches exactly the passengers that were checked.
                        handleRegulatoryCheck(response, isStaffCheckIn, request.getPassengerIds());
                    }
                });
    }

    /**
     * Every branch either hides the loader or hands off to fetchMemberProfile, which hides it in
     * its own onComplete.
     */
    public final void handleRegulatoryCheck(@NonNull Response<RegulatoryCheckResponse> response, boolean isStaffCheckIn, List<String> passengerIds) {
        RegulatoryCheckResponse regulatoryCheckResponse = response.body();
        if (regulatoryCheckResponse == null) {
            hideLoading();
            return;
        }
        // The booking token from this response replaces the session token before any later call
        // uses it.
        OlssPassengerInfo olssPassengerInfo = BookingSession.getInstance().buildPassengerInfo(regulatoryCheckResponse, passengerIds);
        BookingSession.getInstance().setPassengerInfo(olssPassengerInfo);
        BookingSession.getInstance().setBookingToken(olssPassengerInfo.getBookingToken());
        // Carrier-connect journeys stop here and never reach the hub from this path; the only
        // follow-up is the ineligibility dialog.
        if (isCarrierConnect) {
            hideLoading();
            checkIneligiblePassengers();
            return;
        }
        if (CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
            fetchMemberProfile(isStaffCheckIn);
        } else {
            // Clears any profile left from an earlier session, so the hub never sees a stale
            // member profile when the feature is off or the user is logged out.
            BookingSession.getInstance().setMemberProfile(null);
            hideLoading();
            launchHub(isStaffCheckIn);
        }
    }

    /**
     * The isStaffCheckIn value is captured by both the click listener and the activity-result
     * callback. registerForActivityResult is called here, so this method has to run during view
     * creation, as onCreateView does.
     */
    public final void setupCtaButton(boolean isStaffCheckIn) {
        ctaButtonViewModel = new CtaButtonViewModel(new ButtonClickListener() {
            @Override
            public void onPrimaryClick(View v, int pos) {
                // Saving the journey and indexes before checkRegulatory matters, because that call
                // reads them back from storage.
                Map<String, PassengerIndexModel> passengerIds = mAdapter.getSelectedPassengerIndexes();
                AppPreferences.setJourneyId(context, mPageData.getJourneyId());
                AppPreferences.setOlciPassengerIndexMap(context, passengerIds);
                checkRegulatory(isStaffCheckIn);
            }

            @Override
            public void onSecondaryClick(View v, int pos) {

            }
        }, LocalizedStrings.getString("olci.frmOlciSelectPassengers.continue"));
        // The button starts visible and enabled; the passenger action handlers change these flags
        // afterwards.
        ctaButtonViewModel.isMoreBtnEnable.set(false);
        ctaButtonViewModel.isVisible.set(true);
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaButtonViewModel(ctaButtonViewModel);
        // The launcher is only used to open the CN consent screen; its result goes to
        // onPassengerResult.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onPassengerResult(isStaffCheckIn, result));
    }

    /**
     * Non-staff list. The adapter's callback goes to onPassengerAction, and no passenger action
     * listener is set on the adapter.
     */
    public final void setupPassengerList() {
        setupCtaButton(false);
        mBinding.rvContentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OlciPassengerAdapter(getActivity(), mPageData, (passengerSelectedCount, passenger, type, segmentIndex, isFrequentFlyerSeatSelect) -> onPassengerAction(passengerSelectedCount, passenger, type, segmentIndex, isFrequentFlyerSeatSelect));
        mBinding.rvContentList.setAdapter(mAdapter);
    }

    /**
     * Staff list. Same as the non-staff list, but it routes to onStaffPassengerAction and also
     * registers this fragment as the adapter's passenger action listener.
     */
    public final void setupStaffPassengerList() {
        setupCtaButton(true);
        mBinding.rvContentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OlciPassengerAdapter(getActivity(), mPageData, (passengerSelectedCount, passenger, type, segmentIndex, isFrequentFlyerSeatSelect) -> onStaffPassengerAction(passengerSelectedCount, passenger, type, segmentIndex, isFrequentFlyerSeatSelect));
        mAdapter.setPassengerActionListener(this);
        mBinding.rvContentList.setAdapter(mAdapter);
    }

    /**
     * Only RESULT_OK from the consent screen re-runs the regulatory check; any other result leaves
     * the user on this screen.
     */
    public final void onPassengerResult(boolean isStaffCheckIn, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            checkRegulatory(isStaffCheckIn);
        }
    }

    /**
     * The first argument is treated as a state code. 1 disables the button, 2 enables it only when
     * connected, 3 shows it and enables it only when connected, 4 hides it, and any other value
     * changes nothing. Example: code 3 while offline shows the button but keeps it disabled.
     */
    public final void onPassengerAction(int passengerSelectedCount, Object passenger, String type, int segmentIndex, boolean isFrequentFlyerSeatSelect) {
        switch (passengerSelectedCount) {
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
            default:
                break;
        }
    }

    /**
     * Applies the same state-code mapping as onPassengerAction, for the staff list.
     */
    public final void onStaffPassengerAction(int passengerSelectedCount, Object passenger, String type, int segmentIndex, boolean isFrequentFlyerSeatSelect) {
        switch (passengerSelectedCount) {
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
            default:
                break;
        }
    }

    /**
     * Building and routing are kept separate, so the same intent extras reach whichever screen
     * startNextActivity picks.
     */
    public final void launchHub(boolean isStaffCheckIn) {
        Intent intent = buildHubIntent(isStaffCheckIn);
        startNextActivity(intent);
    }

    public final Intent buildHubIntent(boolean isStaffCheckIn) {
        // The intent has no target class yet; startNextActivity sets it to the KR consent or hub
        // activity.
        Intent intent = new Intent();
        intent.putExtra("olciPassengerModel", new OlciPassengerModel());
        intent.putExtra("olciStaffCheckIn", isStaffCheckIn);
        intent.putExtra("booking_segment_compound_key", segmentCompoundKey);
        intent.putExtra("booking_model", mBookingModel);
        // Always true here, whatever path led to this call.
        intent.putExtra("has_accepted_health_declaration", true);
        if (isCarrierConnect) {
            intent.putExtra("carrierConnectEligible", true);
        }
        return intent;
    }

    /**
     * Routes in a fixed priority. The KR consent screen comes first, when it is enabled, not yet
     * accepted and required by the booking. The CN consent screen comes next, when it is enabled
     * and the stored booking's consent type is not NONE. Only then is the hub opened.
     */
    public final void startNextActivity(Intent intent) {
        MmbBookingModel bookingModel = BookingSession.getInstance().getMmbBooking();
        // A missing booking counts as not requiring the KR consent page.
        boolean isKrIsConsentPage = bookingModel != null && bookingModel.isRequireLocalConsentPage();
        //KR Consent Page
        if (CxUtils.isKoreanLocale() && !AppPreferences.getKrConsent(getContext()) && isKrIsConsentPage) {
            // The KR path reuses the hub intent, so all of its extras are forwarded along with the
            // opener tag.
            intent.setClass(requireActivity(), KrConsentActivity.class);
            intent.putExtra("krconsentOpenBy", "olciPassengerSelection");
            startActivity(intent);
        } else {
            // The CN check reads the booking stored in OlssPreferences under the session booking's
            // reference, not the session booking itself.
            OlssPreferences olssPreferences = new OlssPreferences(getContext());
            MmbBookingModel mmbBookingModel = olssPreferences.getMmbBooking(bookingModel != null ? bookingModel.getBookingReference() : null);
            if (StringUtils.isCnConsentEnabled() && !mmbBookingModel.getShowConsentType().equals(
                    PreferenceCodes.PreferenceCode.NONE.name())) {
                Intent consentIntent = new Intent(requireContext(), CNConsentActivity.class);
                consentIntent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", mmbBookingModel.getCompoundKey());
                consentIntent.putExtra("KEY_MMB_HUB_OPEN_BY", "KEY_OPEN_BY_OLCI_PASSENGER_SELECTION");
                consentIntent.putExtra("CONSENT_TYPE", mmbBookingModel.getShowConsentType());
                // This goes through the launcher, not startActivity, so RESULT_OK from the consent
                // screen brings control back to checkRegulatory.
                resultLauncher.launch(consentIntent);
            } else {
                intent.setClass(requireActivity(), NewOlciHubActivity.class);
                // With isSelectPax true the host activity gets the hub intent as its result and
                // finishes, instead of opening the hub on top.
                if (!isSelectPax) {
                    startActivity(intent);
                } else {
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                }
            }
        }
    }

    /**
     * Registered by setupCtaButton; it is never assigned when there is no page data.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        // Both fields hold the host activity; context is the one passed to helpers and dialogs.
        context = getActivity();
        mActivity = getActivity();
        EventBus.getDefault().q(this);

        // Defaults apply when there are no arguments: not staff, not select-pax, and a null
        // segment key.
        if (getArguments() != null) {
            isStaffCheckIn = getArguments().getBoolean("isStaffCheckIn", false);
            segmentCompoundKey = getArguments().getString("booking_segment_compound_key");
            isSelectPax = getArguments().getBoolean("isSelectPax", false);
        }
        // Without page data the booking model stays null, and showCarrierConnectDialog then shows
        // empty title and message strings.
        if (mPageData != null) {
            mBookingModel = mPageData.getBookingModel();
            if (mPageData.isCarrierConnect()) {
                isCarrierConnect = true;
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.olci_passenger_selection, container, false);
        setupBaseView();
        // With no page data the list, button and launcher are never set up.
        if (mPageData == null) {
            return mBinding.getRoot();
        }
        // The staff flag from the arguments chooses which list and button variant is built.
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
        EventBus.getDefault().u(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view isn't kept; anything using mBinding after this point would
        // see null.
        mBinding = null;
    }

    /**
     * Runs on the main thread, since it changes observable button state and calls into the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkChanged(OfferCollection event) {
        isNetworkConnected = event.isConnected();
        // the list and button are not set up when there is no page data
        if (isNetworkConnected) {
            if (mAdapter != null) {
                mAdapter.onNetworkRestored();
            }
        } else if (ctaButtonViewModel != null) {
            ctaButtonViewModel.isEnabled.set(false);
        }
    }

    /**
     * Builds the dialog text from the booking's segments. The loop does not stop at a match, so a
     * later segment with a redirection overwrites an earlier one. Example: if segments 0 and 2
     * both have one, segment 2's title, content and link are shown.
     */
    public final void showCarrierConnectDialog() {
        String dialogTitle = "";
        String dialogMessage = "";
        String deepLink = "";
        if (mBookingModel != null) {
            List<SegmentModel> segmentModels = mBookingModel.getSegments();
            if (segmentModels != null && !segmentModels.isEmpty()) {
                SegmentModel segmentModel;
                for (int i = 0; i < segmentModels.size(); i++) {
                    segmentModel = segmentModels.get(i);
                    Pair<CarrierConnectInfoRedirectionItem, String> redirection = getIneligibleRedirection(segmentModel);
                    if (redirection == null) {
                        continue;
                    }
                    // getIneligibleRedirection already turns a missing link into an empty string,
                    // so this check only guards the pair contract.
                    deepLink = redirection.second != null ? redirection.second : "";

                    dialogTitle = redirection.first.getTitle();
                    dialogMessage = redirection.first.getContent();
                }
            }
        }
        // The listener needs an effectively final copy, because deepLink is reassigned in the
        // loop.
        String finalDeepLink = deepLink;
        if (mBinding == null) {
            return;
        }
        new DialogBuilder.Builder(context, mBinding.getRoot(),
                mActivity)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage, context)
                .setShowPositiveButton(true)
                .setPositiveText(LocalizedStrings.getString("common.proceed"))
                .setNegativeText(LocalizedStrings.getString("common.takeMeBack"))
                .setShowNegativeButton(true)
                .setCancelable(true)
                .setListener(new DialogBuilder.Builder.Listener() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {
                        // Proceed opens the stored deep link; cancelling the dialog or pressing
                        // take-me-back does nothing.
                        CarrierBookingHelper.openDeepLink(context, finalDeepLink);
                    }
                })
                .show();
    }

    /**
     * Rebuilds the session's eligible-passenger map and the stored passenger indexes from the
     * adapter. Only passengers who are checked in or on standby are kept, and each passenger's
     * first infant is added too. Needs mPageData and mAdapter to be set, so the list must already
     * exist.
     */
    public final void saveCheckedInPassengers(MmbBookingModel bookingModel) {
        AppPreferences.setJourneyId(getContext(), mPageData.getJourneyId());
        LinkedHashMap<String, ArrayList<CabinPreferenceState>> eligiblePax = BookingSession.getInstance().getEligiblePassengers();
        // The shared map is cleared in place, so anything holding this same map instance sees only
        // the rebuilt entries.
        eligiblePax.clear();
        Map<String, PassengerIndexModel> passengerIds = new LinkedHashMap<>();
        List<FlightSegment> passengers = mAdapter.getPassengerItems();
        // Example: adapter items A (checked in, infant I) and B (neither checked in nor standby)
        // give eligible keys A and I, and stored indexes {A: index with infantId I}.
        for (FlightSegment st : passengers) {
            BookingSegmentPassenger segmentPassenger = st.getPassenger();
            if (segmentPassenger != null) {
                // Each id goes in with an empty list; checkIneligiblePassengers skips empty lists.
                if (segmentPassenger.getIsCheckedIn() || st.isStandBy) {
                    eligiblePax.put(segmentPassenger.getPassengerId(), new ArrayList<>());
                    PassengerIndexModel index = new PassengerIndexModel();
                    index.setSortIndex(st.getSortIndex());
                    index.setPassengerIndex(st.getPassengerIndex());
                    index.setUniqueCustomerId(segmentPassenger.getPassengerId());
                    List<BookingSegmentInfant> passengerInfants = segmentPassenger.getInfants();
                    // Only the first infant is recorded, both in the index and in the eligible
                    // map.
                    if (passengerInfants != null && !passengerInfants.isEmpty()) {
                        BookingSegmentInfant infant = passengerInfants.get(0);
                        if (infant != null) {
                            index.setInfantId(infant.getPassengerId());
                            eligiblePax.put(infant.getPassengerId(), new ArrayList<>());
                        }
                    }
                    // Keyed by passenger id; in a LinkedHashMap a repeated id keeps its first
                    // position but takes the last index model.
                    passengerIds.put(segmentPassenger.getPassengerId(), index);
                }
            }

        }
        AppPreferences.setOlciPassengerIndexMap(context, passengerIds);
        // The journey is looked up in the freshly loaded booking, using the same journey id that
        // was saved at the top of this method.
        BookingSession.getInstance().setSelectedJourney(BookingSession.getInstance().getJourney(bookingModel, mPageData.getJourneyId()));
    }

}
