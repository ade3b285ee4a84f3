/*
 * Builds a card that shows one infant on a booking segment. newInstance stores the infant id and a
 * has-infant flag in the fragment arguments. onCreateView reads them back through
 * loadSegmentInfant, which looks up the record with MmbDataHelper and sets isHasInfant. It then
 * passes the record and the flag to MmbInfantCardViewModel.init and binds that view model to the
 * inflated layout. The binding is held only between onCreateView and onDestroyView.
 */
package com.jallenex.mobile.module.viewBooking.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.module.viewBooking.helper.MmbDataHelper;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbInfantCardViewModel;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentInfant;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MmbHubSegmentInfantCardBinding;

public class MmbHubSegmentInfantCardFragment extends Fragment {
    /**
     * Set only as a side effect of loadSegmentInfant, so it is valid only after that call. It
     * stays false when there are no arguments or the id key is absent.
     */
    private boolean isHasInfant;
    public MmbInfantCardViewModel mmbInfantCardViewModel;
    private MmbHubSegmentInfantCardBinding binding;

    public MmbHubSegmentInfantCardFragment() {
    }

    /**
     * Returns null when the id key is missing or the id is empty. The flag is read as soon as the
     * key exists, so an empty id with a true flag still leaves isHasInfant true while returning
     * null.
     */
    private BookingSegmentInfant loadSegmentInfant(Bundle args) {
        if (args == null || !args.containsKey("BOOKING_SEGMENT_PAX_MODEL")) {
            return null;
        }
        String segmentPaxId = args.getString("BOOKING_SEGMENT_PAX_MODEL", "");
        isHasInfant = args.getBoolean("KEY_BOOKING_SEGMENT_HAS_INFANT_TAG", false);
        if (TextUtils.isEmpty(segmentPaxId)) {
            return null;
        }
        MmbDataHelper dataHelper = new MmbDataHelper(getContext());
        return dataHelper.getSegmentInfant(segmentPaxId);
    }

    /**
     * Values go into the arguments Bundle rather than fields, so the system can rebuild the
     * fragment with the same id and flag.
     */
    public static MmbHubSegmentInfantCardFragment newInstance(String segmentInfantId, boolean isHasInfant) {
        // put data into bundle
        Bundle args = new Bundle();
        args.putString("BOOKING_SEGMENT_PAX_MODEL", segmentInfantId);
        args.putBoolean("KEY_BOOKING_SEGMENT_HAS_INFANT_TAG", isHasInfant);

        MmbHubSegmentInfantCardFragment fragment = new MmbHubSegmentInfantCardFragment();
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
        mmbInfantCardViewModel = new MmbInfantCardViewModel();
        // Java evaluates arguments left to right, so loadSegmentInfant has already set isHasInfant
        // when the second argument is read.
        mmbInfantCardViewModel.init(loadSegmentInfant(getArguments()), isHasInfant);

        binding = DataBindingUtil.inflate(inflater, R.layout.mmb_hub_segment_infant_card, container, false);
        binding.setViewModel(mmbInfantCardViewModel);
        // Masks the name text view in the session recording.
        AppCore.Companion.getInstance().getUITracker().mask(binding.ctvCardPaxName);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        binding=null;
    }
}
