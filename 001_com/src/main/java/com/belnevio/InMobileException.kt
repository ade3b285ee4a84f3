package com.belnevio

/** An error of the SDK as its callers see it: what went wrong, its code, and a message. */
open class InMobileException(
    val error: String,
    val errorCode: String,
    message: String,
) : Exception(message)
