package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Click handler used by the disabled CTA; prints a message.
 */
internal val disableCtaAction: () -> Unit = {
    println("click primary")
}
