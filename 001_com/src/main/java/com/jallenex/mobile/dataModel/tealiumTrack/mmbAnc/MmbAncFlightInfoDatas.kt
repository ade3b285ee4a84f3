package com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc

import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct

/**
 * One entry of tracked ancillary purchases: its kind and, index by index, the journey, the
 * passenger and the product bought.
 */
class MmbAncFlightInfoDatas(
    val type: InfoAdditionsType,
    mJourneyInfo: ArrayList<MmbAncJourney>?,
    mPaxInfo: ArrayList<MmbAncPassenger>?,
    mPurchaseValueList: ArrayList<MmbAncProduct>?
) {
    val journeyInfo = mJourneyInfo
    val paxInfo = mPaxInfo
    val purchaseValueList = mPurchaseValueList
}
