/*
 * Runs CCSIResetPasswordViewModel's reset journey against the back end AppBackend.start runs, with
 * a plain activity as the context. JUnit builds a new instance of the class for each test, so the
 * activity and the view model are fresh every time. setUp starts the back end and initialises the
 * flow manager before any step. Each test submits flow data through reset, waits until no reset is
 * in progress, then checks the view model's state and message and the mails the back end sent.
 */
package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Activity
import com.jallenex.cxmobile.lrp.compose.identifierInputScreen.InputIdentifierViewModel
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodHolder.LoginMethod
import journey.ForgetPasswordState
import journey.IdentifierType
import model.FlowData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The reset-password journey against the back-end stand-in: the identifier page hands
 * the member to the journey, which sends the reset; an unknown member gets the page's error.
 */
@RunWith(RobolectricTestRunner::class)
class CCSIResetPasswordViewModelTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private lateinit var backend: BackendServer
    private val viewModel = CCSIResetPasswordViewModel()

    @Before
    fun setUp() {
        backend = AppBackend.start(activity)
        viewModel.bookingFlowManager.initFlow()
    }

    @After
    fun tearDown() = backend.close()

    /**
     * submitFlowData starts the request, and the wait ends once isResetInProgress() reports false,
     * whichever way the answer went.
     */
    private fun reset(data: FlowData) {
        submitFlowData(viewModel, activity, data)
        AppBackend.await { !viewModel.isResetInProgress() }
    }

    @Test
    fun memberTheStandInHoldsGetsAResetLink() {
        // The identifier is given with surrounding spaces; the assertions below show it is still
        // taken as a member id.
        val page = InputIdentifierViewModel().apply { resetViewModel = viewModel; identifier = " 1200000014 " }
        page.submit()
        assertEquals(true, viewModel.identifierTypeSelected.value)
        assertEquals(IdentifierType.MemberId, viewModel.bookingFlowManager.getIdentifierType())

        // The membership id is read back from the flow manager, as the identifier page left it.
        reset(FlowData(loginMethod = LoginMethod.MEMBERSHIP, membershipId = viewModel.bookingFlowManager.getMemberId()))

        assertNull(viewModel.errorMessage)
        assertEquals("mei.chan@mail.example", viewModel.resetLinkSentTo)
        assertEquals(ForgetPasswordState.ResetLinkSent, viewModel.forgetPasswordState())
        assertEquals(listOf("mei.chan@mail.example: reset password of 1200000014"), backend.data().sentMails)
    }

    @Test
    fun unknownMemberGetsTheErrorThePageShows() {
        reset(FlowData(loginMethod = LoginMethod.EMAIL, userName = "nobody@mail.example"))

        assertEquals("We could not find a member with these details.", viewModel.errorMessage)
        // A failed lookup leaves the journey on the identifier step with the message set and no
        // mail sent.
        assertEquals(ForgetPasswordState.InputIdentifier, viewModel.forgetPasswordState())
        assertTrue(backend.data().sentMails.isEmpty())
    }
}
