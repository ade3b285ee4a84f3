package com.jallenex.mobile.module.viewBooking.viewModel

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.R
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.payment.service.dataModel.AncillaryOrderChangeResponse

/**
 * The payment details row of the ancillary confirmation: the card holder, number, expiry and the
 * card brand's image.
 */
class AncillaryConfirmationPaymentsDetailsViewModel(application: Application) :
    BasePageItemViewModel(application, R.layout.layout_ancillary_confirmation_payment_details), LifecycleObserver {

    val cardHolder = MutableLiveData("")
    val cardNumber = MutableLiveData("")
    val expiryDate = MutableLiveData("")
    val imageResource = MutableLiveData(0)

    /**
     * The order change response names no card, so the rows keep what was set on them.
     */
    fun applyData(response: AncillaryOrderChangeResponse?) {
    }
}
