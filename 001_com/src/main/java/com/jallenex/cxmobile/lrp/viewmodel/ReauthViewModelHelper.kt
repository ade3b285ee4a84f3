package com.jallenex.cxmobile.lrp.viewmodel

import localization.localizedString

/** Makes a re-sign-in view model the re-authentication screen's: its heading asks the member to confirm who they are. */
object ReauthViewModelHelper {
    const val TITLE_KEY = "lrp.reauthenticate.title"

    fun attach(viewModel: ReSignInViewModel) {
        viewModel.welcomeTitle.value = localizedString(TITLE_KEY)
    }
}
