/*
 * Int callback that ignores its argument, for callers requiring a handler.
 */
package com.jallenex.mobile.module.home.activity

internal object NoOpIntConsumer2 : (Int) -> Unit {

    // Intentionally does nothing
    override fun invoke(it: Int) {
    }
}
