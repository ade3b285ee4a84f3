/*
 * Hosts the booking hub screen. It reads which booking it shows and how it was opened, builds the
 * navigation bar and drawer, and asks the data provider for booking detail on every resume. Load
 * results arrive as EventBus events: onDataLoading shows a placeholder or a remark bar,
 * onDataSuccess builds MmbHubFragment or opens mandatory contact entry, and onDataFail shows an
 * error fragment or a failure remark. bookingCompoundKey, bookingToken and
 * selectedSegmentCompoundKey are shared by the intent reader, the event handlers and the request
 * builder. A null mmbHubFragment means the hub content has not been built yet.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.base.ReadyCompletionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.meal.CachedEvent;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.RequestStartEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.fragment.PlaceholderFragment;
import com.jallenex.mobile.handlers.NavigationDrawerHandler;
import com.jallenex.mobile.handlers.RemarkBarController;
import com.jallenex.mobile.holders.CompoundKeyPair;
import com.jallenex.mobile.holders.SkipMandatoryHolder;
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.ancillary.baggage.MmbErrorFragment;
import com.jallenex.mobile.ancillary.baggage.MmbHubFragment;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubViewModel2;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MmbHubBinding4;
import com.ixtafen.cxmobile.databinding.ShoppingCartIconBinding2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribes to the default EventBus from onCreate until onDestroy; each handler runs on the
 * posting thread.
 */
public class MmbHubActivity extends BaseActivity {

    private static final String TAG = "MmbHubActivity";
    private MmbHubBinding4 mBinding;
    public MmbHubViewModel2 mmbHubActivityViewModel;
    private MmbHubFragment mmbHubFragment;
    /**
     * Starts empty, so the token and first-segment lookups return "" when the intent carries no
     * extras.
     */
    private String bookingCompoundKey = "";
    private String selectedSegmentCompoundKey;
    private CXNavigationBar cxNavigationBar;
    private DrawerLayout mmbDrawerLayout;
    private NavigationDrawerHandler navigationUIHandler;
    private boolean canBackToEntry = true;
    /**
     * Default open mode; readIntentExtras overwrites it from the intent and derives canBackToEntry
     * and the auto check-in flag from it.
     */
    private String mmbHubOpenBy = "MMB_HUB_OPEN_BY_HOME_PAGE";
    private String bookingToken;
    /**
     * Set only by the deep link open mode and cleared once handed to a fragment, either at
     * creation or through setNeedTriggerOcciAutoCheckIn, so it takes effect once.
     */
    private boolean isNeedTriggerAutoCheckInByOcci = false;
    private MmbHubDataProvider mmbDataHelper;
    /**
     * While true, a successful detail load no longer opens MmbMandatoryContactInfoActivity. It is
     * set when offline, after a summary load, or by a SkipMandatoryHolder event, and reset by
     * every readIntentExtras.
     */
    private boolean isSkipMandatoryContact = false;
    /**
     * Static, so every instance shares it; retrieveBookingDetail clears it, and while it is true a
     * successful load leaves the remark bar up.
     */
    public static boolean isMealReminderNeedToShow;
    private RemarkBarController remarkBarHandler;
    /**
     * Read from the intent and sent with each request as the disruption-accept-refresh flag. While
     * true, loads show the remark bar and a success shows remark 7. Any success or failure clears
     * it.
     */
    private boolean isShowDisruptionRemarkMessage = false;
    private MmbErrorFragment loadBookingFailFragment;

    private enum RemarkBarCallbackStatus {
        DEFAULT,
        FAILED,
        SUCCESS
    }

    /**
     * Records why the remark bar with callback was raised; the primary action acts only in the
     * SUCCESS case, which an invalid booking sets.
     */
    private RemarkBarCallbackStatus mRemarkBarCallbackStatus = RemarkBarCallbackStatus.DEFAULT;

    /**
     * onDataSuccess builds the hub fragment only while the provider returns false here for the
     * current open mode and keys.
     */
    private boolean shouldRetrieveBooking() {
        return mmbDataHelper.openMmbHubPage(mmbHubOpenBy, bookingCompoundKey, selectedSegmentCompoundKey);
    }

