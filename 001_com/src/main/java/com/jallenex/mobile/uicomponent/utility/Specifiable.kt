/*
 * A value that a caller either gives (Specified) or leaves to the component (Unspecified); the
 * design system's defaults hold their fields this way, so a provider can set some and leave the rest.
 */
package com.jallenex.mobile.uicomponent.utility

sealed interface Specifiable<out T>

data class Specified<out T>(val value: T) : Specifiable<T>

object Unspecified : Specifiable<Nothing>

fun <T> T.asSpecified(): Specifiable<T> = Specified(this)

/** The same, called with the value as argument. */
@JvmName("specified")
fun <T> asSpecified(value: T): Specifiable<T> = Specified(value)
