/*
 * Drives the mandatory contact page under Robolectric against a local back end started for each
 * test, with the booking fetched over HTTP and copied into a named Realm so the page can load it
 * by compound key. Each test opens the page with open, fills in or picks a contact and taps
 * confirm. It then waits with AppBackend.await and checks three places: the page's state, the
 * contact the back end holds, and the Realm copy. setUp must run before retrieveBooking, because
 * the server URL and the Realm default configuration come from it. tearDown empties Realm and
 * closes the server, so the next test starts with no booking.
 */
package com.jallenex.mobile.olss.mmb.contactInfo.activities

import com.jallenex.mobile.StartFlow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.TravelProfileProvider
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.google.gson.JsonObject
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The mandatory contact page of a booking retrieved from the back-end stand-in: a contact changed, an invalid one refused. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the travel profile the page stores
class MmbMandatoryCIActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp and closed in tearDown; being lateinit, any use before setUp throws.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        TravelProfileProvider.clearData(context) // no member's profile left in memory by an earlier test: the page then offers it in place of the typed contact
        Realm.init(context)
        // The booking module is registered beside the default module, and the named file keeps
        // this class's data apart from the other page tests' Realm files.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("mandatory-contact.realm").modules(Realm.getDefaultModule()!!, com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        // Deleting every object means a booking copied by one test is not found by the next; the
        // server is closed only after that.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        backend.close()
    }

    /** Retrieves booking NM3B8L by reference and name from the stand-in and holds it under a compound key; answers the key. */
    private fun retrieveBooking(token: String? = null, reference: String = "NM3B8L", familyName: String = "Sato"): String {
        // Posts reference and family name as JSON to the non-member booking-detail path of the
        // server started in setUp.
        val body = """{"pnr":"$reference","familyName":"$familyName"}""".toRequestBody("application/json".toMediaType())
        val json = OkHttpClient().newCall(Request.Builder().url(backend.url() + "mmb-mobile/v1/nonmember/bookingDetail/en_HK").post(body).build())
            .execute().use { it.body!!.string() }
        // The answer is read as a loose JsonObject first so fields can be added before mapping.
        // The key joins the reference and the upper-cased family name: NM3B8L and Sato give
        // NM3B8L_SATO, the key the first test queries.
        val answer = Gson().fromJson(json, JsonObject::class.java).apply { addProperty("compoundKey", "${reference}_${familyName.uppercase()}") }
        // Only when a token is passed does addProperty replace whatever token the answer carried;
        // the second test passes "expired" so its later update is refused.
        if (token != null) answer.addProperty("bookingToken", token)
        val booking = Gson().fromJson(answer, MmbBookingModel::class.java)
        // copyToRealm writes the booking, and the key is then read from the unmanaged object,
        // which still holds it after the transaction.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealm(booking) } }
        return booking.compoundKey
    }

    /**
     * The key travels as the bookingCompoundKey extra, and setup runs the activity through create,
     * start and resume before it is returned.
     */
    private fun open(key: String) = Robolectric.buildActivity(MmbMandatoryCIActivity::class.java,
        Intent(context, MmbMandatoryCIActivity::class.java).putExtra("bookingCompoundKey", key)).setup().get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Both fields are set directly before confirm is tapped, so the page's own validation and
     * sending run; callers must wait for the outcome themselves.
     */
    private fun enter(activity: Activity, phone: String, email: String) {
        activity.findViewById<TextView>(R.id.etPhoneNumber)!!.text = phone
        activity.findViewById<TextView>(R.id.etEmail)!!.text = email
        StartFlow.tap(activity.findViewById<View>(R.id.ctaConfirmDetails)!!)
    }

    /**
     * Collects the text of every TextView under a view depth-first, so the dialog can be read
     * without knowing its layout ids; views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePassengersContactIsShownAndAnEditedOneIsSentAndStored() {
        val activity = open(retrieveBooking())
        // The stored contact is shown split, with the country code carrying a plus sign and the
        // number on its own.
        assertEquals("+81", text(activity, R.id.tvCountryCode))
        assertEquals("9012345678", text(activity, R.id.etPhoneNumber))
        assertEquals("kenji.sato@mail.example", text(activity, R.id.etEmail))

        enter(activity, "9087654321", "kenji@new.example")
        // The page finishing marks success, and await polls until that happens after the server
        // answers.
        AppBackend.await { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The server keeps the country number without a plus sign, so the map holds 81 where the
        // page showed +81.
        assertEquals(mapOf("countryNumber" to "81", "phoneNumber" to "9087654321", "email" to "kenji@new.example"),
            backend.data().bookings.first { it.reference == "NM3B8L" }.passengers[0].contact)
        // The Realm copy must hold the new values too, which shows the confirmed contact is
        // written back to the stored booking.
        Realm.getDefaultInstance().use { realm ->
            val contact = realm.where(MmbBookingModel::class.java).equalTo("compoundKey", "NM3B8L_SATO").findFirst()!!
                .segments[0]!!.segmentPassengers[0]!!.contactInfo
            assertEquals("9087654321", contact.phone.phoneNumber)
            assertEquals("kenji@new.example", contact.email.address)
        }
    }

    @Test
    fun anInvalidEmailIsRefusedAndTheServersRefusalIsShown() {
        // The token "expired" makes the server refuse the update, as the dialog text checked below
        // shows.
        val activity = open(retrieveBooking(token = "expired"))
        // An address with nothing after @ is caught locally: the error view turns visible and no
        // dialog exists, so no server refusal took place.
        enter(activity, "9087654321", "kenji@")
        AppBackend.await { activity.findViewById<View>(R.id.tvEmailError)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmailError)!!.visibility)
        assertEquals(null, ShadowDialog.getLatestDialog())

        // A valid address passes the page's checks and reaches the server, whose refusal comes
        // back as a dialog.
        enter(activity, "9087654321", "kenji@new.example")
        AppBackend.await { ShadowDialog.getLatestDialog() != null }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("The booking token is unknown or expired"))
        // The page stays open and the server still holds the original address, so the refused
        // update changed nothing there.
        assertFalse(activity.isFinishing)
        assertEquals("kenji.sato@mail.example", backend.data().bookings.first { it.reference == "NM3B8L" }.passengers[0].contact["email"])
    }

    @Test
    fun aSignedInMemberSendsTheirProfileContactThroughTheMemberEndpoint() {
        // The test key store is installed before any auth state or profile is stored. The finally
        // block clears both and removes the store, so later tests run signed out.
        TestAndroidKeyStore.install()
        try {
            AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
            // The tier code is set before refresh, and await then waits until the fetched profile
            // is cached, since the page reads the cached profile.
            TravelProfileProvider(context).apply { tierCode = "GO" }.refresh()
            AppBackend.await { TravelProfileProvider.getCachedProfile(context) != null }
            val activity = open(retrieveBooking(reference = "QX7K2P", familyName = "Chan"))
            // Picking the profile option and confirming sends the member's profile contact rather
            // than the fields, which is why nothing is typed.
            StartFlow.tap(activity.findViewById<View>(R.id.rbProfile)!!)
            StartFlow.tap(activity.findViewById<View>(R.id.ctaConfirmDetails)!!)
            AppBackend.await { activity.isFinishing }

            assertEquals(mapOf("countryNumber" to "852", "phoneNumber" to "91234567", "email" to "mei.chan@mail.example"),
                backend.data().bookings.first { it.reference == "QX7K2P" }.passengers[0].contact)
            // The request log shows the update went out as a PUT to the member contact-info path.
            assertTrue(backend.requests().any { it.startsWith("PUT /mmb-mobile/v1/contactInfo/") })
        } finally {
            TravelProfileProvider.clearData(context)
            AuthHandler.storeAuthState(null, null)
            TestAndroidKeyStore.uninstall()
        }
    }
}
