/*
 * Shows one acceptance flight as a list and reports selection counts to the hosting confirmation
 * activity. newInstance packs the flight and its position into arguments, onCreate reads them
 * back, and onCreateView inflates the layout and builds the adapter. A download result or a remark
 * result can arrive before the view exists. In that case it is held in the cached fields and
 * handed to the adapter as soon as setupAdapter creates it.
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

import com.jallenex.mobile.activities.OlciConfirmationActivity;
import com.jallenex.mobile.adapters.FlightAcceptanceAdapter;
import com.jallenex.mobile.base.SelectionResultListener;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.OlciConfirmationBinding;

public class AcceptanceFlightFragment extends BaseFragment {

    private FlightAcceptanceAdapter adapter;
    private OlciConfirmationBinding mBinding;
    private RecyclerView recyclerView;

    private AcceptanceFlight flight;
    private int flightPosition;
    /**
     * A null value means no result is waiting, so a boxed Boolean is used to tell "nothing
     * received" apart from false.
     */
    private Boolean cachedIsDownloadSuccess = null;
    private Boolean cachedRemarkMsgIsDownloadSuccess = null;
    /**
     * Holds the pending remark together with cachedRemarkMsgIsDownloadSuccess; the two are set
     * together and applied only as a pair.
     */
    private AcceptanceFlight cachedRemarkMsgMFlight = null;

    public static AcceptanceFlightFragment newInstance(AcceptanceFlight flightAcceptance, int flightPosition) {

        Bundle args = new Bundle();
        args.putSerializable("acceptanceFlight", flightAcceptance);
        // The int is boxed and stored as a Serializable, and onCreate reads it back with getInt.
        args.putSerializable("flightPosition", flightPosition);

        AcceptanceFlightFragment fragment = new AcceptanceFlightFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void initViews() {
        recyclerView = mBinding.rvOlciConfirmation;
    }

    private void setupAdapter() {
        // The listener casts the host to OlciConfirmationActivity, so this fragment must sit
        // inside that activity or a selection change throws ClassCastException.
        adapter = new FlightAcceptanceAdapter(getContext(), flight, flightPosition, false, new SelectionResultListener() {
            @Override
            public void onSelectionChanged(boolean isAllSelect, int flightPosition, int count) {
                ((OlciConfirmationActivity) getActivity()).updateSelectedCount(flightPosition,count);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Apply results that arrived before the adapter existed
        if(cachedIsDownloadSuccess != null){
            adapter.setDownloadSuccess(cachedIsDownloadSuccess.booleanValue());

            // Cleared after delivery so the cache only ever holds a result no adapter has seen
            // yet.
            cachedIsDownloadSuccess = null;
        }

        // If the cached flight is null the pending remark is dropped, even when its flag was
        // stored.
        if(cachedRemarkMsgMFlight != null && cachedRemarkMsgIsDownloadSuccess != null) {
            adapter.updateRemark(cachedRemarkMsgMFlight, cachedRemarkMsgIsDownloadSuccess.booleanValue());
            cachedRemarkMsgMFlight = null;
            cachedRemarkMsgIsDownloadSuccess = null;
        }
    }


    /**
     * Delivers the result at once when the adapter exists, otherwise caches it. Two calls before
     * the view is built keep only the second value.
     */
    public void setDownloadSuccess(boolean isSuccess){
        if(adapter != null){
            adapter.setDownloadSuccess(isSuccess);
        } else {
            cachedIsDownloadSuccess = Boolean.valueOf(isSuccess);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flight = (AcceptanceFlight) getArguments().getSerializable("acceptanceFlight");
            flightPosition = getArguments().getInt("flightPosition");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.olci_confirmation,container,false);

        // Must run before setupAdapter, which attaches the adapter to the recyclerView set here.
        initViews();
        setupAdapter();
        return mBinding.getRoot();
    }


    /**
     * Follows the same deliver-or-cache rule as setDownloadSuccess. A later call before the view
     * exists replaces both the cached flight and its flag.
     */
    public void setRemarkDownloadSuccess(AcceptanceFlight flight, boolean isDownloadSuccess) {
        if(adapter != null){
            adapter.updateRemark(flight, isDownloadSuccess);
        } else {
            cachedRemarkMsgIsDownloadSuccess = Boolean.valueOf(isDownloadSuccess);
            cachedRemarkMsgMFlight = flight;
        }
    }
}
