/*
 * Extensions on a tooltip session: dismiss it with Next or Skip, or suspend until dismissal and
 * run a non-returning block when Skip was chosen.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

public suspend inline fun LumiOnboardingTooltipView.Session.awaitNextOrElse(skipBlock: () -> Nothing): Unit {
    if (awaitDismissal() == LumiOnboardingTooltipView.Result.Skip) {
        skipBlock()
    }
}


public fun LumiOnboardingTooltipView.Session.dismissWithNext(): Unit = dismiss(LumiOnboardingTooltipView.Result.Next)


public fun LumiOnboardingTooltipView.Session.dismissWithSkip(): Unit = dismiss(LumiOnboardingTooltipView.Result.Skip)
