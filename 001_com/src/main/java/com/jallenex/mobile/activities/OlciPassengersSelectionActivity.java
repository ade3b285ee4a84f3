/*
 * Lets a user pick passengers for check-in, with one ViewPager page per journey in the booking.
 * onCreate reads the intent extras, sets up the status bar for one of three modes (select-pax,
 * staff, passenger), then calls loadPageModels. loadPageModels groups the booking's segments by
 * journey id and builds one page model per group. It then calls setupViewPager, which configures
 * the tabs and opens the page for the current journey. Network changes are broadcast on the
 * default EventBus rather than handled here.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.adapters.PassengerPagerAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.holders.ConnectionHolder;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.OlciPassengerSelectionPageModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.StaffJourneyDataModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.LoginPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.CxUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PassengerSelectionBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OlciPassengersSelectionActivity extends BaseActivity {

	private PassengerSelectionBinding mBinding;
	private Context context;
	/**
	 * One entry per journey in first-seen segment order; the pager adapter and tab count are built
	 * from this list.
	 */
	private List<OlciPassengerSelectionPageModel> mViewPagerDatas;
	private PassengerPagerAdapter mOlciPassengerSelectionPagerAdapter;
	private String segmentCompoundKey;
	/**
	 * Journey id to its segments, in insertion order; rebuilt on every groupSegmentsByJourney
	 * call.
	 */
	private Map<String, List<SegmentModel>> mJourneyPageMap;
	private String mOlciCookies;
	private BookingModel mOlciBookingData;
	private StaffJourneyDataModel staffJourneyDatamodel;
	private LoginPassengerModel mLoginPassengerModel;
	private String mCurrentJourneyID;

	/**
	 * In staff check-in the back key is swallowed and the back button is hidden, so the screen
	 * can't be left by going back.
	 */
	private boolean isStaffCheckIn = false;
	private boolean isSelectPax = false;

	private int tabSize = 0;

	/**
	 * Keeps the tab strip's selection in step with the page the user swipes to.
	 */
	private ViewPager.OnPageChangeListener viewPagerChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			CxUtils.selectTab(mBinding.tlOlciPassengerSelection, position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

		@Override
		public void onPageScrollStateChanged(int state) {}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_passengers_selection);
		context = this;
		Intent intent = getIntent();
		// Without extras, nothing is loaded and the pager never gets an adapter.
		if (intent != null && intent.getExtras() != null) {
			Bundle bundle = intent.getExtras();
			segmentCompoundKey = bundle.getString("booking_segment_compound_key");
			// isSelectPax is read before setupStatusBar runs, because it selects the status bar
			// mode.
			isStaffCheckIn = bundle.getBoolean("isStaffCheckIn", false);
			isSelectPax = bundle.getBoolean("isSelectPax", false);

			if(isStaffCheckIn) {
				setupStatusBar(true);
				staffJourneyDatamodel = (StaffJourneyDataModel)bundle.getSerializable("staffPassenger");
				mOlciBookingData  = (BookingModel)bundle.getSerializable("booking_model");
				mOlciCookies = bundle.getString("olciCookies", "");
				// Staff mode passes the staff journey and no login passenger; the other branch
				// does the reverse. Only the passenger branch reads a current journey id, so in
				// staff mode the pager stays on the first page.
				loadPageModels(mOlciBookingData, null, staffJourneyDatamodel, mOlciCookies);

			} else {
				setupStatusBar(false);
				mLoginPassengerModel = (LoginPassengerModel)bundle.getSerializable("login_passenger");
				mOlciBookingData = (BookingModel)bundle.getSerializable("booking_model");
				mOlciCookies = bundle.getString("olciCookies", "");
				mCurrentJourneyID = bundle.getString("journeyId", "");
				loadPageModels(mOlciBookingData, mLoginPassengerModel, null, mOlciCookies);
			}
		}
		addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
			@Override
			public void onNetworkStatusChanged(boolean status) {
				// Forwards connectivity as a ConnectionHolder event to any EventBus subscriber.
				EventBus.getDefault().post(new ConnectionHolder(status));
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key in staff check-in; other keys and modes fall
		// through to the default handling.
		if (isStaffCheckIn && keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only replaces the stored intent; the pages are not rebuilt from it.
		setIntent(intent);
	}

	private void setupViewPager() {

		mOlciPassengerSelectionPagerAdapter = new PassengerPagerAdapter(getSupportFragmentManager(),mViewPagerDatas, isStaffCheckIn, segmentCompoundKey, isSelectPax, mOlciCookies);
		mBinding.vpContentViewPage.setAdapter(mOlciPassengerSelectionPagerAdapter);
		mBinding.vpContentViewPage.setOnPageChangeListener(viewPagerChangeListener);
		tabSize = mViewPagerDatas.size();
		// With up to two pages, the tabs are fixed and fill the width; with three or more, the
		// strip scrolls.
		if (tabSize <= 2) {
			mBinding.tlOlciPassengerSelection.setTabMode(TabLayout.MODE_FIXED);
			mBinding.tlOlciPassengerSelection.setTabGravity(TabLayout.GRAVITY_FILL);
		} else {
			mBinding.tlOlciPassengerSelection.setTabMode(TabLayout.MODE_SCROLLABLE);
		}
		// A single journey needs no tabs, so the strip is hidden.
		mBinding.tlOlciPassengerSelection.setVisibility(tabSize == 1 ? View.GONE : View.VISIBLE);

		mBinding.tlOlciPassengerSelection.setupWithViewPager(mBinding.vpContentViewPage);
		CxUtils.setupTabs(this, mBinding.tlOlciPassengerSelection, false);
		CxUtils.selectTab(mBinding.tlOlciPassengerSelection, 0);

		// Moves the pager to the page whose first segment belongs to mCurrentJourneyID. Journey
		// ids are unique map keys, so at most one page matches; with no match the pager stays on
		// page 0.
		for (int i = 0; i < mViewPagerDatas.size(); i++) {
			if (mViewPagerDatas.get(i).getSegmentList() != null && mViewPagerDatas.get(i).getSegmentList().size() > 0 &&
					mViewPagerDatas.get(i).getSegmentList().get(0).getTransport().getJourneyID().equals(mCurrentJourneyID)) {
				mBinding.vpContentViewPage.setCurrentItem(i);
			}
		}
	}

	/**
	 * Select-pax mode is checked first and wins over staff mode. There, back returns
	 * RESULT_CANCELED with a fade transition. Passenger mode gets the navigation menu and a plain
	 * finish. Staff mode shows the staff title with no back or navigation.
	 */
	private void setupStatusBar(boolean isStaff) {
		View statusBarView = findViewById(R.id.layout_status_bar);
		if (statusBarView != null) {
			// statusBar is not declared in this class; it is assigned on the inherited field.
			statusBar = new StatusBar(statusBarView);
		}
		if (isSelectPax) {
			statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeader"));
			statusBar.setBackVisible(true);
			statusBar.setNavPanelVisible(false);
			statusBar.setOnBackListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					setResult(Activity.RESULT_CANCELED, null);
					overridePendingTransition(R.anim.fade_in, R.anim.modal_fade_out);
					finish();
				}
			});
		} else if (!isStaff) {
			initBaseViews();
			statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeader"));
			statusBar.setBackVisible(true);
			statusBar.setNavPanelVisible(true);
			statusBar.setOnMenuListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openNavigationMenu();
				}
			});
			statusBar.setOnBackListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
		} else {
			statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeaderStaffOlci"));
			statusBar.setBackVisible(false);
			statusBar.setNavPanelVisible(false);
		}
	}

	@Override
	public PageViewTrackingModel getPageViewTrackingModel() {
		return new PageViewTrackingModel("Check in", "frmOlciSelectPassengers", "Select passenger");
	}

	private void loadPageModels(BookingModel bookingModel, LoginPassengerModel loginPassengerModel, StaffJourneyDataModel staffJourneyDataModel, String cookie) {
		List<SegmentModel> mSegmentList = bookingModel.getSegments();
		groupSegmentsByJourney(mSegmentList);
		mViewPagerDatas = new ArrayList<>();
		if(mJourneyPageMap != null) {
			// The map is a LinkedHashMap, so pages appear in the order their journeys first occur
			// among the segments.
			for (String key : mJourneyPageMap.keySet()) {
				OlciPassengerSelectionPageModel pageModel = new OlciPassengerSelectionPageModel();
				pageModel.setBookingModel(bookingModel);
				pageModel.setLoginPassenger(loginPassengerModel);
				pageModel.setCookie(cookie);
				pageModel.setStaffJourney(staffJourneyDataModel);
				pageModel.setJourneyId(key);
				List<SegmentModel> segmentsForPage = mJourneyPageMap.get(key);
				pageModel.setSegmentList(segmentsForPage);
				if(segmentsForPage.size() > 0) {
					// The route shown runs from the first segment's departing city to the last
					// segment's arrival city. Example: segments A→B and B→C give departing A,
					// arrival C.
					pageModel.setDepartingCity(segmentsForPage.get(0).getTransport().getOdPair().getDepartingCity());
					pageModel.setArrivalCity(segmentsForPage.get(segmentsForPage.size()-1).getTransport().getOdPair().getArrivalCity());
				}
				// The page is carrier-connect only if every segment has carrier connect info; the
				// first segment without it sets false and stops the loop. Example: [info, null,
				// info] sets true, then false, then breaks, so the page ends false.
				for(int i = 0; i< segmentsForPage.size(); i++){
					if(segmentsForPage.get(i).getTransport().getCarrierConnectInfo()==null){
						pageModel.setCarrierConnect(false);
						break;
					}else {
						pageModel.setCarrierConnect(true);
						continue;
					}
				}
				mViewPagerDatas.add(pageModel);
	        }
        }
		setupViewPager();
	}

	/**
	 * Segments with a null or empty journey id are skipped. Example: s1(J1), s2(J1), s3(""),
	 * s4(J2) gives {J1: [s1, s2], J2: [s4]}. Every list created here holds at least one segment.
	 */
	private void groupSegmentsByJourney(List<SegmentModel> segmentList) {
		mJourneyPageMap = new LinkedHashMap<>();
		for (SegmentModel segment : segmentList) {
			String journeyId = segment.getTransport().getJourneyID();
			if (TextUtils.isEmpty(journeyId)) {
				continue;
			}

			if (mJourneyPageMap.containsKey(journeyId)) {
				mJourneyPageMap.get(journeyId).add(segment);
			} else {
				List<SegmentModel> segments = new ArrayList<>();
				segments.add(segment);
				mJourneyPageMap.put(journeyId, segments);
			}
		}
	}
}
