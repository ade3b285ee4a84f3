/*
 * Bundles the callbacks that show and hide a bottom sheet.
 */
package com.jallenex.mobile.uicomponent

data class CXBottomSheetLayoutContentProp(
    val showBottomSheet: () -> Unit,
    val hideBottomSheet: () -> Unit
)
