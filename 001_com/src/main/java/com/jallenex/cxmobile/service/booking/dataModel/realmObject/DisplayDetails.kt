package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Fields stay empty rather than null when the JSON omits them. An explicit JSON null still
 * replaces that default.
 */
open class DisplayDetails(
        @SerializedName("displayStandardBaggage") var displayStandardBaggage: String? = "",
        @SerializedName("displayMemberBaggage") var displayMemberBaggage: String? = "",
        @SerializedName("displayPurchasedBaggage") var displayPurchasedBaggage: String? = "",
        @SerializedName("displayWaiverBaggage") var displayWaiverBaggage: String? = ""
) : RealmObject(), Serializable
