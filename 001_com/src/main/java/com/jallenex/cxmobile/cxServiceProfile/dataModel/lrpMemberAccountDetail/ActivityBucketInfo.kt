package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * The member's activity miles bucket, as the account-detail service sends it.
 */
class ActivityBucketInfo : Serializable
