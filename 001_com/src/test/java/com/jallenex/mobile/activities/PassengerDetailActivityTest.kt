package com.jallenex.mobile.activities

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPricePax
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.PaxSegment
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.SpecificFlightPaxList
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** BOOKING_NDC.3: the passenger details page the flight summary's Continue opens builds its form from the priced offer's passengers. */
@RunWith(RobolectricTestRunner::class)
class PassengerDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T> call(block: (NdcDataManager.OnDataReceiveListener<T>) -> Unit): T {
        var answer: T? = null
        block(object : NdcDataManager.OnDataReceiveListener<T> {
            override fun onSuccess(data: T) { answer = data }
            override fun onFailure(error: APIServiceFailedModel) = throw AssertionError(error.toString())
        })
        AppBackend.await { answer != null }
        return answer!!
    }

    @Test
    fun theFormHoldsThePricedOffersPassenger() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            // one adult in economy on CX548, priced as the search result's fare pick calls it
            val offers = call<NdcSpecificFlightResponseModel> { NdcDataManager.callSpecificFlight(app, NdcSpecificFlightRequestModel("5", "",
                listOf(SpecificFlightPaxList("stringADT0", "ADT")), listOf(SpecificFlightList("", "", listOf(PaxSegment("", "", "", "", "", "", "CX", "548", "CX", "548"))))), "v2", it) }
            val offer = offers.targetCabinFlight!!.offerList!![0].offerDetails!!
            call<NdcOfferPriceResponseModel> { NdcDataManager.callOfferPrice(app, NdcOfferPriceRequestModel(offers.targetCabinFlight!!.shoppingResponseId,
                offer.offerID, offer.offerItemID, listOf(NdcOfferPricePax("stringADT0", "ADT")), "5"), "v2", it, offer, "") }

            // as the flight summary's Continue opens it
            val form = Robolectric.buildActivity(PassengerDetailActivity::class.java,
                Intent(app, PassengerDetailActivity::class.java).putExtra("PAX_DETAIL_FROM_NDC", true)).setup().get()
            assertFalse(form.isFinishing)
            val rows = form.findViewById<RecyclerView>(R.id.rvPaxes)!!
            assertEquals(true, rows.adapter!!.itemCount > 0)
        }
    }
}
