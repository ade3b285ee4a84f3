/*
 * Wraps the divider content lambda once as a composable lambda instance, so every use shares one
 * object.
 */
package com.jallenex.mobile.uicomponent.cxConsent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the divider lambda as a single composable lambda instance.
 */
object ComposableSingletonsCXConsentKt {

  /**
   * The cast exposes it as a function of scope, Composer and Int.
   */
  @Suppress("UNCHECKED_CAST")
  internal var `lambda-1` : Function3<AnimatedVisibilityScope,Composer,Int,Unit> =
    composableLambdaInstance(-1609076287, false, CXConsentDividerLambda) as Function3<AnimatedVisibilityScope,Composer,Int,Unit>
}
