package com.jallenex.mobile.payment.viewModel

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.image.loadImage
import com.jallenex.mobile.payment.service.dataModel.PaymentStoredCard

/**
 * The texts, the stored card and the two buttons of the payment pop-up (CXPaymentDialog, its two
 * layouts): a tap on either button goes to the listener the dialog was given.
 */
class CXPaymentDialogViewModel(val context: Context) {
    val dialogTitle = MutableLiveData("")
    val dialogContent = MutableLiveData("")
    val positiveBtnText = MutableLiveData("")
    val negativeBtnText = MutableLiveData("")
    val cardInfo = MutableLiveData<PaymentStoredCard?>()
    private var listener: CXPaymentDialogListener? = null

    interface CXPaymentDialogListener {
        fun onPositiveClick(v: View)

        fun onNegativeClick(v: View)
    }

    fun setListener(listener: CXPaymentDialogListener) {
        this.listener = listener
    }

    fun onPositiveBottonClicked(v: View) {
        listener?.onPositiveClick(v)
    }

    fun onNegativeBottonClicked(v: View) {
        listener?.onNegativeClick(v)
    }

    fun loadCardIcon(imageView: ImageView) {
        loadImage(imageView, cardInfo.value?.optionIconUrl, false, imageView.maxWidth, imageView.maxHeight,
            R.drawable.payment_icon_new_card, R.drawable.payment_icon_new_card)
    }
}
