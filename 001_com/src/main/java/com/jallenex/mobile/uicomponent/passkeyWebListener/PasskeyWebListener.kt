package com.jallenex.mobile.uicomponent.passkeyWebListener

import com.jallenex.centricloginauth.handler.CredentialHandler
import kotlinx.coroutines.CoroutineScope

/**
 * What a web view's passkey requests go through: the screen's coroutine scope and the credential
 * handler that creates passkeys and signs in with them. The web screens hand it to their CXWebView;
 * no caller asks more of it.
 */
class PasskeyWebListener(val scope: CoroutineScope, val credentialHandler: CredentialHandler)
