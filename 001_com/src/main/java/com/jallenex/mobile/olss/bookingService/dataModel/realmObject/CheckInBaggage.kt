/*
 * Describes a checked baggage allowance as an object stored through Realm and filled by Gson using
 * the serialized names. It holds standard, member, waiver, total and limit BaggageItem objects, a
 * list of SharedWaiverBaggage entries, display strings and DisplayDetails.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class CheckInBaggage (@SerializedName("standardBaggage")
                           open var standardBaggage: BaggageItem? = BaggageItem(),
                           @SerializedName("memberBaggage")
                           open var memberBaggage: BaggageItem? = BaggageItem(),
                           @SerializedName("total")
                           open var total: BaggageItem? = BaggageItem(),
                           @SerializedName("limit")
                           open var limit: BaggageItem? = BaggageItem(),
                           @SerializedName("waiverBaggage")
                           open var waiverBaggage: BaggageItem? = BaggageItem(),
                           @SerializedName("sharedWaiverBaggages")
                           open var sharedWaiverBaggages: RealmList<SharedWaiverBaggage>? = RealmList(),
                           @SerializedName("displayTotalBaggage")
                           open var displayTotalBaggage: String? = "",
                           @SerializedName("displayTotalBaggageLimit")
                           open var displayTotalBaggageLimit: String? = "",
                           @SerializedName("displayDetails")
                           open var displayDetails: DisplayDetails? = DisplayDetails()
) : RealmObject(), Serializable {
    
    companion object {
        /**
         * Fixes the Java serialization form of this class. Changing it makes streams written
         * before the change fail to deserialize with InvalidClassException, and the same holds for
         * the matching constant in each class here.
         */
        private const val serialVersionUID = -4358976321188731441L
    }
}
