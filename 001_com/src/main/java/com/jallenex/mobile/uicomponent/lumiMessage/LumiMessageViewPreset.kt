/*
 * Defines a fixed set of message styles, each pairing an icon composable with a container color.
 * The private constructor limits callers to the four shared instances in the companion.
 */
package com.jallenex.mobile.uicomponent.lumiMessage

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class LumiMessageViewPreset private constructor(
    val icon: @Composable () -> Unit,
    val containerColor: Color,
) {
    companion object {
        val Error = LumiMessageViewPreset(
            icon = LumiMessageViewErrorIcon,
            containerColor = Color(0xFFFFEEEB),
        )
        val Warning = LumiMessageViewPreset(
            icon = LumiMessageViewWarningIcon,
            containerColor = Color(0xFFF5F2DC),
        )
        val Reminder = LumiMessageViewPreset(
            icon = LumiMessageViewReminderIcon,
            containerColor = Color(0xFFF7F1E1),
        )
        val Notification = LumiMessageViewPreset(
            icon = LumiMessageViewNotificationIcon,
            containerColor = Color.White,
        )
    }
}
