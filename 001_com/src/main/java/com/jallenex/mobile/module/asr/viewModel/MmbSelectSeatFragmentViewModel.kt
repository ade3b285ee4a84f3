/*
 * Runs seat selection for a managed booking on top of the base seat-selection view model, adding
 * online check-in data and check-in navigation. initData decides whether a seat map is loaded and
 * whether any passenger's seat uses the check-in seat map; in that case retrieveData first fetches
 * the check-in booking summary and only then falls through to the base loader. The summary
 * callback stores the response, picks the check-in segment whose bridging ID matches the current
 * booking segment and records its journey ID. It then either resumes loading or runs the check-in
 * flow through error dialogs, an optional health questionnaire and navigation. The cart price and
 * CTA state are rebuilt from AncillaryDataManager on resume and after every seat change.
 */
package com.jallenex.mobile.module.asr.viewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel
import com.jallenex.mobile.dataModel.viewBooking.BookingModel
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel
import com.jallenex.mobile.callback.SuccessCallback
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.handlers.ErrorHandler
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.handlers.LoginSessionHelper
import com.jallenex.mobile.handlers.OlciHandler
import com.jallenex.mobile.interfaces.RetrofitApiCallback
import com.jallenex.mobile.base.ViewActionListener
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity
import com.jallenex.mobile.module.viewBooking.activity.MmbAncillaryOrderReviewActivity
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.RetrofitFactory
import retrofit2.Response

class MmbSelectSeatFragmentViewModel(application: Application) : SelectSeatFragmentViewModel(application) {

    /**
     * Check-in segment matching currentBookingSegment by bridging ID; it is reset to null on every
     * summary success and stays null when nothing matches, which makes updateMbp and
     * getBoardingPassCode do nothing or return null.
     */
    var mCurrentOlciSegment: SegmentModel? = null
    /**
     * Set only by initActivityViewModel and used as the context for cookies, dialogs and starting
     * activities.
     */
    var mActivity: FragmentActivity? = null
    var mActivityViewModel: MmbSelectSeatActivityViewModel? = null
    /**
     * Body of the last successful check-in summary; while it is null and needOlciCookie is true,
     * retrieveData fetches the summary instead of loading seats.
     */
    var mOlciViewBookingModel: ViewBookingModel? = null
    var needOlciCookie = false
    var needSeatMap = true

    override fun initData(activity: FragmentActivity?, bundle: Bundle?) {
        super.initData(activity, bundle)
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // the bundle itself is null.
        needSeatMap = bundle?.getBoolean("shouldCallSeatMap") ?: true
        // The == true comparison turns a null segment or passenger list into false.
        needOlciCookie = currentBookingSegment?.segmentPassengers?.any { it.seat.directionType == "OLCISeatMap" } == true
        ctaLabelLiveData.value = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.reviewAndPayCta")
    }

    override fun updateSeatSelection(selectedSeatModel: SeatMapJsSeatModel) {
        super.updateSeatSelection(selectedSeatModel)
        updateCta()
    }

    /**
     * The price falls back to 0.0 and the currency to an empty string when there is no cart. The
     * resolved currency is written back onto the cart before its total is recalculated.
     */
    fun updateCta() {
        val newPrice = AncillaryDataManager.getMmbAncCart()?.seatTotalPrice
            ?: 0.toDouble()
        val currency = AncillaryDataManager.getMmbAncCart()?.let {
            val newCurrency = AncillaryDataManager.getMmbAncCartCurrency(it)
            it.currency = newCurrency
            return@let newCurrency
        } ?: ""
        AncillaryDataManager.getMmbAncCart()?.updateCartTotalPrice()
        // postValue lets this run off the main thread, with observers getting the value later on
        // the main thread.
        priceLiveData.postValue(displayPriceWithCurrency(currency, newPrice))
        // The CTA is enabled only when SeatBookingManager reports the ancillary as not free.
        ctaEnabledLiveData.postValue(!SeatBookingManager.isAncillaryFree())
        mActivityViewModel?.let { SeatBookingManager.updateCartIcon(it) }
    }

