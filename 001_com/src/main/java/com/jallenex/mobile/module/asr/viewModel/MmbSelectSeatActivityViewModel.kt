/*
 * Builds one tab per segment of SeatBookingManager.selectedMmbBooking that has passengers and
 * where no passenger's seat is marked "None". Each tab adds one title item and one fragment, so
 * titleList and fragmentList share positions. The fragment type follows the passengers' seat
 * direction types, and the bundle's segment id picks the tab passed to changeTab.
 */
package com.jallenex.mobile.module.asr.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.jallenex.mobile.seatselect.MmbSelectSeatFragment
import com.jallenex.mobile.seatselect.SelectSeatPreferenceFragment
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.utils.CxUtils

class MmbSelectSeatActivityViewModel(application: Application) : SelectSeatActivityViewModel(application), LifecycleObserver {

    /**
     * Becomes true on ON_RESUME of any lifecycle this object observes and is never set back to
     * false here.
     */
    var resumed = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        resumed = true
    }

    override fun initFragmentList(bundle: Bundle?) {
        // Both lists are cleared first so a repeat call rebuilds the tabs rather than appending to
        // old ones.
        titleList.clear()
        fragmentList.clear()
        val originBookingId = bundle?.getString("selected_booking_segment_id")
        val segmentPaxId = bundle?.getString("selected_booking_segment_pax_id")
        // Position of the last tab added; stays -1 until the first segment gets a tab.
        var index = -1
        SeatBookingManager.selectedMmbBooking?.let {
            it.segments.forEach { segment ->
                if (segment.segmentPassengers?.isNotEmpty()!!) {
                    val item = AncillaryCustomTabBarItemViewModel(Application())
                    item.ODCityTextStyle.value = com.ixtafen.cxmobile.R.color.cx_dark_grey
                    val originCity = segment.odPair.originCity
                    val destinationCity = segment.odPair.destinationCity
                    item.ODCity.value = CxUtils.buildOriginToDestination(originCity, destinationCity)
                    item.flightNo.value = segment.marketCompany + segment.marketSegmentNo
                    item.aircraftType.value = segment.transportInfo.displayAircraftType
                    // A passenger with no seat compares null with "None" and so does not block the
                    // tab; one passenger marked "None" drops the whole segment.
                    val hasAddSeat = segment.segmentPassengers.all { !(it.seat?.directionType == "None") }
                    if (hasAddSeat) {
                        index++
                        titleList.add(item)
                        val hasPreference = segment.segmentPassengers.any { it.seat?.directionType == "MMBSeatPreference" }
                        if (hasPreference) {
                            fragmentList.add(SelectSeatPreferenceFragment.newInstance(segment.segmentId, segmentPaxId, bundle))
                        } else {
                            // Reached only when no passenger has MMBSeatPreference; the flag is
                            // true if any passenger has MMBSeatMap or OLCISeatMap.
                            val hasSeatMap = segment.segmentPassengers.any { it.seat?.directionType == "MMBSeatMap" || it.seat?.directionType == "OLCISeatMap" }
                            if (hasSeatMap) {
                                fragmentList.add(MmbSelectSeatFragment.newInstance(true, segment.segmentId, bundle))
                            } else
                                fragmentList.add(MmbSelectSeatFragment.newInstance(false, segment.segmentId, bundle))
                        }
                    }
                    // Checked even when this segment got no tab, in which case index still points
                    // at the previous tab, or is -1.
                    if (segment.segmentId == originBookingId) {
                        changeTab(index)
                    }
                }
            }
        }
    }
}
