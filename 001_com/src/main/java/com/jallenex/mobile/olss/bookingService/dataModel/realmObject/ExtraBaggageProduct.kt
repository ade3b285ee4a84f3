/*
 * Describes one extra baggage product: its type, the unit its values count in, the list of
 * purchasable values with their prices, and the eligibility that applies to it. With no arguments
 * it gets an empty value list and a fresh eligibility object, so it starts out eligible.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for extra baggage product DB modal
 */

open class ExtraBaggageProduct(@SerializedName("productType")
                               var productType: String? = "",
                               @SerializedName("unit")
                               var unit: String? = "",
                               @SerializedName("productValues")
                               var productValues: RealmList<ProductValue>? = RealmList(),
                               @SerializedName("extraBaggageEligibility")
                               var extraBaggageEligibility: ExtraBaggageEligibility? = ExtraBaggageEligibility()
) : RealmObject(), Serializable {

    companion object {
        /**
         * Java serialization version for this class.
         */
        private const val serialVersionUID = 4226614810612292092L
    }

}
