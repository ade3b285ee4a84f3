/*
 * Fills three LiveData labels once, at construction, with localized text for a full-page error,
 * and exposes a flag the view can observe to open the hub. The error type picks only the title and
 * content, while the button label is the same for every type.
 */
package com.jallenex.mobile.module.viewBooking.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.core.localization.LocalizationLookup

class FullPageErrorViewModel(private val errorType: String) : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _content = MutableLiveData<String>()
    val content: LiveData<String> = _content

    private val _btnText = MutableLiveData<String>()
    val btnText: LiveData<String> = _btnText

    private val _openMmbHub = MutableLiveData<Boolean>()
    val openMmbHubLiveData: LiveData<Boolean> = _openMmbHub

    init {
        _btnText.value = LocalizationLookup.getLocalizedLabel("cpp.fullPageErrorAncillaryCta")
        // Only the exact value ANCILLARY_ORDER_CHANGE_ERROR gets its own texts, and any other
        // error type shows the payment error texts.
        when (errorType) {
            "ANCILLARY_ORDER_CHANGE_ERROR" -> {
                _title.value = LocalizationLookup.getLocalizedLabel("cpp.fullPageAncillaryAepErrorTitle")
                _content.value = LocalizationLookup.getLocalizedLabel("cpp.fullPageAncillaryAepErrorContent")

            }
            else -> {
                _title.value = LocalizationLookup.getLocalizedLabel("cpp.fullPageAncillaryPaymentErrorTitle")
                _content.value = LocalizationLookup.getLocalizedLabel("cpp.fullPageAncillaryPaymentErrorContent")

            }

        }

    }

    fun openMmbHub() {
        // Each call sets the flag to true, and nothing here resets it to false.
        _openMmbHub.value = true
    }

}