    /**
     * For currency "HKD" and 120.0, formatPrice receives "120.0" and "HKD", and the result is
     * "HKD<b>" plus the formatted price plus "</b>". The bold tags only take effect where the text
     * is rendered as HTML.
     */
    fun displayPriceWithCurrency(currency: String, priceDouble: Double): String {
        return currency + "<b>" + AncillaryUiUtils.formatPrice(priceDouble.toString(), currency) + "</b>"
    }

    /**
     * Base handling runs first. The order review page opens only for a passenger whose seat
     * direction type is "MMBSeatMap"; check-in seats stop here.
     */
    override fun handleCtaClick() {
        super.handleCtaClick()
        if (selectedPaxTabViewModel?.dbBookingSegmentPassenger?.seat?.directionType == "MMBSeatMap") {
            seatResultCallback?.startActivity(Intent(getApplication<Application>(), MmbAncillaryOrderReviewActivity::class.java))
        }
    }

    /**
     * The CTA is refreshed on every resume. When needSeatMap is set, the cached seat map is shown
     * only if the activity view model says it is resuming and seatMapModel exists; otherwise
     * everything is fetched again.
     */
    override fun onResume(owner: LifecycleOwner) {
        updateCta()
        if (needSeatMap) {
            if (mActivityViewModel != null && mActivityViewModel?.resumed == true && seatMapModel != null)
                showSeatMap()
            else
                retrieveData()
        }
        // Clearing the flag means the next resume reloads unless the activity sets resumed again.
        mActivityViewModel?.resumed = false
    }

    /**
     * Boarding pass handling goes to the base only for a selected passenger who is checked in,
     * allowed a mobile boarding pass and not inhibited. It returns early when no such passenger is
     * found, including when there is no check-in segment.
     */
    override fun updateMbp() {
        val selectedPax = mCurrentOlciSegment?.transport?.passengers?.find { paxModel ->
            paxModel.passengerID == selectedPaxTabViewModel?.olciPassengerId &&
                    !paxModel.isInhibitBP &&
                    paxModel.isAllowMBP &&
                    paxModel.isCheckedIn
        }

        if (selectedPax == null) return

        super.updateMbp()

    }
    override fun switchPassenger(position: Int?) {
        // The direction type is published first so that the banner and the routing below read the
        // same value.
        directionTypeLiveData.value = selectedPaxTabViewModel?.dbBookingSegmentPassenger?.seat?.directionType
        // Only the two seat preference types, "OLCIClosed" and "MMBSeatPreferenceUoNotAvailable",
        // get a banner; every other type clears it.
        bannerMessageLiveData.value = when (directionTypeLiveData.value) {
            "OLCISeatPreference" -> LocalizationLookup.getLocalizedLabel("mmb.seatmap.seatPreferenceForOlciOa")
            "OLCIClosed" -> LocalizationLookup.getLocalizedLabel("mmb.seatmap.postOlciSeatForOa")
            "MMBSeatPreferenceOaNotAvailable" -> LocalizationLookup.getLocalizedLabel("mmb.seatmap.seatPreferenceSelectionIneligible")
            "MMBSeatPreferenceUoNotAvailable" -> LocalizationLookup.getLocalizedLabel("mmb.seatmap.seatPreferenceSelectionIneligible")
            else -> ""
        }
        // Only the two seat-map direction types reach the base passenger switch. Any other value,
        // null included, triggers closing.
        when (directionTypeLiveData.value) {
            "MMBSeatMap" -> super.switchPassenger(position)
            "OLCISeatMap" -> super.switchPassenger(position)
            else -> closeTrigger.value = true
        }
    }

    override fun retrieveData() {
        // retryState is set to 0 before the fetch and set to 1 by the error callbacks when
        // toRetrieveData is true. Once a summary is stored, later calls go straight to the base
        // loader.
        if (needOlciCookie && mOlciViewBookingModel == null) {
            retryState.value = 0
            retrieveOlciBookingData(true)
        } else {
            super.retrieveData()
        }
    }

    /**
     * The view model is scoped to the activity, so it is shared with the hosting activity. A null
     * activity leaves both fields unchanged.
     */
    override fun initActivityViewModel(activity: FragmentActivity?) {
        activity?.let {
            mActivity = it
            mActivityViewModel = ViewModelProviders.of(it).get(MmbSelectSeatActivityViewModel::class.java)
        }
    }

