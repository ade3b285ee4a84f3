/*
 * Holds the state of the NDC booking flow for the whole process as one singleton: the request and
 * response of each service call, the journeys the user picked, the entered dates and a set of UI
 * flags. Each call* method stores its request, sends it through the matching service, caches the
 * response body on success and then passes it to an OnDataReceiveListener. Except for long fare
 * rules, each call also reports failures to ItineraryTracker before passing them on. Later steps
 * read these caches in order: convertToOrderCreateRequestModel needs the offer price result and
 * the selected offer, and getCppOrderDetail and getAirlineData need the order create result.
 * cleanAllCachedData drops the network caches so that a later flow does not read old responses.
 */
package com.jallenex.mobile.module.ndcBooking.dataManager

import android.content.Context
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState
import com.jallenex.cxmobile.cxservicendc.api.NdcAirShoppingService
import com.jallenex.cxmobile.cxservicendc.api.NdcOfferPriceService
import com.jallenex.cxmobile.cxservicendc.api.NdcOrderCreateService
import com.jallenex.cxmobile.cxservicendc.api.NdcSpecificFlightService
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.Journey
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.MealInfo
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassenger
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcLoyalty
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestPax
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcPhone
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferDetails
import com.jallenex.mobile.activities.BookingPanelActivity
import com.jallenex.mobile.activities.OfferDetailsActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailRecycleItemModel
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData
import com.jallenex.mobile.dataModel.tealiumTrack.ProductData
import com.jallenex.mobile.handlers.DateFormatHandler
import com.jallenex.mobile.payment.transaction.PaymentTransaction as TransactionTaggingModel
import com.jallenex.mobile.module.ndcBooking.util.ItineraryTracker
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils
import com.jallenex.mobile.payment.service.dataModel.AirlineData
import com.jallenex.mobile.payment.service.dataModel.AirlineLegDetails
import com.jallenex.mobile.payment.service.dataModel.AirlinePassengerDetails
import com.jallenex.mobile.payment.service.dataModel.CppAdditionalData
import com.jallenex.mobile.payment.service.dataModel.NdcOrderChangeRequestBody
import com.jallenex.mobile.payment.service.dataModel.OrderDetail
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel
import com.jallenex.mobile.utils.BookingHelper
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale

object NdcDataManager {
    /**
     * Target pattern for every date that getDeliveryDate and getAirlineData write into payment
     * data: milliseconds and then a zone offset.
     */
    const val dateWithTimeZoneFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    /**
     * Written as the typeCode of the payment info in the order change body that getCppOrderDetail
     * builds.
     */
    const val NDC_PAYMENT_INFO_TYPECODE = "CC"

    /**
     * Set together with previewJourneyIndex through setPreviewJourney, so the journey and its list
     * position stay paired.
     */
    private var previewJourney: Journey? = null
    private var previewJourneyIndex: Int? = null
    /**
     * Filled only by callLongFareRules; cleared when that call starts and not cleared by
     * cleanAllCachedData.
     */
    private var longFareRules: List<LongFareRule>? = null
    /**
     * Offer price result; it supplies the totals for convertToOrderCreateRequestModel, the segment
     * lookup for stopovers and the product data for tracking.
     */
    private var offerPriceData: NdcOfferPriceResponseModel? = null
    /**
     * Order create result; it is the source of getCppOrderDetail, getAirlineData and
     * getDeliveryDate, and callOfferPrice resets it to null.
     */
    private var orderCreateData: NdcOrderCreateResponseModel? = null
    private var specificFlightData: NdcSpecificFlightResponseModel? = null
    /**
     * The request last sent by callOrderCreate; getCppOrderDetail reads the shopper email from its
     * first passenger.
     */
    private var orderCreateRequest: NdcOrderCreateRequestModel? = null
    /**
     * Its cabin becomes the targetCabinCode of the order create request built from the passenger
     * form.
     */
    internal var ndcAirShoppingRequest: NdcAirShoppingRequestModel? = null
    private var airShoppingData: NdcAirshoppingResponseModel? = null
    /**
     * Set by callOfferPrice and callLongFareRules; its offer and item IDs go into the order create
     * request.
     */
    private var selectedOffer: SpecificOfferDetails? = null
    /**
     * Exposed both as an internal var and through its getter and setter, so both paths write the
     * same value.
     */
    internal var paymentValidationResponse: PaymentValidation? = null
    /**
     * Chooses which activity class acts as the booking panel page for the current flow.
     */
    var ndcFlowType = NdcFlowType.BOOK_A_TRIP
    private var transactionTagging: TransactionTaggingModel? = null
    var hasShownWithin24HoursPopup = false
    /** Whether the passenger details form was sent; the passenger details screen clears it on entry. */
    var paxDetailSubmitted = false
    private var departureDate = ""
    private var returnDate = ""
    private var bookingPanelMsg = ""
    private var selectedFeaturedOfferItem: BFFOfferCardOfferItemModel? = null
    private var isSavedNewCardForPayment = false
    private var outBoundJourney: Journey? = null
    private var outBoundJourneyIndex: Int? = null
    private var inBoundJourney: Journey? = null
    private var inBoundJourneyIndex: Int? = null
    private var departureFlightTravelBubble = false
    private var returnFlightTravelBubble = false
    private var showDepartureFlightTravelBubble = false
    private var showReturnFlightTravelBubble = false

