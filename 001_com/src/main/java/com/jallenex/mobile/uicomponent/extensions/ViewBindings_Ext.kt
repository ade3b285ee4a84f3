/*
 * Exposes a view binding's visibility as a property that reads and writes root.visibility.
 */
package com.jallenex.mobile.uicomponent.extensions

import androidx.viewbinding.ViewBinding

@Suppress("NOTHING_TO_INLINE")
inline var ViewBinding.visibility: Int
    get() = root.visibility
    set(value) {
        root.visibility = value
    }
