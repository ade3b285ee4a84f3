package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Click handler used by the importance CTA; prints a message.
 */
internal val importanceCtaAction: () -> Unit = {
    println("click primary")
}
