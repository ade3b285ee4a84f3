/*
 * Tests the bottom navigation bar inside a NavHost, and the view model that feeds tab icons. The
 * first test invokes the tabs' semantic click actions directly, not through touches. It advances
 * the looper, then checks the shown page and the order of listener events. The second test changes
 * a tab's normal icon through the view model and reads it back from a composable that collects the
 * view model's flow. Both tests read the semantics root again on each call through lambdas, so
 * every read sees the tree after recomposition.
 */
package com.jallenex.mobile.uicomponent.bottomNavigation

import com.jallenex.mobile.uicomponent.all
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.BottomNavigationBar
import com.jallenex.mobile.uicomponent.bottomNavigation.bottomNavigationBar.NavigationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.builder.NavDestinationItem
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.BottomNavigationBarListener
import com.jallenex.mobile.uicomponent.bottomNavigation.viewmodels.BottomNavigationControllerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BottomNavigationBarTest {
    /**
     * Runs before each test so that recomposition cannot stall on a dispatch left queued by an
     * earlier test.
     */
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun aTapOnAnotherTabNavigatesThereAndATapOnTheCurrentTabIsAReselect() {
        val events = mutableListOf<String>()
        // Records each callback as a string, so the order of clicks and reselects can be checked
        // in one list.
        val listener = object : BottomNavigationBarListener {
            override fun selectedItemDidClick(index: Int) { events += "click $index" }
            override fun selectedItemDidReselect(index: Int) { events += "reselect $index" }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            Column {
                NavHost(navController, startDestination = "home") {
                    composable("home") { Text("Home page") }
                    composable("trips") { Text("Trips page") }
                }
                // The last list supplies the labels the test expects on screen, "Home" and "My
                // trips".
                BottomNavigationBar(navController, Modifier, Color.White,
                    listOf(NavigationItem("home", "Home"), NavigationItem("trips", "Trips")), listener, listOf("Home", "My trips"))
            }
        }
        // A lambda, not a value, so each call fetches the current root.
        val root = { ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val texts = { all(root()).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } } }
        // Click actions in tree order; index 1 is taken as the second tab, which holds only while
        // no other clickable node comes before the tabs.
        val tabs = { all(root()).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().containsAll(listOf("Home page", "Home", "My trips")))
        // Invokes the action directly on "trips" while "home" is current.
        tabs()[1].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The text list is the failure message, so a failure shows what was on screen.
        assertTrue(texts().toString(), texts().contains("Trips page"))
        // A second invoke on the same tab, which is now the current one; no looper advance is
        // needed before the events are read.
        tabs()[1].action!!.invoke()
        // Traced: the first invoke gives "click 1", and the second gives "click 1" then "reselect
        // 1". So the click callback fires on every tap, and reselect fires only when the tab is
        // already current.
        assertEquals(listOf("click 1", "click 1", "reselect 1"), events)
    }

    @Test
    fun aNewNormalIconForATabReachesTheScreenShowingTheTabs() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The view model is built directly with the application, outside any ViewModelProvider.
        val model = BottomNavigationControllerViewModel(activity.application)
        // Starts with normal icon resource 1; the numbers only serve as markers read back as text.
        model.navDestinationItems.value = listOf(NavDestinationItem(NavigationItem("MY_TRIPS", "My trips", normalImageRes = 1)) {})
        activity.setContent {
            val items by model.navDestinationItems.collectAsState()
            Text("icon ${items.first().item.normalImageRes}")
        }
        val root = { ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        val texts = { all(root()).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } } }
        shadowOf(Looper.getMainLooper()).idle()
        // Updated by route "MY_TRIPS" to 2, then the looper runs a second so collectAsState
        // recomposes.
        model.updateTabNormalIcon("MY_TRIPS", 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The screen has a single text node, so the whole list must be exactly the new icon text.
        assertEquals(listOf("icon 2"), texts())
    }
}
