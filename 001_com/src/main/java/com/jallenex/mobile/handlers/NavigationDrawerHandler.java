/*
 * Builds and drives the right-side navigation drawer for a host Activity. One way is init, which
 * attaches an existing DrawerLayout and NavTrayBinding. The other is createDrawerView, which
 * inflates the tray and wraps a given content view in a DrawerLayout. Both bind a fresh
 * ModuleNavPanelViewModel and register this handler as click listener on every menu row and on
 * each localized legal link. A tap closes the drawer, passes through the exit-section check in
 * ActivityUtils, and only then starts the matching screen or web view and logs a Tealium event.
 * The refresh methods push sign-in and member-tier state into the view model's observable fields,
 * and releaseViewModel unregisters its event bus.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jallenex.cxmobile.profile.ui.activity.MpoProfileActivity;
import com.jallenex.mobile.activities.BookingPanelActivity;
import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.activities.MobileBoardingPassesActivity;
import com.jallenex.mobile.activities.SettingsActivity;
import com.jallenex.mobile.activities.SignOutActivity;
import com.jallenex.mobile.activities.ViewBookingActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.BookingDataModel;
import com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivity;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.lionRock.activity.LoungeSummaryPageActivity;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.NavTrayBinding;

import java.util.List;

/**
 * Holds one view model, drawer and binding at a time. mDrawerLayout must be set through init,
 * createDrawerView or getDrawerLayout before onClick, handleHtmlMessage or onCommonAction run,
 * because those call closeDrawer on it directly.
 */
public class NavigationDrawerHandler implements View.OnClickListener, CommonActionCallback {
    /**
     * Bridges one legal link's HtmlHyperlinkHandler to this handler. It keeps the pair so that a
     * link click is routed back together with the handler that rendered it.
     */
    protected class HyperlinkCallback implements HtmlHyperlinkHandler.HtmlMessageListener {
        private HtmlHyperlinkHandler hyperlinkHandler;
        private NavigationDrawerHandler navigationHandler;

        public HyperlinkCallback(NavigationDrawerHandler navigationHandler, HtmlHyperlinkHandler hyperlinkHandler) {
            this.navigationHandler = navigationHandler;
            this.hyperlinkHandler = hyperlinkHandler;
        }

        @Override
        public void handleHtmlMsg(String id, String data, String webView) {
            navigationHandler.handleHtmlMessage(hyperlinkHandler, id, data, webView);
        }
    }
    private static final String TAG = NavigationDrawerHandler.class.getSimpleName();
    /**
     * Appended as a query parameter to the baggage calculator URL in handleMenuClick.
     */
    private static final String PLATFORM_INDICATOR = "platform=android";
    private ModuleNavPanelViewModel viewModel;
    private DrawerLayout mDrawerLayout;
    private Activity mActivity;
    private NavTrayBinding mBinding;

