/*
 * Carries one member's email change, the old and new address plus an email OTP token, as an
 * immutable Serializable value.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request

import java.io.Serializable

/**
 * Only loginIDIndicator lacks a default, so every constructor call must pass it, even as null.
 */
data class MbrEmailSetUpRequest(
    val correlationId: String = "",

    val memberNumber: String = "",

    val oldEmailAddress: String = "",

    val loginIDIndicator: String?,

    val emailAddress: String = "",

    val loginEmailOtpToken: String = "",

    val title: String = "",

    val familyName: String = ""
) : Serializable {
    companion object {
        /**
         * Pinned so Java serialization does not derive the ID from the class shape.
         */
        private const val serialVersionUID = 812639289679526030L
    }
}
