/*
 * Runs a two-screen consent flow. The first screen (display mode 0) shows one consent list.
 * Continue opens a second copy of this activity in display mode 1 for a result, and when that copy
 * finishes with RESULT_OK the first one also finishes with RESULT_OK. The "krconsentOpenBy" extra
 * decides what the second screen's Continue does: store acceptance and finish, call the
 * consent-info API and then load passengers for the check-in hub, open notification settings, or
 * record consent through MmbHubDataProvider and open MmbHubActivity. The same extra also picks the
 * first screen's back target and its analytics names.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.ConsentListAdapter;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.ConsentInfoRequestModel;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.RecordConsentResponseModel;
import com.jallenex.mobile.ui.StatusBarUtil;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.databinding.KrConsentBinding;

import retrofit2.Response;

public class KrConsentActivity extends BaseActivity {
    /**
     * Values expected in the "krconsentOpenBy" extra. The switches in handleContinueClick,
     * openMmbHub, onBackPressed and getPageViewTrackingModel compare against them, and each switch
     * handles only some of them.
     */
    public static final String KRCONSENT_OPEN_BY_IBE_FLIGHT_SUMMARY = "ibeFlightSummary";
    public static final String KRCONSENT_OPEN_BY_IBE_FLIGHT_SUMMARY_WITH_UP_SELL = "ibeFlightSummaryUpSell";
    public static final String KRCONSENT_OPEN_BY_OLCI_PASSENGER_SELECTION = "olciPassengerSelection";
    public static final String KRCONSENT_OPEN_BY_SETTING_NOTIFICATION = "settingNotification";
    public static final String KRCONSENT_OPEN_BY_MMB_HOME_PAGE = "mmbHomePage";
    public static final String KRCONSENT_OPEN_BY_MMB_BOOKING_SUMMARY = "mmbBookingSummary";
    public static final String KRCONSENT_OPEN_BY_MMB_RETRIEVE_BOOKING = "mmbRetrieveBooking";
    public static final String KRCONSENT_OPEN_BY_MMB_NAVIGATION_MENU = "mmbNavigationMenu";
    public static final String KRCONSENT_OPEN_BY_OCCI_DEEPLINK = "occiDeeplink";
    /**
     * Values of the "krconsentDisplayMode" extra. Mode 0 is also the default when the extra is
     * missing, so an external caller always lands on the first screen.
     */
    public static final int KRCONSENT_DISPLAY_MODE_CX = 0;
    public static final int KRCONSENT_DISPLAY_MODE_THIRD_PARTIES = 1;
    /**
     * Request code used when the first screen starts the second. onActivityResult matches it to
     * finish the first screen once the second returns RESULT_OK.
     */
    public static final int KRCONSENT_REQUEST_CODE = 22;
    private static final String TAG = KrConsentActivity.class.getSimpleName();
    private Context mContext;
    private int mDisplayMode;
    private ActionButtonViewModel ctaButtonViewModel;
    private KrConsentBinding mBinding;
    private String title;
    private String mPageOpenBy;
    private ConsentListAdapter mConsentRecyclerAdapter;
    private RecyclerView mConsentRecyclerView;
    private boolean mOpenFromIBESummaryWithUpSell;
    private BookingModel mOlciBookingData;
    private MmbHubDataProvider mmbDataHelper;
    /**
     * Replaced in readIntentExtras by the intent extra, which may be absent. recordMmbConsent
     * checks it for emptiness before calling the API.
     */
    private String mmbBookingCoumpoundKey = "";
    private String mmbSegmentCoumpoundKey;

    /**
     * Loads the passenger list using the stored check-in session token, retrieve criteria and
     * retrieve data. On success it opens NewOlciHubActivity with all of this activity's extras,
     * the passenger model, and the health-declaration flag set to true; this activity stays open.
     * The loading dialog is dismissed in onBeforeHandling rather than in each branch, so every
     * outcome closes it once before the error or success handling runs.
     */
    private void openOlciHub() {
        showLoadingDialog();
        ApiCallback<OlciPassengerModel> olciCallback = new ApiCallback<>(new ApiCallback.Listener<OlciPassengerModel>() {
            @Override
            public void onBeforeHandling() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorHandler.showRetrofitError(0, mContext, errorModel);
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }

            @Override
            public void onSuccess(Response<OlciPassengerModel> response) {
                OlciPassengerModel olciPassengerModel = response.body();
                Intent intent = new Intent(mContext, NewOlciHubActivity.class);
                intent.putExtras(getIntent());
                intent.putExtra("olciPassengerModel", olciPassengerModel);
                intent.putExtra("has_accepted_health_declaration", true);
                startActivity(intent);
            }

            @Override
            public void onTechIssueError(Throwable t) {
                ErrorHandler.showApiErrorDefault(0, mContext);
            }
        });

        RetrofitFactory.getOlciApi().create(OlciApi.class).getOlciPassenger("v3",
                CxUtils.getLanguage(),
                "",
                OlciHandler.getSessionToken(this),
                ApiUtils.toRequestBody(
                        OlciHandler.buildRequestJson(OlciHandler.getRetrieveCriteria(this), AppPreferences.getOlciRetrieveData(this))
                )
        ).enqueue(olciCallback);
    }

    /**
     * Used by the first screen's back handling for three of the MMB openers. It finishes this
     * activity so that back from home does not return here.
     */
    private void returnToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Only reached from the second screen when it was opened from passenger selection. When
     * offline it opens the no-internet page with the current title and shows no dialog. Here
     * onBeforeHandling is empty, so each branch dismisses the loading dialog itself. Only a
     * success whose body has no errors goes on to openOlciHub, which shows its own dialog for the
     * next request.
     */
    private void requestOlciConsentInfo() {

        if(!CxUtils.checkNetworkAvailable(mContext)){
            CxUtils.openNoInternetPage(this, title);
            return;
        }

        showLoadingDialog();

        ConsentInfoRequestModel requestModel = new
                ConsentInfoRequestModel(CxUtils.getLocale());
        String jsonString = requestModel.toJsonString();
        OlciApi api = RetrofitFactory.getOlciApi().create(OlciApi.class);
        // A logged-in member's id goes with the request; guests send an empty id.
        String id = CxUtils.isLoggedIn() ? LoginHandler.getInstance().getMemberId(this) : "";
        api.getConsentInfo("v3", "",
                OlciHandler.getSessionToken(this), id, ApiUtils.toRequestBody(jsonString)).enqueue(new ApiCallback<>(new ApiCallback.Listener() {
            @Override
            public void onBeforeHandling() {
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                dismissLoadingDialog();
                ErrorHandler.showRetrofitError(0, KrConsentActivity.this, errorModel);
            }

            @Override
            public void onSpecialHandleError(Response response) {

            }

            @Override
            public void onSuccess(Response response) {
                dismissLoadingDialog();
                // If the body carries a non-empty errors list, the dialog is already closed,
                // a default error is shown and the user stays on this page.
                if (!CxUtils.isEmptyList(((CxBaseDataModel) response.body()).getErrors())) {
                    ErrorHandler.showApiErrorDefault(0, KrConsentActivity.this);
                    return;
                }
                openOlciHub();
            }

            @Override
            public void onTechIssueError(Throwable t) {
                dismissLoadingDialog();
                ErrorHandler.showApiErrorDefault(0, KrConsentActivity.this);
            }
        }));
    }

    /**
     * Continue handling, which is wired to the button's onItemLongClick callback. On the first
     * screen it starts the second screen with the same extras, overriding only the display mode,
     * and waits for its result. On the second screen the opener decides the outcome. An empty
     * opener, or an opener not listed in the switch (such as the OCCI deep link), does nothing.
     */
    private void handleContinueClick() {
        if (mDisplayMode == KRCONSENT_DISPLAY_MODE_CX) {
            // second part of consent page
            Intent krconsentIntent = new Intent(this, KrConsentActivity.class);
            krconsentIntent.putExtras(getIntent());
            krconsentIntent.putExtra("krconsentDisplayMode", KRCONSENT_DISPLAY_MODE_THIRD_PARTIES);
            startActivityForResult(krconsentIntent, KRCONSENT_REQUEST_CODE);
        } else if (mDisplayMode == KRCONSENT_DISPLAY_MODE_THIRD_PARTIES) {
            if (TextUtils.isEmpty(mPageOpenBy)) {
                return;
            }

            switch (mPageOpenBy) {
                case KRCONSENT_OPEN_BY_IBE_FLIGHT_SUMMARY:
                    // Stores acceptance and returns RESULT_OK. The first screen's onActivityResult
                    // then finishes it as well, so both screens close and the result reaches the
                    // original caller.
                    AppPreferences.setKrConsentAccepted(mContext, true);
                    showLoadingDialog();
                    setResult(RESULT_OK);
                    finish();
                    break;
                case KRCONSENT_OPEN_BY_OLCI_PASSENGER_SELECTION:
                    requestOlciConsentInfo();
                    break;
                case KRCONSENT_OPEN_BY_SETTING_NOTIFICATION:
                    Intent intent = new Intent(mContext, SettingsNotificationActivity.class);
                    // Opens notification settings with an acceptance flag. This screen is not
                    // finished and no result is set.
                    intent.putExtra("acceptedKRConset", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    break;
                case KRCONSENT_OPEN_BY_MMB_HOME_PAGE:
                case KRCONSENT_OPEN_BY_MMB_BOOKING_SUMMARY:
                case KRCONSENT_OPEN_BY_MMB_RETRIEVE_BOOKING:
                case KRCONSENT_OPEN_BY_MMB_NAVIGATION_MENU:
                    // Acceptance is stored locally before the API call, so it stays stored even
                    // when recordMmbConsent later fails or is skipped.
                    AppPreferences.setKrConsentAccepted(mContext, true);
                    recordMmbConsent();
                    break;
            }
        }
    }

    /**
     * Must run before setTitleFromDisplayMode and setupStatusBar, because both read mDisplayMode
     * and mPageOpenBy. The booking model is read only when the opener is passenger selection.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        mDisplayMode = intent.getIntExtra("krconsentDisplayMode", KRCONSENT_DISPLAY_MODE_CX);
        mPageOpenBy = getIntent().getStringExtra("krconsentOpenBy");
        mOpenFromIBESummaryWithUpSell = getIntent().getBooleanExtra("krconsentOpenWithUpSell", false);
        mmbBookingCoumpoundKey = getIntent().getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY");
        mmbSegmentCoumpoundKey = getIntent().getStringExtra("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY");
        if (!TextUtils.isEmpty(mPageOpenBy)) {
            switch (mPageOpenBy) {
                case KRCONSENT_OPEN_BY_OLCI_PASSENGER_SELECTION:
                    mOlciBookingData = (BookingModel) getIntent().getSerializableExtra("booking_model");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The adapter receives this activity and the display mode, so the same list view shows the
     * content of either screen.
     */
    private void setupRecyclerView() {
        mConsentRecyclerView = mBinding.rvConsent;
        mConsentRecyclerAdapter = new ConsentListAdapter(this, mDisplayMode);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mConsentRecyclerView.setLayoutManager(linearLayoutManager);

        mConsentRecyclerView.setAdapter(mConsentRecyclerAdapter);
    }

    /**
     * Sets the title used by the status bar and by the no-internet page. A display mode other than
     * 0 or 1 leaves the title null.
     */
    private void setTitleFromDisplayMode() {
        switch (mDisplayMode) {
            case KRCONSENT_DISPLAY_MODE_CX:
                title = LocalizationLookup.getString("ibe.common.KRFormHeader1");
                break;
            case KRCONSENT_DISPLAY_MODE_THIRD_PARTIES:
                title = LocalizationLookup.getString("ibe.common.KRFormHeader2");
                break;
        }
    }


    /**
     * Builds the Continue button model and configures the inherited status bar. The flight-summary
     * opener gets a light grey bar with black title text and alternative icons. Back goes through
     * onBackPressed, so the toolbar arrow follows the same opener-based routing as the system back
     * key.
     */
    private void setupStatusBar() {
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                handleContinueClick();
            }
        }, LocalizationLookup.getString("ibe.common.continue"));
        // Continue starts disabled and only becomes usable through setCtaEnabled.
        ctaButtonViewModel.isEnabled.set(false);

        mBinding.setCtaModel(ctaButtonViewModel);
        View statusBarView = findViewById(R.id.toolbar_base);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);

            if (mPageOpenBy.equals(KRCONSENT_OPEN_BY_IBE_FLIGHT_SUMMARY)) {
                StatusBarUtil.setContentFitsSystemWindows(this, true);
                ActivityUtils.setStatusBarColor2(this, R.color.cx_grey_light_2);
                statusBar.getView().setBackgroundColor(this.getResources().getColor(R.color.cx_grey_light_2));
                CustomTextView textView = statusBar.getView().findViewById(com.jallenex.mobile.ifepub.presentation.R.id.tvTitle);
                ImageView navImageView = statusBar.getView().findViewById(com.jallenex.mobile.ifepub.presentation.R.id.ivMenu);
                ImageView backImageView = statusBar.getView().findViewById(com.jallenex.mobile.ifepub.presentation.R.id.ivBack);
                textView.setTextColor(getResources().getColor(R.color.cx_black));
                navImageView.setImageResource(R.drawable.ic_nav);
                backImageView.setImageResource(R.drawable.ic_back_btn);
            }

        }

        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(title);

        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNavigationMenu();
            }
        });
    }

    /**
     * Record consent with MMB consent Api
     */
    private void recordMmbConsent() {
        // Without a booking key no API call is made, and the hub opens with consent recorded as
        // false.
        if (CxUtils.isEmpty((CharSequence) mmbBookingCoumpoundKey)) {
            openMmbHub(false);
            return;
        }
        showLoadingDialog();
        MmbHubDataProvider krConsentHelper = new MmbHubDataProvider(this);
        // The Continue button's enabled state at the moment of the call is sent as the consent
        // value.
        krConsentHelper.recordKrConsent(mmbBookingCoumpoundKey, ctaButtonViewModel.isEnabled.get(),
                new MmbHubDataProvider.MmbHelperCallBack<RecordConsentResponseModel>() {
                    @Override
                    public void onBeforeHandling() {
                        // dismiss the loading dialog
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(RecordConsentResponseModel responseModel) {
                        // Only a successful API response records consent as true for the hub.
                        openMmbHub(true);
                    }

                    @Override
                    public void onFailure(int error_type, RetrofitErrorModel errorModel, Throwable t, RecordConsentResponseModel responseModel) {
                        // errors are not shown, the hub opens without consent
                        openMmbHub(false);
                    }
                });

    }

    /**
     * Go to MMB HUB
     */
    private void openMmbHub(boolean mmbConsent) {
        // The consent flag is saved before the hub starts. The opener is then mapped in two steps
        // to the hub's open-by value. For example, "mmbRetrieveBooking" gives openType 3, which
        // gives "MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE". Unlisted openers fall back to the
        // home-page value.
        AppPreferences.setMmbKrConsent(mContext, mmbConsent);
        Intent mmbHubIntent = new Intent(mContext, MmbHubActivity.class);

        Bundle mmbBundle = new Bundle();
        mmbBundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", mmbBookingCoumpoundKey);
        mmbBundle.putString("KEY_MMB_HUB_SEGMENT_COMPOUND_KEY", mmbSegmentCoumpoundKey);
        int openType;
        switch (mPageOpenBy) {
            case KRCONSENT_OPEN_BY_MMB_HOME_PAGE:
                openType = 0;
                break;
            case KRCONSENT_OPEN_BY_MMB_BOOKING_SUMMARY:
                openType = 1;
                break;
            case KRCONSENT_OPEN_BY_MMB_NAVIGATION_MENU:
                openType = 2;
                break;
            case KRCONSENT_OPEN_BY_MMB_RETRIEVE_BOOKING:
                openType = 3;
                break;
            case KRCONSENT_OPEN_BY_OCCI_DEEPLINK:
                openType = 4;
                break;
            default:
                openType = -1;
                break;
        }

        switch (openType) {
            case 0:
                mmbBundle.putString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_HOME_PAGE");
                break;
            case 1:
                mmbBundle.putString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_SUMMARY_PAGE");
                break;
            case 2:
                mmbBundle.putString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_NAVIGATION_MENU");
                break;
            case 3:
                mmbBundle.putString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE");
                break;
            case 4:
                mmbBundle.putString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_OCCI_DEEPLINK");
                break;
            default:
                mmbBundle.putString("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_HOME_PAGE");
                break;

        }
        // This activity is not finished, so it stays on the back stack beneath the hub.
        mmbHubIntent.putExtras(mmbBundle);
        startActivity(mmbHubIntent);
    }


    /**
     * Writes the observable field that the data-bound Continue button reads, so the button updates
     * without any explicit view call.
     */
    public void setCtaEnabled(boolean enabled) {
        ctaButtonViewModel.isEnabled.set(enabled);
    }

    /**
     * Only RESULT_OK is acted on. A result for request code 11 re-runs the Continue handling for
     * the current display mode. A result for KRCONSENT_REQUEST_CODE means the second screen
     * accepted. The first screen then returns RESULT_OK to its own caller, together with the
     * up-sell flag read from its own intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                handleContinueClick();
            }

            if (requestCode == KRCONSENT_REQUEST_CODE) {
                Intent intent = new Intent();
                intent.putExtra("krconsentOpenWithUpSell", mOpenFromIBESummaryWithUpSell);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Custom routing applies only to the first screen when an opener is set. For example,
     * "mmbNavigationMenu" maps to type 2 and returns home, finishing this activity.
     * "mmbBookingSummary" starts BookingSummaryActivity and leaves this activity open. All other
     * openers, and the second screen, use the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (mDisplayMode == KRCONSENT_DISPLAY_MODE_CX
                && !TextUtils.isEmpty(mPageOpenBy)) {
            // first consent page: go back depending on where it was opened from
            int goToType;
            switch (mPageOpenBy) {
                case KRCONSENT_OPEN_BY_MMB_HOME_PAGE:
                    goToType = 0;
                    break;
                case KRCONSENT_OPEN_BY_MMB_RETRIEVE_BOOKING:
                    goToType = 1;
                    break;
                case KRCONSENT_OPEN_BY_MMB_NAVIGATION_MENU:
                    goToType = 2;
                    break;
                case KRCONSENT_OPEN_BY_MMB_BOOKING_SUMMARY:
                    goToType = 3;
                    break;
                default:
                    goToType = -1;
                    break;
            }

            switch (goToType) {
                case 0:
                case 1:
                case 2:
                    returnToHome();
                    break;
                case 3:
                    Intent intent=new Intent(this, BookingSummaryActivity.class);
                    startActivity(intent);
                    // should go to Booking Summary
                    break;
                default:
                    super.onBackPressed();
            }
        } else {
            // second consent page back to the first one, or default back behaviour
            super.onBackPressed();
        }
    }

    /**
     * The order matters. The binding must exist before the extras drive the title, status bar and
     * list. setupStatusBar creates the Continue view model that setCtaEnabled writes to, before
     * the list is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_booking_krconsent);
        mContext = this;
        mmbDataHelper = new MmbHubDataProvider(mContext);
        readIntentExtras();
        setTitleFromDisplayMode();
        initBaseViews();
        setupStatusBar();
        setupRecyclerView();

    }

    /**
     * When opened from the flight summary, any loading dialog still showing on this screen is
     * closed when it comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPageOpenBy.equals(KRCONSENT_OPEN_BY_IBE_FLIGHT_SUMMARY)) {
            dismissLoadingDialog();
        }
    }

    /**
     * Analytics names follow the opener, with suffix 1 or 2 for the display mode. For example,
     * passenger selection on the second screen gives "frmMmbConsent2" / "Consent page 2". MMB and
     * deep-link openers return null.
     */
    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        String pageName = mDisplayMode == KRCONSENT_DISPLAY_MODE_CX ? "Consent page 1" : "Consent page 2";
        switch (mPageOpenBy) {
            case KRCONSENT_OPEN_BY_IBE_FLIGHT_SUMMARY:
                return new PageViewTrackingModel("General",
                        mDisplayMode == KRCONSENT_DISPLAY_MODE_CX ? "frmIbeConsent" + 1 : "frmIbeConsent" + 2,
                        pageName);
            case KRCONSENT_OPEN_BY_OLCI_PASSENGER_SELECTION:
                return new PageViewTrackingModel("General",
                        mDisplayMode == KRCONSENT_DISPLAY_MODE_CX ? "frmMmbConsent" + 1 : "frmMmbConsent" + 2,
                        pageName);
            case KRCONSENT_OPEN_BY_SETTING_NOTIFICATION:
                return new PageViewTrackingModel("General",
                        mDisplayMode == KRCONSENT_DISPLAY_MODE_CX ? "frmPushNotificationConsent" + 1 : "frmPushNotificationConsent" + 2,
                        pageName);
        }
        return null;
    }
}
