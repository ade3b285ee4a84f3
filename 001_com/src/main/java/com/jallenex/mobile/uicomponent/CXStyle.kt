package com.jallenex.mobile.uicomponent

/** The look of a dialog: the original one or the sun (current brand) one. */
enum class CXStyle { ORIGINAL_STYLE, SUN_STYLE }
