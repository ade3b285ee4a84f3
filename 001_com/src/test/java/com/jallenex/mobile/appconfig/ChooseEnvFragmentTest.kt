/*
 * Checks the environment chooser against the shared CxAppConfig.allEnvs. Before each test, setUp
 * gives the config the application context and puts it on "prod". One test shows ChooseEnvFragment
 * in a bare activity, reads its rows, and taps one. It then checks the active environment, the
 * base domain the services use and that the chooser left the back stack. The other test checks
 * that an unknown environment file is ignored and that the choice is written to shared
 * preferences.
 */
package com.jallenex.mobile.appconfig

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.appconfig.fragment.ChooseEnvFragment
import com.jallenex.mobile.core.apimodel.CxServiceAppConfigModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ChooseEnvFragmentTest {
    /**
     * A single object shared by every test, so setUp has to reset it.
     */
    private val config = CxAppConfig.allEnvs

    @Before
    fun setUp() {
        config.setContext(RuntimeEnvironment.getApplication())
        config.setup("prod")
        // An earlier test may have left "stub.json" active and stored, so setUp switches back
        // explicitly.
        config.switchEnv("prod.json")
    }

    @Test
    fun pickingARowSwitchesTheEnvironmentTheServicesUse() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChooseEnvFragment.newInstance()).addToBackStack(null).commit()
        // Runs the pending commit and the list's first layout, so the rows exist as children.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        // Row 0 is a header that names the current environment; the environments follow it.
        assertEquals(listOf("Current env is prod", "prod", "stub"), rows)

        // Index 2 is the "stub" row.
        StartFlow.tap(list.getChildAt(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("stub.json", config.env)
        assertEquals("http://127.0.0.1:8080/", CxServiceAppConfigModel.getBaseDomain())
        // Picking a row also pops the chooser off the back stack.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun unknownEnvironmentIsIgnoredAndTheChoiceIsStored() {
        config.switchEnv("stub.json")
        // There is no such file, so the switch is dropped and "stub.json" stays active.
        config.switchEnv("missing.json")
        assertEquals("stub.json", config.env)
        assertEquals(
            "stub.json",
            RuntimeEnvironment.getApplication().getSharedPreferences("cxAppConfigPreference", 0).getString("configEnvironment", "")
        )
    }
}
