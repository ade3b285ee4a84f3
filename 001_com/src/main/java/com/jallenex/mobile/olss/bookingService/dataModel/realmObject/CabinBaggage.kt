/*
 * Describes a cabin baggage allowance as a Realm-persisted object parsed by Gson. It holds
 * standard, total and limit BaggageItem objects, a small-item count, preformatted display strings
 * and DisplayDetails.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails
import io.realm.RealmObject
import java.io.Serializable

/**
 * The class and its properties are open because Realm works through generated subclasses of model
 * classes. Each nested default is a fresh unmanaged instance created for every new object.
 */
open class CabinBaggage (@SerializedName("standardBaggage")
                         open var standardBaggage: BaggageItem? = BaggageItem(),
                         @SerializedName("total")
                         open var total: BaggageItem? = BaggageItem(),
                         @SerializedName("limit")
                         open var limit: BaggageItem? = BaggageItem(),
                         @SerializedName("smallItem")
                         open var smallItem: Int? = 0,
                         @SerializedName("displayTotalBaggage")
                         open var displayTotalBaggage: String? = "",
                         @SerializedName("displayTotalBaggageLimit")
                         open var displayTotalBaggageLimit: String? = "",
                         @SerializedName("displayDetails")
                         open var displayDetails: DisplayDetails? = DisplayDetails()
) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = -612748982458354356L
    }
}
