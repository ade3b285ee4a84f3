/* The scanned-document confirm page's state (the page names it so): the document read, the check's result, loading and content. */
package com.jallenex.mobile.olss.olci.exbd.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OlciCabinPreferenceViewModel : ViewModel() {
    private val checkResult = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    private val content = MutableLiveData(false)
    /** The document as shown: surname and given name, nationality, number. */
    val document = MutableLiveData("")

    fun checkResult() = checkResult
    fun loading() = loading
    fun content() = content

    fun initialize(surname: String?, givenName: String?, nationality: String?, number: String?, checkResult: Boolean) {
        document.value = listOfNotNull(surname, givenName, nationality, number).joinToString(" ")
        this.checkResult.value = checkResult
    }
}
