/*
 * Collects seat tab item view models in insertion order. The getter returns the list itself, so
 * any change a caller makes to it changes this object.
 */
package com.jallenex.mobile.viewModel;

import java.util.ArrayList;
import java.util.List;

public class SeatTabListViewModel {

    private List<SeatTabItemViewModel> seatTabItemViewModels = new ArrayList<>();

    public void addSeatTabItemViewModel(SeatTabItemViewModel seatTabItemViewModel) {
        seatTabItemViewModels.add(seatTabItemViewModel);
    }

    public List<SeatTabItemViewModel> getSeatTabItemViewModels() {
        return seatTabItemViewModels;
    }
}
