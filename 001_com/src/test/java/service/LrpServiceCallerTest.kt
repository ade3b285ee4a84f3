package service

import android.content.Context
import org.robolectric.RuntimeEnvironment
import api.ApiCallbacks
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.response.MobileNativeLoginEncryptedResponse
import com.jallenex.cxmobile.lrp.utils.ApiRequestHelper
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.utils.JweHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import login.NativeLoginHelper
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.RetrieveMembershipResponseBody
import unnamed.RetrieveMembershipRequest
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The member service calls of the sign-in screens, against the back-end stand-in: the native
 * password sign-in as the sign-in fragments send it (ApiRequestHelper's encrypted request,
 * LrpServiceCaller, NativeLoginHelper on the answer) and the forgot-membership-number request.
 */
@RunWith(RobolectricTestRunner::class)
class LrpServiceCallerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    private var failure: ApiError? = null
    private var done = false

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AuthHandler.storeAuthState(context, null)
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        backend.close()
    }

    private fun signIn(username: String, password: String) {
        val jweHelper = JweHelper()
        val request = ApiRequestHelper.buildLoginRequest(NativeLoginHelper.LoginType.MEMBERSHIP.value, username, password, jweHelper)
        LrpServiceCaller.mobileNativeLogin(context, request, "v1", "", object : ApiCallbacks.ApiCallback<MobileNativeLoginEncryptedResponse> {
            override fun onSuccess(response: Response<MobileNativeLoginEncryptedResponse>) {
                NativeLoginHelper.handleEncryptedResponse(context, response.body()!!.jwe, jweHelper)
            }
            override fun onFailure(serviceFailedModel: ApiError) { failure = serviceFailedModel }
            override fun onFinish() { done = true }
        }, false)
        AppBackend.await { done }
    }

    @Test
    fun memberSignsInWithMembershipNumberAndPassword() {
        signIn("1200000001", "Lantau#2027")

        assertNull(failure)
        val accessToken = AuthHandler.getAuthState(context)!!.accessToken
        assertEquals("1200000001", backend.data().memberOfToken(accessToken).memberId)
        assertEquals("POST /lrp-mobile/v1/native-login", backend.requests()[0])
    }

    @Test
    fun wrongPasswordGivesTheMessageTheScreenShows() {
        signIn("1200000001", "wrong")

        assertNull(AuthHandler.getAuthState(context))
        assertEquals("2001", failure!!.getErrorBody()!!.errors!![0]!!.code)
        assertEquals("The membership number or password is not correct.", ErrorMessageHelper.getErrorMessage(failure!!))
    }

    @Test
    fun forgottenMembershipNumberIsMailedOnlyWhenTheDetailsMatch() {
        var sentTo: String? = null
        fun retrieve(dateOfBirth: String) {
            done = false
            LrpServiceCaller.retrieveMembership(context, RetrieveMembershipRequest("Chan", dateOfBirth, "mei.chan@mail.example"), "v1", "",
                object : ApiCallbacks.ApiCallback<RetrieveMembershipResponseBody> {
                    override fun onSuccess(response: Response<RetrieveMembershipResponseBody>) { sentTo = response.body()!!.emailAddress }
                    override fun onFailure(serviceFailedModel: ApiError) { failure = serviceFailedModel }
                    override fun onFinish() { done = true }
                }, false)
            AppBackend.await { done }
        }

        retrieve("01011990")
        assertEquals("We could not find a member with these details.", ErrorMessageHelper.getErrorMessage(failure!!))
        retrieve("12041988")
        assertEquals("mei.chan@mail.example", sentTo)
        assertEquals(listOf("mei.chan@mail.example: 1200000001"), backend.data().sentMails)
    }
}
