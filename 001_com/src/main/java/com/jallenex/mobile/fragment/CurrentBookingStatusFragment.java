/*
 * Fragment that shows a status banner for one booking. newInstance wraps the booking in a
 * CurrentBookingStatusBannerViewModel and stores it in the arguments as a Serializable.
 * onCreateView reads it back and binds it, so the fragment must be created through newInstance.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.viewModel.CurrentBookingStatusBannerViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FragmentCurrentBookingStatusBinding;

public class CurrentBookingStatusFragment extends TLBaseFragment {
    private CurrentBookingStatusBannerViewModel mCurrentBookingStatusBannerViewModel;
    private final String TAG = getClass().getSimpleName();

    public static CurrentBookingStatusFragment newInstance(MmbBookingModel currentBooking) {
        CurrentBookingStatusFragment currentBookingStatusFragment = new CurrentBookingStatusFragment();
        // The booking reference is copied onto the view model explicitly after construction.
        CurrentBookingStatusBannerViewModel bookingModule = new CurrentBookingStatusBannerViewModel(currentBooking);
        bookingModule.setBookingReference(currentBooking.getBookingReference());
        Bundle bundle = new Bundle();
        // Because the view model is kept in the arguments, the fragment can rebind it when
        // recreated without the original booking object.
        bundle.putSerializable("booking_model", bookingModule);
        currentBookingStatusFragment.setArguments(bundle);
        return currentBookingStatusFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCurrentBookingStatusBinding fragmentCurrentBookingStatusBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_booking_status, container, false);
        View root = fragmentCurrentBookingStatusBinding.getRoot();

        // The cast expects the value newInstance stored under the same key.
        mCurrentBookingStatusBannerViewModel = (CurrentBookingStatusBannerViewModel) getArguments().getSerializable("booking_model");
        fragmentCurrentBookingStatusBinding.setViewModel(mCurrentBookingStatusBannerViewModel);

        return root;
    }
}
