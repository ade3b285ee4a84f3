/*
 * Base of the confirmation row models: each subclass sets its view type code in its constructor,
 * and a start position can be stored from outside.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import androidx.databinding.ObservableField;

public class ItemViewModel {

    // Row type used by the booking confirmation list
    public ObservableField<Integer> viewType = new ObservableField<>();

    private int startPosition;

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
