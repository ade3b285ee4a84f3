/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.jallenex.mobile.module.home.activity

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(unused: Boolean) = Unit
}
