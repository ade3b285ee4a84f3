/*
 * Keeps the share layer's form state in LiveData that the binding reads through the getters. This
 * covers the selected count from the selector callbacks, the email text and its field state, and
 * the visibility of the loading, error reminder, share button and success views. The flow starts
 * with setLoungePassSummary building the count choices; the user then picks a count and types an
 * email. onShareBtnClick validates the address and calls sharePasses, whose result switches the
 * sheet either to its success view or to an error reminder.
 */
package com.jallenex.mobile.module.lionRock.viewModel

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.api.LoungePassApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSharingRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSharingResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummary
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.uicomponent.CXTextField
import com.jallenex.mobile.uicomponent.CxSelector
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.EmailValidator
import retrofit2.Response

/**
 * The lounge-pass share layer (LoungePassShareLayerBinding, the sheet's error view): the member picks
 * how many unused passes of the summary to share and types the recipient's email; the share button
 * posts the first that many pass ids to the shared-claim service.
 */
class LoungePassShareLayerViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    /**
     * Bound email text that the share button and the focus check read; the text listener validates
     * the editable directly instead.
     */
    private val emailText = MutableLiveData<String>("")
    /**
     * Set to 2 by the share button or by leaving the field with an invalid address, and set back
     * to 0 only by leaving it empty or valid.
     */
    private val emailFieldState = MutableLiveData<Int>(0)
    /**
     * A zero-based index into countStrList, so the number of passes shared is this value plus one.
     */
    private val selectedIndex = MutableLiveData<Int>(0)
    private val redemptionGroupName = MutableLiveData<String>()
    private val redemptionGroupIndex = MutableLiveData<Int>(0)
    private val purchaseCallback = MutableLiveData<CxSelector.CxPurchaseCallback>()
    // a link in the sharing terms opens in the app's browser
    private val remarkPanelListener = MutableLiveData<CXRemarkPanel.RemarkPanelEventListener>(object : CXRemarkPanel.RemarkPanelEventListener {
        override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
            CxUtils.openWebView(url, highlightText, v.context)
        }
    })
    private val remarkPanelVisible = MutableLiveData<Boolean>(false)
    private val loadingVisible = MutableLiveData<Boolean>(false)
    private val loadFailedVisible = MutableLiveData<Boolean>(false)
    private val errorReminderText = MutableLiveData<String>()
    private val errorReminderVisible = MutableLiveData<Boolean>(false)
    private val shareBtnVisible = MutableLiveData<Boolean>(true)
    /**
     * Starts disabled and follows the email's validity on each text change; the share button still
     * checks the address again itself.
     */
    private val primaryCtaEnabled = MutableLiveData<Boolean?>(false)
    private val shareSuccess = MutableLiveData<Boolean?>()
    private val recipientName = MutableLiveData<String?>()
    private val recipientEmail = MutableLiveData<String?>()
    private var landing: MutableLiveData<String?>? = null
    private var loungePassSummary: LoungePassSummary? = null
    private var countStrList: List<String> = emptyList()

    private val emailFieldEventListener = object : CXTextField.TextFieldEventListener {
        override fun afterTextChanged(textField: CXTextField?, editable: Editable?) {
            primaryCtaEnabled.value = EmailValidator.isValidEmail(editable)
        }

        override fun onInfoIconClick(textField: CXTextField?, v: View?) {
        }

        // Leaving the field with an invalid address shows it in the error state (2).
        override fun onFocusChange(textField: CXTextField?, hasFocus: Boolean) {
            if (!hasFocus) {
                emailFieldState.value = if (emailText.value.isNullOrEmpty() || EmailValidator.isValidEmail(emailText.value)) 0 else 2
            }
        }
    }

    init {
        purchaseCallback.value = object : CxSelector.CxPurchaseCallback {
            override fun onAdd(count: Int) {
                // The selector reports a one-based count, and storing count - 1 keeps
                // selectedIndex aligned with countStrList, so a count of 3 gives index 2.
                selectedIndex.value = count - 1
            }

            override fun onMinus(count: Int) {
                selectedIndex.value = count - 1
            }

            override fun onDelete() {
                // Deleting falls back to the first entry, which means sharing one pass.
                selectedIndex.value = 0
            }
        }
    }

    fun bindLifeCycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /** The landing the summary screen shows; the cabin type names the group the passes are shared from. */
    fun initLanding(landing: MutableLiveData<String?>, cabinType: String) {
        this.landing = landing
        redemptionGroupName.value = cabinType
    }

    /** One entry per unused pass: "1" up to their count. */
    fun setLoungePassSummary(summary: LoungePassSummary?) {
        loungePassSummary = summary
        // With 3 unused passes the choices are "1", "2" and "3"; a null summary or pass list gives
        // none. The selection is reset to one pass on each call.
        countStrList = (1..(summary?.unusedPasses?.size ?: 0)).map { it.toString() }
        selectedIndex.value = 0
    }

    fun getCountStrList(): List<String> = countStrList
    fun getEmailText() = emailText
    fun getEmailFieldState() = emailFieldState
    fun getEmailFieldEventListener(): CXTextField.TextFieldEventListener = emailFieldEventListener
    fun getSelectedIndex() = selectedIndex
    fun getRedemptionGroupName() = redemptionGroupName
    fun getRedemptionGroupIndex() = redemptionGroupIndex
    fun getPurchaseCallback() = purchaseCallback
    fun getRemarkPanelListener() = remarkPanelListener
    fun getRemarkPanelVisible() = remarkPanelVisible
    fun getLoadingVisible() = loadingVisible
    fun getLoadFailedVisible() = loadFailedVisible
    fun getErrorReminderText() = errorReminderText
    fun getErrorReminderVisible() = errorReminderVisible
    fun getShareBtnVisible() = shareBtnVisible
    fun primaryCtaEnabled() = primaryCtaEnabled
    fun shareSuccess() = shareSuccess
    fun recipientName() = recipientName
    fun recipientEmail() = recipientEmail

    fun onShareBtnClick(view: View?) {
        val email = emailText.value
        // An address the validator rejects marks the field as an error and sends nothing.
        if (!EmailValidator.isValidEmail(email)) {
            emailFieldState.value = 2
            return
        }
        sharePasses(email!!)
    }

    fun onRetryClick(view: View?) {
        // Hides the load-failed view and repeats the whole share, validation included.
        loadFailedVisible.value = false
        onShareBtnClick(view)
    }

    fun onErrorReminderClose(view: View?) {
        errorReminderVisible.value = false
    }

    // The summary holds a single group (its cabin type), so there is no other group to pick.
    fun onRedemptionGroupSelectorClick(view: View?) {
        redemptionGroupIndex.value = 0
    }

    // Back to the form for another share; the passes just shared are no longer in this summary.
    fun onSharePassSuccessOkBtnClick(view: View?) {
        shareSuccess.value = false
        shareBtnVisible.value = true
    }

    private fun sharePasses(email: String) {
        // For example, selectedIndex 1 shares two passes: the first two of unusedPasses in list
        // order.
        val count = (selectedIndex.value ?: 0) + 1
        // Passes without an id are dropped, so fewer ids than the count can be sent; a missing
        // summary or pass list sends an empty list.
        val ids = loungePassSummary?.unusedPasses?.take(count)?.mapNotNull { it.id } ?: emptyList()
        loadingVisible.value = true
        // A reminder left from an earlier failure is hidden before the new request.
        errorReminderVisible.value = false
        LoungePassApi.shareLoungePass(
            getApplication(),
            "v3",
            LoungePassSharingRequestDataModel(ids, email),
            object : CoreRetrofitApiCallback.OnActionHandleListener<LoungePassSharingResponseDataModel> {
                override fun onBeforeHandling() {
                }

                override fun onSuccess(response: Response<LoungePassSharingResponseDataModel>) {
                    loadingVisible.value = false
                    recipientEmail.value = email
                    // Both recipient fields receive the email address.
                    recipientName.value = email
                    // Hiding the share button and setting shareSuccess switch the sheet to its
                    // success view until the OK button reverses both.
                    shareBtnVisible.value = false
                    shareSuccess.value = true
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    loadingVisible.value = false
                    // A failure keeps the form as it was and shows the localized error reminder,
                    // which onErrorReminderClose hides.
                    errorReminderText.value = LocalizedStrings.getLocalizedString("newLoungePass.shareSheet.errorMessage")
                    errorReminderVisible.value = true
                }
            })
    }
}
