/*
 * Shows a booking's flight segments as swipeable tabs with one page per segment; the pager adapter
 * builds each page from the booking's segments, the preselected passenger index and the current
 * seat and meal lists. onCreate reads all of these from the launching Intent and inflates the
 * layout. It then runs initViews, initStatusBar and setupViewPager in that order, because the
 * pager setup needs the tab and pager views taken from the binding. A meal result from a child
 * screen rebuilds the whole pager, while a seat result pushes the new list only into the page
 * currently shown. Public getters expose the booking, the passengers, the segment position and the
 * check-in flag to other classes.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.adapters.MmbHubPagerAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.fragment.SegmentSeatMealFragment;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.MmbHubBinding2;

import java.util.List;

import session.BookingSession;

public class MmbHubActivity extends BaseActivity {

    private static final String TAG = MmbHubActivity.class.getName();

    private StatusBar statusBar;
    private MmbHubBinding2 mBinding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MmbHubPagerAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private BookingModel mBookingModel;
    private MmbHubSeatListModel mSeatListModel;
    private MmbHubMealListModel mMealListModel;
    OlciPassengerModel olciPassengerModel;

    /**
     * Index of the passenger preselected for the pages; it is -1 when the launching Intent has no
     * "passenger_number" extra.
     */
    private int defaultPassengerIndex;
    /**
     * Segment page to open. It starts from the Intent's "segment_index" (-1 if absent) and
     * onPageSelected overwrites it, so a pager rebuild after a meal result reopens the last viewed
     * segment rather than the launch one.
     */
    private int defaultSegmentIndex;
    private boolean fromOlci;
    private int tabSize = 0;
    /**
     * Last page the user selected, read through getSegmentPosition; it stays 0 until
     * onPageSelected first fires.
     */
    int segmentPosition;

    private void initViews() {
        this.tabLayout = mBinding.tlMmbHub;
        this.viewPager = mBinding.vpMmbHub;
    }

    private void initStatusBar() {
        View statusBarView = findViewById(R.id.include_status_bar);

        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(true);

        statusBar.setTitle(LocalizationLookup
                .getLocalizedLabel("mmb.frmMmbManageFlight.formHeader"));

        statusBar.setOnBackListener(view -> onBackPressed());

        statusBar.setOnMenuListener(view -> {
            ((BaseActivity) this).openNavigationMenu();
        });
    }

    private void setupViewPager() {

        // Without a booking there are no segments to page through, so the screen closes instead of
        // building an empty pager.
        if (mBookingModel == null) {
            Logger.t(TAG).d("mBookingModel is null");
            finish();
            return;
        }


        this.adapter = new MmbHubPagerAdapter(getSupportFragmentManager(), mBookingModel.getSegments(), defaultPassengerIndex, mSeatListModel, mMealListModel);

        // setupViewPager runs again on every meal result, so the old listener is detached first;
        // otherwise each earlier setup would leave another listener firing onPageSelected.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = createPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);

        viewPager.setAdapter(adapter);

        // Opens the requested segment before the tabs are linked; ViewPager clamps an out-of-range
        // index such as -1 to a valid page.
        viewPager.setCurrentItem(defaultSegmentIndex);

        tabSize = mBookingModel.getSegments().size();
        // One or two segments use fixed tabs that fill the width, and three or more use scrolling
        // tabs; a single segment hides the tab strip entirely because there is nothing to switch
        // between.
        if (tabSize <= 2) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        tabLayout.setVisibility(tabSize == 1 ? View.GONE : View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);

        CxUtils.setupTabs(this, tabLayout, false);
        // The tab is selected again after CxUtils.setupTabs so that the highlighted tab matches
        // the page opened above.
        CxUtils.selectTab(tabLayout, defaultSegmentIndex);
    }

    private ViewPager.OnPageChangeListener createPageChangeListener(final TabLayout tabLayout) {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Both fields are updated, so getSegmentPosition and any later setupViewPager call
                // see the page the user is on.
                segmentPosition = position;
                defaultSegmentIndex = position;
                CxUtils.selectTab(tabLayout, position);
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        };
    }

    public BookingModel getBookingModel() {
        return mBookingModel;
    }

    /**
     * Returns null, not an empty list, when the activity was started without "HubPassengerData".
     */
    public List<HubPassenger> getPassengers() {
        if (olciPassengerModel != null) {
            return olciPassengerModel.getPassengers();
        } else {
            return null;
        }
    }

    public OlciPassengerModel getOlciPassengerModel() {
        return olciPassengerModel;
    }

    public int getSegmentPosition() {
        return segmentPosition;
    }

    public boolean isFromOlci() {
        return fromOlci;
    }

    /**
     * Editability comes from the process-wide BookingSession, not from this activity's booking
     * model.
     */
    public boolean canEditSegment() {
        return getSessionHelper().isEditable();
    }

    /** The check-in session of the booking (one per process). */
    private BookingSession getSessionHelper() {
        return BookingSession.getInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 12 carries an updated meal list and 13 an updated seat list; a result
        // without data leaves everything unchanged.
        switch (requestCode) {
            case 12:
                if (data != null) {
                    mMealListModel = (MmbHubMealListModel) data.getSerializableExtra("meal_list_model");
                    // The adapter receives the meal list only when it is constructed, so a new
                    // adapter is built to pass the updated list to every page.
                    setupViewPager();
                }
                break;

            case 13:
                if (data != null) {
                    mSeatListModel = (MmbHubSeatListModel) data.getSerializableExtra("seat_list_model");
                    // Asks the adapter for the fragment of the visible page and hands it the new
                    // seat list, leaving the adapter and the other pages as they were.
                    SegmentSeatMealFragment fragment = (SegmentSeatMealFragment) adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                    fragment.setSeatListModel(mSeatListModel);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly without setting a result.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarColor2(this, R.color.darkGray);
        olciPassengerModel = (OlciPassengerModel) getIntent().getSerializableExtra("HubPassengerData");
        mBookingModel = (BookingModel) getIntent().getSerializableExtra("booking_model");
        mSeatListModel = (MmbHubSeatListModel) getIntent().getSerializableExtra("seat_list_model");
        mMealListModel = (MmbHubMealListModel) getIntent().getSerializableExtra("meal_list_model");


        defaultPassengerIndex = getIntent().getIntExtra("passenger_number", -1);
        defaultSegmentIndex = getIntent().getIntExtra("segment_index", -1);

        fromOlci = getIntent().getBooleanExtra("fromOlci", false);

        // The layout must be inflated before initViews reads the tab and pager views from the
        // binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mmb_hub);

        initBaseViews();
        initViews();
        initStatusBar();
        setupViewPager();

    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MMB", "frmMmbManageFlight", "Hub page");
    }
}
