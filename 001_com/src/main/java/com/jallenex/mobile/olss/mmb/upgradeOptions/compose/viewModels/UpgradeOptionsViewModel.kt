/*
 * The upgrade offers of one passenger on one segment of a stored olss booking
 * (UpgradeOptionsActivity): the cabins above the booked one that the booking service offers, each
 * with its price, and the request of one of them, whose outcome the page hands back with a message.
 */
package com.jallenex.mobile.olss.mmb.upgradeOptions.compose.viewModels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jallenex.cxmobile.service.booking.api.BookingApi
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.mmb.bookableUpgrade.compose.activities.BookableUpgradeActivity
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeOptionsViewModel : ViewModel() {

    /** One offer: the cabin it upgrades to and its price. */
    data class UpgradeOffer(val cabinClass: String, val price: Int, val currency: String)

    var passengerName by mutableStateOf("")
        private set
    var offers by mutableStateOf(emptyList<UpgradeOffer>())
        private set
    var message by mutableStateOf("")
        private set
    var isLoading by mutableStateOf(false)
        private set
    /** Set when the page's links are to leave the app's web view (read by the activity; nothing sets it yet). */
    private val webViewFlag: MutableState<Boolean> = mutableStateOf(false)

    private var context: Context? = null
    private var bookingCompoundKey: String? = null
    private var segmentId: String? = null
    private var passengerId: String? = null

    fun webViewFlag(): State<Boolean> = webViewFlag

    /** The activity calls this on each composition: only the first call loads. */
    fun initialize(context: Context, bookingCompoundKey: String?, currentSegmentId: String?, currentPaxId: String?) {
        if (this.context != null) return
        this.context = context
        this.bookingCompoundKey = bookingCompoundKey
        segmentId = currentSegmentId
        passengerId = currentPaxId
        passengerName = booking { it?.segments?.firstOrNull { s -> s.segmentId == segmentId }?.segmentPassengers
            ?.firstOrNull { p -> p.passengerId == passengerId }?.let { p -> "${p.givenName} ${p.familyName}" } }.orEmpty()
        send(BookingApi::fetchUpgradeOptions, emptyMap()) { answer ->
            offers = answer?.getAsJsonArray("offers")?.map { it.asJsonObject }
                ?.map { UpgradeOffer(it["cabinClass"].asString, it["price"].asInt, it["currency"].asString) }.orEmpty()
            if (answer == null) message = LocalizedStrings.get("common.serverSideErrors.genericErrorMessage")
        }
    }

    private fun <T> booking(block: (MmbBookingModel?) -> T): T = Realm.getDefaultInstance().use { realm ->
        block(realm.where(MmbBookingModel::class.java).equalTo("compoundKey", bookingCompoundKey).findFirst())
    }

    /** Requests an offer; onResult gets the page's message, its type (the request status) and false (not a dismissal). */
    fun requestOffer(offer: UpgradeOffer, onResult: (String, String, Boolean) -> Unit) {
        send(BookingApi::requestUpgradeOffer, mapOf("cabinClass" to offer.cabinClass)) { answer ->
            val status = answer?.get("status")?.asString
            if (status == null) {
                message = LocalizedStrings.get("common.serverSideErrors.genericErrorMessage")
            } else {
                onResult(LocalizedStrings.get("mmb.upgradeOptions.requested"), status, false)
            }
        }
    }

    private fun send(call: BookingApi.(String, String, String?, RequestBody) -> Call<JsonObject>, fields: Map<String, String>, done: (JsonObject?) -> Unit) {
        val context = context ?: return
        val (reference, token) = booking { it?.bookingReference to it?.bookingToken }
        if (reference == null) return
        isLoading = true
        val main = Handler(Looper.getMainLooper())
        val body = Gson().toJson(mapOf("rloc" to reference, "segmentId" to segmentId, "passengerId" to passengerId) + fields).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingApi::class.java).create()
            .call("v1", AppSettingUtils.getAppLocale(context), token, body)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    main.post { isLoading = false; done(response.body()) }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    main.post { isLoading = false; done(null) }
                }
            })
    }

    /**
     * The page this one returns to with its message: the segment's upgrade page (the manage-booking hub it would
     * name is not in the program), for the same booking, segment and passenger.
     */
    fun buildResultIntent(activity: Activity, message: String, messageType: String, isDismiss: Boolean): Intent =
        Intent(activity, BookableUpgradeActivity::class.java)
            .putExtra("bookingCompoundKey", bookingCompoundKey).putExtra("currentSegmentId", segmentId).putExtra("currentPaxId", passengerId)
            .putExtra("message", message).putExtra("messageType", messageType).putExtra("isDismiss", isDismiss)
}
