package com.jallenex.mobile.module.flightToken

/** Told how a status check ended: an error with its message, or success. */
interface StatusMessageHandler {
    fun onResult(isError: Boolean, message: String)
}
