/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters are equal when they wrap the same function, and hashCode follows that function, so
     * a rebuilt adapter matches the first.
     */
    override fun equals(another: Any?): Boolean =
        another is Observer<*> &&
            another is FunctionAdapter &&
            getFunctionDelegate() == another.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
