/*
 * Shows a booking summary in tabs and switches the screen between loading, summary and failure
 * states. onCreate binds the layout and builds the view model with a back-press callback and a
 * pager adapter. It seeds the cache flag from preferences, shows the loading state, connects the
 * tabs to the pager, and sets up the remark bar and the exit action. Event-bus handlers react only
 * to API events with a relevant request tag: they load the member's comms preference and track the
 * page. showUiState is the one place that swaps the summary and fragment containers, and it forces
 * the summary once cached or loaded data exists.
 */
package com.jallenex.mobile.olss.mmb.bookingSummary.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.router.Router;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.core.utils.ContextUtils;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.bookingService.dataModel.MemberCommsPrefResponseModel;
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.databinding.ActivityBookingSummaryBinding2;
import com.jallenex.mobile.olss.helper.OlssPreferences;
import com.jallenex.mobile.olss.mmb.bookingSummary.viewModels.BookingSummaryViewModel;
import com.jallenex.mobile.olss.mmb.fragment.LoadingFragmentV2;
import com.jallenex.mobile.olss.mmb.loadBookingFailed.fragment.LoadBookingFailFragment;
import com.jallenex.mobile.olss.utils.ApiUtils;
import com.google.android.material.tabs.TabLayout;

import network.ApiCallbacks;
import results.ApiResult;
import com.jallenex.mobile.handlers.LocalizedStrings;
import adapters.BookingSummaryPagerAdapter;
import comms.MemberCommsService;
import action.ActionPayload;
import events.ApiFailEvent;
import events.ApiSuccessEvent;
import member.MemberIdProvider;
import remarks.RemarkBarHandler;
import requests.RequestIdProvider;
import destinations.BookingMismatchDestination;
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

@Deprecated
public class BookingSummaryActivity extends OLSSBaseActivity {

    /**
     * State codes for showUiState. currentUiType starts at 0, which matches none of them, so the
     * first call always applies its state.
     */
    public static final int UI_LOADING = 1;
    public static final int UI_SUMMARY = 2;
    public static final int UI_FAILED = 3;

    public BookingSummaryViewModel viewModel;
    private ActivityBookingSummaryBinding2 binding;

    /**
     * Starts as an empty list, so the getter never returns null unless setBookingSummaryList is
     * given null.
     */
    private List<MmbBookingModel> bookingSummaryList = new ArrayList<>();

    private RemarkBarHandler remarkBarHandler;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private int currentUiType;
    /**
     * Seeded in onCreate from preferences. While it is true, showUiState turns every requested
     * state into UI_SUMMARY.
     */
    private boolean hasCacheOrSuccessResponse;

