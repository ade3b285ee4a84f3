/*
 * The looks of a CXCtaButton: each theme picks the button's background, pressed and text colours.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

enum class ButtonTheme {
    PRIMARY,
    DISABLE,
    SECONDARY,
    SECONDARY_GHOST,
    IMPORTANCE,
}
