/*
 * A serializable error with a code and message. The fixed serialVersionUID keeps stored forms
 * readable.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.common

import java.io.Serializable

data class LrpProfileError(
        val code: String,
        val message: String
) : Serializable
{
    companion object {
        private const val serialVersionUID = -132036797418590839L
    }
}
