package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One row of the check-in seat tabs: type 0 is the title row, any other type a flight (number,
 * cities, and the seat or seat preference chosen, in the colour, size and font the passenger's
 * state gives it). A click on a flight row goes to the listener its passenger model sets.
 */
public class SeatTabItemViewModel {

    /** Receives the clicked row. */
    public interface OnSeatClickListener {
        void onSeatClick(View view, SeatTabItemViewModel item);
    }

    public final ObservableField<String> flightNumber = new ObservableField<>();
    public final ObservableField<String> departureCity = new ObservableField<>();
    public final ObservableField<String> arrivalCity = new ObservableField<>();
    public final ObservableField<String> seatInfo = new ObservableField<>();
    public final ObservableInt seatInfoTextColor = new ObservableInt();
    public final ObservableInt seatInfoTextSize = new ObservableInt(14);
    public final ObservableField<String> seatInfoTextStyle = new ObservableField<>();
    public final ObservableField<Boolean> showTheArrow = new ObservableField<>(true);
    public final ObservableBoolean isSeatCompleted = new ObservableBoolean();

    private int itemType;
    private int seatMode;
    private OnSeatClickListener onSeatClickListener;

    public int getType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSeatMode() {
        return seatMode;
    }

    public void setSeatMode(int seatMode) {
        this.seatMode = seatMode;
    }

    public void setOnSeatClickListener(OnSeatClickListener onSeatClickListener) {
        this.onSeatClickListener = onSeatClickListener;
    }

    public void onItemClick(View view) {
        if (onSeatClickListener != null) {
            onSeatClickListener.onSeatClick(view, this);
        }
    }
}
