/*
 * Shows the member's bookings in a RecyclerView, using the platform's two-line list row. The
 * adapter copies the given bookings into its own list, so later changes to the caller's list
 * appear only after the next updateBookings call. A tap reaches the screen only when the adapter's
 * context implements CommonActionCallback.
 */
package com.jallenex.mobile.module.memberDashBoard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSearchResult;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's bookings, one row each (the booking reference, then the first flight and its day);
 * a tapped row is reported to the screen, which is the CommonActionCallback, as a BookingSearchResult.
 */
public class BookingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<MmbBookingModel> mBookings = new ArrayList<>();

    public BookingInfoAdapter(Context context) {
        mContext = context;
    }

    /**
     * notifyDataSetChanged redraws every row, since the whole list is replaced.
     */
    public void updateBookings(List<MmbBookingModel> bookings) {
        mBookings.clear();
        mBookings.addAll(bookings);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBookings.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; it holds no
        // views, so each bind looks them up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MmbBookingModel booking = mBookings.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(booking.getBookingReference());
        String flight = "";
        // A booking with null or empty segments shows an empty second line.
        if (booking.getSegments() != null && !booking.getSegments().isEmpty()) {
            BookingSegment segment = booking.getSegments().get(0);
            // Carrier code and flight number are joined, then a space and the day: for example
            // "XX", "123" and "Mon" give "XX123 Mon".
            flight = segment.getMarketCompany() + segment.getMarketSegmentNo() + " " + segment.getDay();
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(flight);
        holder.itemView.setOnClickListener(view -> {
            // The action code 0 and the empty string are passed as they stand; position is the one
            // captured at bind time.
            if (mContext instanceof CommonActionCallback) {
                ((CommonActionCallback) mContext).onCommonAction(0, new BookingSearchResult(booking), "", position, false);
            }
        });
    }
}
