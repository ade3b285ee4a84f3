package com.jallenex.mobile.olss.olci.viewModels;

import androidx.databinding.ObservableField;

/** A passenger's seat preference on the seat preference page: the code chosen (N, W or A), told to the page on each change. */
public class SeatViewModel {
    public interface OnSeatSelectedListener {
        void onSeatSelected(int bookingSegId, Object seatNo, String seatSelected, int selectResId, boolean isAdd);
    }

    public final ObservableField<String> mSelectedCode = new ObservableField<>();
    private final OnSeatSelectedListener listener;

    public SeatViewModel(String selectedCode, OnSeatSelectedListener listener) {
        this.mSelectedCode.set(selectedCode);
        this.listener = listener;
    }

    public void select(String code) {
        mSelectedCode.set(code);
        listener.onSeatSelected(0, null, code, 0, true);
    }
}
