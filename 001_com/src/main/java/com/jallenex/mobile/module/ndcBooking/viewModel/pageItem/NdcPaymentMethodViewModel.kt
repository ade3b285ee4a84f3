/*
 * Backs the payment method layer by pairing a payment method list view model with a pay button
 * view model and wiring the list's events into shared state. A change of payment type updates the
 * button's icon, its Google Pay flag and currentOptionType. Saving a new card is recorded in
 * NdcDataManager, and deleting a card raises isTriggerCardDelete. bindLifeCycleOwner hands the
 * same owner to both child view models.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.payment.service.dataModel.PaymentInfo
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.viewModel.CXPaymentCTAViewModel
import com.jallenex.mobile.payment.viewModel.CXPaymentMethodLayerViewModel

class NdcPaymentMethodViewModel(application: Application) : AndroidViewModel(application),
    INdcBasePageItemViewModel,
    LifecycleObserver {

    companion object {
        const val layoutId = R.layout.layout_ndc_payment_method_layer
    }

    // variables
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * This class only ever sets it to true, once per card deletion; LiveData notifies observers on
     * each set even when the value is already true.
     */
    var isTriggerCardDelete: MutableLiveData<Boolean> = MutableLiveData(false)
    var recyclerViewModel: CXPaymentMethodLayerViewModel
    var ctaViewModel: CXPaymentCTAViewModel
    /**
     * Starts as NONE and changes only for the four types handled in onPaymentTypeChanged.
     */
    var currentOptionType: MutableLiveData<CXPaymentMethodType>
    /** The payment options retrieved for this payment, laid out in the method list once given. */
    val paymentOptionDetails = MutableLiveData<PaymentInfo>()

    init {
        recyclerViewModel = CXPaymentMethodLayerViewModel(application)
        ctaViewModel = CXPaymentCTAViewModel(application)
        currentOptionType = MutableLiveData(CXPaymentMethodType.NONE)

        // Both labels are looked up once, at construction.
        ctaViewModel.buttonText.value = LocalizationLookup.getLocalizedLabel("payment.frmPayment.PayNow")
        ctaViewModel.totalCostTitle.value =
            LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.totalCost")

        recyclerViewModel.methodLayerViewModelListener = (object :
            CXPaymentMethodLayerViewModel.CXPaymentMethodLayerViewModelListener {
            override fun onPaymentTypeChanged(optionType: CXPaymentMethodType) {
                // Set before the when, so every type, unhandled ones included, sets or clears the
                // Google Pay flag.
                ctaViewModel.isGooglePaySelected.value = (optionType == CXPaymentMethodType.GOOGLEPAY)
                // Types not listed, such as NONE, leave currentOptionType and the button icon at
                // their previous values.
                when (optionType) {

                    CXPaymentMethodType.CREDIT_CARD -> {
                        currentOptionType.value = CXPaymentMethodType.CREDIT_CARD
                        // Credit card sets the icon value to -1 instead of a drawable, while the
                        // other three handled types show the next arrow.
                        ctaViewModel.buttonIconRes.value = -1
                    }

                    CXPaymentMethodType.ALIPAY -> {
                        currentOptionType.value = CXPaymentMethodType.ALIPAY
                        ctaViewModel.buttonIconRes.value = R.drawable.ic_arrow_next
                    }

                    CXPaymentMethodType.WEB -> {
                        currentOptionType.value = CXPaymentMethodType.WEB
                        ctaViewModel.buttonIconRes.value = R.drawable.ic_arrow_next
                    }

                    CXPaymentMethodType.GOOGLEPAY -> {
                        currentOptionType.value = CXPaymentMethodType.GOOGLEPAY
                        ctaViewModel.buttonIconRes.value = R.drawable.ic_arrow_next
                    }
                    else -> {
                    }
                }
            }

            override fun onNewCardSaveChanged(checked: Boolean) {
                NdcDataManager.setSavedNewCardForPayment(checked)
            }

            override fun onCardDeleted(cardNum: String) {
                isTriggerCardDelete.value = true
            }
        })
    }

    override fun getLayoutID(): Int = layoutId

    override fun bindLifeCycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
        // Passes the same owner to both child view models as well as storing it here.
        recyclerViewModel.lifecycleOwner = owner
        ctaViewModel.bindLifecycleOwner(owner)
    }
}
