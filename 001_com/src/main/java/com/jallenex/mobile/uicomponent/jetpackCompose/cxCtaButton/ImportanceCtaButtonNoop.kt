package com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton

/**
 * Empty default click callback for the importance CTA button.
 */
internal val importanceCtaButtonNoop: () -> Unit = {}
