/*
 * Pairs a journey id with a segment id as Realm-stored strings read from the journeyId and
 * segmentId JSON keys; both default to empty rather than null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprSegmentsIndexRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * CprSegmentsIndex holding a journey id and a segment id
 */
open class CprSegmentsIndex (
    journeyId: String? = "",
    segmentId: String? = ""): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprSegmentsIndexRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("journeyId")
    private var journeyIdValue: String? = journeyId
    var journeyId: String?
        get() = `realmGet$journeyId`()
        set(value) = `realmSet$journeyId`(value)
    override fun `realmGet$journeyId`(): String? = journeyIdValue
    override fun `realmSet$journeyId`(value: String?) {
        journeyIdValue = value
    }

    @SerializedName("segmentId")
    private var segmentIdValue: String? = segmentId
    var segmentId: String?
        get() = `realmGet$segmentId`()
        set(value) = `realmSet$segmentId`(value)
    override fun `realmGet$segmentId`(): String? = segmentIdValue
    override fun `realmSet$segmentId`(value: String?) {
        segmentIdValue = value
    }


    companion object {
        private const val serialVersionUID = -2193064932898802815L
    }
}
