package com.belnevio

/** Told once when an SDK call completes: its result, or the exception that ended it. */
interface InMobileCallback<T> {
    fun onComplete(result: T?, exception: InMobileException?)
}
