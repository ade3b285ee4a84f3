/*
 * Shows a more-offers screen. It reads labels and initial offers from the launching Intent into an
 * OffersUtil and shows a loading fragment. It then either shows MoreOffersFragment at once or
 * posts an offers request onto a background HandlerThread. A background Handler parses JSON event
 * messages into IntentData; offer results are applied to offerUtil on the main thread and
 * announced with OFFERS_LIST_READY_MSG, while page-ready events close the activity through
 * resetAndFinish. The static dataModelState decides whether a ready list first builds the offers
 * fragment or refreshes the existing one.
 */
package com.jallenex.mobile.moreOffers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.activities.BookingPanelActivity;
import com.jallenex.mobile.dataModel.common.IntentData;
import com.jallenex.mobile.dataModel.common.MoreOffersModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.fragment.LoadingFragment;
import com.jallenex.mobile.uicomponent.R;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;

public class MoreOfferActivity extends BaseActivity implements MoreOffersFragment.OfferServiceListener, MoreOffersFragment.CitySelectionListener {

    /**
     * Values of dataModelState. NOT_INITIALIZED means a ready list builds the offers fragment.
     * INITIALIZED means results refresh the fragment and errors are marked on the matching city
     * slot.
     */
    private static final int NOT_INITIALIZED = 0;
    private static final int INITIALIZED = 1;

    /**
     * Event type strings compared against the type field of incoming IntentData JSON.
     */
    private static final String OFFER_STORE = "offerStore";
    private static final String RECEIVED_ALL_OFFER_MODEL_DATA = "receivedAllOfferModelData";
    private static final String ON_OFFER_DETAILS_PAGE_READY = "onOfferDetailsPageReady";
    private static final String ON_HOME_PAGE_READY = "onHomePageReady";
    private static final String ON_SEARCH_PAGE_READY = "onSearchPageReady";

    /**
     * Loading states carried by a MoreOffersModel; any other value is ignored by the background
     * handler.
     */
    private static final int LOADING_STATE_SUCCESS = 1;
    private static final int LOADING_STATE_ERROR = 2;

    /**
     * Message codes handled by the main-thread callback from createHandlerCallback.
     */
    private static final int OFFERS_LIST_READY_MSG = 1;
    private static final int OFFER_DETAILS_PAGE_READY_MSG = 2;
    private static final int HOME_PAGE_READY_MSG = 3;
    private static final int SEARCH_PAGE_READY_MSG = 4;

    private final String TAG = MoreOfferActivity.class.getSimpleName();

    LoadingFragment mLoadingFragment;
    private OffersUtil offerUtil = null;
    private MoreOffersFragment mainFragment;

    /**
     * City codes requested so far. A result whose location is in this list updates that city's
     * slot instead of replacing all offer data.
     */
    private ArrayList<String> selectedCityCodes = new ArrayList<>();
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Kept from onCreate; when it is non-null, as in a recreated activity, showMoreOffers adds no
     * new fragment.
     */
    private Bundle mSavedInstanceState;

    /**
     * Being static, this value is shared by every instance of the activity, which is why onCreate
     * resets it.
     */
    private static int dataModelState = NOT_INITIALIZED;

    private Toolbar mainToolBar;


    /**
     * Reads labels from offerUtil, so initOffers calls this only after creating offerUtil and
     * checking that labels exist. The layout's own back button is hidden and the close icon
     * becomes the navigation icon, whose clicks arrive as android.R.id.home in
     * onOptionsItemSelected.
     */
    private void setupToolbar() {

        mainToolBar = findViewById(R.id.toolbar);
        mainToolBar.setTitleTextAppearance(this, R.style.stylePageTitle);

        ImageButton button = mainToolBar.findViewById(R.id.btnNavBack);
        button.setVisibility(View.GONE);

        mainToolBar.setNavigationIcon(R.drawable.btntoolbarclose);
        setSupportActionBar(mainToolBar);

        TextView mainToolbarTitle = mainToolBar.findViewById(com.jallenex.mobile.ifepub.presentation.R.id.tvTitle);
        mainToolbarTitle.setText(offerUtil.getLabels().getMoreOffersHeader());

        // The title is shown in the custom tvTitle view, so the action bar's own title is turned
        // off.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    public void setSelectedCities(ArrayList<String> selectedCities){

    }

