package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Click handler used by the primary CTA; prints a message.
 */
internal val primaryCtaAction: () -> Unit = {
    println("click primary")
}
