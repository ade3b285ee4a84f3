/*
 * Adapts a Kotlin lambda to the LiveData Observer interface for the sign-in fragment's observers.
 */
package com.jallenex.cxmobile.lrp.fragment.signIn

import androidx.lifecycle.Observer

/**
 * Observer that forwards every change to [function].
 */
class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
