/*
 * Holds observable text, image URL and visibility values for a footer binding, none of which this
 * class sets, and passes button clicks on to IFEPubService with the model it was built with.
 */
package com.jallenex.mobile.ifepub.presentation.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel
import com.jallenex.mobile.ifepub.presentation.service.IFEPubService

class IFEPubFooterViewModel(var context: Context, var ifePubModel: IFEPubModel) {
    var pressReaderImageUrl = ObservableField<String>()
    var pressReaderText = ObservableField<String>()
    var showpressReaderText = ObservableField<Boolean>()
    var description = ObservableField<String>()
    var remarks = ObservableField<String>()
    var goToPressReaderLabel = ObservableField<String>()
    var showGoToPRButton = ObservableField<Boolean>()

    /**
     * Reads ifePubModel when the click happens, so if the model is reassigned, the click reports
     * the new one.
     */
    fun onButtonClick() {
        IFEPubService.buttonBannerBTAButtonClicked(ifePubModel)
    }

}
