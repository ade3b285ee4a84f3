package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiCallbacks
import com.jallenex.cxmobile.cxservicelrp.EnrolmentService
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.EnrolmentResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.request.EnrolmentRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import navigation.FlowNavigator
import retrofit2.Response
import section.SignUpSection
import v5.AccountInfo

/**
 * The password step: the rules the password must meet, each shown as met or not while the member
 * types; in sign-up a password that meets them all enrols the member with what the journey
 * collected, and the new member's number, state and token go into the journey's account.
 */
class CreatePasswordViewModel(application: Application) : AndroidViewModel(application) {
    /** One rule of the page's list: the key of its text and whether the typed password meets it. */
    data class PasswordRule(val key: String, val met: Boolean)

    companion object {
        private val RULES = listOf<Pair<String, (String) -> Boolean>>(
            "newSignUp.password.rule.length" to { it.length in 8..16 },
            "newSignUp.password.rule.uppercase" to { p -> p.any { it.isUpperCase() } },
            "newSignUp.password.rule.lowercase" to { p -> p.any { it.isLowerCase() } },
            "newSignUp.password.rule.number" to { p -> p.any { it.isDigit() } },
        )

        fun rulesOf(password: String) = RULES.map { (key, check) -> PasswordRule(key, check(password)) }
    }

    val password = MutableLiveData("")
    val rules = MutableLiveData(rulesOf(""))
    private var accountInfo: AccountInfo? = null
    private var callback: ViewModelCallback? = null
    private val toggleState = MutableLiveData(true)
    private val currentStep = MutableLiveData(SignUpSection.SectionId.SECTION_PASSWORD.ordinal)
    private val clearFocusEvent = MutableLiveData<Boolean>()
    private val loading = MutableLiveData(false)
    private val webViewUrl = MutableLiveData("")

    fun setAccountInfo(info: AccountInfo?) { accountInfo = info }
    fun getAccountInfo(): AccountInfo? = accountInfo
    /** Whether the password shows as typed (true) or hidden. */
    fun getToggleState(): MutableLiveData<Boolean> = toggleState
    fun getCurrentStep(): MutableLiveData<Int> = currentStep
    fun getClearFocusEvent(): LiveData<Boolean> = clearFocusEvent
    fun getLoading(): LiveData<Boolean> = loading
    fun getWebViewUrl(): LiveData<String> = webViewUrl
    fun setCallback(callback: ViewModelCallback) { this.callback = callback }

    fun onPasswordChanged(text: String) {
        password.value = text
        rules.value = rulesOf(text)
    }

    /** Continue: the field lets go of focus; a password that meets every rule is sent. */
    fun submit() {
        clearFocusEvent.value = true
        val typed = password.value.orEmpty()
        if (rules.value.orEmpty().any { !it.met }) return
        if (FlowNavigator.flowType == FlowNavigator.FlowType.SIGN_UP) enrol(typed)
    }

    private fun enrol(typed: String) {
        val account = accountInfo
        val data = account?.signUpData
        if (account == null || data == null) {
            callback?.onLrpError(LrpError("", ""))
            return
        }
        loading.value = true
        val request = EnrolmentRequest(
            data.title.orEmpty(), data.givenName.orEmpty(), data.familyName.orEmpty(), data.dateOfBirth.orEmpty(),
            data.email.orEmpty(), data.countryCode.orEmpty(), data.mobileNumber.orEmpty(), typed, data.emailOptIn, data.smsOptIn
        )
        EnrolmentService.enrol(getApplication(), request, object : ApiCallbacks.ApiCallback<EnrolmentResponseBody> {
            override fun onSuccess(response: Response<EnrolmentResponseBody>) {
                val body = response.body()!!
                account.memberId = body.memberNumber
                account.username = body.memberNumber // the new member signs in with their membership number
                account.state = body.state
                account.token = body.token
                account.email = data.email
                account.firstName = data.givenName
                account.lastName = data.familyName
                account.mobilePhoneCountryCode = data.countryCode
                account.mobilePhoneNumber = data.mobileNumber
                callback?.onDataMap(hashMapOf("memberNumber" to body.memberNumber, "state" to body.state, "token" to body.token))
            }

            override fun onFailure(serviceFailedModel: ApiError) {
                callback?.onServiceFailed(serviceFailedModel)
            }

            override fun onFinish() {
                loading.value = false
            }
        })
    }

    /** Leaves the step as it was first shown. */
    fun resetState() {
        onPasswordChanged("")
        clearFocusEvent.value = false
        loading.value = false
    }
}
