/*
 * An Int callback that ignores its argument, for slots that need no action.
 */
package com.jallenex.mobile.module.home.activity

import kotlin.jvm.functions.Function1

internal object NoOpIntLambda : Function1<Int, Unit> {

    override fun invoke(p1: Int) { /* no-op */
    }
}
