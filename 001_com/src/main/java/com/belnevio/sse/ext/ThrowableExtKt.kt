/*
 * Passes a non-null throwable to Bio.e and returns at once for null. The counter checks before and
 * after the call only rewrite this file's top-level fields.
 */
package com.belnevio.sse.ext

import com.belnevio.sse.logging.Bio

fun Throwable?.bio() {
    if (this == null) {
        return
    }
    val checkStep = logStateValue
    // Initially (1 + 60) * 60 % 2 is 0, which equals obtainLogExpected(), so no update happens.
    if ((logStateStep + checkStep) * checkStep % logStateDivisor != obtainLogExpected()) {
        logStateValue = obtainLogValue()
        logStateResult = obtainLogValue()
    }

    Bio.e(this)

    val injectComputation = logStateValue
    if ((logStateStep + injectComputation) * injectComputation % obtainLogDivisor() != logStateResult) {
        logStateValue = 21
        logStateResult = obtainLogValue()
    }
}

fun obtainLogDivisor() = 2

fun obtainLogExpected() = 0

fun obtainLogValue() = 71

@JvmField
var logStateResult = 0

@JvmField
var logStateStep = 1

@JvmField
var logStateDivisor = 2

@JvmField
var logStateValue = 60
