package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtafen.cxmobile.databinding.PassengerRegistrationBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.handlers.PassengerInfoHelper
import com.jallenex.mobile.uicomponent.CXCtaButton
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import java.time.Duration
import stubs.backend.BackendServer

/**
 * The registration a guest's booking confirmation opens, prefilled with the first passenger's details: it
 * registers only once the terms are accepted, at the back-end stand-in's registration, and confirms to the e-mail address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored app data
class RURegistrationActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> = (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun registersThePassengerOnceTheTermsAreAccepted() {
        // as the confirmation hands on its passenger: its own extras copied by the app's helper
        val confirmation = Intent().putExtra(PassengerInfoHelper.RU_DEPARTINGCOUNTRY, "HK")
        PassengerInfoHelper.newInstance().putPassengerInfo(confirmation, "MS", "Lee", "Ann", "ann.lee@mail.example", "")
        val intent = Intent(context, RURegistrationActivity::class.java).putExtra("isPrefilled", true)
        PassengerInfoHelper.newInstance().transferPassengerInfo(confirmation, intent)
        val page = Robolectric.buildActivity(RURegistrationActivity::class.java, intent).setup().get()
        val root = page.findViewById<View>(android.R.id.content)!!
        val register = all(root, CXCtaButton::class.java).single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the bindings run on the next frame
        assertFalse(register.isClickable)
        // prefilled: the passenger's details to register show, the blank form's fields hide with it
        val form = all(root, View::class.java).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PassengerRegistrationBinding }
        assertEquals(listOf(false, true), listOf(form.cetFamilyNameEditText.isShown, form.ctxPaxFamilyName.isShown))

        StartFlow.tap(all(root, CheckBox::class.java)[2]) // the terms of use
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap on Register a moment later
        assertTrue(register.isClickable)
        StartFlow.tap(register)
        AppBackend.await { backend.data().registeredUsers.isNotEmpty() }
        AppBackend.await { // the answer, then the dialog binds its texts on a later frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowDialog.getLatestDialog()?.let { dialog -> all(dialog.window!!.decorView, TextView::class.java).any { it.text.toString() == "We have sent a confirmation to ann.lee@mail.example." } } == true
        }
        assertEquals(mapOf("title" to "MS", "familyName" to "Lee", "givenName" to "Ann", "prefCountryOfDeparture" to "HK", "enrolmentSource" to "CX010",
            "emailNewsAndOffers" to "N"), backend.data().registeredUsers["ann.lee@mail.example"])
    }
}
