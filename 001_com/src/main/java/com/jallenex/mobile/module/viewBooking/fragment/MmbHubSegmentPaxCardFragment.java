/*
 * Builds a card for one passenger on a booking segment. newInstance packs the passenger id, index,
 * check-in flag and journey id into the fragment arguments. onCreateView reads each one back
 * through a small helper that falls back to a default. It looks up the passenger with
 * MmbDataHelper, builds MmbHubSegmentPaxCardViewModel with the activity, and binds it to the
 * inflated layout. Two text views are then masked in the session recording.
 */
package com.jallenex.mobile.module.viewBooking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.module.viewBooking.helper.MmbDataHelper;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubSegmentPaxCardViewModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MmbHubSegmentPaxCardBinding;

public class MmbHubSegmentPaxCardFragment extends Fragment {

    private MmbHubSegmentPaxCardBinding binding;
    private MmbHubSegmentPaxCardViewModel mHubSegmentPaxCardViewModel;
    /**
     * Read from the arguments in onCreateView; it is -1 when the index key is absent.
     */
    private int paxIndex;
    /**
     * Set by loadPassenger from the arguments; it stays null if the id key is missing.
     */
    private String paxIdentifier;

    /**
     * Returns false when there are no arguments or the flag was never stored.
     */
    private boolean canCheckIn(Bundle args) {
        if (args == null || !args.containsKey("KEY_BOOKING_SEGMENT_CAN_CHECK_IN")) {
            return false;
        }
        return args.getBoolean("KEY_BOOKING_SEGMENT_CAN_CHECK_IN", false);
    }

    /**
     * Returns "" when there are no arguments or no key. getString with a default also returns ""
     * when null was stored, so newInstance(id, 0, true, null) yields "".
     */
    private String readJourneyId(Bundle args) {
        if (args == null || !args.containsKey("BOOKING_CURRENT_JOURNEY_ID")) {
            return "";
        }
        return args.getString("BOOKING_CURRENT_JOURNEY_ID", "");
    }

    /**
     * Unlike the infant card, an empty id is not filtered out here: "" is still passed to
     * getSegmentPassenger, and whatever that returns reaches the view model.
     */
    private BookingSegmentPassenger loadPassenger(Bundle args) {
        if (args == null || !args.containsKey("BOOKING_SEGMENT_PAX_MODEL")) {
            return null;
        }
        paxIdentifier = args.getString("BOOKING_SEGMENT_PAX_MODEL", "");
        MmbDataHelper dataHelper = new MmbDataHelper(getContext());
        return dataHelper.getSegmentPassenger(paxIdentifier);
    }

    public static MmbHubSegmentPaxCardFragment newInstance(String paxModelId, int paxIndex, boolean canCheckIn, String journeyId) {
        // put data into bundle
        Bundle args = new Bundle();
        args.putString("BOOKING_SEGMENT_PAX_MODEL", paxModelId);
        args.putString("BOOKING_CURRENT_JOURNEY_ID", journeyId);
        args.putBoolean("KEY_BOOKING_SEGMENT_CAN_CHECK_IN", canCheckIn);
        args.putInt("BOOKING_SEGMENT_PAX_INDEX", paxIndex);

        MmbHubSegmentPaxCardFragment fragment = new MmbHubSegmentPaxCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the arguments were set, as newInstance does. getArguments() is dereferenced here
        // without a null check.
        paxIndex = getArguments().getInt("BOOKING_SEGMENT_PAX_INDEX", -1);
        // All three helpers read the same arguments Bundle. loadPassenger also fills paxIdentifier
        // before the view model is built.
        mHubSegmentPaxCardViewModel = new MmbHubSegmentPaxCardViewModel(getActivity(),
                loadPassenger(getArguments()),
                canCheckIn(getArguments()),
                readJourneyId(getArguments()));

        binding = DataBindingUtil.inflate(inflater, R.layout.mmb_hub_segment_pax_card, container, false);
        binding.setViewModel(mHubSegmentPaxCardViewModel);
        AppCore.Companion.getInstance().getUITracker().mask(binding.ctvCardPaxName);
        // Both the name and the remark text views are masked in the session recording.
        AppCore.Companion.getInstance().getUITracker().mask(binding.ctvCardRemark);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Releases the binding so the old view hierarchy is not retained after the view is
        // destroyed.
        binding=null;
    }
}
