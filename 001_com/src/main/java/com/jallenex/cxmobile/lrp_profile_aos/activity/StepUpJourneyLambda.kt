/*
 * Decides, as a step-up journey is set up, whether that journey must require step-up. It bases the
 * choice on the destination key and the stored account detail.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.centricloginauth.journey.StepUpJourney
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileDataProvider
import com.jallenex.mobile.core.CoreMultiDexApplication
import navigation.ProfileNavDestination
import navigation.NavKeyResolver

class StepUpJourneyLambda(private val dest: String) : (StepUpJourney) -> Unit {
    override fun invoke(stepUpJourney: StepUpJourney) {
        // This is true only when the first mobile record's verifiedIndicator is true. A missing
        // account, profile or record list, or an empty list, gives false.
        val isMobileVerified =
            ProfileDataProvider.getAccountDetail(CoreMultiDexApplication.getAppContext())?.profile?.customerMobilePhoneInfo?.customerMobilePhoneRecord?.firstOrNull()?.verifiedIndicator == true

        // The email sign-in-ID route always requires step-up, and the mobile sign-in-ID route
        // requires it only when the number is verified. For example, an unverified first record
        // gives false, and so does any other destination.
        stepUpJourney.setStepUpRequired(
            (isMobileVerified &&
                    dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_MOBILE_AS_SIGN_IN_ID)) ||
                dest == NavKeyResolver.resolve(ProfileNavDestination.NAV_SET_EMAIL_AS_SIGN_IN_ID)
        )
    }
}
