package com.jallenex.mobile.module.ndcBooking.viewModel.activity

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcMmbManager
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageConfirmMsgViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageFlightInfoViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageThxMsgViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel

/**
 * The booking confirmation page: a thank-you header, a confirmation message, one item per
 * journey of the created order and the total price, plus the status remark and the CTA that opens
 * the booking selection.
 */
class NdcBookingConfirmationActivityViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver {

    interface ActionListener {
        fun onPaymentBreakdownClick()
        fun onBookingSelectionClick()
    }

    private var mActivity: Activity? = null
    private var mActionListener: ActionListener? = null

    private val mHeaderViewModel = NdcConfirmationPageThxMsgViewModel(application)
    private val mNavTrayViewModel = NdcConfirmationPageConfirmMsgViewModel(application)
    private val mOutboundJourneyItem = NdcConfirmationPageFlightInfoViewModel(application, true)
    private val mReturnJourneyItem = NdcConfirmationPageFlightInfoViewModel(application, false)
    private val mFooterItem = NdcPagePriceViewModel(application, NdcPagePriceViewModel.PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE)

    private var mNavigationViewModel: ModuleNavPanelViewModel? = null
    val statusMessage = MutableLiveData<String>()
    val visibility = MutableLiveData<Boolean>(false)
    val buttonText = MutableLiveData<String>()
    val remarkType = MutableLiveData<Int>()
    val remarkContent = MutableLiveData<String>()

    fun bindActivity(activity: Activity) {
        mActivity = activity
        // the total's row binds its amounts with the page's lifecycle
        (activity as? LifecycleOwner)?.let {
            mFooterItem.bindLifeCycleOwner(it)
            it.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && mActivity === activity) mActivity = null
            })
        }
    }

    fun setNavigationViewModel(navigationViewModel: ModuleNavPanelViewModel?) {
        mNavigationViewModel = navigationViewModel
    }

    fun getNavigationViewModel(): ModuleNavPanelViewModel? = mNavigationViewModel

    fun getHeaderViewModel(): NdcConfirmationPageThxMsgViewModel = mHeaderViewModel

    fun getNavTrayViewModel(): NdcConfirmationPageConfirmMsgViewModel = mNavTrayViewModel

    fun getOutboundJourneyItem(): NdcConfirmationPageFlightInfoViewModel = mOutboundJourneyItem

    fun getReturnJourneyItem(): NdcConfirmationPageFlightInfoViewModel = mReturnJourneyItem

    fun getFooterItem(): NdcPagePriceViewModel = mFooterItem

    fun setActionListener(listener: ActionListener) {
        mActionListener = listener
    }

    fun hasBookingData(): Boolean = NdcDataManager.getNdcOrderCreate() != null

    /**
     * Fills the total price and the booking reference from the created order, the header's line and
     * plain image and the CTA's words, and shows the failure remark when the booking could not be
     * added to the member's or the guest's trips.
     */
    fun initData() {
        mHeaderViewModel.imageUrl.value = "res:///" + R.drawable.bg_booking_confirmation_header
        mHeaderViewModel.subtitle.value = LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.bookingConfirmationNotification")
        buttonText.value = LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.done")
        NdcDataManager.getNdcOrderCreate()?.let {
            mFooterItem.totalCurrency.value = it.paymentConclusion.totalAmount.code
            mFooterItem.totalPrice.value = it.paymentConclusion.totalAmount.value
            mNavTrayViewModel.headline.value = CxUtils.renderTemplate(
                LocalizationLookup.getLocalizedLabel("mmb.ancillary.common.bookingRefPlaceholder"), mapOf("rloc" to it.bookingID))
        }
        mFooterItem.priceActionListener = object : NdcPagePriceViewModel.PriceActionListener {
            override fun onAction() {
                mActionListener?.onPaymentBreakdownClick()
            }
        }
        visibility.value = when (NdcMmbManager.mmbStatus) {
            NdcMmbManager.MMBStatus.MEMBER_BOOKING_FAILED,
            NdcMmbManager.MMBStatus.NON_MEMBER_BOOKING_FAILED,
            NdcMmbManager.MMBStatus.NON_MEMBER_BOOKING_FAILED_WITH_BOOKING_LOGGED_IN -> true
            else -> false
        }
    }

    fun onConfirmationCtaClick(view: View) {
        mActionListener?.onBookingSelectionClick()
    }
}
