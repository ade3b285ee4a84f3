/*
 * Holds a reusable composable lambda that draws a one-dp Material divider, full width by default,
 * coloured with the neutral_300 colour resource.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.tspTabBar

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R

val TSPTabBarLambda1: @Composable () -> Unit = {
    Divider(
        color = colorResource(id = R.color.neutral_300),
        thickness = 1.dp
    )
}
