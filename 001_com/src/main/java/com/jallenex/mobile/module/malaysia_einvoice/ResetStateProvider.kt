/*
 * Returns the held reset flag's current value whenever it is invoked.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import androidx.compose.runtime.k3_2

private class ResetStateProvider(
    private val resetState: k3_2<Boolean>
) : Function0<Boolean> {
    override fun invoke(): Boolean = this.resetState.value
}
