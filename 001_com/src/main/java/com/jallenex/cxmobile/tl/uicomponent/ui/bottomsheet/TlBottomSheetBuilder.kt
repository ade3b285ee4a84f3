package com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet

import androidx.compose.runtime.Composable

/** What a sheet shows. Compose content is drawn under an optional title; see UiConfig.ComposeConfig. */
sealed class TlBottomSheetContent {
    class Compose(
        val content: @Composable () -> Unit,
        val title: String? = null,
        val isDraggable: Boolean = true,
        val isDismissible: Boolean = true,
    ) : TlBottomSheetContent()
}

/**
 * The sheet's height (toolbarHeight: a pixel size, or -1 for the whole window) and whether a
 * vertical swipe drags it.
 */
class TlBottomSheetConfig(val toolbarHeight: Int = -1, val isSwipeVerticalDrag: Boolean = true)

/** Builds a TlBottomSheetFragment from its content and config, set one at a time. */
class TlBottomSheetBuilder {
    private var content: TlBottomSheetContent.Compose = TlBottomSheetContent.Compose({})
    private var config = TlBottomSheetConfig()

    fun setContent(content: TlBottomSheetContent) = apply { this.content = content as TlBottomSheetContent.Compose }

    fun setConfig(config: TlBottomSheetConfig) = apply { this.config = config }

    fun build(): TlBottomSheet = TlBottomSheetFragment.create(
        SheetBuilder(
            content.content,
            UiConfig.ComposeConfig(content.title, content.isDraggable && config.isSwipeVerticalDrag, content.isDismissible),
            SheetConfig(height = config.toolbarHeight)
        )
    )
}
