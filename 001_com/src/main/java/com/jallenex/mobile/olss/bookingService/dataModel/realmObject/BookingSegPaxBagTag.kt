/*
 * Stores one checked-bag tag for a booking segment passenger: its number, weight, unit and final
 * destination, all as strings. No field carries @SerializedName, so any Gson mapping uses the
 * field names as written. Realm persists the tag, and each public accessor goes through its
 * realmGet$/realmSet$ pair so a managed proxy can intercept it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegPaxBagTagRealmProxyInterface

import java.io.Serializable

/*
*   Bag Tag part for BookingSegPax
*
*/
open class BookingSegPaxBagTag(
    private var number: String? = "",
    private var weight: String? = "",
    private var unit: String? = "",
    private var finalDestination: String? = ""
) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegPaxBagTagRealmProxyInterface {

    // a Realm proxy gets its object context before anything else, as the proxy's constructor expects
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * The fixed serialVersionUID keeps Java-serialized tags readable across member changes that
     * would otherwise alter a computed id.
     */
    companion object {
        private const val serialVersionUID = -4711137844227246551L
    }

    /**
     * Weight is held as a string and returned exactly as stored, with no parsing. Callers that
     * need a number must convert it themselves and handle blank or malformed text.
     */
    fun getNumber(): String? = `realmGet$number`()
    fun getWeight(): String? = `realmGet$weight`()
    fun getUnit(): String? = `realmGet$unit`()
    fun getFinalDestination(): String? = `realmGet$finalDestination`()

    override fun `realmSet$number`(realmSet_number: String?) {
        number = realmSet_number
    }

    override fun `realmGet$number`(): String? {
        return number
    }

    override fun `realmSet$weight`(realmSet_weight: String?) {
        weight = realmSet_weight
    }

    override fun `realmGet$weight`(): String? {
        return weight
    }

    override fun `realmSet$unit`(realmSet_unit: String?) {
        unit = realmSet_unit
    }

    override fun `realmGet$unit`(): String? {
          return unit
    }

    override fun `realmSet$finalDestination`(realmSet_finalDestination: String?) {
        finalDestination = realmSet_finalDestination
    }

    override fun `realmGet$finalDestination`(): String? {
        return finalDestination
    }

    /**
     * The setters accept null, which replaces the empty-string default, so readers must handle
     * null as well as blank values.
     */
    fun setNumber(realmSet_number: String?) {
        `realmSet$number`(realmSet_number)
    }

    fun setWeight(realmSet_weight: String?) {
        `realmSet$weight`(realmSet_weight)
    }

    fun setUnit(realmSet_unit: String?) {
        `realmSet$unit`(realmSet_unit)
    }

    fun setFinalDestination(realmSet_finalDestination: String?) {
        `realmSet$finalDestination`(realmSet_finalDestination)
    }
}
