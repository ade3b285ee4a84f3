/*
 * Supplies fixed timeouts in seconds, 15 to connect and 30 to read, for ApiModel.
 */
package com.jallenex.mobile.core.config

class ApiConfig{
    companion object {
        private var connectTimeOut = 15L
        private var readTimeOut = 30L
        fun getReadTimeOut() = readTimeOut
        fun getConnectTimeOut() = connectTimeOut
    }
}
