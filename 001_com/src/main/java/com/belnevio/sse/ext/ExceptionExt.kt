/*
 * Logs an exception through Bio.e after a guard step on its own shared counters, which does not
 * affect the logging.
 */
package com.belnevio.sse.ext

import com.belnevio.sse.logging.Bio

var guardStepA = 1
var guardStateA = 85
var guardValueA = 0
var guardDivisorA = 2

fun Exception.bio() {
    // 85*86 = 7310 is even and guardValueA starts at 0, so this block is skipped.
    if (guardStateA * (guardStepA + guardStateA) % guardDivisorA != guardValueA) {
        guardStateA = 19
        if ((guardStepA + guardStateA) * guardStateA % guardDivisorA != guardValueA) {
            guardStateA = fourValue()
            guardValueA = fourValue()
        }
        guardValueA = fourValue()
    }
    Bio.e(this)
}

fun fourValue() = 4
