/*
 * Holds process-wide state in a singleton that links a newly created NDC order, read from
 * NdcDataManager.getNdcOrderCreate(), with the MMB module. The order's booking ID and its first
 * passenger's names feed one of several paths: a booking-reference login, a retrieve request, a
 * prefill for RetrieveBookingActivity, or an add-booking request sent through MmbHubDataProvider.
 * A non-member's booking detail is stored by setNonMemberNewTripBookingDetail and then either
 * saved once by loginNonMemberNewTripBooking or removed by clearNonMemberNewTripBookingDetail.
 * initPaxListMemberId must run before getIsBookingForUser, because that check only reads the list
 * it builds.
 */
package com.jallenex.mobile.module.ndcBooking.dataManager

import android.content.Context
import android.content.Intent
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import io.realm.Realm
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.BookingDetailProvider
import com.jallenex.mobile.activities.RetrieveBookingActivity
import com.jallenex.mobile.data.handler.BaseHandler
import com.jallenex.mobile.core.utils.user.LoginDataModel
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailRecycleItemModel
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingRequestBody
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.utils.MetadataHelper
import com.jallenex.mobile.utils.CxUtils

object NdcMmbManager {

    interface BridgeNdcWithMmbListener {
        fun onBookingSucceeded();
        fun onBookingFailed();
    }

    /**
     * Pending non-member booking detail. It is set to null after the login saves it, by clearData,
     * and by clearNonMemberNewTripBookingDetail; while it is null the login path does nothing.
     */
    private var newTripMmbBookingDetail: DbMmbBookingModel? = null

    enum class MMBStatus {
        /**
         * 
         * MMB Booking Normal
         * 
         */
        NORMAL,

        /**
         * 
         * MMB Booking status for bridge
         * 
         */
        MEMBER_BOOKING_SUCCESS,
        MEMBER_BOOKING_FAILED,
        MEMBER_RU_ADD_BOOKING_SUCCESS,
        MEMBER_RU_ADD_BOOKING_FAILED,
        NON_MEMBER_BOOKING_SUCCESS,
        NON_MEMBER_BOOKING_FAILED,
        NON_MEMBER_BOOKING_SUCCESS_WITH_BOOKING_LOGGED_IN,
        NON_MEMBER_BOOKING_FAILED_WITH_BOOKING_LOGGED_IN
    }

    /**
     * Only clearData assigns this object's status here, and it assigns NORMAL; other values are
     * set by callers through the public setter.
     */
    var mmbStatus: MMBStatus = MMBStatus.NORMAL

    /**
     * Held for callers only; no method in this object reads it.
     */
    private var currentBookingCompoundKey = ""

    fun getCurrentBookingCompoundKey(): String = currentBookingCompoundKey

    fun setCurrentBookingCompoundKey(currentBookingCompoundKey: String) {
        this.currentBookingCompoundKey = currentBookingCompoundKey
    }

    /**
     * Membership numbers of the payment passengers, rebuilt on every call to initPaxListMemberId.
     */
    private val paymentPassengerIdList = ArrayList<String>()

    /**
     * 
     * set non member new trip booking detail
     * 
     */
    fun setNonMemberNewTripBookingDetail(booking: DbMmbBookingModel?) {
        this.newTripMmbBookingDetail = booking
    }

    fun clearData() {
        mmbStatus = MMBStatus.NORMAL
        newTripMmbBookingDetail = null
    }

    /**
     * 
     * login with non member new trip booking
     * 
     */
    fun loginNonMemberNewTripBooking(context: Context) {
        // Any current session is ended first, so the booking-reference login below replaces it
        // rather than mixing with it.
        if (CxUtils.isLoggedIn()) {
            CxUtils.logoutAndNavigate(context, false)
        }
        val ndcOrderCreate = NdcDataManager.getNdcOrderCreate()
        // Both the pending detail and the order are needed; if either is missing, nothing is saved
        // and the detail stays pending.
        if (newTripMmbBookingDetail != null && ndcOrderCreate != null) {
            val loginData = LoginDataModel()
            loginData.loginType = "rloc"
            // The order's first passenger supplies the names for the login.
            loginData.familyName = ndcOrderCreate.paxList.get(0).surname
            loginData.givenName = ndcOrderCreate.paxList.get(0).givenName
            loginData.staySignedIn = false
            loginData.rloc = ndcOrderCreate.bookingID
            loginData.eticketNumber = ""
            loginData.userDisplayName = CxUtils.formatName(
                ndcOrderCreate.paxList.get(0).titleName,
                ndcOrderCreate.paxList.get(0).givenName,
                ndcOrderCreate.paxList.get(0).surname
            )

            MetadataHelper.saveLoginData(loginData)
            // The sign-in id is refreshed after the login data is saved and before it is read
            // below, so the booking is tagged with the value current after this login.
            BaseHandler.updateSigninId()
            val loginHandler = LoginHandler.getInstance()
            loginHandler.setLoggedIn(context, true);
            loginHandler.setMember(context, false);

            // attach the new sign-in id and save the booking through the MMB module
            this.newTripMmbBookingDetail?.setSigninID(BaseHandler.getSigninId())
            MmbHubDataProvider(context).mMMBBookingDataManager.saveModel(this.newTripMmbBookingDetail)
            // clear the data after booking
            this.newTripMmbBookingDetail = null;
        }
    }

