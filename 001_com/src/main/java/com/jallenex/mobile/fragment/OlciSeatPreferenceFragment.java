/*
 * Shows the seat preference choices for one passenger on one flight, driven by a seat preference
 * view model passed in as a serialized argument. onCreate restores the passenger, flight position
 * and view model. onCreateView inflates the layout, builds the list only when the view model holds
 * preferences for this passenger, and binds the view model to the layout.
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

import com.jallenex.mobile.adapters.OlciSeatPreferenceRecyclerAdapter;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.viewModel.OlciSeatPreferenceActivityViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SeatSelectionBinding;

public class OlciSeatPreferenceFragment extends BaseFragment {

    private OlciSeatPreferenceRecyclerAdapter mAdapter;
    private OlciSeatPreferenceActivityViewModel seatPreferenceViewModel;
    private HubPassenger passenger;
    private SeatSelectionBinding mBinding;
    private int flightPosition;

    public static OlciSeatPreferenceFragment newInstance(HubPassenger passenger, int flightPosition, OlciSeatPreferenceActivityViewModel seatPreferenceViewModel) {

        Bundle args = new Bundle();
        args.putSerializable("hubPassenger", passenger);
        // The int is boxed and stored as a Serializable, and onCreate reads it back with getInt.
        args.putSerializable("flightPosition", flightPosition);
        args.putSerializable("seat_preference_view_model", seatPreferenceViewModel);

        OlciSeatPreferenceFragment fragment = new OlciSeatPreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView mRecyclerView;

    private void initView() {
        mRecyclerView = mBinding.rvSeatSelection;

        String uniqueCustomerId = passenger.getUniqueCustomerId();
        // The seat preference map is keyed by the passenger's unique customer id. A passenger with
        // no entry gets no adapter, so the list stays empty.
        if (seatPreferenceViewModel.getSeatPrefMap().containsKey(uniqueCustomerId)) {
            // The adapter receives the shared view model together with this passenger and flight
            // position, so its rows refer to this passenger's entry in the map.
            mAdapter = new OlciSeatPreferenceRecyclerAdapter(seatPreferenceViewModel, passenger, flightPosition);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
            RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            passenger = (HubPassenger) getArguments().getSerializable("hubPassenger");
            flightPosition = getArguments().getInt("flightPosition");
            seatPreferenceViewModel = (OlciSeatPreferenceActivityViewModel) getArguments().getSerializable("seat_preference_view_model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_olci_seat_preference, container, false);
        // Must run after inflation because it reads the RecyclerView from mBinding.
        initView();
        mBinding.setViewModel(seatPreferenceViewModel);
        return mBinding.getRoot();
    }
}
