/*
 * Holds factory functions that wrap an initializer in a memoizing evaluator, one for plain
 * initializers and one for suspending ones.
 */
@file:JvmName("MemoizationKt")

package com.belnevio.sse.datacollection

/**
 * Nothing runs here; the initializer first runs on get.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> lazyMemoizedEval(
    noinline initializer: () -> T,
): MemoizedEvaluation<T> {
    return MemoizedEvaluation(
        initializer = initializer
    )
}

fun <T> lazyMemoizedEvalSuspendable(
    initializer: suspend () -> T
): MemoizedEvaluationSuspendable<T> {
    return MemoizedEvaluationSuspendable(
        initializer = initializer
    )
}