    // Tealium Tracking Data
    internal var itineraryTrackingData: ItineraryTrackingData? = null
    /**
     * Forwarded with the NDC order change body in getCppOrderDetail; the call* methods take their
     * own mock scenario argument instead.
     */
    var xMockScenarios: String = ""
    internal var productDataForTracking: ProductData? = null


    /**
     * Mutable values that getAirlineData copies into the passenger details of the payment data as
     * they stand at call time.
     */
    var AIRLINE_CODE = "160"
    var AIRLINE_DISIGNATOR_CODE = "CX"


    /**
     * getAirlineData picks one of these two per leg, depending on the stopover flag of the
     * matching offer price segment.
     */
    var HAS_STOPOVER_CODE = "O"
    var NO_STOPOVER_CODE = "X"


    /**
     * Each flow type carries the activity class to open for its booking panel page.
     */
    enum class NdcFlowType(val bookingPanelPage: Class<*>) {
        BOOK_A_TRIP(BookingPanelActivity::class.java),
        FEATURED_OFFERS(OfferDetailsActivity::class.java)
    }

    /**
     * The call* methods use this callback: onSuccess gets the body after it is cached, and
     * onFailure gets the service failure model unchanged.
     */
    interface OnDataReceiveListener<T> {
        fun onSuccess(data: T)
        fun onFailure(error: APIServiceFailedModel)
    }

    /**
     * A null position or journey is stored as given, which clears the preview.
     */
    fun setPreviewJourney(position: Int?, selectedPreviewJourney: Journey?) {
        previewJourneyIndex = position
        previewJourney = selectedPreviewJourney
    }

    fun getPreviewJoruney(): Journey? {
        return previewJourney
    }

    fun getPreviewJourneyIndex(): Int? {
        return previewJourneyIndex
    }

    fun setSelectedOutBoundJourney(position: Int?, selectedOutBoundJourney: Journey?) {
        outBoundJourneyIndex = position
        outBoundJourney = selectedOutBoundJourney
    }

    fun setSelectedInBoundJourney(position: Int?, selectedInBoundJourney: Journey?) {
        inBoundJourneyIndex = position
        inBoundJourney = selectedInBoundJourney
    }

    /**
     * Resets only the outbound choice, setting its index back to 0 and its journey to null; the
     * inbound fields keep their values.
     */
    fun clearODInfoWhenFirstLandOnNDCSearchResultPage() {
        outBoundJourneyIndex = 0
        outBoundJourney = null
        outBoundJourney = null
    }

    /**
     * Clears the cached requests and responses, the selected offer, the featured offer item and
     * the NdcMmbManager data. Journey selections, dates, long fare rules, tracking data,
     * transaction tagging and flags are not touched.
     */
    fun cleanAllCachedData() {
        airShoppingData = null
        specificFlightData = null
        offerPriceData = null
        orderCreateRequest = null
        orderCreateData = null
        paymentValidationResponse = null
        selectedOffer = null
        ndcAirShoppingRequest = null
        selectedFeaturedOfferItem = null
        NdcMmbManager.clearData()
    }

