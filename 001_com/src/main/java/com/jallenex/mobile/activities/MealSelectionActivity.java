/*
 * Lets the user pick meals for each passenger of one booking segment and then submit the changes.
 * Keys come from the intent, or from the saved bundle after recreation, and MmbHubDataProvider
 * uses them to locate the booking and segment. A ViewPager shows one page per passenger and opens
 * on the passenger that was tapped. updateMealForPassenger and updateMealForInfant collect pending
 * changes in updateMealDetails, while onMealSelected asks for consent once per passenger and
 * booking and keeps consent as JSON in AppPreferences. The done button prunes empty entries, then
 * either submits the list or simply closes, posting sticky events in both cases.
 */
package com.jallenex.mobile.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.adapters.MealSelectionRecyclerAdapter;
import com.jallenex.mobile.adapters.SegmentPassengerPagerAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MealPaxAndBookingInfoModel;
import com.jallenex.mobile.event.session.SignOutEvent;
import com.jallenex.mobile.fragment.MealSelectionSegmentFragment;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.InFlowRatingHandler;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.holders.CompoundKeyPair;
import com.jallenex.mobile.holders.StaticHolder;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.viewBooking.dataModel.MealUpdateRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.UpdateMealDetail;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.ActivityMealSelectionBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MealSelectionActivity extends BaseActivity {
    /**
     * These three codes are treated specially. STANDAND_MEAL_CODE and
     * BABY_MEAL_NO_REQUEST_MEAL_CODE never need consent, and BABY_MEAL_MEAL_CODE needs none when
     * chosen for an infant. hasMealSelected ignores all three.
     */
    private static final String BABY_MEAL_NO_REQUEST_MEAL_CODE = "NA";
    private static final String BABY_MEAL_MEAL_CODE = "BBML";
    private static final String STANDAND_MEAL_CODE = "MA";
    /**
     * These keys live inside the nested bundle stored under OUT_STATE.
     */
    private static final String STATE_BOOKING_COMPOUND_KEY = "stateBookingCompoundKey";
    private static final String STATE_SEGMENT_COMPOUND_KEY = "stateSegmentCompoundKey";
    private static final String STATE_PASSENGER_ID = "statePassengerID";
    private static final String STATE_IS_ENTER_FROM_INFANT = "stateIsEnterFromInfant";
    private static final String OUT_STATE = "outState";
    private static final String TAG = MealSelectionActivity.class.getName();
    /**
     * Passed to SegmentPassengerPagerAdapter; it is read from the intent or from saved state.
     */
    private boolean isEnterFromInfant = false;

    private StatusBar statusBar;
    private String bookingCompoundKey;
    private String bookingSegmentKey;
    private String passengerKey;
    private MmbHubDataProvider mmbDataHelper;
    private DbBookingSegment dbBookingSegment;
    private DbMmbBookingModel dbMmbBooking;
    /**
     * Holds the page index of the passenger whose id equals passengerKey, or 0 when none matches.
     */
    private int clickedPassengerIndex;
    private ActionButtonViewModel ctaButtonViewModel;

    private ActivityMealSelectionBinding mBinding;
    private CXTabLayout tabLayout;
    private ViewPager viewPager;
    private SegmentPassengerPagerAdapter adapter;

    private int tabSize = 0;
    private CustomDialog dialogHandler;
    /**
     * Consent records, each pairing a name key with a booking reference. The list is loaded from
     * AppPreferences and rewritten there when consent is given or the user signs out.
     */
    private List<MealPaxAndBookingInfoModel> mealBookingAndPaxList;

    private boolean isDestroy = false;
    private boolean isCancel = false;

    /**
     * Pending meal changes for this segment, filled through MmbHubDataProvider.updateMealDetails
     * and sent by submitMeals.
     */
    private ArrayList<UpdateMealDetail> updateMealDetails;

    private void initUpdateList(){
        updateMealDetails = new ArrayList<>();
    }
    private void bindViews() {
        tabLayout = mBinding.tlMealSelection;
        viewPager = mBinding.vpMealSelection;
    }

    private void loadBookingData() {
        dialogHandler = new CustomDialog(this);
        mmbDataHelper = new MmbHubDataProvider(this);
        // Depends on the keys set by restoreState.
        dbMmbBooking = mmbDataHelper.getBookingByCompoundKey(bookingCompoundKey);
        dbBookingSegment = mmbDataHelper.getBookingSegment(bookingSegmentKey);
        clickedPassengerIndex = 0;
        // A linear scan where the first id match wins; a key matching the third passenger gives
        // index 2.
        for (int i = 0; i < dbBookingSegment.getSegmentPassengers().size(); i++) {
            if (dbBookingSegment.getSegmentPassengers().get(i).getId().equals(passengerKey)) {
                clickedPassengerIndex = i;
                break;
            }
        }
        Gson gson = new Gson();
        String mealBookingAndPassengerJson = AppPreferences.getMealBookingAndPassengerInfo(getApplicationContext());
        // An empty or missing preference yields an empty list, so onMealSelected can always
        // iterate it.
        if(!TextUtils.isEmpty(mealBookingAndPassengerJson)){
            mealBookingAndPaxList = gson.fromJson(mealBookingAndPassengerJson, new TypeToken<List<MealPaxAndBookingInfoModel>>(){}.getType());
        } else {
            mealBookingAndPaxList = new ArrayList<>();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initScreen, which reads the restored keys.
        restoreState(savedInstanceState);

        initScreen();
    }


    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // Only the four navigation values are saved, nested in their own bundle. Pending changes
        // in updateMealDetails are not saved, and super is not called.
        outState.putBundle(OUT_STATE, buildSaveState());
    }

    private Bundle buildSaveState() {
        Bundle bundle = new Bundle();
        bundle.putString(STATE_BOOKING_COMPOUND_KEY, bookingCompoundKey);
        bundle.putString(STATE_SEGMENT_COMPOUND_KEY, bookingSegmentKey);
        bundle.putString(STATE_PASSENGER_ID, passengerKey);
        bundle.putBoolean(STATE_IS_ENTER_FROM_INFANT, isEnterFromInfant);

        return bundle;
    }

    private void initScreen() {
        // Data loads before the layout is inflated. setupStatusBar needs mBinding, and
        // initUpdateList runs before setupViewPager so the list exists before any page is shown.
        loadBookingData();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meal_selection);
        initBaseViews();
        bindViews();
        setupStatusBar();
        initUpdateList();
        setupViewPager();
    }

    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.nav_bar);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }

        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });

        // The done action lives in onItemLongClick; onItemClick is left empty.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                MealSelectionSegmentFragment frag = (MealSelectionSegmentFragment) adapter.getItem(viewPager.getCurrentItem());
                // When the current page can apply its meal to all, its adapter is refreshed before
                // the pending list is checked.
                if (frag.canApplyMealToAll()) {
                    frag.refreshMealAdapter();
                }
                // hasRemainingDetails also drops empty entries, so the request never carries them.
                // With nothing left, the screen closes without a network call but still posts the
                // update events.
                if(hasRemainingDetails()) {
                    if (CxUtils.checkNetworkAvailable(getApplicationContext())) {
                        submitMeals();
                    } else {
                        CxUtils.openNoInternetPage(MealSelectionActivity.this, statusBar.getTitle());

                    }
                } else {
                    postMealUpdatedEvent();
                    finish();
                }
            }
        }, LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.done"));
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaButtonViewModel);

    }

    private void setupViewPager() {
        adapter = new SegmentPassengerPagerAdapter(getSupportFragmentManager(), dbBookingSegment, isEnterFromInfant);
        viewPager.addOnPageChangeListener(createPageListener(tabLayout));
        viewPager.setAdapter(adapter);
        tabSize = dbBookingSegment.getSegmentPassengers().size();
        // One or two passengers get fixed tabs filling the width, and three or more get scrolling
        // tabs. With exactly one passenger the tab strip is hidden.
        if (tabSize <= 2) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        tabLayout.setVisibility(tabSize == 1 ? View.GONE : View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        // This is set after setupWithViewPager, so the tab strip follows the initial page and
        // opens on the tapped passenger.
        viewPager.setCurrentItem(clickedPassengerIndex);

    }

    public String buildTitle() {
        // The company code and segment number are joined with no space, so "AB" and "123" give
        // "<label> AB123".
        return String.format("%s %s%s",
                LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.addMealFor"),
                dbBookingSegment.getMarketCompany(),
                dbBookingSegment.getMarketSegmentNo());
    }

    public void submitMeals() {
        // The loading indicator stays visible until onSuccess or onFailure hides it.
        showLoading();

        // The second argument tells whether any entry carries a meal code other than the three
        // special ones.
        MealUpdateRequestBody mealUpdateRequestBody = new MealUpdateRequestBody(
                dbMmbBooking.getBasicInformation().getBookingPNR(),
                hasMealSelected(),
                updateMealDetails);

        MmbHubDataProvider helper = new MmbHubDataProvider(MealSelectionActivity.this);
        helper.submitMealUpdate(this, dbMmbBooking, mealUpdateRequestBody, new MmbHubDataProvider.MmbHelperCallBack<DbMmbBookingModel>() {

            @Override
            public void onSuccess(DbMmbBookingModel updatedBooking) {
                hideLoading();
                // Publishes the updated booking's compound key, paired with this segment key, on
                // the default EventBus before closing.
                EventBus.getDefault().post(new CompoundKeyPair(updatedBooking.getCompoundKey(), bookingSegmentKey));
                postMealUpdatedEvent();
                finish();
            }

            @Override
            public void onBeforeHandling() {

            }

            @Override
            public void onFailure(int retrieveFailedType, RetrofitErrorModel retrofitErrorModel, Throwable throwable, DbMmbBookingModel updatedBooking) {
                hideLoading();
                // Failure types 0, 1 and 2 each show their own error. Any other type only hides
                // loading and leaves the screen open.
                switch (retrieveFailedType) {
                    case 0:
                        ErrorHandler.showRetrofitError(1, MealSelectionActivity.this, retrofitErrorModel);
                        break;
                    case 2:
                        CxUtils.openNoInternetPage(MealSelectionActivity.this, statusBar.getTitle());
                        break;
                    case 1:
                        ErrorHandler.showApiErrorDefault(1, MealSelectionActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK for request code 11 retries the submission with the current pending list.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 11:
                    submitMeals();
                    break;
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Back closes without submitting or posting events, so the pending changes are dropped.
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSignOut(SignOutEvent event) {
        // Removing the sticky event keeps it from being delivered again. Consent records are
        // cleared both in memory and in preferences, and loadBookingData reads the empty value
        // back as an empty list.
        EventBus.getDefault().removeStickyEvent(event);
        mealBookingAndPaxList = new ArrayList<>();
        saveMealJson("");
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MMB",
                "frmMmbPassengerAddMeal",
                "Passenger Add Meal");
    }

   //region model helper
    private boolean hasMealSelected() {
        boolean hasRemaingMealSelection = false;
        // Becomes true once any entry holds a non-empty code other than the three special codes,
        // so entries holding only MA and BBML give false. The break leaves only the inner loop,
        // but the flag never goes back to false.
        for (UpdateMealDetail updateMeal : updateMealDetails) {
            List<UpdateMealDetail.MealDetail> mealDetailList = updateMeal.getMealDetails();
            for(UpdateMealDetail.MealDetail indv : mealDetailList) {
                if(!TextUtils.isEmpty(indv.getMealCode()) && !indv.getMealCode().equals(STANDAND_MEAL_CODE)) {
                    if(indv.getMealCode().equals(BABY_MEAL_MEAL_CODE) || indv.getMealCode().equals(BABY_MEAL_NO_REQUEST_MEAL_CODE)) {
                       continue;
                    }
                    hasRemaingMealSelection = true;
                    break;
                };
            }
        }

        return hasRemaingMealSelection;
    }

    /**
     * Removes, in place, every entry whose meal detail list is empty and reports whether any
     * remain. For example, three entries with one empty leave two and return true.
     */
    private Boolean hasRemainingDetails() {
        Boolean hasMeal = false;
        Iterator<UpdateMealDetail> iterator = updateMealDetails.iterator();
        while (iterator.hasNext()) {
            UpdateMealDetail updateMeal = iterator.next();
            if (CxUtils.isEmptyList(updateMeal.getMealDetails())) {
                iterator.remove();
            } else {
                hasMeal = true;
            }
        }
        return hasMeal;
    }

    private void postMealUpdatedEvent(){
        // Records this as an "Update Meal" action for the in-app rating flow.
        InFlowRatingHandler.INSTANCE.getRatingDialogViewModel().recordAction("Update Meal");
        // Posted sticky so that a subscriber registering later still receives it.
        EventBus.getDefault().postSticky(new StaticHolder());
    }

    //end region model helper

    //region save state

    private void restoreState(Bundle savedInstanceState) {

        // A fresh launch reads the intent extras, and a recreation reads the nested bundle written
        // by buildSaveState. If that bundle is absent, the keys stay null and isEnterFromInfant
        // stays false.
        if (savedInstanceState == null) {
            bookingCompoundKey = getIntent().getStringExtra("booking_compound_key");
            bookingSegmentKey = getIntent().getStringExtra("booking_segment_compound_key");
            passengerKey = getIntent().getStringExtra("booking_segment_passenger_compound_key");
            isEnterFromInfant = getIntent().getBooleanExtra("is_enter_meal_selection_from_infant", false);
        } else {
            Bundle extraBundle = savedInstanceState.getBundle(OUT_STATE);

            if (extraBundle != null) {
                bookingCompoundKey = extraBundle.getString(STATE_BOOKING_COMPOUND_KEY);
                bookingSegmentKey = extraBundle.getString(STATE_SEGMENT_COMPOUND_KEY);
                passengerKey = extraBundle.getString(STATE_PASSENGER_ID);
                isEnterFromInfant = extraBundle.getBoolean(STATE_IS_ENTER_FROM_INFANT, false);
            }
        }
    }

    //end region save state


    private ViewPager.OnPageChangeListener createPageListener(TabLayout tabLayout) {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page refreshes its meal list.
                MealSelectionSegmentFragment frag = (MealSelectionSegmentFragment) adapter.getItem(position);
                frag.refreshMealAdapter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    public void updateMealForPassenger(DbBookingSegmentPassenger passenger, String mealCode, boolean isAdding) {
        // Passengers and infants go through the same provider call with the segment id and their
        // passenger id. The shared list is handed over for the provider to update according to
        // isAdding.
        mmbDataHelper.updateMealDetails(updateMealDetails, bookingCompoundKey, dbBookingSegment.getSegmentId(), passenger.getPassengerId(), mealCode, isAdding);
        Logger.t(TAG).d("updateMealDetails: " +  new Gson().toJson(updateMealDetails).toString());
    }


    public void updateMealForInfant(DbBookingSegmentInfant infant, String mealCode, boolean isAdding) {
        mmbDataHelper.updateMealDetails(updateMealDetails, bookingCompoundKey, dbBookingSegment.getSegmentId(), infant.getPassengerId(), mealCode, isAdding);
        Logger.t(TAG).d("updateMealDetails: " +  new Gson().toJson(updateMealDetails).toString());
    }

    /**
     * Consent dialog
     **/
    private void showConsentDialog(final int prevPosition, final DbBookingSegmentPassenger dbBookingSegmentPassenger, final MealSelectionRecyclerAdapter.OnIndexSelectedListener restoreMealPostionCallback) {
        // Uses the CustomDialog created in loadBookingData.
        dialogHandler.newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.consentTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.consentSummary"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.consentProceedButton"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("mmb.frmMmbPassengerAddMeal.consentDeclineButton"))
                .setErrorCallback(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                        // This callback dismisses the dialog and hands prevPosition back to the
                        // caller's listener to restore the previous selection.
                        if (dialogHandler.getDialog() != null) {
                            dialogHandler.getDialog().dismiss();
                        }
                        restoreMealPostionCallback.onIndexSelected(prevPosition);
                    }

                    @Override
                    public void onViewDetached(View view) {
                        if (dialogHandler.getDialog() != null) {
                            dialogHandler.getDialog().dismiss();
                        }
                        // The consent key is the family name joined directly to the display name,
                        // plus the booking reference; onMealSelected looks up the same pair. The
                        // whole list is then saved as JSON.
                        mealBookingAndPaxList.add(new MealPaxAndBookingInfoModel(dbBookingSegmentPassenger.getFamilyName() + dbBookingSegmentPassenger.getDisplayName(), dbMmbBooking.getBookingReference()));
                        Gson gson = new Gson();
                        String passengerInfoJson = gson.toJson(mealBookingAndPaxList);
                        saveMealJson(passengerInfoJson);
                    }
                })
                .setCancelable(true).show();
    }

    private void saveMealJson(String mealJson) {
        AppPreferences.setMealBookingAndPassengerInfo(getApplicationContext(), mealJson);
    }

    public void onMealSelected(boolean isInfant, int prevPosition, DbBookingSegmentPassenger dbBookingSegmentPassenger, String mealCode, MealSelectionRecyclerAdapter.OnIndexSelectedListener onIndexSelectedListener) {
        // MA and NA need no consent, and BBML for an infant returns early too. BBML for a
        // non-infant still goes through the check.
        if(!STANDAND_MEAL_CODE.equals(mealCode) && !BABY_MEAL_NO_REQUEST_MEAL_CODE.equals(mealCode)){
            boolean isHasConsent = false;
            if(isInfant && BABY_MEAL_MEAL_CODE.equals(mealCode)) return;
            for(MealPaxAndBookingInfoModel mealPaxAndBookingInfoModel : mealBookingAndPaxList){
                // A record counts only for the same booking reference and the same concatenated
                // name, so the same passenger on another booking is asked again.
                if (mealPaxAndBookingInfoModel.getBookingReference().equals(dbMmbBooking.getBookingReference()) && mealPaxAndBookingInfoModel.getPassengerId().equals(dbBookingSegmentPassenger.getFamilyName() + dbBookingSegmentPassenger.getDisplayName())){
                    isHasConsent = true;
                    break;
                }
            }
            // Without a matching record the dialog is shown. Its callbacks either record consent
            // or restore prevPosition; nothing here blocks the selection itself.
            if(!isHasConsent) showConsentDialog(prevPosition, dbBookingSegmentPassenger, onIndexSelectedListener);
        }
    }
}
