/*
 * Backs one price block on the booking pages with a headline total, a passenger-count message and
 * a payment breakdown made of child item view models. The constructor's init step builds those
 * children, and a caller then fills them from an offer-price or order-change result through the
 * apply methods. bindLifeCycleOwner must run before setupPriceTextAutoSize, because the text view
 * observer and every child use the stored owner. The chosen PriceViewType picks both the layout
 * and the position reported to the page.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel as NdcHeaderTitleItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel as NdcPaymentBreakdownExpandButtonItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel
import com.jallenex.mobile.payment.service.dataModel.TspOrderChangeRequestBody.TspOrderChangeAmount as NdcOrderChangeAmount

class NdcPagePriceViewModel(application: Application): AndroidViewModel(application), INdcBasePageItemViewModel, PageItemPosition, LifecycleObserver {

    /**
     * Layout resources for the three view types, returned by getLayoutID.
     */
    companion object{
        const val ndcConfirmationTotalLayoutId = R.layout.layout_ndc_confirmation_price
        const val ndcFlightSummaryTotalLayoutId = R.layout.layout_ndc_flight_summary_price
        const val ndcPaymentSummaryTotalLayoutId = R.layout.layout_ndc_payment_summary
    }

    enum class PriceViewType{
        NDC_CONFIRMATION_TOTAL_PRICE,
        NDC_FLIGHT_SUMMARY_TOTAL_PRICE,
        NDC_PAYMENT_SUMMARY_TOTAL_PRICE
    }

    /**
     * The primary constructor and its init block run before this body, so the children are built
     * while priceViewType still holds its default, which is replaced only here.
     */
    constructor(application: Application, priceViewType: PriceViewType) : this(application) {
        this.priceViewType = priceViewType
    }

    interface PriceActionListener{
        fun onAction()
    }
    interface PriceBreakdownListener{
        fun onBreakdownToggle()
    }

    var priceActionListener: PriceActionListener? = null
    var mPriceBreakdownListener: PriceBreakdownListener? = null

    var priceViewType = NdcPagePriceViewModel.PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE
    var totalCurrency = MutableLiveData<String>()
    var totalPrice = MutableLiveData<String>()
    /**
     * Starts as an empty string rather than null, so a bound view shows nothing until
     * applyNdcOfferPriceData sets it.
     */
    var priceMessage = MutableLiveData<String>("")

    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Must stay declared above the init block, because property initializers and init blocks run
     * in order and initItemViewModel reads this value.
     */
    private val mApplication = application

    init{
        initItemViewModel()
    }

    // Payment Breakdown
    lateinit var mNdcHeaderTitleItem: NdcHeaderTitleItemViewModel
    lateinit var mBookingTotalAmountItem: NdcPaymentBreakdownFareItemViewModel
    lateinit var mAriTransportationCharges: NdcChargesItemViewModel
    lateinit var mOtherChargesAndFee: NdcChargesItemViewModel
    lateinit var mExpandButtonItem: NdcPaymentBreakdownExpandButtonItemViewModel

    fun applyNdcOrderChangeAmount(orderChangeAmount: NdcOrderChangeAmount){
        totalCurrency.value = orderChangeAmount.code
        // The currency is set before the price, so the price observer in setupPriceTextAutoSize
        // reads the new currency when it fires.
        totalPrice.value = orderChangeAmount.value.toString()
    }

    fun applyNdcOfferPriceData(offerPrice: NdcOfferPriceResponseModel) {
        totalCurrency.value = offerPrice.paymentConclusion.totalAmount.code
        totalPrice.value = offerPrice.paymentConclusion.totalAmount.value
        val paxQuantity = NdcDataUtils.getPaxQuantity(offerPrice.paxList)
        // A count above one fills {{paxNo}}, so 3 passengers gives the plural label with "3"; a
        // count of one or zero takes the single-passenger label.
        if (paxQuantity > 1) priceMessage.value = LocalizationLookup.getLocalizedLabel("ndc.passengersIncludingTax").replace("{{paxNo}}", paxQuantity.toString())
        else priceMessage.value = LocalizationLookup.getLocalizedLabel("ndc.1PassengerIncludingTax")
    }

    /**
     * Fills the breakdown children only and leaves totalCurrency, totalPrice and priceMessage
     * unchanged.
     */
    fun applyNdcOrderCreateData(orderCreate: NdcOfferPriceResponseModel) {
        mNdcHeaderTitleItem.updateTitle(LocalizationLookup.getLocalizedLabel("payment.common.paymentBreakdown"))
        mBookingTotalAmountItem.applyNdcPaymentAmountData(orderCreate.paymentConclusion.totalAmount, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.totalCost"))
        mAriTransportationCharges.applyPaymentAmountData(orderCreate.paymentConclusion.airTransportationCharge, LocalizationLookup.getLocalizedLabel("payment.common.label.airportTransportationFee"), true)
        mOtherChargesAndFee.applyPaymentAmountData(orderCreate.paymentConclusion.totalTax, LocalizationLookup.getLocalizedLabel("payment.common.label.otherChargesAndFees"), true)
        mExpandButtonItem.setOnExpandClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // With no listener set, a tap does nothing.
                mPriceBreakdownListener?.onBreakdownToggle()
            }
        })
    }

    override fun getLayoutID(): Int {
        return when(priceViewType){
            NdcPagePriceViewModel.PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE -> ndcConfirmationTotalLayoutId
            NdcPagePriceViewModel.PriceViewType.NDC_FLIGHT_SUMMARY_TOTAL_PRICE -> ndcFlightSummaryTotalLayoutId
            NdcPagePriceViewModel.PriceViewType.NDC_PAYMENT_SUMMARY_TOTAL_PRICE -> ndcPaymentSummaryTotalLayoutId
        }
    }

    /**
     * The position is the layout id itself, so items sharing a view type report the same position.
     */
    override fun getPosition(): Int = getLayoutID()

    /**
     * Passes the same owner to the five children built in initItemViewModel, which throw if this
     * runs before they are assigned.
     */
    override fun bindLifeCycleOwner(owner: LifecycleOwner){
        this.lifecycleOwner = owner
        mNdcHeaderTitleItem.lifecycleOwner = owner
        mBookingTotalAmountItem.lifecycleOwner = owner
        mAriTransportationCharges.lifecycleOwner = owner
        mOtherChargesAndFee.lifecycleOwner = owner
        mExpandButtonItem.lifecycleOwner = owner
    }

    fun setupPriceTextAutoSize(amountTv: TextView?){
        amountTv?.let {
            NdcUiUtils.setAutoSizeListenerToTextView(amountTv, 12f)
            // Redraws on each price change, taking whatever currency is stored at that moment; a
            // null currency becomes an empty string.
            totalPrice.observe(lifecycleOwner, Observer<String> {
                NdcUiUtils.setHtmlToTextView(amountTv, NdcUiUtils.getDisplayCurrencyAndAmountHtmlString(this.totalCurrency.value.orEmpty(), it))
            })
        }
    }

    /**
     * Called from init, so these lateinit children are ready before any apply or bind call.
     * Calling it again swaps in new children that have no lifecycle owner.
     */
    fun initItemViewModel(){
        mNdcHeaderTitleItem = NdcHeaderTitleItemViewModel(mApplication)
        mBookingTotalAmountItem = NdcPaymentBreakdownFareItemViewModel(mApplication, NdcPaymentBreakdownFareItemViewModel.FareItemType.BOOKING_TOTAL)
        mAriTransportationCharges = NdcChargesItemViewModel(mApplication)
        mOtherChargesAndFee = NdcChargesItemViewModel(mApplication)
        mExpandButtonItem = NdcPaymentBreakdownExpandButtonItemViewModel(mApplication)
    }
}
