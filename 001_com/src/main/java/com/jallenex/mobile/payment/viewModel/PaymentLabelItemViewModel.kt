package com.jallenex.mobile.payment.viewModel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** A label row of the payment list (payment_layout_label_item): its bottom padding, text colour, visibility and background, which its binding shows. */
class PaymentLabelItemViewModel {
    val paddingBottom = MediatorLiveData<Int>()
    val textColor = MutableLiveData<Int>()
    val visibility = MutableLiveData<Boolean>()
    val background = MutableLiveData<Drawable>()
}
