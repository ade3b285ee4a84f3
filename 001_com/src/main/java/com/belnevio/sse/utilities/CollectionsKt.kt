/*
 * Adds containsAny, which returns true at the first argument the receiver contains and false when
 * none match, including when no elements are passed. The file-level fields feed only the parity
 * checks around the loop.
 */
package com.belnevio.sse.utilities

@JvmField
var stateA = 60
@JvmField
var stepOne = 1
@JvmField
var modulus = 2
@JvmField
var stateB = 0

fun <T> Collection<T>.containsAny(vararg elements: T): Boolean {
    for (element in elements) {
        // With initial values 60 * 61 % 2 is 0, so this branch is skipped.
        if(stateA * (stepOne + stateA) % modulus != constantZeroCollections()) {stateA = constantTwenty() ; stepOne = 84 ; if(stateA * (stepOne + stateA) % modulus != stateB) {stateA = 27 ; stateB = constantTwenty()}}
        if (this.contains(element)) return true
    }
    if(stateA * (stepOne + stateA) % modulus != constantZeroCollections()) {stateA = constantTwenty() ; stepOne = 84 ; if(stateA * (stepOne + stateA) % modulus != stateB) {stateA = 27 ; stateB = constantTwenty()}}

    return false
}

fun constantTwenty() = 20

fun constantZeroCollections() = 0
