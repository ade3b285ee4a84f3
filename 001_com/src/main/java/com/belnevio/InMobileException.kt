package com.belnevio

/** An error of the SDK as its callers see it: its title (a code), the message to show, and the detail for the log. */
open class InMobileException(
    val title: String,
    val displayMessage: String,
    val bio: String,
) : Exception(bio)
