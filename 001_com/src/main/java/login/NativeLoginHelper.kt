package login

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.gson.JsonParser
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.JweHelper
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * The app's side of the native (in-app) sign-in: the tokens of the encrypted login answer become
 * the member's auth state (AuthHandler), and the way the member signed in is kept for later
 * re-sign-in.
 */
object NativeLoginHelper {
    private const val PREFS = "native_login"
    private const val KEY_LOGIN_TYPE = "login_type"

    /** How the member signs in; value is what the login request's loginType carries. */
    enum class LoginType(val value: String) {
        MOBILE("MOBILE"), EMAIL("EMAIL"), MEMBERSHIP("MEMBERNUMBER"), USERNAME("USERNAME")
    }

    /** Decrypts the login answer with the helper that built the request and stores its tokens. */
    @JvmStatic
    fun handleEncryptedResponse(context: Context, jwe: String, jweHelper: JweHelper) {
        val tokens = JsonParser.parseString(jweHelper.decrypt(jwe)).asJsonObject
        fun text(name: String) = tokens.get(name)?.takeIf { !it.isJsonNull }?.asString
        val config = AuthorizationServiceConfiguration(Uri.parse(MlcConfig.authorizationPath), Uri.parse(MlcConfig.mlcClientSecret))
        val request = TokenRequest.Builder(config, MlcConfig.ssoTargetClientId).setGrantType("password").build()
        val response = TokenResponse.Builder(request)
            .setTokenType(text("token_type"))
            .setAccessToken(text("access_token"))
            .setIdToken(text("id_token"))
            .setRefreshToken(text("refresh_token"))
            .setScope(text("scope"))
            .apply { text("expires_in")?.toLongOrNull()?.let { setAccessTokenExpiresIn(it) } }
            .build()
        val state = AuthState(config)
        state.update(response, null)
        AuthHandler.storeAuthState(context, state)
    }

    /** Keeps the login type of a finished sign-in. */
    @JvmStatic
    fun finishLogin(activity: Activity?, loginType: LoginType) {
        activity?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putString(KEY_LOGIN_TYPE, loginType.value)?.apply()
    }
}