    /**
     * Copies journey IDs and check-in flags from the check-in summary onto the selected managed
     * booking. The first summary booking whose pnr equals the booking reference is used. With no
     * selected booking, an empty summary or no matching pnr, nothing changes.
     */
    fun syncPaxCheckInStatus(olciBookingModels: ViewBookingModel) {
        val olciBookings = olciBookingModels.bookings
        if (SeatBookingManager.selectedMmbBooking != null && olciBookings != null && olciBookings.isNotEmpty()) {
            val oriSegments = SeatBookingManager.selectedMmbBooking!!.segments
            val bookingReference = SeatBookingManager.selectedMmbBooking!!.bookingReference
            //getMatch
            var olciBooking: BookingModel? = null
            for (item in olciBookings) {
                if (item.pnr == bookingReference) {
                    olciBooking = item
                    break
                }
            }
            olciBooking?.let { olciBooking ->
                val newSegments = olciBooking.segments
                for (oriMmbSegment in oriSegments) {
                    for (newSegment in newSegments) {
                        // Every original segment is compared with every summary segment. If
                        // several summary segments share a bridging ID, the last one written wins.
                        val bridingId = oriMmbSegment.bridgingID
                        val newBridingID = newSegment.transport.bridgingID
                        if (bridingId == newBridingID) {
                            oriMmbSegment.journeyId = newSegment.transport.journeyID
                            oriMmbSegment.isAllPaxCheckedIn = isAllPassengerCheckIn(newSegment.transport.passengers)

                            oriMmbSegment.isAllPaxNotCheckedIn = isAllPassengerNotCheckIn(newSegment.transport.passengers)
                        }
                    }
                }
                // The segments list is assigned back to itself after being changed in place.
                SeatBookingManager.selectedMmbBooking!!.segments = oriSegments
            }

        }
    }



    /**
     * An empty list returns true, so for a segment with no passengers both this and
     * isAllPassengerNotCheckIn return true.
     */
    fun isAllPassengerCheckIn(passengers: List<PassengersModel>): Boolean {
        var isAllPaxCheckedIn = true
        for (tmp in passengers) {
            if (!tmp.isCheckedIn) {
                isAllPaxCheckedIn = false
                break
            }
        }
        return isAllPaxCheckedIn
    }

    /**
     * Returns false as soon as one passenger is checked in, and true for an empty list.
     */
    fun isAllPassengerNotCheckIn(passengers: List<PassengersModel>): Boolean {
        var isAllPaxNotCheckedIn = true
        for (tmp in passengers) {
            if (tmp.isCheckedIn) {
                isAllPaxNotCheckedIn = false
                break
            }
        }
        return isAllPaxNotCheckedIn
    }

    /**
     * Returns null when there is no check-in segment or no passenger with that ID.
     */
    override fun getBoardingPassCode(olciPassengerId: String?): String? {
        return mCurrentOlciSegment?.transport?.passengers?.find { it.passengerID == olciPassengerId }?.boardingPassCode
    }

    override fun onCheckInClicked(view: View) {
        // Passing false makes the summary callback run the check-in flow instead of resuming seat
        // loading.
        retrieveOlciBookingData(false)
    }

