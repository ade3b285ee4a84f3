/*
 * Shows one flight's legs as a list, with either a footer or a notification bar built from the
 * last-updated timestamp. newInstance packs the flight, search parameters, selected date and
 * timestamp into arguments, and onCreate unpacks them. onCreateView inflates the layout, builds
 * the views and adapter in initView, then runs refreshAll. updateFlightData swaps in new data
 * later by rebuilding the adapter and refreshing again, so it can only be used once the view
 * exists. Tapping the notification bar toggles a detail panel, which hosts can query or hide
 * through two public methods.
 */
package com.jallenex.mobile.fragment;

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

import com.jallenex.mobile.adapters.FlightLegAdapter;
import com.jallenex.mobile.adapters.GenericListAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.mobile.decoration.DividerItemDecoration2;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;

import java.util.Date;

public class FlightStatusResultFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = FlightStatusResultFragment.class.getSimpleName();
    /**
     * Argument keys shared by newInstance and onCreate. Renaming one side without the other leaves
     * the matching field null.
     */
    private static final String KEY_FLIGHT = "flight";
    private static final String KEY_SEARCH_PARAM = "searchFlightStatusParam";
    private static final String KEY_SELECT_DATE = "date";
    private static final String KEY_LAST_UPDATED = "flight_status_last_udpate";

    private View mRootView;
    private RecyclerView mRecyclerView;
    private GenericListAdapter<FlightLegAdapter> mAdapter;
    private FlightModel mFlightModel;
    /**
     * Footer inflated on first use by updateFooter and reused after that, even across adapters
     * rebuilt by updateFlightData.
     */
    private View mCardFooterView;
    private TextView mTvLastUpdatedTime;
    /**
     * Kept as a field so updateNotificationState can switch whether a divider is drawn after the
     * last leg when the footer is added or removed.
     */
    private DividerItemDecoration2 mDivider;

    //notification bar
    private LinearLayout mNotificationBarLayout;
    private TextView mTvNotificationBarLeft, mTvNotificationBarRight;
    /**
     * Raw timestamp from the arguments or updateFlightData. It feeds both the notification bar
     * text and the footer text, and may be empty.
     */
    private String mLastUpdateTime;

    private LinearLayout mNotificationInfoLayout;

    private Date mSelectDate;
    /**
     * Read only from the arguments. updateFlightData keeps this object, so its departing flag
     * carries over to every rebuilt adapter.
     */
    private SearchFlightStatusParamModel searchParamModel;

    public FlightStatusResultFragment() {
        // Required empty public constructor
    }

    /**
     * @param flightModel single flight model with multiple legs
     * @return A new instance of fragment FlightStatusResultFragment.
     */
    public static FlightStatusResultFragment newInstance(FlightModel flightModel,
                                                         SearchFlightStatusParamModel searchFlightStatusParamModel,
                                                         Date selectedDate, String lastUpdateTime) {
        // Everything goes through the argument Bundle so the framework can hand it back when it
        // recreates the fragment, which is why the values are Serializable or String.
        FlightStatusResultFragment fragment = new FlightStatusResultFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_FLIGHT, flightModel);
        args.putSerializable(KEY_SEARCH_PARAM, searchFlightStatusParamModel);
        args.putSerializable(KEY_SELECT_DATE, selectedDate);
        args.putString(KEY_LAST_UPDATED, lastUpdateTime);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after mRootView is inflated and before refreshAll, because refreshAll reads
     * mAdapter, mDivider and the notification views set here.
     */
    private void initView() {

        bindNotificationViews();
        // bind recycler view
        mRecyclerView = mRootView.findViewById(R.id.rv_flight_status_result_fragment);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // bind divider
        mDivider = new DividerItemDecoration2(getContext(), DividerItemDecoration.VERTICAL);
        mDivider.setDivider(getResources().getDrawable(R.drawable.recycler_list_divider));
        mRecyclerView.addItemDecoration(mDivider);

        // create adapter
        mAdapter = new GenericListAdapter<>(new FlightLegAdapter(mFlightModel, mSelectDate, searchParamModel.isDeparting()));
        Logger.t(TAG).d("initView legs: " + mFlightModel.getLegs().size());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The caller checks getFooterCount first, so the same footer view is not added to one adapter
     * twice.
     */
    private void updateFooter() {
        if (mCardFooterView == null) {

            // Inflated with mRecyclerView as the parent for layout params but not attached,
            // because the adapter inserts it as a footer row.
            mCardFooterView = LayoutInflater.from(getContext()).inflate(R.layout.flight_status_search_result_card_footer,
                    mRecyclerView, false);
            mTvLastUpdatedTime = mCardFooterView.findViewById(R.id.tv_flight_card_last_updated_time);
        }
        mAdapter.addFooterView(mCardFooterView);
    }

    private void hideNotificationBar() {
        mNotificationBarLayout.setVisibility(View.GONE);
    }

    private void reserved() {
    }

    /**
     * Settles the bar and footer first, then tells the inner leg adapter to redraw.
     */
    private void refreshAll() {
        updateNotificationState();
        notifyAdapterChanged();
        reserved();
    }

    private void bindNotificationViews() {
        mNotificationBarLayout = mRootView.findViewById(R.id.ll_flight_status_result_fragment_notification_bar);
        mTvNotificationBarLeft = mRootView.findViewById(R.id.tv_flight_status_result_fragment_notification_bar_left);
        mTvNotificationBarRight = mRootView.findViewById(R.id.tv_flight_status_result_fragment_notification_bar_right);

        // The right-hand text of the bar is hidden here and never shown anywhere in this class.
        // Only the left text carries the rendered timestamp.
        mTvNotificationBarRight.setVisibility(View.GONE);
        mNotificationBarLayout.setOnClickListener(this);

        //notification info layout
        mNotificationInfoLayout = mRootView.findViewById(R.id.ll_flight_status_result_fragment_notification_info);

        TextView mTvNotificationInfoTitle = mRootView.findViewById(R.id.tv_flight_status_result_fragment_notification_info_title);
        TextView mTvNotificationInfoContent = mRootView.findViewById(R.id.tv_flight_status_result_fragment_notification_info_content);

        // The panel texts are fixed localized labels, set once when the views are bound.
        mTvNotificationInfoTitle.setText(LocalizationLookup.getLocalizedLabel("flightstatus.common.lastUpdateTimestampNotificationDetailTitle"));
        mTvNotificationInfoContent.setText(LocalizationLookup.getLocalizedLabel("flightstatus.common.lastUpdateTimestampNotificationDetailContent"));
    }

    //show or hide notification bar and change data
    private void updateNotificationState() {
        // If the check with a 30-minute argument returns true, the bar is shown and the footer
        // dropped, so the divider after the last leg is drawn. If it returns false, the bar is
        // hidden and the footer is added if absent.
        if (CxUtils.isExpiredMinutes(mLastUpdateTime, 30)) {
            showNotificationBar();
            removeCardFooter();
            mDivider.setShowLastItem(true);
        } else {
            hideNotificationBar();
            // Adding only when no footer is present keeps repeated refreshAll calls from stacking
            // copies.
            if (mAdapter.getFooterCount() == 0) {
                updateFooter();
                // Counterpart of setShowLastItem(true) in the other branch: once the footer row
                // exists, the last-item divider is switched off with the new footer count.
                mDivider.setLastItemVisibility(false, mAdapter.getFooterCount());
            }
            // A null or empty timestamp keeps the footer row in the adapter but hides it, rather
            // than rendering the message.
            if (CxUtils.isEmpty(mLastUpdateTime))
                mCardFooterView.setVisibility(View.GONE);
            else {
                mCardFooterView.setVisibility(View.VISIBLE);
                String lastUpdateTime = DateFormatHandler.renderUpdateTimestamp(mLastUpdateTime, "flightstatus.frmFlightStatusSearchResult.lastUpdateTimestampMsg");
                // The rendered label is HTML, so it is parsed with Html.fromHtml and kept as
                // spannable text.
                mTvLastUpdatedTime.setText(Html.fromHtml(lastUpdateTime), TextView.BufferType.SPANNABLE);
            }
        }
    }

    private void notifyAdapterChanged() {
        // Notifies the wrapped leg adapter, not the GenericListAdapter wrapper.
        mAdapter.getAdapter().notifyDataSetChanged();
    }

    /**
     * Removal needs both an attached footer and an inflated view, so a call before updateFooter
     * has ever run does nothing.
     */
    private void removeCardFooter() {
        if (mAdapter.getFooterCount() > 0) {
            if (mCardFooterView != null)
                mAdapter.removeFooterView(mCardFooterView);
        }
    }

    private void showNotificationBar() {
        mNotificationBarLayout.setVisibility(View.VISIBLE);
        mTvNotificationBarLeft.setText(Html.fromHtml(
                DateFormatHandler.renderUpdateTimestamp(mLastUpdateTime, "flightstatus.common.lastUpdateTimestampNotificationBarTitle")));
    }

    /**
     * The null check lets hosts call this before onCreateView has bound the panel.
     */
    public void hideNotificationInfo(){
        if(mNotificationInfoLayout != null)
            mNotificationInfoLayout.setVisibility(View.GONE);
    }

    public boolean isNotificationInfoVisible(){
        // Returns false before the view exists, so callers need no lifecycle check.
        return mNotificationInfoLayout != null && mNotificationInfoLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_flight_status_result_fragment_notification_bar:
                // Each direction of the toggle records a different page view: the details page
                // when opening and the result page when closing.
                if(mNotificationInfoLayout.getVisibility() == View.GONE) {
                    mNotificationInfoLayout.setVisibility(View.VISIBLE);
                    TealiumTracker.trackPage2(getActivity(), new
                            PageViewTrackingModel("Flight Status",
                            "frmNotificationBarDetails", "Notification Bar Details"));
                }
                else {
                    mNotificationInfoLayout.setVisibility(View.GONE);
                    TealiumTracker.trackPage2(getActivity(), new
                            PageViewTrackingModel("Flight Status",
                            "frmFlightStatusResultDetail", "Result details"));
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields read here are what initView and refreshAll depend on.
        if (getArguments() != null) {
            mFlightModel = (FlightModel) getArguments().getSerializable(KEY_FLIGHT);
            searchParamModel = (SearchFlightStatusParamModel) getArguments().getSerializable(KEY_SEARCH_PARAM);
            mSelectDate = (Date) getArguments().getSerializable(KEY_SELECT_DATE);
            mLastUpdateTime = getArguments().getString(KEY_LAST_UPDATED);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored because initView and bindNotificationViews look up their children from this root.
        mRootView = inflater.inflate(R.layout.fragment_flight_status_result, container, false);
        initView();
        refreshAll();
        return mRootView;
    }

    /**
     * @param selectDate         which date
     * @param lastUpdateTime update timestamp
     */
    public void updateFlightData(FlightModel flightModel,  Date selectDate, String lastUpdateTime) {
        // Reuses mRecyclerView and mDivider, so onCreateView must already have run. The fresh
        // adapter has no footer, so refreshAll adds the cached footer view to it again unless the
        // bar branch applies.
        mFlightModel = flightModel;
        mSelectDate = selectDate;
        mLastUpdateTime = lastUpdateTime;
        mAdapter = new GenericListAdapter<>(new FlightLegAdapter(mFlightModel, mSelectDate, searchParamModel.isDeparting()));
        mRecyclerView.setAdapter(mAdapter);
        refreshAll();
    }

}
