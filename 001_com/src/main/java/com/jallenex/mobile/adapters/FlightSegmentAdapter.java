/*
 * Lists the segments of the given flight model, one data-bound row each, in the order the model
 * returns them. The list is taken once, when the adapter is built. Each row binds its segment to
 * the layout and takes everything it shows from that segment.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightSegments;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteFlightsModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.FlightSelectionOverlayBinding2;

import java.util.ArrayList;
import java.util.List;

/**
 * The segments of one quoted flight on the flight detail overlay. The round-trip and tax flags are
 * already set on each segment by the caller, so the rows read them from the segment.
 */
public class FlightSegmentAdapter extends RecyclerView.Adapter<FlightSegmentAdapter.SegmentViewHolder> {

    private final Context mContext;
    private final List<FlightQuoteFlightSegments> segments;

    public FlightSegmentAdapter(Context context, FlightQuoteFlightsModel flightModel, boolean isRoundTrip, boolean isTaxInclude) {
        mContext = context;
        // A flight with no segment list gets an empty list, so the adapter shows no rows instead
        // of failing in getItemCount. When the model has a list, that same list instance is kept.
        segments = flightModel.getFlightSegments() == null ? new ArrayList<>() : flightModel.getFlightSegments();
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    @NonNull
    @Override
    public SegmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the context passed to the constructor, not the parent's, and leaves
        // attaching the row to RecyclerView.
        FlightSelectionOverlayBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_flight_selection_detail_overlay, parent, false);
        return new SegmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SegmentViewHolder holder, int position) {
        holder.binding.setSegment(segments.get(position));
        // Forces the bindings through now so the row is measured with this segment's data.
        holder.binding.executePendingBindings();
    }

    static class SegmentViewHolder extends RecyclerView.ViewHolder {
        final FlightSelectionOverlayBinding2 binding;

        SegmentViewHolder(FlightSelectionOverlayBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
