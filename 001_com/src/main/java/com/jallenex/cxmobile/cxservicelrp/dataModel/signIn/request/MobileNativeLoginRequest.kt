/*
 * Mutable login request whose fields all start as empty strings and must be set by the caller
 * before use. It is Serializable with a fixed serialVersionUID.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.request

import java.io.Serializable

class MobileNativeLoginRequest : Serializable {
    var clientId: String = ""
    var clientSecret: String = ""
    var scope: String = ""
    var username: String = ""
    var password: String = ""
    var loginType: String = ""
    var aesKey: String = ""
    /**
     * Written by hand because this is a plain class rather than a data class. It prints every
     * field in declaration order, each value wrapped in single quotes, with the client secret,
     * password and AES key shown as asterisks.
     */
    override fun toString(): String {
        return "MobileNativeLoginRequest{" +
            "clientId='" + clientId + '\'' +
            ", clientSecret='***'" +
            ", scope='" + scope + '\'' +
            ", username='" + username + '\'' +
            ", password='***'" +
            ", loginType='" + loginType + '\'' +
            ", aesKey='***'" +
            '}'
    }
    companion object {
        private const val serialVersionUID: Long = -5669588520004079006L
    }
}
