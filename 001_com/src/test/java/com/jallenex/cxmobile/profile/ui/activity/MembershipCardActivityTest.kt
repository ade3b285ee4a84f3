/*
 * Checks MembershipCardActivity, which is built from an AccountDetailModel passed in its intent.
 * openCardOf signs in to the backend, fetches the account details through MemberApi and Retrofit,
 * waits for the answer, then starts the activity with that model. The test reads its views through
 * the data binding on the content view's first child. A separate test checks that a QR bitmap
 * keeps its requested size.
 */
package com.jallenex.cxmobile.profile.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.network.MemberApi
import com.jallenex.cxmobile.cxServiceProfile.utils.ApiEndpoints
import com.jallenex.cxmobile.profile.ui.binding.MemberCardBinding
import com.jallenex.cxmobile.profile.ui.common.Utils2
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The digital membership card, opened with the account details the back-end stand-in holds for a member. */
@RunWith(RobolectricTestRunner::class)
class MembershipCardActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        backend.close()
    }

    /**
     * The model the activity shows comes from a real service call rather than being built by hand,
     * so the card reflects what the backend holds for that sign-in.
     */
    private fun openCardOf(username: String, password: String): MemberCardBinding {
        var loaded: AccountDetailModel? = null
        // The bearer token is whatever the backend's signIn returns for the credentials, and the
        // API version and locale are fixed.
        ApiServiceFactory.createService(context, ApiEndpoints.getMemberProfileApiUrl(context), MemberApi::class.java)
            .create()
            .getAccountDetails("v2", "en_HK", "Bearer " + backend.data().signIn(username, password), "id-token")
            .enqueue(CoreRetrofitApiCallback(context, object : CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel> {
                // Only a successful answer fills loaded; onError leaves it null.
                override fun onSuccess(response: Response<AccountDetailModel>) { loaded = response.body() }
                override fun onError(error: APIServiceFailedModel) {}
                override fun onBeforeHandling() {}
            }))
        AppBackend.await { loaded != null }
        // The model goes in under the "accountDetailModel" extra.
        val intent = Intent(context, MembershipCardActivity::class.java).putExtra("accountDetailModel", loaded)
        val activity = Robolectric.buildActivity(MembershipCardActivity::class.java, intent).setup().get()
        // The card layout is a data-binding layout, so its binding is read back from the inflated
        // root.
        return DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    @Test
    fun showsTheMembersCardWithTierNameNumberDatesAndQrCode() {
        val card = openCardOf("mei.chan", "Lantau#2027")

        // The name is shown in capitals; the number is shown without the grouping spaces the
        // profile header uses.
        assertEquals("MEI CHAN", card.ctvMemberName.text.toString())
        assertEquals("Gold", card.memberTierContentTextView.text.toString())
        assertEquals("1200000014", card.membershipNumberContentTextView.text.toString())
        // The membership start shows as a year alone, and the expiry as month and year.
        assertEquals("2015", card.memberSinceContentTextView.text.toString())
        assertEquals("May 2027", card.validUntilContentTextView.text.toString())
        assertEquals(View.VISIBLE, card.oneWorldLogo.visibility)
        assertNotNull(card.ivQR.drawable)
    }

    @Test
    fun greenTierCardHidesTheOneworldLogo() {
        // This member is on the Green tier.
        val card = openCardOf("tom.wright", "Thames!88")

        assertEquals("Green", card.memberTierContentTextView.text.toString())
        // The oneworld logo is GONE for Green, while the validity date still shows.
        assertEquals(View.GONE, card.oneWorldLogo.visibility)
        assertEquals(View.VISIBLE, card.validUntilContentTextView.visibility)
    }

    @Test
    fun aQrCodeThatFillsTheRequestedSizeKeepsThatSize() {
        // a member number makes a 21-module code, which fills 21 pixels with no margin
        val qr = Utils2.createQrCodeBitmap("1200000014", 21, 21)!!

        // Width and height both equal the requested 21 px.
        assertEquals(listOf(21, 21), listOf(qr.width, qr.height))
    }
}
