/*
 * Keeps one managed-booking ancillary session in memory (the current booking, its rloc and token,
 * the cart, and the checkout and payment results) and shares it across screens through a
 * singleton. Cart responses from AncApi are copied into an MmbAncCartModel through a Gson round
 * trip, merged with segment and passenger data from the stored booking, and wrapped in an
 * MmbAncCartStorageModel stamped with rloc, booking update time, locale and time in seconds. That
 * wrapper can be written to encrypted shared preferences and read back, but only while it still
 * matches the booking and locale. checkCartLocalStorageOrFetchFromRemote sets the booking first
 * and then tries the memory cart, then the stored cart, then the remote cart. Checkout stores the
 * shopper details that getCppOrderDetail later places into the payment order.
 */
package com.jallenex.mobile.ancillary.cache

import android.content.Context

import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartRequestModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutRequestModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutResponseModel
import com.jallenex.cxmobile.service.ancillary.dataModel.AncJourney
import com.jallenex.cxmobile.service.ancillary.dataModel.AncillaryOrderCreateResponse
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.InfoAdditionsType
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.MmbAncFlightInfoData
import com.jallenex.mobile.dataModel.tealiumTrack.mmbAnc.MmbAncFlightInfoDatas
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.module.viewBooking.dataModel.AncJourneyFlightInfo
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncBaggage
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncCartModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncCartStorageModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncLounge
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncPassenger
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncSeat
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncSegmentFlightInfo
import com.jallenex.mobile.module.viewBooking.dataModel.tealiumTrack.MMbAncillaryBaggageTransactionTaggingModel
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider as MmbDataHelper
import com.jallenex.mobile.payment.service.dataModel.AirlineData
import com.jallenex.mobile.payment.service.dataModel.AncillaryOrderChangeRequestBody
import com.jallenex.mobile.payment.service.dataModel.CppAdditionalData
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.seat.booking.SeatBookingManager
import app.anc.api.AncApi
import com.google.gson.Gson

/**
 * All state is held in fields of this object, so every caller shares one session. Calls that
 * change the booking or the cart affect what every screen reads next.
 */
object AncillaryDataManager {

    /**
     * The loaded cart and its validity metadata. Null means no cart is loaded, and that is one of
     * the two conditions isSessionEnded tests.
     */
    private var mmbAncCartStorageModel: MmbAncCartStorageModel? = null
    const val MMB_ANC_SHARE_PRE_KEY = ""

    const val MMB_ANC_STORAGE_EXPIRY_SECOND = 60L

    private var currentBookingModel: DbMmbBookingModel? = null
    /**
     * Updated by setCurrentBookingModel and setRloc. The cart storage model is stamped with this
     * value, and getCartFromLocalStorage checks stored carts against it.
     */
    private var currentBookingRloc = ""
    private var bookingToken = ""
    /**
     * Item count recorded when a cart was last cached or loaded. isCartItemAdded compares new
     * counts against it, and deleteAncData resets it to zero.
     */
    private var previousCartItemCount = 0

    private var orderCreateResponse: AncillaryOrderCreateResponse? = null
    private var ancCartResponse: ANCCartResponseModel? = null
    private var ancCartResponseInRequestModel: ANCCartRequestModel? = null
    private var paymentValidationResponse: PaymentValidation? = null
    private var finalAmountInOrderReView: Double = 0.0
    private var finalCurrencyInOrderReView = ""

    /**
     * Captured by callCheckout so that getCppOrderDetail can fill the order change request after
     * checkout has run.
     */
    private var orderCreateRequestEmail: String? = null
    private var orderCreateShopperReference: String? = null

    private var ancillaryBaggageTransactionTaggingModel : MMbAncillaryBaggageTransactionTaggingModel? = null

    /**
     * False while the in-memory cart holds changes that have not been written to preferences.
     * setMmbAncCart and updatePaxBaggageData clear it; storeCurrentCartToLocalStorage and a valid
     * load from storage set it again.
     */
    var isCartChangeStored = true

    fun setAncCartResponse(ancCartResponse: ANCCartResponseModel?) {
        AncillaryDataManager.ancCartResponse = ancCartResponse
    }

    fun setRloc(rloc: String) {
        currentBookingRloc = rloc
    }


    fun getAncCartResponse(): ANCCartResponseModel? = ancCartResponse

    fun getAncOrderCreateResponse(): AncillaryOrderCreateResponse? {
        return orderCreateResponse
    }

    fun getAncillaryBaggageTransactionTaggingModel(): MMbAncillaryBaggageTransactionTaggingModel? {
        return ancillaryBaggageTransactionTaggingModel
    }

    fun getBookingToken(): String {
        return bookingToken
    }

