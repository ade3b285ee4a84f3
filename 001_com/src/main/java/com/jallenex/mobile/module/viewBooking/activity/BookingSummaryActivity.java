/*
 * Shows a booking summary screen that switches one fragment container between a loading
 * placeholder, the tabbed summary and an error panel. onCreate registers with EventBus, builds the
 * view model and its pager adapter, seeds hasCacheOrSuccessResponse from the sign-in cache check,
 * and requests the loading state. From then on, updateUiState drives every transition, and that
 * flag forces the summary state whenever it is true. Page tracking waits until a summary request
 * succeeds or fails, and back navigation always returns to MainActivity. onDestroy undoes the bus
 * registration and stops the remark bar that onCreate started.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.meal.ErrorEvent;
import com.jallenex.mobile.meal.ResultEvent;
import com.jallenex.mobile.meal.SuccessEvent;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.ancillary.baggage.MmbErrorFragment;
import com.jallenex.mobile.fragment.PlaceholderFragment;
import com.jallenex.mobile.handlers.RemarkBarController;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.viewModel.BookingSummaryViewModel;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.BookingSummaryPagerAdapter;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ViewBookingLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingSummaryActivity extends BaseActivity {
    private ViewBookingLayoutBinding binding;
    private BookingSummaryViewModel viewModel;
    private RemarkBarController remarkBarHandler;

    public static final int UI_LOADING = 1;
    public static final int UI_SUMMARY = 2;
    public static final int UI_FAILED = 3;
    /**
     * While this is true, updateUiState ignores the requested state and shows the summary.
     * setHasCacheOrSuccessResponse lets other code switch it on once data has arrived.
     */
    private boolean hasCacheOrSuccessResponse = false;
    /**
     * Starts at 0, which matches none of the UI constants, so the first call to updateUiState
     * always applies its state.
     */
    private int currentUiType = 0;

    /**
     * Starts MainActivity and then closes this activity, so the summary is not left behind in the
     * back stack.
     */
    private void openMainActivity() {
        Intent mainActivity =
                new Intent(this, MainActivity.class);
        this.startActivity(mainActivity);
        finish();
    }
    private List<DbMmbBookingModel> bookingSummaryList = new ArrayList<>();

    private TabLayout tabLayout;
    private ViewPager viewPager;
    public List<DbMmbBookingModel> getBookingSummaryList() {
        return bookingSummaryList;
    }


    public RemarkBarController getRemarkBarHandler() {
        return remarkBarHandler;
    }

    public boolean isHasCacheOrSuccessResponse() {
        return hasCacheOrSuccessResponse;
    }

    public void setHasCacheOrSuccessResponse(boolean isDbCache) {
        this.hasCacheOrSuccessResponse = isDbCache;
    }



    /**
     * Back always leads to MainActivity rather than to the previous screen. The view model's back
     * callback, passed in onCreate, routes here as well.
     */
    @Override
    public void onBackPressed() {
        openMainActivity();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this); // the summary request's results, which track the page

        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_summary);
        initBaseViews();
        //Set view model
        viewModel =  new BookingSummaryViewModel(
                new ActivityHelperImpl(this),
                this::onBackPressed
        );
        viewModel.viewPagerAdapter = new BookingSummaryPagerAdapter(getSupportFragmentManager());
        binding.setViewModel(viewModel);


        // The flag is the negation of isSignInCacheValid. So whenever that check returns false,
        // the loading request on the next line is replaced by the summary state.
        hasCacheOrSuccessResponse = !new MmbHubDataProvider(this).isSignInCacheValid();
        updateUiState(UI_LOADING,null);

        tabLayout = binding.tlViewBooking;
        viewPager = binding.vpViewBooking;
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setSmoothScrollingEnabled(true);
        remarkBarHandler = new RemarkBarController(this, binding.footer);
        remarkBarHandler.start();
        // Turns off the inherited tracking on resume. trackPage is called from the event handlers
        // instead, once the summary request has completed.
        trackPageOnResume = false;

    }



    /**
     * POSTING runs this handler on the thread that posted the event, so trackPage executes on that
     * thread. Only failures of the summary request lead to tracking; other requests on the bus are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(ErrorEvent response) {
        if (MmbRequestDataModel.isMmbSummaryRequest(response.getRequestDataModel())) {
            trackPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(SuccessEvent response) {
        // Delete-all-data messages are dropped before the request check, so they never trigger
        // page tracking.
        if(CxUtils.isDeleteAllDataMessage(response)) return;

        if (MmbRequestDataModel.isMmbSummaryRequest(response.getRequestDataModel())) {
            trackPage();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it, the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        remarkBarHandler.stop();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel(
                "MMB", "frmMmbBookingSummaryPage",
                "Booking Summary", "MMB" );
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Copies the swiped page into the view model, so bindings that depend on the selected
            // tab follow the pager.
            viewModel.selectedTab.set(position);
        }
    };



    /**
     * Example: when hasCacheOrSuccessResponse is true, updateUiState(UI_LOADING, null) becomes
     * UI_SUMMARY. A second identical call then returns early because currentUiType already
     * matches, so the animations and fragment replacements run only once per change of state.
     */
    public void updateUiState(int updateUiState,ResultEvent data){
        if(hasCacheOrSuccessResponse) updateUiState = UI_SUMMARY;
        if(currentUiType == updateUiState)return;

        currentUiType = updateUiState;

        switch (currentUiType){


            case UI_SUMMARY:
                // The summary is made invisible, then animated, then made visible, so the fade-in
                // starts from a hidden view instead of flashing fully drawn first.
                binding.llBookingSummary.setVisibility(View.INVISIBLE);
                binding.llBookingSummary.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_slow));
                binding.llBookingSummary.setVisibility(View.VISIBLE);

                // The container is faded out only when it is showing, so going straight to the
                // summary does not animate a panel that is already hidden.
                if(binding.flFragmentContainer.getVisibility() == View.VISIBLE){
                    //dismiss
                    binding.flFragmentContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out_slow));
                    binding.flFragmentContainer.setVisibility(View.GONE);

                }

                break;

            case UI_LOADING:
                binding.llBookingSummary.setVisibility(View.INVISIBLE);

                PlaceholderFragment fragmentLoading = PlaceholderFragment.newInstance();

                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in_slow, R.anim.fade_out_slow)
                        .replace(R.id.flFragmentContainer, fragmentLoading)
                        .commit();


                binding.flFragmentContainer.setVisibility(View.VISIBLE);

                break;

            case UI_FAILED:
                binding.llBookingSummary.setVisibility(View.INVISIBLE);

                MmbErrorFragment fragment;

                // For the failed state, data must be a non-null ErrorEvent. The cast and the
                // getErrorType call that follows depend on this.
                ErrorEvent errorBin = (ErrorEvent)data;

                // Error type 1 carries a RetrofitErrorModel, and its first error supplies the
                // title and message, so that error list must not be empty. Any other type shows
                // the generic timeout header with {{uuid}} replaced by the device id prefix.
                if(errorBin.getErrorType() == 1) {
                    RetrofitErrorModel retrofit = (RetrofitErrorModel) errorBin.getDataModel();
                    RetrofitErrorModel.ErrorModel errorModel = retrofit.getErrors().get(0);

                    fragment = MmbErrorFragment.newInstance(errorModel.getTitle(),errorModel.getMessage(),"");

                }else{
                    fragment = MmbErrorFragment.newInstance(LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader"),
                            LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage").replace("{{uuid}}",ApiUtils.getDeviceIdPrefix()),"");

                }

                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in_slow, R.anim.fade_out_slow)
                        .replace(R.id.flFragmentContainer, fragment)
                        .commit();

                binding.flFragmentContainer.setVisibility(View.VISIBLE);

                break;
        }
    }

    public void setBookingSummaryList(List<DbMmbBookingModel> bookingSummaryList) {
        this.bookingSummaryList = bookingSummaryList;
    }



}
