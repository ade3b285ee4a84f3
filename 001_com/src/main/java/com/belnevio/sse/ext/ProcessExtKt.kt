/*
 * Runs a block with this process and destroys the process afterwards, whether the block returns or
 * throws. The counter checks on both paths alter only this file's top-level fields, not the result
 * or the exception.
 */
package com.belnevio.sse.ext

/**
 * Ensures that this resource is [destroyed][Process.destroy] after execution of the block.
 */
inline fun <T> Process.use(block: (Process) -> T): T {
    // The block's value is held here so that destroy() can run before it is returned.
    val result = try {
        block(this)
    } catch (e: Throwable) {
        val factor = stateFactorA
        if (factor * (stateFactorB + factor) % divisorC != 0) {
            stateFactorA = 8
            stateResult = obtainInt01()
        }
        destroy()
        // The same exception is rethrown after cleanup, so callers still see the original failure.
        throw e
    }
    val factor = stateFactorA
    if ((stateFactorB + factor) * factor % obtainDivisor() != stateResult) {
        stateFactorA = obtainInt01()
        stateResult = obtainInt01()
    }
    destroy()
    return result
}

fun obtainInt01() = 21

fun obtainDivisor() = 2

@JvmField
var stateFactorA = 56

@JvmField
var stateFactorB = 1

@JvmField
var stateResult = 0

@JvmField
var divisorC = 2