    /**
     * Builds the payment order from the order create response together with the cart response.
     * callCheckout nulls both of them, so this returns null until setOrderCreateResponse runs
     * again. The currency also falls back to "" and the amount to 0.0 unless setAncCartResponse is
     * called again as well.
     */
    fun getCppOrderDetail(): OrderDetail? {
        val orderCreateResponse = orderCreateResponse ?: return null
        val orderDetail = OrderDetail()
        val currency = ancCartResponse?.currency ?: ""
        orderDetail.currency = currency
        val amount = ancCartResponse?.totalPrice ?: 0.0
        orderDetail.amount = amount
        orderDetail.brand = orderCreateResponse.getBrand()
        orderDetail.market = orderCreateResponse.getMarket()
        orderDetail.salesPort = orderCreateResponse.getSalesPort()
        // The order ID is the booking rloc, not an identifier taken from the order create
        // response.
        orderDetail.orderID = currentBookingRloc
        orderDetail.tpAppRef = orderCreateResponse.getTppAppRef()
        orderDetail.cppAdditionalData = getCppAdditionalData(orderCreateResponse)

        // Shopper email and member reference come from the last callCheckout request; each becomes
        // "" when that request was never made.
        val ancillaryOrderChangeRequestBody = AncillaryOrderChangeRequestBody().apply {
            rloc = currentBookingRloc
            email = orderCreateRequestEmail ?: ""
            memberId = orderCreateShopperReference ?: ""
            bookingToken = AncillaryDataManager.bookingToken
            attemptCount = orderCreateResponse.getAttemptCount()
        }

        // Name and tier come from the primary passenger on the booking's first segment. If the
        // segment or the passenger is missing, the title, names and tier are left unset and no
        // error is raised.
        currentBookingModel?.let { bookingModel ->
            bookingModel.segments.firstOrNull { it.id.equals(bookingModel.firstSegmentCompoundKey) }
                ?.let { bookingSegment ->
                    bookingSegment.segmentPassengers.filter {
                        it.passengerId == bookingModel.primaryPaxId
                    }.toMutableList().takeIf {
                        it.isNotEmpty()
                    }?.get(0)?.let { passenger ->
                        ancillaryOrderChangeRequestBody.apply {
                            title = passenger.title
                            familyName = passenger.familyName
                            givenName = passenger.givenName
                            memberTier = passenger.tierCode
                        }
                    }
                }
        }

        val orderChanel: OrderDetail.OrderChanel? = OrderDetail.OrderChanel.Ancillary(
            orderChangeRequestBody = ancillaryOrderChangeRequestBody,
            ndcXMockScenario = NdcDataManager.xMockScenarios
        )
        orderDetail.orderChanel = orderChanel
        return orderDetail
    }



    fun getCurrentBookingModel(): DbMmbBookingModel? {
        return currentBookingModel
    }

    /**
     * Counts every passenger that has a product item in the baggage, seat and lounge journeys. An
     * item counts even when its value is blank, which differs from isCartNotEmpty. For example, 2
     * baggage selections plus 1 seat selection give 3.
     */
    fun getCurrentCartCount(): Int {
        val mmbAncCart = mmbAncCartStorageModel?.mmbAncCart
        var itemCount = 0
        mmbAncCart?.getBaggage()?.getJourneys()?.let { journeys ->
            for (journey in journeys) {
                for (passenger in journey.getPassengers()) {
                    passenger.getProductItem()?.let {
                        itemCount += 1
                    }
                }
            }
        }

        mmbAncCart?.getSeat()?.getJourneys()?.let { journeys ->
            for (journey in journeys) {
                for (passenger in journey.getPassengers()) {
                    passenger.getProductItem()?.let {
                        itemCount += 1
                    }
                }
            }
        }

        mmbAncCart?.getLounge()?.getJourneys()?.let { journeys ->
            for (journey in journeys) {
                for (passenger in journey.getPassengers()) {
                    passenger.getProductItem()?.let {
                        itemCount += 1
                    }
                }
            }
        }

        return itemCount
    }

    fun getFinalAmountInOrderReView(): Double {
        return finalAmountInOrderReView
    }

    fun getFinalCurrencyInOrderReView(): String {
        return finalCurrencyInOrderReView
    }


    fun getMmbAncCart(): MmbAncCartModel? {
        return mmbAncCartStorageModel?.mmbAncCart
    }

    fun getPaymentValidationResponse(): PaymentValidation? {
        return paymentValidationResponse
    }


    fun getRloc(): String = currentBookingRloc

    /**
     * Returns false once payment has finished, even if items are still in the cart. Otherwise it
     * is true when any passenger in any category has a product value that is not blank.
     */
    fun isCartNotEmpty(): Boolean {

        if (mmbAncCartStorageModel?.isPaymentFinished == true) {
            return false
        }

        fun containsProductItem(journeys: List<MmbAncJourney>): Boolean {
            return journeys.any { journey ->
                journey.getPassengers().any { passenger ->
                    val productItemValue = passenger.getProductItem()?.value
                    !productItemValue.isNullOrBlank()
                }
            }
        }

        val cart = mmbAncCartStorageModel?.mmbAncCart
        return listOf(
            cart?.getBaggage()?.getJourneys(),
            cart?.getSeat()?.getJourneys(),
            cart?.getLounge()?.getJourneys()
        ).any { journeys -> journeys?.let { containsProductItem(it) } == true }
    }

    /**
     * True only after both the booking and the cart are cleared, as deleteAllData does.
     * deleteAncData on its own keeps the booking, so it does not end the session.
     */
    fun isSessionEnded(): Boolean {
        return currentBookingModel == null && mmbAncCartStorageModel == null
    }

    /**
     * Sums baggage items only, because seat and lounge amounts are not included. For example, item
     * amounts of 30 and 45.5 store the total as "75.5". Passengers without a product item add
     * nothing.
     */
    fun updateTotalPrice() {
        var totalPrice = 0.0

        getMmbAncCart()?.getBaggage()?.getJourneys()?.let { journeys ->
            for (journey in journeys) {
                for (passenger in journey.getPassengers()) {
                    val productItem = passenger.getProductItem()
                    if (productItem != null) {
                        totalPrice += productItem.amount.toDouble()
                    }
                }
            }
        }

        getMmbAncCart()?.setTotalPrice(totalPrice.toString())
    }

    fun setOrderCreateResponse(orderCreateResponse: AncillaryOrderCreateResponse?) {
        AncillaryDataManager.orderCreateResponse = orderCreateResponse
    }

