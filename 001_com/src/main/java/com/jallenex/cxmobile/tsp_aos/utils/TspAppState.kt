/*
 * Process-wide state of the booking flow. tripSessionStore holds the running trip session: its id,
 * made when the booking screen opens, and the confirmation data of a paid booking, both observable
 * by Compose. clearSession ends the session by dropping its id.
 */
package com.jallenex.cxmobile.tsp_aos.utils

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.jallenex.cxmobile.cxservicendc.api.NdcOfferPriceService
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule
import com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data.ConfirmationRouterData
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import errorinfo.ErrorInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import retrofit2.Response
import kotlin.coroutines.coroutineContext

object TspAppState {
    class TripSessionStore {
        private val sessionIdState = mutableStateOf("")
        private val confirmationDataState = mutableStateOf<ConfirmationRouterData?>(null)

        val sessionId: String get() = sessionIdState.value
        val confirmationData: ConfirmationRouterData? get() = confirmationDataState.value

        fun setSessionId(id: String) {
            sessionIdState.value = id
        }

        fun setConfirmationData(data: ConfirmationRouterData?) {
            confirmationDataState.value = data
        }
    }

    val tripSessionStore = TripSessionStore()

    fun clearSession() {
        tripSessionStore.setSessionId("")
    }

    /** Answers of a booking-flow request: the job it runs in, then its result or its failure. */
    interface Callback<T> {
        fun onError(error: ErrorInfo)
        fun onLoading(job: Job)
        fun onSuccess(response: T)
    }

    /** The last long fare rules request of the booking flow; fetchFareRules sends it again when given none. */
    var fareRulesRequest: NdcOfferPriceRequestModel? = null

    /** Loads the long fare rules of an offer; with neither a request nor an earlier one it fails at once. */
    suspend fun fetchFareRules(context: Context, request: NdcOfferPriceRequestModel?, callback: Callback<List<LongFareRule>?>) {
        val model = request ?: fareRulesRequest ?: return callback.onError(ErrorInfo(null))
        fareRulesRequest = model
        callback.onLoading(coroutineContext.job)
        model.longFareRule = true
        NdcOfferPriceService.requestOfferPriceFareRules(context, model, "v2",
            object : CoreRetrofitApiCallback.OnActionHandleListener<List<LongFareRule>> {
                override fun onBeforeHandling() {}

                override fun onSuccess(response: Response<List<LongFareRule>>) = callback.onSuccess(response.body())

                override fun onError(serviceFailedModel: APIServiceFailedModel) = callback.onError(ErrorInfo(serviceFailedModel))
            }, "")
    }
}
