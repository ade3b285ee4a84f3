/*
 * Request body identifying a user by title, family name and email address, each defaulting to an
 * empty string.
 */
package com.jallenex.centricloginauth.service.dataModel

data class DisableMfaRequest(
    val title: String = "",
    val familyName: String = "",
    val emailAddress: String = ""
)
