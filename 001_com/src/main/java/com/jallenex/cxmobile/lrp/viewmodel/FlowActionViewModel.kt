package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.model.FlowData
import com.jallenex.cxmobile.lrp.model.SignUpData
import io.reactivex.disposables.CompositeDisposable
import navigation.NavigationEvent
import v5.AccountInfo

/** The view model an LRP activity shares with the fragments of its journey. */
class FlowActionViewModel : ViewModel() {
    /** The journey's navigation: each event asks the activity to show its step. */
    val navigationEvent = MutableLiveData<NavigationEvent>()

    private val journeyData = FlowData()
    private val signUpData = SignUpData()
    private val mobileOptionEnabled = MutableLiveData(true)
    val containerHeight = MutableLiveData<Int>()

    /** What the journey's header shows for the current step. */
    val headerLiveData = MutableLiveData<String?>()

    fun flowData(): FlowData = journeyData

    /** The banner step of the journey's current page. */
    val currentStep = MutableLiveData<Int>()

    /** The journey's running work (its service session), ended with the journey. */
    val subscriptions = CompositeDisposable()

    /** Whether the journey was opened with a request still pending (null counts as true on the reset page). */
    val pendingFlag = MutableLiveData<Boolean>()

    /** The title of the journey's current page. */
    val pageTitle = MutableLiveData<String>()

    /** The screen the journey shows now. */
    val screenFlow = MutableLiveData<String>()

    /** What the member gave on the reset page, and the account the enquiry found for it. */
    var flowData: AccountInfo? = null
    private var account = AccountInfo()
    val accountInfo: AccountInfo get() = account

    fun setAccountInfo(info: AccountInfo) { account = info }

    /** The journey's account (the reset pages' name for it), what the current page's field holds, and whether the member's contact is verified. */
    fun getData(): AccountInfo = account
    val inputValue = MutableLiveData<String>()
    private val isVerified = MutableLiveData<Boolean>()
    fun getIsVerified(): MutableLiveData<Boolean> = isVerified

    /** When the one-time-code part of the journey started (ms). */
    var timestamp = 0L

    fun setStartTime(time: Long) { timestamp = time }

    override fun onCleared() = subscriptions.clear()

    /** What the sign-up steps collect, shared by every step of the journey. */
    fun signUpData(): SignUpData = signUpData

    /** Whether the journey offers the mobile number (false: e-mail only). */
    fun mobileOptionEnabled(): MutableLiveData<Boolean> = mobileOptionEnabled

    /** The signed-in member's mobile number (the account-deletion password page shows it masked). */
    val profile = MemberProfile()

    class MemberProfile {
        var countryCode: String? = null
        var phoneNumber: String? = null
    }

    /** Height of the current step's content, which the activity lays its pager out with. */
    fun containerHeight(): MutableLiveData<Int> = containerHeight

    /** The sign-up steps' shared state: what the information step fills (the sign-up data), the communication opt-in and choice, the password page's toggle. */
    val informationPack: SignUpData get() = signUpData
    val isLRPFlow = MutableLiveData<Boolean>()
    val flowStatus = MutableLiveData<String>()
    val signUpFlag = MutableLiveData<Boolean>()
    val navigateBack = MutableLiveData<Boolean>()
    val pageHeight = MutableLiveData<Int>()
    val scrollViewHeightForPadding = MutableLiveData<Int>()
    private val optInEnabled = MutableLiveData(true)
    private val communicationPreference = MutableLiveData<Map<String, Boolean>>()
    private val toggleState = MutableLiveData(true)
    fun optInEnabled(): MutableLiveData<Boolean> = optInEnabled
    fun communicationPreference(): MutableLiveData<Map<String, Boolean>> = communicationPreference
    fun getToggleState(): MutableLiveData<Boolean> = toggleState

    init { account.signUpData = signUpData }

    /** Whether the sign-up screen lets the member go back (its first step). */
    val backEnabled = MutableLiveData<Boolean>()
    /** Whether the journey's header shows above the step. */
    val headerVisible = MutableLiveData<Boolean>()
}
