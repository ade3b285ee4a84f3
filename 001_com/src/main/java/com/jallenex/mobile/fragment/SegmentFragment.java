/*
 * Shows the details of one booking segment as a list and passes adapter actions on to the hosting
 * view-booking activity. The segment, its index and the booking come in as arguments that onCreate
 * restores. onCreateView builds a ViewBookingAdapter with this fragment as its callback.
 * updateSegment swaps in a new segment and makes the adapter rebuild its row types and redraw.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.ViewBookingActivity;
import com.jallenex.mobile.adapters.ViewBookingAdapter;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ViewBookingBinding6;

public class SegmentFragment extends BaseFragment implements CommonActionCallback{

    /**
     * Stays 0 when no arguments were supplied.
     */
    private int segmentIndex = 0;
    private ViewBookingAdapter adapter;
    private ViewBookingBinding6 mBinding;
    private RecyclerView recyclerView;

    private SegmentModel segmentModel;
    private BookingModel mBookingModel;

    public static SegmentFragment newInstance(SegmentModel segmentModel, int index, BookingModel bookingModel ) {

        Bundle args = new Bundle();
        args.putSerializable("segment_model", segmentModel);
        args.putInt("segment_index", index);
        args.putSerializable("booking_model", bookingModel);

        SegmentFragment fragment = new SegmentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void bindViews() {
        recyclerView = mBinding.rvViewBooking;
    }

    private void setupAdapter() {
        adapter = new ViewBookingAdapter(getContext(), segmentModel, segmentIndex, this, mBookingModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The row type list is rebuilt before notifyDataSetChanged so the redrawn rows match the
     * current segment. Before onCreateView the adapter is null and nothing happens.
     */
    public void refreshAdapter(){
        if (adapter != null) {
            adapter.buildViewTypeList();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            segmentModel = (SegmentModel) getArguments().getSerializable("segment_model");
            segmentIndex = getArguments().getInt("segment_index");
            mBookingModel = (BookingModel) getArguments().getSerializable("booking_model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_booking_detail, container, false);

        // Must run before setupAdapter, which attaches the adapter to this recyclerView.
        bindViews();
        setupAdapter();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Uses the adapter directly, so it must be called after onCreateView. Before that the adapter
     * is null and this throws NullPointerException, unlike refreshAdapter, which checks for null.
     */
    public void updateSegment(SegmentModel flight) {
        this.segmentModel = flight;
        adapter.setSegmentModel(flight);
        refreshAdapter();
    }

    @Override
    public void onCommonAction(int action, Object data, String message, int position, boolean success) {
        // Action 3 scrolls to the given position, 2 moves to the next segment, and 12 starts
        // cancel check-in. Any other value is ignored. Actions 2 and 12 cast the host to
        // ViewBookingActivity, so this fragment must be shown inside it.
        switch (action){
            case 3:
                recyclerView.smoothScrollToPosition(position);
                break;
            case 2:
                ViewBookingActivity parentActivity = (ViewBookingActivity) getActivity();
                parentActivity.goToNextSegment();
                break;
            case 12:
                ViewBookingActivity viewBooingActivity = (ViewBookingActivity) getActivity();
                viewBooingActivity.startCancelCheckIn();
                break;
        }
    }
}
