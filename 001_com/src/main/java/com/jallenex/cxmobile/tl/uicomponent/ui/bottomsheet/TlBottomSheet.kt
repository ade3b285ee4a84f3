package com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet

import androidx.fragment.app.FragmentManager

/**
 * A bottom sheet that its caller shows and dismisses (TlBottomSheetFragment is one).
 */
interface TlBottomSheet {
    fun show(manager: FragmentManager)
    fun dismiss()
}
