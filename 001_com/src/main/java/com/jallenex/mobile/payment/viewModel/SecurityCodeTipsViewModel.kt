/*
 * Holds localized text for a security-code tips screen. Every text LiveData is filled once in init
 * from LocalizationLookup keys and stays unchanged unless a caller posts new values. All card
 * brand visibility flags start true. Closing finishes the Activity that hosts the clicked view.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel

class SecurityCodeTipsViewModel(application: Application) : AndroidViewModel(application) {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val cardBackTitle = MutableLiveData<String>()
    val cardBackDescription = MutableLiveData<String>()
    val cardFrontTitle = MutableLiveData<String>()
    val cardFrontDescription = MutableLiveData<String>()
    private val closeLabel = MutableLiveData<String>()
    val storeCardTitle = MutableLiveData<String>()
    /**
     * Brand flags start visible, and nothing here sets them to false.
     */
    val isVisaShown = MutableLiveData(true)
    val isMCShown = MutableLiveData(true)
    val isAEShown = MutableLiveData(true)
    private val isAlipayShown = MutableLiveData(true)

    init {
        title.value = getLocalizedLabel("payment.popSecurityCodeTips.title")
        description.value = getLocalizedLabel("payment.popSecurityCodeTips.forYourSafety")
        cardBackTitle.value = getLocalizedLabel("payment.popSecurityCodeTips.nonAmexTitle")
        cardBackDescription.value = getLocalizedLabel("payment.popSecurityCodeTips.nonAmexMessage")
        cardFrontTitle.value = getLocalizedLabel("payment.popSecurityCodeTips.amexTitle")
        cardFrontDescription.value = getLocalizedLabel("payment.popSecurityCodeTips.amexMessage")
        closeLabel.value = getLocalizedLabel("payment.popCreditCardTips.close")
        storeCardTitle.value = getLocalizedLabel("payment.popSavedCard.title")
    }

    fun onCloseClick(view: View?) {
        (view?.context as Activity).finish()
    }
}
