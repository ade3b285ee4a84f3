/*
 * The meal choice of one passenger on one segment of a stored olss booking (MealSelectionActivity).
 * The activity hands it only its context, so the booking, segment and passenger come from the
 * activity's extras under the keys its sibling upgrade pages use. It lists the meals the segment
 * offers the passenger, marks the one held, and sends a choice to the booking service, which the
 * stored booking then follows.
 */
package com.jallenex.mobile.olss.mmb.mealSelection.compose.viewModels

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.jallenex.cxmobile.service.booking.api.BookingApi
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentMeal
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import io.realm.Realm
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A plain ViewModel whose fields are Compose state. initialize must run before selectMeal, which
 * ignores taps until it has.
 */
class MealSelectionViewModel : ViewModel() {

    /** One meal on offer: its code, name and description. */
    data class MealOption(val mealCode: String, val name: String, val description: String)

    /**
     * Written only inside this class; the screen reads these as Compose state and recomposes on
     * each change.
     */
    var passengerName by mutableStateOf("")
        private set
    var meals by mutableStateOf(emptyList<MealOption>())
        private set
    var selectedMealCode by mutableStateOf<String?>(null)
        private set
    var message by mutableStateOf("")
        private set
    var isLoading by mutableStateOf(false)
        private set

    /**
     * Also serves as the initialized flag: it is non-null after the first initialize call.
     */
    private var context: Context? = null
    private var bookingCompoundKey: String? = null
    private var segmentId: String? = null
    private var passengerId: String? = null

    /** The activity calls this on each composition: only the first call loads. */
    fun initialize(context: Context) {
        if (this.context != null) return
        // The application context is kept rather than the activity, because the ViewModel can
        // outlive the activity.
        this.context = context.applicationContext
        // A context that is not an activity leaves every id null, so no booking matches and the
        // page stays empty.
        val extras = (context as? Activity)?.intent?.extras
        bookingCompoundKey = extras?.getString("bookingCompoundKey")
        segmentId = extras?.getString("currentSegmentId")
        passengerId = extras?.getString("currentPaxId")
        load()
    }

    /**
     * Opens the default Realm, finds the booking by compound key, then its segment and passenger
     * by the held ids, and closes the Realm when the block returns. Realm objects become invalid
     * after close, so each block hands back only plain values.
     */
    private fun <T> withPassenger(block: (Realm, MmbBookingModel?, BookingSegmentPassenger?) -> T): T = Realm.getDefaultInstance().use { realm ->
        val booking = realm.where(MmbBookingModel::class.java).equalTo("compoundKey", bookingCompoundKey).findFirst()
        val segment = booking?.segments?.firstOrNull { it.segmentId == segmentId }
        block(realm, booking, segment?.segmentPassengers?.firstOrNull { it.passengerId == passengerId })
    }

    /**
     * A missing passenger gives an empty name and no meals.
     */
    private fun load() = withPassenger { _, _, passenger ->
        passengerName = passenger?.let { "${it.givenName} ${it.familyName}" }.orEmpty()
        meals = passenger?.mealSelections.orEmpty().map { MealOption(it.mealCode.orEmpty(), it.displayName.orEmpty(), it.displayDescription.orEmpty()) }
        // The held meal's code; the screen marks the meal whose code equals it.
        selectedMealCode = passenger?.meal?.mealCode
    }

    /** Sends the passenger's meal for the segment; the stored booking takes it once the service has. */
    fun selectMeal(mealCode: String) {
        // Taps before initialize do nothing.
        val context = context ?: return
        // The body is built inside the Realm block from the booking's fields; with no booking, the
        // method returns before loading starts. The JSON reads
        // {"rloc":…,"needsUpdateAgreeGDPRConsent":false,"updateMealDetails":[{"segmentId":…,"companyId":…,"operatingCompany":…,"marketCompany":…,"mealDetails":[{"mealCode":…,"passengerId":…}]}]},
        // with the operating company sent as both companyId and operatingCompany.
        val request = withPassenger { _, booking, _ ->
            booking?.let {
                val segment = it.segments.firstOrNull { s -> s.segmentId == segmentId }
                Triple(it.bookingReference, it.bookingToken, mapOf("rloc" to it.bookingReference, "needsUpdateAgreeGDPRConsent" to false,
                    "updateMealDetails" to listOf(mapOf("segmentId" to segmentId, "companyId" to segment?.operateCompany,
                        "operatingCompany" to segment?.operateCompany, "marketCompany" to segment?.marketCompany,
                        "mealDetails" to listOf(mapOf("mealCode" to mealCode, "passengerId" to passengerId))))))
            }
        } ?: return
        // Disables meal taps on the screen until finishSelect runs.
        isLoading = true
        val main = Handler(Looper.getMainLooper())
        val body = Gson().toJson(request.third).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingApi::class.java).create()
            .updateMeal("v1", AppSettingUtils.getAppLocale(context), request.second, body)
            .enqueue(object : Callback<MmbBooking> {
                override fun onResponse(call: Call<MmbBooking>, response: Response<MmbBooking>) {
                    // Takes the reply's meal for the same segment and passenger; a reply without a
                    // body gives null.
                    val meal = response.body()?.segments?.firstOrNull { it.segmentId == segmentId }
                        ?.segmentPassengers?.firstOrNull { it.passengerId == passengerId }?.meal
                    // Only a reply whose passenger now holds the chosen code counts as success.
                    // For example, choosing code B while the reply still holds A gives null, the
                    // generic message, and no change to the store. The result is posted to the
                    // main looper so Compose state is written there.
                    main.post { finishSelect(meal?.takeIf { it.mealCode == mealCode }) }
                }

                override fun onFailure(call: Call<MmbBooking>, t: Throwable) {
                    main.post { finishSelect(null) }
                }
            })
    }

    /**
     * Takes the service model's meal, not the stored Realm class of the same simple name.
     */
    private fun finishSelect(meal: com.jallenex.cxmobile.service.booking.dataModel.BookingSegmentMeal?) {
        isLoading = false
        if (meal != null) {
            // A new Realm instance is opened because the one used in selectMeal is already closed.
            // The write runs inside executeTransaction, as Realm requires, and copies four fields
            // into a new managed meal set on the passenger.
            withPassenger { realm, _, passenger ->
                realm.executeTransaction {
                    passenger?.meal = realm.copyToRealm(BookingSegmentMeal().apply {
                        mealCode = meal.mealCode
                        statusCode = meal.statusCode
                        displayName = meal.displayName
                        displayStatus = meal.displayStatus
                    })
                }
            }
            // Reloads so the name, meals and selected mark follow the stored booking.
            load()
        }
        // The message is set on both outcomes, success or failure.
        message = LocalizedStrings.get(if (meal != null) "mmb.mealSelection.saved" else "common.serverSideErrors.genericErrorMessage")
    }
}
