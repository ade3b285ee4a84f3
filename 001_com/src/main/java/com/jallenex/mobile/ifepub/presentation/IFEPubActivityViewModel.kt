/*
 * Creates two i0_2 holders, one for an IFEPubModel and one for a back-enable Boolean, and hands
 * false to the Boolean holder's r during construction.
 */
package com.jallenex.mobile.ifepub.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.i0_2
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel

class IFEPubActivityViewModel(application: Application) : AndroidViewModel(application) {
    var enableBack: i0_2<Boolean>
    var ifePubModel: i0_2<IFEPubModel>
    init {
        ifePubModel = i0_2()
        enableBack = i0_2()
        this.enableBack.r(false)
    }
}
