/*
 * Builds one page of a segment selector. newInstance stores a segment id and an on-hold flag in
 * the fragment arguments. onCreateView loads the segment through MmbDataHelper and builds
 * MmbHubSegmentSelectorPageViewModel from the segment and the flag. That view model is bound to
 * the inflated layout, and the binding is dropped again in onDestroyView.
 */
package com.jallenex.mobile.module.viewBooking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.module.viewBooking.helper.MmbDataHelper;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubSegmentSelectorPageViewModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MmbHubSegmentSelectorPageBinding;

public class MmbHubSegmentSelectorPageFragment extends Fragment {
    public MmbHubSegmentSelectorPageViewModel mmbHubSegmentSelectorPageViewModel;
    private MmbHubSegmentSelectorPageBinding binding;

    public MmbHubSegmentSelectorPageFragment() {
    }

    /**
     * Returns null only when there are no arguments or no id key. An empty id is still passed to
     * getSegment, and its result is returned unchanged.
     */
    private BookingSegment loadSegment(Bundle args) {
        if (args == null || !args.containsKey("BOOKING_SEGMENT_MODEL")) {
            return null;
        }
        String segmentId = args.getString("BOOKING_SEGMENT_MODEL", "");
        MmbDataHelper dataHelper = new MmbDataHelper(getContext());
        return dataHelper.getSegment(segmentId);
    }

    /**
     * The on-hold flag is not read back through a helper. onCreateView reads it directly,
     * defaulting to false.
     */
    public static MmbHubSegmentSelectorPageFragment newInstance(String segmentId, boolean isOnHold) {
        // put data into bundle
        Bundle args = new Bundle();
        args.putString("BOOKING_SEGMENT_MODEL", segmentId);
        args.putBoolean("KEY_BOOKING_MODEL_IS_ON_HOLD", isOnHold);

        MmbHubSegmentSelectorPageFragment fragment = new MmbHubSegmentSelectorPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires arguments from newInstance, since getArguments() is dereferenced without a null
        // check. A missing on-hold key gives false.
        mmbHubSegmentSelectorPageViewModel = new MmbHubSegmentSelectorPageViewModel(loadSegment(getArguments()),
                getArguments().getBoolean("KEY_BOOKING_MODEL_IS_ON_HOLD",
                        false));
        binding = DataBindingUtil.inflate(inflater, R.layout.mmb_hub_segment_selector_page, container, false);
        binding.setViewModel(mmbHubSegmentSelectorPageViewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the view hierarchy can be collected while the fragment itself may
        // survive.
        binding = null;
    }
}
