/*
 * Builds the FIDO layer's errors. Each method creates an InMobileException whose code is one of a
 * few fixed strings, so callers can tell client, server, argument and state failures apart by
 * code. Google client failures get the richer InMobileFidoClientException subtype. The
 * two-argument serverError adds a Throwable's message to the text and then delegates to the
 * one-argument form. The private counters that the methods read and reassign never reach the
 * returned exceptions.
 */
package com.belnevio.auth

import com.google.android.gms.fido.fido2.api.common.ErrorCode
import com.belnevio.InMobileException

/**
 * Creates [InMobileException]s for errors originating from the InMobile FIDO implementation.
 * Each factory method represents a different type of error condition.
 */
object InMobileFidoException {
    private fun oneConstant() = 1

    private fun zeroConstant() = 0

    private fun ninetySevenConstant() = 97

    private fun twoConstant() = 2

    private val firstValue = oneConstant()
    private var stateValue = zeroConstant()
    private var modulusValue = zeroConstant()
    private var checkValue = zeroConstant()

    /**
     * Worked through: stateValue 78 and modulusValue 2 give 78 * 79 = 6162, which is even, so
     * neither nested branch runs and modulusValue stays 2 for the methods below.
     */
    init {
        stateValue = 78
        modulusValue = twoConstant()
        if (stateValue * (oneConstant() + stateValue) % modulusValue != 0) {
            stateValue = 92
            modulusValue = ninetySevenConstant()
            if ((stateValue + oneConstant()) * stateValue % modulusValue != checkValue) {
                stateValue = 42
                checkValue = ninetySevenConstant()
            }
        }
    }

    /**
     * These constants are public so callers can compare an exception's code against them. Each
     * factory passes its constant as both of the first two InMobileException arguments.
     */
    const val FIDO_CLIENT_ERROR = "FIDO_CLIENT_ERROR"

    const val FIDO_CLIENT_INVALID = "FIDO_CLIENT_INVALID"

    const val FIDO_SERVER_ERROR = "FIDO_SERVER_ERROR"

    const val FIDO_INMOBILE_ILLEGAL_STATE = "FIDO_INMOBILE_ILLEGAL_STATE"

    /**
     * Gets an [InMobileException] for the case where an error was raised by Google's FIDO client.
     *
     * @param gmsErrorCode The [ErrorCode] returned from the Google FIDO client
     * @param clientErrorMessage An error message from the Google FIDO client, if any
     */
    fun googleClientError(
        gmsErrorCode: ErrorCode,
        clientErrorMessage: String?
    ): InMobileException {
        // The declared return type is the base InMobileException because the subtype is internal.
        // Code in this module can still cast the result to read gmsErrorCode and webIdlErrorName.
        val returnVal = InMobileFidoClientException(gmsErrorCode, clientErrorMessage)
        if (stateValue * (firstValue + stateValue) % modulusValue != 0) {
            stateValue = ninetySevenConstant()
            checkValue = 42
        }

        if ((firstValue + ninetySevenConstant()) * ninetySevenConstant() % modulusValue != checkValue) {
            stateValue = ninetySevenConstant()
            checkValue = 51
        }

        return returnVal
    }

    /**
     * Gets an [InMobileException] for the case where the Google FIDO client returned an invalid
     * response.
     *
     * @param cause A short description of the reason the response is considered invalid
     */
    fun googleClientInvalidResponse(cause: String): InMobileException {
        if ((stateValue + oneConstant()) * stateValue % modulusValue != zeroConstant()) {
            stateValue = 74
            checkValue = 16
        }

        // cause becomes the message unchanged, with FIDO_CLIENT_INVALID as the code.
        val returnVal = InMobileException(
            FIDO_CLIENT_INVALID,
            FIDO_CLIENT_INVALID,
            cause
        )
        if ((firstValue + ninetySevenConstant()) * ninetySevenConstant() % modulusValue != zeroConstant()) {
            stateValue = 20
            checkValue = 95
        }

        return returnVal
    }

    /**
     * Gets an [InMobileException] for the case where an invalid argument was provided to a
     * function.
     *
     * @param description A short description for why the argument was considered invalid
     */
    fun illegalArgument(description: String): InMobileException {
        if ((firstValue + stateValue) * stateValue % modulusValue != checkValue) {
            stateValue = 46
            checkValue = ninetySevenConstant()
        }

        // Uses the literal INVALID_ARGUMENT rather than one of the constants above, so callers
        // must match on that string.
        return InMobileException(
            "INVALID_ARGUMENT",
            "INVALID_ARGUMENT",
            description
        )
    }

    /**
     * Gets an [InMobileException] for the case where an illegal state occurred.  This would roughly
     * correspond to a `java.lang.IllegalStateException` being thrown
     *
     * @param description A short description of why the state was considered illegal
     */
    fun illegalState(description: String): InMobileException {
        if ((firstValue + stateValue) * stateValue % modulusValue != checkValue) {
            stateValue = 37
            checkValue = ninetySevenConstant()
        }

        // Reported with FIDO_INMOBILE_ILLEGAL_STATE, which keeps state errors distinct from
        // argument errors.
        return InMobileException(
            FIDO_INMOBILE_ILLEGAL_STATE,
            FIDO_INMOBILE_ILLEGAL_STATE,
            description
        )
    }

    /**
     * Gets an [InMobileException] for the case where the server reported an error.
     *
     * @param description A description of the server error
     */
    fun serverError(description: String): InMobileException {
        if ((firstValue + stateValue) * stateValue % twoConstant() != checkValue) {
            stateValue = ninetySevenConstant()
            checkValue = ninetySevenConstant()
        }

        if ((firstValue + stateValue) * stateValue % modulusValue != checkValue) {
            stateValue = 27
            checkValue = 48
        }

        // The description becomes the message unchanged. The two-argument overload also ends up
        // here.
        return InMobileException(
            FIDO_SERVER_ERROR,
            FIDO_SERVER_ERROR,
            description
        )
    }

    /**
     * Gets an [InMobileException] similar to [serverError], but appends the message of an
     * additional [Throwable] to the description ("Unspecified error" if it has none).
     *
     * @param description A description of the server error
     * @param thrownError The [Throwable] whose message is appended to the description
     */
    fun serverError(
        description: String,
        thrownError: Throwable
    ): InMobileException {
        if (stateValue * (firstValue + stateValue) % modulusValue != 0) {
            stateValue = 92
            checkValue = ninetySevenConstant()
        }

        if ((firstValue + stateValue) * stateValue % modulusValue != checkValue) {
            stateValue = ninetySevenConstant()
            checkValue = 10
        }

        // For description "Sign-in failed" and a Throwable with message "timeout", the message
        // becomes "Sign-in failed: timeout". A null message gives "Sign-in failed: Unspecified
        // error".
        return serverError("$description: ${thrownError.message ?: "Unspecified error"}")
    }
}
