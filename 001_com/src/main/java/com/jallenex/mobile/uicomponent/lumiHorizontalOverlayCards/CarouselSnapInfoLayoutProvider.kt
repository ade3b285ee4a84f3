/*
 * Chooses the item a carousel fling settles on and how far the list must scroll to put it in
 * place. Both functions read the same LazyListLayoutInfo snapshot.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

// The last item snaps to the end of the viewport, every other item to its start.
internal fun getSnapOffset(layoutInfo: LazyListLayoutInfo, target: LazyListItemInfo): Float =
    when (target.index) {
        layoutInfo.totalItemsCount - 1 -> {
            target.offset + target.size + layoutInfo.afterContentPadding - layoutInfo.viewportEndOffset
        }

        0 -> {
            target.offset - layoutInfo.viewportStartOffset - layoutInfo.beforeContentPadding
        }

        else -> {
            target.offset - layoutInfo.mainAxisItemSpacing - layoutInfo.beforeContentPadding
        }
    }.toFloat()

/**
 * A forward or zero velocity picks the first visible item starting at or after offset zero. A
 * negative velocity picks the last visible item starting at or before it. The result is null when
 * no item matches.
 */
internal fun getTarget(layoutInfo: LazyListLayoutInfo, currentVelocity: Float): LazyListItemInfo? =
    if (currentVelocity >= 0) {
        layoutInfo.visibleItemsInfo.find { it.offset >= 0 }
    } else {
        layoutInfo.visibleItemsInfo.asReversed().find { it.offset <= 0 }
    }
