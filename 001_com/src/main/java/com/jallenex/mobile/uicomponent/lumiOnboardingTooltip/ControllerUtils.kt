/*
 * Connects composables to a LumiOnboardingTooltipView.Controller: targets report their root bounds
 * and cutout shape through a modifier, and a remembered controller keeps them in a map keyed by
 * TargetKey. The modifier reaches a controller only through LocalOnboardingTooltipController, so
 * the controller must be provided there; otherwise the local's fallback controller receives the
 * registrations.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Registers a [Composable] as an onboarding tooltip target.
 *
 * Whenever the composable is positioned, its bounds in the root are reported to the
 * [LumiOnboardingTooltipView.Controller] from [LocalOnboardingTooltipController]
 * under the given [key], together with the [highlightCutoutShape].
 *
 * @param key A [LumiOnboardingTooltipView.TargetKey] to identify this target.
 * @param highlightCutoutShape Shape registered with the target's bounds.
 */
@Composable
fun Modifier.registerAsOnboardingTooltipTarget(
  key: LumiOnboardingTooltipView.TargetKey,
  highlightCutoutShape: Shape = RectangleShape,
): Modifier {
  // Read during composition, so the callback reports to whichever controller is provided where
  // this modifier is applied.
  val controller = LocalOnboardingTooltipController.current
  return onGloballyPositioned { layoutCoordinates ->
    controller.register(
      key = key,
      rect = layoutCoordinates.boundsInRoot(),
      highlightCutoutShape = highlightCutoutShape,
    )
  }
}

/**
 * Creates and remembers a [LumiOnboardingTooltipView.Controller] that uses the
 * composition's coroutine scope.
 */
@Composable
fun rememberOnboardingTooltipLayoutController(): LumiOnboardingTooltipView.Controller {
  val coroutineScope = rememberCoroutineScope()
  val targetDataMap = remember { mutableMapOf<LumiOnboardingTooltipView.TargetKey, TargetData>() }
  // The map and the controller are both remembered, so they survive recomposition, and the
  // controller is created once with the first scope and map.
  return remember { LumiOnboardingTooltipView.Controller(coroutineScope, targetDataMap) }
}
