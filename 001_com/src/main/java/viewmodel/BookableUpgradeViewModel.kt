/*
 * The bookable upgrades of one segment of a stored olss booking (BookableUpgradeActivity): each
 * passenger of the segment with an upgrade, the subclass it upgrades from and its request status
 * (confirmed, or on request), and the cancelling of the segment's cancellable upgrades through the
 * booking service, which the stored booking then follows.
 */
package viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.service.booking.api.BookingApi
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.CancelBookableUpgradeResponseModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.CancelBookableUpgradeRequestModel
import com.jallenex.mobile.olss.mmb.bookableUpgrade.compose.activities.BookableUpgradeActivity
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookableUpgradeViewModel : ViewModel() {

    /** One passenger's upgrade: name, the subclass it upgrades from, its request status, and whether it can be cancelled. */
    data class UpgradeItem(val passengerName: String, val fromSubclass: String, val status: String, val canCancel: Boolean)

    var upgrades by mutableStateOf(emptyList<UpgradeItem>())
        private set
    var message by mutableStateOf("")
        private set
    var isLoading by mutableStateOf(false)
        private set

    private var context: Context? = null
    private var bookingCompoundKey: String? = null
    private var segmentId: String? = null

    /** The activity calls this on each composition: only the first call loads. */
    fun initialize(context: Context, bookingCompoundKey: String?, currentSegmentId: String?) {
        if (this.context != null) return
        this.context = context
        this.bookingCompoundKey = bookingCompoundKey
        this.segmentId = currentSegmentId
        load()
    }

    private fun <T> withBooking(block: (Realm, MmbBookingModel?) -> T): T = Realm.getDefaultInstance().use { realm ->
        block(realm, realm.where(MmbBookingModel::class.java).equalTo("compoundKey", bookingCompoundKey).findFirst())
    }

    private fun load() {
        upgrades = withBooking { _, booking ->
            val segment = booking?.segments?.firstOrNull { it.segmentId == segmentId }
            segment?.segmentPassengers.orEmpty().mapNotNull { passenger ->
                val info = passenger.bookableUpgradeInfo ?: return@mapNotNull null
                UpgradeItem("${passenger.givenName} ${passenger.familyName}", info.getFromSubclass().orEmpty(),
                    if (info.getConfirmed()) BookableUpgradeActivity.REQUEST_STATUS_CONFIRMED else BookableUpgradeActivity.REQUEST_STATUS_ON_REQUEST,
                    info.getCanCancel())
            }
        }
    }

    /** Cancels the segment's upgrades at the booking service; a cancelled upgrade leaves the stored booking. */
    fun cancel() {
        val context = context ?: return
        val (reference, token) = withBooking { _, booking -> booking?.bookingReference to booking?.bookingToken }
        if (reference == null) return
        isLoading = true
        val main = Handler(Looper.getMainLooper())
        ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingApi::class.java).create()
            .cancelBookableUpgrade("v1", AppSettingUtils.getAppLocale(context), token, CancelBookableUpgradeRequestModel(reference, segmentId))
            .enqueue(object : Callback<CancelBookableUpgradeResponseModel> {
                override fun onResponse(call: Call<CancelBookableUpgradeResponseModel>, response: Response<CancelBookableUpgradeResponseModel>) {
                    main.post { finishCancel(response.body()?.cancelled == true) }
                }

                override fun onFailure(call: Call<CancelBookableUpgradeResponseModel>, t: Throwable) {
                    main.post { finishCancel(false) }
                }
            })
    }

    private fun finishCancel(cancelled: Boolean) {
        isLoading = false
        if (cancelled) {
            withBooking { realm, booking ->
                realm.executeTransaction {
                    booking?.segments?.firstOrNull { it.segmentId == segmentId }?.segmentPassengers
                        ?.filter { it.bookableUpgradeInfo?.getCanCancel() == true }?.forEach { it.bookableUpgradeInfo = null }
                }
            }
            load()
        }
        message = LocalizedStrings.get(if (cancelled) "mmb.bookableUpgrade.cancelSuccess" else "common.serverSideErrors.genericErrorMessage")
    }
}
