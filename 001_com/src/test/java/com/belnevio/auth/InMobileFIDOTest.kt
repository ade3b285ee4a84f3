/*
 * Checks the state rules of InMobileFIDOImpl, reading each refusal through the InMobileException
 * title. create takes an activity and a callback with empty handlers. setup, and creation where
 * the main thread is not wanted, run on a background thread. A failed setup leaves the object
 * unable to start authentication.
 */
package com.belnevio.auth

import androidx.activity.ComponentActivity
import com.belnevio.InMobileException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The passkey API: it stops behind the SDK's licence (no key is held, so the core is never registered). */
@RunWith(RobolectricTestRunner::class)
class InMobileFIDOTest {
    private val callback = object : InMobileFIDO.Callback {
        override fun authenticationDidSucceed(userAccountId: ByteArray, username: String) {}
        override fun authenticationDidFail(exception: InMobileException) {}
        override fun registrationDidSucceed(userAccountId: ByteArray, username: String) {}
        override fun registrationDidFail(exception: InMobileException) {}
    }

    /**
     * Runs block on a new thread, joins it, and returns what it threw, or null. The join makes the
     * write to thrown visible here. Callers cast the result, so a null or a different exception
     * type fails the test.
     */
    private fun offMainThread(block: () -> Unit): Throwable? {
        var thrown: Throwable? = null
        Thread { thrown = runCatching(block).exceptionOrNull() }.apply { start(); join() }
        return thrown
    }

    @Test
    fun setupStopsAtTheLicenceAndNoCeremonyStarts() {
        // The activity is only created, not started, and create accepts it in that state.
        val fido = InMobileFIDOImpl.create(Robolectric.buildActivity(ComponentActivity::class.java).create().get(), callback)
        val refused = offMainThread { fido.setup() } as InMobileException
        assertEquals("SDK_NOT_REGISTERED", refused.title)
        // Without a completed setup, starting authentication throws an illegal state error on the
        // calling thread.
        val notSetUp = assertThrows(InMobileException::class.java) { fido.startAuthentication(byteArrayOf(1, 2)) }
        assertEquals(InMobileFidoException.FIDO_INMOBILE_ILLEGAL_STATE, notSetUp.title)
    }

    @Test
    fun itIsMadeOnTheMainThreadBeforeTheActivityStarts() {
        // setup() takes the activity through start and resume. create then refuses it both on the
        // main thread and off it, with the illegal state title in the second case.
        val started = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertThrows(InMobileException::class.java) { InMobileFIDOImpl.create(started, callback) }
        assertEquals(InMobileFidoException.FIDO_INMOBILE_ILLEGAL_STATE,
            (offMainThread { InMobileFIDOImpl.create(started, callback) } as InMobileException).title)
    }
}
