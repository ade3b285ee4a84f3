package com.jallenex.mobile.payment.service.codec

import android.util.Base64

/**
 * Decodes a Base64 string; null when the input is not valid Base64.
 */
internal object Base64Decoder {

    fun decode(encodedStr: String): ByteArray? {
        return try {
            Base64.decode(encodedStr, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