    private void resetAndFinish(){

        // clickPages is a static set on MoreOffersFragment2, so it outlives this activity unless
        // it is cleared here.
        HashSet<Integer> clickPages = MoreOffersFragment2.clickPages;
        if (clickPages != null){
            clickPages.clear();
        }

        // Pops once unless exactly one entry remains.
        if (getSupportFragmentManager().getBackStackEntryCount() != 1){
            getSupportFragmentManager().popBackStack();
        }
        offerUtil = null;
        beforeFinish();
        finish();

    }

    /**
     * Interpret messages and execute corresponding actions.
     */
    private Handler.Callback createHandlerCallback(){
        // OFFERS_LIST_READY_MSG builds the offers fragment while the state is NOT_INITIALIZED and
        // otherwise refreshes the existing fragment with offerUtil. The three page-ready messages
        // each close the activity.
        return new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch(msg.what) {
                    case OFFERS_LIST_READY_MSG:
                        Logger.t(TAG).d("More Offers Page dataModelState : " + dataModelState);
                        // This path leaves dataModelState unchanged; only initOffers and
                        // requestOffers set it to INITIALIZED.
                        if (dataModelState == NOT_INITIALIZED){
                            showMoreOffers();
                            hideLoadingFragment();
                        } else if (mainFragment != null) {
                            mainFragment.refreshOffers(offerUtil);
                        }
                        break;
                    case OFFER_DETAILS_PAGE_READY_MSG:
                        Logger.t(TAG).d("Offer Details is showing, hide More Offers page");
                        resetAndFinish();
                        break;
                    case HOME_PAGE_READY_MSG:
                        Logger.t(TAG).d("Home Page is showing, hide More Offers page");
                        resetAndFinish();
                        break;
                    case SEARCH_PAGE_READY_MSG:
                        Logger.t(TAG).d("New Search is showing, hide More Offers page");
                        resetAndFinish();
                        break;
                }
                // Returning false lets Handler.handleMessage run as well, which for a plain
                // Handler does nothing.
                return false;
            }
        };
    }

    private void onOfferStore(){

    }


    private void initOffers(){

        // The thread is started first because every request is posted to its looper.
        startHandlerThread();
        offerUtil = new OffersUtil(getIntent());
        // Both the loading fragment and the toolbar read labels, so they are skipped when the
        // Intent carried none.
        if (offerUtil.getLabels() != null) {
            Logger.t(TAG).d("initOffers labels : " + offerUtil.getLabels());
            showLoadingFragment();
            setupToolbar();
        }

        String selectedCity = offerUtil.getInitialCitySelection();
        if (selectedCity != null && !selectedCity.isEmpty()) {
            Logger.t(TAG).d("initOffers selected city : " + selectedCity);
            // Recording the city lets its later result update its slot in offerUtil instead of
            // replacing offerUtil.
            selectedCityCodes.add(selectedCity);

            Logger.t(TAG).d("initOffers isSelectedCityHasOffers : " + offerUtil.isSelectedCityHasOffers());

            // When the Intent already holds offers for the city, the page is shown at once and any
            // later error for that city is marked on its slot.
            if (offerUtil.isSelectedCityHasOffers()){
                Logger.t(TAG).d("Selected city has offers, show more offers page");
                dataModelState = INITIALIZED;
                showMoreOffers();
                hideLoadingFragment();
            } else {
                Logger.t(TAG).d("Selected city has no offer, call Kony service using selected city");
                requestOffersAsync(selectedCity);
            }
        } else {
            Logger.t(TAG).d("No selected city, call Kony service using default city");
            // With no initial city, a null city code is requested and the loading fragment stays
            // up until a result arrives.
            requestOffersAsync(null);
        }

    }

    private void startHandlerThread(){
        mHandlerThread = new HandlerThread("OfferHandlerThread");
        mHandlerThread.start();
    }

    /**
     * The fragment is added rather than replaced, so it stays in the container until
     * showMoreOffers replaces the container's contents or hideLoadingFragment hides it.
     */
    private void showLoadingFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        mLoadingFragment = new LoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("loadingMessage", offerUtil.getLabels().getLoadingPleaseWait());
        mLoadingFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.offer_mainfragment_container, mLoadingFragment);
        // commitAllowingStateLoss lets the commit happen even after state has been saved, but the
        // change is lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void openBookingPanel(){
        Intent _intent = new Intent(this, BookingPanelActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing BookingPanelActivity in
        // the task instead of stacking another copy on top.
        _intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(_intent);
    }

    public void hideLoadingFragment() {
        // Does nothing when no loading fragment was shown, for example when the Intent had no
        // labels.
        if (mLoadingFragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(mLoadingFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Main offers screen
     */

    public void showMoreOffers() {
        Logger.t(TAG).d("showMoreOffers mSavedInstanceState : " + mSavedInstanceState);
        // A restored activity gets its fragments back from the fragment manager, so a new fragment
        // is built only on a fresh start. In the restored case mainFragment stays null, and the
        // refresh in the callback is skipped.
        if (mSavedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            mainFragment = new MoreOffersFragment();
            mainFragment.setArguments(offerUtil.generateBundle());
            fragmentTransaction.replace(R.id.offer_mainfragment_container, mainFragment);

            // The entry goes on the back stack, whose count resetAndFinish checks.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void requestOffersAsync(final String selectedCity) {
        // Runs the request on the background thread so the calling thread does not wait on it.
        postToOfferHandler(new Runnable(){
            @Override
            public void run() {
                invokeKonyOfferService(selectedCity);
            }
        });
    }

    private void invokeKonyOfferService(String selectedCity) {
        Logger.t(TAG).d("invokeKonyOfferService started ");
        ArrayList<String> cityCodes = new ArrayList<>();
        cityCodes.add(selectedCity);
    }

    public void closeOffers() {
    }

    /**
     *  Offer service callback.
     */

    @Override
    public void requestOffers(String cityCode) {
        Logger.t(TAG).d("onCallOfferService " + cityCode);
        selectedCityCodes.add(cityCode);
        // Set before the request so that a failed result for this city marks its slot as an error
        // instead of being ignored.
        dataModelState = INITIALIZED;
        requestOffersAsync(cityCode);
    }

    @Override
    public void onCitySelectionUpdated(final String cityCode) {
        Logger.t(TAG).d("updateCitySelection " + cityCode);
        // Unlike requestOffers, this runs on the caller's thread, does not record the city and
        // does not change dataModelState.
        invokeKonyOfferService(cityCode);
    }

    @Override
    public void onBackPressed() {
        Logger.t(TAG).d("onBackPressed stack : " + getSupportFragmentManager().getBackStackEntryCount());

        HashSet<Integer> clickPages = MoreOffersFragment2.clickPages;
        if (clickPages != null){
            clickPages.clear();
        }

            // super.onBackPressed is not called, so the default back handling is skipped and
            // leaving is left to closeOffers.
            closeOffers();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar close icon is the home item, so tapping it acts like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.t(TAG).d("onCreate");
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setContentView(R.layout.more_offers);
        // Reset here because an earlier instance may have left the shared static value at
        // INITIALIZED.
        dataModelState = NOT_INITIALIZED;
        initOffers();
        afterCreate();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-down exit animation replaces the default one.
        overridePendingTransition(R.anim.anim_slide_out_down, R.anim.anim_slide_out_down);

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.t(TAG).d("onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.t(TAG).d("onPause");


    }

    @Override
    public void onDestroy() {
        if (mHandlerThread != null) {
            // Quitting the looper stops the background thread, and messages still queued there are
            // dropped.
            mHandlerThread.quit();
        }
        super.onDestroy();
    }

    /**
     * Thread that handles Kony callbacks on a separate thread.
     */

    private void postToOfferHandler(Runnable action) {
        // The background Handler is created on first use and bound to mHandlerThread's looper, so
        // startHandlerThread must already have run. getLooper waits until the thread has prepared
        // its looper.
        if (mHandler == null) {
            Looper looper = mHandlerThread.getLooper();
            // uiHandler takes the looper of the thread that makes this first call; from onCreate
            // that is the main thread.
            final Handler uiHandler = new Handler(createHandlerCallback());
            mHandler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    // Each message is expected to carry a JSON string under intentData. A missing
                    // or malformed value ends in an exception that the outer catch only logs.
                    String intentData = (String) msg.getData().get("intentData");
                    try {
                        Gson gson = new Gson();
                        IntentData iData = gson.fromJson(intentData, IntentData.class);
                        if (iData.getData().getType().equals(OFFER_STORE)) {
                            onOfferStore();
                        } else if (iData.getData().getType().equals(RECEIVED_ALL_OFFER_MODEL_DATA)) {
                            final MoreOffersModel offersModel = iData.getData().getInfo();
                            // Loading states other than success and error have no effect.
                            switch(offersModel.getLoadingState()){
                                case LOADING_STATE_SUCCESS:
                                    Logger.t(TAG).d("executeKonyEventListener LOADING_STATE_SUCCESS");
                                    Logger.t(TAG).d("executeKonyEventListener offersModel.getLocation() : " + offersModel.getLocation());
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Logger.t(TAG).d("executeKonyEventListener selectedCityCodes : " + selectedCityCodes.toString());
                                                // A result for a city already requested updates that city's
                                                // slot plus the filter and sort options. Any other result
                                                // replaces offerUtil entirely. offerUtil is updated on the
                                                // UI thread, where it is also read.
                                                if (selectedCityCodes.size() > 0  && offersModel.getLocation() != null && selectedCityCodes.contains(offersModel.getLocation())){
                                                    // getPositionByCityCode maps the result's location
                                                    // to its slot in offerUtil before the offers are
                                                    // stored there.
                                                    offerUtil.setAt(offerUtil.getPositionByCityCode(offersModel.getLocation()), offersModel.getOffers());
                                                    offerUtil.setFilterList(offersModel.getFilterOptions());
                                                    offerUtil.setSortList(offersModel.getSortTypes());
                                                } else {
                                                    offerUtil = new OffersUtil(offersModel);
                                                }

                                                uiHandler.sendEmptyMessage(OFFERS_LIST_READY_MSG);
                                            } catch (Exception e) {
                                                Logger.t(TAG).d("executeKonyEventListener exception e : " + e.toString());
                                            }
                                        }
                                    });
                                    break;
                                case LOADING_STATE_ERROR:
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Before initialization no slot is marked, so only
                                                // the ready message is sent, and it builds the
                                                // offers fragment.
                                                if (dataModelState == INITIALIZED){
                                                    offerUtil.setErrorAt(offerUtil.getPositionByCityCode(offersModel.getLocation()));
                                                }

                                                uiHandler.sendEmptyMessage(OFFERS_LIST_READY_MSG);
                                            } catch (Exception e) {
                                                Logger.t(TAG).d("executeKonyEventListener exception e : " + e.toString());
                                            }
                                        }
                                    });
                                    break;
                            }
                        } else if (iData.getData().getType().equals(ON_OFFER_DETAILS_PAGE_READY)) {
                            Logger.t(TAG).d("executeKonyEventListener ON_OFFER_DETAILS_PAGE_READY");
                            // Page-ready events carry no data, so they go straight to uiHandler as
                            // message codes.
                            uiHandler.sendEmptyMessage(OFFER_DETAILS_PAGE_READY_MSG);
                        } else if (iData.getData().getType().equals(ON_HOME_PAGE_READY)) {
                            Logger.t(TAG).d("executeKonyEventListener ON_HOME_PAGE_READY");
                            uiHandler.sendEmptyMessage(HOME_PAGE_READY_MSG);
                        } else if (iData.getData().getType().equals(ON_SEARCH_PAGE_READY)) {
                            Logger.t(TAG).d("executeKonyEventListener ON_SEARCH_PAGE_READY");
                            uiHandler.sendEmptyMessage(SEARCH_PAGE_READY_MSG);
                        }
                    } catch (Exception e){
                        Logger.t(TAG).d("executeKonyEventListener exception e : " + e.toString());
                    }
                }
            };
        }
        // The action runs after any work already queued on the background thread.
        mHandler.post(action);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }


}