    /**
     * Returns a stored cart only if it still matches currentBookingRloc and the app locale. A
     * mismatched entry is deleted, and any read error is printed and gives null.
     */
    private fun getCartFromLocalStorage(context: Context): MmbAncCartStorageModel? {
        try {
            val persistentManager = PersistentManager(
                context,
                StorageType.SHARE_PREFERENCE,
                DefaultEncryptionOption(true)
            )
            val storeData = persistentManager.loadData(
                MMB_ANC_SHARE_PRE_KEY,
                MmbAncCartStorageModel::class.java
            )

            (storeData as? MmbAncCartStorageModel)?.also { mmbAncCartStorageModel ->
                // check the stored cart still matches the booking rloc and app locale
                if (mmbAncCartStorageModel.isValid(currentBookingRloc, AppSettingUtils.getAppLocale(context))) {
                    // A cart just read from storage already matches what is stored, so no write is
                    // pending.
                    this.isCartChangeStored = true
                    return mmbAncCartStorageModel
                } else {
                    // remove storage
                    deleteCartLocalStorage(context)
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Replaces the in-memory cart and records its item count as the baseline that isCartItemAdded
     * compares against.
     */
    fun cacheCartResponse(context: Context, ancCartResponse: ANCCartResponseModel) {
        mmbAncCartStorageModel = generateCartStorageModel(context, convertAncCartResponse(context, ancCartResponse))
        previousCartItemCount = getCurrentCartCount()
    }

    /**
     * Marks the cart as unsaved before rebuilding it, so that the next
     * storeCurrentCartToLocalStorage call writes it.
     */
    fun setMmbAncCart(context: Context, ancCartResponseModel: ANCCartResponseModel) {
        isCartChangeStored = false
        this.ancCartResponse = ancCartResponseModel
        cacheCartResponse(context, ancCartResponseModel)
        Gson().toJson(this.mmbAncCartStorageModel?.mmbAncCart)
    }
    /**
     * Writes only when a change is pending. The flag is set back to true even when no cart is
     * loaded, so nothing is written until the cart changes again.
     */
    fun storeCurrentCartToLocalStorage(context: Context) {
        if (isCartChangeStored) return
        this.mmbAncCartStorageModel?.also { mmbAncCartStorageModel ->
            PersistentManager(
                context,
                StorageType.SHARE_PREFERENCE,
                DefaultEncryptionOption(true)
            ).storeData(MMB_ANC_SHARE_PRE_KEY, mmbAncCartStorageModel)
        }
        isCartChangeStored = true
    }

    fun setAncillaryBaggageTransactionTaggingModel(ancillaryBaggageTransactionTaggingModel: MMbAncillaryBaggageTransactionTaggingModel?) {
        AncillaryDataManager.ancillaryBaggageTransactionTaggingModel = ancillaryBaggageTransactionTaggingModel
    }

    fun setFinalCurrencyInOrderReView(currencyInOrderReView: String) {
        finalCurrencyInOrderReView = currencyInOrderReView
    }

    /**
     * True if at least one segment is marketed by a company whose code is neither empty nor "CX".
     * A null journey or a missing segment list gives false.
     */
    fun checkIfJourneyFlightsContainNonCXMarket(journey: MmbAncJourney?): Boolean {
        return journey?.getSegmentFlightInfoList()?.any { segmentFlightInfo ->
            segmentFlightInfo.getMarketCompany() != "" && segmentFlightInfo.getMarketCompany() != "CX"
        } ?: false
    }
    fun setFinalAmountInOrderReView(finalAmount: Double) {
        finalAmountInOrderReView = finalAmount
    }

    fun setPaymentValidationResponse(paymentValidationResponse: PaymentValidation?) {
        AncillaryDataManager.paymentValidationResponse = paymentValidationResponse

    }

    /**
     * Resets the journey to eligible and then takes the eligibility and message of each passenger
     * in order. It stops at the first ineligible passenger so that passenger's message is kept.
     * For example, passenger A eligible and passenger B ineligible with message M gives false and
     * M. If every passenger is eligible, the message of the last passenger remains.
     */
    fun extractJourneyAncEligibility(
        ancJourney: MmbAncJourney
    ) {
        ancJourney.setEligible(true)
        ancJourney.setIneligibleReason("")
        ancJourney.setIneligibleMessage("")
        for (paxData in ancJourney.getPassengers()) {
            val extraBaggage = paxData.getExtraBaggage()
            val extraBaggageEligibility = extraBaggage?.getExtraBaggageEligibility()
            // A passenger with no extra baggage or no eligibility data counts as eligible.
            ancJourney.setEligible(extraBaggageEligibility?.isJourneyLevelEligible ?: true)
            val ineligibleMessage = extraBaggageEligibility?.ineligibleMessage ?: ""
            ancJourney.setIneligibleMessage(ineligibleMessage)
            if (!ancJourney.isEligible()) break
        }

    }

    /**
     * Copies the response into the cart model with a Gson round trip, so later changes to the cart
     * do not touch the response object. It fills any missing category or journey list with an
     * empty one, merges booking data, and then computes baggage eligibility.
     */
    fun convertAncCartResponse(context: Context, ancCartResponse: ANCCartResponseModel): MmbAncCartModel {

        val gson = Gson()
        val mmbAncCart = gson.fromJson(gson.toJson(ancCartResponse), MmbAncCartModel::class.java)
        mmbAncCart ?: return MmbAncCartModel()

        // The three categories are filled here so that the non-null assertions further down hold
        // even when the response leaves a category out.
        if (mmbAncCart.getBaggage() == null) {
            mmbAncCart.setBaggage(MmbAncBaggage(arrayListOf()))
        } else if (mmbAncCart.getBaggage()!!.getJourneys() == null) {
            mmbAncCart.getBaggage()!!.setJourneys(arrayListOf())
        }

        if (mmbAncCart.getSeat() == null) {
            mmbAncCart.setSeat(MmbAncSeat(arrayListOf()))
        } else if (mmbAncCart.getSeat()!!.getJourneys() == null) {
            mmbAncCart.getSeat()!!.setJourneys(arrayListOf())
        }

        if (mmbAncCart.getLounge() == null) {
            mmbAncCart.setLounge(MmbAncLounge(arrayListOf()))
        } else if (mmbAncCart.getLounge()!!.getJourneys() == null) {
            mmbAncCart.getLounge()!!.setJourneys(arrayListOf())
        }

        // force to reload current booking
        if (currentBookingModel == null || currentBookingModel?.bookingReference != getRloc()) {
            val mmbDataHelper = MmbDataHelper(context)
            val bookingByRloc = mmbDataHelper.findBooking(getRloc())
            this.setCurrentBookingModel(bookingByRloc)
        }

        // Each booking segment and passenger pair is merged into all three categories. Only the
        // baggage pass uses the passenger's extra baggage segment IDs when it has to create a new
        // journey.
        currentBookingModel?.let { bookingModel ->
            bookingModel.segments?.forEach { bookingSegment ->
                bookingSegment.segmentPassengers?.forEach { bookingPassenger ->
                    extractJourneyInfoFromBooking(mmbAncCart.getBaggage()!!.getJourneys()!!, bookingSegment, bookingPassenger, true)
                    extractJourneyInfoFromBooking(mmbAncCart.getSeat()!!.getJourneys()!!, bookingSegment, bookingPassenger, false)
                    extractJourneyInfoFromBooking(mmbAncCart.getLounge()!!.getJourneys()!!, bookingSegment, bookingPassenger, false)
                }
            }
        }

        // Eligibility is worked out for baggage journeys only; seat and lounge journeys keep
        // whatever state the conversion gave them.
        mmbAncCart.getBaggage()!!.getJourneys()!!.forEach { ancJourney ->
            extractJourneyAncEligibility(ancJourney)
        }

        return mmbAncCart
    }



    /**
     * Clears the in-memory cart and the stored cart, but keeps the booking, rloc and token.
     */
    fun cleanAncCachedData(context: Context) {
        deleteAncData()
        deleteCartLocalStorage(context)
    }

    /**
     * Setting the booking also replaces the booking token and the rloc that storage checks and
     * cart requests rely on.
     */
    fun setCurrentBookingModel(dbMmbBookingModel: DbMmbBookingModel) {
        currentBookingModel = dbMmbBookingModel
        bookingToken = dbMmbBookingModel.bookingToken
        currentBookingRloc = dbMmbBookingModel.bookingReference
    }

    /**
     * Returns the first currency that is not empty among the extra baggage product values of all
     * passengers, in journey and passenger order. A null list or no such currency gives "".
     */
    fun extractCurrencyFromMmbAncJourneys(ancJourneys: List<MmbAncJourney>?): String {
        if (ancJourneys == null) {
            return ""
        }
        return ancJourneys.flatMap {
            it.getPassengers()
        }.flatMap {
            it.getExtraBaggage()?.getProductValues() ?: arrayListOf()
        }.map { dbProductValue ->
            dbProductValue.getCurrency()
        }.firstOrNull {
            it.orEmpty().isNotEmpty()
        } ?: ""
    }

    /**
     * Builds the tracking data for the selected items, or returns null when the storage model
     * reports no selection. The baggage and seat categories must not be null, as
     * convertAncCartResponse ensures.
     */
    fun generateMmbAncFlightInfoData(): MmbAncFlightInfoData? {
        var result: MmbAncFlightInfoData? = null
        if (this.mmbAncCartStorageModel?.checkHasSelectedItem() == true) {
            val mPaxInfo = ArrayList<MmbAncPassenger>()
            val mJourneyInfo = ArrayList<MmbAncJourney>()
            val mPurchaseValueList = arrayListOf<MmbAncProduct>()
            val currentAnc = mmbAncCartStorageModel?.mmbAncCart
            val aBag = currentAnc?.getBaggage()!!
            val aSeat = mmbAncCartStorageModel?.mmbAncCart?.getSeat()!!
            // The journey, passenger and product lists are filled together, so entries at the same
            // index describe one purchase.
            aBag.getJourneys()!!.forEach { journeyData ->
                journeyData.getPassengers().forEach { passengerData ->
                    passengerData.getProductItem()?.takeIf {
                        // Only baggage items whose value parses as a number greater than zero are
                        // reported.
                        it.value.toFloatOrNull() != null &&
                                it.value.toFloatOrNull()!! > 0.0f
                    }?.run {
                        // A quantity of 0 is replaced by the 1-based position of the matching
                        // option. For example, options "5", "10" and "15" with the value "10" give
                        // a quantity of 2. If no option matches, the quantity stays at 0.
                        if (this.quantity == 0) {
                            passengerData.getExtraBaggage()?.getProductValues()?.let { productValues ->
                                for ((index, productValue) in productValues.withIndex()) {
                                    if (productValue.getValue().equals(this.value, ignoreCase = false)) {
                                        this.quantity = index + 1
                                        break
                                    }
                                }
                            }
                        }
                        mPaxInfo.add(passengerData)
                        mJourneyInfo.add(journeyData)
                        mPurchaseValueList.add(this)

                    }
                }
            }

            result = MmbAncFlightInfoData(mJourneyInfo, mPaxInfo, mPurchaseValueList)

            val mSeatInfoAdditionsAndroid = MmbAncFlightInfoDatas(
                type = InfoAdditionsType.SEAT,
                mPaxInfo = ArrayList<MmbAncPassenger>(),
                mJourneyInfo = ArrayList<MmbAncJourney>(),
                mPurchaseValueList = ArrayList()
            )

            var isAddSeatInfo = false
            // Seat items are reported when their value is not empty, and they are gathered into a
            // separate SEAT addition.
            aSeat.getJourneys()!!.forEach { journeyData ->
                journeyData.getPassengers().forEach { passengerData ->
                    passengerData.getProductItem()?.takeIf {
                        it.value.length > 0
                    }?.run {
                        mSeatInfoAdditionsAndroid.paxInfo?.add(passengerData)
                        mSeatInfoAdditionsAndroid.journeyInfo?.add(journeyData)
                        mSeatInfoAdditionsAndroid.purchaseValueList?.add(this)
                        isAddSeatInfo = true
                    }
                }
            }

            // The seat addition is attached only when at least one seat item was found.
            if (isAddSeatInfo) {
                result.infoAdditions?.add(mSeatInfoAdditionsAndroid)
            }
        }

        return result
    }

    fun deleteCartLocalStorage(context: Context) {
        PersistentManager(
            context,
            StorageType.SHARE_PREFERENCE,
            DefaultEncryptionOption(true)
        ).deleteData(
            MMB_ANC_SHARE_PRE_KEY,
            MmbAncCartStorageModel::class.java
        )
    }

    /**
     * Copies the flown and disruption state of the booking segment into the journey, replacing any
     * earlier flight info.
     */
    fun extractAncJourneyFlightInfo(
        ancJourney: MmbAncJourney,
        bookingSegment: DbBookingSegment
    ) {
        ancJourney.setAncJourneyJourneyFlightInfo(AncJourneyFlightInfo().apply {
            isFlown = bookingSegment.isFlown()
            isProtectedFromDisruption = bookingSegment.isProtectedFromDisruption()
            // True only when the segment is protected from disruption and its rebook info exists
            // with the protection not accepted. Missing rebook info counts as accepted.
            isDisruptionProtectedUnAccepted = isProtectedFromDisruption && !(bookingSegment.rebookInfo?.isProtectAccepted ?: true)
        })
    }

    /**
     * True only when every segment is marketed by a company whose code is neither empty nor "CX".
     * Because all over an empty list is true, an empty segment list gives true, while a null
     * journey or list gives false.
     */
    fun checkIfJourneyFlightsAllNonCXMarket(journey: MmbAncJourney?): Boolean {
        return journey?.getSegmentFlightInfoList()?.all { segmentFlightInfo ->
            segmentFlightInfo.getMarketCompany() != "" && segmentFlightInfo.getMarketCompany() != "CX"
        } ?: false

    }

    /**
     * Returns the first currency that is not empty among the passengers' selected product items,
     * or "" when there is none.
     */
    fun extractCurrencyFromMmbAncPax(ancJourneys: List<MmbAncJourney>?): String {
        if (ancJourneys == null) {
            return ""
        }
        return ancJourneys.flatMap {
            it.getPassengers()
        }.map { mmbAncPassenger ->
            mmbAncPassenger.getProductItem()?.currency
        }.firstOrNull {
            it.orEmpty().isNotEmpty()
        } ?: ""
    }

    /**
     * Overwrites the booking-derived fields of the cart passenger in place and returns that same
     * instance. The segment ID is taken from the segment currently being merged.
     */
    private fun extractPaxInfoFromBookingPax(
        ancillaryPax: MmbAncPassenger,
        segment: DbBookingSegment,
        bookingPassenger: DbBookingSegmentPassenger
    ): MmbAncPassenger {
        return ancillaryPax.apply {
            setSegmentId(segment.segmentId)
            setDisplayName(bookingPassenger.displayName)
            setInfants(bookingPassenger.infants)
            setHasInfants(bookingPassenger.hasInfants())
            setTierCode(bookingPassenger.getTierCode())
            setBaggageAllowance(bookingPassenger.getBaggageAllowance())
            setExtraBaggage(bookingPassenger.getExtraBaggage())
            setFfpInfo(bookingPassenger.getFFPInfo())
            setDisplayTier(bookingPassenger.getDisplayTier())
            setPaxType(bookingPassenger.passengerType)
            setPaxBrand(bookingPassenger.brandedFareType)
        }
    }

    private fun extractFlightInfoFromBookingSegment(segment: DbBookingSegment): MmbAncSegmentFlightInfo {
        return MmbAncSegmentFlightInfo(
            segment.segmentId,
            segment.marketCompany,
            segment.marketSegmentNo,
            segment.operateSegmentNo,
            segment.operateCompany,
            segment.odPair,
            segment.transportInfo,
            segment.id,
            segment.isOpenToCheckIn(),
            segment.isWithinTwentyFourHrs()
        )
    }

    /**
     * Sends a cart request through AncApi. The callback receives the listener, the request and the
     * context.
     */
    fun getCart(
        context: Context,
        model: ANCCartRequestModel,
        bookingToken: String,
        xMockScenario: String,
        listener: OnDataReceiveListener<ANCCartResponseModel>?
    ) {
        AncApi.addToCart(
            context,
            model,
            "",
            bookingToken,
            xMockScenario,
            CartCallback(listener,model,context)
        )
    }

    /**
     * Stores the shopper email and reference for getCppOrderDetail. It clears the previous order
     * response and cart response before the request, so stale values cannot reach the payment
     * order.
     */
    fun callCheckout(
        context: Context,
        model: ANCCheckoutRequestModel,
        bookingToken: String,
        xMockScenario: String,
        mOnActionListener: OnDataReceiveListener<ANCCheckoutResponseModel>
    ) {
        orderCreateRequestEmail = model.getShopperEmail()
        orderCreateShopperReference = model.getShopperReference()
        orderCreateResponse = null
        ancCartResponse = null
        AncApi.checkout(context, model, "", bookingToken, xMockScenario , CheckoutCallback(mOnActionListener,context))
    }

    /**
     * Resets only the cart state. Booking identity, the order response and the payment validation
     * are kept.
     */
    fun deleteAncData() {
        mmbAncCartStorageModel = null
        previousCartItemCount = 0
        ancCartResponseInRequestModel = null
    }

    /**
     * Clears the cart in memory and in storage, then clears the booking identity, so
     * isSessionEnded becomes true.
     */
    fun deleteAllData(context: Context) {
        cleanAncCachedData(context)
        currentBookingModel = null
        currentBookingRloc = ""
        bookingToken = ""
    }


    /**
     * The airline data comes from the order response as a JSON string and is parsed with Gson.
     */
    fun getCppAdditionalData(orderCreateResponse: AncillaryOrderCreateResponse): CppAdditionalData {
        val cppAdditionalData = CppAdditionalData()
        cppAdditionalData.airlineData = Gson().fromJson(
            orderCreateResponse.getAirlineData(),
            AirlineData::class.java
        )
        return cppAdditionalData
    }

    /**
     * Only restores or revalidates a cart. With no listener, nothing is fetched remotely, and the
     * booking update check is skipped.
     */
    fun checkCartLocalStorage(context: Context, dbMmbBookingModel: DbMmbBookingModel) {
        checkCartLocalStorageOrFetchFromRemote(context, dbMmbBookingModel, "", null, false, false)
    }


    /**
     * Also checks whether the booking has changed and asks the server for a cart when no usable
     * cart is in memory or in storage.
     */
    fun fetchCartForBooking(context: Context, dbMmbBookingModel: DbMmbBookingModel, xMockScenario: String, listener: OnDataReceiveListener<ANCCartResponseModel>?) {
        checkCartLocalStorageOrFetchFromRemote(context, dbMmbBookingModel, xMockScenario, listener, needCheckBooking = true, needFetchCart = true)
    }

    /**
     * The listener receives onSuccess(null) when the cart state is ready without a new response.
     * It receives a response only when a stored cart is rebuilt after a booking change; the
     * CartCallback handles the remote path.
     */
    fun checkCartLocalStorageOrFetchFromRemote(
        context: Context,
        dbMmbBookingModel: DbMmbBookingModel,
        xMockScenario: String,
        listener: OnDataReceiveListener<ANCCartResponseModel>?,
        needCheckBooking: Boolean,
        needFetchCart: Boolean
    ) {
        // This must run first, because the storage check compares against currentBookingRloc and
        // the remote request uses bookingToken, and both are set here.
        setCurrentBookingModel(dbMmbBookingModel)
        // Without extra baggage on the first passenger of the first segment, no cart is kept at
        // all.
        val (isExtraBaggageAvailable, _) = isExtraBaggageAvailable(dbMmbBookingModel)
        if (!isExtraBaggageAvailable) {
            cleanAncCachedData(context)
            listener?.onSuccess(null)
            return
        }

        // A valid in-memory cart ends the lookup here.
        if (checkCartStorageModel(mmbAncCartStorageModel, context, dbMmbBookingModel, listener, needCheckBooking)) {
            return
        }

        // The in-memory cart is cleared before storage is read, so a failed lookup leaves no stale
        // cart behind.
        deleteAncData()

        val cartFromLocalStorage: MmbAncCartStorageModel? = getCartFromLocalStorage(context)
        if (cartFromLocalStorage != null) {
            this.mmbAncCartStorageModel = cartFromLocalStorage
            previousCartItemCount = getCurrentCartCount()
            listener?.onSuccess(null)
        } else  {
            // The remote fetch happens only when a listener is given, so without one, a missing
            // cart is simply left empty.
            if (listener != null) {
                getCart(
                    context,
                    ANCCartRequestModel(dbMmbBookingModel.getBookingReference(), null),
                    bookingToken,
                    xMockScenario,
                    listener
                )
            }
        }
    }

    /**
     * Returns true when the in-memory cart could be used and the listener was notified. It returns
     * false when there is no cart, payment is finished, or the cart does not match the booking
     * reference and locale.
     */
    private fun checkCartStorageModel(
        cartStorageModel: MmbAncCartStorageModel?,
        context: Context,
        dbMmbBookingModel: DbMmbBookingModel,
        listener: OnDataReceiveListener<ANCCartResponseModel>?,
        needCheckBooking: Boolean
    ) : Boolean {
        if (cartStorageModel == null || cartStorageModel.isPaymentFinished ||
            !cartStorageModel.isValid(dbMmbBookingModel.getBookingReference(), AppSettingUtils.getAppLocale(context))) {
            return false
        }

        if (needCheckBooking && cartStorageModel.isBookingUpdated(dbMmbBookingModel)) {
            // When the booking has changed, the stored cart is converted back into a response and
            // passed through setMmbAncCart again. This merges the updated booking data and marks
            // the cart as unsaved.
            val storedCartResponse = Gson().fromJson(Gson().toJson(cartStorageModel.mmbAncCart), ANCCartResponseModel::class.java)
            setMmbAncCart(context, storedCartResponse)

            listener?.onSuccess(storedCartResponse)
        } else {
            listener?.onSuccess(null)
        }

        return true
    }

    /**
     * Marking payment as finished makes isCartNotEmpty return false and causes
     * checkCartStorageModel to reject the in-memory cart. The stored copy and the cached booking
     * are discarded, so the next lookup fetches fresh data.
     */
    fun onPaymentFinished(context: Context, paymentValidation: PaymentValidation?) {
        setPaymentValidationResponse(paymentValidation)
        mmbAncCartStorageModel?.isPaymentFinished = true
        MmbDataHelper(context).invalidateBookingCache(currentBookingModel)
        deleteCartLocalStorage(context)
        SeatBookingManager.clearSelectedBooking()
    }

    interface OnDataReceiveListener<T> {
        fun onSuccess(response: T?)
        fun onFailure(error: APIServiceFailedModel)
    }

    /**
     * Looks up the booking by compound key and checks only the first passenger of the first
     * segment. The booking is returned even when the answer is false, and it is null if the lookup
     * finds nothing.
     */
    fun isExtraBaggageAvailable(context: Context, bookingCompoundKey: String) : Pair<Boolean, DbMmbBookingModel?> {
        var isExtraBaggageAvailable = false

        val bookingModel = MmbDataHelper(context).getBookingForKey(bookingCompoundKey)
        if (bookingModel?.segments == null || bookingModel.segments.size <= 0 ||
            bookingModel.segments[0]?.segmentPassengers == null || bookingModel.segments[0]?.segmentPassengers?.size!! <= 0) {
            return Pair(isExtraBaggageAvailable, bookingModel)
        }

        isExtraBaggageAvailable = bookingModel.segments[0]?.segmentPassengers!![0]?.extraBaggage?.isExtraBaggageAvailable == true
        return Pair(isExtraBaggageAvailable, bookingModel)
    }

    /**
     * Applies the same first-segment, first-passenger check to a booking the caller already holds.
     */
    fun isExtraBaggageAvailable(dbMmbBookingModel: DbMmbBookingModel) : Pair<Boolean, DbMmbBookingModel?> {
        var isExtraBaggageAvailable = false

        if (dbMmbBookingModel.segments == null || dbMmbBookingModel.segments.size <= 0 ||
            dbMmbBookingModel.segments[0]?.segmentPassengers == null || dbMmbBookingModel.segments[0]?.segmentPassengers?.size!! <= 0) {
            return Pair(isExtraBaggageAvailable, dbMmbBookingModel)
        }

        isExtraBaggageAvailable = dbMmbBookingModel.segments[0]?.segmentPassengers!![0]?.extraBaggage?.isExtraBaggageAvailable == true
        return Pair(isExtraBaggageAvailable, dbMmbBookingModel)
    }

    fun isExpired(storage: MmbAncCartStorageModel) = false

    /**
     * Stamps the cart with the current rloc, the booking's last update time, the app locale and
     * the creation time in seconds. isValid and isBookingUpdated compare against these values.
     */
    fun generateCartStorageModel(context: Context, mmbAncCart: MmbAncCartModel?) : MmbAncCartStorageModel {
        return MmbAncCartStorageModel(
            currentBookingRloc,
            currentBookingModel?.lastUpdateTimestamp,
            AppSettingUtils.getAppLocale(context),
            (System.currentTimeMillis() / 1000),
            mmbAncCart
        )
    }

    /**
     * A negative index removes the passenger's selection. An index of 0 or more selects that extra
     * baggage option and must lie within the option list.
     */
    fun updatePaxBaggageData(
        paxData: MmbAncPassenger,
        extraBaggageOptionIndex: Int
    ): MmbAncProduct? {
        val productValue = if (extraBaggageOptionIndex >= 0)
            paxData.getExtraBaggage()?.getProductValues()?.let { it[extraBaggageOptionIndex] } else null
        if (paxData.getProductItem() != null) {
            // replace new selection
            if (productValue != null) {
                paxData.getProductItem()!!.value = productValue.getValue()!!
                paxData.getProductItem()!!.amount = productValue.getAmount()!!
                paxData.getProductItem()!!.currency = productValue.getCurrency()!!
                // The quantity is stored 1-based, matching the lookup in
                // generateMmbAncFlightInfoData. Index 1 gives a quantity of 2.
                paxData.getProductItem()!!.quantity = extraBaggageOptionIndex + 1
            } else {
                paxData.setProductItem(null)
            }
        } else {
            // create selection
            if (productValue != null) {
                paxData.setProductItem(
                    MmbAncProduct(
                        productType = paxData.getExtraBaggage()?.getProductType()!!,
                        value = productValue.getValue()!!,
                        amount = productValue.getAmount()!!,
                        currency = productValue.getCurrency()!!,
                        unit = paxData.getExtraBaggage()?.getUnit()!!,
                        quantity = extraBaggageOptionIndex + 1
                    )
                )
            }
        }

        // The total is recalculated and the cart marked unsaved after every change, including a
        // removal.
        updateTotalPrice()

        isCartChangeStored = false
        return paxData.getProductItem()
    }

    /**
     * Builds the checkout from baggage and seat journeys only; lounge journeys are left out.
     */
    fun generateCheckoutRequestModel(shopperEmail: String,
    shopperReference: String,
    shopperMemberTierLevel: String): ANCCheckoutRequestModel {
        val gson = Gson()

        val ancJourneys = arrayListOf<AncJourney>()
        mmbAncCartStorageModel?.mmbAncCart?.also { mmbAncCart ->
            listOf(
                mmbAncCart.getBaggage()?.getJourneys(),
                mmbAncCart.getSeat()?.getJourneys()
            ).forEach { journeys ->
                journeys?.forEach { journey ->
                    journey.also { targetJourney ->
                        gson.fromJson(gson.toJson(targetJourney), MmbAncJourney::class.java).apply {
                            // The journey is first copied through Gson, so filtering its
                            // passengers does not change the cart. Journeys with no selected
                            // passengers are still sent, with an empty passenger list.
                            val passengers = if (getPassengers().isNotEmpty()) {
                                getPassengers().filter { pax ->
                                    pax.getProductItem() != null
                                }.toMutableList()
                            } else {
                                arrayListOf()
                            }
                            setPassengers(passengers)

                            ancJourneys.add(
                                gson.fromJson(
                                    gson.toJson(this),
                                    AncJourney::class.java
                                )
                            )
                        }


                    }
                }
            }
        }

        return ANCCheckoutRequestModel(currentBookingRloc, shopperEmail, shopperReference, shopperMemberTierLevel, ancJourneys)
    }
    /**
     * Uses the cart currency when it is set. Otherwise it searches baggage, then seat, then
     * lounge, checking the selected item currencies before the option currencies in each category,
     * and stops at the first currency that is not empty.
     */
    fun getMmbAncCartCurrency(mmbAncCart: MmbAncCartModel): String {
        var ancActionCurrency = mmbAncCart.getCurrency() ?: ""
        if (ancActionCurrency.isEmpty()) {
            for (journeys in listOf(
                mmbAncCart.getBaggage()?.getJourneys(),
                mmbAncCart.getSeat()?.getJourneys(),
                mmbAncCart.getLounge()?.getJourneys()
            )) {
                ancActionCurrency = AncillaryDataManager.extractCurrencyFromMmbAncPax(journeys)
                if (ancActionCurrency.isEmpty()) {
                    ancActionCurrency = AncillaryDataManager.extractCurrencyFromMmbAncJourneys(journeys)
                }
                if (ancActionCurrency.isNotEmpty()) {
                    break
                }
            }
        }

        return ancActionCurrency
    }

    /**
     * For example, a baseline of 2 and a new count of 3 give true, while a count that is equal or
     * lower gives false.
     */
    fun isCartItemAdded(newCartItemCount :Int): Boolean {
        return newCartItemCount > previousCartItemCount
    }

    /**
     * Merges one booking segment and passenger into a category's journeys. Every journey that
     * lists the segment receives its flight info and the passenger's details. If no journey does,
     * a new journey is created, but only when the segment status is not empty.
     */
    private fun extractJourneyInfoFromBooking(
        journeys: MutableList<MmbAncJourney>,
        bookingSegment: DbBookingSegment,
        bookingPassenger: DbBookingSegmentPassenger,
        storeToExtraBaggageSegmentFlow: Boolean
    ) {
        var haveSegmentInfoInAncJourney = false
        journeys.forEach { ancJourney ->
            if (ancJourney.getSegmentIds().contains(bookingSegment.segmentId)) {
                if (ancJourney.getSegmentFlightInfoList() == null) {
                    ancJourney.setSegmentFlightInfoList(arrayListOf())
                }

                val segmentFlightInfo = extractFlightInfoFromBookingSegment(bookingSegment)
                // Flight info is added only if an equal entry is not already in the list, because
                // the same segment is merged once for each passenger.
                if (!ancJourney.getSegmentFlightInfoList()!!.contains(segmentFlightInfo)) {
                    ancJourney.getSegmentFlightInfoList()!!.add(segmentFlightInfo)
                }

                haveSegmentInfoInAncJourney = true
                var isPaxInAnc = false

                // An existing passenger with the same ID is updated in place. Otherwise a new
                // passenger is added, so each booking passenger appears in each matching journey.
                ancJourney.getPassengers().forEach { ancPassenger ->
                    if (bookingPassenger.passengerId == ancPassenger.getPassengerId()) {
                        extractPaxInfoFromBookingPax(ancPassenger, bookingSegment, bookingPassenger)
                        isPaxInAnc = true
                    }

                }

                if (!isPaxInAnc) {
                    val paxLoungse = ancJourney.getPassengers()
                    val passengerId = bookingPassenger.passengerId
                    val paxLage = MmbAncPassenger(true, passengerId, null).let { ancillaryPax ->
                        extractPaxInfoFromBookingPax(ancillaryPax, bookingSegment, bookingPassenger)
                    }
                    paxLoungse.add(paxLage)
                }

                extractAncJourneyFlightInfo(ancJourney, bookingSegment)
            }
        }

        if (!haveSegmentInfoInAncJourney && !bookingSegment.status.equals("", true)) {
            var paxList: MutableList<MmbAncPassenger>? = null
            val passengerId = bookingPassenger.passengerId
            paxList = mutableListOf(MmbAncPassenger(true, passengerId, null).let { ancillaryPax ->
                extractPaxInfoFromBookingPax(
                    ancillaryPax,
                    bookingSegment,
                    bookingPassenger
                )
            })


            // In the baggage flow, the new journey takes the passenger's extra baggage segment
            // IDs. For example, IDs S1 and S2 create one journey while S1 is merged, and when S2
            // is merged later it finds that journey and adds its own flight info.
            var segmentIds: List<String> = arrayListOf<String>().also { list ->
                if (storeToExtraBaggageSegmentFlow) {
                    list.addAll(bookingPassenger.extraBaggage?.segmentIds ?: listOf())
                }
            }

            // Without extra baggage IDs, or outside the baggage flow, the journey covers only this
            // segment.
            segmentIds = segmentIds.takeIf { it.isNotEmpty() } ?: mutableListOf(bookingSegment.getSegmentId())


            val segmentFlightInfoList = mutableListOf(extractFlightInfoFromBookingSegment(bookingSegment))
            MmbAncJourney(true, segmentIds, paxList, segmentFlightInfoList).let { ancJourney ->
                extractAncJourneyFlightInfo(ancJourney, bookingSegment)
                journeys.add(ancJourney)
            }
        }
    }




}
