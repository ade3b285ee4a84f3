/*
 * Drives a flight search form: it loads the origin airport list and, when a stored recent search
 * or a deep link supplies prefill data, also loads the destinations for that origin, then copies
 * the prefill into BookingPanelViewModel. Two jdeferred DeferredObjects, originDeferred and
 * destinationDeferred, gate that copy through setupDeferredPrefill. Their pending state also
 * decides whether network callbacks dismiss the loading dialog or open the destination picker.
 * Picker results return through onActivityResult, and each accepted result ends in
 * refreshFormState, which recomputes the restriction message and whether the search button is
 * enabled. The search button saves recent data, waits for the token check started in onResume when
 * signed in, then calls air shopping and opens the departing results.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcGenericError;
import com.jallenex.mobile.api.FlightBookingService;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.data.TravelRestrictionModel;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.NetworkUtils;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportListModel;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelSearchPrefillDataModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.PortSelectionModel;
import com.jallenex.mobile.dataModel.database.DbRecentDestinationListModel;
import com.jallenex.mobile.fragment.BookingFormFragment;
import com.jallenex.mobile.handlers.BookingSessionHandler;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.FlightRequestBuilder;
import com.jallenex.mobile.module.ndcBooking.activity.NdcBaseActivity;
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity;
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager;
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.BookingHelper;
import com.jallenex.mobile.utils.BookingUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.DeepLinkHelper;
import com.jallenex.mobile.utils.GlassboxHelper;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RecentSearchUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.RealmManager;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.BookingPanelViewModel;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.BookingPanelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import org.jdeferred.Deferred;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.impl.DeferredObject;

import retrofit2.Response;

/**
 * Form screen for a new flight search; it extends NdcBaseActivity for its loading dialogs, status
 * bar field and network checks.
 */
public class BookingPanelActivity extends NdcBaseActivity {
    /**
     * Request code for the destination picker; onActivityResult matches it to read the chosen
     * arrival airport.
     */
    public static final int ACTION_SELECT_ARRIVAL_CITY = 102;
    /**
     * Request code for the origin picker; onActivityResult matches it to read the chosen departure
     * airport.
     */
    public static final int ACTION_SELECT_DEPARTURE_CITY = 101;
    /**
     * Tab positions; they match the order in which setupTabs adds the round trip and one way tabs,
     * so position 1 is the one way tab.
     */
    public static final int ONE_WAY_TRIP = 1;
    public static final int ROUND_TRIP = 0;
    public static final String TAG = BookingPanelActivity.class.getName();
    protected BookingPanelViewModel activityViewModel;
    /**
     * Default origin code from the airport list response; setupDeferredPrefill falls back to it
     * when the prefill origin is not in the origin list.
     */
    private String defaultDepartingCode;
    /**
     * Settles when destinations for the prefill origin have loaded or been skipped; it is resolved
     * at creation when there is no prefill.
     */
    private Deferred destinationDeferred;
    private BookingPanelBinding mBinding;
    private BookingFormFragment mBookingPanelFragment;
    private Context mContext;
    /**
     * Settles when the first origin airport list request ends, resolved on success and rejected on
     * an HTTP error or network failure.
     */
    private Deferred originDeferred;
    /**
     * Combines both deferreds so the prefill step runs only after both have resolved.
     */
    private AndroidDeferredManager overallDeferredManager;
    private FlightQuoteModel quoteModel;
    private BookingPanelSearchPrefillDataModel searchPrefillDataModel;
    private TabLayout tabLayout;

    /**
     * Set by the token validation callback started in onResume; onCtaClick uses it to decide
     * whether it must wait for that check.
     */
    private boolean isTokenChecked = false;
    /**
     * Outcome of the last token validation; handleTokenRefresh searches directly when true and
     * logs out first when false.
     */
    private boolean isTokenRefreshed = false;
    /**
     * True while a search tap is waiting for token validation, so the onResume callback knows to
     * continue the search.
     */
    private boolean isCtaClicked = false;
    private boolean isFromDeepLink = false;
    /**
     * True while prefill data waits to be applied; it also stops loadDestinations from opening the
     * picker for the prefill load.
     */
    private boolean shouldApplyRecentSearch = false;
    /**
     * Set when the prefill origin is flagged as a disabled origin port; the prefill step then
     * shows a notice instead of applying airports.
     */
    private boolean shouldResetRecentSearch = false;
    /**
     * Read only in the prefill always handler, where true keeps the loading dialog up.
     */
    private boolean autoSearch = false;

    /**
     * Keeps the tab layout from the binding so setupTabs and initActivity can reach it directly.
     */
    private void initTabLayout() {
        tabLayout = mBinding.tlBookingPanel;
    }

