/*
 * Builds the home screen from two server requests, promotion banners and offer cards, each shown
 * in its own view pager, plus a banner fragment whose kind comes from the banner presenter's type
 * string. onCreate wires the presenters, adapter, data binding and both API callbacks; onStart
 * then opens a Realm instance and calls refreshData, which enqueues each request only when its
 * pending flag is clear, and every callback path clears that flag again. An offer-card result with
 * an origin list may build a single-choice origin city dialog, and a pick there recreates the
 * offer callback and fetches cards for that city. When a selected origin returns no offers, an
 * origin code is resolved from the last known location and fetched once more if it differs. Login
 * changes reach refreshHomeBanner, which rebuilds the banner fragment when its type or the saved
 * login state no longer match.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.app.mobile.databinding.ActivityHomeBinding;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.adapter.BannerAdapter;
import com.jallenex.mobile.adapter.OfferCardAdapter;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardDeparturePeriodsItemModel;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardModel;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOriginListItemModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerItemModel;
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.RecentSearchModel;
import com.jallenex.mobile.dataModel.localization.SelectorModel;
import com.jallenex.mobile.helper.AlertDialogBuilder;
import com.jallenex.mobile.helper.AppTipsHelper;
import com.jallenex.mobile.helper.DateFormatter;
import com.jallenex.mobile.helper.LocaleStrings;
import com.jallenex.mobile.helper.LoginApi;
import com.jallenex.mobile.helper.RealmListener;
import com.jallenex.mobile.fragment.BannerFragment;
import com.jallenex.mobile.fragment.BookingFragment;
import com.jallenex.mobile.fragment.LoadingFragment;
import com.jallenex.mobile.fragment.RetryFragment;
import com.jallenex.mobile.fragment.WelcomeFragment;
import com.jallenex.mobile.core.ApiCallback;
import com.jallenex.mobile.core.ButtonListener;
import com.jallenex.mobile.core.Presenter;
import com.jallenex.mobile.api.ApiService;
import com.jallenex.mobile.util.ApiClient;
import com.jallenex.mobile.util.AppInfo;
import com.jallenex.mobile.util.AppUtils;
import com.jallenex.mobile.util.BookingTypeMapper;
import com.jallenex.mobile.util.EventTypes;
import com.jallenex.mobile.util.LocationHelper;
import com.jallenex.mobile.util.NavigationHelper;
import com.jallenex.mobile.util.RequestBuilder;
import com.jallenex.mobile.viewmodel.BannerFactory;
import com.jallenex.mobile.viewmodel.BannerPresenter;
import com.jallenex.mobile.viewmodel.OfferCardPresenter;
import com.jallenex.mobile.viewmodel.OfferItemViewModel;
import com.jallenex.mobile.viewmodel.ProfileDataSource;
import com.jallenex.mobile.viewmodel.PromotionBannerItem;
import com.jallenex.mobile.viewmodel.RecentSearchPresenter;
import com.jallenex.mobile.ui.OffsetPageTransformer;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.R;

import retrofit2.Response;

import io.realm.Realm;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen.
 */