    /**
     * Only stores the activity; init or createDrawerView must run before the menu has a binding
     * and listeners.
     */
    public NavigationDrawerHandler(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Used when the drawer and tray already exist in the host layout; nothing is inflated or added
     * to the view tree here.
     */
    public void init(DrawerLayout drawerLayout, NavTrayBinding binding) {
        mDrawerLayout = drawerLayout;
        viewModel = new ModuleNavPanelViewModel(mActivity);
        mBinding = binding;
        mBinding.setNavigation(viewModel);
        setupMenuListeners();
    }

    /**
     * Unregisters the previous view model's event bus before replacing it, so the old model stops
     * receiving events. The DrawerLayout is reused if one exists and created otherwise.
     */
    public DrawerLayout createDrawerView(View view) {
        if (viewModel != null) {
            viewModel.unregisterEventBus();
        }
        viewModel = new ModuleNavPanelViewModel(mActivity);
        DrawerLayout drawerLayout = getDrawerLayout();
        // Inflated against the DrawerLayout with attachToRoot false, so the tray gets layout
        // params from that parent but is added only after the content view below.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.layout_navigation, drawerLayout, false);
        mBinding.setNavigation(viewModel);

        setupMenuListeners();

        drawerLayout.setFitsSystemWindows(false);
        // The order matters: DrawerLayout treats its first child as main content and later
        // children as drawers, so the content view goes in before the tray root.
        drawerLayout.addView(view);
        drawerLayout.addView(mBinding.getRoot());

        return drawerLayout;
    }

    /**
     * Every row, including the legal links, routes its clicks into onClick on this handler.
     */
    private void setupMenuListeners() {
        mBinding.llMenuSignIn.setOnClickListener(this);
        mBinding.llMenuHome.setOnClickListener(this);
        mBinding.llMenuViewProfile.setOnClickListener(this);
        mBinding.llMenuCoBrandCardWithLounge.setOnClickListener(this);
        mBinding.llMenuBookATrip.setOnClickListener(this);
        mBinding.llMenuRetrieveBookingContent.setOnClickListener(this);
        mBinding.llMenuMMB.setOnClickListener(this);
        mBinding.llMenuBoardingPasses.setOnClickListener(this);
        mBinding.llMenuFlightStatus.setOnClickListener(this);
        mBinding.llMenuTimeTable.setOnClickListener(this);
        mBinding.llMenuVera.setOnClickListener(this);
        mBinding.llMenuSettings.setOnClickListener(this);
        mBinding.llMenuSignOut.setOnClickListener(this);
        mBinding.llMenuIFECatalog.setOnClickListener(this);
        // addLegalLinks appends rows each time this runs on a binding; it does not clear the
        // existing ones.
        addLegalLinks();
        // Sizes the tray at 80 percent of the display width, truncated to an int. For example, a
        // 1080-pixel-wide display gives an 864-pixel tray.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();  // deprecated
        View navTray = mBinding.getRoot();
        ViewGroup.LayoutParams navLayoutParam = navTray.getLayoutParams();
        navLayoutParam.width = (int) (width * 0.8);
        navTray.setLayoutParams(navLayoutParam);
    }

    /**
     * Does nothing until a DrawerLayout has been set; otherwise opens the drawer from the right
     * edge.
     */
    public void openDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void onClick(View v) {
        // The drawer is closed first. The menu action runs only if and when
        // ActivityUtils.checkExitSectionAt calls back for this view id.
        mDrawerLayout.closeDrawer(Gravity.RIGHT);

        ActivityUtils.checkExitSectionAt(mActivity,v.getId(), () -> handleMenuClick(v));
    }

    /**
     * Most cases skip both the launch and the tracking when the host is already the target screen.
     * Sign-in, retrieve booking, time table, baggage calculator, sign-out and IFE catalog always
     * launch.
     */
    private void handleMenuClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_menu_sign_in:
                ActivityUtils.startSignIn(mActivity);
                TealiumTracker.trackNavigationBarOnClick(mActivity, "frmSignIn");
                break;
            case R.id.ll_menu_home: {
                if (!(mActivity instanceof MainActivity)) {
                    intent = new Intent(mActivity, MainActivity.class);
                    mActivity.startActivity(intent);
                    TealiumTracker.trackNavigationBarOnClick(mActivity, "frmHome");
                }
            }
            break;
            case R.id.ll_menu_view_profile: {
                if (!(mActivity instanceof MpoProfileActivity)) {
                    intent = new Intent(mActivity,MpoProfileActivity.class);
                    // Started for a result with request code 1000, so the host's onActivityResult
                    // receives the outcome.
                    mActivity.startActivityForResult(intent, 1000);
                    TealiumTracker.trackNavigationBarOnClick(mActivity, "frmProfile");
                }
            }
            break;
            case R.id.ll_menu_co_brand_card_with_lounge: {
                // This row opens the lounge summary without sending a Tealium event.
                if (!(mActivity instanceof LoungeSummaryPageActivity)) {
                    Intent loungeSummaryPageIntent = new Intent(mActivity, LoungeSummaryPageActivity.class);
                    mActivity.startActivity(loungeSummaryPageIntent);
                }
            }
            break;
            case R.id.ll_menu_book_a_trip: {
                if (!(mActivity instanceof BookingPanelActivity)) {
                    intent = new Intent(mActivity, BookingPanelActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing booking panel in the task back to
                    // the top and closes the activities above it, instead of stacking a second
                    // one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mActivity.startActivity(intent);
                    TealiumTracker.trackNavigationBarOnClick(mActivity, "frmIbeFlightSearchPanel");
                }
            }
            break;
            case R.id.ll_menu_retrieve_booking_content:
                ActivityUtils.startRetrieveBooking(mActivity);
                TealiumTracker.trackNavigationBarOnClick(mActivity, "frmMmbRetrieveBooking");
                break;
            case R.id.ll_menu_MMB: {
                // Logged in and signed in opens the booking summary. Logged in but not signed in
                // opens the MMB hub, tagged as opened from the navigation menu. Not logged in does
                // nothing, although the drawer has already closed.
                if (CxUtils.isLoggedIn() && CxUtils.isSignedIn() ) {
                    if (!(mActivity instanceof BookingSummaryActivity)) {
                        mActivity.startActivity(new Intent(mActivity, BookingSummaryActivity.class));
                        TealiumTracker.trackNavigationBarOnClick(mActivity, "frmMmbBookingSummaryPage");
                    }
                }else if (CxUtils.isLoggedIn() && !CxUtils.isSignedIn()){
                    if (!(mActivity instanceof MmbHubActivity)) {
                        intent = new Intent(mActivity, MmbHubActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_NAVIGATION_MENU");
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                        TealiumTracker.trackNavigationBarOnClick(mActivity, "frmMmbManageFlight");
                    }
                }
            }
            break;
            case R.id.ll_menu_boarding_passes: {
                if (!(mActivity instanceof MobileBoardingPassesActivity)) {
                    intent = new Intent(mActivity, MobileBoardingPassesActivity.class);
                    mActivity.startActivity(intent);
                    TealiumTracker.trackNavigationBarOnClick(mActivity, "frmOlciMobileBoardingPassDetail");
                }
            }
            break;

            case R.id.ll_menu_flight_status: {
                if (!(mActivity instanceof FlightStatusSearchActivity)) {
                    intent = new Intent(mActivity, FlightStatusSearchActivity.class);
                    mActivity.startActivity(intent);
                    TealiumTracker.trackNavigationBarOnClick(mActivity, "frmFlightStatusSearch");
                }
            }
            break;
            case R.id.ll_menu_time_table:
                // Opens the localized time table URL in the in-app web view with its controller
                // and tray menu enabled.
                openWebView(LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.timeTableUrl"),
                    LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.timeTable"), true, true);
                TealiumTracker.trackNavigationBarOnClick(mActivity, "frmBrowser");
                break;
            case R.id.ll_menu_vera:
                // Example: a URL ending in "calc" becomes "calc?platform=android", while one
                // ending in "calc?lang=en" becomes "calc?lang=en&platform=android".
                String url = LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.baggageCalculatorUrl");
                // check if url already has parameters, use different delimiter accordingly
                url += url.contains("?") ? "&" : "?";
                url += PLATFORM_INDICATOR;
                openWebView(url,
                    LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.askVera"), true, true);
                TealiumTracker.trackNavigationBarOnClick(mActivity, "frmCustomBrowser");
                break;
            case R.id.ll_menu_settings: {
                if (!(mActivity instanceof SettingsActivity)) {
                    intent = new Intent(mActivity, SettingsActivity.class);
                    mActivity.startActivity(intent);
                    TealiumTracker.trackNavigationBarOnClick(mActivity, "frmSettings");
                }
            }
            break;
            case R.id.ll_menu_sign_out: {
                // Started even when the host already is SignOutActivity.
                intent = new Intent(mActivity, SignOutActivity.class);
                mActivity.startActivity(intent);
                TealiumTracker.trackNavigationBarOnClick(mActivity, "frmSignOut");
            }
            break;
            case R.id.ll_menu_IFECatalog:
                // Sends two tracking calls, an e-catalog event tagged TRAY-MENU and a navigation
                // event named by the localized title string resource. It also passes
                // IFECATALOG_ENABLE_BACK as true.
                TealiumTracker.trackEcatalogEvent("TRAY-MENU");
                intent = new Intent(mActivity, IFECatalogActivity.class);
                intent.putExtra("IFECATALOG_ENABLE_BACK", true);
                mActivity.startActivity(intent);
                TealiumTracker.trackNavigationBarOnClick(mActivity, mActivity.getString(R.string.ifecatalog_nav_title));
                break;
            default:
                break;
        }
    }

    /**
     * Legal-link clicks follow the same close-then-check sequence as menu taps, but use
     * checkExitSection without a view id. They then forward the original id, data and webView
     * strings to the handler that rendered the link.
     */
    public void handleHtmlMessage(HtmlHyperlinkHandler hyperlinkHandler, String id, String data, String webView) {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        ActivityUtils.checkExitSection(mActivity, () -> {
            hyperlinkHandler.onUrlClick(id, data, webView);
        });

    }

    /**
     * Only action 1 is handled, and data must then be a BookingDataModel; its record locator goes
     * to ViewBookingActivity as view_booking_pnr. Other action values, and the ref, position and
     * rundown arguments, are ignored.
     */
    @Override
    public void onCommonAction(int action, Object data, String ref, int adapterPosition, boolean isRundown) {
        if (action == 1) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
            final BookingDataModel item = (BookingDataModel) data;
            Intent intent = new Intent(mActivity, ViewBookingActivity.class);
            intent.putExtra("view_booking_pnr", item.getRecordLocator());
            mActivity.startActivity(intent);
        }
    }

    /**
     * Skipped when no view model exists yet. The member-tier row shows only when the tier text is
     * non-empty, and the AM flag needs both AM membership and an available card.
     */
    public void refreshUserInfo() {
        if(viewModel != null){
            viewModel.isLoggedIn.set(CxUtils.isLoggedIn());
            viewModel.userName.set(PassengerNameHelper.getDisplayName());
            viewModel.memberTier.set(PassengerNameHelper.getMemberTierText());
            viewModel.isMemberTierShow.set(!viewModel.isMemberTierEmpty());
            viewModel.observeIsMPOMember.set(viewModel.isMpoMember());
            viewModel.observeIsAMMember.set(viewModel.isAmMember() && viewModel.isLrCardAvailable());
        }
    }

    /**
     * Needs an existing view model. Unlike refreshUserInfo, it reads the tier text from the model,
     * and the AM indicator additionally requires the new lounge pass flag.
     */
    public void refreshMemberTier() {
        viewModel.memberTier.set(PassengerNameHelper.getMemberTierTextFromModel());
        viewModel.observeIsMPOMember.set(viewModel.isMpoMember());
        viewModel.observeIsAMMember.set(viewModel.isAmMember() && viewModel.isLrCardAvailable() && viewModel.isNewLoungePassEnabled());
    }

    /**
     * Example: value "terms" with label "Terms" gives <a href="#"
     * data-mobile-use="terms">Terms</a>, and the value is what the link click later reports.
     */
    private String buildLinkHtml(SelectorModel selector) {
        return "<a href=\"#\" data-mobile-use=\"" + selector.getValue() + "\">" + selector.getLabel() + "</a>";
    }

    /**
     * Every web view launched through here has its exit alert turned off; the other flags come
     * from the caller.
     */
    private void openWebView(String url, String title, boolean isControllerVisible, boolean enableTrayMenu) {
        Intent cxWebIntent = new Intent(mActivity, CxWebViewActivity.class);
        cxWebIntent.putExtra("cx_web_view_title", title);
        cxWebIntent.putExtra("cx_web_view_url", url);
        cxWebIntent.putExtra("cx_web_view_controller_visible", isControllerVisible);
        cxWebIntent.putExtra("cxWebViewEnableTrayMenu", enableTrayMenu);
        cxWebIntent.putExtra("cxWebViewEnableExitAlert", false);
        mActivity.startActivity(cxWebIntent);
    }

    /**
     * Creates the DrawerLayout lazily and keeps it, so later calls and createDrawerView share the
     * same instance.
     */
    public DrawerLayout getDrawerLayout() {
        if (mDrawerLayout != null) {
            return mDrawerLayout;
        } else {
            mDrawerLayout = new DrawerLayout(mActivity);
            return mDrawerLayout;
        }
    }

    public ModuleNavPanelViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Adds one inflated row per localized legal selector, each with its own HtmlHyperlinkHandler
     * rendered into its text view. An empty selector list adds no rows.
     */
    private void addLegalLinks() {
        List<SelectorModel> linkData = LocalizationLookup.getSelectors("general.moduleNavPanel.legalItemSelector");
        for (SelectorModel selector: linkData) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.nav_tray_legal_link, mBinding.llLinkContent, false);
            CustomTextView linkView = itemView.findViewById(R.id.tv_menu_link);

            HtmlHyperlinkHandler handler = new HtmlHyperlinkHandler(linkView, buildLinkHtml(selector));
            handler.setCallback(new HyperlinkCallback(this, handler));
            handler.render();

            mBinding.llLinkContent.addView(itemView);
        }
    }
    /**
     * Needs an existing view model; it only sets the observable that the binding reads.
     */
    public void setExtraPaddingForStatusBar(boolean padExtraForStatusBar) {
        viewModel.extraPaddingForStatusBar.set(padExtraForStatusBar);
    }

    /**
     * Does nothing when no view model exists. The view model reference is kept, so refresh calls
     * still reach it afterwards.
     */
    public void releaseViewModel(){
        if(viewModel!=null) {
            viewModel.unregisterEventBus();
        }
    }
}
