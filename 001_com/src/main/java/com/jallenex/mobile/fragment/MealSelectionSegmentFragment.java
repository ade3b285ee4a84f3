/*
 * Lists meal choices for one passenger on one booking segment. onCreate reads the segment, the
 * passenger index and the infant flag from the arguments. onCreateView binds the RecyclerView and
 * builds a MealSelectionRecyclerAdapter for that passenger. The meal list is refreshed only once
 * the fragment is both visible and has its view, and setUserVisibleHint triggers that check.
 * canApplyMealToAll lets the host ask whether the current passenger's or first infant's choice
 * should be copied to others.
 */
package com.jallenex.mobile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.adapters.MealSelectionRecyclerAdapter;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.MealSelectionBinding2;

public class MealSelectionSegmentFragment extends BaseFragment {

    public static final String TAG = "MealSelectionSegmentFragment";
    private DbBookingSegmentPassenger bookingSegmentPassenger;
    private MealSelectionBinding2 mBinding;
    private DbBookingSegment dbBookingSegment;
    /**
     * Index into the segment's passenger list; it must be in range when setupMealList runs, or
     * get() throws.
     */
    private int selectedPassengerIndex = 0;
    private RecyclerView rvMealSelection;
    private Context mContext;
    private MealSelectionRecyclerAdapter mealListAdapter;
    private boolean isEnterFromInfant;
    /**
     * Both flags start false, so refreshMealAdapter does nothing until the fragment is visible and
     * its view is built.
     */
    private Boolean isVisibleToUser = false;
    private Boolean isViewInitiated = false;

    public static MealSelectionSegmentFragment newInstance(DbBookingSegment dbBookingSegment, int selectedPassengerIndex, boolean isEnterMealSelectionFromInfant) {
        Bundle args = new Bundle();
        args.putSerializable("booking_segment", dbBookingSegment);
        args.putInt("passenger_index", selectedPassengerIndex);
        args.putBoolean("is_enter_meal_selection_from_infant", isEnterMealSelectionFromInfant);
        MealSelectionSegmentFragment fragment = new MealSelectionSegmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindRecyclerView() {
        rvMealSelection = mBinding.rvMealSelection;
    }

    private void setupMealList() {

        // With no segment, a server-down error is shown and the adapter stays null, so later
        // refreshes do nothing.
        if (dbBookingSegment == null) {
            ErrorHandler.showServerDownError(getContext(), (retrofit2.Response) null);
            return;
        }
        bookingSegmentPassenger = dbBookingSegment.getSegmentPassengers().get(selectedPassengerIndex);
        mealListAdapter = new MealSelectionRecyclerAdapter(mContext, bookingSegmentPassenger,
                CxUtils.isCathayGroupCarrier(dbBookingSegment.getTransportInfo().getOperatingCompany()));

        rvMealSelection.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMealSelection.setAdapter(mealListAdapter);
        // Scrolls to the row that getNameItemIndex picks for the infant flag, so opening the
        // screen from an infant lands on that row.
        rvMealSelection.getLayoutManager().scrollToPosition(mealListAdapter.getNameItemIndex(isEnterFromInfant));
    }

    /**
     * True when the passenger's meal can be, and is checked to be, applied to all, or when the
     * first infant's meal is; other infants are not checked. This needs setupMealList to have set
     * bookingSegmentPassenger first.
     */
    public boolean canApplyMealToAll() {
        return (bookingSegmentPassenger.getMeal().isAbleToApplyAll() && bookingSegmentPassenger.getMeal().isCheckedAtApplyAll()) ||
                (!CxUtils.isEmptyList(bookingSegmentPassenger.getInfants())
                        && bookingSegmentPassenger.getInfants().get(0).getMeal().isAbleToApplyAll()
                        && bookingSegmentPassenger.getInfants().get(0).getMeal().isCheckedAtApplyAll());
    }

    public void refreshMealAdapter() {
        if (isVisibleToUser && isViewInitiated && mealListAdapter != null) {
            mealListAdapter.applySelectedMeals();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            dbBookingSegment = (DbBookingSegment) getArguments().getSerializable("booking_segment");
            selectedPassengerIndex = getArguments().getInt("passenger_index");
            // Defaults to false when the key is absent.
            isEnterFromInfant = getArguments().getBoolean("is_enter_meal_selection_from_infant", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal_selection_segment, container, false);

        bindRecyclerView();
        setupMealList();
        // Set after the list is built, so a visibility change that comes earlier cannot reach an
        // adapter that is not ready.
        isViewInitiated = true;
        return mBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        refreshMealAdapter();
    }
}
