/*
 * Stores an error's code, message and type, with an optional popup, in Realm; every field defaults
 * to null and needs a check before use.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for OLSSError DB modal
 */

open class OlssError(
        var code: String? = null,
        var message: String? = null,
        var popup: Popup? = null,
        var type: String? = null
) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = 1330581158316467654L
    }

}
