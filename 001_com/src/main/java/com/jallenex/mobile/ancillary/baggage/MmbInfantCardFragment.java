/*
 * Shows the infant card for a passenger. newInstance stores the passenger id and a has-infant
 * flag. onCreateView looks the infant up through MmbHubDataProvider, passes it with the flag to
 * PassengerCardViewModel.bindInfant, and binds that view model to the inflated layout.
 */
package com.jallenex.mobile.ancillary.baggage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.mobile.module.viewBooking.viewModel.PassengerCardViewModel;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PaxCardBinding;

public class MmbInfantCardFragment extends Fragment {
    public PassengerCardViewModel mmbInfantCardViewModel;
    private PaxCardBinding binding;
    private boolean isHasInfant;

    public MmbInfantCardFragment() {
    }

    public static MmbInfantCardFragment newInstance(@NonNull String paxId, boolean hasInfant) {
        MmbInfantCardFragment fragment = new MmbInfantCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BOOKING_SEGMENT_PAX_MODEL", paxId);
        bundle.putBoolean("KEY_BOOKING_SEGMENT_HAS_INFANT_TAG", hasInfant);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    private DbBookingSegmentInfant getInfantSegment(Bundle bundle) {
        if (bundle != null && bundle.containsKey("BOOKING_SEGMENT_PAX_MODEL")) {
            String paxId = bundle.getString("BOOKING_SEGMENT_PAX_MODEL", "");
            isHasInfant = bundle.getBoolean("KEY_BOOKING_SEGMENT_HAS_INFANT_TAG", false);
            if (!TextUtils.isEmpty(paxId)) {
                MmbHubDataProvider provider = new MmbHubDataProvider(getContext());
                return provider.getSegmentInfant(paxId);
            }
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
        mmbInfantCardViewModel = new PassengerCardViewModel();
        // Java evaluates arguments left to right, so getInfantSegment runs and sets isHasInfant
        // before the field is read. Swapping the two arguments or reading the field earlier would
        // pass a stale false.
        mmbInfantCardViewModel.bindInfant(getInfantSegment(getArguments()), isHasInfant);
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mmb_hub_infant_card, container, false);
        binding.setViewModel(mmbInfantCardViewModel);
        return binding.getRoot();
    }
}
