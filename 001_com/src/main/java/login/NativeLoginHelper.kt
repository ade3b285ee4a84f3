package login

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.gson.JsonParser
import com.jallenex.cxauthsdk.auth.getIdTokenSubject
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.AccountDetailEvent
import com.jallenex.cxmobile.lrp.common.SignInStatusEvent
import com.jallenex.mobile.core.utils.JweHelper
import com.jallenex.mobile.data.handler.BaseHandler
import com.jallenex.mobile.handlers.LoginHandler
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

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
        storeTokens(context, tokens.keySet().associateWith { tokens.get(it)?.takeIf { t -> !t.isJsonNull }?.asString })
    }

    /** Stores the tokens a sign-in answered (by their OAuth names) as the member's auth state. */
    @JvmStatic
    fun storeTokens(context: Context, tokens: Map<String, String?>) {
        val config = AuthorizationServiceConfiguration(Uri.parse(MlcConfig.authorizationPath), Uri.parse(MlcConfig.mlcClientSecret))
        val request = TokenRequest.Builder(config, MlcConfig.ssoTargetClientId).setGrantType("password").build()
        val response = TokenResponse.Builder(request)
            .setTokenType(tokens["token_type"])
            .setAccessToken(tokens["access_token"])
            .setIdToken(tokens["id_token"])
            .setRefreshToken(tokens["refresh_token"])
            .setScope(tokens["scope"])
            .apply { tokens["expires_in"]?.toLongOrNull()?.let { setAccessTokenExpiresIn(it) } }
            .build()
        val state = AuthState(config)
        state.update(response, null)
        AuthHandler.storeAuthState(context, state)
    }

    /** Makes the member of the stored tokens the app's signed-in member, as LoginHandler's sign-in does, and fetches their account detail. */
    @JvmStatic
    fun startSession(context: Context, memberId: String?) {
        val handler = LoginHandler.getInstance()
        handler.setMemberId(context, memberId)
        handler.setLoggedIn(context, true)
        handler.setMember(context, true)
        BaseHandler.updateSigninId()
        handler.refreshProfile(context.applicationContext)
    }

    /**
     * Keeps the login type of a finished sign-in and finishes it as the app's OpenID sign-in does (LoginHandler): the
     * member of the stored tokens becomes the signed-in member, their account detail is fetched (then the home hears of
     * the sign-in), and the sign-in page closes.
     */
    @JvmStatic
    fun finishLogin(activity: Activity?, loginType: LoginType) {
        activity?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putString(KEY_LOGIN_TYPE, loginType.value)?.apply()
        val state = activity?.let { AuthHandler.getAuthState(it) } ?: return
        activity.runOnUiThread { // a re-sign-in finishes off the main thread
            EventBus.getDefault().register(SignedIn())
            startSession(activity, state.getIdTokenSubject())
            activity.finish()
        }
    }

    /** Tells the app of the sign-in (the home greets the member) once the member's account detail is in, as LoginHandler's sign-in does. */
    internal class SignedIn {
        @Subscribe
        fun onAccountDetail(event: AccountDetailEvent) {
            EventBus.getDefault().unregister(this)
            EventBus.getDefault().postSticky(SignInStatusEvent.SUCCESSFUL_SIGN_IN)
        }
    }
}
