/*
 * Displays a list of booking segments in a RecyclerView. Each row inflates a data-bound
 * cancel-booking flight item and receives the segment at its position through the binding.
 */
package com.jallenex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.uicomponent.R;
import com.ixtafen.cxmobile.databinding.BookingSegmentBinding2;

import java.util.List;

public class BookingSegmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so later changes to this list only show once the adapter is
     * notified.
     */
    private List<DbBookingSegment> segments;

    public BookingSegmentAdapter(List<DbBookingSegment> segments) {
        this.segments = segments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BookingSegmentBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.layout_cancel_booking_flight_item, parent, false);
        return new SegmentViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.segments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a SegmentViewHolder.
        SegmentViewHolder segmentViewHolder = (SegmentViewHolder) holder;
        DbBookingSegment segment = segments.get(position);
        // Without executePendingBindings the binding applies the segment on the next frame rather
        // than immediately.
        segmentViewHolder.binding.setSegment(segment);
    }

    private class SegmentViewHolder extends RecyclerView.ViewHolder {
        BookingSegmentBinding2 binding;

        public SegmentViewHolder(BookingSegmentBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
