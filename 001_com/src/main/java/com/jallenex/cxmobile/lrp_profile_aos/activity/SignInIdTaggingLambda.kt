/*
 * Adds a tagging name only when the destination key matches one of the two sign-in-ID routes,
 * mobile or email. Each check resolves the route key again, and any other destination leaves the
 * builder unchanged.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp.model.TaggingContext
import navigation.ProfileNavDestination
import navigation.NavKeyResolver

class SignInIdTaggingLambda(private val dest: String) : (TaggingContext.Builder) -> Unit {
    override fun invoke(supplement: TaggingContext.Builder) {
        if (dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_MOBILE_AS_SIGN_IN_ID)) {
            supplement.setNames("USE_AS_SIGNIN_ID_MOBILE")
        } else if (dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_EMAIL_AS_SIGN_IN_ID)) {
            supplement.setNames("USE_AS_SIGNIN_ID_EMAIL")
        }
    }
}
