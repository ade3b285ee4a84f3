package com.jallenex.mobile.module.messagecenter.activities

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.handlers.TravelAlertHandler
import com.jallenex.mobile.messagecenter.view.NotificationListFragment
import com.jallenex.mobile.messagecenter.view.TravelAlertFragment
import com.ixtafen.cxmobile.databinding.TravelAlertBinding
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The message centre, opened by the home header's bell, has a titled tab each for the messages and the
 * travel alerts; its inbox lists the push service's live messages, a tapped one opens on its page and is read at the
 * push service; its second tab lists the travel alerts the home's status bar fetched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MessageCenterActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** The home from the launcher, its header's bell tapped: the message centre. */
    private fun centre(): MessageCenterActivity {
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        // the header's status bar fetched the stand-in's travel alerts as the home started (its message centre is on)
        StartFlow.await { TravelAlertHandler().buildIntentData().list.size == 2 }
        var bell: View = home.findViewById<View>(R.id.tvUnreadCount)!!
        while (!bell.hasOnClickListeners()) bell = bell.parent as View
        StartFlow.tap(bell)
        return StartFlow.open<MessageCenterActivity>(StartFlow.next(MessageCenterActivity::class.java)).get()
    }

    private fun tab(page: MessageCenterActivity, title: String) =
        views(page.findViewById<View>(R.id.tabLayoutIndicator)!!).filterIsInstance<TextView>().first { it.text.toString() == title }

    @Test
    fun theInboxListsTheLiveMessagesNewestFirstAndATappedOneOpensAndIsRead() {
        val page = centre()
        val rows = views(page.supportFragmentManager.fragments.filterIsInstance<NotificationListFragment>().single().requireView())
            .filterIsInstance<RecyclerView>().first()
        // the two live messages and the footer (the summer sale has expired)
        try { StartFlow.await { (rows.adapter?.itemCount ?: 0) == 3 } } catch (e: AssertionError) { throw AssertionError("items ${rows.adapter?.itemCount} children ${rows.childCount} h ${rows.height} ${texts(page.window.decorView)}") }
        assertEquals(3, rows.childCount)
        // the page's title and its header's (the page's binding), and the tabs' titles
        assertEquals(2, texts(page.window.decorView).count { it == "Message centre" })
        assertTrue(tab(page, "Messages").isShown && tab(page, "Travel alerts").isShown)
        val shown = texts(rows)
        assertTrue(shown.toString(), shown.indexOf("Typhoon signal No. 8 in Hong Kong") in 0 until shown.indexOf("Winter fares to Sapporo"))
        assertTrue(shown.toString(), "Flights to and from Hong Kong may be delayed tonight." in shown && "Summer sale ends today" !in shown)

        // the typhoon notice has more to read: a tap opens it, and the push service has it read
        assertEquals("unread", backend.messages().status("M-2001", "C-OPS"))
        StartFlow.tap(rows.getChildAt(0))
        val detail = StartFlow.open<MsgNotificationDetailActivity>(StartFlow.next(MsgNotificationDetailActivity::class.java)).get()
        StartFlow.await { "Typhoon signal No. 8 in Hong Kong" in texts(detail.window.decorView) }
        assertTrue(texts(detail.window.decorView).toString(), "Flights to and from Hong Kong may be delayed tonight. Please check your flight status before you leave for the airport." in texts(detail.window.decorView))
        StartFlow.await { backend.messages().status("M-2001", "C-OPS") == "read" }
        assertEquals("unread", backend.messages().status("M-2002", "C-MKT"))
    }

    @Test
    fun theTravelAlertsTabListsTheAlertsTheStatusBarFetched() {
        val page = centre()
        StartFlow.tap(tab(page, "Travel alerts"))
        StartFlow.await { page.supportFragmentManager.fragments.filterIsInstance<TravelAlertFragment>().any { it.view != null } }
        val rows = views(page.supportFragmentManager.fragments.filterIsInstance<TravelAlertFragment>().single().requireView())
            .filterIsInstance<RecyclerView>().first()
        StartFlow.await { (rows.adapter?.itemCount ?: 0) > 0 && rows.childCount > 0 }
        val shown = texts(rows)
        assertTrue(shown.toString(), "Online check-in maintenance" in shown && "Typhoon in Hong Kong" in shown)
        assertTrue(shown.toString(), "Flights to and from Hong Kong on 2 March may be delayed or cancelled." in shown)
        // with alerts, the no-alerts block hides its tip
        val tab = DataBindingUtil.getBinding<TravelAlertBinding>(page.supportFragmentManager.fragments.filterIsInstance<TravelAlertFragment>().single().requireView())!!
        assertTrue(!tab.ctvTravelAlertNoAlertTips.isShown && tab.ctvTravelAlertNoAlertTips.parent === tab.rlTravelAlertNoAlerts)
    }
}
