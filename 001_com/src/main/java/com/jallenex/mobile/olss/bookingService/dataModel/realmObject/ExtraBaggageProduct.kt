/*
 * Describes one extra baggage product: its type, the unit its values count in, the list of
 * purchasable values with their prices, and the eligibility that applies to it. With no arguments
 * it gets an empty value list and a fresh eligibility object, so it starts out eligible.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageProductRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for extra baggage product DB modal
 */

open class ExtraBaggageProduct(productType: String? = "",
                               unit: String? = "",
                               productValues: RealmList<ProductValue>? = RealmList(),
                               extraBaggageEligibility: ExtraBaggageEligibility? = ExtraBaggageEligibility()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageProductRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("productType")
    private var productTypeValue: String? = productType
    var productType: String?
        get() = `realmGet$productType`()
        set(value) = `realmSet$productType`(value)
    override fun `realmGet$productType`(): String? = productTypeValue
    override fun `realmSet$productType`(value: String?) {
        productTypeValue = value
    }

    @SerializedName("unit")
    private var unitValue: String? = unit
    var unit: String?
        get() = `realmGet$unit`()
        set(value) = `realmSet$unit`(value)
    override fun `realmGet$unit`(): String? = unitValue
    override fun `realmSet$unit`(value: String?) {
        unitValue = value
    }

    @SerializedName("productValues")
    private var productValuesValue: RealmList<ProductValue>? = productValues
    var productValues: RealmList<ProductValue>?
        get() = `realmGet$productValues`()
        set(value) = `realmSet$productValues`(value)
    override fun `realmGet$productValues`(): RealmList<ProductValue>? = productValuesValue
    override fun `realmSet$productValues`(value: RealmList<ProductValue>?) {
        productValuesValue = value
    }

    @SerializedName("extraBaggageEligibility")
    private var extraBaggageEligibilityValue: ExtraBaggageEligibility? = extraBaggageEligibility
    var extraBaggageEligibility: ExtraBaggageEligibility?
        get() = `realmGet$extraBaggageEligibility`()
        set(value) = `realmSet$extraBaggageEligibility`(value)
    override fun `realmGet$extraBaggageEligibility`(): ExtraBaggageEligibility? = extraBaggageEligibilityValue
    override fun `realmSet$extraBaggageEligibility`(value: ExtraBaggageEligibility?) {
        extraBaggageEligibilityValue = value
    }


    companion object {
        /**
         * Java serialization version for this class.
         */
        private const val serialVersionUID = 4226614810612292092L
    }

}
