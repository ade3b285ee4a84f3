/*
 * Response pairing a token string with a state string.
 */
package com.jallenex.centricloginauth.service.dataModel

data class SecretKeyResponse(
    val token: String,
    val state: String
)
