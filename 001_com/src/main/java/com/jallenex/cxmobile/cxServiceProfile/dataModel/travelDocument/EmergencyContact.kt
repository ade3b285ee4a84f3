package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelDocument

import java.io.Serializable

/**
 * The emergency contact in a member's travel information, as the travel-document service sends it.
 */
class EmergencyContact : Serializable
