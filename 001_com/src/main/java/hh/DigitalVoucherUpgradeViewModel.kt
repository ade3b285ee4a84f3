/*
 * The digital voucher upgrade of one passenger on one segment of a stored olss booking
 * (DigitalVoucherActivity's view model): the upgrade request as the
 * booking holds it (cabins, status, voucher, contact), and its cancelling through the booking
 * service while the request can still be cancelled; a cancelled request leaves the stored booking.
 */
package hh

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
import com.jallenex.mobile.olss.bookingService.dataModel.CancelDigitalVoucherUpgradeResponseModel
import com.jallenex.mobile.olss.bookingService.dataModel.DigitalVoucherInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.CancelDigitalVoucherUpgradeRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.Entitlement
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DigitalVoucherUpgradeViewModel : ViewModel() {

    var voucherRequest by mutableStateOf<DigitalVoucherInfo?>(null)
        private set
    var message by mutableStateOf("")
        private set
    var isLoading by mutableStateOf(false)
        private set

    private var context: Context? = null
    private var bookingCompoundKey: String? = null
    private var segmentId: String? = null
    private var passengerId: String? = null

    /** The activity calls this on each composition: only the first call loads. */
    fun setArguments(context: Context, bookingCompoundKey: String?, currentSegmentId: String?, currentPaxId: String?) {
        if (this.context != null) return
        this.context = context
        this.bookingCompoundKey = bookingCompoundKey
        this.segmentId = currentSegmentId
        this.passengerId = currentPaxId
        load()
    }

    private fun <T> withPassenger(block: (Realm, MmbBookingModel?, BookingSegmentPassenger?) -> T): T = Realm.getDefaultInstance().use { realm ->
        val booking = realm.where(MmbBookingModel::class.java).equalTo("compoundKey", bookingCompoundKey).findFirst()
        val passenger = booking?.segments?.firstOrNull { it.segmentId == segmentId }?.segmentPassengers?.firstOrNull { it.passengerId == passengerId }
        block(realm, booking, passenger)
    }

    private fun load() {
        voucherRequest = withPassenger { realm, _, passenger -> passenger?.digitalVoucherRequest?.let { realm.copyFromRealm(it) } }
    }

    /** Cancels the upgrade at the booking service, naming the voucher's entitlement for this segment and passenger. */
    fun cancel() {
        val context = context ?: return
        val request = voucherRequest ?: return
        val (body, token) = withPassenger { _, booking, _ ->
            CancelDigitalVoucherUpgradeRequestModel(booking?.bookingReference, request.voucher?.memberId, booking?.isRedemption == true,
                listOf(Entitlement(request.voucher?.entitlementId, segmentId, passengerId))) to booking?.bookingToken
        }
        isLoading = true
        val main = Handler(Looper.getMainLooper())
        ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingApi::class.java).create()
            .cancelDigitalVoucherUpgrade("v1", AppSettingUtils.getAppLocale(context), token, body)
            .enqueue(object : Callback<CancelDigitalVoucherUpgradeResponseModel> {
                override fun onResponse(call: Call<CancelDigitalVoucherUpgradeResponseModel>, response: Response<CancelDigitalVoucherUpgradeResponseModel>) {
                    main.post { finishCancel(response.body()) }
                }

                override fun onFailure(call: Call<CancelDigitalVoucherUpgradeResponseModel>, t: Throwable) {
                    main.post { finishCancel(null) }
                }
            })
    }

    private fun finishCancel(answer: CancelDigitalVoucherUpgradeResponseModel?) {
        isLoading = false
        if (answer?.success == true) {
            withPassenger { realm, _, passenger -> realm.executeTransaction { passenger?.digitalVoucherRequest = null } }
            load()
            message = LocalizedStrings.get("mmb.digitalVoucher.cancelSuccess")
        } else {
            message = answer?.errors?.firstOrNull()?.message ?: LocalizedStrings.get("common.serverSideErrors.genericErrorMessage")
        }
    }
}
