package com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.compose.runtime.Composable

/**
 * How a sheet's content is drawn. Only Compose content is supported by TlBottomSheetFragment.
 */
sealed class UiConfig(val backgroundColor: Int) {
    /**
     * Compose content under an optional title row; a dismissible sheet shows a close button, and
     * a sheet that is not draggable ignores drags.
     */
    class ComposeConfig(
        val title: String? = null,
        val isDraggable: Boolean = true,
        val isDismissible: Boolean = true,
        backgroundColor: Int = Color.WHITE
    ) : UiConfig(backgroundColor)
}

/**
 * The sheet's height (a pixel size, or WRAP_CONTENT / MATCH_PARENT, clamped to the window), whether
 * a touch outside closes it, and the window background behind it.
 */
class SheetConfig(
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val cancelableOnTouchOutside: Boolean = true,
    val background: Drawable = ColorDrawable(Color.TRANSPARENT)
)

/**
 * Told when the sheet has been shown and set up, and when it is dismissed.
 */
interface TlBottomSheetListener {
    fun onShow() {}
    fun onDismissed() {}
}

/**
 * What TlBottomSheetFragment shows: the content, its UI and sheet configs and the listeners.
 */
class SheetBuilder(
    val content: @Composable () -> Unit,
    val uiConfig: UiConfig = UiConfig.ComposeConfig(),
    val sheetConfig: SheetConfig = SheetConfig(),
    val listeners: List<TlBottomSheetListener> = emptyList()
)
