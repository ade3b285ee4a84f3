/*
 * Groups the default settings for a button whose click handler suspends. Each field is wrapped in
 * Specifiable, so leaving a value Unspecified differs from explicitly setting a nullable one such
 * as leadingIcon or onClick to null.
 */
package com.jallenex.mobile.uicomponent.lumiButton

import androidx.compose.ui.Modifier
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.utility.Specifiable
import com.jallenex.mobile.uicomponent.utility.Unspecified

object LumiSuspendButtonView {

    data class Defaults(
        val modifier: Specifiable<Modifier> = Unspecified,
        val theme: Specifiable<LumiButtonView.Theme> = Unspecified,
        val size: Specifiable<LumiButtonView.Size> = Unspecified,
        val leadingIcon: Specifiable<Graphic?> = Unspecified,
        val accessibilityIdPrefix: Specifiable<String?> = Unspecified,
        val onClick: Specifiable<(suspend () -> Unit)?> = Unspecified
    ) {
        companion object {
            /**
             * Every constructor parameter already defaults to Unspecified, so this value equals
             * Defaults(). It is the instance that LocalLumiSuspendButtonDefaultsProvider returns.
             */
            val unspecified = Defaults(
                modifier = Unspecified,
                theme = Unspecified,
                size = Unspecified,
                leadingIcon = Unspecified,
                accessibilityIdPrefix = Unspecified,
                onClick = Unspecified
            )
        }
    }
}
