package com.jallenex.cxmobile.lrp.viewmodel

import com.jallenex.mobile.handlers.LocalizedStrings

/** The page that confirms the member's account is deleted; its action closes it. */
class AccountDeletionScViewModel : LrpBaseViewModel() {
    init {
        title.value = LocalizedStrings.get("accountdeletion.successpage.title")
        actionText.value = LocalizedStrings.get("accountdeletion.successpage.close.CTA")
    }

    /** The page's action (close). */
    fun setOnCloseClick(listener: () -> Unit) = setOnActionClickListener { listener() }
}
