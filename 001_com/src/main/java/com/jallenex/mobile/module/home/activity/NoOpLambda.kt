package com.jallenex.mobile.module.home.activity

import kotlin.jvm.functions.Function0

internal object NoOpLambda : Function0<Unit> {

    override fun invoke() { /* no-op */
    }
}
