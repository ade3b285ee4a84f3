/*
 * Bundles the hideBottomSheet callback for bottom-sheet content.
 */
package com.jallenex.mobile.uicomponent

data class CXBottomSheetContentProp(
    val hideBottomSheet: () -> Unit
)