    fun getNdcAirShopping(): NdcAirshoppingResponseModel? {
        return airShoppingData
    }

    fun getNdcAirShoppingRequest(): NdcAirShoppingRequestModel? {
        return ndcAirShoppingRequest
    }

    fun getNdcSpecificFlight(): NdcSpecificFlightResponseModel? {
        return specificFlightData
    }

    fun getNdcOfferPrice(): NdcOfferPriceResponseModel? {
        return offerPriceData
    }

    fun getNdcOrderCreate(): NdcOrderCreateResponseModel? {
        return orderCreateData
    }

    /**
     * Replaces the cache that the payment builders getCppOrderDetail, getAirlineData and
     * getDeliveryDate read.
     */
    fun setNdcOrderCreate(orderCreateResponse: NdcOrderCreateResponseModel?) {
        orderCreateData = orderCreateResponse
    }

    fun getTransactionTaggingModel(): TransactionTaggingModel? {
        return transactionTagging
    }

    fun setTransactionTaggingModel(transaction: TransactionTaggingModel) {
        transactionTagging = transaction
    }

    fun getPaymentValidationResponse(): PaymentValidation? {
        return paymentValidationResponse
    }

    fun setPaymentValidationResponse(paymentValidation: PaymentValidation?) {
        paymentValidationResponse = paymentValidation
    }

    fun getSelectedOffer(): SpecificOfferDetails? {
        return selectedOffer
    }

    fun getSelectedFeaturedOfferItem(): BFFOfferCardOfferItemModel? {
        return selectedFeaturedOfferItem
    }

    fun setSelectedFeaturedOfferItem(offerItem: BFFOfferCardOfferItemModel?) {
        selectedFeaturedOfferItem = offerItem
    }

    fun getBookingPanelMsg(): String? {
        return bookingPanelMsg
    }

    fun setBookingPanelMsg(bookingMsg: String) {
        bookingPanelMsg = bookingMsg
    }

    fun getDeparture(): String {
        return departureDate
    }

    fun setDepartureDate(departureDate: String) {
        this.departureDate = departureDate
    }

    fun getReturnDate(): String {
        return returnDate
    }

    fun setReturnDate(returnDate: String) {
        this.returnDate = returnDate
    }

    fun isSavedNewCardForPayment(): Boolean {
        return isSavedNewCardForPayment
    }

    fun setSavedNewCardForPayment(isSavedCard: Boolean) {
        isSavedNewCardForPayment = isSavedCard
    }

    fun getDepartureFlightTravelBubble(): Boolean {
        return departureFlightTravelBubble
    }

    fun setDepartureFlightTravelBubble(yes: Boolean) {
        departureFlightTravelBubble = yes
    }

    fun getReturnFlightTravelBubble(): Boolean {
        return returnFlightTravelBubble
    }

    fun setReturnFlightTravelBubble(yes: Boolean) {
        returnFlightTravelBubble = yes
    }

    fun getShowDepartureFlightTravelBubble(): Boolean {
        return showDepartureFlightTravelBubble
    }

    fun setShowDepartureFlightTravelBubble(yes: Boolean) {
        showDepartureFlightTravelBubble = yes
    }

    fun getShowReturnFlightTravelBubble(): Boolean {
        return showReturnFlightTravelBubble
    }

    fun setShowReturnFlightTravelBubble(yes: Boolean) {
        showReturnFlightTravelBubble = yes
    }

    fun getItineraryTrackingData(): ItineraryTrackingData? {
        return itineraryTrackingData
    }

    fun setItineraryTrackingData(itinerary: ItineraryTrackingData) {
        itineraryTrackingData = itinerary
    }

    fun getProductDataForTracking(): ProductData? {
        return productDataForTracking
    }

    fun getLongFareRules(): List<LongFareRule>? {
        return longFareRules
    }

    fun getOrderCreateRequest(): NdcOrderCreateRequestModel? = orderCreateRequest

    fun setLongFareRules(rules: List<LongFareRule>?) {
        longFareRules = rules
    }

    /**
     * Member extension, usable only inside this object's scope; a null model, or a null link
     * anywhere in the chain, gives null.
     */
    fun BookingPanelAirportModel?.getDisplayCityName(): String? {
        return this?.airportDetails?.city?.name
    }

