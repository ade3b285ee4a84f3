package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pagestage.PageStage
import signupflow.SignUpJourney

/**
 * The welcome page's journey after sign-up: the new member (username, state and token the sign-up
 * handed on), the section the page shows, and whether it is loading.
 */
class PasskeySignUpActivityViewModel : BaseViewModel() {
    private val loading = MutableLiveData(false)
    private val section = MutableLiveData<SignUpJourney.Section?>()
    private val currentPage = MutableLiveData<Enum<*>>()
    var signUpJourney: SignUpJourney? = null
        private set
    var userName: String? = null
        private set
    var state: String? = null
        private set
    var token: String? = null
        private set
    /** Whether the passkey page shows its success screen. */
    val mutableSuccess = MutableLiveData(false)

    fun getJourney(): SignUpJourney? = signUpJourney
    fun getLoading(): LiveData<Boolean> = loading
    fun getSection(): LiveData<SignUpJourney.Section?> = section
    /** The section the page shows now. */
    fun getCurrentPage(): MutableLiveData<Enum<*>> = currentPage

    /**
     * Starts the journey for the member the sign-up made: the welcome section follows (creating a passkey
     * needs the device's credential manager, which answers nothing here; unconfirmed reading).
     */
    fun startJourney(userName: String, state: String, token: String) {
        this.userName = userName
        this.state = state
        this.token = token
        signUpJourney = SignUpJourney().also {
            it.pageStage = PageStage.Completed
            // A created passkey shows the success screen; declining it or leaving the step shows the welcome section.
            it.onPasskeyStep = { enabled -> if (enabled == true) mutableSuccess.value = true else section.value = SignUpJourney.Section.SECTION_WELCOME }
        }
        section.value = SignUpJourney.Section.SECTION_WELCOME
    }
}
