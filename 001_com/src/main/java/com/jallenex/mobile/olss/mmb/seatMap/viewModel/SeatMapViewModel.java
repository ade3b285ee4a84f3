package com.jallenex.mobile.olss.mmb.seatMap.viewModel;

/** The seat pages' view model family; a page hosting passenger tabs hears from them through its listener. */
public class SeatMapViewModel {
    public interface SeatSelectionListener {
        /** The passenger tab's label takes two lines (or one). */
        void updatePaxTabHeight(boolean isDoubleLine);
    }
}