    /**
     * Fetches the full origin airport list, stores it in BookingHelper and settles originDeferred,
     * which unblocks the prefill step. onClickOrigin calls it again when the list is missing,
     * after the deferred has already settled.
     */
    private void loadAirportList() {
        showLoadingDialog();
        BaseRetrofitCallback<BookingPanelAirportListModel> callback =
                new BaseRetrofitCallback<BookingPanelAirportListModel>(this) {
                    @Override
                    public void onSuccess(Response<BookingPanelAirportListModel> res) {
                        BookingPanelAirportListModel model = res.body();
                        BookingHelper.getInstance().setAirportsOriginList(model.getAirports());
                        defaultDepartingCode = activityViewModel.getDefaultDepartureAirportCode(model);

                        // If recent search origin port is disabled, clear the data
                        boolean isDisabled = false;
                        // Looks up the prefill origin in the fresh list; the lookup is skipped,
                        // giving null, when there is no prefill or no origin code.
                        BookingPanelAirportModel temp =
                                searchPrefillDataModel == null ||
                                        searchPrefillDataModel.getOriginCode() == null ? null :
                                        model.getAirports().get(searchPrefillDataModel.getOriginCode());
                        if (temp != null) {
                            isDisabled = temp.isDisabledOriginPort();
                        }
                        // A disabled origin deletes the stored recent search and marks the reset,
                        // so the prefill step shows the disabled origin notice.
                        if (isDisabled) {
                            RecentSearchUtils.getInstance().deleteRecentSearch();
                            shouldResetRecentSearch = true;
                        }
                        // Without prefill, or when prefill is being reset, the form takes the
                        // default origin now; otherwise setupDeferredPrefill fills the origin
                        // later.
                        if (!shouldApplyRecentSearch || shouldResetRecentSearch) {
                            activityViewModel.setDefaultDepartingAirport(model);
                            activityViewModel.updateSpecialAssistance();
                            mBookingPanelFragment.updateInfantsState();
                        }

                        // Resolve only while pending: a later reload from onClickOrigin runs after
                        // the deferred has settled, and a settled deferred cannot be resolved
                        // again.
                        if (originDeferred.isPending()) {
                            originDeferred.resolve("origin done");
                        }
                    }

                    // On the first load the dialog stays up because the prefill always handler
                    // dismisses it; only a reload, with the deferred already settled, dismisses
                    // here.
                    @Override
                    public void onResponseResult(Response<BookingPanelAirportListModel> response) {
                        if (!originDeferred.isPending()) {
                            dismissLoadingDialog();
                        }
                        // An HTTP error response rejects the pending origin deferred, so the
                        // combined promise fails and the prefill is dropped.
                        if (!response.isSuccessful() && originDeferred.isPending()) {
                            originDeferred.reject("origin fail");
                        }
                    }

                    // A network failure during the first load rejects the deferred, which leads to
                    // the always handler dismissing the dialog; on a reload it dismisses the
                    // dialog directly.
                    @Override
                    public void onFailure(Throwable t) {
                        if (originDeferred.isPending()) {
                            originDeferred.reject("origin fail");
                        } else {
                            dismissLoadingDialog();
                        }
                    }
                };
        callback.setRequireDialogShowing(true);
        callback.setNeedToHandleCode500(false);
        // Asks the API in its "v2" form for airports in the current locale; the response arrives
        // in the callback above.
        RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class)
                .getAirports("v2", CxUtils.getLocale()).enqueue(callback);
    }

    /**
     * Starts a normal booking session, not an offer one, and opens the departing flight list with
     * a slide up transition.
     */
    private void openDepartingSearchResults() {
        // The booking timer starts here, so it runs from the moment results open.
        BookingSessionHandler.setOfferBooking(false);
        BookingSessionHandler.startBookingTimer(mContext);
        Intent intent = SearchResultSummaryActivity.createIntent(this,
                SearchResultSummaryActivity.SearchResultType.SELECT_DEPARTING);
        intent.putExtra("openBy", ActivityUtils.Section.IBE);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down_short_duration);
    }

    /**
     * Continues a search that waited for token validation. It clears isCtaClicked first so the
     * onResume callback does not start a second search.
     */
    private void handleTokenRefresh() {
        isCtaClicked = false;
        if (isTokenRefreshed) {
            requestFlightSearch();
        } else {
            // On a failed refresh the user is logged out and told so; the search still runs once
            // the dialog is dismissed, now as a signed out user.
            CxUtils.logoutAndNavigate(mContext, false);
            new CustomDialog(mContext).newBuilder()
                    .setTitle(LocalizationLookup.getLocalizedLabel("ibe.common.refreshFailurePopupTitle"))
                    .setContent(LocalizationLookup.getLocalizedLabel("ibe.common.refreshFailurePopupContent"))
                    .setButtonText(LocalizationLookup.getLocalizedLabel("ibe.common.refreshFailurePopupCta"))
                    .setErrorCallback(new ViewActionListener() {
                        @Override
                        public void onViewAttached(View v) {
                        }

                        @Override
                        public void onViewDetached(View v) {
                            requestFlightSearch();
                        }
                    })
                    .setCancelable(true).show();
        }
    }

    /**
     * Clears cached NDC data and marks the flow as BOOK_A_TRIP, so stale journeys from an earlier
     * flow are not carried into this search.
     */
    private void resetNdcBookingFlow() {
        NdcDataManager.INSTANCE.cleanAllCachedData();
        NdcDataManager.INSTANCE.setNdcFlowType(NdcDataManager.NdcFlowType.BOOK_A_TRIP);
    }

    /**
     * Joins the two deferreds. The done handler runs only when both resolve; fail runs as soon as
     * either rejects. The handlers read the airport lists that BookingHelper holds, so they must
     * run after the loads have stored them.
     */
    private void setupDeferredPrefill() {
        overallDeferredManager = new AndroidDeferredManager();
        Promise allLoadedPromise =
                overallDeferredManager.when(originDeferred.promise(), destinationDeferred.promise());
        allLoadedPromise.done(results -> {
            if (shouldApplyRecentSearch) {
                // Cleared first so later destination loads from onClickDestination see no prefill
                // pending and open the picker.
                shouldApplyRecentSearch = false;
                // Use the recent search data
                String departCode;
                BookingPanelAirportModel departAirportModel;
                if (searchPrefillDataModel != null) {

                    departAirportModel = BookingHelper.getInstance().getAirportsOriginList()
                            .get(searchPrefillDataModel.getOriginCode());
                    // When the prefill origin is not in the origin list, the form falls back to
                    // the default origin and drops the destination, because destinations were
                    // loaded for the old origin.
                    if (departAirportModel == null) {
                        searchPrefillDataModel.setOriginCode(defaultDepartingCode);
                        searchPrefillDataModel.setDestinationCode("");
                        departAirportModel = BookingHelper.getInstance().getAirportsOriginList()
                                .get(searchPrefillDataModel.getOriginCode());
                    }

                    // A disabled origin is left unapplied; setDefaultDepartingAirport already ran
                    // in loadAirportList for that case.
                    if (departAirportModel != null && !shouldResetRecentSearch) {
                        // Set up departing airport
                        departCode = searchPrefillDataModel.getOriginCode();
                        activityViewModel.departingAirportCode.set(departCode);
                        activityViewModel.departingAirportShortName
                                .set(departAirportModel.getCheckedDepartingAirportShortName());
                        activityViewModel.departingCountry
                                .set(departAirportModel.getAirportDetails().getCountry().getCode());
                    }
                    Map<String, BookingPanelAirportModel> returnList =
                            BookingHelper.getInstance().getAirportsDestinationList();
                    // The destination map can be missing, for example when a deep link with no
                    // origin settled the deferred without loading destinations; a code that is not
                    // in the map is skipped.
                    if (returnList != null && !shouldResetRecentSearch) {
                        BookingPanelAirportModel returnAirportModel =
                                returnList.get(searchPrefillDataModel.getDestinationCode());
                        if (returnAirportModel != null) {
                            // Set up returning airport
                            activityViewModel.returningAirportCode
                                    .set(searchPrefillDataModel.getDestinationCode());
                            activityViewModel.returningAirportShortName
                                    .set(returnAirportModel.getCheckedDepartingAirportShortName());
                            activityViewModel.returningCountry
                                    .set(returnAirportModel.getAirportDetails().getCountry().getCode());
                        }
                    }
                    // Traveller counts and cabin are restored even when the airports were reset;
                    // the fragment's infant state is updated before the counts are set.
                    mBookingPanelFragment.updateInfantsState();
                    // Set up travellers
                    activityViewModel.adultsCount.set(searchPrefillDataModel.getAdultCount());
                    activityViewModel.childrenCount.set(searchPrefillDataModel.getChildrenCount());
                    activityViewModel.infantsCount.set(searchPrefillDataModel.getInfantCount());

                    // Cabin class
                    activityViewModel.cabinClass.set(searchPrefillDataModel.getCabin());
                    // Spinners are moved to the restored values and the form state is recomputed
                    // so the search button reflects the prefilled data.
                    mBookingPanelFragment.restoreSpinnerPositions();
                    refreshFormState();
                }
                if (shouldResetRecentSearch) {
                    if (searchPrefillDataModel != null) {
                        // The localized title is a Mustache template; defaultValue("") makes any
                        // missing placeholder render as empty text rather than fail.
                        Template temp =
                                Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel(
                                        "ibe.frmIbeODSelection.disabledOriginTitle"));
                        Map<String, Object> tempPlaceHolder = new HashMap<>();
                        String city = "";
                        String msgKey = "";
                        // Both lookups chain through the origin entry, so any missing link throws;
                        // the error is only logged and city and msgKey keep their initial values.
                        try {
                            city = BookingHelper.getInstance().getAirportsOriginList()
                                    .get(searchPrefillDataModel.getOriginCode()).getAirportDetails().getCity().getName();
                            msgKey = BookingHelper.getInstance().getAirportsOriginList()
                                    .get(searchPrefillDataModel.getOriginCode()).getDisabledOriginPortMsgKey();
                        } catch (Exception e) {
                            Logger.e(e.getMessage());
                        }
                        tempPlaceHolder.put("city", city);
                        String title = temp.execute(tempPlaceHolder);
                        // The notice uses the city in its title and the port's own message key for
                        // its body.
                        new CustomDialog(mContext).newBuilder()
                                .setTitle(title)
                                .setContent(LocalizationLookup.getLocalizedLabel(msgKey))
                                .setButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                                .show();
                    }
                }
            }
        }).fail(result -> {
            // A failed load drops the pending prefill, so later destination loads open the picker
            // as usual.
            shouldApplyRecentSearch = false;
        }).always((state, result, resolvedItem) -> {
            // The dialog stays up while destinations are still loading. Example: origin fails
            // first, fail clears shouldApplyRecentSearch, and the destination callback then
            // dismisses the dialog itself.
            if (!autoSearch && !destinationDeferred.isPending()) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Styles the shared status bar, attaches the form fragment and wires the search button.
     * initActivity calls it before the deferreds exist, and later code relies on the fragment it
     * creates.
     */
    private void setupStatusBar() {
        View v = findViewById(R.id.layoutStatusBar);
        if (v != null) {
            statusBar = new StatusBar(v);
            statusBar.getView().setBackgroundColor(getResources().getColor(R.color.cx_grey_light_2));
            CustomTextView tvTitle =
                    statusBar.getView().findViewById(com.jallenex.mobile.ifepub.presentation.R.id.tvTitle);
            ImageView ivMenu = statusBar.getView()
                    .findViewById(com.jallenex.mobile.ifepub.presentation.R.id.ivMenu);
            tvTitle.setTextColor(getResources().getColor(R.color.cx_grey_mid_2));
            tvTitle.setTextSize(16);
            tvTitle.setTypeface(getResources().getString(R.string.font_medium));
            ivMenu.setImageResource(R.drawable.ic_close_elastic);
        }

        // Back is hidden and the menu icon is replaced by a close icon, which opens the navigation
        // menu.
        statusBar.setBackVisible(false);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.formHeader"));
        statusBar.setOnBackListener(view -> onBackPressed());
        statusBar.setOnMenuListener(view -> openNavigationMenu());

        // The existing fragment instance is reused if present, so replace() shows the same form
        // rather than a new one.
        if (mBookingPanelFragment == null) {
            mBookingPanelFragment = BookingFormFragment.newInstance();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_booking, mBookingPanelFragment)
                .commit();

        // The search button routes to onCtaClick, which other paths such as the offline retry also
        // call.
        mBinding.ctaBookingPanel.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCtaClick();
            }
        });
    }

    /**
     * Keeps the three most recent destinations, newest first, and saves them to Realm. Example:
     * stored [A, B, C] and chosen B gives [B, A, C]; chosen D gives [D, A, B, C], then the last is
     * dropped to [D, A, B].
     */
    private void buildRecentDestinations() {
        String destinationAirportCode = activityViewModel.returningAirportCode.get();

        BookingPanelAirportModel airportModel =
                BookingHelper.getInstance().getAirportsDestinationList().get(destinationAirportCode);
        PortSelectionModel newSelection =
                airportModel.convertAirportToPortSelection(destinationAirportCode);
        List<PortSelectionModel> recentDestinationList =
                getRecentDestinations(BookingHelper.getInstance().getAirportsDestinationList());

        // Removing inside the loop is followed straight away by break, so the iterator is not used
        // after the list changes.
        for (PortSelectionModel portSelection : recentDestinationList) {
            if (portSelection.getAirportCode().equals(newSelection.getAirportCode())) {
                recentDestinationList.remove(portSelection);
                break;
            }
        }
        recentDestinationList.add(0, newSelection);

        // Only one trailing entry is removed, which keeps three items as long as the stored list
        // held no more than three.
        if (recentDestinationList.size() > 3) {
            recentDestinationList.remove(recentDestinationList.size() - 1);
        }
        saveRecentDestinations(recentDestinationList);
    }

    /**
     * Warns that the flight departs within 24 hours, then opens results once the dialog closes.
     * The flag is set first so requestFlightSearch shows this warning once while the flag stays
     * set.
     */
    private void showDepartTodayDialog() {
        NdcDataManager.INSTANCE.setHasShownWithin24HoursPopup(true);
        new CustomDialog(mContext).newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.flightDepartTodayTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.flightDepartTodayMessage"))
                .setButtonText(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View v) {
                    }

                    @Override
                    public void onViewDetached(View v) {
                        openDepartingSearchResults();
                    }
                })
                .setCancelable(true).show();
    }

    /**
     * Builds the trip type tabs. Tabs are added in the order that ROUND_TRIP and ONE_WAY_TRIP
     * encode, and the listener maps the selected position to isRoundTrip.
     */
    private void setupTabs() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabLayout.addTab(
                tabLayout.newTab().setText(LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.roundTrip")));
        tabLayout.addTab(
                tabLayout.newTab().setText(LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.onewayTrip")));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tabLayout.getSelectedTabPosition()) {
                    case ROUND_TRIP:
                        activityViewModel.isRoundTrip.set(true);
                        break;
                    case ONE_WAY_TRIP:
                        activityViewModel.isRoundTrip.set(false);
                        break;
                }
                // After the trip type changes the form is refreshed, because round trip validation
                // also requires a return date.
                CxUtils.selectTab(tabLayout, tabLayout.getSelectedTabPosition());
                refreshFormState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        CxUtils.setupTabs(this, tabLayout, false);
        // Starts on the round trip tab; initActivity selects the one way tab afterwards when the
        // prefill is one way, which fires the listener.
        CxUtils.selectTab(tabLayout, 0);
    }

    /**
     * Runs the air shopping search for the form's values. Previously selected outbound and inbound
     * journeys are cleared first so the results start from nothing.
     */
    private void requestFlightSearch() {
        showLoadingDialog(LocalizationLookup.getLocalizedLabel("ndc.flightSearchPanelLoadingTitle"),
                LocalizationLookup.getLocalizedLabel("ndc.flightSearchPanelLoadingMsg"));
        NdcDataManager.INSTANCE.setSelectedOutBoundJourney(null, null);
        NdcDataManager.INSTANCE.setSelectedInBoundJourney(null, null);

        NdcDataManager.OnDataReceiveListener listener =
                new NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel>() {
                    @Override
                    public void onFailure(APIServiceFailedModel errorHandler) {
                        // Only the first error code is reported as the root cause; with no errors
                        // the event is logged with no details.
                        Map<String, String> errorMapping = new HashMap<>();
                        if (errorHandler.getCoreRetrofitErrorModel() != null &&
                                errorHandler.getCoreRetrofitErrorModel().getErrors() != null &&
                                !errorHandler.getCoreRetrofitErrorModel().getErrors().isEmpty()) {
                            errorMapping.put("Failure-Root-Cause",
                                    errorHandler.getCoreRetrofitErrorModel().getErrors().get(0).getCode());
                        }
                        GlassboxHelper.Companion.logEventWithDetails("NDC-SearchFlight-FlightList",
                                errorMapping.isEmpty() ? null : errorMapping);
                        hideLoadingDialog();
                        NdcErrorHandler.INSTANCE.handleNdcError(BookingPanelActivity.this, errorHandler,
                                true);
                    }

                    @Override
                    public void onSuccess(NdcAirshoppingResponseModel result) {
                        hideLoadingDialog();
                        // A successful response can still carry errors; the first one is handled
                        // like a failure and results do not open.
                        if (result.getErrors() != null && !result.getErrors().isEmpty()) {
                            NdcGenericError error = result.getErrors().get(0);
                            Map<String, String> errorMapping = new HashMap<>();
                            errorMapping.put("Failure-Root-Cause", error.getCode());
                            GlassboxHelper.Companion.logEventWithDetails("NDC-SearchFlight-FlightList", errorMapping);
                            NdcErrorHandler.INSTANCE.handleNdcError(BookingPanelActivity.this, error,
                                    true);
                        } else if (result.isDepartIn24Hours() && !NdcDataManager.INSTANCE.getHasShownWithin24HoursPopup()) {
                            showDepartTodayDialog();
                        } else {
                            // The dates are stored only on the path that opens results; the return
                            // date is set for round trips only.
                            NdcDataManager.INSTANCE.setDepartureDate(activityViewModel.departingCalendarString);
                            if (activityViewModel.isRoundTrip.get()) {
                                NdcDataManager.INSTANCE.setReturnDate(activityViewModel.returningCalendarString);
                            }
                            openDepartingSearchResults();
                        }
                    }
                };
        // The request is built from the current view model, so it reflects the form at the moment
        // of the call.
        NdcDataManager.INSTANCE.callAirShopping(this, FlightRequestBuilder.buildAirShoppingRequest(activityViewModel),
                "v1", listener, "");
    }

    public BookingPanelViewModel getActivityViewModel() {
        return activityViewModel;
    }

    /**
     * Handles the search button. Offline, it opens OfflineActivity with request code 11, and a
     * RESULT_OK there calls this method again. Online, it saves recent data, then searches
     * directly when signed out or waits for the token check when signed in.
     */
    public void onCtaClick() {
        GlassboxHelper.Companion.logEvent("NDC-SearchFlight-FlightList");
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
            Map<String, String> errorMapping = new HashMap<>();
            errorMapping.put("Failure-Root-Cause", "No-Internet");
            GlassboxHelper.Companion.logEventWithDetails("NDC-SearchFlight-FlightList", errorMapping);
            startActivityForResult(new Intent(this, OfflineActivity.class), 11);
            return;
        }
        isCtaClicked = true;

        // Clear TealiumTracker Tracking data
        TealiumTracker.clearTrackingData();

        // Recent destinations and the recent search are saved before the search, so they are kept
        // even if the search later fails.
        buildRecentDestinations();
        RecentSearchUtils.getInstance().saveRecentSearchData(activityViewModel.departingAirportCode.get(),
                activityViewModel.returningAirportCode.get(), activityViewModel.departingCalendarString,
                activityViewModel.returningCalendarString, activityViewModel.isRoundTrip.get(),
                activityViewModel.cabinClass.get(), activityViewModel.adultsCount.get(),
                activityViewModel.childrenCount.get(), activityViewModel.infantsCount.get());

        if (CxUtils.isSignedIn()) {
            // If the onResume check has finished, continue now; otherwise show a dialog, and the
            // validation callback sees isCtaClicked and calls handleTokenRefresh.
            if (isTokenChecked) {
                handleTokenRefresh();
            } else {
                showLoadingDialog();
            }
        } else {
            isCtaClicked = false;
            requestFlightSearch();
        }
    }

    /**
     * Recomputes whether the search button is enabled and which restriction message the fragment
     * shows. The button is disabled offline or when required fields are missing: both airports and
     * the departure date, plus the return date for round trips, and a valid form.
     */
    public void refreshFormState() {
        boolean isEnabled = true;
        if (!isNetworkConnected()) {
            isEnabled = false;
        } else {
            activityViewModel.updateShouldShowPaymentAlert();
            activityViewModel.ukValidationViewModel.isVisible.set(activityViewModel.isUkTravelRestricted());
            activityViewModel.updateSpecialAssistance();

            // Setup Booking Panel Message
            boolean isValidTrip = false;
            TravelRestrictionModel travelRestrictionModel = null;
            String srcContent =
                    LocalizationLookup.getSelectorLabelByValue("ndc.searchpanel.custommsgMsg",
                            NdcDataManager.INSTANCE.getBookingPanelMsg());
            String selectorBookingRestrictionMessage = srcContent;
            if (activityViewModel.isRoundTrip.get()) {
                if (!CxUtils.isEmpty(activityViewModel.departingAirportCode.get())
                        && !CxUtils.isEmpty(activityViewModel.returningAirportCode.get())
                        && !CxUtils.isEmpty(activityViewModel.departingCalendarString)
                        && !CxUtils.isEmpty(activityViewModel.returningCalendarString)
                        && activityViewModel.formValidationViewModel.isValid.get()) {

                    // When the usage label reads "Custom", visibility comes from
                    // BookingUtils.isSearchDateAllowed for the destination, dates and cabin, and
                    // the fragment gets the selector message with no restriction model.
                    if (LocalizationLookup.getLocalizedLabel("ndc.searchpanel.custommsg.usage").equals("Custom")) {
                        activityViewModel.showTravelRestriction.set(BookingUtils.isSearchDateAllowed(activityViewModel.returningAirportCode.get(),
                                activityViewModel.departingCalendarString, activityViewModel.returningCalendarString,
                                activityViewModel.cabinClass.get(), true));

                        if (mBookingPanelFragment != null) {
                            mBookingPanelFragment.setTravelRestriction(selectorBookingRestrictionMessage, null);
                        }
                    } else {
                        String restrictionMsg =
                                LocalizationLookup.getLocalizedLabel("ndc.searchpanel.tr");
                        List<TravelRestrictionModel> travelRestrictionList = MetadataHelper.getTravelRestrictions();

                        // Otherwise each restriction whose country code equals the destination
                        // country counts. The first match fills {{destination}} in the message;
                        // because the loop does not break, the last match supplies the model.
                        if (!CxUtils.isEmpty(activityViewModel.returningCountry.get())) {
                            for (int i = 0; i < travelRestrictionList.size(); i++) {
                                if (travelRestrictionList
                                        .get(i)
                                        .getCountryCode()
                                        .equals(activityViewModel.returningCountry.get())) {
                                    isValidTrip = true;
                                    restrictionMsg =
                                            restrictionMsg.replace(
                                                    "{{destination}}",
                                                    MetadataHelper.resolveCountryName(
                                                            activityViewModel.returningAirportCode.get()));
                                    travelRestrictionModel = travelRestrictionList.get(i);
                                }
                            }
                        }
                        // Restrictions only set whether the message is shown; they do not disable
                        // the button.
                        activityViewModel.showTravelRestriction.set(isValidTrip);

                        if (mBookingPanelFragment != null) {
                            mBookingPanelFragment.setTravelRestriction(restrictionMsg, travelRestrictionModel);
                        }
                    }

                } else {
                    isEnabled = false;
                }
            } else {
                // The one way branch mirrors the round trip one, without the return date check and
                // passing an empty return date with false.
                if (!CxUtils.isEmpty(activityViewModel.departingAirportCode.get())
                        && !CxUtils.isEmpty(activityViewModel.returningAirportCode.get())
                        && !CxUtils.isEmpty(activityViewModel.departingCalendarString)
                        && activityViewModel.formValidationViewModel.isValid.get()) {

                    if (LocalizationLookup.getLocalizedLabel("ndc.searchpanel.custommsg.usage").equals("Custom")) {
                        activityViewModel.showTravelRestriction.set(BookingUtils.isSearchDateAllowed(activityViewModel.returningAirportCode.get(),
                                activityViewModel.departingCalendarString, "",
                                activityViewModel.cabinClass.get(), false));

                        if (mBookingPanelFragment != null) {
                            mBookingPanelFragment.setTravelRestriction(selectorBookingRestrictionMessage, null);
                        }
                    } else {
                        String restrictionMsg =
                                LocalizationLookup.getLocalizedLabel("ndc.searchpanel.tr");
                        List<TravelRestrictionModel> travelRestrictionList = MetadataHelper.getTravelRestrictions();

                        if (!CxUtils.isEmpty(activityViewModel.returningCountry.get())) {
                            for (int i = 0; i < travelRestrictionList.size(); i++) {
                                if (travelRestrictionList
                                        .get(i)
                                        .getCountryCode()
                                        .equals(activityViewModel.returningCountry.get())) {
                                    isValidTrip = true;
                                    restrictionMsg =
                                            restrictionMsg.replace(
                                                    "{{destination}}",
                                                    MetadataHelper.resolveCountryName(
                                                            activityViewModel.returningAirportCode.get()));
                                    travelRestrictionModel = travelRestrictionList.get(i);
                                }
                            }
                        }
                        activityViewModel.showTravelRestriction.set(isValidTrip);

                        if (mBookingPanelFragment != null) {
                            mBookingPanelFragment.setTravelRestriction(restrictionMsg, travelRestrictionModel);
                        }
                    }
                } else {
                    isEnabled = false;
                }
            }
        }

        // Written once at the end, so each early branch only needs to set the local flag.
        activityViewModel.ctaButtonEnable.set(isEnabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections change nothing and skip the form refresh.
        if (resultCode == RESULT_OK) {
            // The destination picker returns an airport code; its name and country come from the
            // destination map loaded before the picker opened.
            if (requestCode == ACTION_SELECT_ARRIVAL_CITY) {
                String destAirportCode = data.getStringExtra("citySelectionAirportCode");

                if (!CxUtils.isEmpty(destAirportCode)) {
                    Map<String, BookingPanelAirportModel> airportList =
                            BookingHelper.getInstance().getAirportsDestinationList();
                    BookingPanelAirportModel destAirport = airportList.get(destAirportCode);
                    activityViewModel.returningAirportCode.set(destAirportCode);
                    activityViewModel.returningAirportShortName
                            .set(destAirport.getCheckedDepartingAirportShortName());
                    activityViewModel.returningCountry
                            .set(destAirport.getAirportDetails().getCountry().getCode());
                }
            } else if (requestCode == ACTION_SELECT_DEPARTURE_CITY) {
                String airportCode = data.getStringExtra("citySelectionAirportCode");

                // A new origin clears the destination, because destination lists are loaded per
                // origin, and then updates infant state and the departure date.
                if (!CxUtils.isEmpty(airportCode)) {
                    Map<String, BookingPanelAirportModel> airportList =
                            BookingHelper.getInstance().getAirportsOriginList();
                    BookingPanelAirportModel airport = airportList.get(airportCode);
                    activityViewModel.departingAirportCode.set(airportCode);
                    activityViewModel.departingAirportShortName
                            .set(airport.getCheckedDepartingAirportShortName());
                    activityViewModel.returningAirportCode.set("");
                    activityViewModel.returningAirportShortName.set("");
                    mBookingPanelFragment.updateInfantsState();

                    activityViewModel.departingCountry
                            .set(airport.getAirportDetails().getCountry().getCode());
                    activityViewModel.updateDepartingDate();
                }
            } else if (requestCode == 14) {
                String departDateString = data.getStringExtra("departing_date");
                String arrivalDateString = data.getStringExtra("returning_date");
                activityViewModel.setDates(departDateString, arrivalDateString);
            } else if (requestCode == 11) {
                onCtaClick();
            }
            refreshFormState();
        }
    }

    /**
     * Back leads to the main activity through CxUtils instead of the default back behavior.
     */
    @Override
    public void onBackPressed() {
        CxUtils.startMainActivity(this);
    }

    /**
     * Loads destinations for the current origin on every tap; when no prefill is pending, the
     * success callback opens the picker.
     */
    public void onClickDestination(View v) {
        loadDestinations(activityViewModel.departingAirportCode.get());
    }

    /**
     * Opens the origin picker only when the origin list is held; otherwise it reloads the list,
     * and the user must tap again once it arrives.
     */
    public void onClickOrigin(View v) {
        if (BookingHelper.getInstance().getAirportsOriginList() != null) {
            Intent bookingPanelPortSelectionIntent = new Intent(mContext, BookingPanelPortSelectionActivity.class);
            bookingPanelPortSelectionIntent.putExtra("is_selecting_destination", false);
            startActivityForResult(bookingPanelPortSelectionIntent, ACTION_SELECT_DEPARTURE_CITY);
        } else {
            loadAirportList();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initActivity enqueues the airport requests before the lists are cleared; their callbacks
        // run later on the main thread, so the cleared lists are filled afterwards.
        initActivity(bundle);
        BookingHelper.getInstance().clearAirportLists();
        BookingHelper.getInstance().initialize(this);
    }

    /**
     * A new intent can ask for reinitialisation through should_init_data; the form is then
     * refreshed for the current state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntentExtras(intent);
        refreshFormState();
    }

    /**
     * Each resume starts a new token check when signed in. isTokenChecked is reset first so a tap
     * during the check waits for the new result.
     */
    @Override
    public void onResume() {
        super.onResume();
        mContext = this;
        if (CxUtils.isSignedIn()) {
            isTokenChecked = false;
            BookingSessionHandler.validateToken(mContext, result -> {
                // Dismisses the dialog that onCtaClick may have shown while waiting, then
                // continues the search if a tap is pending.
                dismissLoadingDialog();
                isTokenChecked = true;
                isTokenRefreshed = result.isSuccessful;
                if (isCtaClicked) {
                    handleTokenRefresh();
                }
            });
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Booking",
                "frmIbeFlightSearchPanel", "Book a trip");
    }

    /**
     * Turns the deep link URI into prefill data; the result can be null, which makes initActivity
     * skip the prefill steps.
     */
    private void parseDeepLinkIntent(Intent intent) {
        Uri uri = intent.getData();
        searchPrefillDataModel = DeepLinkHelper.getInstance().parseBookingPrefill(uri);
    }

    /**
     * Loads destinations for an origin. The same callback serves both the prefill load, where it
     * settles destinationDeferred, and user taps, where it opens the picker.
     */
    private void loadDestinations(String departureCode) {

        // A deep link with no origin needs no destinations, so the pending deferred is resolved
        // without a request; if it has already settled, the request goes ahead.
        if(isFromDeepLink && TextUtils.isEmpty(departureCode)) {
            if (destinationDeferred.isPending()) {
                destinationDeferred.resolve("destination done");
                return;
            }
        }
        showLoadingDialog();

        BaseRetrofitCallback callback =
                new BaseRetrofitCallback<HashMap<String, BookingPanelAirportModel>>(BookingPanelActivity.this) {
                    @Override
                    public void onSuccess(Response<HashMap<String, BookingPanelAirportModel>> res) {
                        BookingHelper.getInstance().setAirportsDestinationList(res.body());
                        // The picker opens only for a user tap: when no prefill is pending and the
                        // deferred has already settled.
                        if (!shouldApplyRecentSearch && !destinationDeferred.isPending()) {
                            Intent bookingPanelPortSelectionIntent = new Intent(mContext, BookingPanelPortSelectionActivity.class);
                            bookingPanelPortSelectionIntent.putExtra("is_selecting_destination", true);
                            startActivityForResult(bookingPanelPortSelectionIntent, ACTION_SELECT_ARRIVAL_CITY);
                        }

                        if (destinationDeferred.isPending()) {
                            destinationDeferred.resolve("destination done");
                        }
                    }

                    @Override
                    public void onResponseResult(Response<HashMap<String, BookingPanelAirportModel>> res) {
                        // While a prefill is pending, the dialog stays up and the prefill always
                        // handler dismisses it.
                        if (!shouldApplyRecentSearch) {
                            dismissLoadingDialog();
                        }

                        if (destinationDeferred.isPending()) {
                            // Deep links resolve even on an error, so the prefill still applies
                            // the origin, travellers and cabin; other flows reject, which drops
                            // the prefill.
                            if (isFromDeepLink) {
                                destinationDeferred.resolve("destination done");
                            } else if (!res.isSuccessful()) {
                                destinationDeferred.reject("destination fail");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (!shouldApplyRecentSearch) {
                            dismissLoadingDialog();
                        }
                        // The same rule applies to network failures: deep links resolve and other
                        // flows reject a pending deferred.
                        if (destinationDeferred.isPending()) {
                            if (isFromDeepLink) {
                                destinationDeferred.resolve("destination done");
                            } else {
                                destinationDeferred.reject("destination fail");
                            }
                        }
                    }
                };
        callback.setRequireDialogShowing(true);
        callback.setNeedToHandleCode500(false);
        RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService.class)
                .getAirportsForOrigin("v1", departureCode, CxUtils.getLocale()).enqueue(callback);
    }

    /**
     * With should_init_data set to true, the view model is reset and the airport list is loaded
     * again.
     */
    protected void handleIntentExtras(Intent intent) {
        if (intent.hasExtra("should_init_data")) {
            if (intent.getBooleanExtra("should_init_data", false)) {
                activityViewModel.initialize();
                loadAirportList();
            }
        }
    }

    /**
     * Converts the list to its database model and writes it in an async Realm transaction.
     */
    private void saveRecentDestinations(List<PortSelectionModel> recentSelections) {
        DbRecentDestinationListModel dbList = RealmManager.toRecentDestinations(recentSelections);
        RealmManager.executeTransactionAsync(realm -> realm.b(dbList),
                null);
    }

    /**
     * Sets up the screen in dependency order. The binding and view model come before the views,
     * the tabs exist before the prefill may select one, and the deferreds and their prefill
     * handler exist before loadAirportList, whose callbacks settle them.
     */
    protected void initActivity(Bundle bundle) {
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_booking_panel);
        ActivityUtils.setStatusBarColor2(this, R.color.cx_purple_light);
        CxUtils.setStatusBarColorLight(this, R.color.cx_grey_light_2);

        mContext = this;
        activityViewModel = new BookingPanelViewModel(this, true);
        mBinding.setActivityViewModel(activityViewModel);

        initBaseViews();
        initTabLayout();
        setupStatusBar();
        resetNdcBookingFlow();
        setupTabs();

        // A stored recent search takes precedence over deep link data when the intent carries
        // both.
        if (getIntent().getBooleanExtra("apply_recent_search", false)) {
            searchPrefillDataModel = RecentSearchUtils.getInstance().getRecentSearch();
            shouldApplyRecentSearch = true;
        } else if (DeepLinkHelper.getInstance().isDeepLink(getIntent())) {
            parseDeepLinkIntent(getIntent());
            shouldApplyRecentSearch = true;
            isFromDeepLink = true;
        }
        initDeferreds(shouldApplyRecentSearch);
        setupDeferredPrefill();

        loadAirportList();
        // The prefill destinations load straight away so that both deferreds can resolve; trip
        // type and dates are applied now, and airports once loading ends.
        if (shouldApplyRecentSearch && searchPrefillDataModel != null) {
            loadDestinations(searchPrefillDataModel.getOriginCode());
            activityViewModel.isRoundTrip.set(searchPrefillDataModel.isRoundTrip());
            if (!searchPrefillDataModel.isRoundTrip()) {
                tabLayout.getTabAt(ONE_WAY_TRIP).select();
            }
            activityViewModel.setDatesStrict(searchPrefillDataModel.getDepartureDate(),
                    searchPrefillDataModel.getReturnDate(), isFromDeepLink);
        }
    }

    /**
     * Creates fresh deferreds. Without a prefill the destination deferred starts resolved, so the
     * combined promise waits only on the origin list and later destination loads open the picker.
     */
    private void initDeferreds(boolean shouldApplyRecentSearch) {
        originDeferred = new DeferredObject<Object, Object, Object>();
        destinationDeferred = new DeferredObject<Object, Object, Object>();
        if (!shouldApplyRecentSearch) {
            destinationDeferred.resolve("done");
        }
    }

    /**
     * Reads the stored recent destinations from the default Realm instance and converts them with
     * the given airport map. The list is built before realm.close(), after which the Realm objects
     * can no longer be read; with nothing stored, the list is empty.
     */
    private List<PortSelectionModel> getRecentDestinations(
            Map<String, BookingPanelAirportModel> otherAirportMap) {
        Realm realm = Realm.getDefaultInstance();
        DbRecentDestinationListModel dbList =
                realm.where(DbRecentDestinationListModel.class).findFirst();
        List<PortSelectionModel> results = new ArrayList<>();
        if (dbList != null) {
            results = RealmManager.toPortSelections(dbList, otherAirportMap);
        }
        realm.close();
        return results;
    }
}
