package com.jallenex.mobile.module.lionRock.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixtafen.cxmobile.databinding.ActivityLoungePassDetailBinding
import com.ixtafen.cxmobile.databinding.LoungePassCardBinding
import com.ixtafen.cxmobile.databinding.LoungePassCardBinding2
import com.ixtafen.cxmobile.databinding.SharedPassesBinding
import com.ixtafen.cxmobile.databinding.LoungeSummaryPageBinding
import com.ixtafen.cxmobile.databinding.LoungeSummaryPassesCardBinding3
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.lionRock.adapter.LionRockLoungePassCardPagerAdapter
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AirlineData
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** A pass's detail, opened from the lounge summary's pass row as the summary opens it: one card per unused pass, each with its QR code; the shared passes' row opens a card for each pass shared. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LionRockLoungePassDetailActivityTest {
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
        LionRockLoungePassDetailActivity.loungePassList = emptyList()
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The text a QR image holds, read as a scanner at the lounge reads it. */
    private fun scan(card: LoungePassCardBinding): String {
        val bitmap = (card.ivLRQRCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun thePassRowOpensACardForEachUnusedPassWithItsQrCode() {
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        // a Lion Rock pass mei.chan shared with a friend: the summary lists it in its own row
        backend.data().members.first { it.username == "mei.chan" }.loungePasses.add(AirlineData.LoungePass().apply {
            id = "7006"; programme = "lionRock"; cabin = "J"; expiry = "2027-09-30"; sharedWith = "kenji.sato@example.com" })
        val summary = StartFlow.open<LoungeSummaryPageActivity>(Intent(app, LoungeSummaryPageActivity::class.java)).get()
        val list = StartFlow.binding<LoungeSummaryPageBinding>(summary).rvLoungeSummary
        AppBackend.await { texts(list).contains("View 2 passes") }

        // the card's "View 2 passes" row opens the detail of the unused passes
        StartFlow.tap(DataBindingUtil.getBinding<LoungeSummaryPassesCardBinding3>(list.getChildAt(0))!!.ctaViewPasses)
        val next = shadowOf(summary).nextStartedActivity
        assertEquals(LionRockLoungePassDetailActivity::class.java.name, next.component!!.className)
        val detail = StartFlow.open<LionRockLoungePassDetailActivity>(next).get()

        // mei.chan's unused Lion Rock passes are 7001 and 7002; each card scans as its pass
        val cards = (StartFlow.binding<ActivityLoungePassDetailBinding>(detail).loungePassCardVp.adapter as LionRockLoungePassCardPagerAdapter).fragments
        AppBackend.await { cards.all { it.viewModel.isQrShown.value == true } }
        val shown = cards.map { DataBindingUtil.getBinding<LoungePassCardBinding>(it.requireView())!! }
        assertEquals(listOf("7001", "7002"), shown.map { it.passId.text.toString() })
        assertEquals(listOf("1/2", "2/2"), shown.map { it.passIndex.text.toString() })
        assertEquals(listOf("LP|1200000014|7001|J|2027-03-31", "LP|1200000014|7002|J|2027-09-30"), shown.map { scan(it) })
        assertEquals(View.GONE, shown[0].loading.visibility)

        // the shared passes' row: the shared pass's card, with its sharing to cancel
        detail.finish()
        var shared: SharedPassesBinding? = null // the shared passes' row as the list lays it out
        StartFlow.await { (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? SharedPassesBinding }.also { shared = it } != null }
        StartFlow.tap(shared!!.btnSharedPassed)
        val sharedNext = shadowOf(summary).nextStartedActivity
        val sharedDetail = StartFlow.open<LionRockLoungePassDetailActivity>(sharedNext).get()
        val sharedCards = (StartFlow.binding<ActivityLoungePassDetailBinding>(sharedDetail).loungePassCardVp.adapter as LionRockLoungePassCardPagerAdapter).fragments
        val sharedShown = sharedCards.map { DataBindingUtil.getBinding<LoungePassCardBinding2>(it.requireView())!! }
        assertEquals(listOf("7006"), sharedShown.map { it.passId.text.toString() })
        assertEquals(View.VISIBLE, sharedShown[0].cancelButton.visibility)
        // a shared pass's page has no guide to using it: its header hides with its block, the terms show
        val sharedPage = StartFlow.binding<ActivityLoungePassDetailBinding>(sharedDetail)
        assertEquals(listOf(false, true), listOf(sharedPage.passGuideHeader.isShown, sharedPage.termAndConHeader.isShown))
    }
}