    /**
     * toRetrieveData picks between the background path, which resumes loading and reports failure
     * through retryState, and the user path, which runs check-in and shows error dialogs.
     */
    fun retrieveOlciBookingData(toRetrieveData: Boolean) {
        val olciApiCallback = object : RetrofitApiCallback.OnActionHandleListener<ViewBookingModel> {
            override fun onBeforeHandling() {
            }

            override fun onSpecialHandleError(response: Response<ViewBookingModel>?) {
            }

            override fun onSuccess(response: Response<ViewBookingModel>) {
                // A null body leaves bookings empty, so no segment matches and mCurrentOlciSegment
                // stays null.
                mOlciViewBookingModel = response.body()
                mOlciViewBookingModel?.saveCookiesToPre(mActivity)
                mCurrentOlciSegment = null
                // Stop at the first booking holding a segment that matches the current booking segment
                mOlciViewBookingModel?.bookings?.firstOrNull { olciBooking ->
                    olciBooking.segments?.firstOrNull { olciSegment ->
                        olciSegment.transport.bridgingID == currentBookingSegment?.bridgingID
                    }?.let {
                        mCurrentOlciSegment = it
                    } != null
                }
                // If nothing matched, journeyId keeps its earlier value, and that value is still
                // stored by OlciHandler.
                mCurrentOlciSegment?.transport?.journeyID?.let {
                    journeyId = it
                }
                OlciHandler.storeJourneyId(mActivity, journeyId)
                if (toRetrieveData) {
                    // On this path loading is not hidden here; retrieveData takes over the loading
                    // state.
                    retrieveData()
                } else {
                    seatResultCallback?.hideLoading()
                    // Special errors in the summary end the flow before any booking state is
                    // synced.
                    if (ErrorHandler.handleSpecialError(mActivity, mOlciViewBookingModel)) {
                        seatResultCallback?.hideLoading()
                        return
                    }
                    syncPaxCheckInStatus(mOlciViewBookingModel!!)

                    // No matching check-in segment gives an error dialog. Otherwise, if
                    // currentBookingSegment's all-checked-in flag is true, a dialog is shown whose
                    // dismissal forces the hub data for the booking's compound key to refresh. In
                    // every other case check-in starts.
                    if (mCurrentOlciSegment == null) {
                        ErrorHandler.createErrorDialog(mActivity, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciLoginErrorTitle"), LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable")).show()
                    } else if (currentBookingSegment?.isAllPaxCheckedIn == true) {
                        ErrorHandler.createErrorDialogWithCallback(mActivity, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInTitle"), LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent"), object : ViewActionListener {
                            // The refresh runs when the dialog's view is detached, meaning after
                            // the user closes it.
                            override fun onViewDetached(view: View) {
                                mmbHubDataProvider.forceRefresh(SeatBookingManager.selectedMmbBooking?.compoundKey)
                            }

                            override fun onViewAttached(view: View) {
                            }
                        }).show()
                    } else {
                        // When the segment needs a health declaration, the check-in page opens
                        // only from the questionnaire's success callback. Without a fragment
                        // manager nothing is shown.
                        if (mCurrentOlciSegment!!.transport.isHealthDeclarationEnable) {
                            val healthQuestionnaireHelper = HealthQuestionnaireHelper()
                            val successCallback = object : SuccessCallback {
                                override fun onSuccess() {
                                    showCheckInPage(mCurrentOlciSegment)
                                }
                            }
                            mActivity?.supportFragmentManager?.let {
                                healthQuestionnaireHelper.showHealthQuestionnaire(it, successCallback)
                            }
                        } else {
                            showCheckInPage(mCurrentOlciSegment)
                        }
                    }
                }
            }

            override fun onError(errors: RetrofitErrorModel) {
                // Both error callbacks hide loading. The background path sets retryState to 1 and
                // the user path shows an error dialog.
                seatResultCallback?.hideLoading()
                if (toRetrieveData) {
                    retryState.value = 1
                } else {
                    ErrorHandler.showRetrofitError(0, mActivity, errors)
                }
            }

