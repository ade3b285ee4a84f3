package com.jallenex.cxmobile.lrp_profile_aos.model

import com.jallenex.centricloginauth.journey.AuthJourney
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ProfileFlowData

/** Keeps in the flow's data the verification the member has just passed (unconfirmed reading: its only caller names it). */
fun syncCCSIStepUpData(flowData: ProfileFlowData, journeyType: AuthJourney.JourneyStep) {
    flowData.verifiedStep = journeyType
}