public class HomeScreenActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    // Log tag
    private static final String TAG = HomeScreenActivity.class.getSimpleName();

    /**
     * A new tracking model with fixed category, screen id and screen name strings is built on
     * every call.
     */
    @Override
    protected PageViewTrackingModel getPageViewTrackingModel() {
        PageViewTrackingModel model = new PageViewTrackingModel("General","frmHome","Home Screen");
        return model;
    }

    /**
     * Data binding for the home layout.
     */
    private ActivityHomeBinding binding;

    /**
     * The Api callback of promotion banner.
     */
    private ApiCallback<BFFPromotionBannerModel> promotionBannerCallback;

    /**
     * The banner adapter.
     */
    private BannerAdapter bannerAdapter;

    /**
     * Shared data source created in onCreate and handed to the banner and recent-search
     * presenters, the tips helper and every promotion banner item.
     */
    private Presenter presenter;

    /**
     * The Recent search presenter.
     */
    private RecentSearchPresenter recentSearchPresenter;

    /**
     * The Banner presenter.
     */
    private BannerPresenter bannerPresenter;

    /**
     * The Offer card presenter.
     */
    private OfferCardPresenter offerCardPresenter;

    /**
     * The Retrofit ApiService
     */
    private ApiService apiService;

    /**
     * The Api callback of offer cards.
     */
    private ApiCallback<BFFOfferCardModel> offerCardCallback;

    /**
     * Realm instance.
     */
    private Realm realm;

    /**
     * Realm listener.
     */
    private RealmListener realmListener;

    /**
     * Avoid duplicate requests pending
     */
    private boolean promotionBannerRequestPending = false;
    /**
     * Set true by refreshData right after enqueueing and reset by every offer callback path;
     * fetchOfferCards itself never sets it, so refetches from the city dialog or the
     * resolved-origin path run while it stays false.
     */
    private boolean offerCardRequestPending = false;

    // Banner fragment
    private BannerFragment bannerFragment;

    // Application tips
    private AppTipsHelper appTipsHelper;

    /**
     * Initializes the activity.
     *
     * @param savedInstanceState the saved instance state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data model
        presenter = new ProfileDataSource(this);

        // Must come before any request method runs, since fetchOfferCards and refreshData call
        // apiService directly; the null check keeps the first service on repeat calls.
        initApiService();

        bannerPresenter = new BannerPresenter(presenter, new LoginApi(this));
        recentSearchPresenter = new RecentSearchPresenter(presenter, new RecentSearchModel());
        offerCardPresenter = new OfferCardPresenter();

        // Built from the presenter's banner list; the banner callback and onStart clear and refill
        // that list in place rather than replacing it, then tell the adapter to update.
        bannerAdapter = new BannerAdapter(this, bannerPresenter.getPromotionBannerList(), R.layout.item_home_screen_promotion_banner_item_ctv);


        // Data binding
        binding = (ActivityHomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setBannerPresenter(bannerPresenter);
        binding.setOfferCardPresenter(offerCardPresenter);
        binding.setRecentSearchPresenter(recentSearchPresenter);
        // Pull-to-refresh lands in onRefresh below.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        AppUtils.setupRefreshLayout(binding.swipeRefreshLayout);

        refreshLayout();

        // Load home screen banner.
        loadBanners();

        // The banner pager starts hidden and is only made visible by the banner callback when at
        // least one banner passes its filter.
        setupBannerPager();

        setupOfferPager();

        // Token timeout handling
        handleTokenTimeout(getIntent());

        // Application tips
        showAppTipsIfNeeded();

        showSecurityDataLostPopup();

        startRingAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Database
        this.realm = Realm.getDefaultInstance();
        // Realm is opened on every start and closed in onStop, so this listener is rebuilt each
        // time and passed to the profile model further down.
        this.realmListener = new RealmListener(this.realm);

        if(this.recentSearchPresenter.isInitRequired()) {

            this.recentSearchPresenter.init();// The initial recent search data

        }

        this.bannerPresenter.start();

        // The flag is cleared before the list is emptied, so a later start does not wipe banners
        // again; refreshData below then requests a fresh list.
        if(this.bannerPresenter.isReloadRequired()) {
            this.bannerPresenter.clearReloadRequired();

            this.bannerPresenter.getPromotionBannerList().clear(); //Clear the promotion banner list

            this.bannerAdapter.refresh();//Refresh the promotion banners
            refreshLayout();
        }

        this.recentSearchPresenter.loadRecentSearches();

        this.bannerPresenter.update();

        // Ties the profile model to the listener for the Realm instance opened in this start, not
        // the one closed in the last stop.
        this.bannerPresenter.getProfileModel().setRealmListener(this.realmListener);

        // Refresh the screen
        this.refreshData();

        this.bannerPresenter.calculateBookingPanelFragmentType(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Update home screen banner due to login status
        this.refreshHomeBanner(EventTypes.EventType.UPDATE_HOMESCREEN_BANNER);
        Logger.t(TAG).d("onResume: CommonUtils.isLoggedIn()" + AppUtils.isLoggedIn());

        Logger.t(TAG).i("FCM token available: %s", FirebaseInstanceId.getInstance().c() != null);

    }

    // Scroll the banner back to the first page
    @Override
    protected void onNewIntent(Intent intent) {
        Logger.t(TAG).d("onNewIntent: ");
        super.onNewIntent(intent);
        // Returning to this activity with a new intent resets the banner pager to its first page.
        this.scrollBannerToFirst();
    }

    @Override
    public void onRefresh() {
        // Re-enqueues banner and offer requests only where no request of that kind is pending.
        this.refreshData();

        // A logged-in user's login is refreshed only while the banner fragment type is anything
        // other than "loading".
        if(this.bannerPresenter.getFragmentType().equals("loading")){
            //Do nothing
        }else{
            if(AppUtils.isLoggedIn()) {
                new LoginApi(this).refreshLogin();
            }
        }
        // The spinner is stopped at once because the requests are asynchronous and no callback
        // touches it.
        this.binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.bannerPresenter.stop();
        // Null check covers a stop without a matching start having opened Realm.
        if(this.realm != null) {
            this.realm.close();
        }
    }

    @Override
    protected void onDestroy() {
        Logger.t(TAG).d("Home screen is destroyed");
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Display the app tip if needed
     */
    private void showAppTipsIfNeeded(){
        // showSignIn is true when no last version is stored; otherwise it is true only when
        // compareVersions against the fixed "6.6.1" returns exactly 1, any other result giving
        // false.
        boolean showSignIn;
        String storedVersion = AppInfo.getLastVersion(this);
        appTipsHelper = new AppTipsHelper(presenter);
        if (TextUtils.isEmpty(storedVersion)) showSignIn = true;
        else
            showSignIn = appTipsHelper.compareVersions(storedVersion, "6.6.1") == 1;
        // The tips activity starts only when the helper has tips and showSignIn holds, so the
        // extra it receives is always true; the display list is cast to Serializable to fit in the
        // bundle.
        if (appTipsHelper.hasTipsToShow() && showSignIn) {
            Intent intent = new Intent(this, NewFeatureAppTipsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("showSignIn", showSignIn);
            bundle.putSerializable("displayList", (Serializable) appTipsHelper.getDisplayList());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Setup the banner pager view.
     */
    private void setupBannerPager() {
        // Setup adapters
        binding.vpPromotionBanner.setAdapter(this.bannerAdapter);
        binding.vpPromotionBanner.setVisibility(View.GONE);

        // Apply transformer
        binding.vpPromotionBanner
                .setPageTransformer(true, new OffsetPageTransformer(this, 17.0f));

        // Keeps two pages on each side of the current one alive, so the offset transformer has
        // neighbouring banners to draw.
        binding.vpPromotionBanner.setOffscreenPageLimit(2);
    }

    /**
     * Setup offer cards pager view.
     */
    private void setupOfferPager() {
        // Hide the offer card container at begin
        binding.layoutOfferCard.vpOfferCard.setVisibility(View.GONE);

        // Apply transformer
        binding.layoutOfferCard.vpOfferCard
                .setPageTransformer(true, new OffsetPageTransformer(this, 17.0f));

        // Same offscreen limit as the banner pager, for the offer cards.
        binding.layoutOfferCard.vpOfferCard.setOffscreenPageLimit(2);
    }

    private void initApiService() {
        // Initializes Http client
        if (apiService == null) {
            apiService = ApiClient.getInstance().create(ApiService.class);
        }
    }

    // Load home screen banner
    private void loadBanners() {
        // Init the promotional banner api callback
        initPromotionBannerCallback();

        // Init the offer card api callback
        initOfferCardCallback();
    }

    /**
     * Fetch offer cards.
     *
     * @param originCityCode the origin city code
     */
    private void fetchOfferCards(String originCityCode) {
        // The origin is stored in the presenter only when it is non-empty and not "ZZZ", yet the
        // request is still sent with the raw value, empty or "ZZZ" included.
        if(!TextUtils.isEmpty(originCityCode) && !originCityCode.equalsIgnoreCase("ZZZ")) {
            this.offerCardPresenter.originCityCode.set(originCityCode);
        }

        String language = AppUtils.getLocale();
        apiService.getOfferCards("", "v2", language, originCityCode, getRequestParams()).enqueue(this.offerCardCallback);
    }

    /**
     * Init offer card callback.
     */
    private void initOfferCardCallback() {
        // Each call builds a new callback object; the city dialog calls this again before
        // refetching so the new request gets a fresh callback.
        offerCardCallback = new ApiCallback<BFFOfferCardModel>(this) {
            @Override
            public void onRequestSuccess(Response<BFFOfferCardModel> response) {
                // Cleared first so every success, whatever path it takes below, lets refreshData
                // issue the next offer request.
                offerCardRequestPending = false;
                // The body may be null; the presenter then gets null and the check below skips all
                // pager work.
                BFFOfferCardModel bffOfferCardModel = response.body();

                // Update the presenter with the result
                offerCardPresenter.setOfferCardModel(bffOfferCardModel);

                // Without an origin list the presenter keeps the model but the pager and adapter
                // stay as they were.
                if (bffOfferCardModel != null && bffOfferCardModel.hasOriginList()) {
                    // Show the city selection dialog
                    if(!offerCardPresenter.isOriginSelected()) {
                        // The dialog may save a default selectedOrigin, so the selected name is
                        // read only after this call; it falls back to an empty string when there
                        // is still no selection.
                        showOriginCityDialog(bffOfferCardModel.getOriginList());

                        String selectedCity = offerCardPresenter.selectedOrigin.get() == null ? "" : offerCardPresenter.selectedOrigin.get().getCityName();
                        offerCardPresenter.setSelectedCityName(selectedCity);
                    }

                    // Create the offer card list
                    offerCardPresenter.offerItems = new ArrayList<>();

                    // Setup adapters
                    offerCardAdapter = new OfferCardAdapter(HomeScreenActivity.this, offerCardPresenter.offerItems, R.layout.item_home_screen_offer_card_item_ctv);
                    // A new item list and adapter are made on every success, so cards from an
                    // earlier response never mix with these; offerItems is replaced before the
                    // adapter is built from it.
                    binding.layoutOfferCard.vpOfferCard.setAdapter(offerCardAdapter);

                    // Set up offer cards
                    if (bffOfferCardModel.hasOffers()) {
                        // Each offer from the response becomes one card in response order.
                        for (BFFOfferCardOfferItemModel item : bffOfferCardModel.getOffers()) {
                            OfferItemViewModel offerItem = buildOfferItem(item);

                            offerCardPresenter.offerItems.add(offerItem);
                        }
                    } else if(offerCardPresenter.isOriginSelected()) {
                        // With no offers for a selected origin, a code is resolved and compared
                        // case-insensitively; e.g. stored "AAA" and resolved "BBB" refetch and
                        // return before notifying, while resolved "aaa" falls through to an empty
                        // pager.
                        Logger.t(TAG).d("bffOfferCardModel.getOriginList().size() > 0");
                        String resolvedCode = resolveOriginCityCode(bffOfferCardModel.getOriginList());
                        if (!resolvedCode.equalsIgnoreCase(offerCardPresenter.originCityCode.get())) {
                            // Fetch cards for the resolved origin city
                            fetchOfferCards(resolvedCode);

                            // Skip the adapter update while fetching again
                            return;
                        }
                    }

                    // Updates the pager
                    offerCardAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResponseReceived(Response<BFFOfferCardModel> response) {
                // Clears the pending flag; the presenter's model is set to null only when the
                // checked response value is non-null.
                offerCardRequestPending = false;
                Log.d("onResponseReceived","onResponseReceived");
                if(response.f()!=null) {
                    offerCardPresenter.setOfferCardModel((BFFOfferCardModel) null);
                }
            }

            @Override
            public void onRequestFail(Throwable error) {
                // A failed request clears the flag and empties the offer model so stale cards are
                // not kept.
                offerCardRequestPending = false;
                Log.d("onRequestFail","onRequestFail");
                offerCardPresenter.setOfferCardModel((BFFOfferCardModel) null);
            }
        };

        // Disable display modal dialog for error 500
        offerCardCallback.setDialogShowingForError500(false);
    }

    /**
     * Init promotion banner callback.
     */
    private void initPromotionBannerCallback() {
        // Fills the banner presenter's list from the home banner entries of the response and shows
        // or hides the pager to match.
        promotionBannerCallback = new ApiCallback<BFFPromotionBannerModel>(HomeScreenActivity.this) {
            @Override
            public void onRequestSuccess(Response<BFFPromotionBannerModel> response) {
                promotionBannerRequestPending = false;
                BannerFactory bannerFactory = new BannerFactory(context);

                // Cleared before filling so a repeated response replaces banners instead of adding
                // duplicates.
                bannerPresenter.getPromotionBannerList().clear();
                    for (BFFPromotionBannerItemModel item : response.body().getHomeBanner()) {
                        // An entry is kept only when its criteria and locale exist, its os is not
                        // "ios" in any case (a null os passes), and its locale contains the app
                        // locale or is exactly "*"; e.g. os "iOS" is dropped, os null with locale
                        // "*" is kept.
                        if (item.getCriteria() != null && item.getCriteria().getLocale() != null && !"ios".equalsIgnoreCase(item.getCriteria().getOs()) && (item.getCriteria().getLocale().contains(AppUtils.getLocale()) || item.getCriteria().getLocale().equals("*"))) {
                            PromotionBannerItem pbItem = new PromotionBannerItem(presenter, bannerFactory);
                            pbItem.setDescription(item.getDescription());
                            pbItem.setUrl(item.getUrl());
                            // Only type "4" entries carry an image; every other type gets an empty
                            // image string.
                            if (item.getType().equalsIgnoreCase("4"))
                                pbItem.setImage(item.getImage());
                            else pbItem.setImage("");
                            pbItem.setBackgroundColor(getResources().getColor(R.color.lineShadow));
                            bannerPresenter.getPromotionBannerList().add(pbItem);
                        }
                    }
                    // The pager becomes visible only when at least one entry passed the filter,
                    // otherwise it is hidden.
                    if (bannerPresenter.getPromotionBannerList() != null && bannerPresenter.getPromotionBannerList().size() > 0) {
                        binding.vpPromotionBanner.setVisibility(View.VISIBLE);
                    } else {
                        binding.vpPromotionBanner.setVisibility(View.GONE);
                    }
                // The adapter is notified of the refilled list and then refreshed.
                bannerAdapter.notifyDataSetChanged();
                bannerAdapter.refresh();
            }

            @Override
            public void onResponseReceived(Response<BFFPromotionBannerModel> response) {
                promotionBannerRequestPending = false;
                Logger.t("pbApiCallback").d("onResponseReceived");
            }

            @Override
            public void onRequestFail(Throwable error) {
                // On failure the pending flag is cleared and the banner pager hidden; the list
                // itself is left as it was.
                promotionBannerRequestPending = false;
                Logger.t("pbApiCallback").d("onRequestFail");
                binding.vpPromotionBanner.setVisibility(View.GONE);
            }
        };

        // Disable display modal dialog for error 500
        promotionBannerCallback.setDialogShowingForError500(false);
    }

    /**
     * Builds, but does not show, a single-choice dialog of origin city names and hands it to the
     * presenter, saving a default selection when none exists yet. Names map to codes through a
     * HashMap, so a repeated name keeps the last code and indexOf finds its first position.
     */
    private void showOriginCityDialog(List<BFFOfferCardOriginListItemModel> originList) {
        List<String> cities = new ArrayList<>();
        HashMap<String, String> cityCodes = new HashMap<String, String>();

        for (BFFOfferCardOriginListItemModel model : originList) {
            cityCodes.put(model.getCityName(), model.getCityCode());
            cities.add(model.getCityName());
        }

        // The same array feeds the adapter, the default selection and the click handler, so
        // indexes stay aligned across all three.
        final String[] cityNameArray = cities.toArray(new String[cities.size()]);

        // Store the city name to code mapping
        offerCardPresenter.cityCodeMap.set(cityCodes);

        // Init city index
        if(offerCardPresenter.selectedOrigin.get() != null) {
            // An existing selection is looked up by name; a name missing from the list gives -1,
            // which leaves the dialog with nothing checked.
            selectedCityIndex = cities.indexOf(offerCardPresenter.selectedOrigin.get().getCityName());
        } else {
            String cityName = "";

            for (BFFOfferCardOriginListItemModel model : originList) {
                // Matches the stored origin code case-insensitively; the last matching entry wins,
                // and no match leaves the name empty.
                cityName = model.getCityCode().equalsIgnoreCase(offerCardPresenter.originCityCode.get()) ? model.getCityName() : cityName;
            }

            if(!TextUtils.isEmpty(cityName)) {
                selectedCityIndex = cities.indexOf(cityName);
            } else {
                selectedCityIndex = -1;
            }

            // Default to first index if not found
            if (cityNameArray != null && cityNameArray.length > 0) {
                // Save the selection
                if(selectedCityIndex >= 0) {
                    // The matched city becomes the saved selection; e.g. stored code "BBB" with
                    // origins AAA, BBB gives index 1 and selects BBB.
                    BFFOfferCardOriginListItemModel item = new BFFOfferCardOriginListItemModel();
                    item.setCityName(cityNameArray[selectedCityIndex]);
                    item.setCityCode(offerCardPresenter.cityCodeMap.get().get(cityNameArray[selectedCityIndex]));
                    offerCardPresenter.selectedOrigin.set(item);
                } else {
                    // With no match the first city is chosen, so the dialog opens with index 0
                    // checked; an empty list skips both branches and keeps the index at -1.
                    selectedCityIndex = 0;
                    BFFOfferCardOriginListItemModel item = new BFFOfferCardOriginListItemModel();
                    item.setCityName(cityNameArray[selectedCityIndex]);
                    item.setCityCode(offerCardPresenter.cityCodeMap.get().get(cityNameArray[selectedCityIndex]));
                    offerCardPresenter.selectedOrigin.set(item);
                }
            }
        }

        // Create the item view with radio button
        ArrayAdapter adapter = new ArrayAdapter<>(this,
                R.layout.item_offer_card_city_selector,
                R.id.ctv_home_screen_offer_card_city_selector,
                cityNameArray);

        // Set single choice mode on dialog
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(adapter, selectedCityIndex, new DialogInterface.OnClickListener() {
                    // A pick saves that city, notifies the presenter, recreates the offer
                    // callback, fetches cards for the city code and closes the dialog, in that
                    // order so the new request uses the new callback.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Selected city
                        BFFOfferCardOriginListItemModel model = new BFFOfferCardOriginListItemModel();
                        model.setCityName(cityNameArray[which]);
                        model.setCityCode(offerCardPresenter.cityCodeMap.get().get(cityNameArray[which]));
                        offerCardPresenter.selectedOrigin.set(model);

                        offerCardPresenter.onCitySelected();

                        // Recreate the callback for the next request
                        initOfferCardCallback();

                        // Request new cards for defined origin
                        fetchOfferCards(offerCardPresenter.selectedOrigin.get().getCityCode());

                        // Dismiss dialog
                        dialog.dismiss();
                    }
                }).b();

        // Set the modal dialog
        offerCardPresenter.setCitySelectorDialog(dialog);
    }

    public BannerPresenter getBannerPresenter() {
        return bannerPresenter;
    }

    /**
     * Maps the four known type strings to fragments; any other type returns null, which the caller
     * stores as the banner fragment.
     */
    private Fragment createBannerFragment(String fragmentType) {

        if (fragmentType.equals("welcome")) {
            return WelcomeFragment.newInstance();
        } else if (fragmentType.equals("loading")) {
            return LoadingFragment.newInstance();
        } else if (fragmentType.equals("retry")) {
            return RetryFragment.newInstance();
        } else if (fragmentType.equals("booking")) {
            return BookingFragment.newInstance();
        }

        return null;
    }

    /**
     * Index of the selected origin city.
     */
    int selectedCityIndex = 0;

    /**
     * The offer card adapter.
     */
    private OfferCardAdapter offerCardAdapter;

    /**
     * Builds the common request parameters.
     */
    public Map getRequestParams() {
        // The only common request parameter is the screen size.
        return RequestBuilder.buildParams(new RequestBuilder.Param[]{RequestBuilder.Param.screenSize});
    }

    /**
     * The candidate map holds at most one entry: the first origin's code and its tier-two value,
     * and only when the global tier-two map knows that code.
     */
    private String resolveOriginCityCode(List<BFFOfferCardOriginListItemModel> origins) {
        Map tierTwoCityMap = new HashMap<>();
        if(origins!=null && origins.size()>0 && BookingTypeMapper.getTierTwoCityMap() != null && BookingTypeMapper.getTierTwoCityMap().containsKey(origins.get(0).getCityCode())) {

            tierTwoCityMap.put(origins.get(0).getCityCode(), BookingTypeMapper.getTierTwoCityMap().get(origins.get(0).getCityCode()));
        }

        Location location = LocationHelper.getInstance(this).getLastLocation();

        String cityCode = "";

        // With a last known location the nearest city code is taken from that one-entry map;
        // without a location the result stays empty here.
        if (location != null) {
            // Resolve by user location
            cityCode = AppUtils.findNearestCityCode(location, tierTwoCityMap);
        }

        // Default select first
        if(TextUtils.isEmpty(cityCode) && origins!=null && origins.size()>0) {
            // Empty results fall back to the first origin's code; e.g. origins AAA, BBB and no
            // location give "AAA", while a null or empty list with no location gives "".
            cityCode = origins.get(0).getCityCode();
        }

        return cityCode;
    }

    /**
     * Format the offer fare in mustache tag format.
     *
     * @param mustacheText the mustache format text.
     * @param fare         the fare value from API model.
     * @return the processed fare text.
     */
    private String formatPrice(String mustacheText, String fare) {
        // Init the compiler, missing keys render as empty
        Template tpl = Mustache.compiler().defaultValue("").compile(mustacheText);

        // The label is a Mustache template with a price key; e.g. "From {{price}}" with fare
        // "HKD1,234" renders "From HKD1,234", and other keys render empty.
        Map<String, String> model = new HashMap<>();
        model.put("price", fare);

        return tpl.execute(model);
    }

    /**
     * Show the token timeout popup if the stay signed in failed.
     *
     * @param intent the intent that started the activity.
     */
    private void handleTokenTimeout(Intent intent) {
        // The popup appears only when the starting intent carries a true "isStaySignInFail" extra;
        // getBoolean gives false when it is missing.
        if (intent != null
                && intent.getExtras() != null
                && Boolean.valueOf(intent.getExtras().getBoolean("isStaySignInFail"))) {
            new AlertDialogBuilder(this)
                    .builder()
                        .setTitle(LocaleStrings.getLabel("common.tokenTimeoutPopupTitle"))
                        .setMessage(LocaleStrings.getLabel("common.tokenTimeoutMsg"))
                        .setPositiveText(LocaleStrings.getLabel("general.frmHome.login"))

                        .setListener(new ButtonListener(){

                            @Override
                            public void onNegativeClick(View view) {
                                // Cancel button
                            }

                            @Override
                            public void onPositiveClick(View view) {
                                // The positive button opens login; the negative one does nothing
                                // and the popup can also be cancelled.
                                NavigationHelper.goToLogin((Context) HomeScreenActivity.this);
                            }
                        })
                        .setCancelable(true)
                        .show();
        }
    }

    /**
     * Saves the login state and reloads the profile first, then, with a network, enqueues each
     * request unless one of its kind is pending; without a network it empties the offer model and
     * hides the banner pager, touching neither flag.
     */
    public void refreshData() {
        bannerPresenter.saveLoginState();
        bannerPresenter.getProfileModel().reload();

        if (AppUtils.isNetworkAvailable((Context) this)) {
            if(!promotionBannerRequestPending) {
                apiService.getPromotionBanners("v1", AppUtils.getLocale(), getRequestParams()).enqueue(promotionBannerCallback);
                // Setting the flag after enqueue is enough because Retrofit on Android delivers
                // callbacks on the main thread, after this method has returned.
                promotionBannerRequestPending = true;
            }

            // Update cards
            if(!offerCardRequestPending) {
                // Cards are fetched for whatever origin code the presenter last stored, which may
                // be empty on the first load.
                this.fetchOfferCards(offerCardPresenter.originCityCode.get());
                offerCardRequestPending = true;
            }
        } else {
            this.offerCardPresenter.setOfferCardModel((BFFOfferCardModel) null);
            this.binding.vpPromotionBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread when posted through EventBus and is also called directly from
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeBanner(EventTypes.EventType event) {
        switch (event) {
            case UPDATE_HOMESCREEN_BANNER:
                if(bannerPresenter != null) {
                    // Recreate the fragment when its type or the login state changed
                    if (bannerFragment == null || !bannerFragment.getType().equals(bannerPresenter.getFragmentType()) || bannerPresenter.getSavedLoginState() != AppUtils.isLoggedIn()) {
                        bannerFragment = (BannerFragment) createBannerFragment(bannerPresenter.getFragmentType());
                        getSupportFragmentManager().beginTransaction().b(R.id.flHomeScreenBanner, (Fragment) bannerFragment).c();
                    }

                    // Saving the state after the check makes the next call compare against the
                    // state seen now.
                    bannerPresenter.saveLoginState();
                }
                break;

            default:
                break;
        }
    }

    private void scrollBannerToFirst() {
        // Only a visible pager is reset, so a hidden one with no banners is left alone.
        if(binding != null && binding.vpPromotionBanner != null && binding.vpPromotionBanner.getVisibility() == View.VISIBLE) { // Exclude banner null, GONE and INVISIBLE
            binding.vpPromotionBanner.setCurrentItem(0);
        }
    }

    /**
     * Converts one offer into a card view model, or returns null for a null offer.
     */
    private OfferItemViewModel buildOfferItem(BFFOfferCardOfferItemModel item) {
        OfferItemViewModel viewModel = null;

        if (item != null) {
            String destinationText = item.getDestination() == null ? "" : item.getDestination().getCityName();
            // Only the promotion type "mobile-only", in any case, marks the card as mobile-only.
            boolean isPromotionOnly = !TextUtils.isEmpty(item.getMobilePromotionType()) && item.getMobilePromotionType().equalsIgnoreCase("mobile-only");
            String priceLabel = LocaleStrings.getLabel("general.frmHome.offerPriceFrom");
            NumberFormat format = NumberFormat.getNumberInstance();
            // The fare is turned into a string and parsed as a double, then grouped in the default
            // locale; e.g. currency "HKD" and fare 1234.5 give "HKD1,234.5" with an English
            // locale.
            double fareNumber = Double.parseDouble(item.getFare() + "");

            String priceText = formatPrice(priceLabel, item.getCurrency() + format.format(fareNumber) + "");

            String descriptionLabel = LocaleStrings.getLabel("general.frmHome.offerDescription");

            // Set offer card descriptions
            final List<BFFOfferCardDeparturePeriodsItemModel> departurePeriods = item.getDeparturePeriods();

            String descriptionText = "";
            if (item != null && departurePeriods != null && departurePeriods.size() > 0) {
                for (int i = 0; i < departurePeriods.size(); i++) {
                    // One formatted line per departure period, joined by newlines with none after
                    // the last; two periods give "first\nsecond".
                    descriptionText += formatDeparturePeriod(descriptionLabel, item.getCabinClass(), departurePeriods.get(i)) + (i == departurePeriods.size() - 1 ? "" : "\n");
                }
            }

            String imageUrl = AppUtils.buildImageUrl(item.getImagePath());

            boolean isProMoCodeAvailable = !TextUtils.isEmpty(item.getPromotionCode());

            String typeText = item.getOfferTypeDescription();
            // Offers without a type description fall back to the localized special fares label.
            typeText = TextUtils.isEmpty(typeText) ? LocaleStrings.getLabel("general.frmHome.specialFares") : typeText;

            // Assemble offer item
            viewModel = new OfferItemViewModel(item);
            viewModel.mobileOnly.set(isPromotionOnly);
            // Each card copies the presenter's current card style when it is built.
            viewModel.cardStyle.set(offerCardPresenter.cardStyle.get());
            viewModel.destination.set(destinationText);
            viewModel.description.set(descriptionText);
            viewModel.price.set(priceText);
            viewModel.imageUrl.set(imageUrl);
            viewModel.hasPromotionCode.set(isProMoCodeAvailable);
            viewModel.offerType.set(typeText);
        }

        return viewModel;
    }

    /**
     * Format one departure period with the cabin class label and the period dates.
     */
    private String formatDeparturePeriod(String mustacheText, String bookingClass, BFFOfferCardDeparturePeriodsItemModel departPeriod) {
        // Look up the cabin class label
        List<SelectorModel> selectorList = LocaleStrings.getSelectorList("general.frmHome.classSelector");
        // The last selector entry whose value matches the cabin class case-insensitively gives the
        // label, and no match leaves it empty.
        String classLabel = "";
        if (selectorList != null && selectorList.size() > 0) {
            for (SelectorModel modelItem : selectorList) {
                classLabel = bookingClass.equalsIgnoreCase(modelItem.getValue()) ? modelItem.getLabel() : classLabel;
            }
        }

        // Start and end dates are read as yyyy-MM-dd and rewritten in the localized description
        // date format.
        String dateFormat = AppUtils.convertDateFormat(LocaleStrings.getLabel("general.frmHome.offerDescriptionDateFormat"));
        String startDate = DateFormatter.formatDate("yyyy-MM-dd", departPeriod.getDeparturePeriodStartDate(), dateFormat, null);
        String endDate = DateFormatter.formatDate("yyyy-MM-dd", departPeriod.getDeparturePeriodEndDate(), dateFormat, null);

        // Init the compiler, missing keys render as empty
        Template tpl = Mustache.compiler().defaultValue("").compile(mustacheText);

        // Fills the booking-class, start-date and end-date keys of the description template; any
        // other key renders empty.
        Map<String, String> model = new HashMap<>();
        model.put("booking-class", classLabel);
        model.put("start-date", startDate);
        model.put("end-date", endDate);

        return tpl.execute(model);
    }

    /**
     * super is not called, so Back never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // Move the app to the background instead of closing it
        moveTaskToBack(true);
    }

    /**
     * Opens the booking panel with no extras.
     */
    public void onHomeScreenBannerClick(View view) {

        Intent intent = new Intent(this, BookingPanelActivity.class);

        startActivity(intent);
    }
    public void showSecurityDataLostPopup() {
        // The static flag is not cleared here, so every onCreate shows the popup again while it
        // stays true; neither button listener does anything.
        if (CXMobileApplication.isSecurityDataLost) {
            AlertDialogBuilder.Builder alert = new AlertDialogBuilder(this)
                    .builder();
            alert.setMessage(LocaleStrings.getLabel("general.frmHome.androidSecurityDataLostPopup"));
            alert.setPositiveText(LocaleStrings.getLabel("common.ok"));
            alert.setListener(new ButtonListener(){

                @Override
                public void onNegativeClick(View view) {

                }

                @Override
                public void onPositiveClick(View view) {

                }
            })
                    .setCancelable(true)
                    .show();
        }
    }

    private void startRingAnimation(){
        LottieAnimationView lottieAnimationView = findViewById(R.id.ivRing);
        lottieAnimationView.setAnimation("lottieAnimation/ring_shake.json");
        // Loads the ring asset and limits playback to the first 60 percent of its progress; no
        // play call is made here.
        lottieAnimationView.setMinAndMaxProgress(0.0f, 0.6f);
    }
}
