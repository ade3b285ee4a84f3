package com.jallenex.cxmobile.lrp.viewmodel

import com.jallenex.mobile.handlers.LocalizedStrings

/** The page that confirms the member's new password; its action closes it. */
class PasswordUpdateViewModel : LrpBaseViewModel() {
    init {
        title.value = LocalizedStrings.get("ccsi.resetPassword.success.title")
        actionText.value = LocalizedStrings.get("ccsi.common.done")
    }
}
