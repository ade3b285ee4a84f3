/*
 * The seat-change reconfirm page's passengers: a row each with the passenger's name (as the session's
 * picked passengers hold it, else their id) and new seat. The flag is not read: no caller shows its use.
 */
package com.jallenex.mobile.olss.olci.seatMap.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olss.mmb.seatMap.dataModel.olci.ChangeSeatDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import di.PassengerCheckInState;
import session.BookingSession;

/**
 * Rows are a snapshot of the seat selection's entries, each a passenger id mapped to a seat. The
 * snapshot is taken once in the constructor.
 */
public class PassengerSeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<Map.Entry<String, String>> seats = new ArrayList<>();

    public PassengerSeatAdapter(Context context, ChangeSeatDataModel dataModel, boolean isEditable) {
        this.context = context;
        // A null data model gives no rows. Row order follows the selection map's own iteration
        // order.
        if (dataModel != null) seats.addAll(dataModel.getSeatSelection().entrySet());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        // Zero width with weight 1 lets the name take all the space the seat text leaves.
        row.addView(new TextView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new TextView(context));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map.Entry<String, String> seat = seats.get(position);
        // Children are read by index, 0 for the name and 1 for the seat, matching the order of
        // addView in onCreateViewHolder.
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(nameOf(seat.getKey()));
        ((TextView) row.getChildAt(1)).setText(seat.getValue());
    }

    /**
     * The seat map's key is looked up in the session's picked passengers. With no entry, or an
     * empty list, the raw id is shown instead.
     */
    private static String nameOf(String passengerId) {
        List<PassengerCheckInState> picked = BookingSession.getInstance().getPickedPassengers().get(passengerId);
        if (picked == null || picked.isEmpty()) return passengerId;
        // Only the list's first state supplies the name. For example, "MR", "ANN" and "LEE" give
        // "MR ANN LEE"; a null part prints as "null".
        PassengerCheckInState passenger = picked.get(0);
        return passenger.getTitle() + " " + passenger.getFirstName() + " " + passenger.getLastName();
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }
}
