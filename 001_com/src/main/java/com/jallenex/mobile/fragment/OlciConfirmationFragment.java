/*
 * Shows the online check-in confirmation for one booking segment in a RecyclerView, with the
 * segment id and flight position passed as arguments through newInstance. The host can push
 * download and remark results at any time. If the adapter does not exist yet, those results are
 * cached in nullable fields and applied once setupAdapter runs from onCreateView. Choosing a
 * segment in the adapter forwards its id and position to the host OlciConfirmationActivity's seat
 * selection.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.OlciConfirmationActivity;
import com.jallenex.mobile.adapters.OlciConfirmationAdapter;
import com.jallenex.mobile.interfaces.SegmentSelectCallback;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.dataManager.BookingDataManager;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.ixtafen.cxmobile.databinding.OlciConfirmationBinding;

public class OlciConfirmationFragment extends TLBaseFragment {
    public static final String FLIGHT_POSITION = "flight_position";
    public static final String SEGMENT_ID = "segment_id";
    private OlciConfirmationBinding mBinding;
    private OlciConfirmationAdapter adapter;
    private RecyclerView recyclerView;
    private String mSegmentId;
    private int flightPosition;
    /**
     * Null means no pending value; the boxed Boolean lets "not set" differ from false.
     */
    private Boolean cachedIsDownloadSuccess = null;
    private Boolean cachedRemarkMsgIsDownloadSuccess = null;
    /**
     * Replayed only when cachedRemarkMsgIsDownloadSuccess is also set; the two are filled and
     * cleared together.
     */
    private BookingSegment cachedRemarkMsgMFlight = null;
    private BookingSegment mBookingSegment;

    private void initRecyclerView() {
        recyclerView = mBinding.rvOlciConfirmation;
    }

    /**
     * When the segment id is null or empty, no adapter is created, so results pushed later stay
     * cached. Cached values are applied once and then cleared, so a later adapter never replays
     * them.
     */
    private void setupAdapter() {
        if (TextUtils.isEmpty(mSegmentId)) {
            return;
        }
        mBookingSegment =
                BookingDataManager.getInstance().getSegment(BookingDataManager.getInstance().getBooking(), mSegmentId);
        adapter = new OlciConfirmationAdapter(getContext(), mSegmentId, flightPosition, false, new SegmentSelectCallback() {
            @Override public void onSegmentSelected(boolean isAll, String segmentId, int position) {
                ((OlciConfirmationActivity)getActivity()).openSeatSelection(segmentId, position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        if (cachedIsDownloadSuccess != null) {
            adapter.setDownloadSuccess(cachedIsDownloadSuccess);
            cachedIsDownloadSuccess = null;
        }
        if (cachedRemarkMsgMFlight != null && cachedRemarkMsgIsDownloadSuccess != null) {
            adapter.setRemarkMessageResult(cachedRemarkMsgMFlight, cachedRemarkMsgIsDownloadSuccess);
            cachedRemarkMsgMFlight = null;
            cachedRemarkMsgIsDownloadSuccess = null;
        }
    }

    public static OlciConfirmationFragment newInstance(String segmentId, int flightPosition) {
        OlciConfirmationFragment olciConfirmationFragment =
                new OlciConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(SEGMENT_ID, segmentId);
        args.putInt(FLIGHT_POSITION, flightPosition);
        olciConfirmationFragment.setArguments(args);
        return olciConfirmationFragment;
    }

    /**
     * When no adapter exists, each call overwrites the cache, so only the latest result is
     * applied.
     */
    public void setDownloadSuccess(boolean isSuccess) {
        if (adapter != null) {
            adapter.setDownloadSuccess(isSuccess);
        } else {
            cachedIsDownloadSuccess = isSuccess;
        }
    }

    public void setRemarkMessageResult(BookingSegment mFlight, boolean isSuccess) {
        if (adapter != null) {
            adapter.setRemarkMessageResult(mFlight, isSuccess);
        } else {
            cachedRemarkMsgIsDownloadSuccess = isSuccess;
            cachedRemarkMsgMFlight = mFlight;
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class already sees false while it runs.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSegmentId = getArguments().getString(SEGMENT_ID);
            // getInt returns 0 when the key is missing.
            flightPosition = getArguments().getInt(FLIGHT_POSITION);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, 2131558764, container, false);
        initRecyclerView();
        setupAdapter();
        return mBinding.getRoot();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The adapter field is cleared, so results pushed after this are cached
        // until onCreateView builds a new one.
        adapter = null;
        mBinding = null;
    }
}
