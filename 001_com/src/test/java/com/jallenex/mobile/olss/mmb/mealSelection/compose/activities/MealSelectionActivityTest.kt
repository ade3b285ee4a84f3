/*
 * Checks the Compose meal page against a booking written into Realm from JSON, holding three meals
 * for segment 1's passenger and a token the local back end issued for that booking. Each test
 * opens the page with the booking key, segment id and passenger id, then waits for a meal name. It
 * clicks that meal through its nearest clickable ancestor and waits for the outcome text. The
 * first test expects the meal marked Selected and saved both on the server and in Realm; the
 * second expects a refusal with nothing saved anywhere. composeView, nodes and texts find the
 * ComposeView, its semantics nodes and their texts.
 */
package com.jallenex.mobile.olss.mmb.mealSelection.compose.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.uicomponent.all
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The meal page of a stored booking's passenger on a segment, opened from an Intent: the cabin's meals, and choosing one. */
@RunWith(RobolectricTestRunner::class)
class MealSelectionActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("meal-selection.realm").modules(Realm.getDefaultModule()!!).build())
        // The booking as the manage-booking service answered it: the economy meals on offer, none chosen yet, and a
        // business-cabin meal left over from an older answer.
        val held = backend.data().bookings.first { it.reference == "NM3B8L" }
        // The token is issued for the server's own NM3B8L record, so the save request names a
        // booking the server holds. No meal is set on the passenger, which the first test's
        // opening check relies on.
        val booking = Gson().fromJson("""{"compoundKey":"NM3B8L_SATO","bookingReference":"NM3B8L","bookingToken":"${backend.data().issueBookingToken(held)}",
            "segments":[{"segmentId":"1","operateCompany":"CX","marketCompany":"CX","segmentPassengers":[{"passengerId":"1","givenName":"Kenji","familyName":"Sato",
            "mealSelections":[{"mealCode":"CHML","displayName":"Chicken with rice","displayDescription":"Braised chicken, steamed rice"},
            {"mealCode":"VGML","displayName":"Vegetable noodles","displayDescription":"Stir-fried noodles, seasonal vegetables"},
            {"mealCode":"BFML","displayName":"Beef tenderloin","displayDescription":"Grilled beef, potato gratin"}]}]}]}""",
            MmbBookingModel::class.java)
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealm(booking) } }
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        backend.close()
    }

    /**
     * Depth-first search for the first ComposeView below the view, or null when there is none.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /**
     * The unmerged tree keeps each meal's texts on their own nodes, apart from the clickable row
     * above them.
     */
    private fun nodes(activity: Activity) =
        all((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Nodes without text are skipped, and several text parts on one node are joined with ", ".
     */
    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun choosesAMealThatTheBookingServiceStores() {
        // The booking key, segment id and passenger id pick one passenger on one segment of the
        // stored booking.
        val intent = Intent(context, MealSelectionActivity::class.java)
            .putExtra("bookingCompoundKey", "NM3B8L_SATO").putExtra("currentSegmentId", "1").putExtra("currentPaxId", "1")
        val activity = Robolectric.buildActivity(MealSelectionActivity::class.java, intent).setup().get()
        // Waiting for the second meal's name shows the list has loaded.
        AppBackend.await { "Vegetable noodles" in texts(activity) }
        // Before any choice no entry reads Selected; the full text list is the failure message.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Kenji Sato", "Chicken with rice")) && "Selected" !in texts(activity))

        // single fails if the meal name is missing or appears more than once.
        val meal = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Vegetable noodles" }
        // The name node itself need not be clickable, so the walk climbs to the first ancestor
        // with OnClick and invokes it.
        generateSequence(meal) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppBackend.await { "Meal saved" in texts(activity) }

        // The chosen meal's name, description and Selected label come one after another in tree
        // order. Dropping texts up to the name and taking three shows the mark belongs to this
        // meal.
        assertEquals(listOf("Vegetable noodles", "Stir-fried noodles, seasonal vegetables", "Selected"),
            texts(activity).dropWhile { it != "Vegetable noodles" }.take(3))
        // The server keeps meals by segment id, so segment 1 maps to code VGML.
        assertEquals(mapOf("1" to "VGML"), backend.data().bookings.first { it.reference == "NM3B8L" }.passengers[0].meals)
        Realm.getDefaultInstance().use { realm ->
            assertEquals("VGML", realm.where(MmbBookingModel::class.java).findFirst()!!.segments[0]!!.segmentPassengers[0]!!.meal!!.mealCode)
        }
    }

    @Test
    fun aMealTheBookedCabinDoesNotOfferIsRefusedAndNothingIsStored() {
        val intent = Intent(context, MealSelectionActivity::class.java)
            .putExtra("bookingCompoundKey", "NM3B8L_SATO").putExtra("currentSegmentId", "1").putExtra("currentPaxId", "1")
        val activity = Robolectric.buildActivity(MealSelectionActivity::class.java, intent).setup().get()
        // The third meal's name appearing shows the list has loaded, including the meal the booked
        // cabin does not offer.
        AppBackend.await { "Beef tenderloin" in texts(activity) }

        val meal = nodes(activity).single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Beef tenderloin" }
        generateSequence(meal) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The server refuses this meal and the page shows its generic error text instead of "Meal
        // saved".
        AppBackend.await { "Something went wrong" in texts(activity) }

        // No Selected mark, no meal on the server and a null meal in Realm show the refusal
        // changed nothing.
        assertTrue("Selected" !in texts(activity))
        assertTrue(backend.data().bookings.first { it.reference == "NM3B8L" }.passengers[0].meals.isEmpty())
        Realm.getDefaultInstance().use { realm ->
            assertEquals(null, realm.where(MmbBookingModel::class.java).findFirst()!!.segments[0]!!.segmentPassengers[0]!!.meal)
        }
    }
}
