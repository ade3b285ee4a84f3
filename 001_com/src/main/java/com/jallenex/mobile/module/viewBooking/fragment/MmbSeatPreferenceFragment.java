/*
 * Shows the seat-preference options for one passenger as a vertical list, with a remark panel.
 * newInstance puts a form view model, the passenger index and the option list into the arguments
 * as Serializable values. onCreate reads them back into fields, and onCreateView inflates and
 * binds the layout. initView then wires a SeatPreferenceAdapter over the same view model and
 * options, and fills the remark panel for the stored passenger index.
 */
package com.jallenex.mobile.module.viewBooking.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.viewBooking.adapter.SeatPreferenceAdapter;
import com.jallenex.mobile.module.viewBooking.viewModel.SeatPreferenceFormViewModel;
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MmbSeatPreferenceBinding;

import java.io.Serializable;
import java.util.List;

public class MmbSeatPreferenceFragment extends TLBaseFragment {
    private MmbSeatPreferenceBinding mBinding;
    private SeatPreferenceFormViewModel mViewModel;
    private SeatPreferenceAdapter mAdapter;
    private int passengerIndex;
    private RecyclerView mRecyclerView;

    private List<SeatPreferenceCodeListModel> preferenceOptions;

    /**
     * Passes a remark-panel event to a new HtmlHyperlinkHandler built with the event's action. It sets
     * display mode 1 on the handler, then forwards action, data and type unchanged.
     */
    private void showRemarks(CXRemarkPanel view, String action, String data, String type) {
        HtmlHyperlinkHandler htmlTextHandler = new HtmlHyperlinkHandler(getContext(), action, true);
        htmlTextHandler.setOpenUrlWithOption(1);
        htmlTextHandler.onUrlClick(action, data, type);
    }

    /**
     * The index is autoboxed to Integer and stored with putSerializable, which is why onCreate
     * reads it back with getSerializable and a cast. The list is cast to Serializable, so the
     * caller must pass a serializable List implementation, or the cast throws ClassCastException.
     */
    public static MmbSeatPreferenceFragment newInstance(SeatPreferenceFormViewModel seatPreferenceViewModel, int paxIndex, List<SeatPreferenceCodeListModel> preferenceOptions) {
        Bundle args = new Bundle();
        args.putSerializable("seat_preference_view_model", seatPreferenceViewModel);
        args.putSerializable("BOOKING_SEGMENT_PAX_INDEX", paxIndex);
        args.putSerializable("seatPreferenceOptions", (Serializable) preferenceOptions);

        MmbSeatPreferenceFragment fragment = new MmbSeatPreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after mBinding is inflated and after onCreate has filled mViewModel,
     * preferenceOptions and passengerIndex. The adapter and the remark panel both depend on those
     * fields.
     */
    private void initView() {
        mRecyclerView = mBinding.rvSeatSelection;
        mAdapter = new SeatPreferenceAdapter(mViewModel, preferenceOptions);
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(
                        getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.getLayoutManager();
        // Each remark-panel event is routed to showRemarks with its arguments as received.
        mBinding.remarkPanel.setRemarkPanelEventListener((view, action, data, type) -> showRemarks(view, action, data, type));

        mBinding.remarkPanel.setRemarkPanelContent(mViewModel.getRemarkPanelContent(passengerIndex));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while TLBaseFragment's
        // onCreate runs.
        this.genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        // Without arguments, the three fields keep their defaults of null, null and 0.
        if (getArguments() != null) {
            mViewModel = (SeatPreferenceFormViewModel) getArguments().getSerializable("seat_preference_view_model");
            preferenceOptions = (List<SeatPreferenceCodeListModel>) getArguments().getSerializable("seatPreferenceOptions");
            // The unboxing cast throws NullPointerException if the index key is absent, so
            // arguments must come from newInstance.
            passengerIndex = (Integer) getArguments().getSerializable("BOOKING_SEGMENT_PAX_INDEX");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mmb_seat_preference, container, false);
        mBinding.setViewModel(mViewModel);

        // Called after setViewModel because initView reads views from mBinding and uses mViewModel
        // for the adapter and the remark content.
        initView();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed. The adapter and RecyclerView fields are
        // rebuilt on the next onCreateView.
        mBinding = null;
    }

}
