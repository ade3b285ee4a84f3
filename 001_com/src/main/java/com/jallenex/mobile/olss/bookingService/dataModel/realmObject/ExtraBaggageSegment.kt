/*
 * Ties a list of segment IDs to the single product offered on them, so one offer can cover several
 * segments. Unlike the other nested objects here, product defaults to null, so check it before
 * use.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageSegmentRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for extra baggage segment DB modal
 */

open class ExtraBaggageSegment(segmentIds: RealmList<String>? = RealmList(),
                               product: ExtraBaggageProduct? = null) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageSegmentRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("segmentIds")
    private var segmentIdsValue: RealmList<String>? = segmentIds
    var segmentIds: RealmList<String>?
        get() = `realmGet$segmentIds`()
        set(value) = `realmSet$segmentIds`(value)
    override fun `realmGet$segmentIds`(): RealmList<String>? = segmentIdsValue
    override fun `realmSet$segmentIds`(value: RealmList<String>?) {
        segmentIdsValue = value
    }

    @SerializedName("product")
    private var productValue: ExtraBaggageProduct? = product
    var product: ExtraBaggageProduct?
        get() = `realmGet$product`()
        set(value) = `realmSet$product`(value)
    override fun `realmGet$product`(): ExtraBaggageProduct? = productValue
    override fun `realmSet$product`(value: ExtraBaggageProduct?) {
        productValue = value
    }


    companion object {
        /**
         * Java serialization version number.
         */
        private const val serialVersionUID = -4636680683001088672L
    }

}
