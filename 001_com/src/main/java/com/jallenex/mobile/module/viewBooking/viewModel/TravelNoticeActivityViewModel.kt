package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentTravelBanner
import com.jallenex.mobile.ancillary.cache.MmbBookingCache

/**
 * The travel notice page: the travel banners of one stored booking segment.
 */
class TravelNoticeActivityViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * An unknown segment, or one without banners, gives an empty list.
     */
    fun getTravelBanners(segmentId: String): List<DbBookingSegmentTravelBanner> =
        MmbBookingCache().findSegment(segmentId)?.travelBanners ?: emptyList()
}
