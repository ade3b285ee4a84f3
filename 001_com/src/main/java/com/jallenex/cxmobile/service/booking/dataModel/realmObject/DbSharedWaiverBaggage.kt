package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Open, with all parameters defaulted, because Realm subclasses it and needs a no-arg constructor.
 * totalBaggage starts as an empty item, not null.
 */
open class DbSharedWaiverBaggage(
        @SerializedName("groupId") var groupId: String? = "",
        @SerializedName("totalBaggage") var totalBaggage: DbBaggageItem? = DbBaggageItem(),
        @SerializedName("displayTotalBaggage") var displayTotalBaggage: String? = ""
) : RealmObject(), Serializable
