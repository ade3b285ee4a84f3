/*
 * Sets page names on a tagging builder according to the destination. The edit-mobile and
 * edit-email routes share one name, and both sign-in-ID routes set the same two names. Any other
 * destination adds nothing to the builder.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.model.TaggingContext
import navigation.ProfileNavDestination
import navigation.NavKeyResolver

class EditTaggingLambda(private val dest: String) : (TaggingContext.Builder) -> Unit {
    override fun invoke(supplement: TaggingContext.Builder) {
        if (dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_EDIT_MOBILE) || dest == NavKeyResolver.resolve(
                ProfileNavDestination.NAV_EDIT_EMAIL
            )
        ) {
            supplement.setNames("ACCOUNT_DETAILS")
        } else if (dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_MOBILE_AS_SIGN_IN_ID)) {
            supplement.setNames("ACCOUNT_SECURITY", "SIGNIN_PW")
        } else if (dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_EMAIL_AS_SIGN_IN_ID)) {
            supplement.setNames("ACCOUNT_SECURITY", "SIGNIN_PW")
        }
    }
}
