/*
 * Undoes a NavController destination listener registration when a Compose DisposableEffect leaves
 * composition.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class NavControllerListenerDisposable(
  private val containerFragment: MainContainerFragment,
  private val listener: NavController.OnDestinationChangedListener,
) : DisposableEffectResult {
  override fun dispose() {
    // Removes the listener from the container's current controller, which must be the one the
    // listener was added to.
    containerFragment.controller.removeOnDestinationChangedListener(listener)
  }
}
