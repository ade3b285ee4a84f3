/*
 * Opens the additional-content page the way the confirmation starts it, with the app's texts
 * loaded, then checks its localized title and that its back icon closes it.
 */
package com.jallenex.mobile.module.olci.activity

import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The check-in confirmation's additional content, opened by the class name that OlciConfirmationActivity.openAdditionalContent starts. */
@RunWith(RobolectricTestRunner::class)
class OlciConfirmationAdditionalContentActivityTest {
    @Test
    fun opensUnderItsLocalizedTitleAndItsBackClosesIt() {
        // The title comes from the loaded texts, so they are loaded before the page is built;
        // otherwise the title would not read "Additional information".
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.jallenex.mobile.module.olci.activity.OlciConfirmationAdditionalContentActivity")
        // setup() takes the page through create, start and resume, so its views exist for the
        // lookups below.
        val page = Robolectric.buildActivity(OlciConfirmationAdditionalContentActivity::class.java, intent).setup().get()
        assertEquals("Additional information", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        StartFlow.tap(page.findViewById<View>(R.id.ivBack)!!)
        // isFinishing turns true once the back icon's tap has asked the page to finish.
        assertTrue(page.isFinishing)
    }
}
