/*
 * An Int callback that ignores its argument and does nothing.
 */
package com.jallenex.mobile.module.home.activity

internal object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(unused: Int) = Unit
}
