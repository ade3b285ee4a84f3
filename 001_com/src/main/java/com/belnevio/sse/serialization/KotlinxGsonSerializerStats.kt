/*
 * Reports sums and counts over a list of nanosecond samples, read under the list's own lock.
 */
package com.belnevio.sse.serialization

/**
 * Holds timing samples for JSON serialization; [time] only runs the given block.
 */
internal object KotlinxGsonSerializerStats {
    private val samples = mutableListOf<Long>()

    fun totalMs() = totalNs() / 1_000_000

    /**
     * reduce throws on an empty list. totalMs divides as an integer, so 2,500,000 ns gives 2.
     */
    fun totalNs() = synchronized(samples) { samples.reduce { s1, s2 -> s1 + s2 } }

    fun totalCount() = synchronized(samples) { samples.size }

    fun <T> time(@Suppress("UNUSED_PARAMETER") label: String, block: () -> T): T {
        return block()
    }
}
