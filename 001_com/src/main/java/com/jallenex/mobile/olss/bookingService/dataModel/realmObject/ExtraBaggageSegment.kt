/*
 * Ties a list of segment IDs to the single product offered on them, so one offer can cover several
 * segments. Unlike the other nested objects here, product defaults to null, so check it before
 * use.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for extra baggage segment DB modal
 */

open class ExtraBaggageSegment(@SerializedName("segmentIds")
                               var segmentIds: RealmList<String>? = RealmList(),
                               @SerializedName("product")
                               var product: ExtraBaggageProduct? = null
) : RealmObject(), Serializable {

    companion object {
        /**
         * Java serialization version number.
         */
        private const val serialVersionUID = -4636680683001088672L
    }

}
