/*
 * Lists seat preference options for one passenger and shows a remark panel. newInstance puts the
 * view model, the passenger index and the option list into the arguments as Serializable values,
 * and onCreate reads them back into fields. onCreateView inflates the layout, binds the view model
 * and calls initView, which wires a SeatPreferenceAdapter over the same view model and options.
 * initView relies on the fields set in onCreate, so they stay null if the fragment has no
 * arguments.
 */
package com.jallenex.mobile.ancillary.baggage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel;
import com.jallenex.mobile.fragment.BaseFragment;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.viewBooking.adapter.SeatPreferenceAdapter;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.SeatPreferenceSelectionBinding;

import java.io.Serializable;
import java.util.List;

public class SeatPreferenceSelectionFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private SeatPreferenceSelectionBinding mBinding;
    private SeatPreferenceAdapter mAdapter;
    private int passengerIndex;
    private List<SeatPreferenceCodeListModel> preferenceOptions;
    private MmbSeatPreferenceSelectionFragmentViewModel mViewModel;

    public SeatPreferenceSelectionFragment() {
        // Required empty public constructor
    }

    public static SeatPreferenceSelectionFragment newInstance(MmbSeatPreferenceSelectionFragmentViewModel viewModel, int index, List<SeatPreferenceCodeListModel> preferenceOptions) {
        Bundle args = new Bundle();
        args.putSerializable("seat_preference_view_model", viewModel);
        args.putSerializable("BOOKING_SEGMENT_PAX_INDEX", index);
        // The cast needs the passed List to be Serializable at runtime; otherwise it throws
        // ClassCastException.
        args.putSerializable("seatPreferenceOptions", (Serializable) preferenceOptions);
        SeatPreferenceSelectionFragment fragment = new SeatPreferenceSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mRecyclerView = mBinding.rvSeatSelection;
        mAdapter = new SeatPreferenceAdapter(mViewModel, preferenceOptions);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.getLayoutManager();
        // Each link click in the remark panel creates a new HtmlHyperlinkHandler from the clicked
        // keyword with open-URL option 1, which then handles the URL with the given title and
        // description.
        mBinding.remarkPanel.setRemarkPanelEventListener((cxRemarkPanel, keyword, title, desc) -> {
            HtmlHyperlinkHandler handler = new HtmlHyperlinkHandler(getContext(), keyword, true);
            handler.setOpenUrlWithOption(1);
            handler.onUrlClick(keyword, title, desc);

        });
        // The reminder text depends on passengerIndex, so onCreate must have run first.
        mBinding.remarkPanel.setRemarkPanelContent(mViewModel.getDisplayReminder(passengerIndex));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mViewModel = (MmbSeatPreferenceSelectionFragmentViewModel) getArguments().getSerializable("seat_preference_view_model");
            preferenceOptions = (List<SeatPreferenceCodeListModel>) getArguments().getSerializable("seatPreferenceOptions");
            // The index was stored as a boxed Integer, so this cast unboxes it; a missing key
            // makes the unboxing throw.
            passengerIndex = (int) getArguments().getSerializable("BOOKING_SEGMENT_PAX_INDEX");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seat_preference, container, false);
        mBinding.setViewModel(mViewModel);
        initView();
        return mBinding.getRoot();
    }
}
