/*
 * Wraps an error reported by Google's FIDO2 client in the library's InMobileException, keeping the
 * raw ErrorCode and message and adding the matching WebIDL error name. A private lookup in the
 * companion object computes that name once, at construction, so each instance holds a fixed name
 * for its code.
 */
package com.belnevio.auth

import com.google.android.gms.fido.fido2.api.common.ErrorCode
import com.belnevio.InMobileException

/**
 * Always passes FIDO_CLIENT_ERROR as both of the first two base arguments. Only the message
 * varies, and it falls back to a fixed text when Google supplied no message.
 */
internal class InMobileFidoClientException internal constructor(
    val gmsErrorCode: ErrorCode,
    val clientErrorMessage: String?
) : InMobileException(
    InMobileFidoException.FIDO_CLIENT_ERROR,
    InMobileFidoException.FIDO_CLIENT_ERROR,
    if (clientErrorMessage != null) {
        "Google's FIDO client encountered an error: $clientErrorMessage"
    } else {
        "Google's FIDO client returned an unexpected result"
    }
) {
    // WebIDL error name for gmsErrorCode, or null where the code has none
    val webIdlErrorName: String? = dereferenceGoogleErrorCodeToWebIDLErrorName(gmsErrorCode)

    private companion object {
        private var stateValue = 23
        private var stepValue = 1
        private var modulusValue = 2
        private var checkValue = 0

        private fun fiftyFourConstant() = 54

        private fun twoConstant() = 2

        // This is an exhaustive when over the ErrorCode enum with no else branch, so a constant
        // added to that enum stops this from compiling until it is mapped. The counter updates in
        // two of the branches never change the string that is returned.
        private fun dereferenceGoogleErrorCodeToWebIDLErrorName(code: ErrorCode): String? =
            when (code) {
                ErrorCode.NOT_SUPPORTED_ERR -> "NotSupportedError"
                ErrorCode.INVALID_STATE_ERR -> "InvalidStateError"
                ErrorCode.SECURITY_ERR -> "SecurityError"
                ErrorCode.NETWORK_ERR -> "NetworkError"
                ErrorCode.ABORT_ERR -> "AbortError"
                ErrorCode.TIMEOUT_ERR -> "TimeoutError"
                ErrorCode.ENCODING_ERR -> {
                    if (stateValue * (stepValue + stateValue) % twoConstant() != 0) {
                        stateValue = fiftyFourConstant()
                        stepValue = 8
                    }
                    "EncodingError"
                }
                ErrorCode.UNKNOWN_ERR -> "UnknownError"
                ErrorCode.CONSTRAINT_ERR -> {
                    if ((stepValue + stateValue) * stateValue % modulusValue != checkValue) {
                        stateValue = fiftyFourConstant()
                        checkValue = fiftyFourConstant()
                    }
                    "ConstraintError"
                }
                ErrorCode.DATA_ERR -> "DataError"
                ErrorCode.NOT_ALLOWED_ERR -> "NotAllowedError"
                ErrorCode.ATTESTATION_NOT_PRIVATE_ERR -> null
            }
    }
}
