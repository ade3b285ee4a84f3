package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * The member's award miles bucket, as the account-detail service sends it.
 */
class AwardBucketInfo : Serializable
