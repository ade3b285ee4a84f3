/*
 * Shares one Ref.ObjectRef across calls, so after it is invoked for every passenger the reference
 * holds the carrier connect info of the last segment seen that had one, and values found for
 * earlier passengers are overwritten.
 */
package com.jallenex.mobile.dataModel.olss

import booking.BookingSession
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CarrierConnectInfo
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Collects [CarrierConnectInfo] from segment.
 */
internal class CarrierConnectInfoCollector(
    private val carrierConnectInfo: Ref.ObjectRef<CarrierConnectInfo>
) : Function2<String, ArrayList<BookingSession>, Unit> {

    /**
     * Invoked for each passenger's segments. The last non-null [CarrierConnectInfo] found is stored to the
     * [carrierConnectInfo] reference object.
     *
     * @param passengerId the passenger id of the segments
     * @param paxSegments collection of segments for every pax
     */
    override operator fun invoke(passengerId: String, paxSegments: ArrayList<BookingSession>) {
        paxSegments.forEach callOnEach@{
            // Segments without info are skipped instead of stored as null: for infos X, null, Y
            // the result is Y, and if every segment has null the prior value remains.
            carrierConnectInfo.element = it.segment?.carrierConnectInfo ?: return@callOnEach
        }
    }
}
