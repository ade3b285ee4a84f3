package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Activity
import android.app.Application
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.handlers.LocalizedStrings
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.security.SecureRandom
import java.util.Base64

/**
 * A passkey page's state. The page asks the device's credential manager for a new passkey; when it
 * gets one the journey is told (listener.onEnable), when the member declines it is told so
 * (onDisable). A failed creation shows an error on the page; a cancelled one leaves the page as it was.
 */
abstract class PassKeyPageViewModel(application: Application, val listener: Listener) : AndroidViewModel(application) {
    /** The journey's side of the page. */
    interface Listener {
        fun onEnable()
        fun onDisable()
        fun onClose()
        fun successState(): LiveData<Boolean>
    }

    val errorMessage = MutableLiveData<String?>()

    open fun initialize() {
        errorMessage.value = null
    }

    fun createPasskey(activity: Activity) {
        val memberId = UserSessionManager.getMemberId(activity)
        errorMessage.value = null
        viewModelScope.launch {
            runCatching { CredentialManagerImpl(activity).createPasskey(registrationOptions(memberId)) }
                .onSuccess { listener.onEnable() }
                .onFailure {
                    if (it !is CreateCredentialCancellationException) {
                        errorMessage.value = LocalizedStrings.getString("ccsi.passkey.create.error")
                    }
                }
        }
    }

    /**
     * The WebAuthn creation options (unconfirmed: the sign-in service's registration options are not
     * in the first commit, so the page makes them: a random challenge, the member as user).
     */
    private fun registrationOptions(memberId: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val challenge = ByteArray(32).also { SecureRandom().nextBytes(it) }
        return JSONObject()
            .put("challenge", encoder.encodeToString(challenge))
            .put("rp", JSONObject().put("id", getApplication<Application>().packageName).put("name", "LRP"))
            .put("user", JSONObject().put("id", encoder.encodeToString(memberId.toByteArray()))
                .put("name", memberId).put("displayName", memberId))
            .put("pubKeyCredParams", JSONArray().put(JSONObject().put("type", "public-key").put("alg", -7)))
            .put("authenticatorSelection", JSONObject().put("residentKey", "required").put("userVerification", "required"))
            .toString()
    }
}
