/*
 * Supplies default settings for buttons shown inside an onboarding tooltip: primary theme, medium
 * size, and a click that dismisses the given session with the Next result. The plain and suspend
 * button variants get matching defaults. With a null session, clicking does nothing.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView
import com.jallenex.mobile.uicomponent.lumiButton.LumiSuspendButtonView
import com.jallenex.mobile.uicomponent.utility.asSpecified

/**
 * The lambda captures the session passed here, so a click dismisses that same session.
 */
internal fun getLumiButtonDefaults(session: LumiOnboardingTooltipView.Session?): LumiButtonView.Defaults =
    LumiButtonView.Defaults(
        theme = LumiButtonView.Theme.Primary.asSpecified(),
        size = LumiButtonView.Size.Medium.asSpecified(),
        onClick = {
            if (session != null) session.dismiss(LumiOnboardingTooltipView.Result.Next)
        }.asSpecified()
    )

internal fun getLumiSuspendButtonDefaults(session: LumiOnboardingTooltipView.Session?): LumiSuspendButtonView.Defaults =
    LumiSuspendButtonView.Defaults(
        theme = LumiButtonView.Theme.Primary.asSpecified(),
        size = LumiButtonView.Size.Medium.asSpecified(),
        onClick = suspend {
            // Same dismissal as the plain variant, wrapped in a suspend block for the suspend
            // button.
            if (session != null) session.dismiss(LumiOnboardingTooltipView.Result.Next)
        }.asSpecified()
    )
