/*
 * Removes the given destination-change listener from the fragment's navigation controller when the
 * owning Compose disposable effect is disposed, ending its callbacks.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

internal class NavListenerDisposable(
    private val fragment: MainContainerFragment,
    private val listener: NavController.OnDestinationChangedListener,
) : DisposableEffectResult {

    override fun dispose() {
        fragment.controller.removeOnDestinationChangedListener(listener)
    }
}
