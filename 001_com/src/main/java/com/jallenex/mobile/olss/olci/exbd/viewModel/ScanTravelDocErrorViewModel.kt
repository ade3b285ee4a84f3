/* The scan error page's state: the message shown, and whether its back button returns to the page before. */
package com.jallenex.mobile.olss.olci.exbd.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScanTravelDocErrorViewModel : ViewModel() {
    val message = MutableLiveData("")
    private var errorCode = 0

    /** Unconfirmed reading: a service's refusal (-1) lets the passenger go back and try again; a scan error starts the scan over. */
    fun canGoBack() = errorCode == -1

    fun showError(errorCode: Int, errorMessage: String) {
        this.errorCode = errorCode
        message.value = errorMessage.ifEmpty { "The travel document could not be registered (code $errorCode)" }
    }
}
