package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CXQuickLinkTest {
    @org.junit.Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    private fun textViews(view: View): List<CustomTextView> = when (view) {
        is CustomTextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aQuickLinkShowsItsHtmlTitleOnTwoLinesAtMostAndReportsATap() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var taps = 0
        val title = "Manage <b>booking</b> and check in for every flight of this trip today"
        activity.setContent {
            CXQuickLink(modifier = Modifier.width(120.dp), imageDrawableResId = R.drawable.ic_traveltool_failed_placeholder,
                title = title, onClick = { taps++ })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val titleView = textViews(compose).single()
        val shown = titleView.text.toString()
        assertTrue(shown, shown.startsWith("Manage booking") && shown.endsWith("\u2026") && titleView.layout.lineCount == 2)
        tap(activity, (compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.children.first())
        assertEquals(1, taps)
    }
}
