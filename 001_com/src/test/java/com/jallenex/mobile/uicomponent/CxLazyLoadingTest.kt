/*
 * Checks the Compose loading box under Robolectric. One test flips a loading state and reads which
 * text nodes are placed. The other reads the laid-out height of a block skeleton. Each test builds
 * a ComponentActivity and sets Compose content. It then reaches the Compose root through the
 * content frame's first child, to read semantics or force a layout. A @Before step posts the
 * shared Compose dispatcher's callback again so that recomposition runs on this test's looper.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CxLazyLoadingTest {
    /**
     * Runs before each test, so that recomposition cannot stall on a dispatch left queued by an
     * earlier test.
     */
    @org.junit.Before
    fun resumeCompose() = resumeComposeMainDispatcher()

    @Test
    fun theBoxPlacesItsSkeletonWhileLoadingAndItsContentOnceLoaded() {
        // Held as Compose state so that writing false later recomposes the box; a plain Boolean
        // would not trigger that.
        val loading = mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CxLazyLoadingBox(isLoading = loading.value, config = CxLazyLoading.createConfig(CxLazyLoading.Style.TEXT)) {
                Text("Boarding at gate 12", Modifier.align(Alignment.Center))
            }
        }
        // The content frame holds the ComposeView, and its first child is the root that exposes
        // the semantics tree and test layout.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        // Advances the looper 100 ms so pending recomposition and layout run first, then lists the
        // text of placed nodes only; a node that exists in the tree but is not placed is not
        // counted.
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return all(root.semanticsOwner.unmergedRootSemanticsNode)
                .filter { it.layoutInfo.isPlaced }
                .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        }
        // While loading, no text node is placed, so the list is expected to be empty.
        assertEquals(emptyList<String>(), shown())
        loading.value = false
        // Once loading is false, exactly the content's one text is expected to be placed.
        assertEquals(listOf("Boarding at gate 12"), shown())
    }

    @Test
    fun aBlockSkeletonTakesItsContentsSizeWhileLoading() {
        // -1 means "never positioned", so a callback that never fires fails the assertion instead
        // of passing by chance at 0.
        var height = -1
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // as the quick link's loading image: a block the size of the image it stands for
            CxLazyLoadingBox(Modifier.onGloballyPositioned { height = it.size.height }, config = CxLazyLoading.createConfig(CxLazyLoading.Style.BLOCK)) {
                // The skeleton is expected to take this 20 dp height, not a fixed skeleton size.
                Spacer(Modifier.size(40.dp, 20.dp))
            }
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Forces a measure and layout pass so that onGloballyPositioned has reported the final
        // size before it is read.
        root.measureAndLayoutForTest()
        // 20 dp in whole pixels: 20 px at density 1.0 and 40 px at density 2.0.
        assertEquals((20 * activity.resources.displayMetrics.density).roundToInt(), height)
    }
}
