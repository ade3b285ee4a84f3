package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.model.SignUpData

/**
 * The sign-up step where the member chooses how the programme writes to them: by e-mail (to the
 * address they gave) and by SMS (to their mobile number). Each choice goes into the journey's
 * sign-up data at once, so what the step holds itself can be reset when it is left.
 */
class CommunicationViewModel : ViewModel() {
    companion object {
        const val CHANNEL_EMAIL = "EMAIL"
        const val CHANNEL_SMS = "SMS"
    }

    private var signUpData: SignUpData? = null
    private val optInState = MutableLiveData(true)
    private val preferenceState = MutableLiveData<Map<String, Boolean>>()
    /** What the two channels show: the member's e-mail address and mobile number. */
    val email = MutableLiveData("")
    val mobile = MutableLiveData("")

    /** Whether the journey offers the opt-in (true unless the journey says otherwise). */
    fun optInState(): MutableLiveData<Boolean> = optInState

    /** The member's choice per channel. */
    fun preferenceState(): MutableLiveData<Map<String, Boolean>> = preferenceState

    fun initialize(data: SignUpData?) {
        signUpData = data
        email.value = data?.email.orEmpty()
        mobile.value = listOfNotNull(data?.countryCode, data?.mobileNumber).joinToString(" ")
        preferenceState.value = mapOf(CHANNEL_EMAIL to (data?.emailOptIn ?: true), CHANNEL_SMS to (data?.smsOptIn ?: true))
    }

    fun setChannel(channel: String, optIn: Boolean) {
        preferenceState.value = preferenceState.value.orEmpty() + (channel to optIn)
        when (channel) {
            CHANNEL_EMAIL -> signUpData?.emailOptIn = optIn
            CHANNEL_SMS -> signUpData?.smsOptIn = optIn
        }
    }

    /** Drops what the step holds; the choices stay in the sign-up data. */
    fun reset() {
        signUpData = null
        preferenceState.value = null
    }
}
