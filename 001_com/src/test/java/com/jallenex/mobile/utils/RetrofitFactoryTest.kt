/*
 * Starts the back-end server before each test and closes it afterwards. The test writes a
 * certificate pin into the shared environment configuration, builds the push service's Retrofit
 * and asks its OkHttp client which pins apply to the base URL's host.
 */
package com.jallenex.mobile.utils

import com.jallenex.mobile.appconfig.CxAppConfig
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The services' clients, the app's environment pointed at the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class RetrofitFactoryTest {
    private lateinit var backend: BackendServer

    /**
     * The configuration map is shared across tests. The cast to a mutable map lets the test set
     * pins and tear-down reset them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun config() = CxAppConfig.allEnvs.configProperties as MutableMap<String, Any>

    @Before
    fun setUp() {
        backend = AppBackend.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Resets the pins to an empty list, so the pin written by the test does not reach later
        // tests through the shared map.
        config()["CertPinning"] = arrayListOf<String>() // as the environment's file has it
        backend.close()
    }

    @Test
    fun theConfiguredPinsApplyToTheServicesHost() {
        val pin = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="
        config()["CertPinning"] = arrayListOf(pin)
        val retrofit = RetrofitFactory.getPushApi()
        // The call factory is expected to be an OkHttpClient. Its certificate pinner is asked
        // which pins match the base URL's host.
        val pinner = (retrofit.callFactory() as OkHttpClient).certificatePinner
        assertEquals(listOf(pin), pinner.findMatchingPins(retrofit.baseUrl().host).map { it.toString() })
    }
}
