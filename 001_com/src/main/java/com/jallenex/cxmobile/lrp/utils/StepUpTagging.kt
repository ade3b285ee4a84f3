package com.jallenex.cxmobile.lrp.utils

import com.jallenex.centricloginauth.journey.StepUpJourney.StepUpType

/** The tagging flow name of a step-up page: its type's name in capitals (unconfirmed: no caller names one). */
fun StepUpType.getTaggingFlowName(): String = name.uppercase()
