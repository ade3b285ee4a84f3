/*
 * Displays the check-in confirmation for the OlciAcceptanceModel passed in the intent, with one
 * pager page and one segment tab per flight. onCreate binds the layout, the view model and the
 * rating dialog, then calls refreshData. refreshData filters and sorts passengers and rebuilds the
 * status bar, pager, tabs, alert bars, CTA and banner, then starts the MBP download. The download
 * result updates the current page's fragment and the CTA, and a failure offers a retry. Seat
 * selection opens OlciSelectSeatActivity for request 13, and the model it returns replaces
 * acceptanceModel before refreshData runs again; all steps read the same acceptanceModel, download
 * flag and downloaded-flight list.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassengerSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.adapters.AcceptanceFlightPagerAdapter;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.dataModel.mbp.MbpGetDataRequestModel;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerRequestModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.olci.viewmodel.OlciAcceptanceViewModel;
import com.jallenex.mobile.seat.booking.SeatBookingManager;
import com.jallenex.mobile.fragment.AcceptanceFlightFragment;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.InFlowRatingHandler;
import com.jallenex.mobile.handlers.LoginSessionHelper;
import com.jallenex.mobile.handlers.MbpFlightRealmHelper;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.holders.EmptyStateHolder;
import com.jallenex.mobile.holders.PlaceholderHolder;
import com.jallenex.mobile.module.asr.activities.OlciSelectSeatActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel;
import com.jallenex.mobile.ui.uiModel.ValidationAlertBar;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.BookingChecks;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.AlertViewModel;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.jallenex.mobile.viewModel.CtaContentViewModel;
import com.jallenex.mobile.viewModel.FlightBookingViewModel;
import com.jallenex.mobile.viewModel.FlightSegementItemViewModel;
import com.jallenex.mobile.viewModel.ReadyToFlyBannerViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.AncillaryTabBarItemBinding;
import com.ixtafen.cxmobile.databinding.OlciConfirmationBinding2;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Days;

import retrofit2.Call;
import retrofit2.Response;

public class OlciConfirmationActivity extends BaseActivity {
    public static final String TAG = OlciConfirmationActivity.class.getSimpleName();

    /**
     * Starts false, so the first CTA content is built as "not downloaded". It is written only by
     * onMbpDownloadResult and read by refreshCtaContent.
     */
    private boolean isDownloadMbpSuccess = false;
    /**
     * Keys are the operating company joined to the operating flight number, for example "XX" +
     * "123" gives "XX123". A key is added only after the Realm save succeeds, and
     * hasUncheckedInPassengers reads the list to skip flights already fetched. The list is cleared
     * when seat selection returns, so every flight becomes eligible for download again.
     */
    private ArrayList<String> alreadyDownloadedMbpFlightList = new ArrayList<>();

    private StatusBar statusBar;
    private CXTabLayout mCxTabLayout;

    public ObservableBoolean isMaskingTabLayout = new ObservableBoolean(true);
    /**
     * Both alert models are public and are rebuilt on every setupAlertBars call, so a refresh
     * replaces any earlier instance.
     */
    public AlertViewModel successAlertViewModel;
    public AlertViewModel seatChangeAlertViewModel;
    private ReadyToFlyBannerViewModel olciConfirmationBannerViewModel;
    private ValidationAlertBar vabSuccess;
    private ValidationAlertBar vabSeatChange;
    private ActionButtonViewModel ctaButtonViewModel;
    private CtaContentViewModel ctaContentViewModel;
    private ViewPager viewPager;
    private AcceptanceFlightPagerAdapter adapter;

    private OlciAcceptanceModel acceptanceModel;
    /**
     * Null until a download response arrives. hasMultipleMbpPassengers treats null as "no
     * passengers", and openMobileBoardingPasses passes the value on as it stands.
     */
    private MbpApiResponseModel mMbpApiResponseModel;

    private OlciAcceptanceViewModel mActivityViewModel;

    /**
     * Both flags are read once from intent extras in onCreate and default to false. mIsOcci only
     * picks the tracking names. mIsCarrierConnect chooses the MBP request shape and is forwarded
     * to the boarding pass and seat screens.
     */
    private boolean mIsOcci;
    private boolean mIsCarrierConnect;

    /**
     * Set to this in onCreate before refreshData runs, because removeIneligiblePassengers and the
     * passenger sort both read it.
     */
    private Context context;

    private OlciConfirmationBinding2 mBinding;

    /**
     * Held in a field so the API callbacks and onDestroy can dismiss it; it is recreated on every
     * download attempt.
     */
    private Dialog downloadMbpDialog;

    /**
     * Bound to the main looper. onDestroy removes all of its pending callbacks and nulls it.
     */
    private Handler ratingMsgHandler = new Handler(Looper.getMainLooper());

    /**
     * An EmptyStateHolder event hides the rating dialog, and a PlaceholderHolder event hides the
     * thank-you dialog. POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingNotify(EmptyStateHolder eventItem){
        InFlowRatingHandler.INSTANCE.dismissAnimation(mBinding.rating.ratingDialog);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void dismissRatingTYNotify(PlaceholderHolder eventItem){
        InFlowRatingHandler.INSTANCE.dismissAnimation(mBinding.rating.thankYouDialog);
    }



    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The page name and the title each switch on mIsOcci, and the section stays "Check in" for
        // both.
        return new PageViewTrackingModel("Check in", mIsOcci ? "frmOlciConfirmationForOcci" : "frmOlciConfirmation", mIsOcci ? "OCCI Check in Confirmation" : "OLCI Check in Confirmation");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 13 is the request code used by openSeatSelection. Results with any other code, or
        // without RESULT_OK, leave the screen as it is.
        if (requestCode == 13) {
            if (resultCode == Activity.RESULT_OK) {
                // Takes the seat-updated model from the result intent, so data must be non-null
                // here. Clearing the downloaded list before refreshData makes
                // hasUncheckedInPassengers consider every flight again, so boarding passes are
                // fetched afresh.
                acceptanceModel = (OlciAcceptanceModel) data.getSerializableExtra("olciAcceptanceModel");
                alreadyDownloadedMbpFlightList.clear();
                refreshData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_olci_confirmation);
        // The view model is scoped to this activity and gets the acceptance model below;
        // buildTabItems later reads that model to make the segment tabs.
        mActivityViewModel = ViewModelProviders.of(this).get(OlciAcceptanceViewModel.class);
        mBinding.setViewModel(mActivityViewModel);
        mBinding.setLifecycleOwner(this);
        initBaseViews();
        context = this;

        acceptanceModel = (OlciAcceptanceModel) getIntent().getSerializableExtra("olciAcceptanceModel");
        mActivityViewModel.setOlciAcceptanceModel(acceptanceModel);
        mIsOcci = getIntent().getBooleanExtra("occiEligible", false);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);
        // Must run before the rating setup and refreshData, because both read viewPager.
        initViewPager();

        // Mirrors connectivity into the CTA. ctaButtonViewModel only exists after setupViews has
        // run inside refreshData, so the listener is expected to fire after that.
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                if (isConnected) {
                    ctaButtonViewModel.isEnabled.set(true);
                } else {
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });

        //init survey
        mBinding.setRatingDialogViewModel(InFlowRatingHandler.INSTANCE.initRatingDialog());
        InFlowRatingHandler.INSTANCE.setEditTextOnTouch(mBinding.rating.dialogComment);
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().setFlowName("Online Check In");
        InFlowRatingHandler.INSTANCE.setFlowFinish(this);
        InFlowRatingHandler.INSTANCE.showDialogIfNeeded(this, LocalizationLookup.getLocalizedLabel("rating.label.checkinFlowSurveyName"));
        // The pager has no adapter yet, so the current item is 0. The rloc comes from the first
        // passenger of the first flight, read before removeIneligiblePassengers filters the lists.
        // This needs at least one flight with at least one passenger.
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().setRloc(acceptanceModel.getFlights().get(viewPager.getCurrentItem()).getPassengers().get(0).getRloc());
        mBinding.rating.ratingDialog.startAnimation(AnimationUtils.loadAnimation(this, R.anim.up_in_slow));

        // Runs last, after context, viewPager and the extras are in place, because every setup
        // step reads them.
        refreshData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending rating messages and nulls the handler so no queued work runs after
        // destruction.
        if(ratingMsgHandler != null){
            ratingMsgHandler.removeCallbacksAndMessages(null);
            ratingMsgHandler = null;
        }
        mBinding.getRatingDialogViewModel().clear();
        // Dismisses a still-showing download dialog so its window is not left attached to the
        // destroyed activity.
        if (downloadMbpDialog != null && downloadMbpDialog.isShowing()) {
            downloadMbpDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The back button is disabled on this page.
        return; // do nothing
    }

    private void initViewPager(){
        viewPager = mBinding.vpOlciConfirmation;
    }

    /**
     * Builds the CTA content from the flight at flightPosition, the last download result and
     * whether the MBP response holds more than one passenger. The button is enabled only while the
     * network is connected, and its label comes from the content model. This needs
     * ctaButtonViewModel, which setupViews creates.
     */
    private void refreshCtaContent(int flightPosition) {
        ctaContentViewModel = new CtaContentViewModel(acceptanceModel.getFlights().get(flightPosition), isDownloadMbpSuccess, hasMultipleMbpPassengers());
        ctaButtonViewModel.isEnabled.set(isNetworkConnected());
        ctaButtonViewModel.setActionName(ctaContentViewModel.getButtonText());
    }

    /**
     * A flight page's passenger seat tapped (FlightAcceptanceAdapter hands on the passenger's index, then the flight's).
     */
    public void updateSelectedCount(int passengerPosition, int flightPosition) {
        openSeatSelection(passengerPosition, flightPosition);
    }

    /**
     * Records the outcome, then updates only the fragment on the current page; other pages are not
     * told. A failure shows the retry dialog. A success shows the partial-ineligible dialog when
     * any passenger is inhibited, for example one inhibited passenger out of three.
     */
    private void onMbpDownloadResult(boolean isSuccess) {
        isDownloadMbpSuccess = isSuccess;

        // Guards the empty case: with no flights the adapter has no page to fetch.
        if (adapter.getCount() > 0) {
            AcceptanceFlightFragment fragment = (AcceptanceFlightFragment) adapter.getItem(viewPager.getCurrentItem());
            fragment.setDownloadSuccess(isSuccess);
            fragment.setRemarkDownloadSuccess(acceptanceModel.getFlights().get(viewPager.getCurrentItem()), isSuccess);
        }

        // Rebuilds the CTA for the current page so its label reflects the new download flag.
        refreshCtaContent(viewPager.getCurrentItem());

        if (!isSuccess) {
            showRetryDialog();
        } else {
            List<String> inhibitedPassengers = getInhibitedPassengerNames();
            if (inhibitedPassengers.size() > 0) {
                showPartialPaxIneligibleDialog();
            }
        }
    }

    /**
     * Filtering comes first, because the sort, the alert bars, the CTA and the download request
     * all read the filtered lists. setupViews must come before refreshCtaContent(0) because it
     * creates ctaButtonViewModel. The CTA is built from flight 0 here whatever page is showing.
     */
    private void refreshData() {
        // Mutates acceptanceModel in place, so passengers removed here are gone for the rest of
        // the screen's life, including the model sent to seat selection.
        removeIneligiblePassengers(acceptanceModel);

        // Staff bookings keep the server order; other bookings take a stored order per passenger.
        if (!MetadataHelper.getLoginData().isStaffBooking()) {
            for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
                for (AcceptancePassenger passenger : flight.getPassengers()) {
                    // The order index is looked up by unique customer id. The sort below relies on
                    // AcceptancePassenger's own Comparable ordering.
                    passenger.setPaxOrder(OlciHandler.getSortIndex(context, passenger.getUniqueCustomerId()));
                }
                Collections.sort(flight.getPassengers());
            }
        }

        // The binding's success flag is true only when every remaining passenger on every flight
        // has check-in accepted.
        mBinding.setIsSuccessful(isAllCheckedIn());

        setupViews();
        setupAlertBars();
        refreshCtaContent(0);
        downloadMbpFlights();
        setupBanner();
    }

    private void setupBanner() {
        // The banner is built from the last flight and the model's last-update timestamp.
        olciConfirmationBannerViewModel = new ReadyToFlyBannerViewModel(acceptanceModel.getLastFlight(), acceptanceModel.getLastUpdateTimestamp());
        mBinding.setBannerViewModel(olciConfirmationBannerViewModel);
    }

    private void setupViews() {
        View statusView = findViewById(R.id.statusBar);
        // StatusBar is created only when the layout contains the status view. The setters below
        // assume it was found on this or an earlier refresh.
        if (statusView != null) {
            statusBar = new StatusBar(statusView);
        }
        statusBar.setBackVisible(false);
        // The navigation panel is hidden for staff bookings.
        statusBar.setNavPanelVisible(!MetadataHelper.getLoginData().isStaffBooking());
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.formHeader"));
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OlciConfirmationActivity.this.openNavigationMenu();
            }
        });

        // A new adapter is made on every refresh from the current, filtered flight list, replacing
        // the pager's previous pages.
        adapter = new AcceptanceFlightPagerAdapter(getSupportFragmentManager(), acceptanceModel.getFlights());

        viewPager.setAdapter(adapter);
        setupSegmentTabs();

        // The CTA action depends on the content type. Types 1 and 2 log a staff booking out, or
        // open the booking hub for any other booking. Type 5 opens passenger selection for
        // boarding passes. Every other type opens the downloaded mobile boarding passes.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                onItemClick(v, position); // the CTA's tap (ActionButtonViewModel.onCtaClick)
            }

            @Override
            public void onItemClick(View v, int position) {
                int type = ctaContentViewModel.getContentType();

                if (type == 1 || type == 2) {
                    if (MetadataHelper.getLoginData().isStaffBooking()) {
                        CxUtils.logoutAndNavigate(OlciConfirmationActivity.this, true);
                    } else {
                        AcceptanceFlight selectedFlight = acceptanceModel.getFlights().get(viewPager.getCurrentItem());
                        // Stays empty when the current flight has no passengers, so the hub key is
                        // then built from an empty rloc.
                        String rloc = "";
                        if (selectedFlight.getPassengers() != null && selectedFlight.getPassengers().size() > 0) {
                            AcceptancePassenger acceptancePassenger =
                                    selectedFlight.getPassengers().get(0);
                            rloc = acceptancePassenger.getRloc();
                        }
                        Intent mmbHubIntent = new Intent(context, MmbHubActivity.class);
                        MmbHubDataProvider dataProvider = new MmbHubDataProvider(context);
                        // The compound key is built from the rloc and an empty second part, and is
                        // the only booking identifier the hub receives.
                        String compoundKey = dataProvider.buildCompoundKey(rloc, "");
                        mmbHubIntent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", compoundKey);
                        startActivity(mmbHubIntent);
                    }
                } else if (type == 5) {
                    openBoardingPassSelection();
                } else {
                    openMobileBoardingPasses();
                }
            }
        }, LocalizationLookup.getLocalizedLabel("olci.frmOlciBaggageSummary.continue"));

        // Starts disabled; refreshCtaContent, called next in refreshData, enables it when the
        // network is connected.
        ctaButtonViewModel.isEnabled.set(false);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    /**
     * setupWithViewPager creates one tab per adapter page, and the view model at index i is
     * assumed to match tab i. With exactly one item the tab bar is hidden and that item is styled
     * as selected. With zero items the else branch runs, showing the bar but binding no custom
     * views.
     */
    private void setupSegmentTabs() {
        mCxTabLayout = mBinding.segmentTab;
        List<AncillaryCustomTabBarItemViewModel> tabBarItemViewModels = mActivityViewModel.buildTabItems();
        mCxTabLayout.setupWithViewPager(viewPager);
        int size = tabBarItemViewModels.size();
        if (size == 1) {
            mActivityViewModel.getTabBarVisible().setValue(false);
            mActivityViewModel.setSingleTabViewModel(tabBarItemViewModels.get(0));
            mActivityViewModel.getSingleTabViewModel().getODCityTextStyle().setValue(R.color.cx_green_warm);
        } else {
            mActivityViewModel.getTabBarVisible().setValue(true);
            for (int i = 0; i < tabBarItemViewModels.size(); ++i) {
                // Each tab gets its own inflated binding. A null binding or a missing tab at that
                // index leaves that tab with its default view.
                AncillaryTabBarItemBinding tabDataBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(com.ixtafen.cxmobile.R.layout.layout_segment_info_tab_bar, mCxTabLayout, false));
                if (tabDataBinding != null) {
                    tabDataBinding.setViewModel(tabBarItemViewModels.get(i));
                    tabDataBinding.setLifecycleOwner(this);
                    TabLayout.Tab tabAtIndex = mCxTabLayout.getTabAt(i);
                    if (tabAtIndex != null) {
                        tabAtIndex.setCustomView(tabDataBinding.getRoot());
                    }
                }
            }

            // Highlights the first tab by hand, because the selection listener is added afterwards
            // and would not fire for the initial tab.
            if (viewPager.getCurrentItem() == 0 && !tabBarItemViewModels.isEmpty()) {
                tabBarItemViewModels.get(0).getODCityTextStyle().setValue(R.color.cx_green_warm);
                tabBarItemViewModels.get(0).getSelected().setValue(true);
            }

            // Selection colours the tab text green and marks it selected, and deselection reverts
            // it to dark grey. Both callbacks index tabBarItemViewModels by tab position, so there
            // must be no more tabs than view models.
            mCxTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int tabIndex = tab.getPosition();
                    AncillaryCustomTabBarItemViewModel viewModel = tabBarItemViewModels.get(tabIndex);
                    if (viewModel != null) {
                        viewModel.getODCityTextStyle().setValue(R.color.cx_green_warm);
                        viewModel.getSelected().setValue(true);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    int tabIndex = tab.getPosition();
                    AncillaryCustomTabBarItemViewModel viewModel = tabBarItemViewModels.get(tabIndex);
                    if (viewModel != null) {
                        viewModel.getODCityTextStyle().setValue(com.jallenex.mobile.ifecatalog.presentation.R.color.cx_dark_grey);
                        viewModel.getSelected().setValue(false);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Staff bookings count standby or accepted passengers as a success. Other bookings need every
     * passenger accepted. The four choices below each branch the same way, so message, icon and
     * colours always agree, for example the tick icon with a green icon background and a white
     * bar.
     */
    private void setupAlertBars() {
        vabSuccess = mBinding.vabSuccess;
        vabSeatChange = mBinding.vabSeatChange;

        // Prepares the staff passenger list for flight 0 only, and only once, since the
        // preparation is skipped when the list is already prepared.
        if (MetadataHelper.getLoginData().isStaffBooking() && !BookingChecks.isPassengerListPrepared(acceptanceModel.getFlights().get(0).getPassengers())) {
            BookingChecks.preparePassengerList(acceptanceModel.getFlights().get(0).getPassengers());
        }

        String successMsg = MetadataHelper.getLoginData().isStaffBooking() ?
                (isAllStandByOrCheckedIn() ? "olci.frmOlciConfirmation.standBySuccessMsg" : "olci.frmOlciConfirmation.checkInPartialPaxFailMsg") :
                (isAllCheckedIn() ? "olci.frmOlciConfirmation.checkInAllPaxSuccessMsg" : "olci.frmOlciConfirmation.checkInPartialPaxFailMsg");


        int icon = MetadataHelper.getLoginData().isStaffBooking() ?
                (isAllStandByOrCheckedIn() ? R.drawable.tick_shield : R.drawable.error_icon) :
                (isAllCheckedIn() ? R.drawable.tick_shield : R.drawable.error_icon);

        int iconBgColor = MetadataHelper.getLoginData().isStaffBooking() ?
                (isAllStandByOrCheckedIn() ? R.color.cx_green : R.color.cx_dark_orange) :
                (isAllCheckedIn() ? R.color.cx_green : R.color.cx_dark_orange);

        int bgColor = MetadataHelper.getLoginData().isStaffBooking() ?
                (isAllStandByOrCheckedIn() ? R.color.cx_white : R.color.cx_light_red) :
                (isAllCheckedIn() ? R.color.cx_white : R.color.cx_light_red);

        successAlertViewModel = new AlertViewModel(this);
        successAlertViewModel.errorIcon.set(ContextCompat.getDrawable(this, icon));
        successAlertViewModel.iconBgColor.set(ContextCompat.getColor(this, iconBgColor));
        successAlertViewModel.message.set(LocalizationLookup.getLocalizedLabel(successMsg));
        successAlertViewModel.bgColor.set(ContextCompat.getColor(this, bgColor));
        successAlertViewModel.textColor.set(ContextCompat.getColor(this, R.color.cx_charcoal_grey));
        successAlertViewModel.isVisible.set(true);
        vabSuccess.setValidationAlertBarViewModel(successAlertViewModel);

        // The seat-change bar shows only when the message is non-empty, which happens when some
        // passenger has a requested seat number.
        String seatReassignMessage = getSeatReassignMessage();

        seatChangeAlertViewModel = new AlertViewModel(this);
        seatChangeAlertViewModel.bgColor.set(ContextCompat.getColor(this, R.color.cx_sky_blue));
        seatChangeAlertViewModel.errorIcon.set(ContextCompat.getDrawable(this, R.drawable.seat_icon_asr));
        seatChangeAlertViewModel.message.set(seatReassignMessage);
        seatChangeAlertViewModel.isVisible.set(!CxUtils.isEmpty(seatReassignMessage));
        vabSeatChange.setValidationAlertBarViewModel(seatChangeAlertViewModel);
    }

    /**
     * Adds a flight's carrier code once per passenger with a requested seat, so a code can repeat.
     * For example, two such passengers on XX and one on YY give [XX, XX, YY]. That uses the plural
     * label and renders "XX" + connector + "XX" + last connector + "YY". A single entry uses the
     * singular label with no connectors. With no entries the method returns the empty string.
     */
    public String getSeatReassignMessage() {
        String seatChangeMessage = "";

        List<String> flightNumbers = new ArrayList<>();
        for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
            for (AcceptancePassenger passenger : flight.getPassengers()) {
                if (passenger.getSeat() != null && !CxUtils.isEmpty(passenger.getSeat().getRequestSeatNum())) {
                    flightNumbers.add(flight.getCarrierCode());
                }
            }
        }

        if (flightNumbers.size() > 0) {
            String messageFormat = flightNumbers.size() == 1 ? "olci.frmOlciConfirmation.checkInSeatReassignMsg" : "olci.frmOlciConfirmation.checkInSeatsReassignMsg";
            seatChangeMessage = LocalizationLookup.getLocalizedLabel(messageFormat);
            String flightNum = "";

            for (int i = 0; i < flightNumbers.size(); i++) {
                flightNum += flightNumbers.get(i);
                if (i < flightNumbers.size() - 1) {
                    // The second-to-last entry takes the "last" connector, so only the final pair
                    // is joined by it; the last entry gets no connector at all.
                    if (i == flightNumbers.size() - 2) {
                        flightNum += LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.connectorLastPlaceholder");
                    } else {
                        flightNum += LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.connectorPlaceholder");
                    }
                }
            }
            // defaultValue("") makes placeholders with no value render as empty text; only
            // flightNumber is supplied.
            Template template = Mustache.compiler().defaultValue("").compile(seatChangeMessage);
            Map<String, String> context = new HashMap<>();
            context.put("flightNumber", flightNum);
            seatChangeMessage = template.execute(context);
        }
        return seatChangeMessage;
    }

    /**
     * Builds one segment item per flight and one passenger item per unique customer id, then
     * starts BoardingPassPassengerSelectionActivity with the journey id, the cookie and both
     * lists.
     */
    private void openBoardingPassSelection() {
        ArrayList<FlightSegementItemViewModel> flights = new ArrayList<>();

        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:ss");
        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:ss");

        for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
            FlightBookingViewModel flightBookingViewModel = new FlightBookingViewModel(flight);
            flightBookingViewModel.origin.get();

            String departureTime = "";
            String arrivalTime = "";
            // If either time fails to parse with the formatter's pattern, both display times stay
            // empty and no day offset is added.
            try {
                final Date departureDate = formatter.parse(flight.getDepartureTime());
                final Date arrivalDate = formatter.parse(flight.getArrivalTime());
                departureTime = timeFormat.format(departureDate);
                arrivalTime = timeFormat.format(arrivalDate);

                DateTime arrivalDateTime = new DateTime(arrivalDate);
                DateTime depatureDateTime = new DateTime(departureDate);
                // Counts calendar days between the local dates. Departing on one date and arriving
                // the next gives 1, so the arrival text gets " +1". Same-day arrivals get no
                // suffix.
                int plusDay = Days.daysBetween(depatureDateTime.toLocalDate(), arrivalDateTime.toLocalDate()).getDays();
                if (plusDay > 0) {
                    arrivalTime = arrivalTime + " +" + plusDay;
                }
            } catch (ParseException e) {
            }

            flights.add(new FlightSegementItemViewModel(
                    flightBookingViewModel.flightNumber.get(),
                    String.format("%s %s", flightBookingViewModel.day.get(), flightBookingViewModel.month.get()),
                    flightBookingViewModel.origin.get(),
                    departureTime,
                    flightBookingViewModel.destination.get(),
                    arrivalTime));
        }

        // LinkedHashMap keeps first-seen order and merges a passenger who appears on several
        // flights into one entry keyed by unique customer id.
        Map<String, BoardingPassPassengerItemViewModel> passengerMap = new LinkedHashMap<>();
        if (acceptanceModel.getFlights().size() > 0) {
            for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
                for (AcceptancePassenger passenger : flight.getPassengers()) {
                    BoardingPassPassengerItemViewModel passengerItemViewModel = null;
                    // A passenger travelling with an infant gets a view model that carries the
                    // first infant's name and false for the MBP-allowed argument, and has no
                    // unique customer id set.
                    if (passenger.getInfantList() != null && passenger.getInfantList().size() > 0) {
                        AcceptancePassenger infant = passenger.getInfantList().get(0);
                        passengerItemViewModel = new BoardingPassPassengerItemViewModel(passenger.getPaxIndex(),
                                CxUtils.formatName(passenger.getTitle(),
                                        passenger.getGivenName(),
                                        passenger.getFamilyName()),
                                CxUtils.formatName(infant.getTitle(),
                                        infant.getGivenName(),
                                        infant.getFamilyName()),
                                false,
                                passenger.getInhibitBP());

                        passengerItemViewModel.setBoardingPassCodes(new ArrayList<>(Arrays.asList(passenger.getBoardingPassCode())));
                    } else {
                        passengerItemViewModel = new BoardingPassPassengerItemViewModel(passenger.getPaxIndex(),
                                CxUtils.formatName(passenger.getTitle(),
                                        passenger.getGivenName(),
                                        passenger.getFamilyName()),
                                passenger.getMbpIsAllowed(),
                                passenger.getInhibitBP());
                        passengerItemViewModel.setBoardingPassCodes(new ArrayList<>(Arrays.asList(passenger.getBoardingPassCode())));
                        passengerItemViewModel.setUniqueCustomerId(passenger.getUniqueCustomerId());
                    }

                    // The first error's message is kept as the reason. The flag it sets is then
                    // recalculated below, so only the MBP-allowed and inhibit values decide
                    // hasErrors.
                    if (passenger.getErrors() != null && passenger.getErrors().size() > 0) {
                        passengerItemViewModel.hasErrors.set(true);
                        passengerItemViewModel.mNotAllowMBPReason.set(passenger.getErrors().get(0).getMessage().getValue());
                    }

                    // An allowed, non-inhibited passenger shows no error even when the server sent
                    // errors.
                    if (passenger.getMbpIsAllowed() && !passenger.getInhibitBP()) {
                        passengerItemViewModel.hasErrors.set(false);
                    } else {
                        passengerItemViewModel.hasErrors.set(true);
                    }

                    // The first flight's view model is kept. Each later flight only appends that
                    // passenger's boarding pass code, so one person ends up with one code per
                    // flight.
                    BoardingPassPassengerItemViewModel existPassenger = passengerMap.get(passenger.getUniqueCustomerId());
                    if (existPassenger == null) {
                        passengerMap.put(passenger.getUniqueCustomerId(), passengerItemViewModel);
                    } else {
                        existPassenger.getBoardingPassCodes().add(passenger.getBoardingPassCode());
                    }
                }
            }
        }

        ArrayList<BoardingPassPassengerItemViewModel> passengers = new ArrayList<>();
        for (Map.Entry<String, BoardingPassPassengerItemViewModel> passenger : passengerMap.entrySet()) {
            passengers.add(passenger.getValue());
        }

        Intent intent = new Intent(this, BoardingPassPassengerSelectionActivity.class);
        intent.putExtra("getMbpJourneyId", OlciHandler.getJourneyId(this));
        intent.putExtra("getMbpOlciCookie", OlciHandler.getOlciCookie(this));
        intent.putExtra("getMbpFlightSegments", flights);
        intent.putExtra("getMbpPassengerList", passengers);
        intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
        startActivity(intent);
    }

    private void openMobileBoardingPasses() {
        Intent intent = new Intent(this, MobileBoardingPassesActivity.class);
        intent.putExtra("downloadedMBP", mMbpApiResponseModel);
        startActivity(intent);
    }

    /**
     * Counts non-null passenger entries across all MBP flights, not distinct people. For example,
     * one person on two flights counts as 2, which returns true.
     */
    private boolean hasMultipleMbpPassengers() {
        if (mMbpApiResponseModel == null) {
            return false;
        }
        int passengerCount = 0;
        for (MbpFlightModel flight : mMbpApiResponseModel.getFlights()) {
            for (MbpPassengerModel passenger : flight.getPassengers()) {
                if (passenger != null) {
                    passengerCount++;
                }
            }
        }
        return (passengerCount > 1);
    }

    /**
     * A passenger stays only if the booking is a staff booking and the passenger is standby or
     * accepted, or if the unique customer id is a key in the stored passenger index map. Removal
     * goes through the iterator, so no ConcurrentModificationException is thrown during the loop.
     */
    private void removeIneligiblePassengers(OlciAcceptanceModel acceptanceModel) {
        Map<String, PassengerIndexModel> passengerIndexMap = AppPreferences.getOlciPassengerIndexMap(context);

        for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
            Iterator<AcceptancePassenger> iterator = flight.getPassengers().iterator();
            while (iterator.hasNext()) {
                AcceptancePassenger passenger = iterator.next();
                if (!(MetadataHelper.getLoginData().isStaffBooking() && (passenger.getStandBy() || passenger.getCheckInAccepted())) &&
                        !passengerIndexMap.containsKey(passenger.getUniqueCustomerId())) {
                    iterator.remove();
                }
            }
        }
    }

    private void downloadMbpFlights() {
        // Returns with no dialog and no request when every qualifying flight is already downloaded
        // or no passenger qualifies, so onMbpDownloadResult is not called and the download flag
        // keeps its previous value.
        if (!hasUncheckedInPassengers()) {
            return;
        }

        downloadMbpDialog = LoadingDialogUtil.createLoadingDialogWithText(this, LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.autoDownloadLoadingMsg"), null);
        downloadMbpDialog.show();

        ApiCallback<MbpApiResponseModel> apiCallback = new ApiCallback<>(new ApiCallback.Listener<MbpApiResponseModel>() {
            @Override
            public void onBeforeHandling() {
                // The download dialog is dismissed so its window is released.
                dismissLoadingDialog();
                if (downloadMbpDialog != null && downloadMbpDialog.isShowing()) {
                    downloadMbpDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Response<MbpApiResponseModel> response) {
                // The response body is used directly. An empty flight list ends here without
                // calling onMbpDownloadResult, so the dialog is gone but the fragment, the CTA and
                // the download flag stay unchanged.
                mMbpApiResponseModel = response.body();
                if (mMbpApiResponseModel.getFlights().size() != 0) {
                    // Primary keys are assigned before the Realm save, which stores the flights
                    // under them.
                    mMbpApiResponseModel.setFlightPrimaryKey();
                    MbpFlightRealmHelper.saveFlightsToRealm(mMbpApiResponseModel.getFlights(), new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            onMbpDownloadResult(true);
                            // Only the current page's flight is recorded as downloaded, although
                            // the request covered every flight in the model.
                            AcceptanceFlight selectedFlight = acceptanceModel.getFlights().get(viewPager.getCurrentItem());
                            String flightKey = selectedFlight.getOperateCompany() + selectedFlight.getOperateFlightNumber();
                            alreadyDownloadedMbpFlightList.add(flightKey);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // A failed save offers a retry but does not clear or update
                            // isDownloadMbpSuccess.
                            showRetryDialog();
                        }
                    });
                }
            }

            @Override
            public void onTechIssueError(Throwable e) {
                // The dialog is dismissed here too before the failure is reported.
                if (downloadMbpDialog != null && downloadMbpDialog.isShowing()) {
                    downloadMbpDialog.dismiss();
                }
                onMbpDownloadResult(false);
            }

            @Override
            public void onSpecialHandleError(Response<MbpApiResponseModel> response) {
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                // Reports failure first, which opens the retry dialog, and then also shows the API
                // error.
                onMbpDownloadResult(false);
                ErrorHandler.showRetrofitError(0, OlciConfirmationActivity.this, errorModel);
            }
        });

        // The request uses version "v3", the current locale, an empty third argument and the
        // check-in cookie. The JSON body comes from buildMbpRequestJson.
        Call<MbpApiResponseModel> getDataCall = RetrofitFactory.getOlciApiWithCurrentContext()
                .create(OlciApi.class)
                .getMbp("v3",
                        CxUtils.getLocale(), "", OlciHandler.getOlciCookie(this), ApiUtils.createJsonBody(buildMbpRequestJson()));

        getDataCall.enqueue(apiCallback);
    }

    // True when a checked-in passenger has a boarding pass that has not been downloaded yet.
    private boolean hasUncheckedInPassengers() {
        for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
            // Uses the same key format that the success path stores, so once a flight's key is
            // recorded its passengers stop counting, whatever their state.
            String flightKey = flight.getOperateCompany() + flight.getOperateFlightNumber();
            for (AcceptancePassenger passenger : flight.getPassengers()) {
                if (passenger.getCheckInAccepted() && !passenger.getInhibitBP() && passenger.getMbpIsAvailable() &&
                        !alreadyDownloadedMbpFlightList.contains(flightKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The message template gets the inhibited names, one per line, and a minutes label. The
     * 75-minute label is used when the current flight's origin port has a non-empty entry in the
     * 75-minute country selector; otherwise the 60-minute label is used, including when the port
     * is empty.
     */
    private void showPartialPaxIneligibleDialog() {
        String message = LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.partialPaxIneligiblePopupMsg");
        List<String> passengerNames = getInhibitedPassengerNames();
        String passengerString = "";
        for (String name : passengerNames) passengerString += name + "\n";

        String time60 = LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.60minCheckInTime");
        AcceptanceFlight currentFlight = acceptanceModel.getFlights().get(viewPager.getCurrentItem());
        boolean is75Min = !CxUtils.isEmpty(currentFlight.getOriginPort()) &&
                !CxUtils.isEmpty(LocalizationLookup.getSelectorLabelByValue("olci.frmOlciConfirmation.checkinTime75Countries", currentFlight.getOriginPort()));

        String minutes = is75Min ? LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.75minCheckInTime") : time60;

        Template template = Mustache.compiler().defaultValue("").compile(message);
        Map<String, String> context = new HashMap<>();
        context.put("passengers", passengerString);
        context.put("minutes", minutes);

        message = template.execute(context);

        new CustomDialog(this)
                .newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.partialPaxIneligiblePopupTitle"))
                .setContent(message)
                .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                .show();
    }

    /**
     * For carrier-connect, sends the journey id and every passenger's unique customer id across
     * all flights; a passenger on two flights is listed twice. Otherwise sends only the non-empty
     * boarding pass codes. Gson serializes the result into the request body.
     */
    private String buildMbpRequestJson() {
        MbpGetDataRequestModel mbpGetDataRequestModel = new MbpGetDataRequestModel();
        mbpGetDataRequestModel.setCarrierConnect(mIsCarrierConnect);
        if (mIsCarrierConnect) {
            OlciPassengerRequestModel passengerRequestModel = new OlciPassengerRequestModel();
            passengerRequestModel.setJourneyId(acceptanceModel.getJourneyId());
            List<String> passengerIds = new ArrayList<>();
            for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
                for (AcceptancePassenger passenger : flight.getPassengers()) {
                    passengerIds.add(passenger.getUniqueCustomerId());
                }
            }
            passengerRequestModel.setPassengers(passengerIds);
            mbpGetDataRequestModel.setCarrierConnectPassengerInfo(passengerRequestModel);
        } else {
            List<String> boardingPassCodes = new ArrayList<>();
            for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
                for (AcceptancePassenger passenger : flight.getPassengers()) {
                    if (!CxUtils.isEmpty(passenger.getBoardingPassCode())) {
                        boardingPassCodes.add(passenger.getBoardingPassCode());
                    }
                }
            }
            mbpGetDataRequestModel.setBoardingPassCodes(boardingPassCodes);
        }

        return new Gson().toJson(mbpGetDataRequestModel);
    }

    /**
     * Collects names of inhibited passengers in first-seen order. Entries are compared by
     * formatted name, so two passengers with identical names appear once.
     */
    public List<String> getInhibitedPassengerNames() {
        List<String> inhibitedPassengerNames = new ArrayList<>();
        for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
            for (AcceptancePassenger passenger : flight.getPassengers()) {
                String passengerName = CxUtils.formatName(passenger.getTitle(), passenger.getGivenName(), passenger.getFamilyName());
                boolean isPaxInhibited = passenger.getInhibitBP();
                if (isPaxInhibited && !inhibitedPassengerNames.contains(passengerName)) {
                    inhibitedPassengerNames.add(passengerName);
                }
            }
        }

        return inhibitedPassengerNames;
    }

    /**
     * Returns true when there are no flights or no passengers, because nothing fails the check.
     */
    public boolean isAllCheckedIn() {
        for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
            for (AcceptancePassenger passenger : flight.getPassengers()) {
                if (!passenger.getCheckInAccepted()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A passenger passes when standby or accepted. As with isAllCheckedIn, an empty model returns
     * true.
     */
    private boolean isAllStandByOrCheckedIn() {
        for (AcceptanceFlight flight : acceptanceModel.getFlights()) {
            for (AcceptancePassenger passenger : flight.getPassengers()) {
                if (!passenger.getStandBy() && !passenger.getCheckInAccepted()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens the seat map for one passenger of one flight. Nothing happens when the passenger has
     * no seat, the flight disallows seat changes or the passenger's seat change is inhibited. The
     * booking found by rloc is stored in SeatBookingManager before launch and is expected to
     * exist.
     */
    public void openSeatSelection(int passengerPosition, int flightPosition) {
        AcceptanceFlight acceptanceFlight = acceptanceModel.getFlights().get(flightPosition);

        AcceptancePassenger acceptancePassenger = acceptanceFlight.getPassengers().get(passengerPosition);

        if (acceptancePassenger.getSeat() == null || !acceptanceFlight.getCanChangeSeat() || acceptancePassenger.getInhibitChangeSeat()) {
            return;
        }

        MmbHubDataProvider dataProvider = new MmbHubDataProvider(this);
        DbMmbBookingModel bookingModel = dataProvider.findBooking(acceptancePassenger.getRloc());

        SeatBookingManager.INSTANCE.setSelectedMmbBooking(bookingModel);

        Intent intent = new Intent(context, OlciSelectSeatActivity.class);

        Bundle bundle = new Bundle();

        // Map the flight's passengers and the selected segment to their ids in the matching journey.
        ArrayList<String> passengerIds = new ArrayList<>();
        // Only the first journey whose id equals the model's journey id is used. If none matches,
        // the passenger id list goes out empty and the two segment extras are not set.
        journeyLoop:
        for (DbCprJourney journey : bookingModel.getCprJourneys()) {
            if (TextUtils.equals(journey.getJourneyId(), acceptanceModel.getJourneyId())) {
                // Passengers without a matching CPR passenger are skipped, so this list can be
                // shorter than the flight's passenger list.
                for (AcceptancePassenger acPassenger : acceptanceFlight.getPassengers()) {
                    for (DbCprPassenger cprPassenger : journey.getPassengers()) {
                        if (TextUtils.equals(cprPassenger.getCprUniqueCustomerId(), acPassenger.getUniqueCustomerId())) {
                            passengerIds.add(cprPassenger.getPassengerId());
                            break;
                        }
                    }
                }

                for (DbCprPassengerSegment segment : journey.getPassengerSegments()) {
                    // The selected segment is the first one whose product identifier matches the
                    // tapped passenger's; both its segment id and passenger id are passed on.
                    if (TextUtils.equals(segment.getCprProductIdentifierDID(), acceptancePassenger.getProductIdentifierDID())) {
                        bundle.putString("selected_booking_segment_id", segment.getSegmentId());
                        bundle.putString("selected_booking_segment_pax_id", segment.getPassengerId());
                        break;
                    }
                }
                break journeyLoop;
            }
        }

        bundle.putStringArrayList("booking_segment_passenger_ids", passengerIds);
        bundle.putInt("seatMapEntryPoint", 2);
        // Entry point 2 and the per-flight seat list go with the whole acceptance model, which the
        // seat screen is expected to return as the "olciAcceptanceModel" extra used on result.
        bundle.putSerializable("seat_list_model", buildSeatListModel(passengerPosition, flightPosition));
        bundle.putInt("flightPosition", flightPosition);
        bundle.putSerializable("olciAcceptanceModel", acceptanceModel);
        bundle.putSerializable("acceptanceFlight", acceptanceFlight);
        bundle.putBoolean("occiEligible", mIsOcci);
        bundle.putBoolean("carrierConnectEligible", mIsCarrierConnect);
        intent.putExtra("selectSeatBundle", bundle);

        ((Activity) context).startActivityForResult(intent, 13);
    }

    /**
     * One entry per passenger of the chosen flight. Selection is allowed unless the passenger's
     * seat change is inhibited, or the flight disallows changes and the passenger already holds a
     * seat. For example, on a flight that disallows changes, a seated passenger gets false and an
     * unseated one gets true.
     */
    private MmbHubSeatListModel buildSeatListModel(int passengerPosition, int flightPosition) {
        AcceptanceFlight selectedFlight = acceptanceModel.getFlights().get(flightPosition);
        List<MmbHubPassengerSeatModel> passengers = new ArrayList<>();

        for (AcceptancePassenger pax : selectedFlight.getPassengers()) {
            MmbHubPassengerSeatModel passenger = new MmbHubPassengerSeatModel();
            passenger.setPassengerID(pax.getUniqueCustomerId());

            boolean isSeletAllow = true;
            passenger.setSeatMapSelectionAllowed(isSeletAllow);
            passenger.setSeatLocation(pax.getSeat() != null ? pax.getSeat().getSeatNum() : null);

            if (pax.getInhibitChangeSeat() || (!selectedFlight.getCanChangeSeat() && pax.getSeat() != null)) {
                isSeletAllow = false;
            }

            // This second call overwrites the true set above with the computed value.
            passenger.setSeatMapSelectionAllowed(isSeletAllow);
            passenger.setMessage("");

            passengers.add(passenger);
        }

        MmbHubSeatListModel mSeatListModel = new MmbHubSeatListModel();
        mSeatListModel.setPassengers(passengers);
        // Logs the built model as JSON under the "mSeatListModel" tag.
        Logger.t("mSeatListModel").d(new Gson().toJson(mSeatListModel));

        return mSeatListModel;
    }

    /**
     * Fetches the booking summary, then opens OlciCancelCheckInActivity with the first booking,
     * the response cookie and the journey id from that booking's first segment. When ErrorHandler
     * reports errors in the body, it stops there. API and technical failures show error dialogs.
     */
    public void cancelCheckIn() {
        showLoadingDialog();

        ApiCallback<ViewBookingModel> seatApiCallback = new ApiCallback<>(new ApiCallback.Listener<ViewBookingModel>() {
            @Override
            public void onBeforeHandling() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ViewBookingModel> response) {
                ViewBookingModel viewBookingModel = response.body();

                if (ErrorHandler.showErrorsIfAny(OlciConfirmationActivity.this, viewBookingModel)) {
                    return;
                }

                Intent intent = new Intent(OlciConfirmationActivity.this, OlciCancelCheckInActivity.class);
                intent.putExtra("booking_model", (Serializable) viewBookingModel.getBookings().get(0));
                intent.putExtra("olciCookies", viewBookingModel.getCookie());
                intent.putExtra("journeyId", viewBookingModel.getBookings().get(0).getSegments().get(0).getTransport().getJourneyID());
                context.startActivity(intent);
            }

            @Override
            public void onSpecialHandleError(Response<ViewBookingModel> response) {
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorHandler.showRetrofitError(0, OlciConfirmationActivity.this, errorModel);
            }

            @Override
            public void onTechIssueError(Throwable error) {
                ErrorHandler.showApiErrorDefault(0, OlciConfirmationActivity.this);
            }
        });

        Call<ViewBookingModel> seatApiCall = getViewBookingCall();
        seatApiCall.enqueue(seatApiCallback);

    }

    /**
     * Signed-in users get the member summary call with bearer and auth tokens and the login rloc
     * as "pnr". Everyone else gets the non-member call built from the stored login parameters.
     * Both use version "v3", the current locale and an empty last argument.
     */
    private Call<ViewBookingModel> getViewBookingCall() {
        Call<ViewBookingModel> response = null;

        OlciApi api = RetrofitFactory.getOlciApi().create(OlciApi.class);
        if (CxUtils.isSignedIn()) {
            String token = CxUtils.getBearerToken(this);
            String authToken = CxUtils.getAuthToken(this);

            Map<String, Object> params = new ArrayMap<>();
            params.put("pnr", MetadataHelper.getLoginData().getRloc());
            response = api.getMemberSummary("v3",
                    CxUtils.getLocale(),
                    token,
                    authToken,
                    ApiUtils.createJsonRequestBody(params),
                    ""
            );
        } else {
            response = api.getNonmemberSummary("v3",
                    CxUtils.getLocale(),
                    ApiUtils.createJsonRequestBody(LoginSessionHelper.getLoginParams()),
                    ""
            );
        }

        return response;
    }

    /**
     * Retry and OK labels are set, and the callback re-runs downloadMbpFlights whenever the
     * dialog's view detaches. The download then runs again only if some flight is still pending.
     */
    private void showRetryDialog() {
        new CustomDialog(this)
                .newBuilder()
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.retry"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.autoDownloadPopupTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.autoDownloadPopupMsg"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View v) {
                    }

                    @Override
                    public void onViewDetached(View v) {
                        downloadMbpFlights();
                    }
                }).show();
    }

}
