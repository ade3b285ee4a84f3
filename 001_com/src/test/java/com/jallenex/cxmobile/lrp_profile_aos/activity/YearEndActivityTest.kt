/*
 * Opens YearEndActivity with a cached account detail and checks the exact Compose texts in order,
 * then that its call to action starts a view intent. The account comes from ProfileCache, filled
 * before the activity is built and cleared in tearDown, so no network is involved.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.lrp.utils.ProfileCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** The year-end review greets the signed-in member by given name with the localized texts, its call to action opens the review's link. */
@RunWith(RobolectricTestRunner::class)
class YearEndActivityTest {
    /**
     * Lets Compose work scheduled on the main dispatcher run during the test.
     */
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    /**
     * Pre-order walk: a node, then each child's subtree, which gives the on-screen reading order
     * the equality check below depends on.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    @After
    fun tearDown() = ProfileCache.getInstance().setAccountDetail(null)

    @Test
    fun greetsTheMemberAndOpensTheReviewLink() {
        // Texts load before the activity, since the greeting and labels come from them.
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        // Sign-in keeps the member's account detail as the service answers it.
        ProfileCache.getInstance().setAccountDetail(Gson().fromJson(
            """{"profile":{"customerRecord":{"memberNumber":"1200000014","memberName":{"givenName":"Mei","familyName":"Chan"}}}}""",
            LrpMemberAccountDetailResponseDataModel::class.java))

        val activity = Robolectric.buildActivity(YearEndActivity::class.java).setup().get()
        // Idles the main looper so composition finishes before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val all = nodes((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        // List equality, so any extra, missing or reordered text fails, the close mark included.
        assertEquals(listOf("✕", "What a year, Mei", "Your 2026 in travel", "12 flights", "5 cities", "See my review"), texts)

        // The button's text node has no click action, so the nearest ancestor with OnClick is
        // invoked.
        all.single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "See my review" }.let { text ->
            generateSequence(text) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(activity).nextStartedActivity
        // The link opens through an ACTION_VIEW intent with the review address as its data.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://review.example/2026", opened.dataString)
    }
}