    /**
     * Falls back to the code itself when the origin list has no entry or the entry has no city
     * name; for example, an unknown code "ABC" gives "ABC", and a null code gives "".
     */
    fun getOriginDisplayCityName(code: String?): String {
        var displayCityName = code ?: ""

        // The lookup is skipped for a null code, and displayCityName is overwritten only when a
        // city name is found.
        code?.let { getAirportDetailFromPanelOrigin(it) }?.let { airportModel ->
            airportModel.getDisplayCityName()?.let { city ->
                displayCityName = city
            }
        }

        return displayCityName

    }

    /**
     * Same fallback as the origin version, but the lookup uses the destination airport list, so a
     * code present only in the origin list falls back to the code.
     */
    fun getDestinationDisplayCityName(code: String?): String {
        var displayCityName = code ?: ""

        code?.let { getAirportDetailFromPanelDestination(it) }?.let { airportModel ->
            airportModel.getDisplayCityName()?.let { city ->
                displayCityName = city
            }
        }
        return displayCityName
    }

    /**
     * Reads the first requested flight; a missing response or list gives "", but a list that is
     * present and empty throws on get(0).
     */
    fun getRequestOriginCode(): String {
        return airShoppingData?.requestFlightInfo?.get(0)?.flightOrigin ?: ""
    }

    fun getRequestDestinationCode(): String {
        return airShoppingData?.requestFlightInfo?.get(0)?.flightDestination ?: ""
    }


    fun getSelectedOutBoundJourney(): Journey? {
        return outBoundJourney
    }

    fun getSelectedInBoundJourney(): Journey? {
        return inBoundJourney
    }

    /**
     * Stores the request before sending it, so getNdcAirShoppingRequest shows the latest search
     * even when that search fails.
     */
    fun callAirShopping(
        context: Context,
        model: NdcAirShoppingRequestModel,
        version: String,
        mOnActionListener: OnDataReceiveListener<NdcAirshoppingResponseModel>?,
        xMockScenario: String
    ) {
        ndcAirShoppingRequest = model
        NdcAirShoppingService.requestAirShopping(
            context,
            model,
            version,
            xMockScenario,
            object : CoreRetrofitApiCallback.OnActionHandleListener<NdcAirshoppingResponseModel> {
                override fun onBeforeHandling() {
                }

                override fun onSuccess(response: Response<NdcAirshoppingResponseModel>) {
                    response.body().toString()
                    // Expects a non-null body; the cached value is what the listener receives, so
                    // the cache and the listener always agree.
                    airShoppingData = response.body()!!
                    mOnActionListener?.onSuccess(airShoppingData!!)
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    serviceFailedModel.toString()
                    // The tag names the failing step for tracking, and the listener is called
                    // after that report.
                    ItineraryTracker.reportApiError("AIRSHOPPING", serviceFailedModel)
                    mOnActionListener?.onFailure(serviceFailedModel)
                }

            }
        )
    }

    /**
     * Does not store the request, and always sends an empty mock scenario no matter what
     * xMockScenarios holds.
     */
    fun callSpecificFlight(
        context: Context,
        model: NdcSpecificFlightRequestModel,
        version: String,
        mOnActionListener: OnDataReceiveListener<NdcSpecificFlightResponseModel>?
    ) {
        NdcSpecificFlightService.requestSpecificFlight(
            context,
            model,
            version,
            "",
            object :
                CoreRetrofitApiCallback.OnActionHandleListener<NdcSpecificFlightResponseModel> {
                override fun onBeforeHandling() {
                }

                override fun onSuccess(response: Response<NdcSpecificFlightResponseModel>) {
                    response.body().toString()
                    // Replaces the previous specific flight result only on success; a failure
                    // keeps the older cached value.
                    specificFlightData = response.body()!!
                    mOnActionListener?.onSuccess(specificFlightData!!)
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    serviceFailedModel.toString()
                    ItineraryTracker.reportApiError("SPECIFICFLIGHT", serviceFailedModel)
                    mOnActionListener?.onFailure(serviceFailedModel)
                }

            })
    }

