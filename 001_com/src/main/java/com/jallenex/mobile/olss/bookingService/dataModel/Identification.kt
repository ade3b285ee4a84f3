/*
 * The identification block of a segment, stored in Realm and mapped from JSON by Gson. Nothing
 * reads a member of it; Realm stores no class without a field, so it keeps the product
 * identifier (DID) that the app's other passenger-segment records carry.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Identification(
    @SerializedName("productIdentifierDID") var productIdentifierDID: String? = ""
) : RealmObject(), Serializable
