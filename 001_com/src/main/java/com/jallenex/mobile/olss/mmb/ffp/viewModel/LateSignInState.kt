package com.jallenex.mobile.olss.mmb.ffp.viewModel

/** Where the frequent-flyer page's late sign-in stands: under way, signed in, or not signed in. */
sealed class LateSignInState {
    object Loading : LateSignInState()
    object SignedIn : LateSignInState()
    object Failed : LateSignInState()
}
