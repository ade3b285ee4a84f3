/*
 * The list of a cancelled check-in: a title row, then a row for each passenger segment of the
 * journey whose check-in was cancelled (passenger and segment). A null journey gives the title alone.
 */
package com.jallenex.mobile.olss.olci.cancelCheckIn;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.CprJourney;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.PassengerSegment;

import java.util.ArrayList;
import java.util.List;

import session.BookingSession;

/**
 * Every row, the title included, is a plain TextView. The constructor builds the list of strings
 * once, and binding just shows the string at each position.
 */
public class CancelCheckInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> rows = new ArrayList<>();

    public CancelCheckInAdapter(CprJourney journey, Context context) {
        // Row 0 is always the title. The session's standby flag chooses the standby or the
        // check-in cancel wording, and it is read only here, at construction.
        rows.add(LocalizedStrings.get(BookingSession.getInstance().isStandby()
                ? "olci.frmOlciCancelCheckInConfirm.cancelStandbyForPassengers" : "olci.frmOlciCancelCheckInConfirm.cancelCheckinForPassengers"));
        if (journey != null && journey.getPassengerSegments() != null) {
            for (PassengerSegment segment : journey.getPassengerSegments()) {
                // Each later row is the passenger id, a middle dot, then the segment id, e.g. "P1
                // · S2". A journey with an empty segment list gives the title alone, just as a
                // null journey does.
                rows.add(segment.getPassengerId() + " · " + segment.getSegmentId());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // These padding values are raw pixels.
        row.setPadding(32, 16, 32, 16);
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
