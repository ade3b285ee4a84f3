package com.jallenex.mobile.module.messagecenter.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.messagecenter.view.NotificationListFragment
import com.jallenex.mobile.messagecenter.view.TravelAlertFragment
import com.jallenex.mobile.handlers.TravelAlertHandler
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import com.jallenex.mobile.viewModel.StatusBarViewModel
import androidx.viewpager.widget.ViewPager
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * MESSAGE_CENTER.1-3: the message centre, opened as the home's header opens it, lists the push service's live messages; a tap
 * opens the message's page, which shows it; its second tab lists the travel alerts a page's status bar fetched.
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

    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun list(page: MessageCenterActivity): RecyclerView =
        page.supportFragmentManager.fragments.filterIsInstance<NotificationListFragment>().single().requireView()
            .let { root -> generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }.flatten() }
            .filterIsInstance<RecyclerView>().first()

    @Test
    fun theInboxListsTheLiveMessagesNewestFirstAndATapOpensTheMessage() {
        AppBackend.loadTexts()
        val page = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        val rows = list(page)
        // the two live messages and the footer (the summer sale has expired)
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); (rows.adapter?.itemCount ?: 0) == 3 }
        // the page's title and its header's (the page's binding)
        assertEquals(2, texts(page.window.decorView).count { it == "Message centre" })
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // each row as the list binds it (a row fills the screen, so only the first is laid out)
        val adapter = rows.adapter!!
        val shown = (0 until adapter.itemCount).flatMap { i ->
            texts(adapter.createViewHolder(rows, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView)
        }
        assertTrue(shown.toString(), shown.indexOf("Typhoon signal No. 8 in Hong Kong") in 0 until shown.indexOf("Winter fares to Sapporo"))
        assertTrue(shown.toString(), "Flights to and from Hong Kong may be delayed tonight." in shown && "Summer sale ends today" !in shown)

        // the typhoon notice has more to read: a tap opens it
        rows.getChildAt(0).performClick()
        val detail = shadowOf(page).nextStartedActivity
        assertEquals(MsgNotificationDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("M-2001", detail.getStringExtra(NotificationListFragment.MESSAGE_ID_TAG))
    }

    @Test
    fun aTappedMessageOpensOnItsPageWithItsWholeText() {
        val inbox = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        val rows = list(inbox)
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); (rows.adapter?.itemCount ?: 0) == 3 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()

        val detail = Robolectric.buildActivity(MsgNotificationDetailActivity::class.java, shadowOf(inbox).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), "Typhoon signal No. 8 in Hong Kong" in shown)
        assertTrue(shown.toString(), "Flights to and from Hong Kong may be delayed tonight. Please check your flight status before you leave for the airport." in shown)
    }

    @Test
    fun theTravelAlertsTabListsTheAlertsAStatusBarFetched() {
        // a page whose header shows the message centre fetches the travel alerts and keeps them
        val page = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        StatusBarViewModel().apply { setActivityHelper(ActivityHelperImpl(page)); setMessageCenterEnabled(true) }
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); TravelAlertHandler().buildIntentData().list.size == 2 }

        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        centre.findViewById<ViewPager>(com.ixtafen.cxmobile.R.id.vpContainer)!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val rows = centre.supportFragmentManager.fragments.filterIsInstance<TravelAlertFragment>().single().requireView()
            .let { root -> generateSequence(listOf(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() } }.flatten() }
            .filterIsInstance<RecyclerView>().first()
        // each row as the list binds it
        val adapter = rows.adapter!!
        val shown = (0 until adapter.itemCount).flatMap { i ->
            texts(adapter.createViewHolder(rows, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView)
        }
        assertTrue(shown.toString(), "Online check-in maintenance" in shown && "Typhoon in Hong Kong" in shown)
        assertTrue(shown.toString(), "Flights to and from Hong Kong on 2 March may be delayed or cancelled." in shown)
    }
}
