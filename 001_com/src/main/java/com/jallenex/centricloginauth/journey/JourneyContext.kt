package com.jallenex.centricloginauth.journey

/**
 * A sign-in journey as its starter sets it up before it runs (the configuration blocks that the
 * screens hand over take it); AuthJourney and StepUpJourney are its kinds.
 */
abstract class JourneyContext
