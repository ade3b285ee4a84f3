/*
 * Writes to Android's log: e and w under the InMobile tag, printing the message's toString, so
 * null prints as "null".
 */
package com.belnevio.sse.logging

import android.util.Log

/** The SDK's log. */
object Bio {
    private const val TAG = "InMobile"

    fun e(message: Any?) {
        Log.e(TAG, message.toString())
    }

    fun w(message: Any?) {
        Log.w(TAG, message.toString())
    }

    fun log(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }
}
