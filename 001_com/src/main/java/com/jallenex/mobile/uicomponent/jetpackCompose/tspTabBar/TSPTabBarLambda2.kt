/*
 * Holds a composable lambda that emits nothing, for places needing content.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.tspTabBar

import androidx.compose.runtime.Composable

val TSPTabBarLambda2: @Composable () -> Unit = {

}
