/*
 * Holds display state for a seat preference selection screen: a remark bar text and status, and a
 * call-to-action label that starts as the localized save label. It also owns a child fragment view
 * model built from the same transport model and selected segment.
 */
package com.jallenex.mobile.module.viewBooking.viewModel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.jallenex.cxmobile.service.booking.dataModel.BookingSegment
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.viewBooking.dataModel.SeatPreferenceTransportModel

import java.io.Serializable

class MmbSeatPreferenceSelectionActivityViewModel(
        transportModel: SeatPreferenceTransportModel,
        selectedSegment: BookingSegment
) :
        Serializable {
    var remarkBarText: ObservableField<String> = ObservableField("")
    var remarkStatus = ObservableInt()
    var ctaBtnText: ObservableField<String> = ObservableField(LocalizationLookup.getLocalizedLabel("common.save"))
    var seatPreferenceFragmentViewModel: MmbSeatPreferenceSelectionFragmentViewModel

    /**
     * The child view model is created once, at construction, and receives the constructor's
     * arguments unchanged.
     */
    init {
        seatPreferenceFragmentViewModel = MmbSeatPreferenceSelectionFragmentViewModel(transportModel, selectedSegment)
    }
}
