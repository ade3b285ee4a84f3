/*
 * Declares composition locals that supply tooltip defaults, the show context and a fallback
 * controller to composables below a provider.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Provides the [LumiOnboardingTooltipView.Defaults] for onboarding tooltips;
 * unspecified unless a value is provided.
 */
val LocalOnboardingTooltipDefaults = compositionLocalOf {
  LumiOnboardingTooltipView.Defaults.unspecified
}

/**
 * Provides the current [LumiOnboardingTooltipView.ShowContext], or null when none is provided.
 */
val LocalOnboardingTooltipShowContext = compositionLocalOf<LumiOnboardingTooltipView.ShowContext?> { null }

/**
 * Provides a default (empty) tooltip controller instance that is canceled immediately.
 */
val LocalOnboardingTooltipController = compositionLocalOf {
  // The SupervisorJob is cancelled before use, so any coroutine this fallback controller launches
  // is cancelled at once.
  val scope = CoroutineScope(SupervisorJob().apply { cancel() } + Dispatchers.Main)
  val targetDataMap = mutableMapOf<LumiOnboardingTooltipView.TargetKey, TargetData>()
  // Without a provider, registrations from registerAsOnboardingTooltipTarget land in this map,
  // which no provided controller sees.
  LumiOnboardingTooltipView.Controller(scope, targetDataMap)
}
