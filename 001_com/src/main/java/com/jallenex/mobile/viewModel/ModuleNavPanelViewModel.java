/*
 * Backs a navigation panel with observable user, booking, IFE catalog and flight-disruption state
 * for data binding. The constructor registers the instance with the default EventBus, so
 * unregisterEventBus must be called when it is no longer used. Without that call, the bus keeps
 * delivering events to it. CachedEvent and SuccessEvent posted on the bus both go to
 * updateDisruptionState. Membership, config and cobrand queries read preferences, labels or cached
 * data afresh on each call.
 */
package com.jallenex.mobile.viewModel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.CobrandCardDataProvider;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.dataModel.common.BookingDataModel;
import com.jallenex.mobile.meal.CachedEvent;
import com.jallenex.mobile.meal.ResultEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.ifecatalog.presentation.IFECatalogTranslation;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.StaticValues;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModuleNavPanelViewModel {

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> memberTier = new ObservableField<>();
    public ObservableBoolean isMemberTierShow = new ObservableBoolean();
    public ObservableBoolean isBookingDataLoading = new ObservableBoolean();
    public ObservableBoolean hasBookingData = new ObservableBoolean();
    public ObservableBoolean isLoggedIn = new ObservableBoolean();
    public ObservableBoolean observeIsMPOMember = new ObservableBoolean(false);
    public ObservableBoolean observeIsAMMember = new ObservableBoolean(false);
    public ObservableField<String> bookingInfoMessage = new ObservableField<>();
    public ObservableBoolean enableIFECatalog = new ObservableBoolean(false);
    public ObservableField<String> ifeCatalogTitle = new ObservableField<>();
    public ObservableBoolean hasUnhandledDisruptedFlightsInBookings = new ObservableBoolean(false);
    public ObservableBoolean extraPaddingForStatusBar = new ObservableBoolean(false);
    public ObservableBoolean isMaskingUserName = new ObservableBoolean(true);
    private List<BookingDataModel> bookings;
    private CobrandCardDataProvider cobrandCardDataProvider;

    public ModuleNavPanelViewModel(Activity activity) {
        // Registration happens before the booking retrieval below, so events posted after this
        // point reach the subscriber methods.
        EventBus.getDefault().register(this);
        isBookingDataLoading.set(true);
        // memberTier has not been set yet, so isMemberTierEmpty is true and the tier starts
        // hidden.
        isMemberTierShow.set(!isMemberTierEmpty());
        bookingInfoMessage.set(getBookingInfoMessage());
        // The retrieval runs only for a logged-in user. It is skipped on MainActivity, on
        // BookingSummaryActivity when signed in, and on MmbHubActivity when not signed in.
        if (CxUtils.isLoggedIn()
                && !(
                activity instanceof MainActivity
                        || (CxUtils.isSignedIn() && activity instanceof BookingSummaryActivity)
                        || (!CxUtils.isSignedIn() && activity instanceof MmbHubActivity)
        )
        ) {
            MmbHubDataProvider mmbHubDataProvider = new MmbHubDataProvider(activity);
            mmbHubDataProvider.retrieveBooking(true, false);
        }
        // The catalog entry is enabled only when the translated string is exactly "true"
        // (case-sensitive). Otherwise the title stays unset and the flag stays false.
        if (IFECatalogTranslation.Companion.getString(CXMobileApplication.getContext(), R.string.ifecatalog_enable).equals("true")) {
            ifeCatalogTitle.set(IFECatalogTranslation.Companion.getString(CXMobileApplication.getContext(), R.string.ifecatalog_nav_title));
            enableIFECatalog.set(true);
        }
        cobrandCardDataProvider = new CobrandCardDataProvider(activity.getBaseContext());
    }

    public boolean isBaggageVeraEnabled() {
        // This is a case-sensitive comparison with "true".
        return AppConfigHelper.getLabel("appConfig.appConfig.baggageVeraEnabled").equals("true");
    }

    public boolean isAmMember() {
        AccountDetailModel accountDetails = AppPreferences.getAccountDetail(CXMobileApplication.getContext());
        // Compares the tier code with the AM member type, ignoring case.
        return accountDetails != null && accountDetails.getCurrentTierCode().equalsIgnoreCase(AccountDetailModel.Companion.getTYPE_MEMBER_AM());
    }

    /**
     * A NullPointerException anywhere in the chain is caught and reported as false. This covers a
     * null cache result or null data from the cache.
     */
    public boolean isLrCardAvailable() {
        boolean showLrBadge = false;
        try {
            CobrandCardResponseDataModel response = cobrandCardDataProvider.fetchFromCache().getData();
            showLrBadge = response.getLRCardAvailable();
        } catch (NullPointerException e) {
            Logger.d("Cobrand CardData is Empty");
            showLrBadge = false;
        }
        return showLrBadge;
    }

    /**
     * True only for a non-empty tier code that matches neither the AM nor the RU member type,
     * ignoring case.
     */
    public boolean isMpoMember() {
        AccountDetailModel accountDetails = AppPreferences.getAccountDetail(CXMobileApplication.getContext());
        return accountDetails != null
                && !TextUtils.isEmpty(accountDetails.getCurrentTierCode())
                && !accountDetails.getCurrentTierCode().equalsIgnoreCase(AccountDetailModel.Companion.getTYPE_MEMBER_AM())
                && !accountDetails.getCurrentTierCode().equalsIgnoreCase(AccountDetailModel.Companion.getTYPE_MEMBER_RU());
    }

    public boolean isMemberTierEmpty() {
        // Treats the literal text "[empty]" the same as null or "".
        return TextUtils.isEmpty(memberTier.get()) || memberTier.get().equals("[empty]");
    }

    public boolean isNewLoungePassEnabled() {
        // Upper-casing first makes the comparison case-insensitive, so "true" and "True" both
        // enable the feature.
        return LocalizationLookup.getLocalizedLabel("newLoungePass.toggle").toUpperCase().equals("TRUE");
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The no-booking label is returned only when a view booking model exists, it holds zero
     * bookings and its loading state is SUCCESS. Any other case, including a null model, another
     * loading state or a non-empty booking list, returns the retrieve-failed label.
     */
    public String getBookingInfoMessage() {
        String message = "";
        if (MetadataHelper.getViewBookingModel() != null
                && MetadataHelper.getViewBookingModel().getBookings().size() == 0
                && MetadataHelper.getViewBookingModel().getLoadingState().equals(StaticValues.LOADING_STATE.SUCCESS)) {
            message = LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.noBooking");
        } else {
            message = LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.bookingRetrieveFailed");
        }
        return message;
    }

    /**
     * ThreadMode.POSTING runs the handler on the thread that posted the event, so the observable
     * update happens on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCacheDataReady(CachedEvent cachedEvent) {
        updateDisruptionState(cachedEvent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(SuccessEvent successEvent) {
        updateDisruptionState(successEvent);
    }

    /**
     * If the user is not logged in, the flag is cleared. When signed in, only summary-request
     * events carrying a list are examined. Otherwise, only detail-request events carrying a single
     * booking are examined. Events that match neither shape leave the flag unchanged.
     */
    private void updateDisruptionState(ResultEvent event) {
        if (!CxUtils.isLoggedIn()) {
            hasUnhandledDisruptedFlightsInBookings.set(false);
        } else if (CxUtils.isSignedIn()) {
            if (MmbRequestDataModel.isMmbSummaryRequest(event.getRequestDataModel()) && event.getDataModel() != null && event.getDataModel() instanceof List) {
                // The method returns at the first booking that is disrupted and still has
                // unaccepted protected flights, so later bookings are not checked.
                for (DbMmbBookingModel booking : ((List<DbMmbBookingModel>) event.getDataModel())) {
                    if (booking != null
                            && booking.isDisrupted()
                            && booking.getDisruptionInfo() != null
                            && !booking.getDisruptionInfo().isAllProtectedFlightsAccepted()) {
                        hasUnhandledDisruptedFlightsInBookings.set(true);
                        return;
                    }
                }
                // Reached only when no booking qualifies, including when the list is empty.
                hasUnhandledDisruptedFlightsInBookings.set(false);
            }
        } else {
            if (MmbRequestDataModel.isMmbDetailRequest(event.getRequestDataModel()) && event.getDataModel() != null && event.getDataModel() instanceof DbMmbBookingModel) {
                DbMmbBookingModel booking = (DbMmbBookingModel) event.getDataModel();
                // A booking counts as unhandled only when it is disrupted, has disruption info and
                // has not accepted all protected flights. Otherwise, the flag is cleared.
                if (booking.isDisrupted() && booking.getDisruptionInfo() != null && !booking.getDisruptionInfo().isAllProtectedFlightsAccepted()) {
                    hasUnhandledDisruptedFlightsInBookings.set(true);
                } else {
                    hasUnhandledDisruptedFlightsInBookings.set(false);
                }
            }
        }
    }
}
