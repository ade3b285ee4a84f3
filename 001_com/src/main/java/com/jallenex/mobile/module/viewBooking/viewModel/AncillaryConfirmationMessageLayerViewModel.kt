/*
 * Holds the two text lines of an ancillary confirmation message layer, a booking reference line
 * and a confirmation email line, as LiveData for the layout named by the companion's layout ID.
 * Both start as empty strings. They are filled only when applyData is called, which fills
 * localized templates with values from an order change response.
 */
package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.payment.service.dataModel.AncillaryOrderChangeResponse
import com.jallenex.mobile.utils.CxUtils

class AncillaryConfirmationMessageLayerViewModel(application: Application) : BasePageItemViewModel(application, layoutId),
    LifecycleObserver {
    var bookingReference = MutableLiveData("")
    var content = MutableLiveData("")

    /**
     * A null response, or a null field in it, puts an empty string into the template instead of
     * skipping it, so each call overwrites both values.
     */
    fun applyData(response: AncillaryOrderChangeResponse?) {
        bookingReference.value = CxUtils.renderTemplate(
            LocalizationLookup.getLocalizedLabel("mmb.ancillary.common.bookingRefPlaceholder"),
            mapOf(
                "rloc" to (response?.rloc ?: "")
            )
        )
        content.value = CxUtils.renderTemplate(
            LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.confirmationEmailMsg"),
            mapOf("email" to (response?.email ?: ""))
        )
    }

    companion object {
        @LayoutRes
        const val layoutId = R.layout.layout_ancillary_confirmation_message_layer
    }
}
