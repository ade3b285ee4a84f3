/*
 * Boolean callback that ignores its argument, for call sites needing a do-nothing (Boolean) ->
 * Unit.
 */
package com.jallenex.mobile.module.home.activity

val NoOpBooleanConsumer: (Boolean) -> Unit = {}