    /**
     * Binds the drawer model on a menu tap when the activity model has none yet and the handler
     * can supply one, so later taps do not rebind.
     */
    private void bindNavigationViewModel() {
        if (mmbHubActivityViewModel.navigationViewModel == null &&
                navigationUIHandler.getViewModel() != null) {

            mmbHubActivityViewModel.navigationViewModel = navigationUIHandler.getViewModel();
            mBinding.layoutMmbHubNavigation.setNavigation(mmbHubActivityViewModel.navigationViewModel);
            getBaseActivityDelegate().refreshNavigationUi();
        }
    }

    /**
     * Needs canBackToEntry and the view model to be set first. The back arrow is added only when
     * leaving may return to the entry screen. The right side holds the cart icon, which opens the
     * order review screen, and the menu icon, which opens the drawer from the right.
     */
    private void setupNavigationBar() {
        cxNavigationBar = mBinding.layoutMmbNavBar;
        mmbDrawerLayout = mBinding.mmbHubDrawerLayout;

        cxNavigationBar.setTitleText(cxNavigationBar,
                LocalizationLookup.getLocalizedLabel("general.frmHome.manageBooking"));

        // Setup NavigationBar
        CXNavigationBarItem item = null;
        List<CXNavigationBarItem> leftItemsGroup = new ArrayList<>();
        if (canBackToEntry) {
            item = new CXNavigationBarItem(this, false, R.drawable.material_ic_arrow_back_24px, null);
            item.setOnClickListener(view -> onBackPressed());
            leftItemsGroup.add(item);
            cxNavigationBar.setLeftItemsGroup(leftItemsGroup);
        }

        final List<CXNavigationBarItem> rightItemsGroup = new ArrayList<>();
        ShoppingCartIconBinding2 shoppingCartIconBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_ancillary_shopping_cart_with_item,
                cxNavigationBar,
                false);
        mmbHubActivityViewModel.mmbHubCartIconViewModel.setOnCartClickListener(clicked -> {
            Intent intent = new Intent(MmbHubActivity.this, MmbAncillaryOrderReviewActivity.class);
            startActivity(intent);
        });
        shoppingCartIconBinding.setViewModel(mmbHubActivityViewModel.mmbHubCartIconViewModel);
        item = new CXNavigationBarItem(this, shoppingCartIconBinding.getRoot());
        rightItemsGroup.add(item);

        item = new CXNavigationBarItem(this, true, R.mipmap.home_icon_menu, null);
        item.setOnClickListener(view -> {
            bindNavigationViewModel();
            mmbDrawerLayout.openDrawer(Gravity.RIGHT);
        });

        rightItemsGroup.add(item);
        cxNavigationBar.setRightItemsGroup(rightItemsGroup);
        // The menu click lambda above reads navigationUIHandler only when tapped, so creating the
        // handler after it is in order.
        navigationUIHandler = new NavigationDrawerHandler(this);
        navigationUIHandler.init(mmbDrawerLayout, mBinding.layoutMmbHubNavigation);
        // If the handler has no model yet this stays null, and bindNavigationViewModel fills it in
        // on the first menu tap.
        mmbHubActivityViewModel.navigationViewModel = navigationUIHandler.getViewModel();
        getBaseActivityDelegate().setNavigationUIHandler(navigationUIHandler);

