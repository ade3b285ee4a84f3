/*
 * Opens CCSIStepUpActivity the way its start method does and checks how the page ends in each
 * sign-in situation. setUp prepares Retrofit's platform, a local server and the test key store;
 * tearDown clears the auth state and closes both. A stored sign-in makes the page finish with
 * RESULT_OK without any tap. Without one, the page stays on the error stage showing the service's
 * message until back cancels it. An unknown step-up type finishes the page.
 */
package com.jallenex.cxmobile.lrp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenex.centricloginauth.journey.StepUpJourney.StepUpType
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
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
import pagestage.PageStage
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * Step-up: the page passes (RESULT_OK) for a member whose sign-in is stored, and refuses
 * anyone else with its message; an unknown step-up type closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // as AccountDeletionActivityTest
@ConscryptMode(ConscryptMode.Mode.OFF)
class CCSIStepUpActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // retrofit2.Platform is loaded here while java.vm.name reads Dalvik, so Retrofit sets
        // itself up for Android. The finally block restores the real value even if loading fails.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        backend = AppBackend.start(context)
        TestAndroidKeyStore.install()
    }

    @After
    fun tearDown() {
        // Cleared so a sign-in stored by memberWithAStoredSignInPasses cannot let a later test
        // pass.
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
        backend.close()
    }

    /**
     * Collects the text of every TextView under the view, depth first. Subclasses such as buttons
     * count as TextViews; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The step-up page as CCSIStepUpActivity.start opens it. */
    private fun open(type: StepUpType): CCSIStepUpActivity {
        // A plain host only records the intent that start builds; that intent is then read back
        // and used to launch the step-up page itself.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CCSIStepUpActivity.start(host, type, PageStage.Input, TaggingContext.empty)
        val activity = Robolectric.buildActivity(CCSIStepUpActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun memberWithAStoredSignInPasses() {
        // Stored before the page opens, so the page finds a sign-in when it is created.
        AuthHandler.storeAuthState(context, AppBackend.signedIn(backend, "1200000014", "Lantau#2027"))
        val activity = open(StepUpType.StepUp1)
        // The page finishes during setup, without any tap, with RESULT_OK and the Completed stage.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(PageStage.Completed, activity.getLatestPageStage())
    }

    @Test
    fun withoutASignInTheStepUpIsRefusedAndBackLeavesItUnpassed() {
        // No auth state is stored, because tearDown cleared any earlier one.
        val activity = open(StepUpType.VerifyEmail)
        assertFalse(activity.isFinishing)
        assertEquals(PageStage.ErrorMessage, activity.getLatestPageStage())
        assertTrue(texts(activity.window.decorView).contains("The member is not signed in."))

        // Back from the error stage finishes the page with RESULT_CANCELED, so the step-up counts
        // as not passed.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun anUnknownStepUpTypeClosesThePage() {
        // The intent is built by hand with the extra keys the page reads, because start takes a
        // StepUpType and cannot carry an unknown name like "FOO".
        val intent = Intent(context, CCSIStepUpActivity::class.java).putExtra("extra_step_up_type", "FOO").putExtra("extra_stage", "Input")
        val activity = Robolectric.buildActivity(CCSIStepUpActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
