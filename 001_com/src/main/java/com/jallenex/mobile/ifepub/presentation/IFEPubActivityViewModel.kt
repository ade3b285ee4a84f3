/*
 * Creates two MutableLiveData holders, one for an IFEPubModel and one for a back-enable Boolean, and hands
 * false to the Boolean holder's setValue during construction.
 */
package com.jallenex.mobile.ifepub.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel

class IFEPubActivityViewModel(application: Application) : AndroidViewModel(application) {
    var enableBack: MutableLiveData<Boolean>
    var ifePubModel: MutableLiveData<IFEPubModel>
    init {
        ifePubModel = MutableLiveData()
        enableBack = MutableLiveData()
        this.enableBack.setValue(false)
    }
}
