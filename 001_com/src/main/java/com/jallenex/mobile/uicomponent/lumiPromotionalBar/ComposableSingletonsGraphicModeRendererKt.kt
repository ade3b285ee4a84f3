/*
 * Stores column-scoped composable lambdas once at top level, each drawing one placeholder: two for
 * icons and two for graphics.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalBar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val firstIconPlaceholderContent: @Composable ColumnScope.() -> Unit =
    {
        IconPlaceholder()
    }

/**
 * Same body as the first icon lambda, kept as a separate value.
 */
internal val secondIconPlaceholderContent: @Composable ColumnScope.() -> Unit =
    {
        IconPlaceholder()
    }

internal val firstGraphicPlaceholderContent: @Composable ColumnScope.() -> Unit =
    {
        GraphicPlaceholder()
    }

internal val secondGraphicPlaceholderContent: @Composable ColumnScope.() -> Unit =
    {
        GraphicPlaceholder()
    }
