package com.jallenex.mobile.module.flightToken

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiCallbacks
import boardingpass.BoardingPassResponse
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.olci.MobileBoardingPassRequestModel
import retrofit2.Response
import services.BoardingPassService
import session.BookingSession

/**
 * The bag drop entry page's state: its eligibility (the launcher's single-token eligibility) and the
 * boarding pass (BCBP) of the passenger whose bags are dropped, which loadBagDropStatus fetches.
 */
class BagDropEntryViewModel(application: Application) : AASTEntryViewModel(application) {
    val eligibility: MutableLiveData<Boolean> get() = singleTokenEligible
    var bcbpString = ""

    fun updateEligibility(eligible: Boolean) {
        eligibility.value = eligible
    }

    /**
     * Fetches the mobile boarding pass of the passenger with that product id and keeps its BCBP; the
     * handler is told of an error (with the service's message) or of success.
     */
    fun loadBagDropStatus(productIdentifierDID: String, handler: StatusMessageHandler) {
        val request = MobileBoardingPassRequestModel().apply {
            productIdentifierDIDs = arrayListOf(productIdentifierDID)
            journeyId = BookingFlowManager.getBookingContext()?.journeyId ?: ""
        }
        val bookingToken = BookingFlowManager.getBookingContext()?.model?.bookingToken
            ?: BookingSession.getInstance().bookingModel?.bookingToken ?: ""
        BoardingPassService.getMobileBoardingPasses(getApplication(), bookingToken, request,
            object : ApiCallbacks.ApiCallback<BoardingPassResponse> {
                override fun onSuccess(response: Response<BoardingPassResponse>) {
                    bcbpString = response.body()?.flights?.flatMap { it.passengers }
                        ?.firstOrNull { it.productIdentifierDID == productIdentifierDID }?.bcbp ?: ""
                    if (bcbpString.isEmpty()) {
                        handler.onResult(true, LocalizedStrings.getLocalizedString("olci.frmOlciSavedMBP.getAllMbpFailed"))
                    } else {
                        handler.onResult(false, "")
                    }
                }

                override fun onFailure(serviceFailedModel: ApiError) {
                    val message = if (serviceFailedModel.failureType == ApiError.FailureType.TECH_ERROR) null
                    else serviceFailedModel.errorResponse?.errors?.getOrNull(0)?.message
                    handler.onResult(true, message
                        ?: LocalizedStrings.getLocalizedString("common.serverSideErrors.genericErrorMessage"))
                }
            })
    }
}
