/*
 * Shows one passenger's card for a booking segment. newInstance packs the passenger id, a check-in
 * flag and the passenger's index into the fragment arguments. onCreateView reads them back, looks
 * the passenger up through MmbHubDataProvider and binds a BookingPassengerViewModel to the
 * inflated data-binding layout. The arguments are the only input, so the fragment must be created
 * through newInstance, and a re-created instance rebuilds the same view model from the restored
 * arguments.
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

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.module.viewBooking.viewModel.BookingPassengerViewModel;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CheckInCardBinding;

public class HubSegmentPaxCardFragment extends Fragment {


    private CheckInCardBinding binding;
    private BookingPassengerViewModel mHubSegmentPaxCardViewModel;
    private String paxIdentifier;
    private int paxIndex;


    public HubSegmentPaxCardFragment() {

    }

    /**
     * The keys written here must match the ones read in getPassengerSegment, onCreateView and
     * canCheckIn; if only one side changes, the lookup returns null or the flag falls back to
     * false.
     */
    public static HubSegmentPaxCardFragment newInstance(@NonNull String paxId, int paxIndex, boolean isCheckInAvailable) {
        HubSegmentPaxCardFragment fragment = new HubSegmentPaxCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BOOKING_SEGMENT_PAX_MODEL", paxId);
        bundle.putBoolean("KEY_BOOKING_SEGMENT_CAN_CHECK_IN", isCheckInAvailable);
        bundle.putInt("BOOKING_SEGMENT_PAX_INDEX", paxIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    private DbBookingSegmentPassenger getPassengerSegment(Bundle bundle) {
        if (bundle != null && bundle.containsKey("BOOKING_SEGMENT_PAX_MODEL")) {
            paxIdentifier = bundle.getString("BOOKING_SEGMENT_PAX_MODEL", "");
            MmbHubDataProvider mmbHubDataProvider = new MmbHubDataProvider(getContext());
            return mmbHubDataProvider.getSegmentPassenger(paxIdentifier);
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
        // getArguments() is dereferenced directly, so a fragment built without arguments fails
        // here; -1 marks a missing index.
        int index = getArguments().getInt("BOOKING_SEGMENT_PAX_INDEX", -1);
        paxIndex = index;
        mHubSegmentPaxCardViewModel = new BookingPassengerViewModel(getActivity(), getPassengerSegment(getArguments()), canCheckIn(getArguments()));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mmb_hub_pax_card, container, false);
        binding.setViewModel(mHubSegmentPaxCardViewModel);
        return binding.getRoot();
    }

    private boolean canCheckIn(Bundle bundle) {
        if (bundle != null && bundle.containsKey("KEY_BOOKING_SEGMENT_CAN_CHECK_IN")) {
            return bundle.getBoolean("KEY_BOOKING_SEGMENT_CAN_CHECK_IN", false);
        }

        return false;
    }
}
