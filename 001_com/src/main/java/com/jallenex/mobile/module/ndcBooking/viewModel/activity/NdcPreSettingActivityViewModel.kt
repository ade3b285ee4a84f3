package com.jallenex.mobile.module.ndcBooking.viewModel.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest

/**
 * The NDC test settings screen (activity_ndc_pre_setting): the market and currency typed in its
 * two fields, from which the PaymentInfo call of the test flow is built.
 */
class NdcPreSettingActivityViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    val market = MutableLiveData("HK")
    val currency = MutableLiveData("HKD")

    /** The NDC PaymentInfo request for the typed market and currency; the screen adds the member id. */
    fun getPaymentInfoRequest(): PaymentInfoRequest = PaymentInfoRequest().apply {
        market = this@NdcPreSettingActivityViewModel.market.value
        currency = this@NdcPreSettingActivityViewModel.currency.value
        paymentFlow = "NDC"
    }
}
