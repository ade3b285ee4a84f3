/*
 * Backs one row of a payment option list. It holds the option details and the row's visibility and
 * selection state as LiveData, and it sizes and fills the row's icon. When the row container is
 * tapped, it hides the soft keyboard and reports the option type and row position to a listener.
 * Use the secondary constructor, or set the lateinit fields, before any click or icon load,
 * because both read optionType.
 */
package com.jallenex.mobile.payment.viewModel

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.image.loadImage
import com.jallenex.mobile.payment.service.dataModel.PaymentOptionDetails
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType.ALIPAY
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType.CREDIT_CARD
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType.GOOGLEPAY
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType.WEB
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class PaymentOptionItemViewModel(application: Application) : AndroidViewModel(application),
    IBaseItemViewModel, View.OnClickListener {

    companion object {
        /**
         * These icon sizes are in dp. They are converted to pixels with the image view's context
         * each time loadPaymentOptionIcon runs.
         */
        private var OPTION_ICON_WIDTH_DP = 108f
        private var OPTION_ICON_HEIGHT_DP = 48f
        private var GPAY_OPTION_ICON_HEIGHT_DP = 32f
        val layoutID: Int = R.layout.payment_layout_options_item
        fun getLayoutIdStatic() = layoutID
    }

    var paymentOption: MutableLiveData<PaymentOptionDetails> = MutableLiveData()

    /**
     * Stays -1 until the owning list assigns a position. It is passed unchanged to the listener on
     * every reported click.
     */
    override var itemPosition: Int = -1

    override var isItemVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    override var isItemSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, so onClick needs
     * the four-argument constructor.
     */
    lateinit var paymentChangeListener: OnPaymentOptionChangedListener

    lateinit var optionType: CXPaymentMethodType

    var lifecycleOwner: LifecycleOwner? = null

    constructor(
        application: Application,
        type: CXPaymentMethodType,
        owner: LifecycleOwner,
        listener: OnPaymentOptionChangedListener
    ) : this(application) {
        this.optionType = type
        this.lifecycleOwner = owner
        this.paymentChangeListener = listener
    }

    override fun getLayoutID(): Int {
        return layoutID
    }

    fun loadPaymentOptionIcon(imageView: ImageView?) {
        imageView?.let {
            // The width applies to both branches. The 48 dp height is used only for remote icons,
            // and Google Pay gets the shorter 32 dp height.
            val optionWidth = CommonUtils.dp2px(it.context, OPTION_ICON_WIDTH_DP)
            val optionHeigth = CommonUtils.dp2px(it.context, OPTION_ICON_HEIGHT_DP)
            val gpayOptionHeigth = CommonUtils.dp2px(it.context, GPAY_OPTION_ICON_HEIGHT_DP)
            if (optionType == GOOGLEPAY) {
                // Google Pay uses a bundled mark with a shorter height instead of a remote icon
                val layoutParams = it.layoutParams
                // The existing layout params are changed and then set back on the view, so it
                // applies the new size before showing the bundled mark.
                layoutParams.width = optionWidth
                layoutParams.height = gpayOptionHeigth
                it.layoutParams = layoutParams
                it.setImageResource(R.drawable.payment_googlepay_mark)
            } else {
                // The URL is null while paymentOption holds no value. The new-card drawable is
                // passed for both drawable arguments.
                loadImage(
                    it,
                    paymentOption.value?.optionIconUrl,
                    false,
                    optionWidth,
                    optionHeigth,
                    R.drawable.payment_icon_new_card,
                    R.drawable.payment_icon_new_card
                )
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            // Runs for any non-null view, even when none of the branches below matches.
            hideKeyboard(view)
        }
        // Only a tap on the row container notifies the listener, and only for the four listed
        // types. Each branch reports the same type it tested, so any other view id or option type
        // leaves just the keyboard hidden.
        if (view?.id ==  R.id.rlPaymentOptionContainer  && optionType == ALIPAY) {
            paymentChangeListener.onPaymentOptionChanged(
                optionType = ALIPAY,
                optionPosition = itemPosition
            )
        } else if (view?.id ==  R.id.rlPaymentOptionContainer  && optionType == CREDIT_CARD) {
            paymentChangeListener.onPaymentOptionChanged(
                optionType = CREDIT_CARD,
                optionPosition = itemPosition
            )
        } else if (view?.id ==  R.id.rlPaymentOptionContainer  && optionType == GOOGLEPAY) {
            paymentChangeListener.onPaymentOptionChanged(
                optionType = GOOGLEPAY,
                optionPosition = itemPosition
            )
        } else if (view?.id ==  R.id.rlPaymentOptionContainer  && optionType == WEB) {
            paymentChangeListener.onPaymentOptionChanged(
                optionType = WEB,
                optionPosition = itemPosition
            )
        }
    }

    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Uses the tapped view's window token, and the flag 0 asks for no special hide behavior.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Implemented by the list's owner, which receives the tapped option's type and its
     * itemPosition.
     */
    interface OnPaymentOptionChangedListener {
        fun onPaymentOptionChanged(optionType: CXPaymentMethodType, optionPosition: Int)
    }
}
