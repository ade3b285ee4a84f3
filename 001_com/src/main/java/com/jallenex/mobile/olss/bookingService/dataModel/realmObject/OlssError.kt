/*
 * Stores an error's code, message and type, with an optional popup, in Realm; every field defaults
 * to null and needs a check before use.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_OlssErrorRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for OLSSError DB modal
 */

open class OlssError(
        code: String? = null,
        message: String? = null,
        popup: Popup? = null,
        type: String? = null) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_OlssErrorRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    private var codeValue: String? = code
    var code: String?
        get() = `realmGet$code`()
        set(value) = `realmSet$code`(value)
    override fun `realmGet$code`(): String? = codeValue
    override fun `realmSet$code`(value: String?) {
        codeValue = value
    }

    private var messageValue: String? = message
    var message: String?
        get() = `realmGet$message`()
        set(value) = `realmSet$message`(value)
    override fun `realmGet$message`(): String? = messageValue
    override fun `realmSet$message`(value: String?) {
        messageValue = value
    }

    private var popupValue: Popup? = popup
    var popup: Popup?
        get() = `realmGet$popup`()
        set(value) = `realmSet$popup`(value)
    override fun `realmGet$popup`(): Popup? = popupValue
    override fun `realmSet$popup`(value: Popup?) {
        popupValue = value
    }

    private var typeValue: String? = type
    var type: String?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)
    override fun `realmGet$type`(): String? = typeValue
    override fun `realmSet$type`(value: String?) {
        typeValue = value
    }


    companion object {
        private const val serialVersionUID = 1330581158316467654L
    }

}