    fun retrieveNonMemberNewTripBooking(context: Context) {
        // Without an order nothing is requested; otherwise the booking ID and the first
        // passenger's names are sent, and the network check result is passed as the second
        // argument.
        val ndcOrderCreate = NdcDataManager.getNdcOrderCreate()
        if (ndcOrderCreate != null) {
            val bookingRequest = BookingRequestDataModel(
                ndcOrderCreate.bookingID,
                "",
                ndcOrderCreate.paxList.get(0).surname,
                ndcOrderCreate.paxList.get(0).givenName,
                ""
            )
            val provider = BookingDetailProvider(context)
            val isRUcheck = CxUtils.checkNetworkAvailable(context)
            provider.retrieveBooking(bookingRequest, isRUcheck)
        }
    }

    fun initPaxListMemberId(inputDatas: List<PassengerDetailRecycleItemModel>) {
        // The list is emptied first, so it reflects only the latest input.
        if (!paymentPassengerIdList.isEmpty()) {
            paymentPassengerIdList.clear()
        }
        for (data in inputDatas) {
            // Only passengers whose FFP section is shown and whose membership number is not null
            // count; for example, passengers with numbers "A1" and null give ["A1"].
            if (data.isFfpShow && data.ffpItemModel != null && data.ffpItemModel.membershipNumber != null)
                paymentPassengerIdList.add(data.ffpItemModel.membershipNumber.get().toString())
        }
    }

    /**
     * True when the signed-in member's id is among the passengers' membership numbers; an empty
     * list always gives false.
     */
    fun getIsBookingForUser(context: Context): Boolean =
        paymentPassengerIdList.contains(UserSessionManager.getMemberId(context))

    fun goToRetrieveNewTripBooking(context: Context) {
        // Any current session is ended before the retrieve screen opens, so the booking is looked
        // up as a guest.
        if (CxUtils.isLoggedIn()) {
            CxUtils.logoutAndNavigate(context, false)
        }
        val intent = Intent(context, RetrieveBookingActivity::class.java)
        val ndcOrderCreate = NdcDataManager.getNdcOrderCreate()
        // Without an order the screen still opens, but with no prefill.
        if (ndcOrderCreate != null) {
            val prefillModel = RetrieveBookingActivity.RetrieveBookingPrefillModel()
            prefillModel.familyName = ndcOrderCreate.paxList.get(0).surname
            prefillModel.givenName = ndcOrderCreate.paxList.get(0).givenName
            prefillModel.rloc = ndcOrderCreate.bookingID
            intent.putExtra("retrieveBookingPrefill", prefillModel)
        }
        context.startActivity(intent)
    }


    fun callAddBooking(
        context: Context,
        paymentValidationResponse: PaymentValidation?,
        listener: BridgeNdcWithMmbListener
    ) {
        val ndcOrderCreate = NdcDataManager.getNdcOrderCreate()
        val addRQ = if (ndcOrderCreate != null) {
            val familyName:String?
            val givenName:String?

            if(ndcOrderCreate.paxList.isNotEmpty()) {
                familyName=ndcOrderCreate.paxList.get(0).surname
                givenName=ndcOrderCreate.paxList.get(0).givenName
            } else {
                familyName=""
                givenName=""
            }

            MmbAddBookingRequestBody(
                familyName,
                givenName,
                ndcOrderCreate.bookingID,
                ""
            )
        } else {
            null
        }
        // With no order no request is sent, and failure is reported straight away on the caller's
        // thread.
        if (addRQ == null) {
            listener.onBookingFailed()
            return
        }
        // The outcome reaches the listener later through MmbAddBookingCallback.
        MmbHubDataProvider(context).addBooking(addRQ, MmbAddBookingCallback(listener))
    }

    fun clearNonMemberNewTripBookingDetail(context: Context) {
        // The field is cleared before removal is attempted, so it stays null even if removing
        // fails; with nothing pending, no removal is made.
        val bookingDetail = newTripMmbBookingDetail
        newTripMmbBookingDetail = null
        bookingDetail?.let { MmbHubDataProvider(context).removeBooking(it.compoundKey) }
    }

    /** The booking fetched once the payment succeeded, for the confirmation page. */
    private var bookingModel: MmbBookingModel? = null

    fun setBookingModel(model: MmbBookingModel?) {
        bookingModel = model
    }

    /** A guest's new booking is kept as a non-member booking: signed in with its booking reference. */
    fun saveNonMemberBooking(context: Context) {
        // Delegates to loginNonMemberNewTripBooking, so it does nothing unless both a pending
        // detail and an order exist.
        loginNonMemberNewTripBooking(context)
    }

    /**
     * Adds the new booking to the signed-in member's bookings; once added, onSuccess gets the stored
     * booking of the order's reference, and onFailure runs when adding fails or the store has none.
     */
    fun fetchMemberBooking(context: Context, onSuccess: (MmbBookingModel) -> Unit, onFailure: () -> Unit) {
        callAddBooking(context, null, object : BridgeNdcWithMmbListener {
            override fun onBookingSucceeded() {
                // The order is read again when success arrives, so the lookup uses whatever order
                // is current then.
                val reference = NdcDataManager.getNdcOrderCreate()?.bookingID
                // use closes the Realm instance, and copyFromRealm returns a detached copy that
                // can still be read after it is closed.
                val booking = Realm.getDefaultInstance().use { realm ->
                    realm.where(MmbBookingModel::class.java).equalTo("bookingReference", reference).findFirst()
                        ?.let { realm.copyFromRealm(it) }
                }
                // A successful add whose booking is not found in the store is still reported
                // through onFailure.
                if (booking != null) onSuccess(booking) else onFailure()
            }

            override fun onBookingFailed() {
                onFailure()
            }
        })
    }
}
