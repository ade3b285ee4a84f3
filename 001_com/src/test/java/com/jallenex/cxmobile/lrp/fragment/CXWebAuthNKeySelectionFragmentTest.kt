/*
 * Calls CXWebAuthNKeySelectionFragment.showSelectionSheet from a coroutine on
 * Dispatchers.Unconfined, so the call runs at once up to its suspension, and result stays null
 * until the sheet resumes it. The tests then either tap a key's text node or cancel the sheet's
 * dialog. They check the Result, whether the loading callback ran, and that the sheet, found by
 * TAG, is gone. result and loadingShown are the state that setUp's coroutine and the tests share.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Looper
import android.os.OperationCanceledException
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.forgerock.android.auth.webauthn.PublicKeyCredentialSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend
import com.jallenex.mobile.StartFlow

/** The passkey picker the sign-in SDK shows when the member has several passkeys. */
@RunWith(RobolectricTestRunner::class)
class CXWebAuthNKeySelectionFragmentTest {
    /**
     * The two sources differ only by name; the sheet is expected to list them in the order passed,
     * phone first.
     */
    private val phone = PublicKeyCredentialSource("Work phone")
    private val laptop = PublicKeyCredentialSource("Laptop")
    private lateinit var activity: AppCompatActivity
    /**
     * Null while the call is suspended; runCatching turns a cancellation into a failed Result
     * instead of letting it escape the coroutine.
     */
    private var result: Result<PublicKeyCredentialSource>? = null
    /**
     * Set only by the lambda passed to showSelectionSheet.
     */
    private var loadingShown = false

    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(org.forgerock.android.auth.InitProvider::class.java)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The caller's suspend call, as the SDK makes it; the default fragment manager is the resumed activity's.
        CoroutineScope(Dispatchers.Unconfined).launch {
            result = runCatching { CXWebAuthNKeySelectionFragment.showSelectionSheet(sources = listOf(phone, laptop)) { loadingShown = true } }
        }
        // Runs pending main-looper work so the sheet is shown before the tests look for it.
        idle()
        // If the call has already failed, setUp fails with that cause instead of the tests meeting
        // a null sheet.
        result?.exceptionOrNull()?.let { throw it }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast is to a nullable type, so a dismissed sheet yields null, not an exception.
     */
    private fun sheet() = activity.supportFragmentManager.findFragmentByTag(CXWebAuthNKeySelectionFragment.TAG) as CXWebAuthNKeySelectionFragment?

    private fun composeRoot(view: View): ViewRootForTest? =
        if (view is ComposeView) view.getChildAt(0) as ViewRootForTest
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * Keeps only nodes that carry Text, in pre-order.
     */
    private fun textNodes(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Text) != null) listOf(node) else emptyList()) + node.children.flatMap { textNodes(it) }

    /**
     * The first test expects exactly the two key names here, so the sheet's tree must hold no
     * other text nodes.
     */
    private fun keys() = textNodes(composeRoot(sheet()!!.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * config[] throws when Text is absent, so call this only on nodes from textNodes.
     */
    private fun SemanticsNode.text() = config[SemanticsProperties.Text].joinToString { it.text }

    @Test
    fun choosingAKeyResumesTheCallerWithIt() {
        assertEquals(listOf("Work phone", "Laptop"), keys().map { it.text() })

        StartFlow.tap(sheet()!!.requireView(), keys().first { it.text() == "Laptop" })
        idle()

        // getOrThrow rethrows a failure; on success the value is the very source tapped.
        assertEquals(laptop, result!!.getOrThrow())
        assertTrue(loadingShown)
        assertNull(sheet())
    }

    @Test
    fun cancellingTheSheetResumesTheCallerWithNoKeySelected() {
        // Cancelling the dialog ends the call with OperationCanceledException and never runs the
        // loading lambda.
        sheet()!!.dialog!!.cancel()
        idle()

        assertTrue(result!!.exceptionOrNull() is OperationCanceledException)
        assertFalse(loadingShown)
        assertNull(sheet())
    }
}
