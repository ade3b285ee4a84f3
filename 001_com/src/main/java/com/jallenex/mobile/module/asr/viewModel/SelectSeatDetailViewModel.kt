/*
 * Backs a seat detail popup. applyData turns a seat model and a flow type string into the popup's
 * LiveData: the labels, the price, the remark, the terms checkbox and the button text. onCtaClick
 * then checks availability and the terms checkbox before it sends the choice down one of three
 * paths, chosen by seatDirectionType. The two OLCI paths enqueue OlciApi calls, and the MMB path
 * goes through SeatBookingManager. Each outcome is reported through SeatSelectionCallback and the
 * error reminder LiveData. applyData must run first, because every submit path returns early while
 * seatModel is still null.
 */
package com.jallenex.mobile.module.asr.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking
import com.jallenex.mobile.R
import com.jallenex.mobile.base.ApiCallback
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel
import com.jallenex.mobile.handlers.OlciHandler
import com.jallenex.mobile.holders.CompoundKeyPair
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.mmb.hub.MmbTrackingUtils
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.module.viewBooking.util.AncillarySeatUtils
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.RetrofitFactory
import com.jallenex.mobile.utils.TealiumTracker
import com.samskivert.mustache.Mustache
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class SelectSeatDetailViewModel(application: Application) : BasePageItemViewModel(application ,R.layout.select_seat_detail_fragment), LifecycleObserver {
    /**
     * Lets the view react when the button is pressed while a required terms checkbox is still
     * unticked.
     */
    interface ViewBehavior{
        fun showTermsError()
    }
    /**
     * Tells the host how a seat choice is going. Loading fires before each network submit. Success
     * or Error fires with the result, and server error models are passed on while technical
     * failures pass none. onCancel is for unavailable seats, and onSelectChargeableSeat is for
     * paid MMB seats, which are not submitted here.
     */
    interface SeatSelectionCallback{
        fun onReserveFreeSeatLoading()
        fun onReserveFreeSeatSuccess(seatModel : SeatMapJsSeatModel)
        fun onReserveFreeSeatError(seatModel : SeatMapJsSeatModel, errorRsp: RetrofitErrorModel? = null)
        fun onSelectChargeableSeat (seatModel : SeatMapJsSeatModel)
        fun onCancel()
    }


    companion object {
        const val layoutId = R.layout.select_seat_detail_fragment
    }

    var seatNo : MutableLiveData<String> = MutableLiveData("")
    var seatTitleLabel : MutableLiveData<String> = MutableLiveData("")
    var price : MutableLiveData<String> = MutableLiveData("")
    var tnc : MutableLiveData<String> = MutableLiveData("")
    /**
     * True when the flow is not MMBSeatMap and the seat is not free; the button then only cancels.
     */
    var isUnavailable : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Looked up once when the view model is built, then shown in place of a price for free seats.
     */
    val freeRemark : String = LocalizationLookup.getLocalizedLabel("mmb.seatmap.seatFreeOfCharge")

    var isShowRemarkMessage : MutableLiveData<Boolean> = MutableLiveData(false)
    var remarkMessage : MutableLiveData<String> = MutableLiveData("")

    var ctaTitle : MutableLiveData<String> = MutableLiveData("")
    var isLoading : MutableLiveData<Boolean> = MutableLiveData(false)

    var isShowTncDisclaimer : MutableLiveData<Boolean> = MutableLiveData(false)
    var tncDisclaimer : MutableLiveData<String> = MutableLiveData("")
    var tncDisclaimerAlert : MutableLiveData<String> = MutableLiveData("")

    /**
     * Flipped by onCheckboxAreaClick; a submit needs it only while isShowTncDisclaimer is true.
     */
    var isTermsChecked : MutableLiveData<Boolean> = MutableLiveData(false)
    var isTermsShowErrorState : MutableLiveData<Boolean> = MutableLiveData(false)


    var isShowErrorReminder : MutableLiveData<Boolean> = MutableLiveData(false)
    var errorReminderMessage : MutableLiveData<String> = MutableLiveData("")

    var viewBehavior : ViewBehavior? = null
    var seatSelectionCallback : SeatSelectionCallback? = null

    /**
     * Must match one of the three strings in onCtaClick; any other value, including null, makes a
     * valid click do nothing beyond clearing the error reminder.
     */
    var seatDirectionType : String? = null //OLCIInfoPage, MMBSeatMap, OLCISeatMap
    private var bookingSegmentId : String? = null
    private var journeyId : String? = null
    /**
     * Stays null until applyData; each submit path returns early while it is null.
     */
    private var seatModel : SeatMapJsSeatModel? = null

    override fun attachOwner(owner: LifecycleOwner) {
        super.attachOwner(owner)
        // Clears the error highlight on any change to the checkbox value, for as long as the
        // owner's lifecycle is active.
        isTermsChecked.observe(owner, Observer {
            isTermsShowErrorState.value = false
        })
    }

    fun onErrorReminderClose(view: View) {
        dismissErrorReminder()
    }

    fun dismissErrorReminder() {
        errorReminderMessage.value = ""
        isShowErrorReminder.value = false
    }

    fun onCheckboxAreaClick (view : View) {
        // The double-bang relies on the value starting as false and never being set to null.
        isTermsChecked.value = !isTermsChecked.value!!
        // Cleared directly as well, so the highlight goes away even when no owner is attached.
        isTermsShowErrorState.value = false
    }

    fun onCtaClick(view: View) {
        // Checked first, so an unavailable seat never asks for the terms box.
        if(isUnavailable.value == true){
            seatSelectionCallback?.onCancel()
            return
        }

        // A null checkbox value counts as unticked here.
        if(isShowTncDisclaimer.value == true && isTermsChecked.value != true){
            isTermsShowErrorState.value = true
            viewBehavior?.showTermsError()
            return
        }

        // Clears any earlier error before a new attempt.
        dismissErrorReminder()

        when(seatDirectionType){
            "OLCIInfoPage" -> {
                submitOlciSeatChange()
            }
            "MMBSeatMap" -> {
                mmbSeatCtaClick()
            }
            "OLCISeatMap" -> {
                submitOlciSeatChangeAfterCheckIn()
            }
        }
    }

    /**
     * Submits through changeSeat and expects a passenger model back. On success it records the
     * seat and refreshes the booking hub cache: it invalidates just the selected booking when that
     * booking has a non-empty compound key, and otherwise reloads all cached bookings.
     */
    private fun submitOlciSeatChangeAfterCheckIn () {
        if(seatModel == null){
            return
        }

        isLoading.value = true
        seatSelectionCallback?.onReserveFreeSeatLoading()
        val apiSeatChange = ApiCallback(object: ApiCallback.Listener<OlciPassengerModel>{
            override fun onSuccess(response: Response<OlciPassengerModel>) {
                SeatBookingManager.selectSeat(bookingSegmentId, seatModel!!)
                seatSelectionCallback?.onReserveFreeSeatSuccess(seatModel!!)

                val cmKey = SeatBookingManager.selectedMmbBooking?.compoundKey
                if(!CxUtils.isEmpty(cmKey)){
                    MmbHubDataProvider(getApplication()).invalidateBookingCache(SeatBookingManager.selectedMmbBooking)
                }
                else{
                    MmbHubDataProvider(getApplication()).reloadCachedBookings()
                }
            }
            override fun onError(errors: RetrofitErrorModel) {
                showErrorReminder(errors)
                seatSelectionCallback?.onReserveFreeSeatError(seatModel!!, errors)
            }
            override fun onTechIssueError(t: Throwable) {
                showErrorReminder()
                seatSelectionCallback?.onReserveFreeSeatError(seatModel!!)
            }
            override fun onSpecialHandleError(response: Response<OlciPassengerModel>?) {
                showErrorReminder()
            }
            // isLoading is cleared only here in this path; the outcome handlers leave it alone.
            override fun onBeforeHandling() {
                isLoading.value = false
            }
        })

        val api = RetrofitFactory.getOlciApiWithCurrentContext()

        // The request carries one passenger, keyed by the seat's passengerId. The stored journeyId
        // goes into the body, while the call below takes its journey id from OlciHandler.
        val requestJsonBody = OlciHandler.buildMmbSeatChangeRequest(
            getApplication(),
            SeatBookingManager.selectedMmbBooking,
            journeyId,
            bookingSegmentId,
            mapOf(Pair(seatModel!!.passengerId, seatModel!!)),
            null
        )

        api.create(OlciApi::class.java).changeSeat(
            "v3",
            "",
            OlciHandler.getJourneyId(getApplication()),
            ApiUtils.createJsonBody(requestJsonBody)
        ).enqueue(apiSeatChange)


    }


    /**
     * Works like submitOlciSeatChangeAfterCheckIn, but through updateSeatSelection with a raw
     * response body and no booking cache refresh afterwards.
     */
    private fun submitOlciSeatChange() {
        if(seatModel == null){
            return
        }
        isLoading.value = true
        seatSelectionCallback?.onReserveFreeSeatLoading()
        val apiSeatChange = ApiCallback(object: ApiCallback.Listener<ResponseBody>{
            override fun onSuccess(response: Response<ResponseBody>) {
                SeatBookingManager.selectSeat(bookingSegmentId, seatModel!!)
                seatSelectionCallback?.onReserveFreeSeatSuccess(seatModel!!)
            }
            override fun onError(errors: RetrofitErrorModel) {
                showErrorReminder(errors)
                seatSelectionCallback?.onReserveFreeSeatError(seatModel!!, errors)
            }
            override fun onTechIssueError(t: Throwable) {
                showErrorReminder()
                seatSelectionCallback?.onReserveFreeSeatError(seatModel!!)
            }
            override fun onSpecialHandleError(response: Response<ResponseBody>) {
                showErrorReminder()
            }
            override fun onBeforeHandling() {
                isLoading.value = false
            }
        })
        // Here the OlciApi service is created before the request body is built, not inline at the
        // call.
        val api = RetrofitFactory.getOlciApiWithCurrentContext().create(OlciApi::class.java)

        val requestJsonBody = OlciHandler.buildMmbSeatChangeRequest(
            getApplication(),
            SeatBookingManager.selectedMmbBooking,
            journeyId,
            bookingSegmentId,
            mapOf(Pair(seatModel!!.passengerId, seatModel!!)),
            null
        )

        api.updateSeatSelection(
            "v3",
            "",
            OlciHandler.getJourneyId(getApplication()),
            ApiUtils.createJsonBody(requestJsonBody)
        ).enqueue(apiSeatChange)
    }

    /**
     * The local val captures a non-null seat, so the callbacks need no double-bang. Free seats are
     * saved on the server. Chargeable seats are only recorded, and the host is handed them through
     * onSelectChargeableSeat.
     */
    private fun mmbSeatCtaClick() {
        val seatModel = seatModel ?: return
        if(seatModel.isFreeOfCharge){
            isLoading.value = true
            seatSelectionCallback?.onReserveFreeSeatLoading()
            SeatBookingManager.updateSeat(getApplication(), bookingSegmentId, seatModel, ApiCallback(object :ApiCallback.Listener<MmbBooking>{
                override fun onSuccess(response: Response<MmbBooking>) {
                    // Success order: update the stored seat number, post the booking's compound
                    // key and segment id on the EventBus, invalidate the cached booking, select
                    // the seat, notify the host, and only then clear loading.
                    SeatBookingManager.updateSeatNo(bookingSegmentId, seatModel.passengerId, seatModel.seatNo)
                    val booking = SeatBookingManager.selectedMmbBooking
                    val segment = SeatBookingManager.findSegmentById(bookingSegmentId)

                    EventBus.getDefault().post(CompoundKeyPair(booking?.compoundKey, segment?.id))
                    MmbHubDataProvider(getApplication()).invalidateBookingCache(SeatBookingManager.selectedMmbBooking)
                    SeatBookingManager.selectSeat(bookingSegmentId, seatModel)
                    seatSelectionCallback?.onReserveFreeSeatSuccess(seatModel)
                    isLoading.value = false
                }

                override fun onTechIssueError(t: Throwable) {
                    isLoading.value = false
                    showErrorReminder()
                    seatSelectionCallback?.onReserveFreeSeatError(seatModel)
                }

                // Left empty, so each outcome handler below clears isLoading on its own.
                override fun onBeforeHandling() {
                }

                override fun onError(errors: RetrofitErrorModel) {
                    isLoading.value = false
                    showErrorReminder(errors)
                    // Tracked under "SEAT::SUBMIT::" followed by the code of the first error,
                    // along with that error's message.
                    TealiumTracker.trackAnalyticsApiError(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "SEAT::SUBMIT::" + errors.errors[0].code, errors.errors[0].message)
                    seatSelectionCallback?.onReserveFreeSeatError(seatModel, errors)
                }

                override fun onSpecialHandleError(response: Response<MmbBooking>) {
                    isLoading.value = false
                    showErrorReminder()
                }
            }))
        }
        else{
            SeatBookingManager.selectSeat(bookingSegmentId, seatModel)
            seatSelectionCallback?.onSelectChargeableSeat(seatModel)
        }
    }

    /**
     * Stores the context used by later submits and fills the display for one of three cases. An
     * unavailable seat gets a remark and a cancel button. A forfeit of paid extra legroom gets a
     * remark, the checkbox and a forfeit button. Any other seat gets a price, the exit seat
     * checkbox if it applies, the no-window remark and a select or update button.
     */
    fun applyData(
        seatDirectionType: String?,
        journeyId: String?,
        bookingSegmentId : String?,
        seatModel: SeatMapJsSeatModel
    ) {
        this.seatDirectionType = seatDirectionType
        this.bookingSegmentId = bookingSegmentId
        this.journeyId = journeyId
        this.seatModel = seatModel

        seatNo.value = seatModel.seatNo
        val seatType = seatModel.seatAncillaryType ?: ""
        val isFreeOfCharge = seatModel.isFreeOfCharge

        // Example: a chargeable seat is unavailable under OLCIInfoPage or OLCISeatMap, but stays
        // available under MMBSeatMap.
        isUnavailable.value = (seatDirectionType != "MMBSeatMap" && !isFreeOfCharge)

        seatTitleLabel.value = AncillarySeatUtils.getLocalizedSeatTitle(seatType)
        tnc.value = AncillarySeatUtils.getLocalizedSeatTnc(seatType)
        // Returns before the price, the disclaimer and the normal button label are set.
        if(isUnavailable.value == true){
            isShowRemarkMessage.value = true
            remarkMessage.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExlOlciUnavailableRemark")
            ctaTitle.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExlOlciUnavailableCta")
            return
        }

        // Applies when the passenger has already paid for extra legroom but this seat is none of
        // the three extra legroom types, compared ignoring case. Here the checkbox becomes
        // mandatory and no price is set.
        if(seatModel.isEXLPaid
            && !seatType.equals(AncillarySeatUtils.AncillarySeat.ExtraLegroomSeat.typeCode, true)
            && !seatType.equals(AncillarySeatUtils.AncillarySeat.ExtraLegroomExitSeat.typeCode, true)
            && !seatType.equals(AncillarySeatUtils.AncillarySeat.ExtraLegroomPrioritySeat.typeCode, true)){

            isShowRemarkMessage.value = true
            remarkMessage.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExlForfeitReminder")
            isShowTncDisclaimer.value = true
            tncDisclaimer.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExlForfeitCheckbox")
            tncDisclaimerAlert.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExlForfeitCheckboxAlert")
            ctaTitle.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExlForfeitCta")
            return
        }

        val currencyLabel = seatModel.seatPrice?.currency
        val price = seatModel.seatPrice?.amount
        // A free seat shows freeRemark. Otherwise the currency goes first and the amount follows
        // in bold, with "0.00" for a null or empty amount. Example: currency "HKD" with amount
        // "120" gives "HKD<b>" + formatPrice("120", "HKD") + "</b>".
        this.price.value = if(isFreeOfCharge) freeRemark else "${currencyLabel?:""}<b>${if(price == null || price.isEmpty()) "0.00" else AncillaryUiUtils.formatPrice(price!!, currencyLabel)}</b>"

        // These type codes are compared with case-sensitive equality, unlike the forfeit check
        // above.
        if(seatType == AncillarySeatUtils.AncillarySeat.ExitSeat.typeCode
            || seatType == AncillarySeatUtils.AncillarySeat.ExtraLegroomExitSeat.typeCode){
            isShowTncDisclaimer.value = true
            tncDisclaimer.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExitSeatDisclaimer")
            tncDisclaimerAlert.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.popupBodyExitSeatDisclaimerAlert")
        }

        // Always sets or clears the remark, so an earlier no-window remark does not carry over.
        if(AncillarySeatUtils.isNeedToShowNoWindowRemark(seatModel)){
            isShowRemarkMessage.value = true
            remarkMessage.value = LocalizationLookup.getLocalizedLabel("mmb.seatmap.noWindowRemark")
        }
        else{
            isShowRemarkMessage.value = false
            remarkMessage.value = ""
        }

        // Free seats are selected right away, while chargeable seats go on to the cart, so the
        // button text differs.
        ctaTitle.value = if(isFreeOfCharge) LocalizationLookup.getLocalizedLabel("mmb.seatmap.selectSeatCta") else LocalizationLookup.getLocalizedLabel("mmb.seatmap.updateCartCta")
    }

    /**
     * Takes the first error's message and code, or the generic error label with an empty code. It
     * renders the message as a Mustache template with uuid and errorCode, and any missing variable
     * becomes empty. Example: "Error {{errorCode}}" with code E12 becomes "Error E12".
     */
    fun showErrorReminder(errorModel: RetrofitErrorModel? = null) {
        var message : String
        var erroCode : String
        if(errorModel != null){
            message = errorModel.firstErrorMessage
            erroCode = errorModel.firstErrorCode
        }
        else{
            message = LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage")
            erroCode = ""
        }

        // defaultValue("") makes unknown template tags render as empty instead of failing.
        val errorContentTemp = Mustache.compiler().defaultValue("").compile(message)
        val replaceMap = mutableMapOf<String,String>()
        replaceMap["uuid"] = AppSettingUtils.getShortUUID(getApplication())
        replaceMap["errorCode"] = erroCode
        message = errorContentTemp.execute(replaceMap)

        this.errorReminderMessage.value = message
        this.isShowErrorReminder.value = true
    }
}
