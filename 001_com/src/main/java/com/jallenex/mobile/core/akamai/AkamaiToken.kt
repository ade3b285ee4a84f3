package com.jallenex.mobile.core.akamai

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * An edge authorization token for a URL path: valid from timestamp for window seconds, bound to
 * the path and the user extract, signed with HMAC-SHA256 keyed with the salt (hex digest).
 */
class AkamaiToken(url: String, window: Long, salt: String, extract: String, timestamp: Long) {
    val token: String

    init {
        val fields = "st=$timestamp~exp=${timestamp + window}~acl=$url~data=$extract"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(salt.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        token = fields + "~hmac=" + mac.doFinal(fields.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
