/*
 * Holds a dialog's title and the labels of its negative and positive buttons, as attached to an
 * error; each text may be null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_PopupRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for Pop up DB modal
 */

open class Popup(
        title: String? = null,
        negativeTitle: String? = null,
        positiveTitle: String? = null) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_PopupRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    private var titleValue: String? = title
    var title: String?
        get() = `realmGet$title`()
        set(value) = `realmSet$title`(value)
    override fun `realmGet$title`(): String? = titleValue
    override fun `realmSet$title`(value: String?) {
        titleValue = value
    }

    private var negativeTitleValue: String? = negativeTitle
    var negativeTitle: String?
        get() = `realmGet$negativeTitle`()
        set(value) = `realmSet$negativeTitle`(value)
    override fun `realmGet$negativeTitle`(): String? = negativeTitleValue
    override fun `realmSet$negativeTitle`(value: String?) {
        negativeTitleValue = value
    }

    private var positiveTitleValue: String? = positiveTitle
    var positiveTitle: String?
        get() = `realmGet$positiveTitle`()
        set(value) = `realmSet$positiveTitle`(value)
    override fun `realmGet$positiveTitle`(): String? = positiveTitleValue
    override fun `realmSet$positiveTitle`(value: String?) {
        positiveTitleValue = value
    }


    companion object {
        private const val serialVersionUID = -567148596130546208L
    }

}
