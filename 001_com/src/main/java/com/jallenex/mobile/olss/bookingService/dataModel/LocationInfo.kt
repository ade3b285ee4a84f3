/*
 * One end of a segment (departure or arrival): the port, its terminal and the date and time
 * labels shown for it, stored in Realm and mapped from JSON by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_LocationInfoRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * All four parameters have defaults, so Kotlin also emits a no-argument constructor for Realm and
 * Gson; a fresh object gets an empty port and terminal and new DateDisplay and TimeDisplay
 * objects, not nulls.
 */
open class LocationInfo(
    port: String? = "",
    terminal: String? = "",
    dateDisplay: DateDisplay? = DateDisplay(),
    timeDisplay: TimeDisplay? = TimeDisplay()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_LocationInfoRealmProxyInterface {
    init {
        // Only a Realm-managed proxy subclass passes this check and attaches to its Realm; it runs
        // before the backing fields below are assigned.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Gson maps the private field under the JSON name port, while the public property goes through
     * the realmGet/realmSet pair, which a Realm proxy overrides to read its stored value.
     */
    @SerializedName("port")
    private var portValue: String? = port
    var port: String?
        get() = `realmGet$port`()
        set(value) = `realmSet$port`(value)
    override fun `realmGet$port`(): String? = portValue
    override fun `realmSet$port`(value: String?) {
        portValue = value
    }

    @SerializedName("terminal")
    private var terminalValue: String? = terminal
    var terminal: String?
        get() = `realmGet$terminal`()
        set(value) = `realmSet$terminal`(value)
    override fun `realmGet$terminal`(): String? = terminalValue
    override fun `realmSet$terminal`(value: String?) {
        terminalValue = value
    }

    /**
     * Built by Gson through the no-argument constructor, an answer without dateDisplay keeps the
     * default object, while an explicit null sets null; the same holds for every field here.
     */
    @SerializedName("dateDisplay")
    private var dateDisplayValue: DateDisplay? = dateDisplay
    var dateDisplay: DateDisplay?
        get() = `realmGet$dateDisplay`()
        set(value) = `realmSet$dateDisplay`(value)
    override fun `realmGet$dateDisplay`(): DateDisplay? = dateDisplayValue
    override fun `realmSet$dateDisplay`(value: DateDisplay?) {
        dateDisplayValue = value
    }

    @SerializedName("timeDisplay")
    private var timeDisplayValue: TimeDisplay? = timeDisplay
    var timeDisplay: TimeDisplay?
        get() = `realmGet$timeDisplay`()
        set(value) = `realmSet$timeDisplay`(value)
    override fun `realmGet$timeDisplay`(): TimeDisplay? = timeDisplayValue
    override fun `realmSet$timeDisplay`(value: TimeDisplay?) {
        timeDisplayValue = value
    }
}
