package com.jallenex.mobile.uicomponent.homeScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * One child of HomeScreenSwippableContainer: its content, its size and its start and end padding;
 * a modifier of its own replaces that size and padding.
 */
class HomeScreenContainerChildItem(
    val content: @Composable () -> Unit,
    val childHeight: Dp,
    val childWidth: Dp,
    val leftPadding: Dp,
    val rightPadding: Dp,
    val modifier: Modifier? = null
)
