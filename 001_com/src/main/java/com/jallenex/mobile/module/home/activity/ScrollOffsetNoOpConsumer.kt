/*
 * An (Int) -> Unit that discards the scroll offset it receives.
 */
package com.jallenex.mobile.module.home.activity

internal object ScrollOffsetNoOpConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
