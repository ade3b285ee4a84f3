package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Click handler used by the secondary-ghost CTA; prints a message.
 */
internal val secondaryGhostCtaAction: () -> Unit = {
    println("click primary")
}
