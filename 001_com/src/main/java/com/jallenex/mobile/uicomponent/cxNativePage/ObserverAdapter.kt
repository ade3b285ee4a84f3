/*
 * Wraps a Kotlin lambda as a LiveData Observer, and each change is passed straight on to that
 * lambda.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<M>(private val function: (M?) -> Unit) : Observer<M>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: M) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function delegate. An Observer that is not a
     * FunctionAdapter yields null, so it never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Observer<*>) return false
        val functionOther = (other as? FunctionAdapter)?.functionDelegate
        return functionDelegate == functionOther
    }

    /**
     * The hash comes from the same delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
