package com.jallenex.cxauthsdk.exceptions

import android.content.pm.ResolveInfo
import net.openid.appauth.browser.BrowserDescriptor

/** No network: the sign-in flow or token call was not started. */
class NoNetworkException : Exception("No network connection")

/** No stored token to send (single sign-on, logout). */
class TokenNotFoundException : Exception("No token found")

/** The configuration holds no client secret, so the code cannot be exchanged. */
class ClientSecretNotFoundException : Exception("Client secret not found")

/** The token endpoint gave neither tokens nor an error. */
class TokenExchangeException : Exception("Token exchange failed")

/** The sign-in service answered ERR_MLC_001. */
class MLCErrorException : Exception("ERR_MLC_001")

/** The member must reset the password first (ERR_MLC_MOB_001). */
class MassResetPasswordException(val memberId: String) : Exception("ERR_MLC_MOB_001")

/** The WeChat app id is missing from the metadata. */
class WeChatAppIdNotFoundException : Exception("WeChat app id not found")

/** WeChat is not installed on the device. */
class WeChatNotInstalledException : Exception("WeChat is not installed")

/**
 * No browser allowed for the sign-in flow; the caller attaches what the device has before
 * reporting it.
 */
class NoSupportedBrowserException : Exception("No supported browser") {
    @Transient var browserDescriptorList: List<BrowserDescriptor>? = null
    @Transient var resolvedActivityList: List<ResolveInfo>? = null
}
