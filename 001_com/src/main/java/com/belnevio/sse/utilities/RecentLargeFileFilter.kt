/*
 * Accepts a file only when it is over 10,000 bytes and its last-modified time differs from
 * referenceTime.
 */
package com.belnevio.sse.utilities

import java.io.File

internal class RecentLargeFileFilter(private val referenceTime: Long) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        val created = referenceTime - file.lastModified()
        return created != 0L && file.length() > 10_000
    }
}
