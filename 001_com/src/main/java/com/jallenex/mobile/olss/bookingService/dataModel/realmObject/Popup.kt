/*
 * Holds a dialog's title and the labels of its negative and positive buttons, as attached to an
 * error; each text may be null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for Pop up DB modal
 */

open class Popup(
        var title: String? = null,
        var negativeTitle: String? = null,
        var positiveTitle: String? = null
) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = -567148596130546208L
    }

}
