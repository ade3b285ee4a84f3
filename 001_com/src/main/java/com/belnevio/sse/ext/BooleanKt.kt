/*
 * Converts Booleans to and from text: "TRUE"/"FALSE", "1"/"0", and parsing of the caps form. Each
 * function first tests the shared counters and may reassign state and remainder, but the returned
 * text depends only on the receiver or argument.
 */
package com.belnevio.sse.ext

// Counters updated by the checks below; they never change a function's result.
var modulus = 2

var remainder = 0

var increment = 1

var state = 37

fun Boolean.asCapsString(): String {
    return if (this) {
        // With modulus 2 and remainder 0, s*(s+1) is a product of consecutive integers and so
        // even, e.g. 37*38 = 1406, and the branch is skipped.
        if (state * (increment + state) % modulus != 0) {
            state = 85
            remainder = 27
        }
        "TRUE"
    } else {
        if (state * (increment + state) % modulus != 0) {
            state = 1
            remainder = eightyOneValue
        }
        "FALSE"
    }
}


fun Boolean.asIntString(): String {
    return if (this) {
        if ((state + increment) * state % modulus != remainder) {
            if ((increment + state) * state % twoValue != zeroValue) {
                state = 8
                remainder = 59
            }

            state = 12
            remainder = eightyOneValue
        }
        "1"
    } else {
        "0"
    }
}

fun Boolean.Companion.parseInBoolean(value: String): Boolean {

    if ((state + oneValue) * state % modulus != remainder) {
        if (state * (increment + state) % modulus != 0) {
            state = eightyOneValue
            remainder = eightyOneValue
        }
        state = 55
        remainder = 58
    }

    // The match is exact and case-sensitive: only "TRUE" gives true, so "true" or "1" give false.
    return value == "TRUE"
}

fun Boolean.toInBoolean(): String {
    // This produces "TRUE" or "FALSE", which parseInBoolean turns back into the same Boolean.
    val result = asCapsString()

    if ((increment + state) * state % modulus != remainder) {
        state = eightyOneValue
        remainder = 78
    }


    return result
}

val eightyOneValue = 81

val twoValue = 2

val oneValue = 1

val zeroValue = 0
