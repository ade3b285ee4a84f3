/*
 * Shows the check-in confirmation list for one booking segment, chosen by the segment id and
 * flight position that newInstance stores in the fragment arguments. onCreate reads those
 * arguments, and onCreateView builds OlciConfirmationAdapter from them. The host can push download
 * and remark results through setDownloadSuccess and setRemarkMessage before the view exists. Each
 * such result then waits in a cached field until setupAdapter replays it once. Seat-taken results
 * from the adapter are passed to the hosting OlciConfirmationActivity.
 */
package com.jallenex.mobile.olss.olci.confirmation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.databinding.FragmentOlciConfirmationBinding2;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;

import callbacks.ConfirmationCallback;

public class OlciConfirmationFragment extends TLBaseFragment {
    private FragmentOlciConfirmationBinding2 mBinding;

    public static final String SEGMENT_ID = "segment_id";
    public static final String FLIGHT_POSITION = "flight_position";

    private String mSegmentId;
    private int flightPosition;
    private OlciConfirmationAdapter adapter;
    private RecyclerView recyclerView;
    private Boolean cachedIsDownloadSuccess;

    private BookingSegment cachedRemarkMsgMFlight;
    private Boolean cachedRemarkMsgIsDownloadSuccess;

    /**
     * Use this factory rather than the constructor, so that onCreate finds the segment id and
     * position in the arguments.
     */
    public static OlciConfirmationFragment newInstance(String segmentId, int position) {
        OlciConfirmationFragment fragment = new OlciConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(SEGMENT_ID, segmentId);
        args.putInt(FLIGHT_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        // Without arguments, mSegmentId stays null and flightPosition stays 0, so setupAdapter
        // later creates no adapter.
        if (getArguments() != null) {
            mSegmentId = getArguments().getString(SEGMENT_ID);
            flightPosition = getArguments().getInt(FLIGHT_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_olci_confirmation, container, false);

        bindViews();
        setupAdapter();

        return mBinding.getRoot();
    }

    private void bindViews() {
        recyclerView = mBinding.rvOlciConfirmation;
    }

    private void setupAdapter() {
        // A null or empty segment id skips adapter creation entirely, and results pushed later
        // keep going to the cache and are never shown.
        if (!TextUtils.isEmpty(mSegmentId)){
            adapter = new OlciConfirmationAdapter(getContext(), mSegmentId, flightPosition,false, new ConfirmationCallback() {
                // getActivity() is cast to OlciConfirmationActivity, so the fragment must be
                // hosted by that activity; the result flag itself is not passed on.
                @Override
                public void onResult(boolean result, String takenSeatPaxName, int passengerPosition) {
                    ((OlciConfirmationActivity) getActivity()).onSeatTaken(takenSeatPaxName, passengerPosition);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // Apply results that arrived before the adapter existed.
            if (cachedIsDownloadSuccess != null) {
                adapter.setDownloadSuccess(cachedIsDownloadSuccess);
                cachedIsDownloadSuccess = null;
            }

            // setRemarkMessage always caches both fields together, but a null segment leaves the
            // pair unreplayed. Clearing them afterwards stops a later setupAdapter call from
            // applying stale values again.
            if (cachedRemarkMsgMFlight != null && cachedRemarkMsgIsDownloadSuccess != null) {
                adapter.setRemarkMessage(cachedRemarkMsgMFlight, cachedRemarkMsgIsDownloadSuccess);
                cachedRemarkMsgMFlight = null;
                cachedRemarkMsgIsDownloadSuccess = null;
            }
        }
    }

    /**
     * Forwards at once when the adapter exists; otherwise only the latest value is kept, so false
     * followed by true caches true.
     */
    public void setDownloadSuccess(boolean isDownloadSuccess) {
        if (adapter != null) {
            adapter.setDownloadSuccess(isDownloadSuccess);
        } else {
            cachedIsDownloadSuccess = isDownloadSuccess;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment keeps no reference to the destroyed view hierarchy.
        mBinding = null;
    }

    public void setRemarkMessage(BookingSegment m, boolean isSuccess){
        if (adapter != null){
            adapter.setRemarkMessage(m,isSuccess);
        }else {
            cachedRemarkMsgIsDownloadSuccess = isSuccess;
            cachedRemarkMsgMFlight = m;
        }
    }
}
