/*
 * A data-binding holder for one passenger card: the layout reads the public observable fields, and
 * bindInfant fills the infant flag and display name.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableField;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;

public class PassengerCardViewModel {
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> checkInStatus = new ObservableField<>();
    public ObservableField<String> cardIndicator = new ObservableField<>();
    public ObservableField<Boolean> isCheckedIn = new ObservableField<>();
    public ObservableField<Boolean> isHasInfant = new ObservableField<>();
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);

    public void bindInfant(DbBookingSegmentInfant dbBookingSegmentInfant, boolean hasInfant) {
        isHasInfant.set(hasInfant);
        // With a null infant only the flag is updated, and any name already bound stays.
        if (dbBookingSegmentInfant != null) {
            paxName.set(dbBookingSegmentInfant.getDisplayName());
        }
    }
}
