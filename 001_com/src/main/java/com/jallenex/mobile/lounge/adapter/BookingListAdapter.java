/*
 * Shows member bookings in a RecyclerView, one row per booking. setBookings wraps each
 * DbMmbBookingModel in a BookingSegmentViewModel and replaces the whole list. onBindViewHolder
 * binds that view model into the row's data binding and sends row taps to the CommonActionCallback
 * given at construction.
 */
package com.jallenex.mobile.lounge.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSegmentViewModel;
import com.ixtafen.cxmobile.databinding.TripSearchSummaryBinding;

import java.util.ArrayList;
import java.util.List;
import com.ixtafen.cxmobile.R;

public class BookingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rebuilt by setBookings; its size is the item count.
     */
    private List<BookingSegmentViewModel> displayBookingInfos = new ArrayList<>();
    private CommonActionCallback mCxMobileCallback;

    /**
     * A null callback is allowed; taps are then ignored.
     */
    public BookingListAdapter(CommonActionCallback cxMobileCallback) {this.mCxMobileCallback = cxMobileCallback;}

    @Override
    public int getItemCount() {
        return displayBookingInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;
        BookingSegmentViewModel viewModel = displayBookingInfos.get(position);
        bookingViewHolder.binding.setViewModel(viewModel);
        // Applies the new view model at once rather than on the next frame, so a recycled row does
        // not briefly show its previous booking.
        bookingViewHolder.binding.executePendingBindings();

        // Passes action code 1, the row's view model, an empty string, the bound position and
        // false to the callback.
        holder.itemView.setOnClickListener(view -> {
            if (mCxMobileCallback != null) {
                mCxMobileCallback.onCommonAction(1, viewModel, "", position, false);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TripSearchSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_member_booking, parent, false);
        BookingViewHolder bookingViewHolder = new BookingViewHolder(binding);
        return bookingViewHolder;
    }

    /**
     * Clears the current rows before adding, so calling this twice with the same list does not
     * duplicate entries, and an empty list leaves the adapter empty; notifyDataSetChanged then
     * redraws every row.
     */
    public void setBookings(@NonNull List<DbMmbBookingModel> bookings) {
        if (displayBookingInfos != null) {
            displayBookingInfos.clear();
        }
        for (int i = 0; i < bookings.size(); i++) {
            displayBookingInfos.add(new BookingSegmentViewModel(bookings.get(i)));
        }
        notifyDataSetChanged();

    }

    private class BookingViewHolder extends RecyclerView.ViewHolder {

        TripSearchSummaryBinding binding;

        public BookingViewHolder(@NonNull TripSearchSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
