/*
 * Adapts a one-argument function into a LiveData Observer whose equality and hash follow the
 * wrapped function.
 */
package com.jallenex.mobile.module.home.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) :
  Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Requires the other object to be both an Observer and a FunctionAdapter with an equal delegate.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
