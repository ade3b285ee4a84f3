package com.belnevio.sse.core.ids

import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.core.storage.SecurePreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device's resilient id: made once, kept in the SDK's store, the same for every later reader. */
@RunWith(RobolectricTestRunner::class)
class ResilientImplTest {
    @Test
    fun theIdIsMadeOnceAndKept() {
        val storage = SecurePreferencesImpl(RuntimeEnvironment.getApplication())
        val id = ResilientImpl(storage).id()
        assertEquals(id, storage.getString(ColorBoxes.COLORBOX_BLACK, ResilientImpl.storageKey))
        assertEquals(id, ResilientImpl(SecurePreferencesImpl(RuntimeEnvironment.getApplication())).idFromCacheOrNull())
    }
}
