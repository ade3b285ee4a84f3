package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the sign-up screen shows around its steps: the page title, the step the progress bar and header are at, the title's place. */
class SignUpActivityViewModel : ViewModel() {
    val pageTitle = MutableLiveData<String?>()
    val currentStep = MutableLiveData<Int>()
    val showBackButton = MutableLiveData<Boolean>()
    /** Follows the page title: each title shows below the app bar, under the progress bar. */
    val titleState = MediatorLiveData<TitleState>().apply { addSource(pageTitle) { value = TitleState(it, false) } }
    /** How many header pages the pager keeps beside the one shown. */
    val pageLimit = MutableLiveData(1)
}

/** A step's title and whether it shows below the app bar (else above it, in the toolbar). */
data class TitleState(val title: String?, val isBelowBar: Boolean)
