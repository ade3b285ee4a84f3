/*
 * Holds the state of one expandable terms-and-conditions row as LiveData that an item layout can
 * bind to: the terms data, the expand flag, visibility, selection and first/last flags. A click
 * flips the expand flag and reports the row's position to the listener. The payment-option setter
 * recomputes visibility from the terms' payment method, and link clicks are passed to the listener
 * unchanged. The listener and lifecycle owner come from the secondary constructor or are assigned
 * afterwards.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.listener.TermsItemListener
import com.jallenex.mobile.payment.service.dataModel.TermsAndConditions
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

/**
 * The view model of an expandable terms and conditions item
 */
class PaymentTermsItemViewModel : AndroidViewModel, IBaseItemViewModel {
    var termsAndConditions = MutableLiveData<TermsAndConditions>()
    var isExpand = MutableLiveData<Boolean>(false)
    override fun getLayoutID(): Int {
        return PaymentTermsItemViewModel.layoutID
    }

    override var isItemVisible = MutableLiveData<Boolean>(true)
    override var isItemSelected = MutableLiveData<Boolean>(false)
    /**
     * Stays -1 until the owner assigns a position, so onClick reports -1 for a row that was never
     * positioned.
     */
    override var itemPosition = -1
    var isFirstItem = MutableLiveData<Boolean>(false)
    var lifecycleOwner: LifecycleOwner? = null
    var termsItemListener: TermsItemListener? = null
    var isLastItem = MutableLiveData<Boolean>(false)

    companion object {
        // One layout ID is shared by every instance; getLayoutID and getLayoutIdStatic both return
        // this value.
        val layoutID = R.layout.payment_layout_terms_item
        fun getLayoutIdStatic() = layoutID
    }

    constructor(application: Application) : super(application)
    constructor(
            application: Application, owner: LifecycleOwner,
            listener: TermsItemListener)
            : this(application) {
        this.lifecycleOwner = owner
        this.termsItemListener = listener
    }

    /*
     * Toggles the expanded state and notifies the listener with the item position
     */
    fun onClick(view: View) {
        // The non-null assertion needs isExpand to hold a value; it starts as false, so the first
        // click expands the row.
        isExpand.value = !isExpand.value!!
        termsItemListener?.onItemClick(itemPosition)
    }


    /*
     * Shows the item only when its terms apply to the given payment method or to all methods
     */
    fun setVisibilityByPaymentOption(option: CXPaymentMethodType) {
        // A row is also visible when its terms or their method are null. For example, terms with
        // termsForMethod NONE stay visible for any option passed in.
        isItemVisible.value =
                (termsAndConditions.value?.termsForMethod == option ||
                        termsAndConditions.value?.termsForMethod == CXPaymentMethodType.NONE ||
                        termsAndConditions.value?.termsForMethod == null)
    }

    fun onHtmlLinkClicked(url: String, dataMobileUse: String?, highlightText: String) {
        termsItemListener?.onHtmlLinkClicked(url, dataMobileUse, highlightText)
    }
}
