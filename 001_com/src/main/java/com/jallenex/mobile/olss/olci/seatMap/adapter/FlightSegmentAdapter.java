/* The seat-change reconfirm page's flights: a row each with the flight number and its route. */
package com.jallenex.mobile.olss.olci.seatMap.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import segments.FlightSegment;

/**
 * There is one view type. Each row is a bare TextView made from the constructor's context, not
 * from the parent's context.
 */
public class FlightSegmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<FlightSegment> segments;

    public FlightSegmentAdapter(Context context, List<FlightSegment> segments) {
        this.context = context;
        this.segments = segments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(context)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For flight "AB123", origin "AAA" and destination "BBB", the row reads "AB123 AAA - BBB".
        FlightSegment segment = segments.get(position);
        ((TextView) holder.itemView).setText(segment.flightNumber + " " + segment.origin + " - " + segment.destination);
    }

    @Override
    public int getItemCount() {
        // A null segment list gives zero rows, so binding never touches it.
        return segments == null ? 0 : segments.size();
    }
}
