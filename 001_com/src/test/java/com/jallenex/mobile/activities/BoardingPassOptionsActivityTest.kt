/*
 * Builds the boarding pass options page for a segment that carries only a departure port, then
 * compares the visible option texts for two ports. Each port's page is built separately, with the
 * title and subtitle removed from what it shows.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ActivityBoardingPassOptionsBinding
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend

/** The boarding pass options of one segment offer the ways the departure port allows (the stand-in's port lists). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // the sandbox of the other tests that read the stored data with the JDK's AES-GCM
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class BoardingPassOptionsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The key store is installed before and removed after each test.
     */
    @Before fun setUp() = TestAndroidKeyStore.install()
    @After fun tearDown() = TestAndroidKeyStore.uninstall()

    /**
     * Collects non-blank texts in depth-first order. Visibility is checked before recursing, so a
     * group that is not visible drops its whole subtree.
     */
    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun options(port: String): List<String> {
        // The JSON fills only the nested departure port; Gson leaves the other fields at their
        // defaults.
        val segment = Gson().fromJson("""{"transport":{"odPair":{"departingCodePort":"$port"}}}""", SegmentModel::class.java)
        val page = Robolectric.buildActivity(BoardingPassOptionsActivity::class.java,
            Intent(app, BoardingPassOptionsActivity::class.java).putExtra("segment_model", segment)).setup().get()
        // The binding is reached through a view inside it. Subtracting a single string from a List
        // removes only its first occurrence.
        return shown(DataBindingUtil.findBinding<ActivityBoardingPassOptionsBinding>(page.findViewById(R.id.bodyDivider)!!)!!.root) - "Boarding pass options" - "Choose how to get your boarding pass."
    }

    @Test
    fun offersTheOptionsTheDeparturePortAllows() {
        // The texts must be loaded before options builds any page.
        AppBackend.loadTexts(app)
        // assertEquals on lists checks order, so the options must appear in exactly this order.
        assertEquals(listOf("Mobile boarding pass", "Check-in counter"), options("HKG"))
        assertEquals(listOf("Print at home", "Airport kiosk", "Check-in counter"), options("LHR"))
    }
}
