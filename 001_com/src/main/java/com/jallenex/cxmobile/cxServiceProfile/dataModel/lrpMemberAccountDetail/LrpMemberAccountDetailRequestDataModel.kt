/*
 * Carries three private, read-only request values: application name, correlation id and member id
 * or username.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

class LrpMemberAccountDetailRequestDataModel(
        private val applicationName: String,
        private val correlationId: String,
        private val memberIdOrUsername: String
)
