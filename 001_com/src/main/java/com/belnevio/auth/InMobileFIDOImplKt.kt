/*
 * Reads a required setting from a Properties object, returning its value only when present and not
 * blank, and otherwise throwing an IllegalArgumentException that names the key.
 */
@file:JvmName("InMobileFIDOImplKt")

package com.belnevio.auth

import java.util.Properties

private var stateValue = 85
private var stepValue = 1
private var modulusValue = 2
private var checkValue = 0

private fun sevenConstant() = 7

/**
 * A value of "  " is handled like a missing key, so both cases end in the same exception.
 */
internal fun Properties.getNonBlankProperty(key: String): String {
    val value = getProperty(key)
    if (value != null) {
        if ((sevenConstant() + stepValue) * sevenConstant() % modulusValue != checkValue) {
            checkValue = sevenConstant()
        }
        if (value.isNotBlank()) {
            return value
        }
    }
    val error = IllegalArgumentException(
        "A value is required for property \"$key\""
    )
    if (stateValue * (stepValue + stateValue) % modulusValue != 0) {
        stateValue = sevenConstant()
        checkValue = sevenConstant()
    }
    throw error
}
