package com.jallenex.cxmobile.cxServiceProfile.dataModel.markingCloudDetail

import java.io.Serializable

/**
 * The member's marketing-cloud key, as the profile service sends it.
 */
class MarketingCloudKeyDataModel : Serializable
