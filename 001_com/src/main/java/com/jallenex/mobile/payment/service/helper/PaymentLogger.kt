package com.jallenex.mobile.payment.service.helper

import android.content.Context
import android.util.Log

/**
 * Writes a payment step's outcome to the log.
 */
object PaymentLogger {
    private const val TAG = "Payment"

    fun log(context: Context, status: String, message: String) {
        Log.i(TAG, "${context.javaClass.simpleName} $status: $message")
    }
}
