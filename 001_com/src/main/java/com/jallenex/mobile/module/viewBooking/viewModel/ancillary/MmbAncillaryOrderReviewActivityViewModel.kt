/*
 * Builds the shopping cart review list from the ancillary cart, checks it when the call to action
 * is pressed, then checks the cart out and fetches the payment options. extractAllModel fills
 * mItems and hands it to the adapter; handleCtaClick, getContactEmail and onItemUpdated all read
 * that same list. extractAdapter must run before a rebuild for the rows to reach the screen, and
 * the status listener must be set for the activity to hear progress. Checkout and payment results
 * come back only through ServiceStatusListener, with failures tagged 100 for checkout and 101 for
 * payment start.
 */
package com.jallenex.mobile.module.viewBooking.viewModel.ancillary

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutResponseModel
import com.jallenex.cxmobile.service.ancillary.dataModel.AncillaryOrderCreateResponse
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.adapter.AncillaryOrderReviewAdapter
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncCartModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.dataModel.PaymentInfoRequest
import com.jallenex.mobile.utils.CxUtils

/**
 * The shopping cart review: lists the cart's baggage and seats by flight with the contact e-mail
 * and the terms, checks those two before checkout, then checks the cart out and readies the
 * payment.
 */
class MmbAncillaryOrderReviewActivityViewModel(application: Application) :
    AncillaryPaymentBaseViewModel(application), LifecycleObserver,
    AncillaryOrderReviewPaxOrderViewModel.OnPaxAncillaryItemUpdatedListener {

    /**
     * Activity-side callbacks; every failure call here passes a null RetrofitErrorModel and tells
     * the source apart by the request code.
     */
    interface ServiceStatusListener {
        fun onCallCheckOutLoading()
        fun onCheckOutIssue(cartInfo: ANCCartResponseModel)
        fun onDirectBackToMMB()
        fun onInitPaymentSuccess()
        fun onFirstIssueItemObserved(position: Int)
        fun onCheckOutOrInitPaymentFail(failedModel: APIServiceFailedModel?, retrofitErrorModel: RetrofitErrorModel?, requestCode: Int)
    }

    /**
     * A second receiver of the first invalid row's position; handleCtaClick informs it and the
     * status listener alike.
     */
    interface FirstIssueItemObserver {
        fun onFirstIssueItemObserved(position: Int)
    }

    /**
     * Stays true until the first rebuild sets it from the data manager.
     */
    val isCartEmpty = MutableLiveData(true)
    private var mStatusListener: ServiceStatusListener? = null
    private var mFirstIssueItemObserver: FirstIssueItemObserver? = null
    private var mAdapter: AncillaryOrderReviewAdapter? = null
    /**
     * Empty until the first rebuild; with no rows, handleCtaClick finds nothing invalid and goes
     * straight to checkout.
     */
    private var mItems: List<BasePageItemViewModel> = arrayListOf()

    fun setStatusListener(listener: ServiceStatusListener?) {
        mStatusListener = listener
    }

    fun getStatusListener() = mStatusListener

    fun setFirstIssueItemObserver(observer: FirstIssueItemObserver?) {
        mFirstIssueItemObserver = observer
    }

    fun extractAdapter(adapter: AncillaryOrderReviewAdapter) {
        mAdapter = adapter
    }

    /**
     * Stores the response as the current cart first, then builds from the cart the data manager
     * then holds.
     */
    fun extractAllModel(application: Application, owner: LifecycleOwner, cartResponse: ANCCartResponseModel) {
        AncillaryDataManager.setMmbAncCart(application, cartResponse)
        extractAllModel(application, owner, AncillaryDataManager.getMmbAncCart())
    }

    /**
     * Rebuilds the list from the cart: the baggage section, then the seat section, each with a
     * flight row followed by the passengers holding a product on it; then the e-mail and terms.
     */
    fun extractAllModel(application: Application, owner: LifecycleOwner, cart: MmbAncCartModel?) {
        val items = ArrayList<BasePageItemViewModel>()
        addSection(application, owner, items, cart?.baggage?.journeys,
            AncillaryOrderReviewItemViewModel.LayoutType.SECTION_HEADER_BAGGAGE,
            AncillaryOrderReviewItemViewModel.AncillaryType.BAGGAGE,
            AncillaryOrderReviewPaxOrderViewModel.LayoutType.BAGGAGE)
        addSection(application, owner, items, cart?.seat?.journeys,
            AncillaryOrderReviewItemViewModel.LayoutType.SECTION_HEADER_SEAT,
            AncillaryOrderReviewItemViewModel.AncillaryType.SEAT,
            AncillaryOrderReviewPaxOrderViewModel.LayoutType.SEAT)
        // Emptiness comes from the data manager, not the cart argument; the contact and terms rows
        // are added only for a non-empty cart.
        val cartEmpty = !AncillaryDataManager.isCartNotEmpty()
        if (!cartEmpty) {
            items.add(AncillaryOrderReviewItemViewModel(application, AncillaryOrderReviewItemViewModel.LayoutType.CONTACT_INFO))
            items.add(AncillaryOrderReviewItemViewModel(application, AncillaryOrderReviewItemViewModel.LayoutType.TERMS_AND_CONDITION))
        }
        // Positions equal list indexes. For example, one baggage journey with two passengers gives
        // header 0, flight 1, passengers 2 and 3, contact 4, terms 5, so the index handleCtaClick
        // finds is the row to scroll to.
        items.forEachIndexed { index, item ->
            item.setItemPosition(index)
            item.bindLifeCycleOwner(owner)
        }
        mItems = items
        isCartEmpty.value = cartEmpty
        // The total is the cart's price string as it stands, or empty when there is no cart.
        ctaViewModel.totalFare.value = cart?.totalPrice ?: ""
        mAdapter?.setData(items)
    }

    private fun addSection(
        application: Application,
        owner: LifecycleOwner,
        items: MutableList<BasePageItemViewModel>,
        journeys: List<MmbAncJourney>?,
        headerType: AncillaryOrderReviewItemViewModel.LayoutType,
        ancillaryType: AncillaryOrderReviewItemViewModel.AncillaryType,
        paxLayoutType: AncillaryOrderReviewPaxOrderViewModel.LayoutType
    ) {
        // Journeys where no passenger holds a product are dropped, and with none left the section
        // gets no header at all.
        val journeysWithProducts = journeys?.filter { journey ->
            journey.passengers.any { it.productItem != null }
        }.orEmpty()
        if (journeysWithProducts.isEmpty()) return
        items.add(AncillaryOrderReviewItemViewModel(application, headerType, ancillaryType, 0))
        // journeyIndex counts kept journeys only: if the first journey has no product, the second
        // gets matchJourneyIndex 0.
        journeysWithProducts.forEachIndexed { journeyIndex, journey ->
            val flights = journey.segmentFlightInfoList.orEmpty()
            items.add(AncillaryOrderReviewItemViewModel(application, AncillaryOrderReviewItemViewModel.LayoutType.FLIGHT_INFO).apply {
                matchJourneyIndex = journeyIndex
                labelFlightNumber.value = flights.joinToString(", ") { "${it.marketCompany}${it.marketSegmentNo}" }
                // Route and date come from the first flight alone; each falls back to an empty
                // string.
                labelFlightRoute.value = flights.firstOrNull()?.odPair?.displayRoute ?: ""
                flightDate.value = flights.firstOrNull()?.transportInfo?.displayFlightDateShort ?: ""
            })
            val firstFlight = flights.firstOrNull()
            journey.passengers.filter { it.productItem != null }.forEach { pax ->
                items.add(AncillaryOrderReviewPaxOrderViewModel(application, paxLayoutType).apply {
                    ancJourney = journey
                    attachOwner(owner)
                    applyPaxData(pax, paxLayoutType, pageViewTrackingModel,
                        firstFlight?.isOpenToCheckIn ?: false, firstFlight?.isWithinTwentyFourHrs ?: false)
                    mItemUpdatedListener = this@MmbAncillaryOrderReviewActivityViewModel
                })
            }
        }
    }

    /**
     * The position is not read: the total is recomputed and the whole list rebuilt using the first
     * row's lifecycle owner. With no rows, only the total is updated.
     */
    override fun onItemUpdated(position: Int) {
        AncillaryDataManager.getMmbAncCart()?.updateCartTotalPrice()
        mItems.firstOrNull()?.getLifecycleOwner()?.let { owner ->
            extractAllModel(getApplication(), owner, AncillaryDataManager.getMmbAncCart())
        }
    }

    /**
     * Updates only the cart total and the call to action's fare; the rows are left as they are.
     */
    override fun onItemDataChanged() {
        AncillaryDataManager.getMmbAncCart()?.updateCartTotalPrice()
        ctaViewModel.totalFare.value = AncillaryDataManager.getMmbAncCart()?.totalPrice ?: ""
    }

    /**
     * Checks the e-mail and the terms first; the first row that fails is scrolled to.
     */
    override fun handleCtaClick() {
        // Only the section, flight, contact and terms rows are checked; passenger rows never block
        // checkout.
        val firstInvalid = mItems.indexOfFirst { it is AncillaryOrderReviewItemViewModel && !it.isFieldValidate() }
        if (firstInvalid != -1) {
            mFirstIssueItemObserver?.onFirstIssueItemObserved(firstInvalid)
            mStatusListener?.onFirstIssueItemObserved(firstInvalid)
            return
        }
        saveShoppingCart(mContext)
    }

    /**
     * Empty when there is no contact row, as with an empty cart.
     */
    private fun getContactEmail(): String = mItems.filterIsInstance<AncillaryOrderReviewItemViewModel>()
        .firstOrNull { it.layoutType == AncillaryOrderReviewItemViewModel.LayoutType.CONTACT_INFO }
        ?.mContactInfoEmail?.value ?: ""

    /**
     * Stores the cart and checks it out. A checkout that returns an order readies the payment; one
     * that returns only a cart means the cart was changed on the way and is shown again.
     */
    fun saveShoppingCart(context: Context) {
        // The cart is stored and the loading callback sent before the checkout request goes out.
        AncillaryDataManager.storeCurrentCartToLocalStorage(context)
        mStatusListener?.onCallCheckOutLoading()
        // A logged-out user checks out with an empty member id.
        val memberId = if (CxUtils.isLoggedIn()) {
            TravelProfileProvider(getApplication()).storage?.data?.memberDetails?.memberID ?: ""
        } else {
            ""
        }
        AncillaryDataManager.callCheckout(
            context,
            AncillaryDataManager.generateCheckoutRequestModel(getContactEmail(), memberId, ""),
            AncillaryDataManager.getBookingToken(),
            "",
            object : AncillaryDataManager.OnDataReceiveListener<ANCCheckoutResponseModel> {
                override fun onSuccess(response: ANCCheckoutResponseModel?) {
                    val orderCreateInfo = response?.orderCreateInfo
                    val cartInfo = response?.cartInfo
                    // An order wins over a returned cart; when the response carries neither, no
                    // listener method is called.
                    if (orderCreateInfo != null) {
                        pushPaymentResponseCache(orderCreateInfo)
                    } else if (cartInfo != null) {
                        mStatusListener?.onCheckOutIssue(cartInfo)
                    }
                }

                override fun onFailure(error: APIServiceFailedModel) {
                    mStatusListener?.onCheckOutOrInitPaymentFail(error, null, REQUEST_ANCILLARY_CALL_CHECKOUT)
                }
            })
    }

    /**
     * Keeps the amount and currency the payment screen charges, from the cart the order was made
     * of, and fetches the payment platform's options for the order ("Ancillary" flow).
     */
    fun pushPaymentResponseCache(orderCreateResponse: AncillaryOrderCreateResponse?) {
        // A missing order is reported as a payment-start failure with code 101.
        if (orderCreateResponse == null) {
            mStatusListener?.onCheckOutOrInitPaymentFail(null, null, REQUEST_ANCILLARY_INIT_PAYMENT)
            return
        }
        // The total string is parsed, so "12.50" becomes 12.5 and an absent or non-numeric total
        // 0.0. Without a cart, the amount and currency stored earlier stay, and the request below
        // reads that currency.
        AncillaryDataManager.getMmbAncCart()?.let { cart ->
            AncillaryDataManager.setFinalAmountInOrderReView(cart.totalPrice?.toDoubleOrNull() ?: 0.0)
            AncillaryDataManager.setFinalCurrencyInOrderReView(AncillaryDataManager.getMmbAncCartCurrency(cart))
        }
        val request = PaymentInfoRequest().apply {
            brand = orderCreateResponse.getBrand()
            market = orderCreateResponse.getMarket()
            currency = AncillaryDataManager.getFinalCurrencyInOrderReView()
            // The member id comes from the login handler here, while checkout reads it from the
            // travel profile.
            if (CxUtils.isLoggedIn()) memberId = LoginHandler.getInstance().getMemberId(mContext)
            paymentFlow = "Ancillary"
        }
        CentralPaymentPlatform.retrievePaymentInfo(mContext, request, object : CentralPaymentPlatform.OnRetrievePaymentInfoCallback {
            override fun onSuccess() {
                mStatusListener?.onInitPaymentSuccess()
            }

            override fun onFail(serviceFailedModel: APIServiceFailedModel) {
                mStatusListener?.onCheckOutOrInitPaymentFail(serviceFailedModel, null, REQUEST_ANCILLARY_INIT_PAYMENT)
            }
        })
    }

    companion object {
        /**
         * Tags each failure with its source: checkout (100) or payment start (101).
         */
        private const val REQUEST_ANCILLARY_CALL_CHECKOUT = 100
        private const val REQUEST_ANCILLARY_INIT_PAYMENT = 101
    }
}
