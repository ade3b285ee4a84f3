/*
 * Shows the header for one booking segment. newInstance stores the segment id and an on-hold flag
 * in the arguments. onCreateView fetches the segment through MmbHubDataProvider and binds a
 * SegmentHeaderViewModel, built from that segment and the flag, to the inflated layout. The view
 * model is rebuilt on each view creation and kept in a public field.
 */
package com.jallenex.mobile.ancillary.baggage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentHeaderViewModel;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding;

public class HubSegmentSelectorFragment extends Fragment {
    public SegmentHeaderViewModel mmbHubSegmentSelectorPageViewModel;
    private FlightSegmentBinding binding;

    @Nullable
    private DbBookingSegment getSegment(Bundle bundle) {
        if (bundle != null && bundle.containsKey("BOOKING_SEGMENT_MODEL")) {
            String segmentId = bundle.getString("BOOKING_SEGMENT_MODEL", "");
            MmbHubDataProvider provider = new MmbHubDataProvider(getContext());
            return provider.getBookingSegment(segmentId);
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must exist, since getArguments() is dereferenced for the flag; a missing flag
        // counts as not on hold.
        mmbHubSegmentSelectorPageViewModel = new SegmentHeaderViewModel(getSegment(getArguments()), getArguments().getBoolean("KEY_BOOKING_MODEL_IS_ON_HOLD", false));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hub_segment_selector_page, container, false);
        binding.setViewModel(mmbHubSegmentSelectorPageViewModel);

        return binding.getRoot();
    }

    public static HubSegmentSelectorFragment newInstance(@NonNull String segmentId, boolean isOnHold) {
        HubSegmentSelectorFragment fragment = new HubSegmentSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BOOKING_SEGMENT_MODEL", segmentId);
        bundle.putBoolean("KEY_BOOKING_MODEL_IS_ON_HOLD", isOnHold);
        fragment.setArguments(bundle);
        return fragment;
    }

}