        CxUtils.setStatusBarColorLight(this, R.color.colorBackgroundLight);
    }

    /**
     * Runs from onCreate and, after setIntent, from onNewIntent. mmbDataHelper must already exist,
     * because the lookups and forceRefresh use it.
     */
    private void readIntentExtras() {
        isSkipMandatoryContact = false;
        //Handle intent extras
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            bookingCompoundKey = bundle.getString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY");
            bookingToken = bundle.getString("KEY_MMB_HUB_BOOKING_TOKEN", "");
            // Java evaluates the default argument first, so findFirstSegmentKey queries the stored
            // booking even when the extra is present.
            selectedSegmentCompoundKey = bundle.getString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY",
                            findFirstSegmentKey(bookingCompoundKey));
            mmbHubOpenBy = bundle.getString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_HOME_PAGE");
            isShowDisruptionRemarkMessage = bundle.getBoolean("KEY_MMB_HUB_SHOW_DISRUPTION_SUCCESS_REMARK");

        }

        // Example: opened from the navigation menu, canBackToEntry becomes false and back leads to
        // MainActivity. The deep link mode allows going back only when signed in. The back-from-CC
        // mode and unlisted modes leave canBackToEntry as it was.
        switch (mmbHubOpenBy) {
            case "MMB_HUB_OPEN_BY_HOME_PAGE":
            case "MMB_HUB_OPEN_BY_SUMMARY_PAGE":
                canBackToEntry = true;
                break;
            case "MMB_HUB_OPEN_BY_NDC_ANC_CONFIRMATION":
            case "MMB_HUB_OPEN_BY_NAVIGATION_MENU":
            case "MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE":
                canBackToEntry = false;
                break;
            case "MMB_HUB_OPEN_BY_OCCI_DEEPLINK":
                isNeedTriggerAutoCheckInByOcci = true;
                if (CxUtils.isSignedIn()) {
                    canBackToEntry = true;
                } else {
                    canBackToEntry = false;
                }
                break;
            case "MMB_HUB_OPEN_BACK_FROM_CC":
                // Forces a refresh of the stored booking before onResume requests its detail
                // again.
                mmbDataHelper.forceRefresh(bookingCompoundKey);
                break;
            default:
                break;
        }

        // A missing or empty token from the intent falls back to the stored booking's token, or ""
        // when the key is empty or unknown.
        bookingToken = CxUtils.isEmpty(bookingToken) ?
                findBookingToken(bookingCompoundKey) :
                bookingToken;
    }

    /**
     * Placeholder content shown until a detail load succeeds and builds the hub fragment.
     */
    private void showMainFragment() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_alpha,
                        R.anim.anim_alpha_away)
                .replace(R.id.activity_container, PlaceholderFragment.newInstance())
                .commit();
    }

    /**
     * Returns "" for an empty key or an unknown booking rather than null.
     */
    private String findFirstSegmentKey(String bookingCompoundKey) {
        if (CxUtils.isEmpty(bookingCompoundKey)) {
            return "";
        }
        DbMmbBookingModel dbMmbBookingModel = mmbDataHelper.getBookingByCompoundKey(bookingCompoundKey);
        return dbMmbBookingModel != null ? dbMmbBookingModel.getFirstSegmentCompoundKey() : "";
    }

    private String findBookingToken(String bookingCompoundKey) {
        if (CxUtils.isEmpty(bookingCompoundKey)) {
            return "";
        }

        String bookingToken = "";
        DbMmbBookingModel dbMmbBookingModel = mmbDataHelper.getBookingByCompoundKey(bookingCompoundKey);
        if (dbMmbBookingModel != null) {
            bookingToken = dbMmbBookingModel.getBookingToken();
        }

        return bookingToken;
    }

    public boolean isSkipMandatoryContact() {
        return isSkipMandatoryContact;
    }

    /**
     * Fills the generic message's {{uuid}} placeholder with the device ID prefix before showing
     * the error fragment.
     */
    public void showTimeoutError() {
        showLoadBookingFail(LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader"),
                LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage").replace("{{uuid}}", ApiUtils.getDeviceIdPrefix()),
                bookingToken);
    }

    /**
     * Hiding before showing resets the bar to remark 8. The text is parsed as HTML and stored as
     * plain text. An empty string leaves the bar's current text.
     */
    public void showErrorRemark(String localizetion_string) {
        remarkBarHandler.hideRemarkBar();
        remarkBarHandler.showRemarkBar(8);
        if (!TextUtils.isEmpty(localizetion_string)) {
            remarkBarHandler.getRemarkBarModel().remarkMsg.set(Html.fromHtml(localizetion_string).toString());
        }
    }

    /**
     * On RESULT_OK from request 11 with the hub fragment present, resumes the interrupted step
     * chosen by noInterentEntryPoint: 1 opens the seat tab, 2 the meal tab, 3 cancel check-in, and
     * any other value replays mActionForCallBack. Result 200 from request 34 runs the fragment's
     * common action 13.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11 && mmbHubFragment != null) {
                if(mmbHubFragment.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().noInterentEntryPoint == 1){
                    mmbHubFragment.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().onSeatTabClick(null);
                }
                else if(mmbHubFragment.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().noInterentEntryPoint == 2){
                    mmbHubFragment.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().onMealTabClick(null);
                }
                else if(mmbHubFragment.mmbHubViewModel.mmbHubSegmentPaxCardViewModel.get().noInterentEntryPoint == 3){
                    mmbHubFragment.navigateToCancelCheckIn();
                }else {
                    mmbHubFragment.handleOlciAction(mmbHubFragment.mActionForCallBack);
                }
            }

        } else if (resultCode == 200 && requestCode == 34) {
            if (mmbHubFragment != null) {
                mmbHubFragment.onCommonAction(13, null, "", -1, false);
            }
        }
    }

    /**
     * The default back handling is never called; checkExitSection runs onReady, then onComplete
     * picks the destination.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.checkExitSection(this, new ReadyCompletionListener() {
            @Override
            public void onReady() {
                mmbHubActivityViewModel.mmbHubCartIconViewModel.refresh();
                if (mmbHubFragment != null)
                    mmbHubFragment.releasePaxCard();
            }

            @Override
            public void onComplete() {
                // From the summary page, back starts BookingSummaryActivity. Other modes that
                // allow going back just finish. The rest start MainActivity.
                if (canBackToEntry) {
                    switch (mmbHubOpenBy) {
                        case "MMB_HUB_OPEN_BY_SUMMARY_PAGE":
                            Intent i = new Intent(MmbHubActivity.this, BookingSummaryActivity.class);
                            startActivity(i);
                            break;
                        default:
                            finish();
                    }
                } else {
                    Intent i = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(i);
                }
            }
        });

    }

    /**
     * Swaps to the updated booking key and selected segment, and reads the token from the stored
     * copy for the new key.
     */
    @Subscribe
    public void onBookingsUpdateEventReceived(CompoundKeyPair compoundKeyPair) {
        this.bookingCompoundKey = compoundKeyPair.getUpdateCompoundKey();
        this.bookingToken = mmbDataHelper.getBookingByCompoundKey(bookingCompoundKey).getBookingToken();
        this.selectedSegmentCompoundKey = compoundKeyPair.getSelectedSegmentCompoundKey();
    }

    /**
     * Order matters: the data provider must exist before readIntentExtras, and readIntentExtras
     * and the view model must run before setupNavigationBar reads canBackToEntry and the cart
     * model.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "on Create");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mmb_hub_v2);
        mmbDataHelper = new MmbHubDataProvider(this);
        readIntentExtras();
        mmbHubActivityViewModel = new MmbHubViewModel2(new ActivityHelperImpl(this), this::onBackPressed);
        mBinding.setViewModel(mmbHubActivityViewModel);

        setupNavigationBar();
        remarkBarHandler = new RemarkBarController(this, mBinding.footer);
        remarkBarHandler.start();
        // Tracking on resume is off; trackPage is called once a detail load succeeds or fails.
        trackPageOnResume = false;
        // the booking's load events (onDataLoading, onDataSuccess, onDataFail) come through the bus
        EventBus.getDefault().register(this);
    }

    /**
     * Handles only detail requests sent from the hub while the activity is active. Without a hub
     * fragment it replaces the content with an error fragment; with one it keeps the content and
     * may show a failure remark.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(ErrorEvent event) {
        isShowDisruptionRemarkMessage = false;
        if (isActive() && MmbRequestDataModel.isMmbDetailRequest(event.getRequestDataModel()) & MmbRequestDataModel.isRequestFromMMBhub(event.getRequestDataModel())) {
            if (mmbHubFragment == null) {
                // Error type 1 carries a Retrofit error model, and only its first error's title
                // and message are shown; any other type shows the timeout error.
                if (event.getErrorType() != 1) {
                    showTimeoutError();
                } else {
                    RetrofitErrorModel errorModel = (RetrofitErrorModel) event.getDataModel();
                    RetrofitErrorModel.ErrorModel error = errorModel.getErrors().get(0);
                    showLoadBookingFail(error.getTitle(), error.getMessage(), bookingToken);
                }
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.anim_alpha,
                                R.anim.anim_alpha_away)
                        .replace(R.id.activity_container, loadBookingFailFragment)
                        .commit();
            } else {
                // Error type 0 and automatic summary retrievals raise no remark. FAILED makes the
                // remark's primary action do nothing.
                if (event.getErrorType() != 0 && !event.getRequestDataModel().getActionType().equals("ACTION_AUTO_RETRIEVE_SUMMARY")) {
                    mRemarkBarCallbackStatus = RemarkBarCallbackStatus.FAILED;
                    remarkBarHandler.showRemarkBarWithCallback(4, noBookingsRemarkBarCallback);
                }
                trackPage();
            }
        }
    }

    /**
     * For hub requests while active: with no fragment the placeholder is shown; otherwise remark 2
     * appears for automatic detail loads or while the disruption flag is set. A manual detail
     * reload shows nothing here, so onSecondaryAction shows remark 2 itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataLoading(RequestStartEvent event) {
        if (isActive() && MmbRequestDataModel.isRequestFromMMBhub(event.getRequestDataModel())) {
            if (mmbHubFragment == null) {
                showMainFragment();
            } else if (event.getRequestDataModel().getActionType().equals("ACTION_AUTO_RETRIEVE_DETAIL") || isShowDisruptionRemarkMessage) {
                remarkBarHandler.showRemarkBar(2);

            }
        }

        // Applies to any manual summary request, hub or not, when the sign-in cache is valid.
        if (isActive() && mmbDataHelper.isSignInCacheValid() && event.getRequestDataModel().getActionType().equals("ACTION_MANUAL_RETRIEVE_SUMMARY")) {
            remarkBarHandler.showRemarkBar(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(SuccessEvent event) {

        // Delete-all-data results, such as the one posted by the remark's primary action, are
        // ignored.
        if(CxUtils.isDeleteAllDataMessage(event)){
            return;
        }

        if (isActive()) {
            // Handles detail results for the booking this hub shows; summary results fall to the
            // branch further down.
            if (MmbRequestDataModel.isMmbDetailRequest(event.getRequestDataModel()) && mmbDataHelper.matchesCompoundKey(bookingCompoundKey, event)) {
                // An invalid booking raises remark 3 with status SUCCESS, so its primary action
                // finishes or signs out.
                if (((DbMmbBookingModel) event.getDataModel()).isInvalidBooking()) {
                    mRemarkBarCallbackStatus = RemarkBarCallbackStatus.SUCCESS;
                    remarkBarHandler.showRemarkBarWithCallback(3, noBookingsRemarkBarCallback);
                    isShowDisruptionRemarkMessage = false;
                } else {
                    // A pending meal reminder keeps the bar visible.
                    if (!isMealReminderNeedToShow) {
                        remarkBarHandler.hideRemarkBar();
                    }

                    if (isShowDisruptionRemarkMessage) {
                        isShowDisruptionRemarkMessage = false;
                        remarkBarHandler.showRemarkBar(7);
                    }
                    // The key comes from the event's model and the token from the stored copy; if
                    // no stored copy exists, the timeout error is shown instead.
                    bookingCompoundKey = ((DbMmbBookingModel) event.getDataModel()).getCompoundKey();
                    DbMmbBookingModel dbBooking = mmbDataHelper.getBookingByCompoundKey(bookingCompoundKey);
                    if (null != dbBooking) {
                        bookingToken = dbBooking.getBookingToken();

                        AncillaryDataManager.INSTANCE.checkCartLocalStorage(MmbHubActivity.this, dbBooking);

                        // Offline, the redirect is skipped and the skip flag set, so later loads
                        // do not try the redirect again.
                        if (!((DbMmbBookingModel) event.getDataModel()).isHasMandatoryContactInfo() && !isSkipMandatoryContact) {
                            if (CxUtils.checkNetworkAvailable(this)) {
                                Intent intent = new Intent(MmbHubActivity.this, MmbMandatoryContactInfoActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("bookingCompoundKey", bookingCompoundKey);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                isSkipMandatoryContact = true;
                            }
                        }

                        // Builds the fragment only once and only when shouldRetrieveBooking is
                        // false. An existing fragment instead receives the pending auto check-in
                        // flag. With no fragment and shouldRetrieveBooking true, the placeholder
                        // stays.
                        if (!shouldRetrieveBooking() && mmbHubFragment == null) {
                            showMmbHubFragment(bookingCompoundKey, selectedSegmentCompoundKey);
                        } else {
                            if (isNeedTriggerAutoCheckInByOcci && mmbHubFragment != null) {
                                mmbHubFragment.setNeedTriggerOcciAutoCheckIn(true);
                                isNeedTriggerAutoCheckInByOcci = false;
                            }
                        }
                    } else {
                        showTimeoutError();
                    }
                }
                trackPage();
            } else if (MmbRequestDataModel.isMmbSummaryRequest(event.getRequestDataModel()) && isActive()) {
                remarkBarHandler.hideRemarkBar();
                isSkipMandatoryContact = true;
                bookingToken = mmbDataHelper.resolveBookingToken(bookingToken, bookingCompoundKey);
                retrieveBookingDetail(true);
                isShowDisruptionRemarkMessage = false;
            }
        }
    }

    /**
     * Shared by the failure remark (FAILED) and the invalid-booking remark (SUCCESS).
     */
    private RemarkBarController.RemarkBarListener noBookingsRemarkBarCallback = new RemarkBarController.RemarkBarListener() {
        @Override
        public void onPrimaryAction() {
            if (mRemarkBarCallbackStatus != RemarkBarCallbackStatus.SUCCESS) {
                return;
            }

            // Signed in, the screen just closes. Otherwise it posts a delete-all-data request
            // through a fresh provider and then logs out.
            if (CxUtils.isSignedIn()) {
                finish();
            } else {
                MmbHubDataProvider mmbDataProvider = new MmbHubDataProvider(MmbHubActivity.this);
                MmbRequestDataModel mmbRequestDataModel = new MmbRequestDataModel("ACTION_DELETE_ALL_DATA");
                mmbDataProvider.retrieveDetail(mmbRequestDataModel);
                //Signout
                CxUtils.logoutAndNavigate(MmbHubActivity.this, true);
            }
        }

        @Override
        public void onSecondaryAction() {
            remarkBarHandler.hideRemarkBar();
            // Manual retry; the bar is hidden first and remark 2 shown after the request is sent.
            retrieveBookingDetail(false);
            remarkBarHandler.showRemarkBar(2);
        }

        @Override
        public void onMessageBarClick() {

        }
    };

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCacheDataReady(CachedEvent cachedEvent) {

    }

    /**
     * Unregisters from the bus and stops the remark controller that onCreate started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        remarkBarHandler.stop();
    }

    /**
     * A null event leaves the flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMandatoryUpdate(SkipMandatoryHolder skipMandatory) {
        if (skipMandatory != null)
            isSkipMandatoryContact = skipMandatory.isSkipMandatory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Returning from the ancillary error page only starts the swipe refresh, keeping the
        // current intent, keys and fragment.
        if (intent!=null && TextUtils.equals(intent.getStringExtra("KEY_MMB_HUB_OPEN_BY"), "MMB_HUB_OPEN_BACK_FROM_ANCILLARY_ERROR_PAGE")) {
            if (mmbHubFragment != null)
                mmbHubFragment.showSwipeRefresh();
            return;
        } else if (intent!=null && TextUtils.equals(intent.getStringExtra("KEY_MMB_HUB_OPEN_BY"), "MMB_HUB_OPEN_BACK_FROM_CC")) {
            // Back from CC keeps the old intent's extras but changes the open mode, so
            // readIntentExtras forces a refresh of the same booking.
            intent = getIntent();
            intent.putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BACK_FROM_CC");
        }

        setIntent(intent);
        readIntentExtras();
        // The fragment is hidden and dropped so the next successful load rebuilds it for the new
        // keys; while the disruption flag is set it is kept.
        if (null != mmbHubFragment && !isShowDisruptionRemarkMessage) {
            getSupportFragmentManager().beginTransaction()
                    .hide(mmbHubFragment)
                    .commit();
            mmbHubFragment = null;
        }
    }

    /**
     * Every resume, including returns from child screens, refreshes the cart icon and starts an
     * automatic detail load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mmbHubActivityViewModel.mmbHubCartIconViewModel.refresh();

        retrieveBookingDetail(true);
    }

    /**
     * Shows the placeholder whenever no hub fragment has been built yet.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (null == mmbHubFragment) {
            showMainFragment();
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MANAGE-BOOKING",
                "frmMmbHubFlightSummary",
                "Hub",
                "MMB");
    }

    /**
     * The pending auto check-in flag goes to the new fragment and is then cleared so it fires only
     * once.
     */
    private void showMmbHubFragment(String bookingCompoundKey, String segmentCompoundKey) {
        mmbHubFragment = MmbHubFragment.newInstance(bookingCompoundKey, segmentCompoundKey, isNeedTriggerAutoCheckInByOcci);
        isNeedTriggerAutoCheckInByOcci = false;

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_alpha,
                        R.anim.anim_alpha_away)
                .replace(R.id.activity_container, mmbHubFragment)
                .commit();

        Logger.d(TAG, "showMmbHubFragment");
    }

    /**
     * Same as showErrorRemark but shows remark 9.
     */
    public void showInfoRemark(String localizetion_string) {
        remarkBarHandler.hideRemarkBar();
        remarkBarHandler.showRemarkBar(9);
        if (!TextUtils.isEmpty(localizetion_string)) {
            remarkBarHandler.getRemarkBarModel().remarkMsg.set(Html.fromHtml(localizetion_string).toString());
        }
    }

    /**
     * Picks the action: automatic or manual detail, replaced by manual summary when the sign-in
     * cache is valid and the user is logged in and signed in. Requests go out with the token if
     * one exists; if there is no token and the user is signed out, login data is used; if there is
     * no token and the user is signed in, nothing is sent.
     */
    public void retrieveBookingDetail(boolean isAuto) {
        // Cleared so the next successful load may hide the remark bar.
        isMealReminderNeedToShow = false;
        MmbRequestDataModel mmbRequestDataModel = isAuto ?
                new MmbRequestDataModel("ACTION_AUTO_RETRIEVE_DETAIL") :
                new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_DETAIL");

        if (mmbDataHelper.isSignInCacheValid() && CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
            mmbRequestDataModel = new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_SUMMARY");
        }

        mmbRequestDataModel.setDisruptionAcceptRefresh(isShowDisruptionRemarkMessage);
        mmbRequestDataModel.setRequestFromMMBhub(true);

        if (!CxUtils.isEmpty(bookingToken)) {
            mmbRequestDataModel.setBookingToken(bookingToken);
            mmbDataHelper.request(mmbRequestDataModel);
        } else if (!CxUtils.isSignedIn()) {
            mmbDataHelper.retrieveWithLoginData(mmbRequestDataModel);
        }
    }

    /**
     * After swapping in the error fragment, removes and clears the hub fragment so a later success
     * builds a fresh one.
     */
    private void showLoadBookingFail(String titleLocStringKey, String contentLocStringKey, String bookingToken) {
        loadBookingFailFragment = MmbErrorFragment.newInstance(
                titleLocStringKey,
                contentLocStringKey,
                bookingToken);

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_alpha,
                        R.anim.anim_alpha_away)
                .replace(R.id.activity_container, loadBookingFailFragment)
                .commit();

        if (mmbHubFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(mmbHubFragment)
                    .commit();
            mmbHubFragment = null;
        }
    }

}
