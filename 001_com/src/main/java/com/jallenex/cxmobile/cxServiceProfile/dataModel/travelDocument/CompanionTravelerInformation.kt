package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import java.io.Serializable

/**
 * The travel information of one of the member's companions, as the travel-document service sends it.
 */
class CompanionTravelerInformation : Serializable
