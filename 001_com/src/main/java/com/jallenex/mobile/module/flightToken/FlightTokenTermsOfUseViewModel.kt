package com.jallenex.mobile.module.flightToken

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.core.localization.LocalizationLookup

/** The terms of use shown before a travel document is scanned: the page's title and the terms, as localized. */
class FlightTokenTermsOfUseViewModel : ViewModel() {
    val title = MutableLiveData(LocalizationLookup.getLocalizedLabel("singleToken.termsOfUsePage.title"))
    val termsContent = MutableLiveData(LocalizationLookup.getLocalizedLabel("singleToken.termsOfUsePage.content"))
}
