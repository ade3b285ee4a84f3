/*
 * Helpers for combining text settings: they merge visual and positioning parts into one Compose
 * TextStyle, and they fall back from unspecified values.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.ui.text.TextStyle

/**
 * Every TextStyle field not set here keeps its Compose default.
 */
operator fun TextVisuals.plus(positioning: TextPositioning) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontStyle = fontStyle,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    textDecoration = textDecoration,
    textAlign = positioning.textAlign,
    lineHeight = positioning.lineHeight
)

/**
 * Tests by type, so block runs only for an Unspecified instance.
 */
inline fun TextAutoSize.takeOrElse(block: () -> TextAutoSize) =
    if (this is TextAutoSize.Unspecified) block()
    else this

/**
 * Compares by identity with the single Unspecified value; block is evaluated only in that case.
 */
inline fun TagFormatting.takeOrElse(block: () -> TagFormatting) =
    if (this === TagFormatting.Unspecified) block()
    else this

/**
 * Same fields as the visuals-first plus, so the result is identical whichever side the call starts
 * from.
 */
operator fun TextPositioning.plus(visuals: TextVisuals) = TextStyle(
    color = visuals.color,
    fontSize = visuals.fontSize,
    fontStyle = visuals.fontStyle,
    fontWeight = visuals.fontWeight,
    fontFamily = visuals.fontFamily,
    letterSpacing = visuals.letterSpacing,
    textDecoration = visuals.textDecoration,
    textAlign = textAlign,
    lineHeight = lineHeight
)
