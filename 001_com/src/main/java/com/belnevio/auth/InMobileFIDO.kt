package com.belnevio.auth

import com.belnevio.InMobileException

/** Passkey (FIDO) registration and authentication for the host app; InMobileFIDOImpl.create makes one. */
interface InMobileFIDO {
    fun setup()
    fun startAuthentication(challenge: ByteArray)
    fun startRegistration(userAccountId: ByteArray, username: String, displayName: String)

    /** Told on the main thread how a ceremony ended. */
    interface Callback {
        fun authenticationDidSucceed(userAccountId: ByteArray, username: String)
        fun authenticationDidFail(exception: InMobileException)
        fun registrationDidSucceed(userAccountId: ByteArray, username: String)
        fun registrationDidFail(exception: InMobileException)
    }
}
