/*
 * Converts a native initialization-error handle into an InitError value. readInitError asks the
 * native side which kind of error the handle holds and builds the matching variant from it. Only
 * after that does it release the handle, so every native read happens while the handle is still
 * alive.
 */
package com.microblink.core

import support.ResourceLoadError
import support.ResourceLoadErrorType

internal object InitErrorBuilder {
    
    private external fun nativeDetermineConcreteError(nativeLoadError: Long): Long
    private external fun nativeTerminateInitError(nativeLoadError: Long)
    private external fun nativeGetNumResourceLoadErrorEntries(nativeLoadError: Long): Long
    private external fun nativeGetMinRequiredMemory(nativeLoadError: Long): Long
    private external fun nativeGetResourceLoadEntry(
        nativeLoadError: Long,
        index: Long,
        enumValues: IntArray
    ): String

    private fun createResourceLoadError(nativeLoadError: Long): InitError.ResourceLoadErrors {
        val numErrorEntries = nativeGetNumResourceLoadErrorEntries(nativeLoadError)
        // The list is given the entry count up front, and the loop asks for each entry by index,
        // from 0 to that count minus one.
        val resourceLoadErrorList = ArrayList<ResourceLoadError>(numErrorEntries.toInt())
        for (i in 0 until numErrorEntries) {
            // Each call gets a fresh one-element array. The native call fills it with the error
            // type's ordinal and returns the resource path, so one call delivers both values.
            val resourceLoadEnumBuff = IntArray(1)
            val resourcePath = nativeGetResourceLoadEntry(nativeLoadError, i, resourceLoadEnumBuff)
            resourceLoadErrorList.add(
                ResourceLoadError(
                    resourcePath,
                    ResourceLoadErrorType.entries[resourceLoadEnumBuff[0]]
                )
            )
        }
        return InitError.ResourceLoadErrors(resourceLoadErrorList)
    }

    private fun createMinMemoryError(nativeLoadError: Long): InitError.MinMemoryError {
        return InitError.MinMemoryError(nativeGetMinRequiredMemory(nativeLoadError))
    }

    fun readInitError(nativeLoadError: Long) : InitError {
        val concreteErrorEnum = nativeDetermineConcreteError(nativeLoadError)
        // A code of 0 builds the per-resource list, 1 the minimum-memory error and 2 the unknown
        // error.
        val result = when (concreteErrorEnum) {
            0L -> createResourceLoadError(nativeLoadError)
            1L -> createMinMemoryError(nativeLoadError)
            2L -> InitError.UnknownError
            else -> throw IllegalStateException("unhandled concrete error type")
        }
        // Termination comes after the when block because the builders above still read from the
        // handle. Callers must not use the handle once this returns.
        nativeTerminateInitError(nativeLoadError)
        return result
    }
}
