/*
 * Checks that the fare rules page shows every rule field of a fare detail item parsed from JSON.
 * The test installs a test key store and starts the stub backend for the length of the check. It
 * walks the app's start flow to MainActivity as a returning user, then opens the rules page with
 * the parsed item as an intent extra. It forces the page's pending data bindings to run and
 * collects the text of every TextView to check that all rule values appear. The key store is
 * uninstalled in finally, so a failing check still removes it.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFareDetailItemModel
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import android.app.Activity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import stubs.backend.AppBackend

/** The fare rules of an offer's fare, opened as the offer's destination list opens them with the promotion service's first fare rule. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class OfferDetailsFareRulesActivityTest {
    /**
     * Collects the text of every TextView in the subtree, the parent before its children and in
     * child order; a view that is both a TextView and a group contributes its own text and its
     * children's.
     */
    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theFaresRulesShow() {
        TestAndroidKeyStore.install()
        try {
            // use closes the backend when showsTheRules returns or throws, which happens before
            // the finally block uninstalls the key store.
            AppBackend.start(RuntimeEnvironment.getApplication()).use { showsTheRules() }
        } finally {
            TestAndroidKeyStore.uninstall()
        }
    }

    private fun showsTheRules() {
        // a returning user's start: the metadata (the airports the rules name) the page reads
        AppPreferences.setFirstInstallation(RuntimeEnvironment.getApplication(), false)
        // The start flow must reach MainActivity first; only then is the rules page opened.
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
        // the fare-rule detail in the promotion service's JSON, as OfferDetailDestinationAdapter hands it on
        val rule = Gson().fromJson("""{"origin": "HKG", "destination": "LHR", "currency": "HKD", "fare": "5,880",
            "cancellationFee": "HKD 1,200", "changeFee": "HKD 600", "noShowCharge": "HKD 900", "stopOver": "Not permitted",
            "minMaxStay": "3 days to 1 month", "mileageAccrual": "25% of miles flown",
            "travelPeriods": ["1 Mar 2027 - 31 May 2027"]}""", BFFPromotionOfferFareDetailItemModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), OfferDetailsFareRulesActivity::class.java).putExtra("fareDetailItemModel", rule)
        val page = Robolectric.buildActivity(OfferDetailsFareRulesActivity::class.java, intent).setup().get()
        val content = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // Robolectric draws no frame, so bound values are not in the views until the pending
        // bindings are executed here.
        DataBindingUtil.findBinding<ViewDataBinding>(content)!!.executePendingBindings()

        val shown = texts(content)
        // containsAll ignores order and extra texts, and the message prints the full list on
        // failure; the fare and the ports are not among the values checked.
        assertTrue(shown.toString(), shown.containsAll(listOf("HKD 1,200", "HKD 600", "HKD 900", "Not permitted", "3 days to 1 month", "25% of miles flown",
            "1 Mar 2027 - 31 May 2027")))
    }
}
