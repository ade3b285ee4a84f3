/*
 * Holds the settings for one consent screen as plain mutable properties, plus a single LiveData
 * counter that the two methods below raise and lower. Observers of numOfConsentsNeedToBeChecked
 * see every change, and since these methods set value, LiveData requires calling them on the main
 * thread.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class CXConsentViewModel(
    application: Application
) : AndroidViewModel(application){

    var isConsentNeedRadioBtnPart = false

    var isMinorConsent = false

    var consentHeader = ""

    var consentDescription = ""

    val consentList = mutableListOf<ConsentCheckItem>()

    var consentCTA = ""

    var inLineErrorMsg = ""

    var extraPartContent = ExtraPartContent()

    //consent dialog related content
    var isOnBackShowConsentDialog = true

    var consentDialogContent = ConsentDialog()

    var isHeaderCloseIcon = true

    var numOfConsentsNeedToBeChecked  = MutableLiveData(0)

    fun addAcceptedConsent(){
        // A null value counts as 0, so the first call on a cleared counter yields 1.
        var intValue = numOfConsentsNeedToBeChecked.value ?: 0
        intValue += 1
        numOfConsentsNeedToBeChecked.value = intValue
    }

    fun deductAcceptedConsent(){
        // Runs only for a non-null, non-zero value, so the counter stops at 0: 1 becomes 0, and
        // further calls leave it at 0.
        numOfConsentsNeedToBeChecked.value?.takeIf {
            it != 0
        }?.run {
            val intValue = this
            numOfConsentsNeedToBeChecked.value = intValue - 1
        }
    }
}
