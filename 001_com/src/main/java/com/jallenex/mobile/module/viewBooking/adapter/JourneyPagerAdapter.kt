/*
 * Pager of baggage allowance fragments, one page per journey or per booking segment. A flag chosen
 * by the secondary constructor picks the source. When it is true, the journey list drives the page
 * count and titles, and each page is an AncillaryBaggageAllowanceFragment. When it is false, the
 * booking's segments drive them, and each page is an error fragment keyed by the booking's
 * compound key. By default only the current page is resumed.
 */
package com.jallenex.mobile.module.viewBooking.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.ancillary.baggage.AncillaryBaggageAllowanceFragment
import com.jallenex.mobile.ancillary.baggage.AncillaryErrorBaggageAllowanceFragment
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.utils.CxUtils

class JourneyPagerAdapter(
    fm: FragmentManager,
    behaviour: Int
) : FragmentStatePagerAdapter(fm, behaviour) {

    private var segmentList: List<DbBookingSegment>? = null
    private var bookingModel:DbMmbBookingModel? = null

    /**
     * Indicator of show available baggage or error fragment
     */
    private var isExtraBaggageAvailable: Boolean = false

    private var journeyList: List<MmbAncJourney>? = null

    constructor(
        fm: FragmentManager,
        behaviour: Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        isExtraBaggageAvailable: Boolean,
        journeyList: List<MmbAncJourney>?
    ):this(fm,behaviour) {
        this.journeyList = journeyList
        this.isExtraBaggageAvailable = isExtraBaggageAvailable
    }
    constructor(
        fm: FragmentManager,
        behaviour: Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        isExtraBaggageAvailable: Boolean,
        mmbBooking: DbMmbBookingModel
    ):this(fm,behaviour) {
        // bookingModel is kept so getItem can pass its compound key to the error fragment.
        segmentList = mmbBooking.segments
        bookingModel = mmbBooking
        this.isExtraBaggageAvailable = isExtraBaggageAvailable
    }
    override fun getItem(position: Int): Fragment {

        return if (isExtraBaggageAvailable) {
            AncillaryBaggageAllowanceFragment.newInstance(position)
        } else {
            // bookingModel is set only by the booking constructor, so this !! throws if the
            // adapter was built from a journey list with the flag false.
            AncillaryErrorBaggageAllowanceFragment.newInstance(position,bookingModel?.compoundKey!!)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // This starts from the base title, which is returned unchanged when the position check
        // fails.
        var result = super.getPageTitle(position)

        if (isExtraBaggageAvailable) {
            if (position <= journeyList?.size!!) {
                val segmentFlightInfoList = journeyList!![position].segmentFlightInfoList
                // A journey's title runs from its first segment's origin city to its last
                // segment's destination city; with three segments, segment 0 gives the origin and
                // segment 2 gives the destination.
                result = CxUtils.buildOriginToDestination(
                    segmentFlightInfoList?.get(0)?.odPair?.originCity,
                    segmentFlightInfoList?.get(segmentFlightInfoList.size - 1)?.odPair?.destinationCity
                )
            }
        } else {
            if (position <= segmentList!!.size) {
                val segmentOD = segmentList!![position].odPair
                result = CxUtils.buildOriginToDestination(segmentOD.originCity, segmentOD.destinationCity)
            }
        }


        return result
    }

    /**
     * A null list and an empty list both give 0 pages, whichever mode is active.
     */
    override fun getCount(): Int {
        if (isExtraBaggageAvailable) {
            if (journeyList != null && journeyList!!.isNotEmpty()) {
                return journeyList!!.size
            }
        } else {
            if (segmentList != null && segmentList!!.isNotEmpty()) {
                return segmentList!!.size
            }

        }


        return 0
    }


    /**
     * This delegates unchanged: the base class reuses a live fragment, or calls getItem and
     * restores any saved state.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }
}
