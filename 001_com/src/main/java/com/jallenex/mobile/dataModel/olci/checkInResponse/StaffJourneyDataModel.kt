package com.jallenex.mobile.dataModel.olci.checkInResponse

import java.io.Serializable

/** The journey of a staff booking, handed between the check-in screens as a Serializable extra. */
class StaffJourneyDataModel : Serializable