    /**
     * Stores the request before the call; getShopperEmail later reads this stored request, not the
     * response.
     */
    fun callOrderCreate(
        context: Context,
        model: NdcOrderCreateRequestModel,
        version: String,
        mOnActionListener: OnDataReceiveListener<NdcOrderCreateResponseModel>?,
        xMockScenario: String
    ) {
        orderCreateRequest = model
        NdcOrderCreateService.requestOrderCreate(
            context,
            model,
            version,
            object :
                CoreRetrofitApiCallback.OnActionHandleListener<NdcOrderCreateResponseModel> {
                override fun onBeforeHandling() {
                }

                override fun onSuccess(response: Response<NdcOrderCreateResponseModel>) {
                    response.body().toString()
                    orderCreateData = response.body()!!
                    mOnActionListener?.onSuccess(orderCreateData!!)
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    serviceFailedModel.toString()
                    ItineraryTracker.reportApiError("ORDERCREATE", serviceFailedModel)
                    mOnActionListener?.onFailure(serviceFailedModel)
                }

            },
            xMockScenario
        )
    }

    /**
     * Both caches are cleared before sending, so while the call is pending, or after it fails,
     * getNdcOfferPrice and getNdcOrderCreate return null instead of results from an older offer.
     */
    fun callOfferPrice(
        context: Context,
        model: NdcOfferPriceRequestModel,
        version: String,
        mOnActionListener: OnDataReceiveListener<NdcOfferPriceResponseModel>?,
        selectedOffer: SpecificOfferDetails?,
        xMockScenario: String
    ) {
        orderCreateData = null
        offerPriceData = null
        NdcOfferPriceService.requestOfferPrice(
            context,
            model,
            version,
            object :
                CoreRetrofitApiCallback.OnActionHandleListener<NdcOfferPriceResponseModel> {
                override fun onBeforeHandling() {
                }

                override fun onSuccess(response: Response<NdcOfferPriceResponseModel>) {
                    response.body().toString()
                    offerPriceData = response.body()!!
                    mOnActionListener?.onSuccess(offerPriceData!!)
                }

                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    serviceFailedModel.toString()
                    ItineraryTracker.reportApiError("OFFERPRICE", serviceFailedModel)
                    mOnActionListener?.onFailure(serviceFailedModel)
                }
            }, xMockScenario
        )
        // Runs right after the request is sent, not in the callback, so the selected offer is
        // stored even if the offer price call later fails.
        this.selectedOffer = selectedOffer
    }

    /**
     * Reuses the offer price request type: the model is kept in TspAppState and flagged for long
     * fare rules before it goes to the fare rules endpoint.
     */
    fun callLongFareRules(
        context: Context,
        model: NdcOfferPriceRequestModel,
        version: String,
        mOnActionListener: OnDataReceiveListener<List<LongFareRule>>?,
        selectedOffer: SpecificOfferDetails?,
        xMockScenario: String
    ) {
        longFareRules = null
        TspAppState.fareRulesRequest = model
        // Changes the caller's model object, which is also the one stored in TspAppState on the
        // line above.
        model.longFareRule = true
        NdcOfferPriceService.requestOfferPriceFareRules(
            context,
            model,
            version,
            object :
                CoreRetrofitApiCallback.OnActionHandleListener<List<LongFareRule>> {
                override fun onBeforeHandling() {
                }

                override fun onSuccess(response: Response<List<LongFareRule>>) {
                    response.body().toString()
                    longFareRules = response.body()!!
                    mOnActionListener?.onSuccess(longFareRules!!)
                }

                // Unlike the other calls, this error is not reported to ItineraryTracker and is
                // only passed to the listener.
                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    serviceFailedModel.toString()
                    mOnActionListener?.onFailure(serviceFailedModel)
                }

            }, xMockScenario
        )
        // As in callOfferPrice, this is stored right away, whatever the outcome of the request.
        this.selectedOffer = selectedOffer
    }

    /**
     * Maps "1" to "F" and "2" to "B"; any other code, including "", gives "E".
     */
    fun getClassOfTravelByCabinCode(cabinCode:String): String {
        return when (cabinCode) {
            "1" -> "F"
            "2" -> "B"
            else -> "E"

        }
    }


    /**
     * Exact, case-sensitive match, so "cx" gives false.
     */
    fun isCXFlight(carrierCode: String): Boolean {
        return carrierCode == "CX"
    }

    fun isUOFlight(carrierCode: String): Boolean {
        return carrierCode == "UO"
    }


    /**
     * Searches the cached air shopping offers in order. Within each offer, the inbound journeys
     * are checked before the outbound one, and the first segment whose journey ID and segment ID
     * both match returns its meal info. It returns null when there is no air shopping data or no
     * match.
     */
    fun getMealInfo(selectedJourneyID: String, selectedSegmentID: String): MealInfo? {
        var mealInfo: MealInfo? = null
        airShoppingData?.let {
            for (flightInfo in it.targetCabinFlight.offerList) {
                // Get Correct inBoundJourneyList
                for (inboundJourneyList in flightInfo.inboundJourneyList) {
                    if (inboundJourneyList.paxJourneyRefID == selectedJourneyID) {
                        for (segmentFare in inboundJourneyList.segmentsFare) {
                            if (segmentFare.segmentID == selectedSegmentID) {
                                return segmentFare.mealInfo
                            }
                        }
                    }
                }
                // normal journey
                if (flightInfo.outboundJourney.paxJourneyRefID == selectedJourneyID) {
                    for (segmentFare in flightInfo.outboundJourney.segmentsFare) {
                        if (segmentFare.segmentID == selectedSegmentID) {
                            return segmentFare.mealInfo
                        }
                    }
                }
            }
        }
        return mealInfo

    }

    /**
     * Builds the order create request from the passenger form rows. It combines the cabin from the
     * air shopping request, the totals and pricing ID from the offer price result, and the offer
     * IDs from the selected offer. Each missing cache leaves its fields at their defaults instead
     * of failing.
     */
    @JvmStatic
    fun convertToOrderCreateRequestModel(
        inputDatas: List<PassengerDetailRecycleItemModel>,
        appLocale: String
    ): NdcOrderCreateRequestModel {

        val orderCreateRequestModel = NdcOrderCreateRequestModel()
        // A search request that is missing or has no cabin gives an empty target cabin code.
        orderCreateRequestModel.targetCabinCode = ndcAirShoppingRequest?.cabin ?: ""
        // Locale is set only inside this block, so without an offer price result the given
        // appLocale is not applied either.
        offerPriceData?.let { offerPriceData ->
            orderCreateRequestModel.locale = appLocale
            orderCreateRequestModel.totalAmount =
                with(NdcDataUtils) { offerPriceData.paymentConclusion.totalAmount.value.priceStringToDouble() }
            orderCreateRequestModel.currency = offerPriceData.paymentConclusion.totalAmount.code
            orderCreateRequestModel.pricingResponseID = offerPriceData.pricingResponseID
        }
        selectedOffer?.let { offerPriceData ->
            orderCreateRequestModel.offerID = offerPriceData.offerID
            orderCreateRequestModel.offerItemID = offerPriceData.offerItemID
        }

        // Adds one request passenger per form row, in the order of the rows.
        inputDatas.forEach { pax ->
            val paxRequest = NdcOrderCreateRequestPax()

            // Nationality
            paxRequest.citizenshipCountryCode = "HK"

            // Each form item fills one field, chosen by its item type; types not listed, such as
            // 3, are ignored.
            pax.inputItemModel.forEach { itemModel ->
                paxRequest.apply {
                    // The same values are written again for each item, so the reference and type
                    // come from the row and not from any single item.
                    paxRefID = pax.passengerIdx
                    paxType = pax.passengerType

                    // item types: 0 title, 1 surname, 2 given name, 4 gender, 5 birthday,
                    // 6 phone label, 7 phone country code and number, 8 email
                    when (itemModel.itemType) {
                        1 -> surname =
                            "${itemModel.label.get()}"
                        2 -> givenName =
                            "${itemModel.label.get()}"
                        0 -> titleName = itemModel.value
                        4 -> gender = itemModel.value
                        5 -> {
                            birthDate = NdcDataUtils.getNdcRequestDOB(
                                itemModel.yearOfDob,
                                itemModel.monthOfDob,
                                itemModel.dayOfDob
                            )
                            age = NdcDataUtils.getAgeByYear(itemModel.yearOfDob)
                        }

                        6 -> {
                            if (phone == null) {
                                phone = NdcPhone()
                            }
                            // Uses the value as an integer when it parses; for example "2" gives
                            // 2, and a value such as "" or "abc" gives 7.
                            phone?.labelText = itemModel.value.toIntOrNull() ?: 7
                        }
                        // The phone is created by whichever of items 6 and 7 comes first, so both
                        // write into the same NdcPhone whatever their order.
                        7 -> {
                            if (phone == null) {
                                phone = NdcPhone()
                            }
                            phone?.apply {
                                countryDialingCode = itemModel.value
                                phoneNumber = "${itemModel.secondLabel.get()}"
                            }
                        }
                        8 -> email =
                            "${itemModel.label.get()}"
                        else ->  {}
                    }
                }
            }
            // FFP Number and Membership number
            if (pax.isFfpShow && pax.ffpItemModel != null) {
                // Loyalty is added only when the row shows the FFP field, has an FFP model and
                // that model has a value; a missing membership number becomes "".
                pax.ffpItemModel.value?.let { value ->
                    val membershipNumber = pax.ffpItemModel.membershipNumber.get() ?: ""
                    paxRequest.loyalty =
                        NdcLoyalty(value, membershipNumber)
                }
            }

            orderCreateRequestModel.paxList.add(paxRequest)
        }
        return orderCreateRequestModel
    }

    /**
     * Returns false, leaving the previous tracking product unchanged, when the data it needs is
     * missing: offer price alone when useOrderCreate is false, and both order create and offer
     * price when it is true.
     */
    fun setProductDataForTracking(useOrderCreate: Boolean): Boolean {
        if (!useOrderCreate) {
            offerPriceData?.let {
                productDataForTracking = ProductData(it)
            } ?: return false
        } else {
            // The inner elvis handles a missing offer price and the outer one a missing order
            // create; either one returns false.
            orderCreateData?.let { orderCreateData ->
                offerPriceData?.let { offerPriceData ->
                    productDataForTracking = ProductData(orderCreateData,offerPriceData)
                } ?: return false
            } ?: return false
        }
        return true
    }

    /**
     * Looks up the shared destination airport map by code; an unknown code gives null.
     */
    fun getAirportDetailFromPanelDestination(code: String): BookingPanelAirportModel? {
        return BookingHelper.getInstance().airportsDestinationList[code]
    }

    fun getAirportDetailFromPanelOrigin(code: String): BookingPanelAirportModel? {
        return BookingHelper.getInstance().airportsOriginList[code]
    }


    /**
     * Finds the first offer price segment with the given ID; it gives null when there is no offer
     * price result or no match.
     */
    fun findNdcSegmentByIdInOfferPrice(segmentId: String): NdcSegment? {
        return offerPriceData?.segments?.firstOrNull {
            it.segmentID == segmentId
        }
    }

    /**
     * Email of the first passenger in the request; a null request, an empty passenger list or a
     * null email gives "".
     */
    fun NdcOrderCreateRequestModel?.getShopperEmail(): String {
        val first = this?.paxList?.firstOrNull()
        return first?.let {
            it.email
        } ?: ""
    }

    /**
     * Converts the scheduled departure of the first order segment into dateWithTimeZoneFormat,
     * passing the departure code and the US locale. There is no order, it returns "", and an order
     * with no segments throws on [0].
     */
    fun getDeliveryDate(): String {
        val orderCreateData = orderCreateData ?: return ""
        val segment = orderCreateData.segments[0]
        return DateFormatHandler.reformatJodaDate(
            segment.departure.scheduledDateTime,
            "yyyy-MM-dd'T'HH:mm:ss",
            dateWithTimeZoneFormat,
            segment.departure.code,
            Locale.US
        )
    }

    /**
     * Both parts give empty results when there is no order create result: an empty AirlineData and
     * a delivery date of "".
     */
    fun getCppAdditionalData(): CppAdditionalData {

        return CppAdditionalData().apply {
            airlineData = getAirlineData()
            deliveryDate = getDeliveryDate()
        }
    }
    /**
     * Builds the payment order detail from the cached order create result, and returns null when
     * there is none.
     */
    fun getCppOrderDetail(): OrderDetail? {

        val orderCreateData = orderCreateData
        return orderCreateData?.let { order ->
            OrderDetail().apply {
                currency = order.paymentConclusion.totalAmount.code
                // currency and amount must be set before the order change body below, because that
                // body copies them.
                amount = with(NdcDataUtils) { order.paymentConclusion.totalAmount.value.priceStringToDouble() }
                brand = order.brand
                market = order.market
                salesPort =order.salesPort
                orderID = order.orderID
                tpAppRef = order.paymentID
                shopperEmail = NdcDataManager.orderCreateRequest.getShopperEmail()
                cppAdditionalData = getCppAdditionalData()
                // Inside this block, this.order is the order field of the change body, while order
                // is the order create result from the outer let.
                orderChanel = OrderDetail.OrderChanel.NDC(
                    NdcOrderChangeRequestBody().apply {
                        this.order.orderID = order.orderID
                        this.order.airline = order.brand
                        paymentInfo.paymentInfoID = order.paymentID
                        paymentInfo.amount.code = currency
                        paymentInfo.amount.value = amount
                        paymentInfo.typeCode = NDC_PAYMENT_INFO_TYPECODE
                    }, xMockScenarios
                )
            }
        }
    }

    /**
     * Builds airline data for payment from the order create result, using at most its first four
     * segments and its first passenger. Without an order it returns an empty AirlineData.
     */
    fun getAirlineData(): AirlineData {
        val airlineData = AirlineData()
        val orderCreateData = orderCreateData
        if (orderCreateData == null) return airlineData
        val airlineLegDetailsList: MutableList<AirlineLegDetails?> = ArrayList()
        // Segments after the fourth are dropped, so an order with 5 segments gives 4 leg details.
        for (segment in orderCreateData.segments.take(4)) {
            // The stopover flag comes from the offer price segment with the same ID, and from the
            // order segment itself when no match is found.
            val offerPriceSegment =
                findNdcSegmentByIdInOfferPrice(segment.segmentID) ?: segment
            val airlineLegDetails = AirlineLegDetails()
            airlineLegDetails.departAirport = segment.departure.code
            airlineLegDetails.destinationCode = segment.arrival.code
            airlineLegDetails.dateOfTravel = DateFormatHandler.reformatJodaDate(
                segment.departure.scheduledDateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
                dateWithTimeZoneFormat,
                segment.departure.code,
                Locale.US
            )
            airlineLegDetails.carrierCode = segment.carrierInfo.marketingCarrierCode
            airlineLegDetails.flightNumber = segment.carrierInfo.marketingCarrierNumber
            airlineLegDetails.stopOverCode =
                if (offerPriceSegment.hasStopover) HAS_STOPOVER_CODE else NO_STOPOVER_CODE
            // The cabin type goes through the same code mapping, so "1" becomes "F" here.
            airlineLegDetails.classOfTravel = getClassOfTravelByCabinCode(segment.cabinType)
            airlineLegDetailsList.add(airlineLegDetails)
        }
        airlineData.airlineLegDetails = airlineLegDetailsList
        val airlinePassengerDetails = AirlinePassengerDetails()
        airlinePassengerDetails.airlineDesignatorCode = AIRLINE_DISIGNATOR_CODE
        airlinePassengerDetails.airlineCode = AIRLINE_CODE
        // PNR and customer reference both carry the booking ID, and the secondary reference
        // carries the order ID.
        airlinePassengerDetails.pnr = orderCreateData.bookingID
        airlinePassengerDetails.customerReferenceNumber = orderCreateData.bookingID
        airlinePassengerDetails.spnr = orderCreateData.orderID
        airlinePassengerDetails.ticketNumber = ""
        airlinePassengerDetails.ticketIssueAddress = orderCreateData.officeID
        airlinePassengerDetails.travelAgencyCode = ""
        // Needs at least one passenger, and that first entry must be an NdcPaxListPassenger for
        // the cast to succeed.
        val pax = orderCreateData.paxList[0] as NdcPaxListPassenger
        // Builds "surname/givenName title" and keeps its first 49 characters; for example, surname
        // "A", given name "B" and title "MR" give "A/B MR".
        airlinePassengerDetails.passengerName =
            (pax.surname + "/" + pax.givenName + " " + pax.titleName).take(49)
        airlineData.airlinePassengerDetails = airlinePassengerDetails
        return airlineData
    }
}
