package com.jallenex.mobile.activities

import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.PassengerDetailItemBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailRecycleItemModel
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.utils.AppPreferences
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend

/** The passenger details page the flight summary's Continue opens builds its form from the priced offer's passengers, a signed-in member's stored profiles first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp") // a tall phone, as the form is
@ConscryptMode(ConscryptMode.Mode.OFF)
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
        TestAndroidKeyStore.install()
        AppBackend.start(app).use { backend ->
          try {
            AppBackend.loadTexts()
            // Mei Chan, Gold (a tier that is neither AM nor RU), signed in on an earlier start: the program stored her account
            // and fetched her travel profile, so the stored-profile picker and the manage-account tip come with the form
            StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
            AppBackend.await { AppPreferences.getTravelProfile(app) != null }
            assertEquals(listOf("1200000014", "GO"), AppPreferences.getAccountDetail(app)!!.let { listOf(it.membershipNumber, it.currentTierCode) })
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

            // the expanded adult: the profile picker, the title, name, gender, birthday and email boxes, the phone, the frequent-flyer card, the divider, the tip
            shadowOf(Looper.getMainLooper()).idle()
            val shown = (0 until rows.adapter!!.itemCount).map { i -> // each row as the list creates and binds it
                rows.adapter!!.let { a -> a.createViewHolder(rows, a.getItemViewType(i)).also { a.bindViewHolder(it, i) } }
                    .let { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView)!! }
            }
            assertTrue(shown.map { it.javaClass.simpleName }.toString(), shown.map { it.javaClass.simpleName }.containsAll(listOf("PassengerDetailProfileItemBinding2",
                "PassengerDetailItemBindingImpl", "PassengerDetailPhoneBinding", "PassengerDetailFfpBinding", "PaddingVisibilityBinding", "TipTextBinding")))

            // the family and given names typed into their boxes reach the passenger the order is made from
            @Suppress("UNCHECKED_CAST")
            val pax = PassengerDetailActivity::class.java.getDeclaredField("recyclerViewData").apply { isAccessible = true }.get(form) as List<PassengerDetailRecycleItemModel>
            fun box(type: Int) = shown[pax[0].inputItemModel.first { it.itemType == type }.itemPosition] as PassengerDetailItemBinding
            // the member's own number, prefilled on the frequent-flyer card, passes its check digit
            assertEquals(listOf("1200000014", true), pax[0].ffpItemModel.let { listOf(it.membershipNumber.get(), it.isValid) })
            box(1).cetItemPassengerDetailEditText.setText("Sato")
            box(2).cetItemPassengerDetailEditText.setText("Kenji")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("Sato", "Kenji"), listOf(1, 2).map { type -> pax[0].inputItemModel.first { it.itemType == type }.value })
          } finally {
            AuthHandler.storeAuthState(null, null)
            AppPreferences.setTravelProfile(app, null)
            UserSessionManager.setLoggedIn(app, false)
            LoginHandler.getInstance().setMemberId(app, "")
            TestAndroidKeyStore.uninstall()
          }
        }
    }
}
