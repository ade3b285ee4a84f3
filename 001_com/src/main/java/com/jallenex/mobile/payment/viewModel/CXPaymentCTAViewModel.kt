package com.jallenex.mobile.payment.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The pay bar under the payment page (CXPaymentCTA, payment_layout_cta): the button's text and
 * animation, the total fare's label and amount, a remark, and whether Google Pay's button stands
 * in for the button.
 */
class CXPaymentCTAViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    lateinit var lifecycleOwner: LifecycleOwner
    val ctaText = MutableLiveData<String>()
    val totalFare = MutableLiveData<String>()
    val labelAmount = MutableLiveData<String>()
    val remarkMessage = MutableLiveData<String>()
    val showAnimation = MutableLiveData(false)
    val showGooglePay = MutableLiveData(false)
    /** The lock icon of the button, or -1 for none. */
    val buttonIcon = MutableLiveData(-1)

    /** The NDC payment method item's names for the button text, the total's label, the Google Pay flag and the icon. */
    val buttonText get() = ctaText
    val totalCostTitle get() = totalFare
    val isGooglePaySelected get() = showGooglePay
    val buttonIconRes get() = buttonIcon

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    /** The amount, in bold, after its currency. */
    fun setTotalPrice(currency: String, price: String) {
        labelAmount.value = "$currency <b>$price</b>"
    }

    /** The remark shows only when there is one. */
    fun shouldShowRemark(remark: String?) = !remark.isNullOrEmpty()
}
