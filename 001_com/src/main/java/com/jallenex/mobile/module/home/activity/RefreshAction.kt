/*
 * A function object that starts the fragment's refresh job in the given coroutine scope each time
 * it is invoked.
 */
package com.jallenex.mobile.module.home.activity

import kotlinx.coroutines.CoroutineScope

internal class RefreshAction(
    private val fragment: HomeScreenRevampFragment,
    private val refreshScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        HomeScreenRevampFragment.createRefreshJob(fragment, refreshScope)
    }
}
