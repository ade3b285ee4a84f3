/*
 * An (Int) -> Unit that discards the scroll index it receives.
 */
package com.jallenex.mobile.module.home.activity

internal object ScrollIndexNoOpConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
