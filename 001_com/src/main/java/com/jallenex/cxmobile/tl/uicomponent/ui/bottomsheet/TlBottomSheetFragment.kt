/*
 * Shows caller-supplied Compose content inside a Material bottom sheet dialog, configured from a
 * SheetBuilder that also supplies the UI and sheet configs and the listeners. Styling and sizing
 * wait until the dialog is shown: the sheet container gets rounded top corners and a height
 * clamped to the visible window. The sheet is then forced fully expanded, and a drag controller is
 * published through Compose state so the content can switch dragging on or off. Listeners hear
 * onShow after that setup and onDismissed after the fragment's own dismiss handling.
 */
package com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.jallenex.cxmobile.tl.uicomponent.dpToPx
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.compose.ViewDecorator
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TlBottomSheetFragment(private val builder: SheetBuilder) :
    BottomSheetDialogFragment(), TlBottomSheet {

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private val uiConfig: UiConfig = builder.uiConfig
    private val bottomSheetConfig: SheetConfig = builder.sheetConfig
    private val dragControllerState: MutableState<DragController?> = mutableStateOf(null)

    /**
     * The platform re-creates a shown sheet with this after a screen turn or a process restart;
     * the caller's content and listeners are gone, so onCreate closes it.
     */
    constructor() : this(SheetBuilder({}))

    companion object {
        fun create(builder: SheetBuilder): TlBottomSheetFragment {
            return TlBottomSheetFragment(builder)
        }
    }

    /**
     * Returns null until configureSheet has stored the behavior, so a call made before the dialog
     * is shown yields no controller.
     */
    fun createDragController(): DragController? = bottomSheetBehavior?.let { BehaviorDragController(it) }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container only has its measured height once the dialog is shown, so
        // configuration runs here, and listeners are told only after it finishes.
        dialog.setOnShowListener {
            configureSheet(dialog)
            builder.listeners.forEach { it.onShow() }
        }
        return dialog
    }

    private fun configureSheet(dialog: Dialog) {
        dialog.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            background = requireContext().let { context ->
                val cornerRadius = 16.dpToPx(context)
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Radii come as x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top corners are rounded (16dp is 48px at density
                    // 3).
                    cornerRadii = floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        0F, 0F,
                        0F, 0F
                    )
                    setColor(uiConfig.backgroundColor)
                }
            }

            activity?.let {
                val layoutParams = layoutParams
                val availableHeight = getAvailableHeight(it)

                // With 2000px available, WRAP_CONTENT content measured at 2400px is cut to 2000,
                // and a fixed 1500 stays 1500.
                layoutParams.height = when (bottomSheetConfig.height) {
                    ViewGroup.LayoutParams.WRAP_CONTENT -> height.coerceAtMost(availableHeight)
                    ViewGroup.LayoutParams.MATCH_PARENT -> availableHeight
                    else -> bottomSheetConfig.height.coerceAtMost(availableHeight)
                }

                this.layoutParams = layoutParams
            }

            // The behavior is kept so createDragController can wrap it; expanding with
            // skipCollapsed set means hiding goes straight down, with no collapsed stop.
            bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
            // Writing the MutableState recomposes ViewDecorator, which until now held a null
            // controller.
            dragControllerState.value = createDragController()
        }
        dialog.setCanceledOnTouchOutside(bottomSheetConfig.cancelableOnTouchOutside)

        dialog.window?.apply {
            setBackgroundDrawable(bottomSheetConfig.background)
            with(attributes) {
                gravity = Gravity.BOTTOM
            }
        }
    }

    /**
     * Uses the visible display frame minus a fixed 8dp; for example, frame top 80 and bottom 2280
     * at density 3 gives 2200 - 24 = 2176px.
     */
    private fun getAvailableHeight(activity: Activity): Int {
        var availableHeight: Int
        val statusBarHeight = 8.dpToPx(activity).toInt()
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        availableHeight = rect.bottom - rect.top

        availableHeight -= statusBarHeight
        return availableHeight
    }

    /**
     * Only ComposeConfig is handled; any other config throws, so the fragment's view cannot be
     * created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = when (val uiConfiguration = this.uiConfig) {
        is UiConfig.ComposeConfig -> {
            ComposeView(requireContext()).apply {
                setContent {
                    ViewDecorator.decorate(
                        uiConfig = uiConfiguration,
                        bottomSheetConfig = bottomSheetConfig,
                        onDismiss = ::dismiss,
                        content = builder.content,
                        dragController = dragControllerState
                    )
                }
            }
        }

        else ->
            throw IllegalArgumentException("type of uiConfiguration is not supported")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        builder.listeners.forEach { it.onDismissed() }
    }

    /**
     * Lets sheet content toggle dragging without holding the BottomSheetBehavior itself.
     */
    interface DragController {
        fun setDraggable(isDraggable: Boolean)
    }

    private class BehaviorDragController(
        private val behavior: BottomSheetBehavior<View>,
    ) : DragController {

        override fun setDraggable(isDraggable: Boolean) {
            behavior.isDraggable = isDraggable
        }
    }
}
