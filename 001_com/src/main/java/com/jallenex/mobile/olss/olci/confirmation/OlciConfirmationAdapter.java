/*
 * The rows of one segment's check-in confirmation: each picked passenger of the segment with their
 * check-in status (checked in, standby, or not checked in) and seat, as the session's acceptance
 * holds them, then a remark on the boarding passes once the download has ended.
 */
package com.jallenex.mobile.olss.olci.confirmation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassengerSegment;
import com.jallenex.mobile.olss.databinding.ItemOlciConfirmationPassengerInfoBinding;
import com.jallenex.mobile.olss.databinding.ItemOlciConfirmationRemarkBinding;

import java.util.ArrayList;
import java.util.List;

import callbacks.ConfirmationCallback;
import di.PassengerCheckInState;
import session.BookingSession;
import tracking.OperatingCarrierChecks;

/**
 * Rows are the segment's picked passengers first, then at most one remark row. The view type
 * depends only on position, so the remark is always the last row.
 */
public class OlciConfirmationAdapter extends RecyclerView.Adapter<OlciConfirmationAdapter.RowHolder> {
    private static final int TYPE_PASSENGER = 0;
    private static final int TYPE_REMARK = 1;

    private final Context context;
    private final String segmentId;
    private final int flightPosition;
    private final boolean isSeatChange;
    private final ConfirmationCallback callback;
    /**
     * This list is filled once in the constructor. Later changes to the session's picked
     * passengers do not reach it.
     */
    private final List<PassengerCheckInState> passengers = new ArrayList<>();
    private boolean isDownloadSuccess;
    private String remarkMessage;

    public OlciConfirmationAdapter(Context context, String segmentId, int flightPosition, boolean isSeatChange, ConfirmationCallback callback) {
        this.context = context;
        this.segmentId = segmentId;
        this.flightPosition = flightPosition;
        this.isSeatChange = isSeatChange;
        this.callback = callback;
        // Picked passengers are a map whose values are lists of states. Every state whose segment
        // id equals this adapter's segment is kept, in the map's iteration order. TextUtils.equals
        // treats two nulls as equal.
        for (List<PassengerCheckInState> states : BookingSession.getInstance().getPickedPassengers().values()) {
            for (PassengerCheckInState state : states) {
                if (TextUtils.equals(segmentId, state.getSegmentId())) passengers.add(state);
            }
        }
    }

    public void setDownloadSuccess(boolean isDownloadSuccess) {
        this.isDownloadSuccess = isDownloadSuccess;
        notifyDataSetChanged();
    }

    /** The remark under the passengers: the boarding passes are on the device, or could not be downloaded. */
    public void setRemarkMessage(BookingSegment segment, boolean isSuccess) {
        // From the first call on, getItemCount grows by one. A second call only replaces the text
        // and adds no row.
        remarkMessage = LocalizedStrings.get(isSuccess ? "olci.frmOlciConfirmation.boardingPassSavedMsg"
                : "olci.frmOlciConfirmation.autoDownloadPopupMsg");
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 passengers, positions 0 and 1 are passenger rows and position 2 is the remark.
        return position < passengers.size() ? TYPE_PASSENGER : TYPE_REMARK;
    }

    @Override
    public int getItemCount() {
        // The remark row only exists after setRemarkMessage has set a message.
        return passengers.size() + (remarkMessage == null ? 0 : 1);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_PASSENGER ? R.layout.item_olci_confirmation_passenger_info : R.layout.item_olci_confirmation_remark;
        // onBindViewHolder chooses what to bind by the inflated binding's class, so each layout
        // must stay paired with its view type.
        return new RowHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        // The branch is chosen by the holder's binding class, not by position.
        if (holder.binding instanceof ItemOlciConfirmationRemarkBinding) {
            ((ItemOlciConfirmationRemarkBinding) holder.binding).tvRemark.setText(remarkMessage);
            return;
        }
        ItemOlciConfirmationPassengerInfoBinding row = (ItemOlciConfirmationPassengerInfoBinding) holder.binding;
        PassengerCheckInState passenger = passengers.get(position);
        // Status and seat come from the session's stored passenger segment for the current
        // journey. They are looked up on every bind, so a redraw after notifyDataSetChanged shows
        // the latest values.
        CprPassengerSegment state = BookingSession.getInstance().getPassengerSegment(BookingSession.getInstance().getJourneyId(),
                segmentId, passenger.getPassengerId());
        row.tvPassengerName.setText(OperatingCarrierChecks.formatName(passenger.getTitle(), passenger.getFirstName(), passenger.getLastName()));
        // Checked in wins over standby. A missing stored segment falls back to not checked in.
        String status = "olci.frmOlciConfirmation.notCheckedIn";
        if (state != null && state.getCheckedIn()) status = "olci.frmOlciConfirmation.checkedIn";
        else if (state != null && state.getCheckInStandBy()) status = "olci.frmOlciConfirmation.standBy";
        row.tvCheckInStatus.setText(LocalizedStrings.get(status));
        // Empty text replaces a missing seat, so a recycled row never keeps the seat of the
        // passenger it showed before.
        row.tvSeat.setText(state != null && state.getSeatNumber() != null ? state.getSeatNumber() : "");
    }

    /**
     * Keeping the generic binding lets one holder type serve both layouts.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        RowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
