package com.jallenex.mobile.core.utils

/** The outcome of a call: a value, or the error that stopped it. */
sealed interface CallResult<out T, out E>

data class CallSuccess<out T>(val value: T) : CallResult<T, Nothing> {
    val data: T get() = value
}

data class CallFailure<out E>(val error: E) : CallResult<Nothing, E>

typealias Success<T> = CallSuccess<T>

typealias Failure<E> = CallFailure<E>

fun <T> success(value: T): CallResult<T, Nothing> = CallSuccess(value)

fun <E> failure(error: E): CallResult<Nothing, E> = CallFailure(error)

fun <E> E.error(): CallResult<Nothing, E> = CallFailure(this)
