/*
 * Shows passenger cards with seat and meal lists for one booking segment. The lists come from the
 * arguments or are fetched when the fragment is both visible and has its view, and both conditions
 * are checked each time either one changes. Fetching is skipped when the host
 * MmbHubActivity.canEditSegment() returns true. A fetched result is dropped if the fragment was
 * destroyed or the loading dialog was cancelled. The adapter is built once and then updated, and
 * setSeatListModel lets the host push a new seat list.
 */
package com.jallenex.mobile.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.MmbHubActivity;
import com.jallenex.mobile.adapters.PassengerCardAdapter;
import com.jallenex.mobile.base.SeatAndMealCallback;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.handlers.MealAndSeatHandler;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MmbHubBinding5;

public class SegmentSeatMealFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private MmbHubBinding5 mBinding;
    private int index = 0;
    private SegmentModel segmentModel;
    private int defaultPassengerIndex;
    private MmbHubMealListModel mMealListModel;
    private MmbHubSeatListModel mSeatListModel;
    /**
     * Set in onDestroy so a fetch that ends late does not touch the view.
     */
    private boolean isDestroy = false;
    /**
     * Set when the loading dialog is cancelled; the next callback reads it and then clears it.
     */
    private boolean isCancel = false;
    /**
     * Set from setUserVisibleHint; both this flag and isViewCreated must be true before a fetch
     * starts.
     */
    private boolean isViewShown = false;
    private boolean isViewCreated = false;
    private PassengerCardAdapter adapter;

    public SegmentSeatMealFragment() {
    }

    private void  bindRecyclerView() {
        recyclerView = mBinding.rvMmbHub;
    }

    /**
     * For transports that support seats and meals, nothing is shown until both lists exist; for
     * example, a seat list with a null meal list returns early. Other transports build the adapter
     * with whatever lists they have, even nulls.
     */
    private void updateSeatMealAdapter() {
        // Wait until both lists are loaded when the transport supports seat and meal
        if (segmentModel.getTransport().isCanGetSeatAndMeal() && (mSeatListModel == null || mMealListModel == null)) {
            return;
        }

        // The first call creates the adapter and layout manager; later calls only pass the new
        // lists to updateLists.
        if (adapter == null) {
            adapter = new PassengerCardAdapter(getActivity(), segmentModel.getTransport(), defaultPassengerIndex, mSeatListModel, mMealListModel);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateLists(mSeatListModel, mMealListModel);
        }
    }

    private void loadSeatAndMealLists() {
        if (!isViewShown || !isViewCreated || getActivity() == null) {
            return;
        }

        // This casts the host to MmbHubActivity, so the fragment needs that host for a fetch.
        if (((MmbHubActivity)getActivity()).canEditSegment()) {
            return;
        }
        // Cleared before each load so that a cancel from an earlier load does not drop this
        // result.
        isCancel = false;
        Dialog loadingDialog = LoadingDialogUtil.createLoadingDialog(getContext(),
                dialog -> SegmentSeatMealFragment.this.isCancel = true);
        SeatAndMealCallback callback = new SeatAndMealCallback() {
            @Override
            public void onSeatAndMealLoaded(MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel) {
                // A stale or cancelled result is thrown away, and the cancel flag is reset so the
                // next load can finish.
                if (isDestroy || isCancel) {
                    isCancel = false;
                    return;
                }
                mSeatListModel = seatListModel;
                mMealListModel = mealListModel;
                updateSeatMealAdapter();
            }
        };
        // Fetch the lists only when the transport supports seat and meal
        if (segmentModel.getTransport().isCanGetSeatAndMeal()) {
            MealAndSeatHandler handler = new MealAndSeatHandler(getContext(),
                    callback,
                    segmentModel.getTransport(),
                    loadingDialog);
            handler.loadMealAndSeats(true);
        } else {
            // The callback runs at once with null lists, and updateSeatMealAdapter accepts them
            // because this transport does not need seats or meals.
            callback.onSeatAndMealLoaded(null,null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            segmentModel = (SegmentModel) getArguments().getSerializable("segment_model");
            index = getArguments().getInt("segment_index");
            defaultPassengerIndex = getArguments().getInt("default_passenger_index");
            mSeatListModel = (MmbHubSeatListModel) getArguments().getSerializable("seat_list_model");
            mMealListModel = (MmbHubMealListModel) getArguments().getSerializable("meal_list_model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_segment_seat_meal, container, false);
        bindRecyclerView();
        isViewCreated = true;
        // Only the seat-list argument is checked. Without it a fetch is tried, which still waits
        // for visibility. With it the adapter is built now if the fragment is visible; becoming
        // visible later goes through loadSeatAndMealLists instead.
        if (getArguments().getSerializable("seat_list_model") == null) {
            loadSeatAndMealLists();
        } else {
            if (isViewShown) {
                updateSeatMealAdapter();
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Set before super so any callback still pending sees the fragment as destroyed.
        isDestroy = true;
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isViewShown = isVisibleToUser;
        // Each visibility change tries a fetch; its guards stop it until the view exists.
        loadSeatAndMealLists();
    }

    public static SegmentSeatMealFragment newInstance(SegmentModel segmentModel, int index, int defaultPassengerIndex, MmbHubSeatListModel seatListModel, MmbHubMealListModel mealListModel) {
        Bundle args = new Bundle();
        args.putSerializable("segment_model", segmentModel);
        args.putInt("segment_index", index);
        args.putInt("default_passenger_index", defaultPassengerIndex);
        args.putSerializable("seat_list_model", seatListModel);
        args.putSerializable("meal_list_model", mealListModel);
        SegmentSeatMealFragment fragment = new SegmentSeatMealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the seat list and refreshes the cards. If the adapter must be built now, the view
     * has to exist, since recyclerView is set only in onCreateView.
     */
    public void setSeatListModel(MmbHubSeatListModel seatListModel) {
        mSeatListModel = seatListModel;
        updateSeatMealAdapter();
    }
}
