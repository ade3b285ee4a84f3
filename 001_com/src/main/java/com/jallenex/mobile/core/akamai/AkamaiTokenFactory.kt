/*
 * Keeps a shared 300-second window and builds AkamaiToken objects; AkamaiTokenHelper reads that
 * window and passes it to createToken.
 */
package com.jallenex.mobile.core.akamai

class AkamaiTokenFactory {

    companion object {

        private const val version = "1.1.7"

        private var akamaiWindow: Long = 5 * 60

        fun getAkamaiWindow(): Long = akamaiWindow

        fun createToken(url: String, window: Long, salt: String, extract: String, timestamp: Long): AkamaiToken {
            return AkamaiToken(url, window, salt, extract, timestamp)
        }
    }
}
