package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Click handler used by the secondary CTA; prints a message.
 */
internal val secondaryCtaAction: () -> Unit = {
    println("click primary")
}