            override fun onTechIssueError(t: Throwable) {
                seatResultCallback?.hideLoading()
                if (toRetrieveData) {
                    retryState.value = 1
                } else {
                    ErrorHandler.showApiErrorDefault(0, mActivity)
                }
            }
        }
        // Loading is shown before the enqueue. The error callbacks and the user success path hide
        // it.
        seatResultCallback?.showLoading()
        getOlciApiCall()!!.enqueue(RetrofitApiCallback(olciApiCallback))
    }

    /**
     * Signed-in users get the v4 member summary for the selected booking's pnr, with both tokens
     * left empty when there is no auth state. Everyone else gets the v3 non-member summary built
     * from the stored login params.
     */
    fun getOlciApiCall(): retrofit2.Call<ViewBookingModel>? {
        val api = RetrofitFactory.getOlciApi().create(OlciApi::class.java)
        return if (CxUtils.isSignedIn()) {
            var token = ""
            var bearerToken = ""
            if (LoginHandler.getAuthState(getApplication<Application>()) != null) {
                token = CxUtils.getBearerToken(getApplication<Application>())
                bearerToken = CxUtils.getAuthToken(getApplication<Application>())
            }
            val jsonParam = ArrayMap<String, Any>()
            jsonParam["pnr"] = SeatBookingManager.selectedMmbBooking?.bookingReference ?: ""
            api.getMemberSummary(
                "v4",
                CxUtils.getRequestParamsLocale(),
                token,
                bearerToken,
                ApiUtils.createJsonRequestBody(jsonParam),
                ""
            )
        } else {
            api.getNonmemberSummary(
                "v3",
                CxUtils.getRequestParamsLocale(),
                ApiUtils.createJsonRequestBody(LoginSessionHelper.getLoginParams()),
                ""
            )
        }
    }

    /**
     * Only the first booking of the summary is used. If it is not express eligible or there is no
     * segment, the passenger selection screen opens with the booking, login passenger, cookies,
     * journey ID and compound key. Otherwise the passenger details for the segment are fetched and
     * the check-in hub opens.
     */
    private fun showCheckInPage(currentOlciSegment: SegmentModel?) {
        mOlciViewBookingModel?.bookings?.getOrNull(0)?.let { olciBookingModel ->
            val olciEligible = olciBookingModel.isOcciExpressEligible
            if (!olciEligible || currentOlciSegment == null) {
                val intent = Intent(mActivity, OlciPassengersSelectionActivity::class.java)
                intent.putExtra("booking_model", olciBookingModel)
                intent.putExtra("login_passenger", mOlciViewBookingModel?.loginPassenger)
                intent.putExtra("olciCookies", mOlciViewBookingModel?.cookie)
                intent.putExtra("journeyId", journeyId)
                intent.putExtra("booking_segment_compound_key", currentBookingSegment?.id)
                mActivity?.startActivity(intent)
            } else {
                // This local journeyId hides the view model's field and comes from the matched
                // segment itself.
                val journeyId = currentOlciSegment.transport.journeyID
                val passengers = currentOlciSegment.transport.passengers
                // The passenger index map built from the segment's passengers shapes the passenger
                // request body sent below.
                val mappedPassengers: Map<String, PassengerIndexModel> = OlciHandler.buildPassengerIndexMap(mActivity, passengers)
                seatResultCallback?.showLoading()
                val olciApi = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi::class.java)
                olciApi.getOlciPassenger("v3", CxUtils.getRequestParamsLocale(), "", mOlciViewBookingModel?.cookie, ApiUtils.createJsonBody(OlciHandler.buildPassengerRequestFromMap(journeyId, mappedPassengers)))
                        .enqueue(object : RetrofitApiCallback<OlciPassengerModel>(object : RetrofitApiCallback.OnActionHandleListener<OlciPassengerModel> {
                            override fun onBeforeHandling() {
                            }

                            override fun onSpecialHandleError(response: Response<OlciPassengerModel>?) {
                            }

                            override fun onSuccess(response: Response<OlciPassengerModel>) {
                                seatResultCallback?.hideLoading()
                                val olciPassenger = response.body()
                                // Carrier connect eligibility and the transport extra are both
                                // taken from the booking's first segment, not from the matched
                                // segment.
                                carrierConnectEligible = olciBookingModel.segments.getOrNull(0)?.transport?.carrierConnectInfo != null
                                val intent = Intent(mActivity, NewOlciHubActivity::class.java).apply {
                                    putExtra("olciPassengerModel", olciPassenger)
                                    putExtra("booking_model", olciBookingModel)
                                    putExtra("transport_model", olciBookingModel.segments.getOrNull(0)?.transport)
                                    putExtra("booking_segment_compound_key", currentBookingSegment?.id)
                                    // Express eligibility and the accepted health declaration are
                                    // sent as true on every path into the hub.
                                    putExtra("occiEligible", true)
                                    putExtra("olciCookies", mOlciViewBookingModel?.cookie)
                                    putExtra("carrierConnectEligible", carrierConnectEligible)
                                    putExtra("has_accepted_health_declaration", true)
                                }
                                mActivity?.startActivity(intent)
                            }

                            override fun onError(errors: RetrofitErrorModel) {
                                // A failed passenger fetch shows the error dialog, hides loading
                                // and does not navigate.
                                ErrorHandler.showRetrofitError(0, mActivity, errors)
                                seatResultCallback?.hideLoading()
                            }

                            override fun onTechIssueError(t: Throwable) {
                                ErrorHandler.showApiErrorDefault(0, mActivity)
                                seatResultCallback?.hideLoading()
                            }
                        }) {})
            }
        }
    }

}
