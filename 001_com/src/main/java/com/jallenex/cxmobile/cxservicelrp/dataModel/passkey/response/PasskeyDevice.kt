/*
 * Describes one registered passkey device: its record ids, two Long timestamps, credential, device
 * name, uuid and status flags, read from JSON.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.passkey.response

import com.google.gson.annotations.SerializedName

/**
 * authenticator is the only nullable field; Gson leaves it null when the value is missing or
 * matches no enum constant.
 */
data class PasskeyDevice(
        @SerializedName("_id") val id: String,
        @SerializedName("_rev") val rev: String,
        @SerializedName("createdDate") val createdDate: Long,
        @SerializedName("lastAccessDate") val lastAccessDate: Long,
        @SerializedName("credentialId") val credentialId: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("authenticator") val authenticator: PasskeyAuthenticatorType?,
        @SerializedName("deviceManagementStatus") val deviceManagementStatus: Boolean,
        @SerializedName("isOutdated") val isOutdated: Boolean
)
