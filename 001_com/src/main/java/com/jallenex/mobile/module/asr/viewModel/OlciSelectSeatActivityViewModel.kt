/*
 * Builds a single seat-selection fragment, with no tab titles, for the segment whose id comes in
 * the bundle, and turns off adding to the shopping cart; if SeatBookingManager finds no such
 * segment, fragmentList stays empty.
 */
package com.jallenex.mobile.module.asr.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import com.jallenex.mobile.seatselect.OlciSelectSeatFragment
import com.jallenex.mobile.seat.booking.SeatBookingManager

class OlciSelectSeatActivityViewModel(application: Application) : SelectSeatActivityViewModel(application), LifecycleObserver {

    override fun initFragmentList(bundle: Bundle?) {
        titleList.clear()
        fragmentList.clear()
        val segmentId = bundle?.getString("selected_booking_segment_id")
        addToShoppingCartEnable.value = false

        SeatBookingManager.findSegmentById(segmentId)?.let {
            fragmentList.add(OlciSelectSeatFragment.newInstance(it.segmentId, bundle))
        }
    }

    override var shoppingCartNeeded: Boolean = false
}