    /**
     * Copies the selected page index into viewModel.selectedTab so the view model follows swipes
     * and tab taps. The scroll callbacks are left empty.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            viewModel.selectedTab.set(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("MMB", "frmMmbBookingSummaryPage", "BOOKINGSUMMARY");
    }

    /**
     * Sends no request when the member id is null or empty. Only a successful response with a
     * non-null a() updates isOptedInComms. Failure and finish do nothing, so the flag keeps its
     * previous value.
     */
    public void loadMemberCommsPref() {
        String memberId = MemberIdProvider.INSTANCE.getMemberId(this);
        if (TextUtils.isEmpty(memberId)) return;
        MemberCommsService.fetchCommsPreference(this, "v1", memberId, new ApiCallbacks.ApiCallback<MemberCommsPrefResponseModel>() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(@NonNull APIServiceFailedModel error) {
            }

            @Override
            public void onSuccess(@NonNull Response<MemberCommsPrefResponseModel> response) {
                if (response.body() != null) viewModel.isOptedInComms.set(response.body().isOptedInComms());
            }
        });
    }

    public List<MmbBookingModel> getBookingSummaryList() {
        return bookingSummaryList;
    }

    public RemarkBarHandler getRemarkBarHandler() {
        return remarkBarHandler;
    }

    public boolean hasCacheOrSuccessResponse() {
        return hasCacheOrSuccessResponse;
    }

    public void setBookingSummaryList(List<MmbBookingModel> bookingSummaryList) {
        this.bookingSummaryList = bookingSummaryList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already false while the base class's onCreate
        // runs.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_summary);

        // The view model receives dispatchBackPress as a callback, so it can trigger back
        // navigation without holding the dispatcher.
        viewModel = new BookingSummaryViewModel(this, this::dispatchBackPress);
        viewModel.viewPagerAdapter = new BookingSummaryPagerAdapter(getSupportFragmentManager());
        binding.setViewModel(viewModel);

        // This must be set before showUiState. With cached bookings, the UI_LOADING request below
        // becomes UI_SUMMARY at once and no loading fragment is added.
        hasCacheOrSuccessResponse = !new OlssPreferences(this).isBookingCacheEmpty();
        // Runs before tabLayout and viewPager are assigned, which is fine because showUiState only
        // touches binding views.
        showUiState(UI_LOADING, null);
        tabLayout = binding.tlViewBooking;
        viewPager = binding.vpViewBooking;

        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSmoothScrollingEnabled(true);

        remarkBarHandler = new RemarkBarHandler(this, binding.footer);
        remarkBarHandler.init();
        // Page tracking is not done on resume. It happens instead in onDataSuccess and onDataFail
        // once a relevant request finishes.
        trackPageOnResume = false;
        this.setOnExitAction(this::navigateAndFinish);
    }

    private void navigateAndFinish() {
        // Navigation starts before finish, so this activity is the origin of the move to the
        // mismatch destination.
        Router.getService(BookingMismatchDestination.class).navigate(this);
        finish();
    }

    private void dispatchBackPress() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * POSTING delivers the event on the thread that posted it. Events with errors are dropped
     * first, and events with unrelated tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataSuccess(ApiSuccessEvent event) {
        if (ApiUtils.INSTANCE.hasError(event)) return;
        if (ActionPayload.isRelevant(event.getRequestTag())) {
            loadMemberCommsPref();
            trackPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDataFail(ApiFailEvent event) {
        // A relevant failure still tracks the page, so the page is tracked whether the request
        // succeeds or fails. No comms preference is loaded in this case.
        if (ActionPayload.isRelevant(event.getRequestTag())) trackPage();
    }

    public void setHasCacheOrSuccessResponse(boolean most) {
        this.hasCacheOrSuccessResponse = most;
    }

    /**
     * The result argument is read only for UI_FAILED. There it must be an ApiFailEvent, and for
     * failure type 1 its data must be a RetrofitErrorModel with at least one error. Null is passed
     * for the other states.
     */
    public void showUiState(int uiType, ApiResult result) {

        // Once there is cached or loaded data, the summary is always shown.
        if (hasCacheOrSuccessResponse()) {
            uiType = UI_SUMMARY;
        }

        // An unchanged state does nothing, so animations and fragment replacement are not
        // replayed.
        if (currentUiType != uiType) {
            switch (uiType) {
                case UI_LOADING:
                    // INVISIBLE rather than GONE keeps the summary's layout space while the
                    // loading fragment fills the container.
                    binding.llBookingSummary.setVisibility(View.INVISIBLE);
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in_sharp,
                            R.anim.fade_out_sharp)
                            .replace(R.id.flFragmentContainer, LoadingFragmentV2.newInstance()).commit();
                    binding.flFragmentContainer.setVisibility(View.VISIBLE);
                    break;

                case UI_SUMMARY:
                    // The summary is hidden, the fade-in is started, and then it is made visible.
                    // The container fades out and is removed only if it was showing.
                    binding.llBookingSummary.setVisibility(View.INVISIBLE);
                    binding.llBookingSummary.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
                    binding.llBookingSummary.setVisibility(View.VISIBLE);
                    if (binding.flFragmentContainer.getVisibility() == View.VISIBLE) {
                        binding.flFragmentContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out_sharp));
                        binding.flFragmentContainer.setVisibility(View.GONE);
                    }
                    break;

                case UI_FAILED:
                    LoadBookingFailFragment fragment;
                    binding.llBookingSummary.setVisibility(View.INVISIBLE);
                    // Any failure type other than 1 shows the generic timeout header, with
                    // {{uuid}} in the message replaced by the formatted request id. Type 1 shows
                    // the title and message of the first error in the response body.
                    if (((ApiFailEvent) result).getFailureType() != 1) {
                        fragment = LoadBookingFailFragment.newInstance(
                                LocalizedStrings.get("common.timeOutErrorHeader"),
                                LocalizedStrings.get("common.serverSideErrors.genericErrorMessage").replace("{{uuid}}", ContextUtils.formatUuid(RequestIdProvider.INSTANCE.getRequestId())),
                                "");
                    } else {
                        RetrofitErrorModel.ErrorModel errorModel = ((RetrofitErrorModel) result.getData()).getErrors().get(0);
                        fragment = LoadBookingFailFragment.newInstance(errorModel.getTitle(), errorModel.getMessage(), "");
                    }
                    getSupportFragmentManager().
                            beginTransaction().
                            setCustomAnimations(R.anim.fade_in_sharp, R.anim.fade_out_sharp).
                            replace(R.id.flFragmentContainer, fragment).commit();
                    binding.flFragmentContainer.setVisibility(View.VISIBLE);
                    break;
            }

            // Recorded only after a state change. An unknown uiType is still recorded, even though
            // no case handled it.
            currentUiType = uiType;
        }
    }
}
