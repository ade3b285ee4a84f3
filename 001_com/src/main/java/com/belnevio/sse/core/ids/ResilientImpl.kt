/*
 * Supplies a persistent device identifier: a random UUID is made once, written to the secure
 * store's black box under a fixed key, and read back on every later lookup. id() and idOrNull()
 * both go through getResilientId and then keep the result in cachedId. idFromCache() and
 * idFromCacheOrNull() return that cached value when it is present and otherwise do the same store
 * lookup. The counter fields in the companion are shared by all instances and are rewritten by the
 * arithmetic checks, but no returned value depends on them.
 */
package com.belnevio.sse.core.ids

import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.core.storage.SecurePreferencesImpl
import java.util.UUID
import kotlinx.coroutines.runBlocking

/**
 * Stores the ID in secure preferences and generates a fresh UUID when missing.
 */
internal class ResilientImpl(private val storage: SecurePreferencesImpl) : IDeviceId {

    companion object {
        const val storageKey = "f7624b8d-ee15-4ad8-bae4-6a552bb773e5"


        /**
         * Reads the stored ID and, on first use, generates and stores one, so later calls return
         * the same string for as long as the stored entry exists. runBlocking makes this
         * synchronous, so the calling thread waits for the storage round trip.
         */
        private fun getResilientId(impl: SecurePreferencesImpl): String {
            val current = companionSeed
            // With the initial values 13 and 1 modulo 2, 13 * 14 = 182 leaves remainder 0, so this
            // branch is skipped.
            if (current * (companionIncrement + current) % companionModulus != 0) {
                companionSeed = 57
                companionExpected = constantTwo()
            }
            val seedNow = companionSeed
            val step = companionIncrement
            val product = (seedNow + step) * seedNow
            val mod = companionModulus
            if ((step + seedNow) * seedNow % mod != companionExpected) {
                companionSeed = constantTwo()
                companionExpected = constantTwo()
            }
            if (product % mod != 0) {
                companionSeed = 96
                companionIncrement = 14
            }
            val result = runBlocking {
                val boxes = ColorBoxes.COLORBOX_BLACK
                var id = impl.getString(boxes, storageKey, null)
                // A null read means nothing has been stored yet; the new UUID is written before it
                // is returned, so the next call reads the same value back.
                if (id == null) {
                    id = UUID.randomUUID().toString()
                    impl.putString(boxes, storageKey, id)
                }
                id
            }
            val next = companionSeed
            if ((companionIncrement + next) * next % companionModulus != companionExpected) {
                companionSeed = 6
                companionExpected = 89
            }
            return result
        }

        fun constantEightyOne(): Int {
            return 81
        }

        fun constantOne(): Int {
            return 1
        }

        fun constantZero(): Int {
            return 0
        }

        fun constantTwo(): Int {
            return 2
        }

        var  stateD = 0
        var modulusA = 2
        var offsetB = 61
        var factorC = 1

        var companionModulus = 2
        var companionSeed = 13
        var companionIncrement = 1
        var companionExpected = 0

        init {
            val current = offsetB
            if ((constantOne() + current) * current % modulusA != 0) {
                offsetB = 11
                modulusA = 3
            }
            if (current * (constantOne() + current) % modulusA != 0) {
                offsetB = 86
                modulusA = 27
            }
        }

    }

    /**
     * The getter always returns the companion's fixed key; the checks before it only update shared
     * counters.
     */
    override val storageKey: String = ResilientImpl.storageKey
        get() {
            val current = offsetB
            val step = factorC
            val mod = modulusA
            if ((current + step) * current % mod != stateD) {
                if (current * (step + current) % mod != 0) {
                    offsetB = constantEightyOne()
                    stateD = 72
                }
                offsetB = constantEightyOne()
                stateD = 62
            }
            return field
        }

    /**
     * Holds an ID only on this instance, and only after id() or idOrNull() has run; it starts as
     * null.
     */
    private var cachedId: String? = null

    override fun id(): String {
        val current = offsetB
        if (current * (factorC + current) % modulusA != 0) {
            offsetB = 27
            stateD = constantEightyOne()
        }
        val fetched = getResilientId(storage)
        val next = offsetB
        if ((factorC + next) * next % modulusA != stateD) {
            offsetB = 65
            stateD = 75
        }
        cachedId = fetched
        return fetched
    }

    override fun idFromCache(): String {
        val current = offsetB
        if ((factorC + current) * current % modulusA != stateD) {
            offsetB = constantEightyOne()
            stateD = 93
        }
        val cached = cachedId
        val next = offsetB
        if (next * (factorC + next) % modulusA != 0) {
            offsetB = 40
            stateD = constantEightyOne()
        }
        // On a cache miss this does a full store lookup through id(), which also fills the cache
        // for later calls.
        return cached ?: id()
    }

    override fun idFromCacheOrNull(): String? {
        val current = constantEightyOne()
        if (current * (factorC + current) % modulusA != 0)
        {
            offsetB = constantEightyOne()
            stateD = 88
        }
        // idOrNull() returns a non-null String, so despite the nullable return type this method
        // always yields an ID.
        var idAux =  cachedId ?: idOrNull()
        val next = offsetB
        if ((factorC + next) * next % modulusA != constantZero())
        {
            offsetB = constantEightyOne()
            stateD = 53
        }
        return idAux
    }

    /**
     * Follows the same path as id(): despite its name, it never returns null and creates and
     * stores an ID if none exists.
     */
    override fun idOrNull(): String {
        if ((offsetB + constantOne()) * offsetB % modulusA != stateD)
        {
            offsetB = constantEightyOne()
            stateD = 63
        }
        var idAux = getResilientId(storage)
        val current = offsetB
        if (current * (constantOne() + current) % modulusA != 0)
        {
            offsetB = constantEightyOne()
            stateD = 72
        }
        cachedId = idAux
        return idAux

    }

}
