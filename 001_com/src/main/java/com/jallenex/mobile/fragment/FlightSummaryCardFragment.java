/*
 * Shows one flight's legs as a card list, with a footer that carries the last-update time. When
 * that time is stale, a notification bar replaces the footer. newInstance packs the flight, search
 * parameters, date and timestamp into the arguments, and onCreate reads them back. onCreateView
 * builds the RecyclerView, whose HeaderFooterAdapter wraps a FlightCardAdapter, and then runs
 * initData to choose between footer and bar and refresh the list. setFlightData swaps in new
 * values and reruns initData. Tapping the bar switches between the info panel and the list.
 */
package com.jallenex.mobile.fragment;

import com.jallenex.mobile.handlers.DateFormatHandler;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.HeaderFooterAdapter;
import com.jallenex.mobile.adapters.FlightCardAdapter;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;

import java.util.Date;

import helpers.DateUtils;
import helpers.TrackingInfo;

import decoration.DividerDecoration;

import resources.DrawableResolver;

public class FlightSummaryCardFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "FlightSummaryCardFragment";

    private View mRootView;
    private View mCardFooterView;
    private RecyclerView mRecyclerView;
    private LinearLayout mNotificationInfoLayout;
    private LinearLayout mNotificationBarLayout;
    private TextView mTvNotificationBarLeft, mTvNotificationBarRight;
    private TextView mTvLastUpdatedTime;

    /**
     * The wrapper lets the footer be added and removed without the inner FlightCardAdapter taking
     * part; getAdapter reaches the wrapped adapter.
     */
    private HeaderFooterAdapter<FlightCardAdapter> mAdapter;
    private SearchFlightStatusParamModel searchParamModel;
    private FlightModel mFlightModel;
    private Date mSelectDate;
    /**
     * Raw timestamp string: it decides staleness through DateUtils.isExpired and supplies the text
     * for both the footer and the bar.
     */
    private String mLastUpdateTime;
    /**
     * Kept as a field so updateLastUpdateState can switch the divider whenever the footer comes or
     * goes.
     */
    private DividerDecoration mDivider;



    /**
     * The keys must match those read in onCreate; "flight_status_last_udpate" is used as spelled,
     * and FlightSummaryResultPageFragment puts the same key string on its detail intent.
     */
    public static FlightSummaryCardFragment newInstance(FlightModel fm, SearchFlightStatusParamModel sfpm, Date selectDate, String lastUpdateTime) {
        Bundle bundle = new Bundle();
        FlightSummaryCardFragment fragment = new FlightSummaryCardFragment();
        bundle.putSerializable("flight", fm);
        bundle.putSerializable("searchFlightStatusParam", sfpm);
        bundle.putSerializable("date", selectDate);
        bundle.putString("flight_status_last_udpate", lastUpdateTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields stay null, yet initView dereferences mFlightModel and
        // searchParamModel, so this fragment needs the arguments that newInstance sets.
        if (getArguments() != null) {
            mFlightModel = (FlightModel) getArguments().getSerializable("flight");
            searchParamModel = (SearchFlightStatusParamModel) getArguments().getSerializable("searchFlightStatusParam");
            mSelectDate = (Date) getArguments().getSerializable("date");
            mLastUpdateTime = getArguments().getString("flight_status_last_udpate");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_flight_summary_card, container, false);
        // initView must come first, because initData uses mAdapter, mDivider and the notification
        // views that it creates.
        initView();
        initData();
        return mRootView;
    }

    private void prepareState() {
    }

    private void initData() {
        prepareState();
        updateLastUpdateState();
        notifyAdapterChanged();
    }

    private void initView() {
        bindNotificationViews();
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDivider = new DividerDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(DrawableResolver.getDrawable(getContext(), R.drawable.flight_card_gray_line_white_bg));
        mRecyclerView.addItemDecoration(mDivider);
        // The departing flag is read once, here, and the inner adapter gets the model and date at
        // construction.
        mAdapter = new HeaderFooterAdapter<>(new FlightCardAdapter(mFlightModel, mSelectDate, searchParamModel.isDeparting()));
        Logger.t(TAG).d("initView legs: " + mFlightModel.getLegs().size());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void notifyAdapterChanged() {
        mAdapter.getAdapter().notifyDataSetChanged();
    }

    private void updateLastUpdateState() {
        // Stale case: the bar is shown, the footer is removed and the divider is enabled. Fresh
        // case: the bar is hidden and the footer is added only when none is present, so repeated
        // initData calls never stack footers.
        if (DateUtils.isExpired(mLastUpdateTime, 30)) {
            showNotificationBar();
            removeFooterView();
            mDivider.setDividerEnabled(true);
        } else {
            hideNotificationBar();
            if (mAdapter.getFooterCount() == 0) {
                addFooterView();
                // Passes the new footer count so the divider can take the footer into account.
                mDivider.updateDivider(false, mAdapter.getFooterCount());
            }

            // A blank timestamp hides the footer and returns before any formatting.
            if (CxUtils.isEmpty(mLastUpdateTime)) {
                mCardFooterView.setVisibility(View.GONE);
                return;
            }
            mCardFooterView.setVisibility(View.VISIBLE);

            String lastUpdateTimeFormatted = DateFormatHandler.renderUpdateTimestamp(mLastUpdateTime, "flightstatus.frmFlightStatusSearchResult.lastUpdateTimestampMsg");
            // The formatted message is HTML; Html.fromHtml turns its tags into spans, which the
            // SPANNABLE buffer keeps.
            mTvLastUpdatedTime.setText(Html.fromHtml(lastUpdateTimeFormatted), TextView.BufferType.SPANNABLE);
        }
    }

    private void addFooterView() {
        // The footer is inflated once and the same view is reused, so removeFooterView can remove
        // exactly the instance that was added.
        if (mCardFooterView == null) {
            mCardFooterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_flight_summary_footer, mRecyclerView, false);
            mTvLastUpdatedTime = mCardFooterView.findViewById(R.id.tvLastUpdatedTime);
        }
        mAdapter.addFooterView(mCardFooterView);
    }

    private void removeFooterView() {
        // Guards against removing a footer that was never added or never inflated.
        if (mAdapter.getFooterCount() > 0 && mCardFooterView != null) {
            mAdapter.removeFooterView(mCardFooterView);
        }
    }

    private void bindNotificationViews() {

        mNotificationBarLayout = mRootView.findViewById(R.id.notification_bar_layout);
        mTvNotificationBarLeft = mRootView.findViewById(R.id.tv_notification_left);
        mTvNotificationBarRight = mRootView.findViewById(R.id.tv_notification_right);

        // Only the left text view is used; the right one always stays hidden.
        mTvNotificationBarRight.setVisibility(View.GONE);

        // The fragment is the bar's click listener, and onClick tells it apart by view id.
        mNotificationBarLayout.setOnClickListener(this);

        mNotificationInfoLayout = mRootView.findViewById(R.id.notification_info_layout);
        final TextView lastUpdateTimeDetailTitleTextView = mRootView.findViewById(R.id.lastupdate_timestamp_notification_detail_title_textview);
        final TextView lastUpdateTimeDetailContentTextView = mRootView.findViewById(R.id.lastupdate_timestamp_notification_detail_content_textview);

        lastUpdateTimeDetailTitleTextView.setText(LocalizedStrings.getString("flightstatus.common.lastUpdateTimestampNotificationDetailTitle"));
        lastUpdateTimeDetailContentTextView.setText(LocalizedStrings.getString("flightstatus.common.lastUpdateTimestampNotificationDetailContent"));

    }

    /**
     * Null-checked so it is harmless if called before onCreateView has bound the views.
     */
    public void hideNotificationInfo() {
        if (mNotificationInfoLayout != null) {
            mNotificationInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the panel exists and is visible.
     */
    public boolean isNotificationInfoVisible() {
        if (mNotificationInfoLayout != null && mNotificationInfoLayout.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the fields and reruns initData, which touches mAdapter and the views, so call it
     * only after onCreateView.
     */
    public void setFlightData(FlightModel flightModel, Date selectDate, String lastUpdateTime) {
        mFlightModel = flightModel;
        mSelectDate = selectDate;
        mLastUpdateTime = lastUpdateTime;
        removeFooterView();
        mAdapter = new HeaderFooterAdapter<>(new FlightCardAdapter(mFlightModel, mSelectDate, searchParamModel.isDeparting()));
        mRecyclerView.setAdapter(mAdapter);
        initData();
    }

    private void hideNotificationBar() {
        mNotificationBarLayout.setVisibility(View.GONE);
    }

    /**
     * The bar title is formatted from mLastUpdateTime as HTML.
     */
    public final void showNotificationBar() {
        mNotificationBarLayout.setVisibility(View.VISIBLE);
        String lastUpdateTimeNotificationTitleFormatted = DateFormatHandler.renderUpdateTimestamp(mLastUpdateTime, "flightstatus.common.lastUpdateTimestampNotificationBarTitle");
        mTvNotificationBarLeft.setText(Html.fromHtml(lastUpdateTimeNotificationTitleFormatted));
    }

    @Override
    public void onClick(View v) {
        // The info panel and the list are shown alternately, and each direction sends a different
        // tracking event.
        if (v.getId() == R.id.notification_bar_layout) {
            if (mNotificationInfoLayout.getVisibility() == View.GONE) {
                mNotificationInfoLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                TealiumTracker.trackEvent(getActivity(), new TrackingInfo("Notification Bar Details", "GENERAL"));
            } else {
                mNotificationInfoLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                TealiumTracker.trackEvent(getActivity(), new TrackingInfo("Result details", "GENERAL"));
            }
        }
    }
}
