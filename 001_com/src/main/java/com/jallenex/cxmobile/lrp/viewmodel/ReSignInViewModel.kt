package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp.activity.ReSignInActivity.ServiceFailedException
import com.jallenex.cxmobile.lrp.utils.ApiRequestHelper
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.JweHelper
import com.jallenex.mobile.handlers.LocalizedStrings
import login.NativeLoginHelper
import login.NativeLoginHelper.LoginType
import service.LrpServiceCaller
import java.io.IOException

/**
 * The re-sign-in screen's state (the welcome title, the login error, a status message) and its
 * sign-in: the known member's number with the password they type, sent as the native login.
 */
class ReSignInViewModel : LrpBaseViewModel() {
    val welcomeTitle = MutableLiveData<String>()
    val loginErrorMessage = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()

    /** A password must be given; the field shows the message otherwise. */
    fun validatePassword(password: String): ValidationResult =
        if (password.isEmpty()) ValidationResult(false, LocalizedStrings.get("lrp.staysignin.password.empty"))
        else ValidationResult(true)

    /**
     * Signs the member in again (blocking: run it off the main thread). The answer's tokens become
     * the member's auth state; a refused or failed call throws ServiceFailedException.
     */
    fun signIn(context: Context, memberNumber: String, password: String) {
        val jweHelper = JweHelper()
        val request = ApiRequestHelper.buildLoginRequest(LoginType.MEMBERSHIP.value, memberNumber, password, jweHelper)
        val response = try {
            LrpServiceCaller.api(context).mobileNativeLogin("v1", request).execute()
        } catch (e: IOException) {
            throw ServiceFailedException(APIServiceFailedModel.createFromThrowable(e))
        }
        val jwe = response.body()?.jwe
        if (!response.isSuccessful || jwe == null) throw ServiceFailedException(APIServiceFailedModel.createFromResponse(response))
        NativeLoginHelper.handleEncryptedResponse(context, jwe, jweHelper)
        NativeLoginHelper.finishLogin(context as? Activity, LoginType.MEMBERSHIP)
    }
}
