/*
 * Holds one list entry's label and whether it can be picked.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel

open class ItemData @JvmOverloads constructor(val label: String, val enable: Boolean = true)
