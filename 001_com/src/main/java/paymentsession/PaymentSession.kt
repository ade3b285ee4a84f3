/* The payment step's part of the booking flow: the searched itinerary it tracks and the validation of a successful payment (NdcDataManager keeps both). */
package paymentsession

import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation

object PaymentSession {
    fun getItineraryTrackingData(): ItineraryTrackingData? = NdcDataManager.getItineraryTrackingData()

    fun setValidation(validation: PaymentValidation?) = NdcDataManager.setPaymentValidationResponse(validation)

    fun getValidation(): PaymentValidation? = NdcDataManager.getPaymentValidationResponse()
}
