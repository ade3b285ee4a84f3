/*
 * Opens the claim-method activity under Robolectric with the "is_gpd_or_gpo" extra set to true, as
 * a redemption-group member would arrive. It reads the activity's private binding and the CTA's
 * view model by reflection. It then taps the My booking row and checks the radio buttons, the
 * remark text and the CTA's enabled state. Last, it taps the CTA and inspects the intent that was
 * recorded for the booking-selection page.
 */
package com.jallenex.mobile.module.memberDashBoard.activity

import com.jallenex.mobile.StartFlow

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.ixtafen.cxmobile.databinding.ActivityLoungePassClaimMethodBinding
import com.ixtafen.cxmobile.databinding.ClaimMethodBinding
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.viewModel.ActionButtonViewModel
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend

/** The lounge pass claim's first step, opened as the benefits summary's claim button opens it: a chosen method leads on to the member's bookings. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoungePassClaimMethodActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Texts are loaded before each test, so the remark string asserted below can match what the
     * page shows.
     */
    @Before
    fun setUp() = AppBackend.loadTexts(app)

    /**
     * A pre-order walk that returns the view and then every descendant. A view that is not a
     * ViewGroup returns just itself, so a group with two leaf children gives three views, with the
     * group first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun choosingMyBookingEnablesContinueWhichOpensTheBookingChoiceForThatMethod() {
        // BenefitSummaryViewModel's claim button, for a member whose tier has a redemption group
        val intent = Intent(app, LoungePassClaimMethodActivity::class.java).putExtra("is_gpd_or_gpo", true)
        // setup() drives the activity through create, start, resume and visible, so its layout and
        // binding exist before they are read.
        val page = Robolectric.buildActivity(LoungePassClaimMethodActivity::class.java, intent).setup().get()
        // mBinding is private, so it is read through reflection. The cast fails the test if the
        // field holds another binding type.
        val binding = LoungePassClaimMethodActivity::class.java.getDeclaredField("mBinding").apply { isAccessible = true }.get(page) as ClaimMethodBinding
        // getDeclaredField only finds fields declared on the exact class, so mCtaModel is looked
        // up on the generated binding class that declares it.
        val cta = ActivityLoungePassClaimMethodBinding::class.java.getDeclaredField("mCtaModel").apply { isAccessible = true }.get(binding) as ActionButtonViewModel
        // single() fails the test if the window has no CXCtaButton or has more than one.
        val ctaButton = views(page.window.decorView).filterIsInstance<CXCtaButton>().single()
        // The extra set to true shows the redemption-group row, and the CTA stays disabled until a
        // method is chosen.
        assertEquals(View.VISIBLE, binding.rlItemClaimMethodRedemptionGroup.visibility)
        assertFalse(cta.isEnabled.get())

        // The row is tapped rather than the radio button, so the row's own click handling is what
        // checks rbMyBooking.
        StartFlow.tap(binding.rlItemClaimMethodMyBooking)
        // Idling the main looper runs any posted work before the radio, remark and CTA states are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.rbMyBooking.isChecked && !binding.rbOtherBooking.isChecked)
        assertEquals("Choose one of your bookings to claim lounge passes for its flights.", binding.ctvClaimMethodRemark.text.toString())
        assertTrue(cta.isEnabled.get())

        SystemClock.sleep(1000) // the CTA ignores a tap within a second of the last
        StartFlow.tap(ctaButton)
        // nextStartedActivity pops the first intent the activity recorded. It is null if nothing
        // was started, and the !! below then fails.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoungePassMemberBookingSelectionActivity::class.java.name, next.component!!.className)
        // Choosing My booking gives method 0, both as the extra and inside the claim. The claim is
        // not marked as coming from the redemption group, because that row was not chosen.
        assertEquals(0, next.getIntExtra("selected_method", -1))
        val claim = next.getSerializableExtra("lounge_pass_claim") as LoungePassClaim
        assertEquals(0, claim.selectedMethod)
        assertFalse(claim.isFromRedemptionGroup)
    }
}
